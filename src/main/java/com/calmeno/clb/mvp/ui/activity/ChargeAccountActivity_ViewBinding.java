/*
 * Binds ChargeAccountActivity's tab layout, view pager, title and two right-side text views, and
 * sends clicks on both text views and on the back view to the activity's OnClick. The back view
 * gets only a listener and no field on the activity, so unbind clears its listener but nulls no
 * matching field. Unbind may run only once; a second call throws.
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

public class ChargeAccountActivity_ViewBinding implements Unbinder {
  private ChargeAccountActivity target;

  private View tvRight1View;

  private View tvRight2View;

  private View navBackView;

  @UiThread
  public ChargeAccountActivity_ViewBinding(ChargeAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAccountActivity_ViewBinding(final ChargeAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // This id comes from com.calmeno.clb.R, while the other lookups use the imported
    // com.calmeno.tatavet.R.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1' and method 'OnClick'");
    target.tvRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    tvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'OnClick'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Looked up only to attach the listener; navBackView keeps the view so unbind can remove that
    // listener.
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
    ChargeAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;

    // Removing each listener drops the references from the views back to the activity.
    tvRight1View.setOnClickListener(null);
    tvRight1View = null;
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
