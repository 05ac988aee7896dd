// Stand-in for Google Mobile Ads' ad request (ads are not rebuilt): the request and its builder hold nothing.
package com.google.android.gms.ads;

public class c_2 {

    public static class a {

        public a b(String testDeviceId) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
