// Stand-in for the Baidu panorama SDK's key check (a licence check, not served): it always refuses,
// as a key check with no key server does.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    /** The error the key server gives when a key cannot be checked. */
    public static final int PERMISSION_CHECK_ERROR = -300;

    public BMapManager(Context context) {
    }

    public void setAgreePrivacy(Context context, boolean agree) {
    }

    public boolean init(MKGeneralListener listener) {
        if (listener != null) {
            listener.onGetPermissionState(PERMISSION_CHECK_ERROR);
        }
        return false;
    }
}
