// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): a source of terrain heights.
package gov.nasa.worldwind.globe;

public interface ElevationCoverage {
}
