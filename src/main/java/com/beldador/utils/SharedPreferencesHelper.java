/*
 * Reads and writes one private preferences file, choosing boolean or string storage from the
 * runtime type of the value.
 */
package com.beldador.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores booleans and strings by the type of the value given.
 */
public class SharedPreferencesHelper {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Everything but a Boolean is stored as text: the integer 5 becomes "5", and null
            // becomes "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * Answers defaultObject when nothing is stored under key; its type picks the stored type.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // Any non-Boolean default must be a String or null, and a key once stored as a boolean
        // must be read with a Boolean default.
        return sp.getString(key, (String) defaultObject);
    }
}
