// Stand-in for the okhttputils library's file download callback, written from this app's callers:
// it writes the response body to destFileDir/destFileName, reporting progress as a 0..1 fraction,
// and runs every callback on the main thread.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void inProgress(float progress, long total, int id);

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);

    /** Runs on OkHttp's thread: saves the body, then posts the file. */
    public void save(Response response) throws IOException {
        ResponseBody body = response.body();
        long total = body.contentLength();
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        byte[] buffer = new byte[8192];
        long sum = 0;
        int percent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            // okhttputils posts inProgress after every buffer it reads; this stub posts it only
            // when the whole percent changes, and never while the body's length is unknown (total
            // 0 or less).
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                sum += n;
                // Posted once per whole percent, so the main thread is not flooded.
                if (total > 0 && (int) (sum * 100 / total) != percent) {
                    percent = (int) (sum * 100 / total);
                    float progress = sum * 1f / total;
                    MAIN.post(() -> inProgress(progress, total, 0));
                }
            }
        }
        MAIN.post(() -> onResponse(file, 0));
    }

    public void postError(Call call, Exception e) {
        MAIN.post(() -> onError(call, e, 0));
    }
}
