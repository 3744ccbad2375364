// Stand-in: how far a download of the app's HTTP client is: bytes written and bytes in all (-1 when not told).
package callback;

public class ProgressData {

    public final long currentBytes;
    public final long totalBytes;

    public ProgressData(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
