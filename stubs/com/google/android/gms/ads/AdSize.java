// Stand-in for Google Mobile Ads' ad size (ads are not rebuilt).
package com.google.android.gms.ads;

public class AdSize {

    public AdSize(int width, int height) {
    }
}
