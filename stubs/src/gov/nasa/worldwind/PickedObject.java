// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): what lies under a touch.
package gov.nasa.worldwind;

public class PickedObject {
    private final Object userObject;

    PickedObject(Object userObject) {
        this.userObject = userObject;
    }

    public Object getUserObject() {
        return userObject;
    }
}
