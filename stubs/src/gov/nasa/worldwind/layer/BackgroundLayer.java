// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the sky behind the globe.
package gov.nasa.worldwind.layer;

public class BackgroundLayer extends AbstractLayer {
}
