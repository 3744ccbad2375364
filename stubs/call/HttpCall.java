// Stand-in: a call of the app's small HTTP client (see http.HttpClientFactory): runs its OkHttp request off the
// main thread and delivers the body text, or the failure, to the callback on the main thread.
package call;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import callback.HttpCallback;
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
}
