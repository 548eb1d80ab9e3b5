/*
 * Binds StoreManageActivity's title and its two right-hand text views, and routes clicks on those
 * and on the back button to target.click. Views are looked up under source, which is the window's
 * decor view by default. A missing view or a wrong type throws at bind time. unbind must run
 * exactly once; it clears the fields and detaches every listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  private StoreManageActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners; the back view has no target
   * field, only this reference.
   */
  private View viewRight1;

  private View viewRight2;

  private View viewBack;

  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1' and method 'click'");
    target.mRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    viewRight1 = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its reset is posted,
    // so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    viewRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreManageActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;

    viewRight1.setOnClickListener(null);
    viewRight1 = null;
    viewRight2.setOnClickListener(null);
    viewRight2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
