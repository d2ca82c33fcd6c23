/*
 * Callback receiving a single success flag when an ad preload finishes.
 */
package com.rich.adcore.impl;

public interface RcIPreloadResult {
    void onResult(boolean success);
}
