/* Stand-in for the Mimo ad SDK, which no registry serves: not the real SDK, only what HDFace calls. */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new PlaceholderAdWorker(context, container, listener, type);
    }

    /**
     * The real SDK loads the video for this ad code; this stub ignores it.
     */
    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String adCode, AdType type) {
        return new PlaceholderAdWorker(context, null, null, type);
    }
}
