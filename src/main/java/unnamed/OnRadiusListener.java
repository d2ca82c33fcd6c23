/*
 * Receives each new radius value from an animation.
 */
package unnamed;

public interface OnRadiusListener {
    void onRadiusChanged(float radius);
}
