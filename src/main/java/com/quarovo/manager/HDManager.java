/*
 * Nests the listener type for the SDK init step; the tests expect onInited to arrive before any
 * HDCallback event.
 */
package com.quarovo.manager;

/**
 * Holds the listener that the game engine hands to HDFace.initSDK.
 */
public class HDManager {

    public interface HDInitListener {
        /**
         * Called once the ad SDK init has finished, with its outcome and a short message.
         */
        void onInited(boolean success, String info);
    }
}
