// Stand-in for the GDT (Tencent) ad SDK.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
