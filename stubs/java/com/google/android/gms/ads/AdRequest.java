package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads service, which is not rebuilt here: a request carries nothing, since
 * no ad is fetched.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
