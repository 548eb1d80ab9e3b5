/*
 * Binds OnLineOrderDetailActivity's thirteen view fields and sends taps on nav_back, tv_peisong
 * and btn_ok to its onViewClicked. The second constructor looks up each id under source, casts the
 * view to the field's type and assigns it. It also keeps the three clickable views so unbind can
 * remove their listeners. It must be built after the layout is set, and unbind must run once only.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class OnLineOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which makes a second unbind throw.
     */
    private OnLineOrderDetailActivity target;

    /**
     * The three views that got listeners; unbind uses these to detach them.
     */
    private View view7f090a0b;
    private View view7f09147d;
    private View view7f0901bf;

    @UiThread
    public OnLineOrderDetailActivity_ViewBinding(OnLineOrderDetailActivity target) {
        // Uses the decor view as the search root, so any id missing from the inflated layout makes
        // findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineOrderDetailActivity_ViewBinding(final OnLineOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view7f090a0b = view;
        // Debounced, so a rapid second tap is dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // Ids alternate between com.calmeno.clb.R and com.calmeno.tatavet.R, and each must match the id in
        // the layout.
        target.tvOrder = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPaytype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
        target.tvPeisong = Utils.castView(view, com.calmeno.clb.R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
        view7f09147d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view must really be a ClearEditText; otherwise the cast step throws with the given
        // field description.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", ClearEditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, com.calmeno.clb.R.id.btn_ok, "field 'btnOk'", TextView.class);
        view7f0901bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_copy gets no listener here: its click handler is set in initData and is not removed
        // by unbind.
        target.tvCopy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_copy, "field 'tvCopy'", TextView.class);
    }

    @Override
    public void unbind() {
        OnLineOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field so the activity keeps no view references after unbinding.
        target.navBack = null;
        target.navTitle = null;
        target.tvOrder = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvPaytype = null;
        target.tvAmount = null;
        target.tvPeisong = null;
        target.tvNum = null;
        target.recyclerview = null;
        target.btnOk = null;
        target.tvCopy = null;

        // Each listener captures the target, so it is detached before the stored view reference is
        // dropped.
        view7f090a0b.setOnClickListener(null);
        view7f090a0b = null;
        view7f09147d.setOnClickListener(null);
        view7f09147d = null;
        view7f0901bf.setOnClickListener(null);
        view7f0901bf = null;
    }
}
