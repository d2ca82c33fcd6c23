/*
 * TextView whose corners are handled by a RadiusViewHelper and which can overlay one of two
 * hand-drawn animations, chosen through setButtonStyleAnimation. Style 1 sweeps five colored
 * circles across the rounded outline built in onSizeChanged. Once position reaches maxValue it
 * instead draws the saved text, rotated and scaled by values from RedEnvelopeAnimHelper callbacks.
 * Style 2 draws a circle whose radius comes from a guide callback, plus a finger bitmap. Style 3
 * is left entirely to RedEnvelopeAnimHelper. The callbacks only store values and invalidate, so
 * onDraw works from the shared fields position, rotateAngle, radius and textPaint's size.
 */
package com.rich.adcore.widget.corners.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.rich.admixed.R;

import unnamed.OnRadiusListener;
import unnamed.RadiusViewHelper;
import unnamed.RedEnvelopeAnimHelper;
import unnamed.ValueListener;

public class RadiusTextView extends androidx.appcompat.widget.AppCompatTextView {

    public Context mContext;
    //原来的按钮形状
    public RadiusViewHelper delegate;

    //支持多个颜色拼接
    public float radius;
    /**
     * Half the view size, set in onSizeChanged; centerY * 2 gives the bottom edge on which the
     * sweep circles are centered.
     */
    public int centerX = 0;
    public int centerY = 0;
    //当前坐标位置
    public int position;
    //每两个颜色之间的间隔(默认为1/4width)
    public int space;
    //最大值
    public int maxValue;
    //绘制外层按钮的路径
    public Path mainPath;
    //一共5个颜色
    public Paint redPaint, cyanBluePaint, yellowPaint, orangePaint, defaultPaint, bitmapPaint;
    public Paint textPaint, circlePaint;
    public Path  redPath, cyanBluePath, yellowPath, orangePath, defaultPath;
    /**
     * Defaults to 0; onDraw overlays only for 1 and 2, so any other value leaves plain TextView
     * drawing.
     */
    public int buttonAnimationStyle = 0;
    //旋转角度
    public float rotateAngle;
    /**
     * Last non-empty text passed to setText, drawn by hand once the sweep ends.
     */
    public String strContent;
    public Rect bounds;
    public float textScaleValue;
    public Bitmap fingerBitmap;

    public RadiusViewHelper getDelegate() {
        return delegate;
    }

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        delegate = new RadiusViewHelper(this, context, attrs);
        initPaint(context);
    }

    //初始化画笔
    private void initPaint(Context context) {
        //设置画笔
        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setStyle(Paint.Style.FILL);
        // This color is set again on every sweep frame from the helper's background color, so the
        // last-drawn circle follows that value.
        defaultPaint.setColor(delegate.getBackgroundColor());
        defaultPaint.setStrokeCap(Paint.Cap.ROUND);

        cyanBluePaint = new Paint();
        cyanBluePaint.setAntiAlias(true);
        cyanBluePaint.setStyle(Paint.Style.FILL);
        cyanBluePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_11E6FA));
        cyanBluePaint.setStrokeCap(Paint.Cap.ROUND);

        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF00FF));
        redPaint.setStrokeCap(Paint.Cap.ROUND);

        orangePaint = new Paint();
        orangePaint.setAntiAlias(true);
        orangePaint.setStyle(Paint.Style.FILL);
        orangePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF7D00));
        orangePaint.setStrokeCap(Paint.Cap.ROUND);

        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FFC900));
        yellowPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        //获取当前textView的字体大小
        textPaint.setTextSize(getTextSize());
        // The TextView's own text is made transparent during the sweep, so this paint carries the
        // helper's text color for the hand-drawn text.
        textPaint.setColor(delegate.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_alpha_circle));
        mainPath = new Path();
        //设置五个颜色的路径
        cyanBluePath = new Path();
        redPath = new Path();
        orangePath = new Path();
        yellowPath = new Path();
        defaultPath = new Path();

        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (buttonAnimationStyle == 1) {
            drawColorsAcross(canvas);
        }  else if (buttonAnimationStyle == 2) {
            //设置手指导航动画
            fingerGuidanceDraw(canvas);
        }
    }

    private void drawColorsAcross(Canvas canvas) {
        //清空
        cyanBluePath.reset();
        redPath.reset();
        orangePath.reset();
        yellowPath.reset();
        defaultPath.reset();
        //删除文本
        setTextColor(Color.TRANSPARENT);
        // All five circles share radius position and are centered on the bottom edge, each one
        // space further left. With width 400 (space 100) at position 200, the centers are 0, 100,
        // 0, -100 and -200. Later circles are drawn over earlier ones, so the background-colored
        // circle trails behind the colored bands.
        yellowPath.addCircle(0, centerY * 2, position, Path.Direction.CCW);
        orangePath.addCircle(position - space, centerY * 2, position, Path.Direction.CCW);
        redPath.addCircle(position - space * 2, centerY * 2, position, Path.Direction.CCW);
        cyanBluePath.addCircle(position - space * 3, centerY * 2, position, Path.Direction.CCW);
        defaultPath.addCircle(position - space * 4, centerY * 2, position, Path.Direction.CCW);
        //当裁剪完成到最后一个时，加载文字，添加动画
        if (position != maxValue) {
            defaultPaint.setColor(delegate.getBackgroundColor());
            //取交集
            yellowPath.op(mainPath, Path.Op.INTERSECT);
            orangePath.op(mainPath, Path.Op.INTERSECT);
            redPath.op(mainPath, Path.Op.INTERSECT);
            cyanBluePath.op(mainPath, Path.Op.INTERSECT);
            defaultPath.op(mainPath, Path.Op.INTERSECT);

            canvas.drawPath(yellowPath, yellowPaint);
            canvas.drawPath(orangePath, orangePaint);
            canvas.drawPath(redPath, redPaint);
            canvas.drawPath(cyanBluePath, cyanBluePaint);
            canvas.drawPath(defaultPath, defaultPaint);
        } else {
            canvas.save();
            //恢复原始画笔
            textPaint.setColor(delegate.getTextColor());
            textPaint.getTextBounds(strContent, 0, strContent.length(), bounds);
            // The middle of the text bounds, measured from the baseline. A top of -30 and a bottom
            // of 6 give -12, so the baseline lands 12 px below centerY and the text is centered
            // vertically.
            float baseTextH = (bounds.top + bounds.bottom) / 2.0f;
            // Rotates by the progress value divided by ten, in degrees, around the text's baseline
            // point, so a progress of 50 tilts the text 5 degrees.
            canvas.rotate(rotateAngle / 10, centerX, centerY - baseTextH);
            canvas.drawText(strContent, centerX, centerY - baseTextH, textPaint);
            canvas.restore();
        }
    }

    //设置手指导航动画
    private void fingerGuidanceDraw(Canvas canvas) {

        // This local radius, 0.6 of the height, only places the circle and the bitmap; the
        // circle's size comes from the field radius set by the guide callback. For a 300 by 100
        // view: startX 234, startY 25, and the bitmap rect runs from 228,17 to 288,88.
        float radius = getHeight() * 0.6F;
        float startX = getWidth()-radius -6f;
        float startY = getHeight()/4f;

        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.uikit_color_alpha_circle));
        canvas.drawCircle(startX, startY, this.radius, circlePaint);

        if(fingerBitmap != null) {
            float left = getWidth() -radius -12f;
            float right = getWidth() -12f;
            float bottom = getHeight() -12f;

            RectF des = new RectF(left, startY - 8f, right, bottom);
            canvas.drawBitmap(fingerBitmap, null, des, bitmapPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (delegate.isRadiusHalfHeightEnable()) {
            delegate.setRadius(getHeight() / 2);
        } else {
            delegate.refreshView();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (delegate.isWidthHeightEqualEnable() && getWidth() > 0 && getHeight() > 0) {
            int widthAndHeight = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(widthAndHeight, widthAndHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获取中心点
        centerX = w / 2;
        centerY = h / 2;
        //每个色块的间隔
        space = w / 4;
        //动画结束位置
        maxValue = w + delegate.getRadius();

        // Width 400, height 100 and helper radius 20 give space 100 and maxValue 420, and the
        // outline is a 400 by 100 rect with 20 px corners. The path is reset first so repeated
        // size changes don't stack shapes.
        RectF rectF = new RectF(0, 0, w, h);
        mainPath.reset();
        mainPath.addRoundRect(rectF, delegate.getRadius(), delegate.getRadius(), Path.Direction.CCW);
    }

    public void setButtonStyleAnimation(int buttonAnimationStyle) {
        this.buttonAnimationStyle = buttonAnimationStyle;

        switch (buttonAnimationStyle){
            case 2:
                // Loads the finger image before the animation starts; if decoding gives null,
                // fingerGuidanceDraw draws only the circle.
                fingerBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.iv_rich_uikit_finger_icon);
                // post defers the start methods, so their getWidth and getHeight reads happen
                // after this call returns rather than inside it.
                post(()-> startGuideAnimation());
                break;
            case 1:
                post(()-> startAcrossAnimation());
                break;
            case 3:
                // Style 3 starts at once and adds no drawing in onDraw.
                RedEnvelopeAnimHelper.animateRedEnvelope(this);
                break;
        }

    }

    private void startAcrossAnimation() {
        setAcrossAnimationCallback(getWidth() + delegate.getRadius());
    }

    private void startGuideAnimation() {
        setGuideAnimationCallback(getHeight());
    }

    private void setAcrossAnimationCallback(int width) {
        // Each callback only stores a value and invalidates; onDraw then reads position,
        // rotateAngle and the scaled text size.
        RedEnvelopeAnimHelper.animateAcross(width, new ValueListener() {

            @Override
            public void onStep(int step) {
                position = step;
                invalidate();
            }

            @Override
            public void onScale(float scale) {
                textScaleValue = scale;
                setDrawTextSizeScale();
            }

            @Override
            public void onProgress(float progress) {
                rotateAngle = progress;
                invalidate();
            }
        });

    }

    private void setDrawTextSizeScale() {
        // Scales from the TextView's current size, not from the last scaled one: 40 px at scale
        // 1.2 gives 48 px. A size of 0 or less leaves textPaint unchanged.
        float textSize = getTextSize();
        if(textSize > 0){
            textPaint.setTextSize(textSize * textScaleValue);
            invalidate();
        }
    }

    private void setGuideAnimationCallback(int width) {
        // The width parameter receives the view height from startGuideAnimation.
        RedEnvelopeAnimHelper.animateGuide(this, width, new OnRadiusListener() {

            @Override
            public void onRadiusChanged(float radius) {
                RadiusTextView.this.radius = radius;
                invalidate();
            }
        });
    }

    /**
     * 保存文本内容用于绘制
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Null or empty text keeps the previous strContent. Because the field has no initializer,
        // a value stored while the superclass constructor runs survives construction.
        if (!TextUtils.isEmpty(text)){
            strContent = text.toString();
        }
    }
}
