/*
 * Draws a compass dial around the centre of the view. A fixed outer frame carries a gray marker
 * and the heading printed as a large number, an inner ring is split into two colours by the
 * heading, and a ring of ticks and labels is rotated by the negative heading so the dial turns
 * beneath the fixed marker. Headings arrive through setDirectionAngle, which schedules a redraw
 * only when the value changes. onDraw stores its canvas in a shared field and calls the helpers in
 * a fixed order; each helper draws through that field and depends on the translation and rotations
 * left by earlier steps.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

import config.DimensionUtils;

public class CompassView extends View {
    /**
     * Assigned at the start of every onDraw; the draw helpers take no canvas parameter and read
     * this field, so they only work while onDraw is running.
     */
    public Canvas canvas;

    /**
     * Heading in degrees; onDraw turns the dial by its negative and drawAngleText prints it
     * truncated toward zero, so 359.8 shows as 359.
     */
    public float directionAngle = 0;
    public float lastDirectionAngle = 0;

    /**
     * Field initialisers run after the View constructor has stored the context, which is why
     * getContext() is usable here; each size is computed once per instance.
     */
    public final int directionTextSize = DimensionUtils.spToPx(getContext(), 11);
    public final int midAngleTextSize = DimensionUtils.spToPx(getContext(), 60);
    public final int roundAngleTextSize = DimensionUtils.spToPx(getContext(), 7);

    public final int insideRadius = DimensionUtils.dpToPx(getContext(), 113);
    public final int outsideRadius = insideRadius + DimensionUtils.dpToPx(getContext(), 34);

    public final int arcStrokeWidth = DimensionUtils.dpToPx(getContext(), 2);
    public final int outsideArcStrokeWidth = DimensionUtils.dpToPx(getContext(), 1);

    public final int tickLength = DimensionUtils.dpToPx(getContext(), 11);
    public final int normalScaleStrokeWidth = DimensionUtils.dpToPx(getContext(), 1.1f);
    public final int specialScaleStrokeWidth = DimensionUtils.dpToPx(getContext(), 1.3f);

    /**
     * The white triangle is larger than the red one drawn over it in drawTriangles, so the white
     * shows only as a rim; the gray marker reuses the smaller size.
     */
    public final int grayTriangleSize = DimensionUtils.dpToPx(getContext(), 19);
    public final int whiteTriangleSize = DimensionUtils.dpToPx(getContext(), 22);

    public final int scaleOffset = DimensionUtils.dpToPx(getContext(), 6);


    /**
     * Scratch rectangle shared by every getTextBounds call in this class, so its contents are only
     * meaningful right after the call that filled it.
     */
    public final Rect textBounds = new Rect();


    /**
     * Stores the angle every time but redraws only on change; postInvalidateDelayed(0) queues the
     * invalidate on the UI thread, so callers outside the UI thread, such as sensor listeners, can
     * use it.
     */
    public void setDirectionAngle(float angle) {
        directionAngle = angle;
        if (lastDirectionAngle != directionAngle) {
            postInvalidateDelayed(0);
            lastDirectionAngle = directionAngle;
        }
    }

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        canvas.drawColor(getResources().getColor(R.color.backgroundColor));

        // Moves the origin to the view centre, so every helper draws around (0,0) with negative y
        // pointing up; a 1080 by 1920 view puts the origin at (540, 960).
        canvas.translate(this.canvas.getWidth() / 2, this.canvas.getHeight() / 2);

        // These four are drawn before the rotation below so they stay fixed on screen;
        // drawInsideArcs rotates by -90 and back, leaving the orientation unchanged for the next
        // step.
        drawOutsideArcs();
        drawGrayTriangle();
        drawAngleText();
        drawInsideArcs();

        // Turning the canvas by minus the heading brings that heading's mark to the top: drawScale
        // places degree d at d degrees clockwise from the top, so a heading of 90 rotates the dial
        // 90 degrees counter-clockwise and the 90 label ends up under the gray marker.
        this.canvas.rotate(-directionAngle, 0, 0);

        drawTriangles();
        drawScale();
    }

    /**
     * Android arc angles start at three o'clock and run clockwise, so these two 140 degree arcs
     * cover -83 to 57 and 123 to 263, leaving a 14 degree gap at the top for the gray marker and a
     * 66 degree gap at the bottom.
     */
    public final void drawOutsideArcs() {
        Paint outsideArcPaint = new Paint();
        outsideArcPaint.setAntiAlias(true);
        outsideArcPaint.setStyle(Paint.Style.STROKE);
        outsideArcPaint.setColor(Color.argb(255, 50, 50, 50));
        outsideArcPaint.setStrokeWidth(outsideArcStrokeWidth);
        RectF oval = new RectF(-outsideRadius, -outsideRadius, outsideRadius, outsideRadius);
        canvas.drawArc(oval, -83, 140, false, outsideArcPaint);
        canvas.drawArc(oval, 123, 140, false, outsideArcPaint);
    }

    public final void drawGrayTriangle() {
        Paint grayTrianglePaint = new Paint();
        grayTrianglePaint.setAntiAlias(true);
        grayTrianglePaint.setColor(Color.argb(255, 50, 50, 50));

        Path grayUp = new Path();
        grayUp.moveTo(-this.grayTriangleSize / 2, -outsideRadius + this.outsideArcStrokeWidth);
        grayUp.lineTo(this.grayTriangleSize / 2, -this.outsideRadius + this.outsideArcStrokeWidth);
        // The apex height is the rounded square root of size*size - size/2*size/2, evaluated left
        // to right in integer arithmetic; for a size of 19 pixels that is 361 - 85 = 276, root
        // 16.6, rounded to 17.
        grayUp.lineTo(0, -this.outsideRadius -
                (int) (Math.sqrt(this.grayTriangleSize * this.grayTriangleSize -
                        this.grayTriangleSize / 2 * this.grayTriangleSize / 2) + 0.5) +
                this.outsideArcStrokeWidth);
        grayUp.close();
        canvas.drawPath(grayUp, grayTrianglePaint);
    }

    public final void drawAngleText() {
        String angleText = String.valueOf((int) directionAngle);

        Paint midAngleTextPaint = new Paint();
        midAngleTextPaint.setAntiAlias(true);
        midAngleTextPaint.setColor(getResources().getColor(R.color.editTextColor));
        midAngleTextPaint.setTextSize(this.midAngleTextSize);
        midAngleTextPaint.getTextBounds(angleText, 0, angleText.length(), this.textBounds);

        Paint.FontMetricsInt fontMetricsInt = midAngleTextPaint.getFontMetricsInt();
        // baseline offset that centres the text vertically on the origin
        int dy = (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - fontMetricsInt.descent;
        // With ascent -56 and descent 15 the offset is 71/2 - 15 = 20, so the glyphs span -36 to
        // 35 around the origin.
        float y = dy;
        // Only the number is measured, before the suffix is appended, so the digits stay centred
        // on the origin and the suffix extends to their right.
        float x = midAngleTextPaint.measureText(angleText);
        angleText += TextTransformer.transform("sdg=");
        canvas.drawText(angleText, -x / 2, y, midAngleTextPaint);
    }

    /**
     * Rotating by -90 moves drawArc's zero angle from three o'clock to the top, so ring angles
     * here count clockwise from the top; the rotation is undone at the end.
     */
    public final void drawInsideArcs() {
        canvas.rotate(-90, 0, 0);
        Paint redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setColor(getResources().getColor(R.color.zts));
        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setStrokeWidth(arcStrokeWidth);

        Paint grayPaint = new Paint();
        grayPaint.setAntiAlias(true);
        grayPaint.setColor(Color.argb(255, 155, 155, 155));
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setStrokeWidth(arcStrokeWidth);

        RectF oval1 = new RectF(-insideRadius, -insideRadius, insideRadius, insideRadius);
        // The ring splits at 360 minus the heading, and the redPaint arc takes the shorter side
        // next to the top: a heading of 300 gives 60, red from 1 to 61 and gray from 60 to 359; a
        // heading of 90 gives 270, red from 270 to 359 and gray from 1 to 271.
        float angle = 360 - directionAngle;
        // The one degree offset on each side leaves a two degree gap centred on the top of the
        // ring.
        float offset = 1;
        if (angle < 180) {
            canvas.drawArc(oval1, 0 + offset, angle, false, redPaint);
            canvas.drawArc(oval1, angle, 360 - offset - angle, false, grayPaint);
        } else {
            canvas.drawArc(oval1, angle, 360 - offset - angle, false, redPaint);
            canvas.drawArc(oval1, 0 + offset, angle, false, grayPaint);
        }
        canvas.rotate(90, 0, 0);
    }

    /**
     * Draws the dial's pointer from two triangles on the same base, one stroke width inside the
     * inner ring with the apex pointing outward; the red one goes second so only a rim of the
     * larger white one shows.
     */
    public final void drawTriangles() {
        Paint whiteTrianglePaint = new Paint();
        whiteTrianglePaint.setAntiAlias(true);
        whiteTrianglePaint.setColor(Color.WHITE);


        Path whiteUp = new Path();
        whiteUp.moveTo(-this.whiteTriangleSize / 2, -insideRadius + arcStrokeWidth);
        whiteUp.lineTo(this.whiteTriangleSize / 2, -insideRadius + arcStrokeWidth);
        whiteUp.lineTo(0, -insideRadius -
                (int) (Math.sqrt(this.whiteTriangleSize * this.whiteTriangleSize -
                        this.whiteTriangleSize / 2 * this.whiteTriangleSize / 2) + 0.5) +
                this.arcStrokeWidth);
        whiteUp.close();
        canvas.drawPath(whiteUp, whiteTrianglePaint);

        Paint redTrianglePaint = new Paint();
        redTrianglePaint.setAntiAlias(true);
        redTrianglePaint.setColor(getResources().getColor(R.color.zts));

        Path redUp = new Path();
        redUp.moveTo(-this.grayTriangleSize / 2, -insideRadius + arcStrokeWidth);
        redUp.lineTo(this.grayTriangleSize / 2, -insideRadius + arcStrokeWidth);
        redUp.lineTo(0, -insideRadius -
                (int) (Math.sqrt(this.grayTriangleSize * this.grayTriangleSize -
                        this.grayTriangleSize / 2 * this.grayTriangleSize / 2) + 0.5) +
                this.arcStrokeWidth);
        redUp.close();
        canvas.drawPath(redUp, redTrianglePaint);
    }

    /**
     * Draws one mark at the top and rotates the canvas one degree clockwise, 360 times, so degree
     * d lands d degrees clockwise from the top and the canvas ends where it began.
     */
    public final void drawScale() {
        Paint scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStyle(Paint.Style.FILL);
        int normalScaleColor = 107;
        scalePaint.setStrokeWidth(normalScaleStrokeWidth);
        scalePaint.setColor(Color.argb(255, normalScaleColor, normalScaleColor, normalScaleColor));

        Paint specialScalePaint = new Paint();
        specialScalePaint.setAntiAlias(true);
        specialScalePaint.setStyle(Paint.Style.FILL);
        int specialScaleColor = 155;
        specialScalePaint.setStrokeWidth(specialScaleStrokeWidth);
        specialScalePaint.setColor(Color.argb(255, specialScaleColor, specialScaleColor, specialScaleColor));

        Paint specialTextPaint = new Paint();
        specialTextPaint.setAntiAlias(true);
        specialTextPaint.setTextSize(directionTextSize);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.argb(255, normalScaleColor, normalScaleColor, normalScaleColor));
        textPaint.setTextSize(roundAngleTextSize);

        for (int degree = 0; degree < 360; degree++) {
            // The multiple-of-90 test must come before the multiple-of-30 test, since 0, 90, 180
            // and 270 also divide by 30 and would otherwise get numeric labels; odd degrees draw
            // nothing.
            if (degree % 90 == 0) {
                canvas.drawLine(0, -this.insideRadius + scaleOffset, 0,
                        -this.insideRadius +
                                tickLength + scaleOffset,
                        specialScalePaint);
                // The height measured here is reused for all four cardinal labels so they share a
                // baseline, while each width is remeasured to centre its own text.
                String text = TextTransformer.transform("luT+");
                specialTextPaint.setColor(Color.argb(255, normalScaleColor, normalScaleColor, normalScaleColor));
                specialTextPaint.getTextBounds(text, 0, text.length(), this.textBounds);
                int w = this.textBounds.width();
                int h = this.textBounds.height();

                if (degree == 0) {
                    text = TextTransformer.transform("luT+");
                    specialTextPaint.setColor(getResources().getColor(R.color.zts));
                    // The baseline sits below the tick end by the text height plus the rounded 1.6
                    // times scaleOffset; with scaleOffset at 6 pixels that is 9.6 + 0.5, truncated
                    // to 10.
                    canvas.drawText(text, -w / 2,
                            h - this.insideRadius + tickLength + (int) (scaleOffset * 1.6 + 0.5),
                            specialTextPaint);
                } else {
                    specialTextPaint.setColor(Color.argb(255, 107, 107, 107));
                    if (degree == 90) {
                        text = TextTransformer.transform("l9D1");
                        specialTextPaint.getTextBounds(text, 0, text.length(), this.textBounds);
                        w = this.textBounds.width();
                        canvas.drawText(text, -w / 2,
                                h - this.insideRadius + tickLength + (int) (scaleOffset * 1.6 + 0.5),
                                specialTextPaint);
                    } else if (degree == 180) {
                        text = TextTransformer.transform("luX+");
                        specialTextPaint.getTextBounds(text, 0, text.length(), this.textBounds);
                        w = this.textBounds.width();
                        canvas.drawText(text, -w / 2,
                                h - this.insideRadius +
                                        tickLength + (int) (scaleOffset * 1.6 + 0.5),
                                specialTextPaint);
                    } else if (degree == 270) {
                        text = TextTransformer.transform("m83W");
                        specialTextPaint.getTextBounds(text, 0, text.length(), this.textBounds);
                        w = this.textBounds.width();
                        canvas.drawText(text, -w / 2,
                                h - this.insideRadius +
                                        tickLength + (int) (scaleOffset * 1.6 + 0.5),
                                specialTextPaint);
                    }
                }
            } else if (degree % 30 == 0) {
                canvas.drawLine(0, -this.insideRadius + scaleOffset, 0,
                        -this.insideRadius +
                                tickLength + scaleOffset,
                        specialScalePaint);

                String text = String.valueOf(degree);
                textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
                int w = this.textBounds.width();
                int h = this.textBounds.height();
                canvas.drawText(text, -w / 2,
                        h - this.insideRadius + tickLength + (int) (scaleOffset * 1.6 + 0.5),
                        textPaint);
            } else if (degree % 2 == 0) {
                canvas.drawLine(0, -this.insideRadius + scaleOffset, 0,
                        -this.insideRadius +
                                tickLength + scaleOffset,
                        scalePaint);
            }
            this.canvas.rotate(1, 0, 0);
        }
    }
}
