// Stand-in for the CSJ (Pangle) ad SDK: pauses or resumes an app-download ad's download.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();
}
