/*
 * Connects SetMealAddActivity's annotated fields to views in a root and sends clicks on both date
 * labels, the product selector, the back button and the add button to onViewClick. Each clickable
 * view is kept in a view7f field so unbind can remove its listener. The fields are nulled and the
 * listeners detached in one unbind call, which may run only once.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class SetMealAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. A null here makes a later unbind throw.
   */
  private SetMealAddActivity target;

  private View view7f080c9e;

  private View view7f080c80;

  private View view7f081006;

  private View view7f080208;

  private View view7f080900;

  public SetMealAddActivity_ViewBinding(SetMealAddActivity target) {
    // Searches the window's decor view, which only works once the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public SetMealAddActivity_ViewBinding(final SetMealAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch fails at bind time.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_start_date, "field 'tv_start_date' and method 'onViewClick'");
    target.tv_start_date = Utils.castView(view, com.calmeno.clb.R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    view7f080c9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_end_date, "field 'tv_end_date' and method 'onViewClick'");
    target.tv_end_date = Utils.castView(view, com.calmeno.clb.R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    view7f080c80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", NewClearEditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_price, "field 'etPrice'", NewClearEditText.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    // tv_select_product is both a field and a click target, so it is stored and also gets a
    // listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_select_product, "field 'tvSelectProduct' and method 'onViewClick'");
    target.tvSelectProduct = Utils.castView(view, com.calmeno.clb.R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    view7f081006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // nav_back and tvAdd have no fields in this activity, so only their listeners are wired and
    // kept.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClick'");
    view7f080900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMealAddActivity target = this.target;
    // Calling unbind a second time reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.etName = null;
    target.etPrice = null;
    target.tvOriginPrice = null;
    target.tvSelectProduct = null;

    // Clearing the listeners frees the views from the anonymous classes that hold the activity.
    view7f080c9e.setOnClickListener(null);
    view7f080c9e = null;
    view7f080c80.setOnClickListener(null);
    view7f080c80 = null;
    view7f081006.setOnClickListener(null);
    view7f081006 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080900.setOnClickListener(null);
    view7f080900 = null;
  }
}
