// Stand-in for the Baidu panorama SDK (not served): the key check's answer.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int error);
}
