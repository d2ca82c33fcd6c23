// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): the objects under a touch, nearest first.
package gov.nasa.worldwind;

import java.util.ArrayList;
import java.util.List;

public class PickedObjectList {
    private final List<PickedObject> objects = new ArrayList<>();

    void add(PickedObject object) {
        objects.add(object);
    }

    public int count() {
        return objects.size();
    }

    public PickedObject pickedObjectAt(int index) {
        return objects.get(index);
    }
}
