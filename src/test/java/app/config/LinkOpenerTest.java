/*
 * Robolectric test that LinkOpener.open starts a view intent carrying the exact link. The shadow
 * activity records the started intent instead of launching anything, so the test reads it back.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkOpenerTest {

    @Test
    public void openHandsTheLinkToTheSystemViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The same activity serves as both arguments.
        LinkOpener.open(activity, activity, "https://example.org/a");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/a", started.getDataString());
    }
}
