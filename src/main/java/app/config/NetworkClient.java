/*
 * Builds and enqueues OkHttp requests from a NetworkRequest's header and parameter maps, using one
 * lazily created shared client. send puts parameters into the URL query when the method equals
 * QUERY_METHOD, and into a form body otherwise. The enqueued call reports back through
 * NetworkCallback, which posts to the request's Activity. Errors raised while the request is being
 * built reach the listener directly on the calling thread instead.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.strings.TextTransformer;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class NetworkClient {

    /**
     * Set lazily by getInstance and reused by every later call.
     */
    public static NetworkClient instance;
    // 参数拼接到 URL 中的请求方式
    public static final String QUERY_METHOD = TextTransformer.transform("");

    static {
        TextTransformer.transform("");
        TextTransformer.transform("");
        TextTransformer.transform("");
    }

    public OkHttpClient client;

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized NetworkClient getInstance() {
        if (instance == null) instance = new NetworkClient();
        return instance;
    }

    public final OkHttpClient getClient() {
        // Built on first use and reused for every call sent through this instance.
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            try {
                // Timeouts are 15 seconds to connect and 25 seconds for each read and write.
                builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
                builder.readTimeout(25000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {}
            client = builder.build();
        }
        return client;
    }

    public void send(NetworkRequest requestNetwork, String requestType, String url, String tag, NetworkRequest.RequestListener requestListener){
        Request.Builder request = new Request.Builder();
        Headers.Builder headerBuilder = new Headers.Builder();

        if (requestNetwork.getHeaders().size() > 0) {
            HashMap<String, Object> hm = requestNetwork.getHeaders();
            for (Map.Entry<String, Object> entry : hm.entrySet()) {
                // add keeps duplicate names, and String.valueOf turns a null value into the text
                // null.
                headerBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        try {
            if (requestType.equals(QUERY_METHOD)) {
                HttpUrl.Builder httpUrlBuilder;
                try {
                    // HttpUrl.parse returns null for a malformed URL, so newBuilder throws here;
                    // the rethrown exception adds the URL to its message.
                    httpUrlBuilder = HttpUrl.parse(url).newBuilder();
                } catch (NullPointerException e) {
                    throw new NullPointerException(TextTransformer.transform("") + url);
                }

                if (requestNetwork.getParams().size() > 0) {
                    HashMap<String, Object> hm = requestNetwork.getParams();
                    for (Map.Entry<String, Object> entry : hm.entrySet()) {
                        // Each parameter is appended as an encoded query pair, for example key a
                        // with value 1 adds a=1.
                        httpUrlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                request.url(httpUrlBuilder.build()).headers(headerBuilder.build()).get();

            } else {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                if (requestNetwork.getParams().size() > 0) {
                    HashMap<String, Object> hm = requestNetwork.getParams();
                    for (Map.Entry<String, Object> entry : hm.entrySet()) {
                        bodyBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                RequestBody requestBody = bodyBuilder.build();
                // The request type is used as the HTTP method with the form body, and methods that
                // may not carry a body make this throw into the catch below.
                request.url(url).headers(headerBuilder.build()).method(requestType, requestBody);
            }
            Request finalRequest = request.build();

            Call call = getClient().newCall(finalRequest);

            NetworkCallback networkCallback = new NetworkCallback(this, requestNetwork, requestListener, tag);
            call.enqueue(networkCallback);
        } catch (Exception e) {
            requestListener.onError(tag, e.getMessage());
        }
    }
}
