/*
 * Checks that RichAdSdk.INSTANCE.init keeps the given config and application in their holders,
 * fills in default relative endpoint paths, turns the ad switch on, and makes the ad-info JSON
 * report the package's first install time as the activation time. No server is started, because
 * init is only checked for the state it leaves behind.
 */
package com.rich.admixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rich.adcore.config.RcAdConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;

import unnamed.AdConfigHolder;
import unnamed.AdRequestJson;
import unnamed.AdSettings;
import unnamed.AdSwitch;
import unnamed.ApplicationHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichAdSdkInitTest {

    @Test
    public void initHoldsConfigAndSetsDefaultEndpointPaths() throws Exception {
        // Binding port 0 lets the OS pick a free port. The socket closes at the end of the try
        // block, so the host below names a local port this test does not listen on.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Application app = RuntimeEnvironment.getApplication();
        RcAdConfig config = new RcAdConfig.Build().setHost("http://127.0.0.1:" + port + "/").setAppId("x").build();

        RichAdSdk.INSTANCE.init(app, config);

        // assertSame, not assertEquals: init must keep the very objects passed in.
        assertSame(config, AdConfigHolder.config);
        assertSame(app, ApplicationHolder.getApplication());
        // These are the defaults; the config built above sets only host and app id, none of these
        // paths.
        assertEquals("richapi/strategy/v1/query", AdSettings.AdSettingsStore.getStrategyUrl());
        assertEquals("richapi/config/v6/ads", AdSettings.AdSettingsStore.getConfigUrl());
        assertEquals("richapi/ads/comment/list", AdSettings.AdSettingsStore.getCommentUrl());
        assertEquals("richapi/ads/user/comment/add", AdSettings.AdSettingsStore.getSubmitCommentUrl());
        assertEquals("richapi/ads/api/sen", AdSettings.AdSettingsStore.getUploadUrl());
        // the last steps ran: init was not cut short by an exception
        assertTrue(AdSwitch.isEnabled());
        // the ad request's activation time is the app's install time
        JSONObject adInfo = new JSONObject(AdRequestJson.buildAdInfoJson("csj_banner"));
        // firstInstallTime is a long; prefixing "" turns it into the decimal string the JSON field
        // is compared with.
        assertEquals("" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime,
                adInfo.getString("userActivateTime"));
    }
}
