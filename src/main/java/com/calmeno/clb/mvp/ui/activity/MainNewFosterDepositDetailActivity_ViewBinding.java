/*
 * Links the activity's @BindView fields to views and later releases them. The constructor looks up
 * each id under the given root view, which is the window's decor view in the one-argument form,
 * and casts it to the field type. findRequiredViewAsType uses the field name in its error when a
 * view is missing or has the wrong type. unbind nulls every field and clears target.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MainNewFosterDepositDetailActivity_ViewBinding implements Unbinder {
  private MainNewFosterDepositDetailActivity target;

  @UiThread
  public MainNewFosterDepositDetailActivity_ViewBinding(MainNewFosterDepositDetailActivity target) {
    // The decor view holds the whole window, so every id below must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNewFosterDepositDetailActivity_ViewBinding(MainNewFosterDepositDetailActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Some ids come from com.calmeno.clb.R and others from com.calmeno.tatavet.R, matching the activity's
    // own annotations.
    target.tvMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvInputtime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_inputtime, "field 'tvInputtime'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewFosterDepositDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvMoney = null;
    target.tvPayment = null;
    target.tvManage = null;
    target.tvInputtime = null;
    target.tvAdd = null;
  }
}
