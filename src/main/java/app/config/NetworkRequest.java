/*
 * Mutable description of one request: header and parameter maps filled by the caller, plus the
 * Activity whose UI thread receives results. execute hands the object to the shared NetworkClient,
 * which reads both maps at that moment.
 */
package app.config;

import android.app.Activity;

import java.util.HashMap;

public class NetworkRequest {

    public HashMap<String, Object> params = new HashMap<>();
    public HashMap<String, Object> headers = new HashMap<>();
    public Activity activity;
    public int retryCount = 0;

    /**
     * Callbacks carry the tag given to execute, so one listener can tell several requests apart.
     */
    public interface RequestListener {
        void onSuccess(String tag, String message, HashMap<String, Object> responseHeaders);
        void onError(String tag, String errorMessage);
    }

    public NetworkRequest(Activity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getRetryCount() {
        return 0;
    }

    public void execute(String requestType, String url, String tag, RequestListener requestListener) {
        NetworkClient.getInstance().send(this, requestType, url, tag, requestListener);

    }
}
