// Stand-in: told on the main thread how far a download of the app's HTTP client (call.HttpCall.download) is.
package callback;

public interface ProgressListener {

    void onProgress(ProgressData data);
}
