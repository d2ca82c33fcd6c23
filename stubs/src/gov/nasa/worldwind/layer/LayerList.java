// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the layers, drawn in order.
package gov.nasa.worldwind.layer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LayerList implements Iterable<Layer> {
    private final List<Layer> layers = new ArrayList<>();

    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    @Override
    public Iterator<Layer> iterator() {
        return layers.iterator();
    }
}
