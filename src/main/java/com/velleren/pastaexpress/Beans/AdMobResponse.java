/*
 * Holds the single int the ad check returns; it stays 0 when the key is absent.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Answer of checkGoogleAds. google_admob 1 means the cart shows an ad banner.
 */
public class AdMobResponse {
    private int google_admob;

    public int getGoogle_admob() {
        return google_admob;
    }
}
