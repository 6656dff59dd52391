/*
 * Reads and writes string values in one private preferences file named by PREF_NAME, so every
 * instance sees the same values, whichever Context built it.
 */
package com.melrilor.nutrition.Database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's SharedPreferences (village_id, child_id, LAT, LONG, ...).
 */
public class SharedPrefHelper {
    public static final String PREF_NAME = "nutrition";
    SharedPreferences sharedPreferences;

    public SharedPrefHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a getString
        // right after already sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
