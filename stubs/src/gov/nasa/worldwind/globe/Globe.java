// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the earth.
package gov.nasa.worldwind.globe;

public class Globe {
    public static final double EQUATORIAL_RADIUS = 6378137.0;
    private final ElevationModel elevationModel = new ElevationModel();

    public ElevationModel getElevationModel() {
        return elevationModel;
    }
}
