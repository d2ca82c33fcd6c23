// Stand-in for NASA WorldWind Android (a GL globe renderer, not served).
package gov.nasa.worldwind.layer;

public abstract class AbstractLayer implements Layer {
    private boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
