// Stand-in for the Google Mobile Ads SDK's AdRequest (an ad service no registry here serves): the
// builder takes the test device ids that the app names; no request is sent.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
