// Stand-in: the callback of the app's small HTTP client (see http.HttpClientFactory), called on the main thread.
package callback;

import call.HttpCall;

public abstract class HttpCallback {

    public abstract void onResponse(Object response, int id);

    public abstract void onError(HttpCall call, Exception e, int id);
}
