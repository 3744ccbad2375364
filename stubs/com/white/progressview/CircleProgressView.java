// Stand-in: the circular progress widget, as the platform's ProgressBar (only inflating it is used).
package com.white.progressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressView extends ProgressBar {

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
