/*
 * Checks the field validation in Rc4Activity. The binding sits in a field of its superclass and is
 * read here through reflection. Each button must flag whichever field is empty before the result
 * card appears.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.taltedex.toolbox.databinding.ActivityRc4Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class Rc4ActivityTest {

    private static ActivityRc4Binding bindingOf(Rc4Activity activity) throws Exception {
        // getDeclaredField only sees fields of the exact class, so the lookup starts from the
        // superclass, where the field is declared.
        Field field = activity.getClass().getSuperclass().getDeclaredField("binding");
        field.setAccessible(true);
        return (ActivityRc4Binding) field.get(activity);
    }

    @Test
    public void emptyFieldsShowTheFieldErrorAndTypedOnesShowTheResultCard() throws Exception {
        Rc4Activity activity = Robolectric.buildActivity(Rc4Activity.class).setup().get();
        ActivityRc4Binding binding = bindingOf(activity);

        binding.button1.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());
        assertEquals(View.GONE, binding.card.getVisibility());

        binding.textInputEditText.setText("Plaintext");
        // Typing into the field clears its error again.
        assertFalse(binding.textInputLayout.isErrorEnabled());
        binding.button2.performClick();
        // button2 with the key field still empty flags that second field as well.
        assertTrue(binding.textInputLayout1.isErrorEnabled());

        binding.textInputEditText1.setText("Key");
        binding.button1.performClick();
        assertEquals(View.VISIBLE, binding.card.getVisibility());
    }
}
