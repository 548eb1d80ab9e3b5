/*
 * Connects NewManualOutStorageActivity to its layout, with the same ids, view types and click
 * wiring as the in-storage binding. The constructor looks up each required view under the root,
 * casts it into an activity field, and sends clicks on five views to onViewClicked. A missing id
 * or a wrong view type stops construction with an exception. unbind clears those fields and
 * detaches the listeners, and calling it a second time throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds one activity instance and keeps it until unbind is called.
 */
public class NewManualOutStorageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the binding was already
     * released.
     */
    private NewManualOutStorageActivity target;

    /**
     * These fields exist only so unbind can detach their listeners; tvTypeView is the one that is
     * also stored as an activity field.
     */
    private View tvTypeView;
    private View ivQrCodeView;
    private View tvFiltrateView;
    private View tvClearView;
    private View tvConfirmView;

    /**
     * Uses the decor view as the search root, so the activity's content must already be in place
     * or the required lookups fail.
     */
    public NewManualOutStorageActivity_ViewBinding(NewManualOutStorageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup runs eagerly in this constructor; the descriptive string given with each id
     * appears only in the error message for a missing or mistyped view.
     */
    public NewManualOutStorageActivity_ViewBinding(final NewManualOutStorageActivity target,
                                                   View source) {
        this.target = target;

        // These ids resolve through the imported com.calmeno.tatavet.R.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Some ids come from com.calmeno.clb.R and others from com.calmeno.tatavet.R, so each id must
        // exist in the layout under the package it is read from.
        target.mMainLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
        target.tvSeleteBottom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
        // Temporary holder reused for each view that receives a click listener.
        View view;
        // tv_type serves as a field and as a click source: it is looked up once, cast for the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // The debouncing listener ignores a repeated tap that arrives while an earlier one is
        // still pending, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click view forwards here, so the activity must branch on the clicked
                // view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'tvBeizhu'", ClearEditText.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
        target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
        target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
        target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
        target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
        target.rlPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
        target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
        target.cbRightPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);
        // Only a click source; no activity field receives this view.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "method 'onViewClicked'");
        ivQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "method 'onViewClicked'");
        tvFiltrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear, "method 'onViewClicked'");
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor attached; it may be called only once.
     */
    @Override
    public void unbind() {
        NewManualOutStorageActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach fields that are already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marking the binding released comes first, so any later call hits the guard above.
        this.target = null;

        // After this, the activity's view fields are null, and code that reads them later gets a
        // NullPointerException.
        target.navBack = null;
        target.navTitle = null;
        target.clearSerach = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.mMainLayout = null;
        target.tvSeleteBottom = null;
        target.tvType = null;
        target.tvBeizhu = null;
        target.drawerLayout = null;
        target.drawerContent = null;
        target.tvRightRecyclerview = null;
        target.tvResetEnd = null;
        target.tvConfirmEnd = null;
        target.rlPinpai = null;
        target.tvRightFlowlayoutPinpai = null;
        target.cbRightPinpai = null;

        // The listeners capture the activity, so detaching them keeps the views from holding it.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        ivQrCodeView.setOnClickListener(null);
        ivQrCodeView = null;
        tvFiltrateView.setOnClickListener(null);
        tvFiltrateView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
