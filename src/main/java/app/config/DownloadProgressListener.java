/*
 * Connects download progress to the dialog's views: it holds one button and one progress bar, and
 * forwards each ProgressData to DialogUtils.onProgress, which sets the bar and the button's
 * percent text.
 */
package app.config;

import callback.ProgressListener;
import callback.ProgressData;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

public final class DownloadProgressListener implements ProgressListener
{
    public final MaterialButton button;
    public final ProgressBar progressBar;

    public DownloadProgressListener(MaterialButton materialButton, ProgressBar progressBar)
    {
        this.button = materialButton;
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgress(ProgressData data)
    {
        DialogUtils.onProgress(this.button, this.progressBar, data);
    }
}
