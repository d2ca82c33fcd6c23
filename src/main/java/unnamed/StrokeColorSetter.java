/*
 * Declares a callback that applies an integer stroke color to implementers.
 */
package unnamed;

public interface StrokeColorSetter {
    /**
     * 设置描边颜色
     */
    void setStrokeColor(int color);
}
