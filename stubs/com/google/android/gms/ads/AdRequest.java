// Stand-in for Google Mobile Ads' ad request (ads are not rebuilt): the request and its builder hold nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
