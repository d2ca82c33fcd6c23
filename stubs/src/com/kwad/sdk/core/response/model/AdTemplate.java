// Stand-in for the Kuaishou ad SDK: the ad response a loaded ad was built from.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList;
}
