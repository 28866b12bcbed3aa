/* Stand-in for the Mimo ad SDK, which no registry serves: not the real SDK, only what HDFace calls. */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Serves one placeholder ad per load: a solid block in the colour of its kind, with its kind's
 * word, put into the container on show and taken away by a tap (dismissed) or by recycle. A worker
 * without a container only reports the show; a rewarded video plays through at once.
 */
class PlaceholderAdWorker implements IAdWorker, IRewardVideoAdWorker {

    private final Context context;

    private final ViewGroup container;

    private final AdType type;

    private MimoAdListener listener;

    private boolean ready;

    private TextView placeholder;

    PlaceholderAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void setListener(MimoRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void load() {
        load(null);
    }

    @Override
    public void load(String adCode) {
        if (!MimoSdk.isInitialized()) {
            listener.onAdFailed("sdk not initialized");
            return;
        }
        ready = true;
        listener.onAdLoaded(1);
    }

    @Override
    public void loadAndShow(String adCode) {
        load(adCode);
        if (ready)
            show();
    }

    @Override
    public void show() {
        if (!ready) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        ready = false;
        if (container != null)
            addPlaceholder();
        listener.onAdPresent();
        // Here a rewarded video starts, completes and is dismissed within show; the real SDK
        // reports these as the video plays.
        if (listener instanceof MimoRewardVideoListener) {
            MimoRewardVideoListener video = (MimoRewardVideoListener) listener;
            video.onVideoStart();
            video.onVideoComplete();
            video.onAdDismissed();
        }
    }

    @Override
    public void recycle() {
        ready = false;
        removePlaceholder();
    }

    private void addPlaceholder() {
        removePlaceholder();
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params;
        placeholder = new TextView(context);
        if (type == AdType.AD_BANNER) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * dp));
            placeholder.setText("Banner ad");
            placeholder.setBackgroundColor(Color.rgb(21, 101, 192));
        } else if (type == AdType.AD_FLOAT_AD) {
            params = new FrameLayout.LayoutParams((int) (80 * dp), (int) (80 * dp), FloatAd.sGravity);
            placeholder.setText("Float ad");
            placeholder.setBackgroundColor(Color.rgb(230, 81, 0));
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            placeholder.setText("Interstitial ad");
            placeholder.setBackgroundColor(Color.rgb(46, 125, 50));
        }
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(v -> {
            removePlaceholder();
            listener.onAdDismissed();
        });
        container.addView(placeholder, params);
    }

    private void removePlaceholder() {
        if (placeholder != null)
            container.removeView(placeholder);
        placeholder = null;
    }
}
