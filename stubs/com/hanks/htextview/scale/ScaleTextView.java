// Stand-in for HTextView's ScaleTextView (not served): a text view that shows a new text growing into place.
package com.hanks.htextview.scale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScaleTextView extends AppCompatTextView {

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayText(CharSequence text) {
        setText(text);
        setScaleX(0.6f);
        setScaleY(0.6f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
