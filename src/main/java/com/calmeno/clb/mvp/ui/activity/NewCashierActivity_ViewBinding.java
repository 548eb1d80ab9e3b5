/*
 * Binds the cashier screen's views to a NewCashierActivity and routes taps on four of them to its
 * click method. The constructor finds each view by id under a root view, stores typed views on the
 * activity, and gives the nav-right text, back button and two other views a debouncing listener.
 * Each listener forwards the tapped view to target.click. The four clicked views are also kept
 * here so unbind can detach their listeners after nulling the activity's fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewCashierActivity_ViewBinding implements Unbinder {
  private NewCashierActivity target;

  /**
   * Held only so unbind can remove its listener; the next three fields serve the same purpose.
   */
  private View navRightText2View;

  private View navBackView;

  private View newCashierGdView;

  private View newCashierJsView;

  public NewCashierActivity_ViewBinding(NewCashierActivity target) {
    // Searches the window's decor view, so the layout must already be inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public NewCashierActivity_ViewBinding(final NewCashierActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View because the same object both fills a field and gets a listener; the
    // message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    navRightText2View = view;
    // The debouncing listener suppresses a click that follows another almost at once, so a quick
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which must tell them apart by the view it is
        // given.
        target.click(p0);
      }
    });
    target.mRecyclerViewCurrent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerViewCurrent'", RecyclerView.class);
    target.layoutUser = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_user, "field 'layoutUser'", RelativeLayout.class);
    target.tvProductClear = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_product_clear, "field 'tvProductClear'", TextView.class);
    target.tvProductAdd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_product_add, "field 'tvProductAdd'", TextView.class);
    target.rlLayoutHeader = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_layout_header, "field 'rlLayoutHeader'", RelativeLayout.class);
    target.mRecyclerViewProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerView_p, "field 'mRecyclerViewProduct'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.new_cashier_number, "field 'tvNumber'", TextView.class);
    // The back button has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.new_cashier_gd, "method 'click'");
    newCashierGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.new_cashier_js, "method 'click'");
    newCashierJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCashierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight2 = null;
    target.mRecyclerViewCurrent = null;
    target.layoutUser = null;
    target.tvProductClear = null;
    target.tvProductAdd = null;
    target.rlLayoutHeader = null;
    target.mRecyclerViewProduct = null;
    target.tvNumber = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // capture the activity. This runs after the target check, so it never runs twice.
    navRightText2View.setOnClickListener(null);
    navRightText2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    newCashierGdView.setOnClickListener(null);
    newCashierGdView = null;
    newCashierJsView.setOnClickListener(null);
    newCashierJsView = null;
  }
}
