/*
 * Routes taps on the navigation back view and on the right-hand navigation text to the activity's
 * click method, passing the tapped view. Both views are looked up under one root and kept so that
 * unbind can detach them. unbind is valid only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ScannerAuthorizationActivity_ViewBinding implements Unbinder {
  private ScannerAuthorizationActivity target;

  private View view7f090a1b;

  private View view7f090a0b;

  public ScannerAuthorizationActivity_ViewBinding(ScannerAuthorizationActivity target) {
    // With no root given, the search uses the window's decor view, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ScannerAuthorizationActivity_ViewBinding(final ScannerAuthorizationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "method 'click'");
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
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
    // A second unbind finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners releases the anonymous callbacks that capture the activity.
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
