/*
 * OkHttp callback that moves each result of an enqueued request onto the request Activity's UI
 * thread. Failures are wrapped in FailureRunnable and responses in SuccessRunnable.
 */
package app.config;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NetworkCallback implements Callback {
    public final NetworkRequest requestNetwork;
    public final NetworkRequest.RequestListener requestListener;
    public final String tag;

    public NetworkCallback(NetworkClient client, NetworkRequest requestNetwork, NetworkRequest.RequestListener requestListener, String tag) {
        this.requestNetwork = requestNetwork;
        this.requestListener = requestListener;
        this.tag = tag;
    }

    @Override public void onFailure(Call call, final IOException e) {
        requestNetwork.getActivity().runOnUiThread(new FailureRunnable(this, e));
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        // The body is read and trimmed here on OkHttp's background thread for every status code,
        // so the UI thread receives only a finished string.
        String responseText = response.body().string().trim();
        requestNetwork.getActivity().runOnUiThread(new SuccessRunnable(this, response, responseText));
    }
}
