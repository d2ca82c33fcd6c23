/*
 * Collects text and view styling values through chainable setters that store raw input, and
 * returns them through getters that do the checking at read time. Most float getters clamp into
 * one of four fixed ranges, while the int, boolean, String and Typeface getters return the stored
 * value unchanged. Unset fields keep sentinel defaults, -1 for floats and Integer.MAX_VALUE for
 * most ints, and nothing in the class resolves them, so readers must test for them. The fields are
 * public, so direct writes skip the setters but still pass through the same clamping when read
 * through a getter.
 */
package unnamed;

import android.graphics.Typeface;

public class TextStyleBuilder {

    /**
     * Defaults to the empty string rather than null, but setText stores whatever it is given, null
     * included.
     */
    public String text = "";
    /**
     * Integer.MAX_VALUE serves as the unset marker here, matching the int layout fields below, and
     * getColor returns it unchanged.
     */
    public int color = Integer.MAX_VALUE;
    public float fontSize = -1;
    public float textScale = -1;
    public float cornerRadius = -1;
    public boolean bold = false;
    public boolean italic = false;
    public int alignment = -1;
    /**
     * Apart from the booleans, this is the only field whose default is a working value rather than
     * a sentinel, and getTimeout returns it as stored.
     */
    public long timeout = 5000;
    public float lineSpacing = -1;
    public float lineSpacingExtra = -1;
    public float letterSpacing = -1;
    public float strokeWidth = -1;
    public float shadowRadius = -1;
    public float shadowDx = -1;
    public float shadowDy = -1;
    public Typeface typeface;
    public float translationX = -1;
    public float translationY = -1;
    public float rotation = -1;
    public float scaleX = -1;
    public float scaleY = -1;
    public float skewX = -1;
    public int paddingLeft = Integer.MAX_VALUE;
    public int paddingTop = Integer.MAX_VALUE;
    public int paddingRight = Integer.MAX_VALUE;
    public int paddingBottom = Integer.MAX_VALUE;
    public int leftMargin = Integer.MAX_VALUE;
    public int topMargin = Integer.MAX_VALUE;
    public int rightMargin = Integer.MAX_VALUE;
    /**
     * Unlike the other margins, this is a float defaulting to -1, and getBottomMargin clamps it
     * through clampTextSize, so a 40 px margin reads back as 25.
     */
    public float bottomMargin = -1;
    public float elevation = -1;
    public float alpha = -1;
    public int maxWidth = Integer.MAX_VALUE;
    public int minWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public int minHeight = Integer.MAX_VALUE;
    public int maxLines = Integer.MAX_VALUE;
    public int minLines = Integer.MAX_VALUE;
    public int gravity = Integer.MAX_VALUE;
    public float borderWidth = -1;
    public float blurRadius = -1;

    /**
     * Every setter stores its argument without checks and returns this for chaining, e.g. new
     * TextStyleBuilder().setColor(c).setFontSize(12f); because clamping happens only in the
     * getters, the field keeps the raw value.
     */
    public TextStyleBuilder setText(String text) { this.text = text; return this; }
    public TextStyleBuilder setColor(int color) { this.color = color; return this; }
    public TextStyleBuilder setFontSize(float px) { this.fontSize = px; return this; }
    public TextStyleBuilder setBold(boolean bold) { this.bold = bold; return this; }
    public TextStyleBuilder setLineSpacing(float spacing) { this.lineSpacing = spacing; return this; }
    public TextStyleBuilder setLineSpacingExtra(float stretchSpacing) { this.lineSpacingExtra = stretchSpacing; return this; }
    public TextStyleBuilder setLetterSpacing(float letterSpacing) { this.letterSpacing = letterSpacing; return this; }
    public TextStyleBuilder setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; return this; }
    public TextStyleBuilder setShadowRadius(float radius) { this.shadowRadius = radius; return this; }
    public TextStyleBuilder setShadowDx(float dx) { this.shadowDx = dx; return this; }
    public TextStyleBuilder setShadowDy(float dy) { this.shadowDy = dy; return this; }
    public TextStyleBuilder setTypeface(Typeface typeface) { this.typeface = typeface; return this; }
    public TextStyleBuilder setTextScale(float size) { this.textScale = size; return this; }
    public TextStyleBuilder setTranslationX(float translationX) { this.translationX = translationX; return this; }
    public TextStyleBuilder setTranslationY(float translationY) { this.translationY = translationY; return this; }
    public TextStyleBuilder setRotation(float rotation) { this.rotation = rotation; return this; }
    public TextStyleBuilder setScaleX(float scaleX) { this.scaleX = scaleX; return this; }
    public TextStyleBuilder setScaleY(float scaleY) { this.scaleY = scaleY; return this; }
    public TextStyleBuilder setSkewX(float skewX) { this.skewX = skewX; return this; }
    public TextStyleBuilder setPaddingLeft(int px) { this.paddingLeft = px; return this; }
    public TextStyleBuilder setPaddingRight(int px) { this.paddingRight = px; return this; }
    public TextStyleBuilder setPaddingTop(int px) { this.paddingTop = px; return this; }
    public TextStyleBuilder setPaddingBottom(int px) { this.paddingBottom = px; return this; }
    public TextStyleBuilder setLeftMargin(int px) { this.leftMargin = px; return this; }
    public TextStyleBuilder setRightMargin(int px) { this.rightMargin = px; return this; }
    public TextStyleBuilder setTopMargin(int px) { this.topMargin = px; return this; }
    public TextStyleBuilder setBottomMargin(float px) { this.bottomMargin = px; return this; }
    public TextStyleBuilder setElevation(float px) { this.elevation = px; return this; }
    public TextStyleBuilder setAlpha(float alpha) { this.alpha = alpha; return this; }
    public TextStyleBuilder setCornerRadius(float cornerRadius) { this.cornerRadius = cornerRadius; return this; }
    public TextStyleBuilder setMaxWidth(int maxWidth) { this.maxWidth = maxWidth; return this; }
    public TextStyleBuilder setMinWidth(int minWidth) { this.minWidth = minWidth; return this; }
    public TextStyleBuilder setMaxHeight(int maxHeight) { this.maxHeight = maxHeight; return this; }
    public TextStyleBuilder setMinHeight(int minHeight) { this.minHeight = minHeight; return this; }
    public TextStyleBuilder setMaxLines(int maxLines) { this.maxLines = maxLines; return this; }
    public TextStyleBuilder setMinLines(int minLines) { this.minLines = minLines; return this; }
    public TextStyleBuilder setGravity(int gravity) { this.gravity = gravity; return this; }
    public TextStyleBuilder setBorderWidth(float borderWidth) { this.borderWidth = borderWidth; return this; }
    public TextStyleBuilder setBlurRadius(float blurRadius) { this.blurRadius = blurRadius; return this; }

    // getters

    public String getText() { return text; }
    public int getColor() { return color; }
    /**
     * Goes through clampLineSpacing, so font size reads back within [0.5, 10]: setFontSize(14)
     * returns 10.0, while 8 returns 8.
     */
    public float getFontSize() { return clampLineSpacing(fontSize); }
    public float getCornerRadiusClamped() { return clampTextSize(cornerRadius); }
    public boolean isBold() { return bold; }
    public boolean isItalic() { return italic; }
    public int getAlignment() { return alignment; }
    public long getTimeout() { return timeout; }
    /**
     * Uses the [0, 6] clamp: a letter spacing of 0.2 passes through unchanged, and 8 reads back as
     * 6.
     */
    public float getLineSpacingExtra() { return clampBlurRadius(lineSpacingExtra); }
    public float getLineSpacing() { return clampTextSize(lineSpacing); }
    public float getLetterSpacing() { return clampBlurRadius(letterSpacing); }
    public float getStrokeWidth() { return clampTextSize(strokeWidth); }

    // -1 means "not set" and is passed through; other values are clamped to [5, 25]
    public final float clampTextSize(float floatValue) {
        // The sentinel test is exact float equality, so only -1 itself passes through; -2 or -0.5
        // fall to the next branch and read back as 5, which means no other negative value can
        // signal unset.
        if(floatValue == -1) return floatValue;
        // Because the test is <= 5, zero and small values both read as 5, so a set value can never
        // come back below 5 from the getters using this clamp.
        if(floatValue <= 5) return 5;
        return Math.min(floatValue, 25);
    }

    // -1 means "not set" and is passed through; other values are clamped to [0.5, 10]
    public final float clampLineSpacing(float floatValue) {
        if(floatValue == -1) return floatValue;
        // Worked values: 0.2 reads as 0.5, 3 stays 3, 12 reads as 10.
        if(floatValue <= 0.5f) return 0.5f;
        return Math.min(floatValue, 10.0f);
    }

    public float getShadowRadius() { return clampTextSize(shadowRadius); }
    public float getShadowDx() { return clampTextSize(shadowDx); }
    public float getShadowDy() { return clampTextSize(shadowDy); }
    public float getTextScale() { return clampTextSize(textScale); }
    public Typeface getTypeface() { return typeface; }
    /**
     * Translation, rotation, scale and skew all share the [0, 30] clamp, so setRotation(45) reads
     * back as 30, and setScaleX(-0.5) reads back as 0 while setScaleX(-1) stays -1 as unset.
     */
    public float getTranslationX() { return clampDimension(translationX); }
    public float getTranslationY() { return clampDimension(translationY); }
    public float getRotation() { return clampDimension(rotation); }
    public float getScaleX() { return clampDimension(scaleX); }
    public float getScaleY() { return clampDimension(scaleY); }
    public float getSkewX() { return clampDimension(skewX); }

    // -1 means "not set" and is passed through; other values are clamped to [0, 30]
    public final float clampDimension(float floatValue) {
        if(floatValue == -1) return floatValue;
        // Negative inputs other than -1 collapse to 0 here, not to the lower bound of a wider
        // range.
        if(floatValue <= 0) return 0;
        return Math.min(floatValue, 30);
    }

    /**
     * The int getters apply no clamping, so Integer.MAX_VALUE comes back as is for anything unset;
     * callers must check for it before using the value as a pixel size or line count.
     */
    public int getPaddingLeft() { return paddingLeft; }
    public int getPaddingRight() { return paddingRight; }
    public int getPaddingTop() { return paddingTop; }
    public int getPaddingBottom() { return paddingBottom; }
    public int getLeftMargin() { return leftMargin; }
    public int getRightMargin() { return rightMargin; }
    public int getTopMargin() { return topMargin; }

    public float getBottomMargin() {
        return clampTextSize(bottomMargin);
    }

    public float getElevation() { return clampDimension(elevation); }
    /**
     * Alpha shares the [0, 30] clamp with the transforms, so 0.5 passes through unchanged and 40
     * reads back as 30.
     */
    public float getAlpha() { return clampDimension(alpha); }

    public int getMaxWidth() { return maxWidth; }
    public int getMinWidth() { return minWidth; }
    public int getMaxHeight() { return maxHeight; }
    public int getMinHeight() { return minHeight; }
    public int getMaxLines() { return maxLines; }
    public int getMinLines() { return minLines; }
    public int getGravity() { return gravity; }

    // -1 means "not set" and is passed through; other values are clamped to [0, 6]
    public final float clampBlurRadius(float floatValue) {
        if(floatValue == -1) return floatValue;
        // Zero and negative inputs other than -1 both read as 0.
        if(floatValue <= 0.0f) return 0.0f;
        return Math.min(floatValue, 6.0f);
    }

    /**
     * Border width and blur radius share the [0, 6] clamp: setBlurRadius(10) reads back as 6, and
     * an unset field returns -1.
     */
    public float getBorderWidth() { return clampBlurRadius(borderWidth); }
    public float getBlurRadius() { return clampBlurRadius(blurRadius); }
}
