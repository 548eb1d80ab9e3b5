package com.calmeno.clb.t2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the answer of the Sunmi payment app ("sunmi.payment.action.result" broadcast): hands
 * the JSON in the extra "response" (resultCode, resultMsg ...) to the callback.
 */
public class ResultReceiver extends BroadcastReceiver {
    public static final String ACTION_RESULT = "sunmi.payment.action.result";

    private final ResultCallback callback;

    public ResultReceiver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RESULT.equals(intent.getAction()) || callback == null) {
            return;
        }
        callback.callback(intent.getStringExtra("response"));
    }

    public interface ResultCallback {
        void callback(String json);
    }
}
