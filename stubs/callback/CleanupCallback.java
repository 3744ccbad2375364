// Stand-in: told on the main thread that a download of the app's HTTP client failed and its part was removed.
package callback;

public interface CleanupCallback {

    void clearCache();
}
