/*
 * Binds NewMemberIntegralActivity's annotated fields to views found under a source view and routes
 * back-button clicks to onViewClicked. The one-argument constructor searches the window's decor
 * view, so it only works once the layout has been set. unbind clears every field and the click
 * listener, and it throws if it is called a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMemberIntegralActivity_ViewBinding implements Unbinder {
  private NewMemberIntegralActivity target;

  /**
   * Kept so that unbind can remove the listener it set on the back button.
   */
  private View view7f090a0b;

  public NewMemberIntegralActivity_ViewBinding(NewMemberIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMemberIntegralActivity_ViewBinding(final NewMemberIntegralActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each required lookup fails with the quoted field name when the id is missing or the view has
    // another type.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMemberIntegralActivity target = this.target;
    // The target is cleared first, so a second call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
