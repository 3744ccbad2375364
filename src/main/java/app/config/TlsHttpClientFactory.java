/*
 * Builds an OkHttpClient whose TLS uses the platform's default trust store. A TrustManagerFactory
 * set up with a null KeyStore supplies the managers, those seed an SSLContext, and the context's
 * socket factory is paired with the first manager for OkHttp. Each call builds a new client with
 * 20-second connect and read timeouts.
 */
package app.config;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.strings.TextTransformer;

import okhttp3.OkHttpClient;

public class TlsHttpClientFactory {
    public static OkHttpClient createClient() {
        try {
            // 使用系统默认的 TrustManager 校验证书
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's installed CA certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // 初始化 SSLContext
            final SSLContext sslContext = SSLContext.getInstance(TextTransformer.transform("IDsl"));
            sslContext.init(null, trustManagers, new SecureRandom());

            // 创建 SSLSocketFactory
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // 配置客户端，主机名使用默认校验
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the X509TrustManager alongside the socket factory; the cast assumes the
            // first default manager is an X509 one.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);

            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so callers get either a complete client or
            // an exception.
            throw new RuntimeException(e);
        }
    }
}
