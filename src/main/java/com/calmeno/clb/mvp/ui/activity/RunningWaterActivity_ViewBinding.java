/*
 * Connects RunningWaterActivity's annotated view fields and click handler to views found under a
 * root view, then undoes this in unbind. The constructor looks up each view, assigns it to the
 * matching field, and attaches debounced click listeners for the back and filter buttons. unbind
 * clears those fields and listeners and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.tatavet.R;

public class RunningWaterActivity_ViewBinding implements Unbinder {
  private RunningWaterActivity target;

  private View viewNavRightText2;

  private View viewNavBack;

  public RunningWaterActivity_ViewBinding(RunningWaterActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public RunningWaterActivity_ViewBinding(final RunningWaterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the id is missing or the view is not
    // of the expected type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    viewNavRightText2 = view;
    // The debouncing listener drops further clicks that come right after an accepted one, then
    // forwards the view to OnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RunningWaterActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;

    // Removing the listeners keeps these views from holding the activity through the anonymous
    // click listeners.
    viewNavRightText2.setOnClickListener(null);
    viewNavRightText2 = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
