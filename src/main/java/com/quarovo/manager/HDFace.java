/*
 * Drives the Xiaomi MiMo ad SDK for one Activity through static methods and static state. initSDK
 * starts SDK initialisation and, on a separate thread, fetches a JSON config into selfAdData.
 * initAds stores the Activity and callback and creates the float, interstitial, rewarded-video and
 * download-reward workers. The per-slot has/load/show/hide methods then work on those shared
 * fields, so initAds must run before them. Load, display and failure events go back through
 * HDCallback. The fetched config can replace the interstitial pacing values and the review flag.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.jingying.qmbc.mi.R;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.FloatAd;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class HDFace {

    private static final String TAG = "HDSDK: ";

    /**
     * Layout resource id that mBannerLayout was inflated from. getBannerAdContainer compares it
     * with the requested layout to decide whether to rebuild.
     */
    private static int mCurBannerLayoutType;
    /**
     * Reuses the banner overlay if it came from the same layoutId; otherwise it detaches it and
     * inflates layoutId into the Activity's content frame. It returns the top or bottom slot
     * inside the overlay, or null without building anything when the content frame is not found.
     */
    private static FrameLayout getBannerAdContainer(Activity context, boolean onTop, int layoutId) {
        if (mCurBannerLayoutType != layoutId && mBannerLayout != null) {
            mBannerLayout.removeAllViews();
            FrameLayout contentGroup = getRootContent(context);
            if (contentGroup != null) {
                contentGroup.removeView(mBannerLayout);
            }
            mBannerLayout = null;
        }
        if (mBannerLayout == null) {
            FrameLayout contentGroup = getRootContent(context);
            if (contentGroup == null)
                return null;
            // The layout's root must be a RelativeLayout for this cast to succeed. Inflating with
            // no parent and then calling addView puts the overlay on top of the game's views.
            mBannerLayout = (RelativeLayout) LayoutInflater.from(context).inflate(layoutId, null);
            mCurBannerLayoutType = layoutId;
            contentGroup.addView(mBannerLayout);
        }
        // The layout must contain FrameLayouts with the ids banner_top and banner_bottom, because
        // the generic findViewById result is returned as a FrameLayout.
        return onTop ? mBannerLayout.findViewById(R.id.banner_top) : mBannerLayout.findViewById(R.id.banner_bottom);
    }

    /**
     * android.R.id.content is the frame that holds the Activity's setContentView views; the banner
     * and interstitial overlays are attached here.
     */
    private static FrameLayout getRootContent(Activity context) {
        return context.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Default number of "win" calls to showInterstitialAd needed before one is shown;
     * interval_interstitial_win in selfAdData overrides it.
     */
    private static int DEF_INTERVAL_INTERSTITIAL_WIN = 3;

    private static int DEF_INTERVAL_INTERSTITIAL_LOST = 1;

    /**
     * Number of showInterstitialAd calls skipped since the last shown interstitial; it is reset to
     * 0 when one is shown.
     */
    private static int curIntervalInterstitial = 0;

    private static int DEF_DELAY_INTERSTITIAL = 0;

    /**
     * When true, showInterstitialAd returns at once; it starts false.
     */
    private static boolean curDelayInterstitial;

    /**
     * Written by the initSDK background thread and read on the caller's thread. Until the request
     * returns it is null, and readers fall back to defaults. Keys read are ad_review,
     * interval_interstitial_win and interval_interstitial_lost.
     */
    private static JSONObject selfAdData;

    private static IAdWorker mInterstitialAd;

    private static RelativeLayout mInterstitialLayout;

    private static IAdWorker mBannerAd;

    private static RelativeLayout mBannerLayout;

    /**
     * Set by the banner listener on load, cleared on failure, dismissal or hideBannerAd;
     * hasBannerAd returns it.
     */
    private static boolean mHasBanner;

    /**
     * Starts true, so initAds creates workers even if it runs before the SDK init callback; only
     * onSdkInitFailed sets it false.
     */
    private static boolean mInit = true;

    private static String mInitInfo = "finish";

    /**
     * Count reported by the download-reward onAdLoaded; hasDownloadRewardAd requires it to be
     * above 0.
     */
    private static int mAdSize;

    private static IAdWorker mDownloadReward;

    private static IRewardVideoAdWorker mRewardVideoAd;

    private static IAdWorker mFloatAdWorker;

    private static HDCallback mCallback;

    private static Activity mContext;

    /**
     * Bound to the Looper of the thread that initialises this class, which must have one; the
     * deferred reward-video load in loadRewardedVideo runs there.
     */
    private static Handler handler = new Handler(Looper.myLooper());

    private static boolean videoIsReady = false;

    /**
     * Wall-clock milliseconds of the last rewarded-video load request; 0 means none yet. It
     * throttles loads to one per minute.
     */
    private static long loadVideoTime = 0;

    private static RelativeLayout mCrossPromotionLayout;

    /**
     * Needs mContext, so it is called from initAds. It attaches the worker to the window's decor
     * view and starts loading at once; the listener only logs.
     */
    public static void initFloatAd() {
        try {
            mFloatAdWorker = AdWorkerFactory.getAdWorker(mContext, (ViewGroup) mContext.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "initFloat AdonAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "initFloatAd onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "initFloatAd onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "initFloatAd onAdFailed : " + s);
                }

                @Override
                public void onAdLoaded(int i) {

                }

                @Override
                public void onStimulateSuccess() {

                }
            }, AdType.AD_FLOAT_AD);
            mFloatAdWorker.load(AdsConfig.AD_CODE_FLOATAD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gravity is set before the check. The ad is shown only if the worker already reports ready;
     * otherwise nothing happens and no new load is requested.
     */
    public static void showFloatAd() {
        try {
            //排版
            FloatAd.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            if (mFloatAdWorker != null && mFloatAdWorker.isReady()) {
                mFloatAdWorker.loadAndShow(AdsConfig.AD_CODE_FLOATAD);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化广告
     */
    public static void initSDK(Context context, final HDManager.HDInitListener listener) {
        // The result arrives through the IMimoSdkListener callbacks, which update mInit/mInitInfo
        // and call listener, so listener must not be null. The config fetch runs in parallel, so
        // selfAdData can still be null when onInited fires.
        MimoSdk.setDebug(AdsConfig.DEBUG);
        MimoSdk.init(context, AdsConfig.XIAOMI_APP_ID, "fake_app_key", "fake_app_token", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                mInit = true;
                mInitInfo = "Sdk init success.";
                listener.onInited(mInit, mInitInfo);
            }

            @Override
            public void onSdkInitFailed() {
                mInit = false;
                mInitInfo = "Sdk init failed.";
                listener.onInited(mInit, mInitInfo);
            }
        });
        // Runs the network request off the calling thread; selfAdData is assigned with no
        // synchronisation once it returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("HDSDK", "self_app_id: " + AdsConfig.SELF_APP_ID);
                Log.i("HDSDK", "self_app_channel: " + AdsConfig.SELF_APP_CHANNEL);
                Log.i("HDSDK", "self_app_version: " + AdsConfig.SELF_APP_VERSION);
                selfAdData = HDUtils.requestSelfAdData(AdsConfig.SELF_APP_ID, AdsConfig.SELF_APP_CHANNEL, AdsConfig.SELF_APP_VERSION);
            }
        }).start();
    }

    /**
     * 初始化各类广告
     */
    public static void initAds(Activity activity, HDCallback callback) {
        // Every later banner, interstitial and video call reads mContext and the workers made
        // here. If mInit is false no workers are created, but the callback still gets
        // onSdkInitialized with the failure text.
        mContext = activity;
        mCallback = callback;
        if (mInit) {
            //初始化漂浮广告
            initFloatAd();
            //初始化插屏、激励视频和激励下载广告
            initInterstitial();
            // The rewarded-video listener captures this callback argument. The interstitial and
            // banner listeners instead read mCallback when an event fires.
            initRewardVideo(callback);
            initDownloadReward(callback);
        }
        if (callback != null)
            callback.onSdkInitialized(mInit, mInitInfo);
    }

    public static boolean isReview() {
        // Reports true unless the config was fetched and contains ad_review, so before the fetch
        // finishes, or if it yields nothing, the app is treated as under review.
        if (selfAdData != null && selfAdData.containsKey("ad_review"))
            return selfAdData.getBooleanValue("ad_review");
        return true;
    }

    /*****************************************Banner****************************************/

    public static boolean hasCrossPromotion() {
        return mCrossPromotionLayout != null;
    }

    public static void showCrossPromotion(float xRatio, float yRatio) {

    }

    public static void hideCrossPromotion() {

    }

    public static boolean hasBannerAd() {
        return mHasBanner;
    }

    /**
     * Always tears down the current banner first. hideBannerAd nulls mBannerAd, so
     * showCommonBanner then inflates a fresh overlay and creates a new worker.
     */
    public static void showBannerAd(boolean onTop) {
        Log.i("HDSDK", "Call banner ad show");
        hideBannerAd();
        showCommonBanner(onTop);
    }

    public static void hideBannerAd() {
        Log.i("HDSDK", "Call banner ad hide");
        // Uses mContext, which initAds set when the overlay was built.
        if (mBannerLayout != null) {
            mBannerLayout.removeAllViews();
            FrameLayout contentGroup = getRootContent(mContext);
            if (contentGroup != null) {
                contentGroup.removeView(mBannerLayout);
            }
            mBannerLayout = null;
        }
        if (mBannerAd != null) {
            try {
                mBannerAd.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulling the worker and the layout is what makes the next showCommonBanner rebuild
            // both.
            mBannerAd = null;
        }
        mHasBanner = false;
    }

    /**
     * If no container can be obtained, mBannerAd stays null and showCommonBanner skips the load.
     */
    private static void initCommonBanner(boolean onTop) {
        FrameLayout bannerContainer = getBannerAdContainer(mContext, onTop, R.layout.layout_common_banner_content);
        if (bannerContainer == null)
            return;
        try {
            mBannerAd = AdWorkerFactory.getAdWorker(mContext, bannerContainer, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    mHasBanner = false;
                }

                @Override
                public void onAdFailed(String s) {
                    mHasBanner = false;
                    Log.d("HDSDK:", "banner failed: " + s);
                    // Reports AD_CODE_BANNER as the failing code, since that is the code
                    // loadAndShow is given.
                    if (mCallback != null)
                        mCallback.onBannerAdFailed(AdsConfig.AD_CODE_BANNER, s);
                }

                @Override
                public void onAdLoaded(int i) {
                    mHasBanner = true;
                    Log.d("HDSDK:", "banner loaded: " + i);
                    if (mCallback != null)
                        mCallback.onBannerAdLoaded(AdsConfig.AD_CODE_BANNER);
                }

                @Override
                public void onStimulateSuccess() {

                }
            }, AdType.AD_BANNER);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showCommonBanner(boolean onTop) {
        if (mBannerAd == null) {
            initCommonBanner(onTop);
        }
        try {
            if (mBannerAd != null) {
                mBannerAd.loadAndShow(AdsConfig.AD_CODE_BANNER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************************************Interstitial****************************************/

    public static boolean hasInterstitialAd() {
        // An exception from isReady is logged and counted as no ad available.
        boolean ret = false;
        try {
            if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("HDSDK", "Has interstitial: " + ret);
        return ret;
    }

    /**
     * hideInterstitialAd recycles the worker but keeps the reference, so loadCommonInterstitial
     * loads into the same worker.
     */
    public static void loadInterstitialAd() {
        Log.i("HDSDK", "Call interstitial ad load");
        hideInterstitialAd();
        loadCommonInterstitial();
    }

    /**
     * Any action containing "win" uses the win interval (default 3); anything else uses the lost
     * interval (default 1). cur counts this call. With the win default and a counter of 0, cur is
     * 1, below 3, so it returns false; after two skips cur is 3 and the ready check decides. With
     * the lost default, cur 1 reaches 1 on every call. gmAction must not be null.
     */
    public static boolean canShowInterstitialAd(String gmAction) {
        int cur = curIntervalInterstitial + 1;
        int max;
        if (gmAction.contains("win")) {
            max = DEF_INTERVAL_INTERSTITIAL_WIN;
            if (selfAdData != null && selfAdData.containsKey("interval_interstitial_win"))
                max = selfAdData.getIntValue("interval_interstitial_win");
        } else {
            max = DEF_INTERVAL_INTERSTITIAL_LOST;
            if (selfAdData != null && selfAdData.containsKey("interval_interstitial_lost"))
                max = selfAdData.getIntValue("interval_interstitial_lost");
        }
        Log.i("HDSDK", "Can show interstitial ad: " + cur + "," + max);
        if (cur < max) {
            return false;
        }
        try {
            if (mInterstitialAd == null || !mInterstitialAd.isReady()) {
                Log.i("HDSDK", "无插屏可用: mInterstitialAd == null -> " + (mInterstitialAd == null));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void showInterstitialAd(String gmAction) {
        if (curDelayInterstitial) {
            return;
        }
        if (!canShowInterstitialAd(gmAction)) {
            // A refused call counts toward the interval and starts a load, so a later call can
            // find an ad ready.
            curIntervalInterstitial++;
            loadInterstitialAd();
        } else {
            Log.d(TAG, "showInterstitialAd........");
            // Resetting here makes the next interstitial wait a full interval again.
            curIntervalInterstitial = 0;
            try {
                if (mInterstitialAd != null && !mInterstitialAd.isReady()) {
                    loadInterstitialAd();
                    mInterstitialAd.show();
                } else {
                    mInterstitialAd.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void hideInterstitialAd() {
        if (mInterstitialLayout != null) {
            mInterstitialLayout.removeAllViews();
            FrameLayout contentGroup = getRootContent(mContext);
            if (contentGroup != null) {
                contentGroup.removeView(mInterstitialLayout);
            }
            mInterstitialLayout = null;
        }
        // The worker is recycled but not nulled, so hasInterstitialAd and later loads still reach
        // it.
        if (mInterstitialAd != null) {
            try {
                mInterstitialAd.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No load starts here; the first load comes from loadInterstitialAd or from a refused
     * showInterstitialAd. The listener recycles the worker after dismissal or failure, and reports
     * display, dismissal and load through mCallback.
     */
    private static void initInterstitial() {
        try {
            mInterstitialAd = AdWorkerFactory.getAdWorker(mContext, (ViewGroup) mContext.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                    if (mCallback != null)
                        mCallback.onInterstitialDisplayed(AdsConfig.AD_CODE_INTERSTITIAL);
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                    try {
                        mInterstitialAd.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mCallback != null)
                        mCallback.onInterstitialDismissed(AdsConfig.AD_CODE_INTERSTITIAL);
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "onAdFailed");
                    Log.d("HDSDK:", "insterstitial err: " + s);
                    try {
                        mInterstitialAd.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "ad loaded");
                    if (mCallback != null)
                        mCallback.onInterstitialLoaded(AdsConfig.AD_CODE_INTERSTITIAL);
                }

                @Override
                public void onStimulateSuccess() {

                }
            }, AdType.AD_INTERSTITIAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadCommonInterstitial() {
        try {
            // Loads only when the worker is not already ready, so a loaded ad is not requested
            // again. If initAds never created the worker, the resulting exception is caught and
            // logged.
            if (!mInterstitialAd.isReady()) {
                mInterstitialAd.load(AdsConfig.AD_CODE_INTERSTITIAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************************************Video****************************************/

    private static void initDownloadReward(HDCallback callback) {
        try {
            // Built with the application context and no container, and loaded straight away. The
            // only state the listener keeps is mAdSize; exceptions here are dropped without
            // logging.
            mDownloadReward = AdWorkerFactory.getAdWorker(mContext.getApplicationContext(), null, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "onAdFailed : " + s);
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "onAdLoaded : " + i);
                    mAdSize = i;
                }

                @Override
                public void onStimulateSuccess() {
                    Log.e(TAG, "onStimulateSuccess");
                }
            }, AdType.AD_STIMULATE_DOWNLOAD);
            mDownloadReward.load(AdsConfig.AD_CODE_DOWNLOAD);

        } catch (Exception e) {

        }
    }

    public static boolean hasDownloadRewardAd() {
        boolean ret = false;
        try {
            // Needs a worker, a positive count from onAdLoaded and a ready worker; any exception
            // counts as not available.
            if (mDownloadReward != null && mAdSize > 0 && mDownloadReward.isReady()) {
                ret = true;
            }
        } catch (Exception e) {

        }
        return ret;
    }

    public static void showDownloadRewardAd() {
        if (mDownloadReward != null) {
            try {
                // Shows only a ready ad, and no new load is requested after showing.
                if (mDownloadReward.isReady()) {
                    mDownloadReward.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 激励广告
     */
    private static void initRewardVideo(HDCallback callback) {
        try {
            // Bound to AD_CODE_VIDEO at creation, so load() and show() take no code; nothing is
            // loaded until loadRewardedVideo.
            mRewardVideoAd = AdWorkerFactory.getRewardVideoAdWorker(mContext, AdsConfig.AD_CODE_VIDEO, AdType.AD_REWARDED_VIDEO);
            mRewardVideoAd.setListener(new MimoRewardVideoListener() {
                @Override
                public void onVideoComplete() {
                    Log.d("HDSDK:", "onVideoComplete...");
                    if (callback != null) {
                        callback.onRewardedAdComplete(AdsConfig.AD_CODE_VIDEO);
                    }
                }

                @Override
                public void onAdDismissed() {
                    //广告被dismiss时回调
                    Log.d("HDSDK:", "onAdDismissed...");
                    if (callback != null) {
                        // Every dismissal reports closed and then received, in that order, whether
                        // or not onVideoComplete fired before it.
                        callback.onRewardedAdClosed(AdsConfig.AD_CODE_VIDEO);//回调--->广告关闭监听
                        callback.onRewardedAdReceived(AdsConfig.AD_CODE_VIDEO);//回调--->onRewardedAdReceived监听
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    //广告播放失败回调
                    Log.d("HDSDK:", "video err: " + s);
                    if (callback != null)
                        callback.onRewardedAdFailed(AdsConfig.AD_CODE_VIDEO, s);
                }

                @Override
                public void onAdLoaded(int i) {
                    //广告加载成功回调
                    if (callback != null) {
                        callback.onRewardedAdLoaded(AdsConfig.AD_CODE_VIDEO);
                    }
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdPresent() {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onStimulateSuccess() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasRewardedVideo() {
        // Needs initAds to have created the worker; otherwise it reports false.
        return mRewardVideoAd != null && mRewardVideoAd.isReady();
    }

    /**
     * Throttles loads to one per 60 s. The first call, with loadVideoTime 0, loads at once. A call
     * 20 s after the last load gets limitTime 20000, so a load is posted 40000 ms later. A call 70
     * s after loads at once. Each call inside the window posts its own deferred load, and each
     * load is skipped if an ad is already ready.
     */
    public static void loadRewardedVideo() {
        Log.i("HDSDK", "Rewarded ad loadVideoTime: " + loadVideoTime);
        try {
            // Every call recycles the worker first, even when the load itself is then deferred. A
            // null worker throws here, and the outer catch logs it.
            mRewardVideoAd.recycle();
            if (loadVideoTime == 0) {
                if (!mRewardVideoAd.isReady()) {
                    mRewardVideoAd.load();
                    loadVideoTime = System.currentTimeMillis();
                }
            } else {
                long currentTime = System.currentTimeMillis();
                long limitTime = currentTime - loadVideoTime;
                Log.i("HDSDK", "Rewarded ad load limit time :" + limitTime);
                if (limitTime > 60 * 1000) {
                    if (!mRewardVideoAd.isReady()) {
                        mRewardVideoAd.load();
                        loadVideoTime = System.currentTimeMillis();
                    }
                } else {
                    long delayTime = 60 * 1000 - limitTime;
                    Log.i("HDSDK", "Rewarded ad load delay time :" + delayTime);
                    // Runs on the handler's Looper thread and restarts the 60 s window when it
                    // loads.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!mRewardVideoAd.isReady()) {
                                try {
                                    mRewardVideoAd.load();
                                    loadVideoTime = System.currentTimeMillis();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, delayTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRewardedVideo(String gmAction) {
        Log.i("HDSDK", "Rewarded ad call videoIsReady " + videoIsReady);
        // Shows only an ad that is already loaded, and does not start the next load; callers use
        // loadRewardedVideo for that.
        if (mRewardVideoAd != null && mRewardVideoAd.isReady()) {
            try {
                mRewardVideoAd.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
