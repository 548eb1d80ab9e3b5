/*
 * Connects a SalesStatisticsActivity to its layout by finding the tab layout, pager, title and two
 * right-hand texts by id and assigning them to the activity's fields. Clicks on the right text and
 * the back button are routed to the activity's OnClick. The two clicked views are kept here so
 * unbind can remove their listeners as well as null the fields. unbind may run only once.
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

public class SalesStatisticsActivity_ViewBinding implements Unbinder {
  private SalesStatisticsActivity target;

  private View navRightText2View;

  private View navBackView;

  public SalesStatisticsActivity_ViewBinding(SalesStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesStatisticsActivity_ViewBinding(final SalesStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    // nav_right_text2 is both a field and a click target, so it is found once and then cast, and
    // that single view serves both uses.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    navRightText2View = view;
    // The debouncing listener filters rapid repeat taps before forwarding to OnClick. It passes
    // the tapped view, so OnClick can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // nav_back has no field and is looked up only so the click handler can be attached.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SalesStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;

    // Listeners are removed so the views no longer keep the activity reachable after unbind.
    navRightText2View.setOnClickListener(null);
    navRightText2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
