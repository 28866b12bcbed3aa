/* Stand-in for the Mimo ad SDK, which no registry serves: not the real SDK, only what HDFace calls. */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {

    private static boolean sDebug;

    private static boolean sInitialized;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * Succeeds for a non-empty app id. Until a successful init, every worker's load fails.
     */
    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        sInitialized = appId != null && !appId.isEmpty();
        if (sDebug)
            Log.d("MimoSdk", "init " + appId + ": " + sInitialized);
        if (sInitialized) {
            listener.onSdkInitSuccess();
        } else {
            listener.onSdkInitFailed();
        }
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
