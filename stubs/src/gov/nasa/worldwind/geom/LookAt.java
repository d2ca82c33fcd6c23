// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): where the camera looks, and from how far (metres).
package gov.nasa.worldwind.geom;

public class LookAt {
    public double latitude;
    public double longitude;
    public double range;
    public double heading;
    public double tilt;

    LookAt set(LookAt other) {
        latitude = other.latitude;
        longitude = other.longitude;
        range = other.range;
        heading = other.heading;
        tilt = other.tilt;
        return this;
    }

    public static void copy(LookAt from, LookAt to) {
        to.set(from);
    }
}
