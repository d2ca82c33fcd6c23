// Stand-in for the GDT (Tencent) ad SDK: every load returns the requested number of plain express views.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import stubs.ads.AdStandIn;

import java.util.ArrayList;
import java.util.List;

/**
 * Here loadAD always delivers count new views and never calls onNoAD, unlike the GDT SDK on no
 * fill; size, posId and video settings are ignored.
 */
public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD(int count) {
        AdStandIn.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, listener));
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADExposure(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError adError);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
