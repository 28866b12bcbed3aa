/*
 * Checks HDFace against a local config server and the placeholder ad SDK, recording every callback
 * through RecordingCallback so that each test can assert the exact order of events. Each test
 * first calls start, which resets HDFace's statics, points AdsConfig.SELF_AD_URL at the server or
 * at a port with no listener, and runs initSDK and then initAds. As a result events holds onInited
 * at index 0 and onSdkInitialized at index 1, and ad events begin at index 2. Tests that need the
 * served config poll isReview until it turns false.
 */
package com.quarovo.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jingying.qmbc.mi.R;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Drives HDFace as the game engine does. The README's test command starts stubs/config_server.py.
 */
@RunWith(RobolectricTestRunner.class)
public class HDFaceTest {

    /**
     * Captured when the class loads, before any test reassigns the static AdsConfig.SELF_AD_URL,
     * so that start can restore it.
     */
    private static final String SERVED_URL = AdsConfig.SELF_AD_URL;

    /**
     * Port 1 on localhost normally has no listener, so the connection is refused and
     * requestSelfAdData returns null.
     */
    private static final String NO_SERVER_URL = "http://localhost:1/self_ad";

    /**
     * JUnit creates a new instance for each test method, so events starts empty in every test.
     */
    private final RecordingCallback callback = new RecordingCallback();

    private Activity activity;

    /**
     * initSDK with the config server up or not, waits for the served config, then initAds on a new
     * activity. HDFace's statics outlive a test, so the config and the interstitial skip counter
     * are cleared first.
     */
    private void start(boolean serverUp) throws Exception {
        setHDFaceStatic("selfAdData", null);
        setHDFaceStatic("curIntervalInterstitial", 0);
        AdsConfig.SELF_AD_URL = serverUp ? SERVED_URL : NO_SERVER_URL;
        // initSDK receives the application, while initAds below receives a fresh activity built
        // after the wait.
        HDFace.initSDK(RuntimeEnvironment.getApplication(), callback);
        // Polls every 50 ms for up to 5 s, but only when the server is up; with no server the loop
        // exits at once and isReview stays true.
        for (int i = 0; i < 100 && serverUp && HDFace.isReview(); i++)
            Thread.sleep(50);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        HDFace.initAds(activity, callback);
    }

    /**
     * The names must match HDFace's private statics; after a rename getDeclaredField throws
     * NoSuchFieldException and every test that calls start fails.
     */
    private static void setHDFaceStatic(String name, Object value) throws Exception {
        Field field = HDFace.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private ViewGroup decor() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @Test
    public void startUpFollowsTheServedConfig() throws Exception {
        start(true);
        assertEquals("onInited true Sdk init success.", callback.events.get(0));
        assertFalse(HDFace.isReview());
        // With lost at 2 the first check after a load fails, and the skipped lost show counts
        // toward the next check, so win then passes.
        HDFace.loadInterstitialAd();
        // served intervals: lost 2, win 2
        assertFalse(HDFace.canShowInterstitialAd("lost"));
        HDFace.showInterstitialAd("lost");
        assertTrue(HDFace.canShowInterstitialAd("win"));
    }

    @Test
    public void withoutTheConfigTheDefaultsStay() throws Exception {
        start(false);
        assertTrue(HDFace.isReview());
        HDFace.loadInterstitialAd();
        // Without a served config lost passes on the first check after a load, while an unknown
        // name such as level_win is refused.
        assertTrue(HDFace.canShowInterstitialAd("lost"));
        assertFalse(HDFace.canShowInterstitialAd("level_win"));
        // win needs one skipped show: the check is false after the first show and true after the
        // second, and the third show, made while win was allowed, means the check after the reload
        // is false again.
        HDFace.showInterstitialAd("win");
        assertFalse(HDFace.canShowInterstitialAd("win"));
        HDFace.showInterstitialAd("win");
        assertTrue(HDFace.canShowInterstitialAd("win"));
        // a show starts the count again
        HDFace.showInterstitialAd("win");
        HDFace.loadInterstitialAd();
        assertFalse(HDFace.canShowInterstitialAd("win"));
    }

    @Test
    public void configRequestGivesNullForAnUnknownEntryOrNoServer() {
        // The test expects null for the version 0.0.0, which the served config has no entry for,
        // just as for an unreachable server; both calls reassign the shared URL, which start sets
        // again in the other tests.
        AdsConfig.SELF_AD_URL = SERVED_URL;
        assertNull(HDUtils.requestSelfAdData(AdsConfig.SELF_APP_ID, AdsConfig.SELF_APP_CHANNEL, "0.0.0"));
        AdsConfig.SELF_AD_URL = NO_SERVER_URL;
        assertNull(HDUtils.requestSelfAdData(AdsConfig.SELF_APP_ID, AdsConfig.SELF_APP_CHANNEL, AdsConfig.SELF_APP_VERSION));
    }

    @Test
    public void initAdsReportsToTheCallback() throws Exception {
        start(true);
        // Index 1, because the onInited from initSDK comes first.
        assertEquals("onSdkInitialized true Sdk init success.", callback.events.get(1));
    }

    @Test
    public void bannerShowsAtTopThenAtBottomAndHides() throws Exception {
        start(true);
        // The banner containers are found by the app's R ids under the content view; showing at
        // the bottom must empty the top container, and hiding removes banner_bottom from the tree
        // altogether.
        View content = activity.findViewById(android.R.id.content);
        HDFace.showBannerAd(true);
        assertTrue(HDFace.hasBannerAd());
        assertEquals(1, ((ViewGroup) content.findViewById(R.id.banner_top)).getChildCount());
        HDFace.showBannerAd(false);
        assertEquals(0, ((ViewGroup) content.findViewById(R.id.banner_top)).getChildCount());
        assertEquals(1, ((ViewGroup) content.findViewById(R.id.banner_bottom)).getChildCount());
        // Index 3, because index 2 holds the top banner's load, so the move to the bottom loads
        // again and reports a second time.
        assertEquals("onBannerAdLoaded " + AdsConfig.AD_CODE_BANNER, callback.events.get(3));
        HDFace.hideBannerAd();
        assertFalse(HDFace.hasBannerAd());
        assertNull(content.findViewById(R.id.banner_bottom));
    }

    @Test
    public void bannerFailureIsReported() throws Exception {
        start(true);
        // Initialises the stub SDK again with an empty app id, which leaves it uninitialised, so
        // the next banner load fails and onBannerAdFailed lands at index 2.
        MimoSdk.init(activity, "", "", "", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
            }

            @Override
            public void onSdkInitFailed() {
            }
        });
        HDFace.showBannerAd(true);
        assertFalse(HDFace.hasBannerAd());
        // startsWith, because the error text follows the ad code.
        assertTrue(callback.events.get(2).startsWith("onBannerAdFailed " + AdsConfig.AD_CODE_BANNER));
    }

    @Test
    public void interstitialLoadsShowsAndIsTappedAway() throws Exception {
        // Runs without the server, where the default config still lets lost show straight after a
        // load.
        start(false);
        HDFace.loadInterstitialAd();
        assertTrue(HDFace.hasInterstitialAd());
        int views = decor().getChildCount();
        HDFace.showInterstitialAd("lost");
        assertFalse(HDFace.hasInterstitialAd());
        // The child at views is the full-screen placeholder added by the show; tapping it removes
        // it, so the count returns to the baseline.
        decor().getChildAt(views).performClick();
        assertEquals(views, decor().getChildCount());
        String code = AdsConfig.AD_CODE_INTERSTITIAL;
        // The sublist from index 2 skips the two init events.
        assertEquals(List.of("onInterstitialLoaded " + code, "onInterstitialDisplayed " + code, "onInterstitialDismissed " + code),
                callback.events.subList(2, callback.events.size()));
    }

    @Test
    public void rewardedVideoLoadsAndPlaysThrough() throws Exception {
        start(true);
        HDFace.loadRewardedVideo();
        assertTrue(HDFace.hasRewardedVideo());
        // The stub plays the video through inside show, so all four rewarded events are recorded
        // by the time show returns.
        HDFace.showRewardedVideo("reward");
        assertFalse(HDFace.hasRewardedVideo());
        String code = AdsConfig.AD_CODE_VIDEO;
        assertEquals(List.of("onRewardedAdLoaded " + code, "onRewardedAdComplete " + code, "onRewardedAdClosed " + code, "onRewardedAdReceived " + code),
                callback.events.subList(2, callback.events.size()));
    }

    @Test
    public void floatAdShowsAtTheLeftEdgeVerticallyCentred() throws Exception {
        start(true);
        int views = decor().getChildCount();
        HDFace.showFloatAd();
        // Runs the queued main-looper work, including layout, so the float ad has real bounds
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View ad = decor().getChildAt(views);
        assertEquals(0, ad.getLeft());
        // Top plus bottom equals the decor height only when the ad is centred vertically: with a
        // height of 800 and an 80-high ad, top is 360 and bottom 440.
        assertEquals(decor().getHeight(), ad.getTop() + ad.getBottom());
    }

    @Test
    public void downloadRewardIsLoadedAndShown() throws Exception {
        start(true);
        // The download-reward ad is expected to be ready right after start, without an explicit
        // load.
        assertTrue(HDFace.hasDownloadRewardAd());
        HDFace.showDownloadRewardAd();
        // The tag must match exactly, including its colon and space; if nothing was logged under
        // it, get(-1) throws before the assert runs.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HDSDK: ");
        assertEquals("onAdPresent", logs.get(logs.size() - 1).msg);
        assertFalse(HDFace.hasDownloadRewardAd());
    }
}
