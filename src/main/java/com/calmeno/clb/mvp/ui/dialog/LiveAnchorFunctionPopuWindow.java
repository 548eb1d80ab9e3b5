/*
 * Presents the same four-entry function menu as LiveAnchorFunctionDialog, but in a PopupWindow
 * shown at the bottom of the window that holds parent, with the store_pop_anim animation. Each
 * showFunPopu call builds a new popup and listeners, and the singleton keeps no state.
 * ViewUtils.backgroundAlpha is applied with 1f both when the popup opens and when it is dismissed.
 * Turn-over reports without closing; the other three entries dismiss first and then report.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calmeno.clb.R;
import com.calmeno.clb.config.LiveConfig;
import com.calmeno.clb.utils.ViewUtils;

public class LiveAnchorFunctionPopuWindow {

    private static LiveAnchorFunctionPopuWindow instance;

    private LiveAnchorFunctionPopuWindow() {
    }

    public static LiveAnchorFunctionPopuWindow getInstance() {
        if (instance == null) {
            instance = new LiveAnchorFunctionPopuWindow();
        }
        return instance;
    }

    public void showFunPopu(final Activity activity, final View parent, final Callback callback) {
        final PopupWindow mPopupWindow;
        // Width and height are set at construction: full screen width, with height following the
        // content.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.dialog_live_anchor_function, null);
        mPopupWindow.setContentView(contentView);
        // A background drawable plus outside-touchable lets taps outside close the popup.
        // Focusable lets it take the back key and close on it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Runs on every dismissal path, whether by outside tap, back key or the dismiss calls
        // below, so the background level is always reset.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(activity, 1f);
            }
        });
        // Uses the same 1f as the dismiss listener, so opening the popup leaves the activity's
        // background at the level the listener restores.
        ViewUtils.backgroundAlpha(activity, 1f);

        LinearLayout ll_fun_turn_over = (LinearLayout) contentView.findViewById(R.id.ll_fun_turn_over);
        LinearLayout ll_fun_mic = (LinearLayout) contentView.findViewById(R.id.ll_fun_mic);
        LinearLayout ll_fun_beauty = (LinearLayout) contentView.findViewById(R.id.ll_fun_beauty);
        LinearLayout ll_fun_filter = (LinearLayout) contentView.findViewById(R.id.ll_fun_filter);

        ll_fun_turn_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No dismiss here, so the popup stays open for repeated taps.
                callback.onFunction(LiveConfig.FUNCTION_TURN_OVER);
            }
        });

        ll_fun_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first fires the OnDismissListener before the callback runs.
                mPopupWindow.dismiss();
                callback.onFunction(LiveConfig.FUNCTION_MIC);
            }
        });

        ll_fun_beauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                callback.onFunction(LiveConfig.FUNCTION_BEAUTY);
            }
        });

        ll_fun_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                callback.onFunction(LiveConfig.FUNCTION_FILTER);
            }
        });


        // Bottom gravity with zero offsets places the popup at the bottom of parent's window.
        // parent only supplies that window, so it must already be attached.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface Callback {
        void onFunction(String fun);
    }
}
