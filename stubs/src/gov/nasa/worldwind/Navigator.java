// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the camera, kept as a look-at.
package gov.nasa.worldwind;

import gov.nasa.worldwind.geom.LookAt;
import gov.nasa.worldwind.globe.Globe;

public class Navigator {
    private final LookAt lookAt = new LookAt();

    Navigator() {
        lookAt.range = 10000000;
    }

    public Navigator setAsLookAt(Globe globe, LookAt lookAt) {
        LookAt.copy(lookAt, this.lookAt);
        return this;
    }

    public LookAt getAsLookAt(Globe globe, LookAt result) {
        LookAt.copy(lookAt, result);
        return result;
    }

    public double getLatitude() {
        return lookAt.latitude;
    }

    public double getLongitude() {
        return lookAt.longitude;
    }

    public Navigator setLongitude(double longitude) {
        lookAt.longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        return this;
    }
}
