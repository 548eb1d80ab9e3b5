/*
 * Binds ScannerPutInActivity's annotated fields and click handlers. The constructor finds each
 * required view under the source view and assigns it to the activity field. It routes nav_back and
 * btn_ok to click through debouncing listeners. unbind reverses every step, and it may run only
 * once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout;

public class ScannerPutInActivity_ViewBinding implements Unbinder {
  private ScannerPutInActivity target;

  private View navBackView;

  private View btnOkView;

  public ScannerPutInActivity_ViewBinding(ScannerPutInActivity target) {
    // With no source given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScannerPutInActivity_ViewBinding(final ScannerPutInActivity target, View source) {
    this.target = target;

    View view;
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'cetCode'", ClearEditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'mTitle'", TextView.class);
    target.cacheLayout = Utils.findRequiredViewAsType(source, R.id.cashier_view_bottom, "field 'cacheLayout'", InventoryCacheLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
    navBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScannerPutInActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cetCode = null;
    target.mTitle = null;
    target.cacheLayout = null;

    // Removing the listeners drops their references to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
