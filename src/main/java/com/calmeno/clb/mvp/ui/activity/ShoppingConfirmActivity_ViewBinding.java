/*
 * Connects ShoppingConfirmActivity's bound fields and click method to views found under the
 * activity's decor view or a given root. The constructor looks up each required view, failing
 * through Utils if one is missing, and sends clicks on the submit and back buttons to click via
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the fields and
 * listeners and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ShoppingConfirmActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as already cleared.
   */
  private ShoppingConfirmActivity target;

  private View view7f090213;

  private View view7f090a0b;

  public ShoppingConfirmActivity_ViewBinding(ShoppingConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingConfirmActivity_ViewBinding(final ShoppingConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'tvPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_go, "method 'click'");
    // The clicked views are kept so unbind can remove their listeners.
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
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
    ShoppingConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.mRecyclerView = null;
    target.tvTitle = null;

    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
