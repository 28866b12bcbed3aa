/*
 * Implements both the init listener and the ad callback, so one object can be handed to initSDK
 * and to initAds, and turns each call into its method name and arguments joined by single spaces.
 * Each string is printed and appended to events in call order, and the tests compare these strings
 * by index or as sublists. Changing a format here breaks the expected strings in HDFaceTest.
 */
package com.quarovo.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game engine's listener and callback: prints each call and keeps it in events.
 */
class RecordingCallback implements HDManager.HDInitListener, HDCallback {

    /**
     * Package-private so the tests can read it directly; it is never cleared, since each test gets
     * a new instance.
     */
    final List<String> events = new ArrayList<>();

    private void record(String event) {
        System.out.println("callback " + event);
        events.add(event);
    }

    @Override
    public void onInited(boolean success, String info) {
        // The boolean is rendered as true or false, giving for example "onInited true Sdk init
        // success."
        record("onInited " + success + " " + info);
    }

    @Override
    public void onSdkInitialized(boolean success, String info) {
        record("onSdkInitialized " + success + " " + info);
    }

    @Override
    public void onBannerAdLoaded(String adCode) {
        record("onBannerAdLoaded " + adCode);
    }

    @Override
    public void onBannerAdFailed(String adCode, String error) {
        // The error comes after the ad code, so tests match failures by prefix.
        record("onBannerAdFailed " + adCode + " " + error);
    }

    @Override
    public void onInterstitialLoaded(String adCode) {
        record("onInterstitialLoaded " + adCode);
    }

    @Override
    public void onInterstitialDisplayed(String adCode) {
        record("onInterstitialDisplayed " + adCode);
    }

    @Override
    public void onInterstitialDismissed(String adCode) {
        record("onInterstitialDismissed " + adCode);
    }

    @Override
    public void onRewardedAdLoaded(String adCode) {
        record("onRewardedAdLoaded " + adCode);
    }

    @Override
    public void onRewardedAdComplete(String adCode) {
        record("onRewardedAdComplete " + adCode);
    }

    @Override
    public void onRewardedAdClosed(String adCode) {
        record("onRewardedAdClosed " + adCode);
    }

    @Override
    public void onRewardedAdReceived(String adCode) {
        record("onRewardedAdReceived " + adCode);
    }

    @Override
    public void onRewardedAdFailed(String adCode, String error) {
        record("onRewardedAdFailed " + adCode + " " + error);
    }
}
