// Stand-in for the Kuaishou ad SDK: one ad of an ad response, with the fields the app copies.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdInfo {
    public AdBaseInfo adBaseInfo;
    public AdConversionInfo adConversionInfo;
    public AdMaterialInfo adMaterialInfo;

    public static class AdBaseInfo {
        public String productName;
        public String adDescription;
        public String appName;
        public String appPackageName;
        public String appIconUrl;
        public String corporationName;
    }

    public static class AdConversionInfo {
        public String appDownloadUrl;
        public String h5Url;
        public String deeplinkUrl;
        public String marketUrl;
    }

    public static class AdMaterialInfo {
        public int materialType;
        public List<MaterialFeature> materialFeatureList;

        public static class MaterialFeature {
            public String materialUrl;
            public String coverUrl;
        }
    }
}
