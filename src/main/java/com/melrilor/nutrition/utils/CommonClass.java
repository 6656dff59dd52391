package com.melrilor.nutrition.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

public class CommonClass {

    /**
     * A new child id: the digits of a random non-negative int, so Integer.parseInt accepts it.
     */
    public static String getUUID() {
        return String.valueOf(UUID.randomUUID().getMostSignificantBits() & Integer.MAX_VALUE);
    }

    /**
     * The number that a measure field holds, or -1 when it holds none (a lone "." say). Every
     * measure's range starts above 0, so its range check refuses -1 with its own message.
     */
    public static float toFloat(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Whether the device has a connected network.
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
