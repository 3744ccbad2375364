package app.config;

import java.io.IOException;

public class FailureRunnable implements Runnable {
    public final NetworkCallback outer;
    public final IOException e;

    public FailureRunnable(NetworkCallback outer, IOException e) {
        this.outer = outer;
        this.e = e;
    }

    @Override public void run() {
        outer.requestListener.onError(outer.tag, e.getMessage());
    }
}
