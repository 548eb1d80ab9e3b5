/*
 * Connects ScannerTransferActivity to its views: it fills the code field, the title and the cache
 * layout, and routes clicks on back and OK to the activity's click method. unbind clears the same
 * fields and listeners, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout3;

public class ScannerTransferActivity_ViewBinding implements Unbinder {
  private ScannerTransferActivity target;

  private View navBackClickable;
  private View btnOkClickable;

  public ScannerTransferActivity_ViewBinding(ScannerTransferActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScannerTransferActivity_ViewBinding(final ScannerTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'cetCode'", ClearEditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'mTitle'", TextView.class);
    target.cacheLayout = Utils.findRequiredViewAsType(source, R.id.cashier_view_bottom, "field 'cacheLayout'", InventoryCacheLayout3.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
    navBackClickable = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on OK sends one
    // lookup instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
    btnOkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScannerTransferActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetCode = null;
    target.mTitle = null;
    target.cacheLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    navBackClickable.setOnClickListener(null);
    navBackClickable = null;
    btnOkClickable.setOnClickListener(null);
    btnOkClickable = null;
  }
}
