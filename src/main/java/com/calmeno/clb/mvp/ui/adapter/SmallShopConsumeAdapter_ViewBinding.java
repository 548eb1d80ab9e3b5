/*
 * Connects SmallShopConsumeAdapter's eight @BindView TextView fields to views found under a source
 * view, and clears them again under Butter Knife's Unbinder contract. The constructor does every
 * lookup at once. unbind works once per binding object.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SmallShopConsumeAdapter_ViewBinding implements Unbinder {
  private SmallShopConsumeAdapter target;

  public SmallShopConsumeAdapter_ViewBinding(SmallShopConsumeAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing under source or its
    // view is not a TextView. Every listed id must therefore exist in the bound layout.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", TextView.class);
    target.order1 = Utils.findRequiredViewAsType(source, R.id.order1, "field 'order1'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.tvDiscount4 = Utils.findRequiredViewAsType(source, R.id.tv_discount4, "field 'tvDiscount4'", TextView.class);
    target.time7 = Utils.findRequiredViewAsType(source, R.id.time7, "field 'time7'", TextView.class);
    target.name8 = Utils.findRequiredViewAsType(source, R.id.name8, "field 'name8'", TextView.class);
    target.time9 = Utils.findRequiredViewAsType(source, R.id.time9, "field 'time9'", TextView.class);
    target.name10 = Utils.findRequiredViewAsType(source, R.id.name10, "field 'name10'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallShopConsumeAdapter target = this.target;
    // A second unbind throws instead of passing quietly, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, and the eight view fields are then nulled, so
    // afterwards neither object holds the other or the views.
    this.target = null;

    target.image = null;
    target.order1 = null;
    target.price3 = null;
    target.tvDiscount4 = null;
    target.time7 = null;
    target.name8 = null;
    target.time9 = null;
    target.name10 = null;
  }
}
