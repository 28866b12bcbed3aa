/*
 * Runs the whole ad flow once in a Robolectric activity and prints each HDFace answer instead of
 * asserting it. It waits for the served config, initialises ads, moves a banner from top to bottom
 * and hides it, walks the interstitial interval, taps an interstitial away, plays a rewarded video
 * and shows the float and download-reward ads. The printed answers depend on a config server at
 * AdsConfig.SELF_AD_URL; without one the wait runs out and HDFace keeps its defaults.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: does the game engine's part under Robolectric and prints what HDFace
 * answers. Its name doesn't end in Test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private static void print(String question, Object answer) {
        System.out.println(question + " -> " + answer);
    }

    @Test
    public void run() throws Exception {
        // Routes android.util.Log output to stdout so the SDK's log lines appear between the
        // prints.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingCallback callback = new RecordingCallback();

        HDFace.initSDK(activity, callback);
        print("isReview (config not yet arrived)", HDFace.isReview());
        // Polls every 100 ms for up to 5 s and leaves early once isReview turns false, which
        // HDFaceTest treats as the sign that the served config has arrived.
        for (int i = 0; i < 50 && HDFace.isReview(); i++)
            Thread.sleep(100);
        print("isReview (config arrived)", HDFace.isReview());
        HDFace.initAds(activity, callback);

        HDFace.showBannerAd(true);
        print("hasBannerAd (top)", HDFace.hasBannerAd());
        HDFace.showBannerAd(false);
        print("hasBannerAd (bottom)", HDFace.hasBannerAd());
        HDFace.hideBannerAd();
        print("hasBannerAd (hidden)", HDFace.hasBannerAd());

        HDFace.loadInterstitialAd();
        print("hasInterstitialAd", HDFace.hasInterstitialAd());
        // With the served intervals (lost 2, win 2) this check should print false, and after the
        // skipped lost show the win check should print true.
        print("canShowInterstitialAd(lost)", HDFace.canShowInterstitialAd("lost"));
        HDFace.showInterstitialAd("lost");
        print("canShowInterstitialAd(win)", HDFace.canShowInterstitialAd("win"));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The child count before the show is the index at which the interstitial's view is added,
        // so getChildAt(views) below is that view.
        int views = decor.getChildCount();
        HDFace.showInterstitialAd("win");
        print("interstitial on screen", decor.getChildCount() > views);
        // Tapping the placeholder removes it from the decor view and reports the dismissal.
        decor.getChildAt(views).performClick();

        HDFace.loadRewardedVideo();
        print("hasRewardedVideo", HDFace.hasRewardedVideo());
        HDFace.showRewardedVideo("reward");

        HDFace.showFloatAd();
        // The tap took the interstitial away, so views is again the baseline and a larger count
        // means the float ad was added.
        print("float ad on screen", decor.getChildCount() > views);
        print("hasDownloadRewardAd", HDFace.hasDownloadRewardAd());
        if (HDFace.hasDownloadRewardAd())
            HDFace.showDownloadRewardAd();
    }
}
