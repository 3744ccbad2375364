/*
 * Makes a blocking GET and returns the URL of the response's final request, which reflects any
 * redirects followed.
 */
package app.config;

import okhttp3.Request;
import okhttp3.Response;

public final class UrlResolver {

    /** 跟随跳转，返回地址最终指向的地址；指向不了任何地方时返回空串 */
    public static String resolve(String url) {
        try (Response response = NetworkClient.getInstance().getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Non-2xx responses and exceptions both give "", and the response is closed either
            // way.
            return response.isSuccessful() ? response.request().url().toString() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
