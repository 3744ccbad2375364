package app.config;

import java.util.HashMap;

import app.strings.TextTransformer;

import okhttp3.Headers;
import okhttp3.Response;

public class SuccessRunnable implements Runnable {
    public final Response response;
    public final String responseBody;
    public final NetworkCallback outer;

    public SuccessRunnable(NetworkCallback outer, Response response, String responseBody) {
        this.outer = outer;
        this.response = response;
        this.responseBody = responseBody;
    }

    @Override public void run() {
        Headers hd = response.headers();
        HashMap<String, Object> map = new HashMap<>();
        for (String s : hd.names()) {
            map.put(s, hd.get(s) != null ? hd.get(s) : TextTransformer.transform("HR0FFA=="));
        }
        outer.requestListener.onSuccess(outer.tag, responseBody, map);
    }
}
