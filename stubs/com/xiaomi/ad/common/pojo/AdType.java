/* Stand-in for the Mimo ad SDK, which no registry serves: not the real SDK, only what HDFace calls. */
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER,
    AD_INTERSTITIAL,
    AD_FLOAT_AD,
    AD_REWARDED_VIDEO,
    AD_STIMULATE_DOWNLOAD
}
