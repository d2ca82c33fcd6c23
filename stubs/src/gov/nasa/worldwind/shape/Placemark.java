// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): an image pinned to a position on the globe.
package gov.nasa.worldwind.shape;

import gov.nasa.worldwind.geom.Position;
import gov.nasa.worldwind.render.ImageSource;
import gov.nasa.worldwind.render.Renderable;

public class Placemark implements Renderable {
    private final Position position;
    private PlacemarkAttributes attributes = new PlacemarkAttributes();
    private String displayName;

    public Placemark(Position position) {
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }

    public Placemark setAttributes(PlacemarkAttributes attributes) {
        this.attributes = attributes;
        return this;
    }

    public ImageSource getImageSource() {
        return attributes.imageSource;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Placemark setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }
}
