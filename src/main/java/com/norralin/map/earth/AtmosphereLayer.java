package com.norralin.map.earth;

import gov.nasa.worldwind.layer.AbstractLayer;

/** The globe's atmosphere layer, lit from the light location. */
public class AtmosphereLayer extends AbstractLayer {
}
