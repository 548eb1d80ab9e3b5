/*
 * Connects NewProductActivity's view fields and its single click handler to the views of the
 * inflated layout, and undoes that link on unbind. The constructor looks up each view by id, fails
 * if a required view is missing or has the wrong type, assigns it to the activity's field, and
 * gives each clickable view a debounced listener that forwards to target.OnClick. The four
 * clickable views are kept so unbind can clear their listeners; unbind may run once, and a second
 * call throws IllegalStateException.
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
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class NewProductActivity_ViewBinding implements Unbinder {
  private NewProductActivity target;

  /**
   * Held only so unbind can detach their click listeners.
   */
  private View viewNavRightText1;
  private View viewNavRightText2;
  private View viewNavBack;
  private View viewSearchBtn;

  @UiThread
  public NewProductActivity_ViewBinding(NewProductActivity target) {
    // Searches the activity's window decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductActivity_ViewBinding(final NewProductActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // The filter button is both a field and a click source, so it is looked up once, cast for the
    // field, then given the listener.
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1' and method 'OnClick'");
    target.mRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    viewNavRightText1 = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, which
    // keeps a double tap from opening an add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    viewNavRightText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cetKey = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'cetKey'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.search_btn, "method 'OnClick'");
    viewSearchBtn = view;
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
    NewProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the activity holds no views after unbinding.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;
    target.cetKey = null;

    viewNavRightText1.setOnClickListener(null);
    viewNavRightText1 = null;
    viewNavRightText2.setOnClickListener(null);
    viewNavRightText2 = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
