package com.calmeno.clb.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmeno.clb.utils.LogUtils;

/**
 * The app's broadcast receiver for its own "com.calmeno.clb.mvp.ui" notices (extra "msg"); a
 * screen that wants to react registers a subclass with its own onReceive. This base only logs
 * the notice.
 */
public class StaticReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.calmeno.clb.mvp.ui";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            LogUtils.d("StaticReceiver", "notice: " + intent.getStringExtra("msg"));
        }
    }
}
