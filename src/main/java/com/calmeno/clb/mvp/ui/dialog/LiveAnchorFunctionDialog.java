/*
 * Shows a bottom-anchored dialog with four function entries and reports the tapped one through
 * Callback as a LiveConfig FUNCTION_ string. getInstance lazily creates one shared instance that
 * holds no state. Each show call builds a new Dialog, view and listeners, so nothing carries over
 * between calls. The turn-over entry leaves the dialog open, while the mic, beauty and filter
 * entries dismiss it before calling back.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.calmeno.clb.R;
import com.calmeno.clb.config.LiveConfig;

public class LiveAnchorFunctionDialog {

    private static LiveAnchorFunctionDialog instance;

    private LiveAnchorFunctionDialog() {
    }

    /**
     * The check-then-create is unsynchronized, so it yields a single instance only when called
     * from one thread, such as the UI thread.
     */
    public static LiveAnchorFunctionDialog getInstance() {
        if (instance == null) {
            instance = new LiveAnchorFunctionDialog();
        }
        return instance;
    }


    public void show(Activity activity, final Callback callback) {
        final Dialog dialog = new Dialog(activity, R.style.CommonCustomDialog);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null root, so the layout's own root size attributes are not applied; the
        // window size is set explicitly below.
        View view = inflater.inflate(R.layout.dialog_live_anchor_function, null);
        LinearLayout ll_fun_turn_over = (LinearLayout) view.findViewById(R.id.ll_fun_turn_over);
        LinearLayout ll_fun_mic = (LinearLayout) view.findViewById(R.id.ll_fun_mic);
        LinearLayout ll_fun_beauty = (LinearLayout) view.findViewById(R.id.ll_fun_beauty);
        LinearLayout ll_fun_filter = (LinearLayout) view.findViewById(R.id.ll_fun_filter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // A dim amount of 0 leaves the activity behind fully visible while the dialog is open.
            lp.dimAmount = 0.0f;
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(outMetrics);
            }
            // Full width with wrap-content height, combined with bottom gravity, makes the dialog
            // a strip along the bottom edge.
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }

        // No dismiss here, so the dialog stays open and the entry can be tapped repeatedly.
        ll_fun_turn_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onFunction(LiveConfig.FUNCTION_TURN_OVER);
            }
        });

        ll_fun_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss call comes before the callback, so the dialog is already closing
                // when the caller reacts to the chosen function.
                dialog.dismiss();
                callback.onFunction(LiveConfig.FUNCTION_MIC);
            }
        });

        ll_fun_beauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onFunction(LiveConfig.FUNCTION_BEAUTY);
            }
        });

        ll_fun_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onFunction(LiveConfig.FUNCTION_FILTER);
            }
        });

        dialog.show();
    }

    /**
     * The callback receives one of the four LiveConfig FUNCTION_ strings. It must be non-null,
     * because every click handler calls it without a check.
     */
    public interface Callback {
        void onFunction(String fun);
    }


}
