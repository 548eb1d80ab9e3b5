package com.calmeno.clb.manage;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;

/**
 * The last loaded day figures (今日统计), kept so that the detail screens opened from the home
 * page can show them; also stored in the app's preferences.
 */
public class DataManage {
    private static final String FILE = "data_manage";
    private static final String KEY_JIN_RI_TONG_JI = "jin_ri_tong_ji";
    private static final DataManage INSTANCE = new DataManage();
    private JinRiTongJi jinRiTongJi;

    private DataManage() {
    }

    public static DataManage getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.GetAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void saveJinRiTongJi(JinRiTongJi data) {
        jinRiTongJi = data;
        prefs().edit().putString(KEY_JIN_RI_TONG_JI, data == null ? null : new Gson().toJson(data)).apply();
    }

    /** The saved figures; empty figures when none were loaded yet. */
    public JinRiTongJi getJinRiTongJi() {
        if (jinRiTongJi == null) {
            String json = prefs().getString(KEY_JIN_RI_TONG_JI, null);
            jinRiTongJi = json == null ? null : new Gson().fromJson(json, JinRiTongJi.class);
        }
        return jinRiTongJi == null ? new JinRiTongJi() : jinRiTongJi;
    }
}
