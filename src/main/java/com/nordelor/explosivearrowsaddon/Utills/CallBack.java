package com.nordelor.explosivearrowsaddon.Utills;

/**
 * Called on the UI thread when a download ends, whether it succeeded or failed.
 */
public interface CallBack {
    /**
     * Handle the event of post download.
     */
    void response();

}
