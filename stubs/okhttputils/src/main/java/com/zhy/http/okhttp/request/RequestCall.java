// Stand-in for the okhttputils library's request call, written from this app's callers: execute
// runs the request asynchronously on OkHttp and hands the outcome to the callback.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * okhttputils's execute takes any Callback, but this stub takes only a FileCallBack, so every
     * request run here is a file download.
     */
    public void execute(FileCallBack callback) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.postError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + request.url());
                    }
                    callback.save(r);
                } catch (IOException e) {
                    callback.postError(call, e);
                }
            }
        });
    }
}
