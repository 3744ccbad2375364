// Stand-in: the app's small HTTP client, handing on to OkHttp. get() makes a GET request, create() a POST
// whose params go as a form; build() gives the call, and execute(callback) runs it off the main thread.
package http;

import okhttp3.OkHttpClient;
import request.HttpRequest;

public class HttpClientFactory {

    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static HttpRequest get() {
        return new HttpRequest("GET");
    }

    public static HttpRequest create() {
        return new HttpRequest("POST");
    }
}
