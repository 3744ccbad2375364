/*
 * Copies the response headers into a map and hands the tag, trimmed body and map to the listener
 * on the UI thread.
 */
package app.config;

import java.util.HashMap;

import app.strings.TextTransformer;

import okhttp3.Headers;
import okhttp3.Response;

public class SuccessRunnable implements Runnable {
    public final Response response;
    public final String responseBody;
    public final NetworkCallback callback;

    public SuccessRunnable(NetworkCallback callback, Response response, String responseBody) {
        this.callback = callback;
        this.response = response;
        this.responseBody = responseBody;
    }

    @Override public void run() {
        Headers hd = response.headers();
        HashMap<String, Object> map = new HashMap<>();
        for (String s : hd.names()) {
            // Headers.get returns the last value of a repeated name, so only one value per name is
            // kept; when get yields null, a transformed string is stored instead.
            map.put(s, hd.get(s) != null ? hd.get(s) : TextTransformer.transform("HR0FFA=="));
        }
        callback.requestListener.onSuccess(callback.tag, responseBody, map);
    }
}
