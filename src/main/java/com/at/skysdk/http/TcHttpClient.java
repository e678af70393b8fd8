/*
 * Posts a batch of statistics as a form to the report server and reports whether the server
 * accepted it. All calls share one OkHttpClient, whose connect and read timeouts are
 * NetConfig.TIME_OUT in milliseconds. setBaseUrl must be called before post can send anything. The
 * path comes from NetConfig.URL, read again at each call.
 */
package com.at.skysdk.http;

import com.at.skysdk.constants.NetConfig;
import com.at.skysdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TcHttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(NetConfig.TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(NetConfig.TIME_OUT, TimeUnit.MILLISECONDS)
            .build();

    /**
     * Null until the splash sets the report address: nothing is sent before.
     */
    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * POSTs the form field PARAMS_KEY = body, with the header HEADERS_KEY = header, to
     * baseUrl + NetConfig.URL. True only when the server answers a JSON object whose
     * DATA_CODE_KEY is 200. Tried up to RETRY_TIMES when no answer comes.
     */
    public static boolean post(String body, String header) {
        if (baseUrl == null) {
            return false;
        }
        Request request = new Request.Builder().url(baseUrl + NetConfig.URL)
                .header(NetConfig.HEADERS_KEY, header)
                .post(new FormBody.Builder().add(NetConfig.PARAMS_KEY, body).build())
                .build();
        // Only an IOException, such as a timeout or a refused connection, goes round the loop
        // again; an error status or a bad body returns at once. Example: with RETRY_TIMES 3, two
        // timeouts and then a good answer give true on the third try, and three timeouts give
        // false.
        for (int i = 0; i < NetConfig.RETRY_TIMES; i++) {
            try (Response response = CLIENT.newCall(request).execute()) {
                // isSuccessful is checked first, so the body of an error status is never parsed. A
                // JSON object without DATA_CODE_KEY gives 0 and therefore false.
                return response.isSuccessful()
                        && new JSONObject(response.body().string()).optInt(NetConfig.DATA_CODE_KEY) == 200;
            } catch (IOException e) {
                LogUtil.i("upload: " + e);
            } catch (JSONException e) {
                // A body that is not a JSON object returns false at once, with no retry.
                return false;
            }
        }
        return false;
    }
}
