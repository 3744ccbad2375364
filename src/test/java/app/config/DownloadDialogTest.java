/*
 * Robolectric tests that drive DownloadClickListener through a real dialog holding an address
 * field, a horizontal progress bar and a button, against a local MockWebServer. setUp builds those
 * views, shows the dialog and attaches the listener with a fresh temp directory and target file
 * name; each test then clicks the button and checks the field error, the written file, the
 * progress and the button text. tearDown stops the server.
 */
package app.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * A name ending in nanoTime gives each test instance its own directory, so a file from an
     * earlier run cannot satisfy the byte comparison.
     */
    private final File dir = new File(System.getProperty("java.io.tmpdir"), "download-" + System.nanoTime());
    private TextInputEditText input;
    private TextInputLayout layout;
    private MaterialButton button;
    private ProgressBar bar;
    private AlertDialog dialog;

    @Before
    public void setUp() throws Exception {
        server.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is applied before the Material views are built, since their constructors
        // read theme attributes.
        activity.setTheme(com.hzoans.jx.app.R.style.AppTheme);
        layout = new TextInputLayout(activity);
        input = new TextInputEditText(layout.getContext());
        layout.addView(input);
        // The horizontal style makes the bar determinate, so getProgress reflects what the
        // listener sets.
        bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        button = new MaterialButton(activity);
        LinearLayout view = new LinearLayout(activity);
        view.addView(layout);
        view.addView(bar);
        view.addView(button);
        dialog = new MaterialAlertDialogBuilder(activity).setView(view).show();
        button.setOnClickListener(new DownloadClickListener(input, layout, button, bar, dir.getPath(), "file.bin", dialog, activity));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void emptyAddressShowsTheFieldError() {
        // No text was entered, so the click must stop at validation: the layout shows the error
        // and the dialog stays open.
        button.performClick();
        assertEquals("Enter an address", String.valueOf(layout.getError()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void downloadWritesTheFileShowsItsProgressAndClosesTheDialog() throws Exception {
        // 100,000 bytes, all zero except the last, so a file whose final byte was never written
        // compares unequal.
        byte[] body = new byte[100_000];
        body[99_999] = 7;
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        input.setText(server.url("/file.bin").toString());

        button.performClick();
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // round so work posted to the main thread runs.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertFalse(dialog.isShowing());
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "file.bin").toPath()));
        // A finished download must leave the bar at 100 and the button reading 100%.
        assertEquals(100, bar.getProgress());
        assertEquals("100%", button.getText().toString());
    }
}
