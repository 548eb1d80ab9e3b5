/*
 * Links NewCommissionDetailActivity's six view fields to its layout for ButterKnife. Construction
 * looks up each id under a source view, checks its type and stores it in the field. unbind,
 * allowed once, nulls the same fields so the activity stops referencing its views. Fields the
 * activity sets itself, such as managerid and statCommissionEntity, are left alone.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCommissionDetailActivity_ViewBinding implements Unbinder {
  private NewCommissionDetailActivity target;

  public NewCommissionDetailActivity_ViewBinding(NewCommissionDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NewCommissionDetailActivity_ViewBinding(NewCommissionDetailActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field, such as field
    // 'mViewPager'.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tvSellTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sell_total, "field 'tvSellTotal'", TextView.class);
    target.tvDeductTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_deduct_total, "field 'tvDeductTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCommissionDetailActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.tvSellTotal = null;
    target.tvDeductTotal = null;
  }
}
