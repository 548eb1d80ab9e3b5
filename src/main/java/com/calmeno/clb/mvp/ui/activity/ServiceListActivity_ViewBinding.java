/*
 * Binds ServiceListActivity's title, two right-hand nav texts and cart layout to its fields, and
 * routes clicks on the back, filter and add views to its click(View) method through debouncing
 * listeners. Each clickable view is kept in a field so unbind() can detach its listener. unbind()
 * then clears the activity fields and the stored views, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CashierShoppingLayout;
import com.calmeno.tatavet.R;

public class ServiceListActivity_ViewBinding implements Unbinder {
  private ServiceListActivity target;

  private View view7f090a1a;

  private View view7f090a1b;

  private View view7f090a0b;

  public ServiceListActivity_ViewBinding(ServiceListActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is not present under the source view, so a layout
    // without these views fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1' and method 'click'");
    target.mRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    view7f090a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cashierShoppingLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cashier_view_bottom, "field 'cashierShoppingLayout'", CashierShoppingLayout.class);
    // Back is bound only for clicks and has no activity field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceListActivity target = this.target;
    // A second unbind is rejected, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;
    target.cashierShoppingLayout = null;

    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
