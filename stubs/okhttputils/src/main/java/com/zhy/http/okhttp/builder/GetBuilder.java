// Stand-in for the okhttputils library's GET request builder, written from this app's callers.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {
    private final Request.Builder request = new Request.Builder();

    public GetBuilder url(String url) {
        request.url(url);
        return this;
    }

    public GetBuilder addHeader(String name, String value) {
        request.addHeader(name, value);
        return this;
    }

    public GetBuilder tag(Object tag) {
        request.tag(tag);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(request.build());
    }
}
