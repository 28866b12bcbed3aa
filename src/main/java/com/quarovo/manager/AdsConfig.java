/*
 * Holds the static settings the ad layer reads. The debug flag and Xiaomi app id go to MimoSdk.
 * The ad codes are what HDFace loads each slot with and hands back through its callbacks. The app
 * id, channel and version go to the self-hosted config request. Every field is static final except
 * SELF_AD_URL, which can be reassigned at runtime.
 */
package com.quarovo.manager;

public class AdsConfig {
    /**
     * Passed to MimoSdk.setDebug just before MimoSdk.init in HDFace.initSDK.
     */
    public static final boolean DEBUG = false;
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    /**
     * banner
     */
    public static final String AD_CODE_BANNER = "95c1d67f2f3d2b39a6f86ec327c378d0";
    /**
     * 全屏
     */
    public static final String AD_CODE_INTERSTITIAL = "5356bf2ef81ece00d2282450bad9cf86";
    /**
     * 激励
     */
    public static final String AD_CODE_VIDEO = "cbd50e408ae0022d130fe97ef0d2e9ed";
    /**
     * 全屏幕
     */
    public static final String AD_CODE_VIDEO_FULL = "cbd50e408ae0022d130fe97ef0d2e9ed_FULL";

    /**
     * 开屏广告代码配置
     */
    public static final String AD_CODE_SPLASH = "ADC_CODE_SPLASH";
    /**
     * 悬浮广告代码配置
     */
    public static final String AD_CODE_FLOATAD = "ADC_CODE_FLOATAD";
    /**
     * Feed流广告代码配置
     */
    public static final String AD_CODE_NATIVE_BANNER = "ADC_CODE_NATIVE_BANNER";
    /**
     * 插屏广告代码配置
     */
    public static final String AD_CODE_NATIVE_INTERSTITIAL = "ADC_CODE_NATIVE_INTERSTITIAL";
    /**
     * 激励下载广告代码
     */
    public static final String AD_CODE_DOWNLOAD = "ADC_CODE_DOWNLOAD";


    /**
     * app配置参数
     */
    public static final String APP_NAME = "全民泊车3D";
    public static final String APP_DESC = "模版描述";


    /**
     * These three values are logged and passed to HDUtils.requestSelfAdData from the background
     * thread that HDFace.initSDK starts.
     */
    public static final String SELF_APP_ID = "2008";
    public static final String SELF_APP_CHANNEL = "XiaoMi";
    public static final String SELF_APP_VERSION = "1.0.1";
    /**
     * Address of the self-hosted config server that HDUtils.requestSelfAdData asks. Runs and tests
     * point it at this machine, where stubs/config_server.py answers.
     */
    public static String SELF_AD_URL = "http://localhost:8765/self_ad";
}
