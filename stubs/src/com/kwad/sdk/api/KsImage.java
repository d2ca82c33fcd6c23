// Stand-in for the Kuaishou ad SDK: an image of a self-render ad.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();
}
