// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): a location with an altitude in metres.
package gov.nasa.worldwind.geom;

public class Position extends Location {
    public double altitude;

    public Position(double latitude, double longitude, double altitude) {
        super(latitude, longitude);
        this.altitude = altitude;
    }

    public static Position fromDegrees(double latitude, double longitude, double altitude) {
        return new Position(latitude, longitude, altitude);
    }
}
