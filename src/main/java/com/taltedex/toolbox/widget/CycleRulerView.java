/*
 * Draws a semicircular protractor that fills the view's width: a white upper half-disc with the
 * surrounding area darkened, ticks from 1 to 179 degrees with a label every 10, a needle from the
 * centre of the flat edge toward the latest touch, and a round readout of the touched angle. Touch
 * down and move events pass through updateNeedle, which stores the needle end and the angle in
 * fields and invalidates; onDraw reads those fields. initDimensions fixes the pixel sizes in the
 * constructor, while width, height, radius and bottomOffset are refreshed at the top of each
 * onDraw, so updateNeedle works from the last drawn frame.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public class CycleRulerView extends View {
    /*读数*/
    public int degree;
    /*View高度、宽度*/
    public int viewHeight;
    public int viewWidth;
    public float cmTextSize;
    public float mmTextSize;

    /*标尺*/
    public float rulerTickLength;
    public float degreeTextSize;
    /**
     * Half the view width, set in onDraw, so the semicircle spans the full width; updateNeedle
     * scales the needle to this length.
     */
    public float radius;
    /**
     * Distance from the view bottom to the flat edge, (height - width/2) / 2, which centres the
     * semicircle vertically; a 1080 by 900 view gives 180, putting the flat edge at y 720 and the
     * arc top at y 180.
     */
    public float bottomOffset;
    /*指针*/
    public Coordinate needleEnd;
    /*显示读数的锁孔*/
    public float bigCircleRadius;
    public float smallCircleRadius;
    public float strokeWidth;

    /* 弧形文字的path */
    public final Path createCurvedTextPath(String text, Paint paint, double degree, float radius) {
        // Builds a straight two-point path as long as the text is wide, centred on the label's
        // spot and tilted perpendicular to the radius, so drawTextOnPath lays the label along the
        // arc; angle is the tilt from horizontal, 0 for the top label and 90 at the ends.
        double angle = Math.abs(90 - degree);
        float textWidth = paint.measureText(text);
        float textHeight = (float) (textWidth * Math.sin(angle / 180 * Math.PI));
        float textInverseWidth = (float) (textWidth * Math.cos(angle / 180 * Math.PI));
        textHeight = Math.abs(textHeight);
        textInverseWidth = Math.abs(textInverseWidth);
        Coordinate p = polarPoint(radius, degree);
        Coordinate startPoint = new Coordinate();
        Coordinate endpoint = new Coordinate();
        // Text runs left to right in both cases: below 90 the end point is higher than the start,
        // following the rising left side, and from 90 on it is lower, following the falling right
        // side, so no label is upside down.
        if (degree < 90) {
            endpoint.setPointX(-p.getPointX() + textInverseWidth / 2);
            endpoint.setPointY(-p.getPointY() - textHeight / 2);
            startPoint.setPointX(-p.getPointX() - textInverseWidth / 2);
            startPoint.setPointY(-p.getPointY() + textHeight / 2);
        } else {
            endpoint.setPointX(-p.getPointX() + textInverseWidth / 2);
            endpoint.setPointY(-p.getPointY() + textHeight / 2);
            startPoint.setPointX(-p.getPointX() - textInverseWidth / 2);
            startPoint.setPointY(-p.getPointY() - textHeight / 2);
        }
        Path path = new Path();
        path.moveTo(startPoint.getPointX(), startPoint.getPointY());
        path.lineTo(endpoint.getPointX(), endpoint.getPointY());
        return path;
    }

    /*显示读数*/
    public final void drawDisplay(Canvas canvas) {
        String centimeter = String.valueOf(degree);
        String millimeter = String.valueOf(this.degree % 10);
        /*显示读数的centimeter*/
        Paint cmPaint = new Paint();
        cmPaint.setAntiAlias(true);
        cmPaint.setColor(Color.BLACK);
        cmPaint.setTextSize(cmTextSize);
        float centimeterWidth = cmPaint.measureText(centimeter);
        Rect rectCenti = new Rect();
        cmPaint.getTextBounds(centimeter, 0, centimeter.length(), rectCenti);
        /*显示读数的millimeter*/
        Paint mmPaint = new Paint();
        mmPaint.setAntiAlias(true);
        mmPaint.setColor(0xff666666);
        mmPaint.setTextSize(mmTextSize);
        Rect rectMilli = new Rect();
        mmPaint.getTextBounds(millimeter, 0, millimeter.length(), rectMilli);
        /* 画两层圆 */
        Paint outSidePaint = new Paint();
        outSidePaint.setColor(Color.WHITE);
        outSidePaint.setAntiAlias(true);
        outSidePaint.setStyle(Paint.Style.FILL);
        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(0xff999999);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        // Both circles are centred at 3/5 of the view height; the white fills go down before the
        // borders, so the small circle's border lies inside the big one's gray ring.
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, bigCircleRadius, outSidePaint);
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, smallCircleRadius, outSidePaint);
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, bigCircleRadius, borderPaint);
        borderPaint.setColor(getResources().getColor(R.color.zts));
        canvas.drawCircle(viewWidth / 2, viewHeight * 3 / 5, smallCircleRadius, borderPaint);
        /* 写读数 */
        borderPaint.setColor(0xff757575);
        // Centred horizontally by the measured width and vertically by half the glyph bounds'
        // height; bounds 30 pixels tall put the baseline 15 pixels below the circle centre.
        canvas.drawText(centimeter, viewWidth / 2 - centimeterWidth / 2, viewHeight * 3 / 5 + rectCenti.height() / 2, cmPaint);
    }

    /*
     *计算圆的某点的坐标
     * @param degree 标尺上度数
     * @param radius 所求点距圆心距离
     */
    public final Coordinate polarPoint(float radius, double degree) {
        // Converts degrees to radians and returns (r cos, r sin), so 0 points along +x and 90
        // along +y, which is down on screen; callers negate both values to put 0 at the left end,
        // 90 at the top and 180 at the right, and polarPoint(100, 30) gives about (86.6, 50).
        float preX = (float) (radius * Math.cos(degree / 180 * Math.PI));
        float preY = (float) (radius * Math.sin(degree / 180 * Math.PI));
        return new Coordinate(preX, preY);
    }

    /*更新指针*/
    public final void updateNeedle(Coordinate point) {
        // The start is the centre of the flat edge in view coordinates, the same point onDraw
        // translates to.
        float startX = viewWidth / 2F;
        float startY = viewHeight - bottomOffset;
        // Touches below the flat edge are moved onto it, changing the caller's Coordinate in
        // place, so the needle never points into the lower half.
        if (point.getPointY() > startY) {
            point.setPointY(startY);
        }
        float x = point.getPointX() - startX;
        float y = point.getPointY() - startY;
        double base = Math.sqrt(x*x+y*y);
        // A touch exactly on the centre has no direction; returning keeps the previous needle and
        // reading.
        if (base == 0) {
            return;
        }
        float needleX = (float) ((x / base) * radius);
        float needleY = (float) ((y / base) * radius);

        needleEnd = new Coordinate(needleX, needleY);
        // atan of y/x lies between -90 and 90 degrees, and 180 is added when the touch is right of
        // the centre or straight above it: up-left (-100, -100) reads 45, up-right (100, -100)
        // reads -45 + 180 = 135, and straight up gives -Infinity, then -90, then 90, so readings
        // run from 0 at the left end to 180 at the right.
        double needleDegree = Math.atan(y / x);
        degree = (int) Math.round((needleDegree / Math.PI * 180));
        if (x >= 0) {
            degree += 180;
        }
        invalidate();
    }

    public final void onTouchDown(Coordinate point) {
        updateNeedle(point);
    }

    public final void onTouchUp() {
    }

    public final void onTouchMove(Coordinate point) {
        updateNeedle(point);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(new Coordinate(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp();
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(new Coordinate(event.getX(), event.getY()));
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Sizes are read on every frame, so a resize takes effect on the next draw without a size
        // callback.
        viewWidth = getWidth();
        viewHeight = getHeight();
        radius = viewWidth / 2F;
        /* 背景白色上半部份·执行Mode的结果为canvas与src相交之外的部分 */
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bottomOffset = (viewHeight - viewWidth / 2F) / 2F;
        // A square of side width starting at bottomOffset; the filled half-arc from 180 to 360 is
        // the white upper disc, centred at height - bottomOffset, the point the ruler is later
        // translated to.
        RectF rectF = new RectF(0, bottomOffset, viewWidth, bottomOffset + viewWidth);
        canvas.drawArc(rectF, 180, 180, true, bgPaint);

        /* 背景透明下半部分 */

        Paint transPaint = new Paint();
        transPaint.setAntiAlias(true);
        // With SRC_OUT the translucent black is kept only in proportion to how transparent the
        // destination already is, so it shades around the semicircle and not over its white.
        transPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        transPaint.setStyle(Paint.Style.FILL);
        transPaint.setColor(0x40000000);
        canvas.drawRect(new RectF(0, 0, viewWidth, viewHeight), transPaint);


        /* 画标尺图形 */
        canvas.save();
        // The origin moves to the centre of the flat edge, so needleEnd, which updateNeedle stores
        // relative to that point, can be drawn directly.
        canvas.translate(viewWidth / 2, (viewHeight - bottomOffset));
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(getResources().getColor(R.color.zts));
        p.setStrokeWidth(2f);
        Paint degreeTextPaint = new Paint();
        degreeTextPaint.setAntiAlias(true);
        degreeTextPaint.setTextSize(degreeTextSize);
        degreeTextPaint.setColor(getResources().getColor(R.color.zts));
        /* 画标尺 */
        for (int i = 1; i < 180; i++) {
            // The loop skips 0 and 180, which fall on the flat edge.
            Coordinate preA;
            Coordinate preB = null;
            preA = polarPoint(radius, i);
            float outerX = preA.getPointX();
            float outerY = preA.getPointY();
            float radiusPre = radius;
            radiusPre -= rulerTickLength / 2;
            // Every tick runs inward from the circle: most are half a tick length, multiples of 10
            // are full length with a label, and other multiples of 5 are three quarters, so 40 is
            // full, 45 three quarters and 43 half.
            if (i % 5 == 0) {
                /*画第二种刻度的度数大值*/
                if ((i & 1) == 0) {
                    radiusPre = radius - rulerTickLength;
                    String text = String.valueOf(i);
                    Path c = createCurvedTextPath(text, degreeTextPaint, i, radius - rulerTickLength - 5 * degreeTextSize / 4);
                    canvas.drawTextOnPath(text, c, 0, 0, degreeTextPaint);
                } else {
                    radiusPre = radius - rulerTickLength * 3 / 4;
                }
            }
            preB = polarPoint(radiusPre, i);
            float preX = preB.getPointX();
            float preY = preB.getPointY();
            // Both points are negated so the ticks fall in the upper half, as with every other
            // polarPoint result here.
            canvas.drawLine(-preX, -preY, -outerX, -outerY, p);
        }
        /* 画标尺上面半圆 */
        Paint arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(getResources().getColor(R.color.zts));
        arcPaint.setStrokeWidth(2f);
        arcPaint.setStyle(Paint.Style.STROKE);
        // top works out as -width/2 and bottom as width/2, because height - 2 * bottomOffset
        // equals width/2; the square is centred on the origin, and the arc with useCenter true
        // outlines the semicircle together with its flat edge.
        RectF re = new RectF();
        re.left = -viewWidth / 2F;
        re.top = bottomOffset * 2 - viewHeight;
        re.right = viewWidth / 2F;
        re.bottom = viewHeight - 2 * bottomOffset;
        canvas.drawArc(re, 180, 180, true, arcPaint);

        /*画最细的刻度，即时最小的刻度*/
        canvas.drawLine(0, 0, 0, -rulerTickLength, p);
        /* 画指针 */
        if (needleEnd != null) {
            canvas.drawLine(0, 0, needleEnd.getPointX(), needleEnd.getPointY(), p);
        }
        // Restored before drawDisplay, which works in view coordinates.
        canvas.restore();
        drawDisplay(canvas);
    }

    /**
     * 用于距离初始化
     */
    public final void initDimensions(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(TextTransformer.transform(""));
        DisplayMetrics dm = new DisplayMetrics();
        // applyDimension with COMPLEX_UNIT_DIP multiplies by the display density, so at density 2
        // the tick length is 30 pixels and the readout radii are 92 and 80.
        wm.getDefaultDisplay().getMetrics(dm);

        //标尺
        rulerTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        degreeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, dm);
        //显示读数的锁孔
        bigCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        smallCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        //cm
        cmTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        //mm
        mmTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
    }

    /*
    坐标类
     */
    public class Coordinate {
        /**
         * An inner, non-static class, so each instance holds a reference to its view; updateNeedle
         * edits the instances it receives.
         */
        public float pointX;
        public float pointY;

        public Coordinate() {
            super();
        }

        public Coordinate(float x, float y) {
            pointX = x;
            pointY = y;
        }

        public float getPointX() {
            return pointX;
        }

        public void setPointX(float pointX) {
            this.pointX = pointX;
        }

        public float getPointY() {
            return pointY;
        }

        public void setPointY(float pointY) {
            this.pointY = pointY;
        }

        @Override
        public String toString() {
            return (TextTransformer.transform("") + pointX + TextTransformer.transform("") + pointY + TextTransformer.transform(""));
        }
    }

    /**
     * Dimensions are filled in here so they are set before the first onDraw.
     */
    public CycleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions(context);
    }
}
