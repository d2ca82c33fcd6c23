// Stand-in for the GravityEngine analytics SDK (not served): starting it keeps the configuration.
package cn.gravity.android;

public class GravityEngineSDK {
    private static GEConfig config;

    public static void setupAndStart(GEConfig geConfig) {
        config = geConfig;
    }
}
