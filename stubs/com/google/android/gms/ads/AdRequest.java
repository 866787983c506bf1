/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest: a request with no targeting.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** Reported to onAdFailedToLoad when no ad is served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
