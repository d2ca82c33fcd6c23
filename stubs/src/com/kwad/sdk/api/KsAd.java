// Stand-in for the Kuaishou ad SDK: the bidding members every ad type has; a plain ad carries no eCPM.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public abstract class KsAd {
    private int bidEcpm;

    KsAd() {
    }

    public int getECPM() {
        return 0;
    }

    public int getBidEcpm() {
        return bidEcpm;
    }

    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason info) {
    }
}
