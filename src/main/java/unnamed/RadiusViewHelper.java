/*
 * Builds state-dependent rounded, stroked backgrounds and text colors for a View from the
 * RadiusTextView styleable attributes. The constructor only reads the attributes, and nothing is
 * applied until refreshView runs; each setter calls it after updating its field. refreshView fills
 * the shared GradientDrawable fields through applyShape. It then either wraps the normal shape in
 * a RippleDrawable or assembles a StateListDrawable of activated, pressed, disabled and default
 * shapes, and it gives TextView subclasses a ColorStateList. Integer.MAX_VALUE in a state color
 * field means "not set" and falls back to the base color, and -1 in a corner field means "use
 * radius".
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rich.admixed.R;

/**
 * 辅助实现具有描边、圆角颜色状态的TextView与EditText
 */
public class RadiusViewHelper {

    /**
     * Reused across refreshView calls; each call overwrites their fill, corners and stroke instead
     * of creating new shapes.
     */
    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressedDrawable = new GradientDrawable();
    public GradientDrawable disabledDrawable = new GradientDrawable();
    public GradientDrawable activatedDrawable = new GradientDrawable();

    public View view;
    public Context context;

    // 圆角
    public int radius;
    // 描边宽
    public int strokeWidth;
    // 文本颜色
    public int textColor;
    /**
     * Pressed, enabled and activated variants hold Integer.MAX_VALUE when unset; the "enabled"
     * color is the one shown while the view is disabled.
     */
    public int textPressedColor;
    public int textEnabledColor;
    public int textActivatedColor;
    // 背景颜色
    public int backgroundColor;
    public int backgroundPressedColor;
    public int backgroundEnabledColor;
    public int backgroundActivatedColor;
    // 描边颜色
    public int strokeColor;
    public int strokePressedColor;
    public int strokeEnabledColor;
    public int strokeActivatedColor;
    // 是否启用半高圆角
    public boolean radiusHalfHeightEnable;
    // View的宽高是否相等
    public boolean widthHeightEqualEnable;
    // 圆角半径，4个角
    public int topLeftRadius = -1;
    /**
     * -1 means the corner follows radius; 0 is a real value that gives a square corner.
     */
    public int topRightRadius = -1;
    public int bottomLeftRadius = -1;
    public int bottomRightRadius = -1;

    /**
     * Eight values, an x and a y radius per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as GradientDrawable.setCornerRadii expects; every applyShape call rewrites
     * them.
     */
    public float[] cornerRadii = new float[8];

    // SDK >= 21 ripple效果有用
    public boolean rippleEnable;

    /**
     * context is used at once to read attributes and later for dp conversion; view is only touched
     * when refreshView runs.
     */
    public RadiusViewHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        initAttributes(context, attrs);

    }

    /**
     * 设置描边颜色
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        refreshView();
    }

    /**
     * 设置文本颜色
     */
    public void setTextColor(int solidColor) {
        this.textColor = solidColor;
        refreshView();
    }

    /**
     * 设置左上角圆角大小
     */
    public void setTopLeftRadius(int topLeftRadius) {
        // The corner setters take pixels with no dp conversion, unlike setRadius(int).
        this.topLeftRadius = topLeftRadius;
        refreshView();
    }

    /**
     * 设置右上角圆角大小
     */
    public void setTopRightRadius(int topRightRadius) {
        this.topRightRadius = topRightRadius;
        refreshView();
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * 设置右下角圆角大小
     */
    public void setBottomRightRadius(int bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        refreshView();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);

        // The base background and stroke default to transparent, while every state color defaults
        // to the Integer.MAX_VALUE sentinel so that refreshView can tell an unset color from a set
        // one.
        backgroundColor = array.getColor(R.styleable.RadiusTextView_rv_backgroundColor, 0x00000000);
        backgroundPressedColor = array.getColor(R.styleable.RadiusTextView_rv_backgroundPressedColor, Integer.MAX_VALUE);
        backgroundEnabledColor = array.getColor(R.styleable.RadiusTextView_rv_backgroundEnabledColor, Integer.MAX_VALUE);
        backgroundActivatedColor = array.getColor(R.styleable.RadiusTextView_rv_backgroundActivatedColor, Integer.MAX_VALUE);

        radius = array.getDimensionPixelSize(R.styleable.RadiusTextView_rv_radius, 0);
        strokeWidth = array.getDimensionPixelSize(R.styleable.RadiusTextView_rv_strokeWidth, 0);

        strokeColor = array.getColor(R.styleable.RadiusTextView_rv_strokeColor, 0x00000000);
        strokePressedColor = array.getColor(R.styleable.RadiusTextView_rv_strokePressedColor, Integer.MAX_VALUE);
        strokeEnabledColor = array.getColor(R.styleable.RadiusTextView_rv_strokeEnabledColor, Integer.MAX_VALUE);
        strokeActivatedColor = array.getColor(R.styleable.RadiusTextView_rv_strokeActivatedColor, Integer.MAX_VALUE);

        // textColor also defaults to the sentinel; refreshView then replaces it with the view's
        // current default text color.
        textColor = array.getColor(R.styleable.RadiusTextView_rv_textColor, Integer.MAX_VALUE);
        textPressedColor = array.getColor(R.styleable.RadiusTextView_rv_textPressedColor, Integer.MAX_VALUE);
        textEnabledColor = array.getColor(R.styleable.RadiusTextView_rv_textEnabledColor, Integer.MAX_VALUE);
        textActivatedColor = array.getColor(R.styleable.RadiusTextView_rv_textActivatedColor, Integer.MAX_VALUE);

        // These two flags are only stored and returned by their getters; nothing in this class
        // uses them when drawing.
        radiusHalfHeightEnable = array.getBoolean(R.styleable.RadiusTextView_rv_radiusHalfHeightEnable, false);
        widthHeightEqualEnable = array.getBoolean(R.styleable.RadiusTextView_rv_widthHeightEqualEnable, false);

        topLeftRadius = array.getDimensionPixelSize(R.styleable.RadiusTextView_rv_topLeftRadius, -1);
        topRightRadius = array.getDimensionPixelSize(R.styleable.RadiusTextView_rv_topRightRadius, -1);
        bottomLeftRadius = array.getDimensionPixelSize(R.styleable.RadiusTextView_rv_bottomLeftRadius, -1);
        bottomRightRadius = array.getDimensionPixelSize(R.styleable.RadiusTextView_rv_bottomRightRadius, -1);

        rippleEnable = array.getBoolean(R.styleable.RadiusTextView_rv_rippleEnable, false);

        array.recycle();
    }

    /**
     * 设置描边宽度
     * *
     *
     * @param isDp 若以DP为单位，则为true,若以px为单位，则为false
     */
    public void setStrokeWidth(int strokeWidth, boolean isDp) {
        this.strokeWidth = isDp ? dpToPx(strokeWidth) : strokeWidth;
        refreshView();
    }

    public void setRadius(int radius) {
        // The one-argument form treats radius as dp; for example, 4 at density 2.0 becomes 8 px.
        setRadius(radius, true);
    }

    public boolean isWidthHeightEqualEnable() {
        return widthHeightEqualEnable;
    }

    public void refreshView() {
        StateListDrawable bg = new StateListDrawable();


        applyShape(normalDrawable, backgroundColor, strokeColor);

        // The ripple is chosen only on API 21+, with rippleEnable set and the view enabled at the
        // moment of refresh; a later change to enabled does not switch branches until refreshView
        // runs again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnable && view.isEnabled()) {
            // The ripple content is only the normal shape, so pressed, activated and disabled
            // stroke colors are not drawn in this branch; the state background colors only feed
            // the ripple's color list and fall back to backgroundColor when unset.
            RippleDrawable rippleDrawable = new RippleDrawable(
                    createColorStateList(backgroundColor,
                            backgroundPressedColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressedColor,
                            backgroundActivatedColor == Integer.MAX_VALUE ? backgroundColor : backgroundActivatedColor,
                            backgroundEnabledColor == Integer.MAX_VALUE ? backgroundColor : backgroundEnabledColor),
                    normalDrawable, null);

            view.setBackground(rippleDrawable);
        } else {

            // A state shape is added only when its background or its stroke color is set, and the
            // unset one comes from the base; for example, setting only strokePressedColor gives a
            // pressed shape with a backgroundColor fill and that stroke.
            if (backgroundActivatedColor != Integer.MAX_VALUE || strokeActivatedColor != Integer.MAX_VALUE) {
                applyShape(activatedDrawable, backgroundActivatedColor == Integer.MAX_VALUE ? backgroundColor : backgroundActivatedColor,
                        strokeActivatedColor == Integer.MAX_VALUE ? strokeColor : strokeActivatedColor);

                // StateListDrawable uses the first matching entry, so activated wins over pressed
                // and pressed wins over disabled.
                bg.addState(new int[]{android.R.attr.state_activated, android.R.attr.state_activated},
                        activatedDrawable);
            }

            if (backgroundPressedColor != Integer.MAX_VALUE || strokePressedColor != Integer.MAX_VALUE) {
                applyShape(pressedDrawable, backgroundPressedColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressedColor,
                        strokePressedColor == Integer.MAX_VALUE ? strokeColor : strokePressedColor);

                bg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_pressed},
                        pressedDrawable);
            }

            if (backgroundEnabledColor != Integer.MAX_VALUE || strokeEnabledColor != Integer.MAX_VALUE) {
                applyShape(disabledDrawable, backgroundEnabledColor == Integer.MAX_VALUE ? backgroundColor : backgroundEnabledColor,
                        strokeEnabledColor == Integer.MAX_VALUE ? strokeColor : strokeEnabledColor);

                bg.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }

            // The empty state set matches every state, so it has to stay last as the default;
            // added earlier, it would hide every entry after it.
            bg.addState(new int[]{}, normalDrawable);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(bg);
            } else {
                view.setBackgroundDrawable(bg);
            }

        }

        // 如果是TextView设置其文字颜色的颜色状态列表
        if (view instanceof TextView || view instanceof EditText) {

            TextView tv = (TextView) view;

            // Fills textColor from the view's own color so that unset pressed, activated and
            // enabled text colors fall back to what the view already shows; the field then keeps
            // that color through later refreshes.
            if (textColor == Integer.MAX_VALUE) {
                textColor = tv.getTextColors().getDefaultColor();
            }

            // With textColor just filled in, this holds unless the view's default color itself
            // equals the sentinel value.
            if (textColor != Integer.MAX_VALUE
                    || textPressedColor != Integer.MAX_VALUE
                    || textEnabledColor != Integer.MAX_VALUE
                    || textActivatedColor != Integer.MAX_VALUE) {
                tv.setTextColor(createColorStateList(textColor,
                        textPressedColor == Integer.MAX_VALUE ? textColor : textPressedColor,
                        textActivatedColor == Integer.MAX_VALUE ? textColor : textActivatedColor,
                        textEnabledColor == Integer.MAX_VALUE ? textColor : textEnabledColor));
            }
        }


    }

    public boolean isRadiusHalfHeightEnable() {
        return radiusHalfHeightEnable;
    }

    /**
     * 设置左下角圆角大小
     */
    public void setBottomLeftRadius(int bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        refreshView();
    }

    public int getRadius() {
        return radius;
    }

    /**
     * 设置圆角大小
     *
     * @param isDp 若以DP为单位，则为true,若以px为单位，则为false
     */
    public void setRadius(int radius, boolean isDp) {
        this.radius = isDp ? dpToPx(radius) : radius;
        refreshView();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 设置背景颜色
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        refreshView();
    }


    public int dpToPx(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example, 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * scale + 0.5f);
    }

    public final void applyShape(GradientDrawable gd, int backgroundColor, int strokeColor) {
        gd.setColor(backgroundColor);

        // 单独设置了某个角的圆角
        if (topLeftRadius > -1 || topRightRadius > -1 || bottomRightRadius > -1 || bottomLeftRadius > -1) {
            cornerRadii[0] = topLeftRadius > -1 ? topLeftRadius : radius;
            cornerRadii[1] = topLeftRadius > -1 ? topLeftRadius : radius;
            cornerRadii[2] = topRightRadius > -1 ? topRightRadius : radius;
            cornerRadii[3] = topRightRadius > -1 ? topRightRadius : radius;
            cornerRadii[4] = bottomRightRadius > -1 ? bottomRightRadius : radius;
            cornerRadii[5] = bottomRightRadius > -1 ? bottomRightRadius : radius;
            cornerRadii[6] = bottomLeftRadius > -1 ? bottomLeftRadius : radius;
            cornerRadii[7] = bottomLeftRadius > -1 ? bottomLeftRadius : radius;
            gd.setCornerRadii(cornerRadii);
        } else {// 4个角使用统一圆角
            gd.setCornerRadius(radius);
        }

        gd.setStroke(strokeWidth, strokeColor);
    }

    public final ColorStateList createColorStateList(int normal, int pressed, int activated, int enabled) {
        // Entries are matched in order, so pressed beats activated, which beats focused; focused
        // reuses the pressed color, the "enabled" argument applies while the view is disabled, and
        // normal is the catch-all.
        int[] colors = new int[]{pressed, activated, pressed, enabled, normal};
        int[][] states = new int[5][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_activated};
        states[2] = new int[]{android.R.attr.state_focused};
        states[3] = new int[]{-android.R.attr.state_enabled};
        states[4] = new int[]{};
        return new ColorStateList(states, colors);
    }

}
