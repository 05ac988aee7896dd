// Stand-in for Google Mobile Ads' banner view (ads are not rebuilt): an empty view that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class e extends View {

    public e(Context context) {
        super(context);
    }

    public void setAdSize(d size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(c_2 request) {
    }
}
