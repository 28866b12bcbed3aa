/* Stand-in for the Mimo ad SDK, which no registry serves: not the real SDK, only what HDFace calls. */
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {

    boolean isReady();

    void load(String adCode);

    void loadAndShow(String adCode);

    void show();

    void recycle();
}
