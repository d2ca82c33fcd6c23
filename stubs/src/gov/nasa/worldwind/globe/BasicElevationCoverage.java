// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the default terrain heights (none are fetched here).
package gov.nasa.worldwind.globe;

public class BasicElevationCoverage implements ElevationCoverage {
}
