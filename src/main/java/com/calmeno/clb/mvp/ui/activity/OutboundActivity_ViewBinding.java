/*
 * Binds OutboundActivity's views and click handlers, and later releases them. The constructor
 * looks up five views into the activity's fields. It wires the back button and the second
 * right-hand text to the activity's OnClick through debouncing listeners. unbind clears those
 * fields and listeners and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class OutboundActivity_ViewBinding implements Unbinder {
  private OutboundActivity target;

  private View rightText2View;

  private View navBackView;

  @UiThread
  public OutboundActivity_ViewBinding(OutboundActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutboundActivity_ViewBinding(final OutboundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the view is missing or
    // of the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // This id comes from the com.calmeno.clb R class; the others come from com.calmeno.tatavet.R.
    target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    // The view is kept so that unbind can detach its listener.
    rightText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutboundActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;

    rightText2View.setOnClickListener(null);
    rightText2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
