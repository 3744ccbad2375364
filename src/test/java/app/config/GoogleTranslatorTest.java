/*
 * Robolectric test that runs a real GoogleTranslator translation and checks both the text handed
 * to the listener and the thread that delivered it. The anonymous listener stores the result and
 * the looper it ran on, and the test polls until a result arrives.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.listeners.TranslateTextListener;

@RunWith(RobolectricTestRunner.class)
public class GoogleTranslatorTest {

    private String text;
    private Looper deliveredOn;

    @Test
    public void translationReachesTheListenerOnTheMainThread() throws Exception {
        new GoogleTranslator().translate(RuntimeEnvironment.getApplication(), "en", "zh", "hello",
                new TranslateTextListener() {
                    @Override
                    public void onTextChanged(String result) {
                        deliveredOn = Looper.myLooper();
                        text = result;
                    }
                });
        // Up to 500 rounds of 10 ms, with the main looper idled each time so a posted delivery can
        // run; text stays null until then.
        for (int i = 0; i < 500 && text == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // the service's address is a hidden text: the fetch fails and the translation comes empty
        assertEquals("", text);
        assertSame(Looper.getMainLooper(), deliveredOn);
    }
}
