/*
 * Draws a rounded download button in one of two styles: a solid fill with centered text, or, once
 * showProgress is called, a bordered outline with a faint bar growing from the left. onDraw paints
 * the background first, then clips the canvas to the rounded rect inset by strokeWidth, so the bar
 * and text drawn after it stay inside the corners. The size comes from onSizeChanged. Setters only
 * store a value and invalidate, because each draw step reads colors, text size and progress again.
 * textBounds is a shared scratch rect that the clip, solid background and text steps each reset
 * before use.
 */
package com.rich.adcore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rich.admixed.R;

import unnamed.DensityUtils;

/**
 * 下载按钮进度条
 */
public class RcDownLoadProgressView extends View {
    /**
     * 绘制圆角矩形
     */
    public Paint fillPaint;
    /**
     * 绘制矩形条
     */
    public Paint progressPaint;

    /**
     * 圆角半径
     */
    public int radius;

    /**
     * 字体大小
     */
    public float textSize;
    /**
     * Centered alignment makes the x passed to drawText the middle of the text, not its left edge.
     */
    public Paint textPaint;

    /**
     * 字体颜色
     */
    public int textColor;

    /**
     * 背景颜色
     */
    public int backgroundColor;

    /**
     * 进度RectF
     */
    public RectF progressRect;
    /**
     * 进度
     */
    public int progress;

    /**
     * These stay 0 until the first onSizeChanged, so any draw before layout works on an empty
     * area.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * 文本区域
     */
    public RectF textBounds;

    /**
     * 裁剪路径
     */
    public Path clipPath;

    /**
     * 默认显示文本
     */
    public String text = "点击下载";

    /**
     * 绘制圆角背景
     */
    public Paint backgroundPaint;

    /**
     * 绘制矩形
     */
    public RectF backgroundRect;

    /**
     * 边框宽度
     */
    public float strokeWidth;

    /**
     * In progress mode this fills the inner rect over the full-size background, leaving a
     * strokeWidth-wide ring of backgroundColor as the border.
     */
    public Paint hollowPaint;

    /**
     * This is the inner fill for progress mode, set by setDefaultProgressSoildRectBg and
     * defaulting to the white color resource.
     */
    public int hollowColor;

    /**
     * 绘制空心矩形
     */
    public RectF hollowRect;

    /**
     * 是否为进度显示模式
     */
    public boolean isProgressMode;

    public RcDownLoadProgressView(Context context) {
        this(context, null);
    }

    public RcDownLoadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RcDownLoadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Missing attributes fall back to 12dp for radius and text size, 1dp for the border and
        // the named color resources. initPaints runs last because it copies textSize, strokeWidth
        // and hollowColor into the paints.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DownLoadProgressView, 0, 0);
        radius = ta.getDimensionPixelSize(R.styleable.DownLoadProgressView_dp_radius, DensityUtils.dpToPx(12f));
        textSize = ta.getDimensionPixelSize(R.styleable.DownLoadProgressView_dp_text_size, DensityUtils.dpToPx(12f));
        textColor = ta.getColor(R.styleable.DownLoadProgressView_dp_text_color, ContextCompat.getColor(context, R.color.color_FFFFFF));
        backgroundColor = ta.getColor(R.styleable.DownLoadProgressView_dp_background_color,
                ContextCompat.getColor(context, R.color.color_FF1E9DFF));
        hollowColor = ta.getColor(R.styleable.DownLoadProgressView_dp_hollow_color,
                ContextCompat.getColor(context, R.color.color_FFFFFF));
        strokeWidth = ta.getDimensionPixelSize(R.styleable.DownLoadProgressView_dp_stroke_width, DensityUtils.dpToPx(1f));
        ta.recycle();
        initPaints();
    }

    /**
     * The paints and rects are created once, so onDraw allocates nothing. Their colors are set
     * again on each draw.
     */
    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);


        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStrokeWidth(strokeWidth);

        hollowPaint = new Paint();
        hollowPaint.setAntiAlias(true);
        hollowPaint.setDither(true);
        hollowPaint.setColor(hollowColor);

        progressRect = new RectF();
        clipPath = new Path();
        textBounds = new RectF();

        backgroundRect = new RectF();
        hollowRect = new RectF();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In progress mode the full background and then the inset hollow fill form a border;
        // otherwise a single filled rounded rect is drawn. No method in this class clears
        // isProgressMode, so after showProgress the view keeps this style.
        if (isProgressMode) {
            // 绘制背景
            drawRoundBackground(canvas);
            drawHollowBackground(canvas);
        } else {
            drawSolidBackground(canvas);
        }
        // 按圆角矩形裁剪
        clipToRoundRect(canvas);
        // 绘制进度
        drawProgress(canvas);
        // 居中显示文本
        drawCenteredText(canvas);
    }

    /**
     * 设置RoundRect的背景颜色
     */
    public void setRoundRectBgColor(int progressBgColor) {
        // This color also drives the border and the progress bar, and the text in progress mode.
        backgroundColor = progressBgColor;
        invalidate();
    }

    /**
     * This sets the inner fill that only the progress-mode style shows.
     */
    public void setDefaultProgressSoildRectBg(int downLoadBtn) {
        hollowColor = downLoadBtn;
        invalidate();
    }

    /**
     * The size is pushed into textPaint on each draw, so a redraw is enough. No relayout is
     * requested, so the view's measured size does not follow the text.
     */
    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * Null or empty text makes drawCenteredText skip drawing.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw sizes every rect from these stored values.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    /**
     * 显示进度 0-100
     */
    public void showProgress(int progress, String text) {
        // Negative values are raised to 0. Values above 100 are not clamped, but the clip in
        // onDraw keeps the bar inside the inner rect.
        this.isProgressMode = true;
        this.progress = Math.max(progress, 0);
        this.text = text;
        invalidate();
    }

    /**
     * 绘制空心背景
     */
    public final void drawHollowBackground(Canvas canvas) {
        // The rect is inset by strokeWidth on every side; a 200x60 view with strokeWidth 2 gives
        // 2,2 to 198,58.
        hollowPaint.setColor(hollowColor);
        hollowRect.left = strokeWidth;
        hollowRect.top = strokeWidth;
        hollowRect.right = viewWidth - strokeWidth;
        hollowRect.bottom = viewHeight - strokeWidth;
        canvas.drawRoundRect(hollowRect,  radius, radius, hollowPaint);
    }

    /**
     * 绘制圆角背景
     */
    public final void drawRoundBackground(Canvas canvas) {
        // This covers the whole view, but only its rim stays visible once the hollow rect is drawn
        // over it.
        backgroundPaint.setColor(backgroundColor);
        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = viewWidth;
        backgroundRect.bottom = viewHeight;
        canvas.drawRoundRect(backgroundRect,  radius, radius, backgroundPaint);
    }

    /**
     * 绘制进度
     */
    public final void drawProgress(Canvas canvas) {
        // setAlpha must follow setColor, since setColor replaces the alpha. An alpha of 40 out of
        // 255 leaves the bar faint over the fill.
        progressPaint.setColor(backgroundColor);
        progressPaint.setAlpha(40);
        // Example: progress 50, viewWidth 200, strokeWidth 2 gives right = 2 + (200 - 4) * 0.5 = 100.
        // The bar starts at x = 2.
        float progress2Percent = progress * 1.0f / 100;
        progressRect.top = strokeWidth;
        progressRect.left = strokeWidth;
        progressRect.right = strokeWidth + (viewWidth - 2 * strokeWidth) * progress2Percent;
        progressRect.bottom = viewHeight - strokeWidth;
        canvas.drawRect(progressRect, progressPaint);
    }

    /**
     * 绘制中间文本
     */
    public final void drawCenteredText(Canvas canvas) {
        if (textBounds == null || TextUtils.isEmpty(text)) return;
        textBounds.left = 0;
        textBounds.top = 0;
        textBounds.right = viewWidth ;
        textBounds.bottom = viewHeight;
        // In progress mode the text takes backgroundColor to match the border and bar, because the
        // inner fill there is hollowColor. textColor applies only in the solid style.
        if (isProgressMode) {
            textPaint.setColor(backgroundColor);
        } else {
            textPaint.setColor(textColor);
        }

        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        float dx = 0f;

        // This is the baseline offset from the box center. With top -30 and bottom 8, dy is 38/2 -
        // 8 = 11, so the baseline sits 11px below centerY and the glyph midpoint, baseline + (top
        // + bottom)/2, lands on centerY.
        float dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float transX = textBounds.centerX() + dx;
        float transY = textBounds.centerY() + dy;

        canvas.drawText(text, transX, transY, textPaint);
    }

    /**
     * 裁剪为圆角矩形
     */
    public final void clipToRoundRect(Canvas canvas) {
        // The clip uses the same inset rect as the hollow fill, so the square-ended progress bar
        // takes the rounded corners. The clip is not undone, so it also applies to the text drawn
        // after it.
        textBounds.left = strokeWidth;
        textBounds.top = strokeWidth;
        textBounds.right = viewWidth - strokeWidth;
        textBounds.bottom = viewHeight - strokeWidth;
        clipPath.reset();
        clipPath.addRoundRect(textBounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

    /**
     * 绘制背景
     */
    public final void drawSolidBackground(Canvas canvas) {
        if (textBounds == null) return;
        // In the solid style this one fill, at full opacity, is the whole background.
        fillPaint.setColor(backgroundColor);
        textBounds.left = 0;
        textBounds.top = 0;
        textBounds.right = viewWidth;
        textBounds.bottom = viewHeight;
        canvas.drawRoundRect(textBounds, radius, radius, fillPaint);
    }
}
