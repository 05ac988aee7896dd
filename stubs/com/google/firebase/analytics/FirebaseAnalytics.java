// Stand-in for Firebase Analytics (analytics are not rebuilt): events are written to Logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    public static class Param {
        public static final String ITEM_NAME = "item_name";
    }

    public static class Event {
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String ADD_PAYMENT_INFO = "add_payment_info";
    }

    /**
     * Each call builds a new object, whereas Firebase returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
