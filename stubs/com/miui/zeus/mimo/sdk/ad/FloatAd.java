/* Stand-in for the Mimo ad SDK, which no registry serves: not the real SDK, only what HDFace calls. */
package com.miui.zeus.mimo.sdk.ad;

import android.view.Gravity;

public class FloatAd {

    static int sGravity = Gravity.TOP | Gravity.RIGHT;

    /**
     * Where the next float ad shows inside its container.
     */
    public static void setGravity(int gravity) {
        sGravity = gravity;
    }
}
