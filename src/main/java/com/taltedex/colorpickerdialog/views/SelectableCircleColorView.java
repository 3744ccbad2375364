/*
 * A round color swatch whose fill shrinks and gains a grey ring when selected; setColor and
 * setSelected both invalidate, so onDraw redraws.
 */
package com.taltedex.colorpickerdialog.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 一个颜色圆点，选中时外面加一圈 */
public class SelectableCircleColorView extends View {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectableCircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ring.setColor(0xFF9E9E9E);
    }

    public void setColor(int color) {
        fill.setColor(color);
        invalidate();
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float inner = r - ring.getStrokeWidth() * 1.5f;
        // A stroke is centred on its path, so the ring's radius is r minus half the width to keep
        // it inside the view, and the fill shrinks by 1.5 widths to leave a half-width gap: r 40
        // and width 8 give a fill of 28 and a ring spanning 32 to 40.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, isSelected() ? inner : r, fill);
        if (isSelected()) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - ring.getStrokeWidth() / 2, ring);
    }
}
