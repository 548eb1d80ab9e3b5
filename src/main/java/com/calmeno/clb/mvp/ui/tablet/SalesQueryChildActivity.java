/*
 * Tablet variant of the sales query screen that reshapes the time-selection popup: on a pad it is
 * a fixed-width, full-height panel dropped below a nav text view with the window dimmed, elsewhere
 * a full-width panel below the tab layout. Each show builds a new popup through initPopupWindow
 * before displaying it.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ViewUtils;

public class SalesQueryChildActivity extends SalesQueryActivity {

    @Override
    protected void showPopuWindow() {
        exchangeTextRightDrawable(true);
        initPopupWindow();
        if (AppUtils.isPad(this)) {
            // A PopupWindow keeps a single dismiss listener, so the one set below replaces the one
            // from initPopupWindow and is what restores full alpha and the drawable.
            popupWindow.showAsDropDown(navRightText2, 0, 20);
            //设置背景
            ViewUtils.backgroundAlpha(SalesQueryChildActivity.this, 0.7f);
            // 监听popupWindow关闭状态
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    exchangeTextRightDrawable(false);
                    ViewUtils.backgroundAlpha(SalesQueryChildActivity.this, 1f);
                }
            });
        } else {
            // On other devices the listener from initPopupWindow stays in place and only resets
            // the drawable.
            popupWindow.showAsDropDown(tabLayout);
        }
    }

    @Override
    protected void initPopupWindow() {
        if (AppUtils.isPad(this)) {
            // On pads the width comes from a dimension resource, and the height fills the parent.
            popupWindow = new PopupWindow(getResources().getDimensionPixelSize(R.dimen.tablet_width), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The view is inflated and handed to initPopupView each time, so the popup content starts
        // fresh on every show.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(view);
        // The transparent background together with setOutsideTouchable lets a tap outside the
        // popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
        });
        initPopupView(view);
    }
}
