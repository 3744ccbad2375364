/*
 * Drives AbbreviationActivity through its view binding. The floating button checks the text field
 * and, when a word is present, shows DialogUtils' shared loading dialog while a request runs. A
 * separate test feeds a canned reply straight into ResponseCallback to check how it fills listmap
 * and the RecyclerView adapter.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class AbbreviationActivityTest {

    @Test
    public void emptyFieldShowsTheErrorAndATypedWordSendsTheLookup() throws Exception {
        AbbreviationActivity activity = Robolectric.buildActivity(AbbreviationActivity.class).setup().get();

        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("asap");
        activity.binding.fab.performClick();
        assertTrue(DialogUtils.loadingDialog.isShowing());
        // the lookup address is hidden, so the request fails and its failure closes the loading dialog
        for (int i = 0; i < 200 && DialogUtils.loadingDialog.isShowing(); i++) {
            // The loop polls at most 200 times, 10 ms apart, so the wait ends after about two
            // seconds; each pass runs queued main-thread work so the failure callback can close
            // the dialog.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(DialogUtils.loadingDialog.isShowing());
    }

    @Test
    public void responseFillsTheListAndTheAdapter() {
        AbbreviationActivity activity = Robolectric.buildActivity(AbbreviationActivity.class).setup().get();
        // The loading dialog is shown first so the last assert proves that onResponse dismisses
        // it.
        DialogUtils.showLoading(activity);

        // The reply is a JSON object wrapped in parentheses whose list holds two entries; with
        // status 200 it must yield one listmap row per entry, in the same order.
        new ResponseCallback(activity).onResponse("({\"\":[\"as soon as possible\",\"all sizes and prices\"]})", 200);

        assertEquals(2, activity.listmap.size());
        assertEquals("all sizes and prices", activity.listmap.get(1).get(""));
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        assertFalse(DialogUtils.loadingDialog.isShowing());
    }
}
