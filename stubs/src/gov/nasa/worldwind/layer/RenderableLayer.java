// Stand-in for NASA WorldWind Android (a GL globe renderer, not served): a layer of shapes.
package gov.nasa.worldwind.layer;

import gov.nasa.worldwind.render.Renderable;

import java.util.ArrayList;
import java.util.List;

public class RenderableLayer extends AbstractLayer {
    private final List<Renderable> renderables = new ArrayList<>();

    public void addRenderable(Renderable renderable) {
        renderables.add(renderable);
    }

    public Iterable<Renderable> getRenderables() {
        return renderables;
    }
}
