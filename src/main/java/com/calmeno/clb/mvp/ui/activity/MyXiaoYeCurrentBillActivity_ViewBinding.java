/*
 * Links the six annotated view fields of MyXiaoYeCurrentBillActivity to views found by id under a
 * root view, and clears them again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MyXiaoYeCurrentBillActivity_ViewBinding implements Unbinder {
  private MyXiaoYeCurrentBillActivity target;

  public MyXiaoYeCurrentBillActivity_ViewBinding(MyXiaoYeCurrentBillActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaoYeCurrentBillActivity_ViewBinding(MyXiaoYeCurrentBillActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all six views.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYueUsable = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue_usable, "field 'tvYueUsable'", TextView.class);
    target.tvYueCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue_count, "field 'tvYueCount'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_, "field 'rl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyXiaoYeCurrentBillActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvYue = null;
    target.tvYueUsable = null;
    target.tvYueCount = null;
    target.rl = null;
  }
}
