/*
 * Runs doInBackground on a new thread and then onFinished on the activity's UI thread; restart
 * starts another such run.
 */
package app.config;

import android.app.Activity;

public abstract class BackgroundTask {

	public final Activity activity;

    public BackgroundTask(Activity activity) {
		this.activity = activity;
	}

    public final void execute() {
		new Thread(this::runInBackground).start();
	}

	private void runInBackground() {
		doInBackground();
		activity.runOnUiThread(this::onFinished);
	}

	public void restart() {
		execute();
	}

	public abstract void doInBackground();
    public abstract void onFinished();
}
