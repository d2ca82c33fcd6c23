// Stand-in for the Kuaishou ad SDK: why a loaded ad was not shown (the winning eCPM when it lost the auction).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
