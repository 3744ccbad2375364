/*
 * Tests AvatarFragment and ToolFragment against a local MockWebServer. Each fragment gets its page
 * address in its constructor, is added to an AppCompatActivity, and starts loading on its own. The
 * await helper drains the main looper while background requests finish, and parsed items land in
 * listmap and the RecyclerView. Each test moves the shadow clock forward a second before every new
 * load.
 */
package com.taltedex.toolbox.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hzoans.jx.app.R;
import com.taltedex.toolbox.activity.AvatarTwoActivity;
import com.taltedex.toolbox.databinding.FragmentAvatarBinding;
import com.taltedex.toolbox.databinding.FragmentToolrBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.config.DialogUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AvatarFragmentTest {
    /**
     * Each test instance gets its own server, started in setUp and shut down in tearDown, so
     * queued responses never carry over between tests.
     */
    private final MockWebServer server = new MockWebServer();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // a refresh within a second of the last click is dropped: start a second after one
        DialogUtils.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A bare AppCompatActivity is enough as a host, because each test adds the fragment
        // itself.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void host(Fragment fragment) {
        // commitNow attaches the fragment and creates its view synchronously; idling then runs any
        // work it posted while starting.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 passes of 10 ms, about three seconds, stopping early once the condition holds;
        // a timeout simply falls through and the caller's asserts decide.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void refreshLoadsThePageAndAnItemClickOpensItsDetail() throws Exception {
        // One list item with an image and text, which should produce exactly one row.
        server.enqueue(new MockResponse().setBody("<ul><li><img src=\"a.png\">Cat</li></ul>"));
        AvatarFragment fragment = new AvatarFragment(server.url("/avatars").toString());
        host(fragment);
        FragmentAvatarBinding binding = FragmentAvatarBinding.bind(fragment.requireView());
        await(() -> binding.rv.getAdapter() != null);

        // takeRequest returns requests in arrival order, so this is the path of the first load.
        assertEquals("/avatars", server.takeRequest().getPath());
        assertFalse(binding.srl.isRefreshing());
        assertEquals(1, binding.rv.getAdapter().getItemCount());

        binding.rv.getChildAt(0).findViewById(R.id.cardview1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AvatarTwoActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen must receive the same value that the row holds in listmap under that
        // key.
        assertEquals(fragment.listmap.get(0).get(""), started.getStringExtra(""));
    }

    @Test
    public void pullUpAtTheEndAppendsTheNextPage() throws Exception {
        server.enqueue(new MockResponse().setBody("<ul><li>Cat</li></ul>"));
        server.enqueue(new MockResponse().setBody("<ul><li>Dog</li></ul>"));
        AvatarFragment fragment = new AvatarFragment(server.url("/avatars").toString());
        host(fragment);
        FragmentAvatarBinding binding = FragmentAvatarBinding.bind(fragment.requireView());
        await(() -> binding.rv.getAdapter() != null);
        // A copy of the first row is kept, so the final check shows that appending left it
        // unchanged rather than replacing it.
        HashMap<String, Object> first = new HashMap<>(fragment.listmap.get(0));
        // Another second passes so the pull-up is not dropped as a click that came too soon.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        pullUp(binding.rv);
        await(() -> fragment.listmap.size() == 2);

        // One request for the first page and one for the next.
        assertEquals(2, server.getRequestCount());
        assertEquals(2, binding.rv.getAdapter().getItemCount());
        assertEquals(first, fragment.listmap.get(0));
    }

    /**
     * Fakes a pull-up: starts a touch nested scroll and reports 50 px of vertical scroll left
     * unconsumed to the parent, as a list already at its end does when dragged further.
     */
    private static void pullUp(RecyclerView list) {
        list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        list.dispatchNestedScroll(0, 0, 0, 50, null, ViewCompat.TYPE_TOUCH, new int[2]);
    }

    @Test
    public void aRecreatedScreenLoadsFromTheSameAddress() throws Exception {
        server.enqueue(new MockResponse().setBody("<ul><li>Cat</li></ul>"));
        server.enqueue(new MockResponse().setBody("<ul><li>Cat</li></ul>"));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AvatarFragment fragment = new AvatarFragment(server.url("/avatars").toString());
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.listmap.size() == 1);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        // recreate destroys the activity and builds a new one; the restored fragment is a new
        // instance made by the fragment manager, not the one handed the address, yet it must
        // request the same path.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        AvatarFragment restored = (AvatarFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        await(() -> restored.listmap.size() == 1);

        // Both the first fragment and the restored one must hit the same path.
        assertEquals("/avatars", server.takeRequest().getPath());
        assertEquals("/avatars", server.takeRequest().getPath());
    }

    @Test
    public void failedRefreshEndsTheRefreshWithAnEmptyList() throws Exception {
        // A 500 status makes the load fail.
        server.enqueue(new MockResponse().setResponseCode(500));
        AvatarFragment fragment = new AvatarFragment(server.url("/avatars").toString());
        host(fragment);
        FragmentAvatarBinding binding = FragmentAvatarBinding.bind(fragment.requireView());
        await(() -> !binding.srl.isRefreshing());

        // Exactly one request: the failure is not retried.
        assertEquals(1, server.getRequestCount());
        assertFalse(binding.srl.isRefreshing());
        // No adapter is set when the load fails, so the list stays without one.
        assertNull(binding.rv.getAdapter());
    }

    @Test
    public void toolListRefreshRequestsItsStringAndEnds() throws Exception {
        server.enqueue(new MockResponse().setBody("<ul><li>Tool</li></ul>"));
        ToolFragment fragment = new ToolFragment(server.url("/tools/list").toString());
        host(fragment);
        FragmentToolrBinding binding = FragmentToolrBinding.bind(fragment.requireView());
        await(() -> !binding.srl.isRefreshing());

        assertFalse(binding.srl.isRefreshing());
        assertEquals("/tools/list", server.takeRequest().getPath());

        // a pull-up asks for the next page
        server.enqueue(new MockResponse().setBody("<ul><li>Tool</li></ul>"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        pullUp(binding.rv);
        await(() -> server.getRequestCount() == 2);
        // The next page's address is the list address with the page number 2 appended directly,
        // with no separator.
        assertEquals("/tools/list2", server.takeRequest().getPath());
    }
}
