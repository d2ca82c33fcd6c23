// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the globe's terrain coverages.
package gov.nasa.worldwind.globe;

import java.util.ArrayList;
import java.util.List;

public class ElevationModel {
    private final List<ElevationCoverage> coverages = new ArrayList<>();

    public boolean addCoverage(ElevationCoverage coverage) {
        return coverages.add(coverage);
    }
}
