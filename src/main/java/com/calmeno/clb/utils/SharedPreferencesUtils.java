/*
 * Saves, reads and removes small values in one private preferences file, opened through the app
 * context on each call. saveData chooses the typed put from the runtime type of the value; getData
 * chooses the typed get from the type of the default. A key must therefore be read with a default
 * of the type it was saved as. Writes go through apply, which returns before the value reaches
 * disk.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmeno.clb.mvp.ui.BaseApp;

/**
 * Keeps small values in the app's SharedPreferences; a value comes back with the type of the default
 * it is read with (String, Integer, Boolean, Float or Long).
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences() {
        return BaseApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(String key, Object data) {
        SharedPreferences.Editor editor = preferences().edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // A Double or any other object is stored as its String.valueOf text, so it must be
            // read back with a String default.
            editor.putString(key, data == null ? null : String.valueOf(data));
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getData(String key, T defValue) {
        SharedPreferences sp = preferences();
        Object value;
        if (defValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            value = sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            value = sp.getLong(key, (Long) defValue);
        } else {
            // A null default matches no instanceof check and lands here, so it is read as a
            // String.
            value = sp.getString(key, (String) defValue);
        }
        return (T) value;
    }

    public static void removeData(String key) {
        preferences().edit().remove(key).apply();
    }
}
