/*
 * Holds the ad SDK's startup settings, assembled through the nested Build. Build writes host and
 * appId straight into one RcAdConfig that it creates up front, and it keeps urlsMap on itself.
 * build() runs AdConfigDefaultsKt.setDefaultData on the builder before copying that map across.
 * The two entrust maps start empty, and their getters hand out the live instances.
 */
package com.rich.adcore.config;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdConfigDefaultsKt;

/**
 * 广告 SDK 初始化配置
 */
public class RcAdConfig {
    /**
     * Empty strings, not null, stay in place until a Build setter replaces them, and a setter
     * given null stores null.
     */
    private String host = "";
    private String appId = "";
    private String channel = "";
    private boolean isFormal;
    private boolean useCsjTextureView;
    private boolean compliance;
    private int splashBottomHeight;
    private int drawFeedWidthPx;
    private int drawFeedHeightPx;
    /**
     * Null until build() copies in the builder's map, which getUrlsMap then returns as is.
     */
    private HashMap<String, String> urlsMap;
    private final Map<String, String> entrustInitMap = new HashMap<>();
    private final Map<String, String> entrustKeyInitMap = new HashMap<>();

    public String getHost() { return host; }
    public String getAppId() { return appId; }
    public String getChannel() { return channel; }
    public boolean isIsFormal() { return isFormal; }
    public boolean isUseCsjTextureView() { return useCsjTextureView; }
    public boolean isCompliance() { return compliance; }
    public int getSplashBottomHeight() { return splashBottomHeight; }
    public int getDrawFeedWidthPx() { return drawFeedWidthPx; }
    public int getDrawFeedHeightPx() { return drawFeedHeightPx; }
    public Map<String, String> getUrlsMap() { return urlsMap; }
    public Map<String, String> getEntrustInitMap() { return entrustInitMap; }
    public Map<String, String> getEntrustKeyInitMap() { return entrustKeyInitMap; }

    public static class Build {
        private final RcAdConfig config = new RcAdConfig();
        private HashMap<String, String> urlsMap;

        public Build setHost(String host) {
            config.host = host;
            return this;
        }

        public Build setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public HashMap<String, String> getUrlsMap() { return urlsMap; }

        public void setUrlsMap(HashMap<String, String> urlsMap) { this.urlsMap = urlsMap; }

        /**
         * Each call returns the same config instance, so builder calls made afterwards also change
         * configs already built.
         */
        public RcAdConfig build() {
            AdConfigDefaultsKt.setDefaultData(this);
            config.urlsMap = urlsMap;
            return config;
        }
    }
}
