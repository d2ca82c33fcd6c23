/*
 * Mutable holder for an AdInfoModel, replaced each time setM is called.
 */
package com.rich.admixed;

import unnamed.AdInfoModel;

/**
 * 回调给接入方的广告
 */
public class AdModel {
    private AdInfoModel m;

    public AdInfoModel getM() { return m; }
    public void setM(AdInfoModel m) { this.m = m; }
}
