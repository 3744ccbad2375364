// Stand-in: the discrete seek bar widget, as the platform's SeekBar (only inflating it is used).
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Here a SeekBar; the library's DiscreteSeekBar extends View.
 */
public class DiscreteSeekBar extends SeekBar {

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
