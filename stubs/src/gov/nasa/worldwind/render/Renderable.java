// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): something a layer draws.
package gov.nasa.worldwind.render;

public interface Renderable {
}
