// Stand-in: a configured client of the app's small HTTP client family (see http.HttpClientFactory), built with
// OkHttp; its builder takes the TLS socket factory and the timeouts.
package httpclient;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpClient {

    public final OkHttpClient client;

    HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public static class Builder {

        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            builder.sslSocketFactory(factory, trustManager);
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}
