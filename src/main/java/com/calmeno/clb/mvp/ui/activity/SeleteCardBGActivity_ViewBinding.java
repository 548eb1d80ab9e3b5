/*
 * Connects the activity's view fields to views found by id under a root view, and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with the
 * quoted field name if a view is missing or has the wrong type. Ids come from two R classes,
 * com.calmeno.tatavet.R and com.calmeno.clb.R, each used as written. A binding can be released
 * once; target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class SeleteCardBGActivity_ViewBinding implements Unbinder {
  private SeleteCardBGActivity target;

  public SeleteCardBGActivity_ViewBinding(SeleteCardBGActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // has been set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SeleteCardBGActivity_ViewBinding(SeleteCardBGActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberXiangmu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_xiangmu, "field 'tvMemberXiangmu'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvMembercardTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_time, "field 'tvMembercardTime'", TextView.class);
    target.tvMemberGiftCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_gift_count, "field 'tvMemberGiftCount'", TextView.class);
    target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
  }

  @Override
  public void unbind() {
    SeleteCardBGActivity target = this.target;
    // Guards against double unbinding: after the first call target is null, so any later call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.ivCardBg = null;
    target.tvMembercardName = null;
    target.tvMemberXiangmu = null;
    target.tvMemberPrice = null;
    target.tvMembercardTime = null;
    target.tvMemberGiftCount = null;
    target.tvSumit = null;
  }
}
