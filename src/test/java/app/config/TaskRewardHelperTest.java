/*
 * Robolectric tests for TaskRewardHelper.checkAccess, driven by what is stored in its static
 * prefs: no task, a task without a reward date, and a reward date of yesterday. Each case checks
 * whether access is granted, which dialog appears and what its buttons start. The activity is only
 * created, and is themed in the constructor before the helper is built.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hzoans.jx.app.R;
import com.taltedex.toolbox.activity.BrowserJsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskRewardHelperTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
    private final TaskRewardHelper helper;

    public TaskRewardHelperTest() {
        activity.setTheme(R.style.AppTheme);
        helper = new TaskRewardHelper(activity);
    }

    /**
     * The helper's dialogs are read back through Robolectric's record of the latest shown dialog.
     */
    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void noTaskIdLetsThroughAndAnOldRewardDateToo() {
        // With nothing stored access is granted; it still is once task r1 has a reward date far in
        // the past, and no dialog is ever shown.
        assertTrue(helper.checkAccess(activity));
        TaskRewardHelper.prefs.edit().putString("", "r1").putString("r1", "2000-01-01").commit();
        assertTrue(helper.checkAccess(activity));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTaskNotDoneShowsTheTaskDialogWhoseButtonOpensTheTaskPage() {
        TaskRewardHelper.prefs.edit().putString("", "r1").commit();

        // With a task id but no reward date access is refused and a dialog shows; its first button
        // closes it and starts BrowserJsActivity.
        assertFalse(helper.checkAccess(activity));
        assertTrue(dialog().isShowing());
        dialog().findViewById(R.id.button1).performClick();

        assertFalse(dialog().isShowing());
        assertEquals(BrowserJsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void yesterdaysRewardShowsTheRewardDialogThatWantsAMinuteBeforeItPays() {
        TaskRewardHelper.prefs.edit().putString("", "r1").putString("r1", String.valueOf(LocalDate.now().minusDays(1))).commit();

        assertFalse(helper.checkAccess(activity));
        Button claim = dialog().findViewById(R.id.button1);
        // Claiming right away leaves the dialog open and the stored date unchanged; the third
        // button then starts a view intent.
        claim.performClick();

        assertTrue(dialog().isShowing());
        assertEquals(String.valueOf(LocalDate.now().minusDays(1)), TaskRewardHelper.prefs.getString("r1", null));
        assertEquals("", ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.button3).performClick();
        assertEquals("android.intent.action.VIEW", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
