/*
 * A plain View subclass that only passes its context and XML attributes to View.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LevelView extends View {

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
