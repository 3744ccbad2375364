/*
 * Starts the app's web and detail screens, each with a single string extra, and checks what they
 * show. BrowserActivity is read through its webView id, while BrowserJsActivity places its WebView
 * as the first child of the container, so webViewOf reaches it by position. The JsBridge
 * registered on that WebView is then called directly, as page script would call it.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hzoans.jx.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.JsBridge;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivitiesTest {
    /**
     * A loopback address; the shadow WebView only records the last URL it was asked to load, so
     * nothing has to listen there.
     */
    private static final String PAGE = "http://127.0.0.1:8080/page.html";

    private static <T extends Activity> T start(Class<T> type, String value) {
        // Every screen here reads its input from the same extra key, so one helper serves them
        // all; setup runs create, start and resume in order.
        return Robolectric.buildActivity(type, new Intent().putExtra("", value)).setup().get();
    }

    private static WebView webViewOf(Activity activity) {
        // Assumes the WebView is child 0 of the container; a layout that puts another view before
        // it makes this cast fail.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    @Test
    public void browserLoadsTheAddressItIsGiven() {
        BrowserActivity activity = start(BrowserActivity.class, PAGE);

        assertEquals(PAGE, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void pageBridgeShowsToastsAndTaskRecordClosesThePage() {
        BrowserJsActivity activity = start(BrowserJsActivity.class, PAGE);
        WebView webView = webViewOf(activity);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // getJavascriptInterface returns the object added under that name, or null, so the next
        // assert confirms the bridge was registered.
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("");
        assertNotNull(bridge);

        bridge.js_Toasty("saved", "");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        // a task that names an app which is not installed asks for it and keeps the page
        bridge.js_rw("com.example.absent");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        // A null package name must close the page by finishing the activity.
        bridge.js_rw(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailScreensShowWhatTheirStartersPass() {
        WallpapreTwoActivity wallpaper = start(WallpapreTwoActivity.class, "Lake");
        assertEquals("Lake", ((Toolbar) wallpaper.findViewById(R.id.toolBar)).getTitle());

        AvatarTwoActivity avatar = start(AvatarTwoActivity.class, "Cat");
        assertEquals("Cat", ((TextView) avatar.findViewById(R.id.text)).getText().toString());
    }
}
