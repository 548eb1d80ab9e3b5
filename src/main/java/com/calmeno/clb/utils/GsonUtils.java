package com.calmeno.clb.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads a JSON array. The element type is not known at run time, so the elements come back as
 * Gson's generic maps (callers convert each element to their bean); empty or bad JSON gives an
 * empty list.
 */
public class GsonUtils<T> {

    public ArrayList<T> gson(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            Type type = new TypeToken<ArrayList<T>>() {
            }.getType();
            ArrayList<T> list = new Gson().fromJson(json, type);
            return list == null ? new ArrayList<T>() : list;
        } catch (JsonSyntaxException e) {
            LogUtils.e("GsonUtils", "not a JSON array: " + json);
            return new ArrayList<>();
        }
    }
}
