/*
 * Delivers a network failure to the request listener on the UI thread, passing the request tag and
 * the exception's message, which may be null.
 */
package app.config;

import java.io.IOException;

public class FailureRunnable implements Runnable {
    public final NetworkCallback callback;
    public final IOException e;

    public FailureRunnable(NetworkCallback callback, IOException e) {
        this.callback = callback;
        this.e = e;
    }

    @Override public void run() {
        callback.requestListener.onError(callback.tag, e.getMessage());
    }
}
