/*
 * Shows a bottom popup with a seek bar that sets the microphone level, and keeps that level in
 * shared preferences under the key "mic" between openings. One lazily created instance is used,
 * but it keeps no state. Each showMicPopu call inflates a fresh layout into a new PopupWindow and
 * loads the saved level into the seek bar. From then on it passes every change to the caller's
 * callback and saves it back.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.ViewUtils;

public class LiveMicPopuWindow {
    private static LiveMicPopuWindow instance;

    private LiveMicPopuWindow() {
    }

    /**
     * Creates the instance on first use and returns that same one on every later call.
     */
    public static LiveMicPopuWindow getInstance() {
        if (instance == null)
            instance = new LiveMicPopuWindow();
        return instance;
    }

    /**
     * 麦克风大小
     */
    public void showMicPopu(Activity activity, View view, Callback callback) {

        PopupWindow         mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams") View contentView  = LayoutInflater.from(activity).inflate(R.layout.dialog_live_microphone, null);
        //设置PopupWindow的View
        mPopupWindow.setContentView(contentView);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置外部点击依然可以响应
        mPopupWindow.setOutsideTouchable(true);
        //设置获取焦点，否则无法响应点击事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        //设置显示动画
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置退出事件内容
                ViewUtils.backgroundAlpha(activity, 1f);
            }
        });
        // Alpha is set to 1 here and again on dismiss, so the activity behind is never dimmed
        // while this popup shows.
        ViewUtils.backgroundAlpha(activity, 1f);

        SeekBar sb_mic = contentView.findViewById(R.id.sb_mic);
        // Loads the saved level, or 100 if none is stored. The listener is attached after this, so
        // the initial value reaches neither the callback nor storage.
        sb_mic.setProgress((int) SharedPreferencesUtils.getData("mic", 100));
        sb_mic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns progress into a factor, so progress 35 gives 0.35f. This runs on every
                // step of a drag, and each step's value is saved.
                float size = seekBar.getProgress() / 100f;
                if (callback != null)
                    callback.onCallback(size);
                SharedPreferencesUtils.saveData("mic", seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //设置显示位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Receives the seek bar progress divided by 100.
     */
    public interface Callback {
        void onCallback(float size);
    }
}
