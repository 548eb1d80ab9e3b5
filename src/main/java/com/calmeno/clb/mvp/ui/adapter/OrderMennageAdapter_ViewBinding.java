/*
 * Connects an OrderMennageAdapter to its views. The constructor looks up each of nine TextViews by
 * id under source and stores it in the matching adapter field. unbind later sets every one of
 * those fields back to null, and it can run only once per binder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class OrderMennageAdapter_ViewBinding implements Unbinder {
    private OrderMennageAdapter target;

    public OrderMennageAdapter_ViewBinding(OrderMennageAdapter target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is absent or the view is not a TextView,
        // and the quoted field description is used in that error message. Every lookup below
        // follows the same rule.
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderReturn = Utils.findRequiredViewAsType(source, R.id.tv_order_return, "field 'tvOrderReturn'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
        target.tvBtnDelete = Utils.findRequiredViewAsType(source, R.id.tv_btnDelete, "field 'tvBtnDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderMennageAdapter target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the guard above trips on any
        // repeat call.
        this.target = null;

        target.tvOrder = null;
        target.tvMemberName = null;
        target.tvMemberPhone = null;
        target.tvOrderTime = null;
        target.tvOrderReturn = null;
        target.tvPrice = null;
        target.tvPrint = null;
        target.tvSms = null;
        target.tvBtnDelete = null;
    }
}
