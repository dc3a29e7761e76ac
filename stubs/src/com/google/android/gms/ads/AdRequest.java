/*
 * Stand-in for the Google Mobile Ads SDK (not rebuilt here): an ad request that carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The SDK's code for a load that failed for lack of a network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
