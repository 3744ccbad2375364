// Stand-in: a request of the app's small HTTP client (see http.HttpClientFactory), built with OkHttp.
package request;

import java.util.LinkedHashMap;
import java.util.Map;

import call.HttpCall;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class HttpRequest {

    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, String> params = new LinkedHashMap<>();
    private String url;
    private IllegalArgumentException invalid;

    public HttpRequest(String method) {
        this.method = method;
    }

    public HttpRequest url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest addHeader(String name, String value) {
        try {
            headers.add(name, value);
        } catch (IllegalArgumentException e) {
            invalid = e; // reaches the callback's onError, as an invalid url does
        }
        return this;
    }

    public HttpRequest addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public HttpCall build() {
        HttpUrl httpUrl = HttpUrl.parse(url == null ? "" : url);
        Request.Builder builder = new Request.Builder().headers(headers.build());
        if (httpUrl == null || invalid != null) {
            return new HttpCall(null, invalid != null ? invalid : new IllegalArgumentException("invalid url: " + url));
        }
        if ("GET".equals(method)) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            params.forEach(query::addQueryParameter);
            builder.url(query.build()).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach(form::add);
            builder.url(httpUrl).method(method, form.build());
        }
        return new HttpCall(builder.build(), null);
    }
}
