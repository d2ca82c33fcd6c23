// Stand-in for the CSJ (Pangle) ad SDK: an image of a self-render ad.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();

    int getWidth();

    int getHeight();

    boolean isValid();
}
