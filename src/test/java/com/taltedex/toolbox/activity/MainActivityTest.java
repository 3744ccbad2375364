/*
 * Exercises MainActivity's four-page ViewPager and the dialogs its pages open. The helper tab
 * clicks a bottom tab, drains the looper, checks the page index and fetches that page's fragment
 * by the tag FragmentPagerAdapter gives it. The helper latest drains the looper before taking the
 * newest dialog. Start-up dialogs are found by position, because ShadowDialog keeps every shown
 * dialog in the order it was shown.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hzoans.jx.app.R;
import com.taltedex.toolbox.fragment.HomeOneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each method, so every test starts from a newly set-up
     * activity with its own start-up dialogs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private View tab(int tabId, int page) {
        activity.findViewById(tabId).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        // requireView throws if the page fragment has no view yet, so returning from here proves
        // the page was created.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).requireView();
    }

    private Dialog latest() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startUpDialogsShowAndBackAsksBeforeClosing() {
        // Index 0 is the first dialog shown, so the bottom sheet must come before the others.
        assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof BottomSheetDialog);
        // notice sheet, permission, folder access (Android 11+), the home list's loading
        assertEquals(4, ShadowDialog.getShownDialogs().size());

        // Back does not close the screen at once; it opens a confirmation whose positive button
        // finishes the activity.
        activity.onBackPressed();
        ((AlertDialog) latest()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionDialogsExitButtonClosesTheApp() {
        // Dialog 1 in show order is the permission prompt; the lookup uses the app's R.id.button1,
        // not android.R.id.button1.
        ShadowDialog.getShownDialogs().get(1).findViewById(R.id.button1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeTabButtonsRunTheirPaths() {
        View home = tab(R.id.home, 0);
        home.findViewById(R.id.ddj_1).performClick(); // no backup file: the config write is refused with a toast
        // Any toast count above zero is enough, since the toast text is not checked.
        assertTrue(ShadowToast.shownToastCount() > 0);

        home.findViewById(R.id.toneQuality).performClick();
        // design_bottom_sheet is the Material frame inside a BottomSheetDialog; its first child
        // holds the sheet's content.
        ViewGroup sheet = (ViewGroup) ((BottomSheetDialog) latest()).findViewById(R.id.design_bottom_sheet);
        ((ViewGroup) sheet.getChildAt(0)).getChildAt(1).performClick(); // the first item opens its confirm sheet
        latest().findViewById(android.R.id.button1).performClick();
        // Two toasts by now: the earlier refusal and the export result.
        assertEquals(2, ShadowToast.shownToastCount()); // the preset export's result

        home.findViewById(R.id.zl_color).performClick();
        AlertDialog picker = (AlertDialog) latest();
        // Clicks the third item of the colour list, found by walking the picker dialog's decor
        // view.
        find(picker.getWindow().getDecorView(), RecyclerView.class).getChildAt(2).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        HomeOneFragment fragment = (HomeOneFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        fragment.SYSTEM_ALERT_WINDOW = 1; // the overlay permission is granted
        home.findViewById(R.id.zl_zl).performClick(); // from here the frame counter runs: no more idling
        WindowManager wm = activity.getSystemService(WindowManager.class);
        // ShadowWindowManagerImpl records the views added through the window manager, so the
        // overlay TextView is picked from among them.
        TextView overlay = (TextView) ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream()
                .filter(v -> v instanceof TextView).findFirst().get();
        assertEquals(1, fragment.windowXF);
        // The overlay's text colour is compared with a fixed ARGB value whose top byte makes it
        // fully opaque.
        assertEquals(0xFF9C27B0, overlay.getCurrentTextColor());
    }

    @Test
    public void secondTabShowsTheDeviceAndThirdColoursItsTabsAndWantsASearchWord() {
        View tools = tab(R.id.tools, 1);
        // The device page must show the Build values unchanged, whatever the test runtime supplies
        // for them.
        assertEquals(Build.BRAND, ((TextView) tools.findViewById(R.id.android_manufacturer)).getText().toString());
        assertEquals(Build.VERSION.RELEASE, ((TextView) tools.findViewById(R.id.android_sdk)).getText().toString());
        assertEquals(Build.MODEL, ((TextView) tools.findViewById(R.id.android_phone)).getText().toString());

        View find = tab(R.id.find, 2);
        MaterialCardView tab2 = find.findViewById(R.id.tabs_2);
        tab2.performClick(); // the hidden tab names all match the first tab
        // After the click, the first tab's card must be black with white text.
        assertEquals(0xFF000000, ((MaterialCardView) find.findViewById(R.id.tabs_1)).getCardBackgroundColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, ((TextView) find.findViewById(R.id.tabs_tv_1)).getCurrentTextColor());

        find.findViewById(R.id.tabs_search).performClick();
        AlertDialog search = (AlertDialog) latest();
        // Confirming with nothing typed must turn on the field's error.
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(((TextInputLayout) search.findViewById(R.id.textInputLayout)).isErrorEnabled());
    }

    @Test
    public void fourthTabsEditDialogStoresWhatIsTyped() {
        View about = tab(R.id.about, 3);
        about.findViewById(R.id.FHF_user_info).performClick();
        ViewGroup sheet = (ViewGroup) ((BottomSheetDialog) latest()).findViewById(R.id.design_bottom_sheet);
        ((ViewGroup) sheet.getChildAt(0)).getChildAt(1).performClick();

        AlertDialog edit = (AlertDialog) latest();
        ((TextInputEditText) edit.findViewById(R.id.textInputEditText)).setText("42");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The typed text is stored at once in MainActivity's static preferences.
        assertEquals("42", MainActivity.sp.getString("", null));
        assertTrue(!edit.isShowing());
    }

    /**
     * Depth-first search: returns the view itself when it matches, otherwise the first match among
     * its children in index order, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
