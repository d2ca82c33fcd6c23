// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the globe's surface imagery (drawn plain here).
package gov.nasa.worldwind.layer;

public class BlueMarbleLandsatLayer extends AbstractLayer {
}
