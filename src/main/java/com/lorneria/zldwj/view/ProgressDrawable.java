/*
 * Draws a ring: a full background circle plus a round-capped arc whose sweep is progress over
 * maxValue, starting at the top and running clockwise. Both constructors set width before calling
 * setBounds, since the intrinsic size is width by width, and then build the two stroke paints.
 * Progress and maxValue are fixed at construction.
 */
package com.lorneria.zldwj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lorneria.zldwj.utils.DensityUtil;

/**
 * 功能描述：圆弧进度条
 */
public class ProgressDrawable extends Drawable {
    // 进度条画笔
    private Paint progressBarPaint;
    // 背景画笔
    private Paint backgroundPaint;
    // 进度条宽度
    private int proWidth;
    // 背景尺寸
    private int width;
    // 半径
    private float mRadius;
    // 最大值
    private float maxValue;
    // 当前进度
    private float progress;
    // 上下文
    private Context context;

    public ProgressDrawable(Context context, int backgroundColor, int progressColor, int proWidth, int maxValue, int progress) {
        this.context = context;
        this.proWidth = proWidth;
        this.maxValue = maxValue;
        this.progress = progress;
        // Without a width argument the side comes from DensityUtil.dip2px(context, 100).
        this.width = DensityUtil.dip2px(context, 100);

        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());

        initPaint(backgroundColor, progressColor);
    }

    public ProgressDrawable(Context context, int backgroundColor, int progressColor, int proWidth, int width, int maxValue, int progress) {
        this.context = context;
        this.proWidth = proWidth;
        this.maxValue = maxValue;
        this.progress = progress;
        this.width = width;

        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());

        initPaint(backgroundColor, progressColor);
    }


    private void initPaint(int backgroundColor, int progressColor) {
        progressBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//创建画笔
        progressBarPaint.setStyle(Paint.Style.FILL);//设置填充
        progressBarPaint.setColor(progressColor);//设置进度条颜色
        progressBarPaint.setStyle(Paint.Style.STROKE);//设置空心
        // Stroke width is proWidth scaled by screen density; with proWidth 5 and density 3 the
        // line is 15 px wide.
        progressBarPaint.setStrokeWidth(proWidth * context.getResources().getDisplayMetrics().density);//设置画笔宽度
        progressBarPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆形线帽

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);//设置填充
        backgroundPaint.setColor(backgroundColor);//设置背景圆环颜色
        backgroundPaint.setStyle(Paint.Style.STROKE);//设置空心
        backgroundPaint.setStrokeWidth(proWidth * context.getResources().getDisplayMetrics().density);//设置画笔宽度
        backgroundPaint.setStrokeCap(Paint.Cap.SQUARE);//设置方形线帽

    }

    @Override
    public void draw(Canvas canvas) {

        // mRadius is half the width; drawing is placed from the canvas origin, not from
        // getBounds().
        mRadius = width >> 1;  //控件宽 右移1位 = 除以2 int类型
        float padding = proWidth * 2; //内边距

        RectF oval = new RectF();
        // The oval is inset by proWidth*2 on each side: width 300 and proWidth 5 give (10, 10,
        // 290, 290).
        oval.set(padding, padding, (mRadius * 2 - padding), (mRadius * 2 - padding));

        canvas.drawArc(oval, 0, 360, false, backgroundPaint);//绘制背景

        // Starts at 270 degrees, twelve o'clock; progress 30 of 100 sweeps 108 degrees. maxValue
        // must be non-zero.
        canvas.drawArc(oval, 270, (progress / maxValue) * 360, false, progressBarPaint);//绘制进度
    }

    @Override
    public void setAlpha(int i) {
        // Only the background paint takes the alpha; the progress arc keeps its own.
        backgroundPaint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // As with alpha, the filter reaches only the background ring.
        backgroundPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
