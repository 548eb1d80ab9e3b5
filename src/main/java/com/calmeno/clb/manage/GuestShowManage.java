package com.calmeno.clb.manage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;

/**
 * Settings of the customer-facing second screen, kept in the app's preferences: what it shows by
 * default ("guang_gao_img", the picture carousel), the carousel pictures' paths, and how the bill
 * is shown ("qind_dan" list, "qing_dan_huan_deng" list with carousel).
 */
public class GuestShowManage {
    private static final String FILE = "guest_show";
    private static final String KEY_DEFAULT = "default";
    private static final String KEY_IMG_PATH = "img_path";
    private static final String KEY_SHOW_YIN = "show_yin";
    private static final GuestShowManage INSTANCE = new GuestShowManage();

    private GuestShowManage() {
    }

    public static GuestShowManage getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.GetAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getDefault() {
        return prefs().getString(KEY_DEFAULT, "guang_gao_img");
    }

    public void saveDefault(String value) {
        prefs().edit().putString(KEY_DEFAULT, value).apply();
    }

    /** The carousel pictures' paths; empty when none are set. */
    public ArrayList<String> getImgPath() {
        String json = prefs().getString(KEY_IMG_PATH, null);
        if (json == null) {
            return new ArrayList<>();
        }
        ArrayList<String> paths = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return paths == null ? new ArrayList<String>() : paths;
    }

    public void saveImgPath(ArrayList<String> paths) {
        prefs().edit().putString(KEY_IMG_PATH, new Gson().toJson(paths == null ? new ArrayList<String>() : paths)).apply();
    }

    public String getShowYin() {
        return prefs().getString(KEY_SHOW_YIN, "qind_dan");
    }

    public void saveShowYin(String value) {
        prefs().edit().putString(KEY_SHOW_YIN, value).apply();
    }
}
