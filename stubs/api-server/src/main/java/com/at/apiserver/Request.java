/*
 * Stand-in for the app's backend, which cannot be had: one request to the stand-in API server.
 */
package com.at.apiserver;

import com.squareup.moshi.JsonAdapter;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/** The query, path parameters, headers and body of a request, and its signed-in user. */
public final class Request {
    private final HttpExchange exchange;
    private final Map<String, String> query;
    private final Map<String, String> params;
    private final byte[] body;
    private final ServerState state;
    private final JsonAdapter<Object> json;

    Request(HttpExchange exchange, Map<String, String> query, Map<String, String> params,
            byte[] body, ServerState state, JsonAdapter<Object> json) {
        this.exchange = exchange;
        this.query = query;
        this.params = params;
        this.body = body;
        this.state = state;
        this.json = json;
    }

    public String query(String name) {
        return query.get(name);
    }

    /** A numeric query parameter, or the fallback when it is absent or not a number. */
    public int intQuery(String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The value of a {name} segment of the route. */
    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] body() {
        return body;
    }

    /** The JSON object of the body (numbers read as Double); empty when there is no body. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> json() throws IOException {
        if (body.length == 0) return Collections.emptyMap();
        return (Map<String, Object>) json.fromJson(new String(body, StandardCharsets.UTF_8));
    }

    /** The user signed in with the token of the Authorization header, or null. */
    public Map<String, Object> user() {
        return state.user(header("Authorization"));
    }
}
