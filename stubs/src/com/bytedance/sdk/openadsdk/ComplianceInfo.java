// Stand-in for the CSJ (Pangle) ad SDK: the compliance details of an app-download ad.
package com.bytedance.sdk.openadsdk;

public interface ComplianceInfo {
    String getAppName();
}
