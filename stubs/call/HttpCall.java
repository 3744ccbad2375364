// Stand-in: a call of the app's small HTTP client (see http.HttpClientFactory): runs its OkHttp request off the
// main thread and delivers the body text, or the failure, to the callback on the main thread; or downloads the
// body into a file, telling its progress, its end, or its failure (the part removed) on the main thread.
package call;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.CleanupCallback;
import callback.FinishCallback;
import callback.HttpCallback;
import callback.ProgressData;
import callback.ProgressListener;
import http.HttpClientFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCall {

    private final Request request;
    private final Exception invalid;

    public HttpCall(Request request, Exception invalid) {
        this.request = request;
        this.invalid = invalid;
    }

    public void execute(HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (request == null) {
            main.post(() -> callback.onError(this, invalid, 0));
            return;
        }
        HttpClientFactory.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(HttpCall.this, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                try {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        main.post(() -> callback.onResponse(body, code));
                    } else {
                        main.post(() -> callback.onError(HttpCall.this, new IOException("HTTP " + code), code));
                    }
                } catch (IOException e) {
                    main.post(() -> callback.onError(HttpCall.this, e, code));
                } finally {
                    response.close();
                }
            }
        });
    }

    public void download(File file, ProgressListener progress, FinishCallback finish, CleanupCallback cleanup) {
        Handler main = new Handler(Looper.getMainLooper());
        if (request == null) {
            main.post(cleanup::clearCache);
            return;
        }
        HttpClientFactory.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(cleanup::clearCache);
            }

            @Override
            public void onResponse(Call call, Response response) {
                file.getParentFile().mkdirs();
                try (Response r = response; InputStream in = r.body().byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    long total = r.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        ProgressData data = new ProgressData(done += n, total);
                        main.post(() -> progress.onProgress(data));
                    }
                } catch (IOException e) {
                    file.delete();
                    main.post(cleanup::clearCache);
                    return;
                }
                main.post(finish::onFinish);
            }
        });
    }
}
