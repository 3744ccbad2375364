// Stand-in: told on the main thread that a download of the app's HTTP client is written whole.
package callback;

public interface FinishCallback {

    void onFinish();
}
