// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): how a placemark looks.
package gov.nasa.worldwind.shape;

import gov.nasa.worldwind.render.ImageSource;

public class PlacemarkAttributes {
    ImageSource imageSource;

    public PlacemarkAttributes setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
        return this;
    }
}
