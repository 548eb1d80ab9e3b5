/*
 * Wires MyOrderActivity's tab strip, pager, title and two right-hand texts to views under a root.
 * Clicks on the back icon and the second right-hand text go to the activity's OnClick. unbind
 * nulls the fields and removes both listeners, and throws if called twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View mRight2ClickView;

  private View navBackClickView;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole window.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    mRight2ClickView = view;
    // A debounced listener, so a fast double tap does not run OnClick twice for one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon has no field, so this view is kept only to detach its listener on unbind.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    navBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity after unbind.
    mRight2ClickView.setOnClickListener(null);
    mRight2ClickView = null;
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
  }
}
