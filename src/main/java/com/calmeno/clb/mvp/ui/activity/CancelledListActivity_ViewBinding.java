/*
 * Binds CancelledListActivity's title and right-hand text views, routes clicks on three header
 * views to its click method, and undoes all of this in unbind. Each listener is a debouncing
 * listener, so rapid repeat taps are dropped before they reach click. The three clicked views are
 * kept in fields only so that unbind can detach their listeners. The one-argument constructor
 * searches the window's decor view, so the layout must already be set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class CancelledListActivity_ViewBinding implements Unbinder {
  private CancelledListActivity target;

  private View navRight2View;
  private View navBackView;
  private View navRightText1View;

  @UiThread
  public CancelledListActivity_ViewBinding(CancelledListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelledListActivity_ViewBinding(final CancelledListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // One lookup serves both the mRight2 field and its listener; castView throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    navRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // nav_back has no field, only a listener, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "method 'click'");
    navRightText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelledListActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight2 = null;

    // Each listener is removed so the header views stop holding a reference back to the activity.
    navRight2View.setOnClickListener(null);
    navRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightText1View.setOnClickListener(null);
    navRightText1View = null;
  }
}
