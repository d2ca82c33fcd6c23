// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): one layer of the globe's drawing.
package gov.nasa.worldwind.layer;

public interface Layer {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
