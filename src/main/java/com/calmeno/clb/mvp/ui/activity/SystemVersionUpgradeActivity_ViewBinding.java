/*
 * Fills eight view fields of SystemVersionUpgradeActivity: two RecyclerViews, the back image, the
 * title, two money and pay texts, nav_right_text2 and a time text. It also attaches one debounced
 * click listener, on nav_right_text2. unbind clears every field and that listener, and throws if
 * called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SystemVersionUpgradeActivity_ViewBinding implements Unbinder {
  private SystemVersionUpgradeActivity target;

  /**
   * Holds the nav_right_text2 view so unbind can detach its listener.
   */
  private View view7f090a1b;

  @UiThread
  public SystemVersionUpgradeActivity_ViewBinding(SystemVersionUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemVersionUpgradeActivity_ViewBinding(final SystemVersionUpgradeActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", RecyclerView.class);
    target.recyclerviewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerview_message, "field 'recyclerviewMessage'", RecyclerView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGopay = Utils.findRequiredViewAsType(source, R.id.tv_gopay, "field 'tvGopay'", TextView.class);
    // One view is both a field and a click target, so it is found once and then cast, and the
    // description names both uses.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemVersionUpgradeActivity target = this.target;
    // Nulling target first means a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewShop = null;
    target.recyclerviewMessage = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvMoney = null;
    target.tvGopay = null;
    target.navRightText2 = null;
    target.tvTime = null;

    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
  }
}
