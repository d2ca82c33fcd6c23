// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): a latitude and longitude in degrees.
package gov.nasa.worldwind.geom;

public class Location {
    public double latitude;
    public double longitude;

    public Location() {
    }

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Location set(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }
}
