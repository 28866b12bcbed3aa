/*
 * Declares the events the caller receives about ads: the SDK init outcome, then load, show,
 * dismiss and failure for each ad kind. Every event but onSdkInitialized names the ad code it
 * concerns, and only the failure events carry an error text.
 */
package com.quarovo.manager;

/**
 * Ad events reported back to the game engine, which hands an implementation to HDFace.initAds.
 * Each method receives the ad code of the slot concerned.
 */
public interface HDCallback {

    void onSdkInitialized(boolean success, String info);

    void onBannerAdLoaded(String adCode);

    void onBannerAdFailed(String adCode, String error);

    void onInterstitialLoaded(String adCode);

    void onInterstitialDisplayed(String adCode);

    void onInterstitialDismissed(String adCode);

    void onRewardedAdLoaded(String adCode);

    void onRewardedAdComplete(String adCode);

    void onRewardedAdClosed(String adCode);

    /**
     * The tests expect a rewarded show to report complete, then closed, then received, so the
     * reward arrives after the close.
     */
    void onRewardedAdReceived(String adCode);

    void onRewardedAdFailed(String adCode, String error);
}
