/*
 * Stand-in for the app's backend, which cannot be had: the statistics upload of com.at.skysdk
 * (TcHttpClient) at the report address that the site config gives.
 */
package com.at.apiserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes {@code POST /openapi/report} with the form field {@code data_body} (a JSON array of
 * records) and the {@code Data-Head} header, keeps what it receives and answers the result key
 * that the SDK reads, {@code Data-Code} 200.
 */
public final class ReportApi implements ApiServer.Area {

    /** Every upload received, as {Data-Head, data_body}, oldest first. */
    public final List<String[]> uploads = new ArrayList<>();

    @Override
    public void register(ApiServer server) {
        server.route("POST", "report", r -> {
            String body = new String(r.body(), StandardCharsets.UTF_8);
            String data = null;
            for (String pair : body.split("&")) {
                if (pair.startsWith("data_body=")) {
                    data = URLDecoder.decode(pair.substring("data_body=".length()), StandardCharsets.UTF_8);
                }
            }
            if (data == null) return Reply.status(400);
            synchronized (uploads) {
                uploads.add(new String[]{r.header("Data-Head"), data});
            }
            return Reply.bytes("application/json", "{\"Data-Code\":200}".getBytes(StandardCharsets.UTF_8));
        });
    }
}
