/*
 * Draws a round gauge: a grey outer ring, a fan of tickCount + 1 tick marks across sweepAngle
 * degrees, a sweep-gradient inner arc, and a filled centre disc showing a number with a half-size
 * suffix. init() reads attributes and builds the paints, onMeasure() derives every radius and
 * rectangle from the measured size, and onDraw() uses both, so drawing relies on a prior measure
 * pass. setPointerDecibel() maps a value to an angle and animatePointer() moves currentDegree
 * toward it, redrawing each frame and notifying a ServantListener when a run ends.
 */
package com.taltedex.toolbox.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

import util.ColorHelper;
import util.TextHelper;

@SuppressWarnings("unused")
public class CompassServantView extends View {
    public static final String TAG = CompassServantView.class.getSimpleName();

    /**
     * Centre x and y in view pixels, set in onMeasure.
     */
    public float center[] = new float[2];
    public float radius;
    public float viewWidth;
    public float viewHeight;

    // 默认的画笔宽度
    public float strokeWidth;
    // 上次指针角度
    public float previousDegree = 0f;
    // 当前指针角度
    public float currentDegree = 0f;

    // 外环圆形画笔
    public Paint circlePaint;
    public Paint tickPaint;
    public Paint arcPaint;
    public Paint highlightPaint;
    public Paint centerPaint;

    /**
     * Radius of the centre line of the outer ring stroke, so the stroke's outer edge lies at
     * radius.
     */
    public float ringRadius;
    /**
     * Square around the circle of radius pointerRadius; its top edge is the vertical centre of
     * every tick mark before rotation.
     */
    public RectF arcRect;
    /**
     * innerRect shrunk by arcStroke on every side; its height sets the size of the centre disc
     * behind the number.
     */
    public RectF borderRect;
    public RectF innerRect;
    // 内弧颜色数组
    public int[] galaxyColors;
    // 内弧各个点分布占比
    public float[] galaxyPositions;


    // 刻度数
    public int tickCount;
    // 尖头宽度
    public float pointerSize;
    // 尖头半径
    public float pointerRadius;
    // 尖头的路径
    @Deprecated
    public Path pointerPath;
    // 刻度长度
    public float tickLength;
    // 刻度角度
    public float tickAngle;
    // 扫描角度
    public float sweepAngle;
    // 内弧半径
    public float innerRingRadius;
    // 内弧厚度
    public float arcStroke;
    // 刻度厚度
    public float tickStrokeWidth;
    // 起始角度
    public float startAngle;
    // 高亮刻度宽度
    public float highlightWidth;
    // 边距
    public float margin;
    // 文字画笔
    public Paint textPaint;
    // 文字大小
    public float textSize;

    // 背景颜色
    public int backgroundColor;
    // 颜色个数,2-4
    public int colorCount;
    public int colorWhite;
    public int colorGreen;
    public int colorBlue;
    public int colorRed;

    public Context context;
    /**
     * The single pointer animation; each setPointerDecibel replaces it.
     */
    public ValueAnimator animator;

    public ServantListener listener;

    /**
     * Read in init by index: 0 is the background colour, 1 is the padding, which is used as
     * pointerSize.
     */
    public static final int[] ATTRS = {
            android.R.attr.background,
            android.R.attr.padding
    };

    /**
     * Passes -1 for the default style attribute, and the next constructor passes -1 for the
     * default style resource; all paths end in init().
     */
    public CompassServantView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CompassServantView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);

    }

    public CompassServantView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;

        // 读取全局框架的颜色
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        backgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.black));
        // The padding dimension becomes pointerSize, 10dp by default; onMeasure keeps this gap
        // outside the ring.
        pointerSize = typedArray.getDimension(1, dpToPx(10f));
        typedArray.recycle();

        setBackgroundColor(backgroundColor);

        // 读取自有的styleable
        typedArray = context.obtainStyledAttributes(attrs, com.taltedex.toolbox.R$styleable.StyleableFirst,
                defStyleAttr, defStyleRes);
        // Custom attributes are read by index, each with a fallback: 3 colours, 119 ticks, an 80px
        // tick length, a 20px stroke, a 280° sweep and 50px text.
        colorCount = typedArray.getInt(4, 3);
        colorWhite = typedArray.getColor(0, ContextCompat.getColor(context, R.color.white));
        colorGreen = typedArray.getColor(1, ContextCompat.getColor(context, R.color.oxygen_green));
        colorRed = typedArray.getColor(2, ContextCompat.getColor(context, R.color.cinnabar_red));
        colorBlue = typedArray.getColor(3, ContextCompat.getColor(context, R.color.pale_blue));
        tickCount = typedArray.getInteger(5, 119);
        tickLength = typedArray.getDimension(9, 80f);
        strokeWidth = typedArray.getDimension(7, 20f);
        sweepAngle = typedArray.getFloat(6, 280f);
        textSize = typedArray.getDimension(8, 50f);
        typedArray.recycle();

        // With % 361, 360 stays 360 while 361 becomes 0 and 400 becomes 39; the defaults give
        // tickAngle = 280 / 119 ≈ 2.353 and startAngle = 90 + (360 − 280) / 2 = 130, which centres
        // the gap at the bottom.
        margin = 15f;
        // sweepAngle 限制在一个完整圆弧内
        sweepAngle = sweepAngle % 361;
        // 刻度角度
        tickAngle = sweepAngle / tickCount;
        // 起始角度
        startAngle = 90 + ((360f - sweepAngle) / 2f);

        // 默认指针角度
        currentDegree = 280f;
        // 内弧厚度为外环的1.5倍
        arcStroke = strokeWidth * 1.5f;
        // 刻度厚度由刻度角度算出，高亮宽度为其两倍
        tickStrokeWidth = (float) (tickAngle / 4.5f * 2f * Math.PI);
        // With the defaults, tickStrokeWidth ≈ 2.353 / 4.5 × 2π ≈ 3.29px, so the highlight is
        // about 6.57px; sweepAngle and the colours must be settled before setInnerArcColors below,
        // because it builds the positions from sweepAngle.
        highlightWidth = tickStrokeWidth * 2;
        // 颜色配置
        setInnerArcColors(buildGalaxyColors());

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setColor(ContextCompat.getColor(context, (R.color.tension_grey)));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(tickStrokeWidth);
        tickPaint.setColor(ContextCompat.getColor(context, (R.color.tension_grey)));

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcStroke);
        arcPaint.setColor(ContextCompat.getColor(context, (R.color.girl_pink)));

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(highlightWidth);
        highlightPaint.setColor(ContextCompat.getColor(context, (R.color.alice_blue)));

        // Fill-style paint shared by the centre disc and the number; drawDecibelText resets its
        // colour and size on every draw.
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(backgroundColor);
        textPaint.setStrokeWidth(4);
        textPaint.setTextSize(textSize);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(ContextCompat.getColor(context, R.color.tension_grey));
    }

    // 颜色个数限制在 2-4 之间，按白、绿、红、蓝的顺序取前几种
    public final int[] buildGalaxyColors() {
        // 0 and 1 become 2, 2 to 4 are kept, 5 becomes 0 and then 2, 7 becomes 2, and any negative
        // value also becomes 2.
        colorCount = colorCount % 5;
        if (colorCount < 2)
            colorCount = 2;
        int cs[] = new int[colorCount];
        int[] colors = new int[]{colorWhite, colorGreen, colorRed, colorBlue};
        for (int i = 0; i < colorCount; i++) {
            cs[i] = colors[i];
        }

        return cs;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        System.out.println(TextTransformer.transform(""));

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // 外圆半径：短边的一半减去尖头宽度
        if (viewWidth >= viewHeight) {
            radius = (viewHeight / 2f) - pointerSize;
        } else {
            // 竖版
            radius = (viewWidth / 2f) - pointerSize;
        }
        // Example with a 600×800 view, pointerSize 30, strokeWidth 20, tickLength 80, margin 15
        // and arcStroke 30: radius = 300 − 30 = 270, ringRadius = 260, pointerRadius = 270 − 20 −
        // 40 − 15 = 195, innerRingRadius = 270 − 20 − 80 − 15 − 30 = 125, and borderRect spans
        // radius 95.
        center[0] = viewWidth / 2f;
        center[1] = viewHeight / 2f;
        // 轮圈半径
        ringRadius = radius - (strokeWidth / 2f);

        // 尖头的半径
        pointerRadius = radius - strokeWidth - (tickLength / 2f) - margin;
        // 将圆弧放入矩形
        arcRect = new RectF(center[0] - pointerRadius, center[1] - pointerRadius, center[0] + pointerRadius, center[1] + pointerRadius);


        // 内弧厚度x1.5,外加2个边距
        innerRingRadius = radius - strokeWidth - tickLength - arcStroke / 2f - margin * 2;
        // 内弧弯弓矩形
        innerRect = new RectF(center[0] - innerRingRadius, center[1] - innerRingRadius, center[0] + innerRingRadius, center[1] + innerRingRadius);

        // 外弧边框，同内弧一样，但是可以收缩一点
        borderRect = new RectF(innerRect.left + arcStroke, innerRect.top + arcStroke, innerRect.right - arcStroke, innerRect.bottom - arcStroke);

        // Triangle with its base at y = pointerSize / 4 and its tip at y = 3 × pointerSize / 4, in
        // unrotated view coordinates.
        pointerPath = new Path();
        pointerPath.moveTo(center[0] - (pointerSize / 2f), pointerSize / 4f);
        pointerPath.lineTo(center[0] + (pointerSize / 2f), pointerSize / 4f);
        pointerPath.lineTo(center[0], pointerSize - (pointerSize / 4f));

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        System.out.println(TextTransformer.transform(""));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Ticks are drawn before the arc; drawTicks also paints the centre disc and the number.
        drawTicks(canvas);
        drawGalaxyArc(canvas);
    }

    /**
     * 绘制刻度
     */
    public final void drawTicks(Canvas canvas) {
        canvas.drawCircle(center[0], center[1], ringRadius, circlePaint);

        // 当前指针指到的刻度，将变为高亮
        int tick = (int) (currentDegree * tickCount / sweepAngle);
        // Draws marks 0 to tickCount inclusive; at the starting currentDegree of 280 the index is
        // 280 × 119 / 280 = 119, so every mark starts highlighted and the number reads 120.
        for (int i = 0; i <= tickCount; i++) {
            canvas.save();
            // The +90 turns a line drawn straight up (12 o'clock) onto drawArc's angles, where 0
            // is 3 o'clock; with the defaults tick 0 sits at 130°, where the inner arc begins.
            float degree = startAngle + 90 + (tickAngle * i);
            canvas.rotate(degree, center[0], center[1]);
            if (i <= tick) {
                // 高亮颜色改成渐变
                tickPaint.setColor(getGradientColor(i));
                canvas.drawLine(center[0], arcRect.top - tickLength / 2f, center[0], arcRect.top + tickLength / 2f, tickPaint);
                if (i == tick) {
                    highlightPaint.setColor(getGradientColor(i));
                    // The current tick also gets a wider line that runs from y = pointerSize, the
                    // top of the outer circle when height is the shorter side, to the inner end of
                    // the tick, serving as the needle.
                    canvas.drawLine(center[0], pointerSize, center[0], arcRect.top + (tickLength / 2f), highlightPaint);
                }
            } else {
                tickPaint.setColor(ContextCompat.getColor(context, (R.color.tension_grey)));
                canvas.drawLine(center[0], arcRect.top - tickLength / 2f, center[0], arcRect.top + tickLength / 2f, tickPaint);
            }
            canvas.restore();
        }
        // tick + 1 is shown, so the readout counts lit marks rather than showing the index.
        drawDecibelText(canvas, tick + 1);
    }


    /**
     * 绘制分贝文字
     */
    public final void drawDecibelText(Canvas canvas, int decibel) {
        String db = decibel + "";

        textPaint.setTextSize(textSize);
        textPaint.setColor(backgroundColor);
        // textPaint keeps the default fill style, so this paints a solid disc in the background
        // colour before the number is drawn in the contrasting colour.
        canvas.drawCircle(center[0], center[1], Math.abs(borderRect.bottom - borderRect.top) / 2f, textPaint);
        textPaint.setColor(ColorHelper.getContrastColor(backgroundColor));
        float dbWidth = textPaint.measureText(db);
        float dbHeight = TextHelper.measureTextHeight(textPaint);

        // Half the measured width centres the number horizontally, and half the text height moves
        // its baseline down so it sits around the centre.
        canvas.drawText(db, (center[0] - (dbWidth / 2f)), center[1] + (dbHeight / 2f), textPaint);

        // 以一半字号在数字右侧绘制后缀文字
        textPaint.setTextSize(textSize / 2f);
        // The suffix starts at the number's right edge on the same baseline.
        canvas.drawText(TextTransformer.transform(""), center[0] + (dbWidth / 2f), center[1] + (dbHeight / 2f), textPaint);
    }


    /**
     * 画内弧度
     */
    public final void drawGalaxyArc(Canvas canvas) {
        // Positions are fractions of a full turn scaled by sweepAngle / 360, so the gradient
        // covers only the arc; the canvas rotation turns the shader with the path, so the gradient
        // starts where the arc starts.
        SweepGradient sweepGradient = new SweepGradient(center[0], center[1], galaxyColors, galaxyPositions);
        arcPaint.setShader(sweepGradient);

        Path path = new Path();
        canvas.save();
        canvas.rotate(startAngle, center[0], center[1]);
        path.addArc(innerRect, 0, sweepAngle);
        canvas.drawPath(path, arcPaint);
        canvas.restore();
    }


    /**
     * 设置指针，这里设置的刻度为防止大于 tickCount
     *
     * @param decibel 分贝
     */
    public void setPointerDecibel(int decibel) {
        // Only the upper bound is clamped, so a negative decibel gives a negative angle; with the
        // defaults, decibel 60 gives 280 × 60 / 119 ≈ 141.2°.
        int tick = Math.min(decibel, tickCount);
        float degree = sweepAngle * tick / tickCount;
        Log.d(TAG, TextTransformer.transform("") + degree);
        // currentDegree may hold a value from mid-animation, so a new run starts from where the
        // pointer is currently drawn.
        previousDegree = currentDegree;
        currentDegree = degree;

        animatePointer();
    }

    /**
     * 获取渐变色
     */
    public int getGradientColor(int tick) {

        float degreeScale;

        if (galaxyColors.length == 1) {
            return galaxyColors[0];
        }

        // 调整参数到0-1之间
        float sweepScale = sweepAngle / 360f;
        // Puts the tick on the galaxyPositions scale: with the defaults and 3 colours the
        // positions are 0, 0.389 and 0.778, so tick 30 gives 30 / 120 × 0.778 ≈ 0.194, which falls
        // in the first segment with offset 0.5, an even blend of the first two colours.
        degreeScale = tick * 1f / (tickCount + 1) * sweepScale;

        float offset = 0f;
        int start = ContextCompat.getColor(context, R.color.white);
        int end = ContextCompat.getColor(context, R.color.oxygen_green);
        // Index 0 only seeds the first pair; the loop stops at the first position above
        // degreeScale, and if none is above it, the first two colours stay with offset 0.
        for (int i = 0; i < galaxyPositions.length; i++) {
            if (i == 0) {
                start = galaxyColors[0];
                end = galaxyColors[1];
            } else {
                if (degreeScale < galaxyPositions[i]) {
                    float min = galaxyPositions[i - 1];
                    float max = galaxyPositions[i];
                    // 线性渐变
                    offset = (degreeScale - min) / (max - min);
                    start = galaxyColors[i - 1];
                    end = galaxyColors[i];
                    break;
                }
            }
        }

        return ColorHelper.blendColors(start, end, offset);
    }

    /**
     * 指针位移动画
     */
    public final void animatePointer() {
        // 计算动画时长
        long duration = (long) (Math.abs(currentDegree - previousDegree) * 10);

        if (animator != null) {
            // Listeners are removed before cancel because cancelling a ValueAnimator also calls
            // onAnimationEnd, which would fire onCalibrate for the abandoned run.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(previousDegree, currentDegree);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated angle back into currentDegree, and postInvalidate
                // works from any thread, so drawTicks follows the needle.
                currentDegree = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null)
                    listener.onCalibrate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        animator.start();
    }

    public void setServantListener(ServantListener listener) {
        this.listener = listener;
    }

    public int[] getGalaxyColors() {
        return galaxyColors;
    }

    private float[] getGalaxyPositions() {
        return galaxyPositions;
    }

    /**
     * null means white, green and red; in either case setPositions(null) rebuilds evenly spaced
     * positions from the current sweepAngle.
     */
    public void setInnerArcColors(@Nullable int[] mColors) {
        // 设置默认颜色
        if (mColors == null)
            mColors = new int[]{
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.oxygen_green),
                    ContextCompat.getColor(context, R.color.cinnabar_red
                    )
            };

        galaxyColors = mColors;
        setPositions(null);
        invalidate();
    }

    /**
     * null spreads the colours evenly from 0 to sweepAngle / 360, e.g. 3 colours at 280° give 0,
     * 0.389 and 0.778; a given array is scaled in place by the same factor.
     */
    private void setPositions(@Nullable float[] positions) {
        float sweepScale = sweepAngle / 360f;
        if (positions == null) {
            positions = new float[galaxyColors.length];
            for (int i = 0; i < positions.length; i++)
                positions[i] = (i * sweepScale) / (positions.length - 1);
        } else {
            for (int i = 0; i < positions.length; i++)
                positions[i] = positions[i] * sweepScale;
        }
        galaxyPositions = positions;
    }

    /**
     * 指针动画监听，动画结束时回调 onCalibrate
     */
    public interface ServantListener {
        void onCalibrate();
    }

    /**
     * Uses the display density of context, which init sets before it first calls this method.
     */
    public final float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
