/*
 * Binds the code field, the title and the cache layout onto the activity's fields. It also routes
 * taps on the back view and the OK button to the activity's click method through debouncing
 * listeners. unbind clears the target, nulls the three fields and detaches both listeners, and it
 * throws if called again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout2;

public class ScannerOutStorageActivity_ViewBinding implements Unbinder {
  private ScannerOutStorageActivity target;

  private View view7f090a0b;

  private View view7f0901bf;

  public ScannerOutStorageActivity_ViewBinding(ScannerOutStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScannerOutStorageActivity_ViewBinding(final ScannerOutStorageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the view is missing or has another
    // type, so the layout must contain all three views.
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'cetCode'", ClearEditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'mTitle'", TextView.class);
    target.cacheLayout = Utils.findRequiredViewAsType(source, R.id.cashier_view_bottom, "field 'cacheLayout'", InventoryCacheLayout2.class);
    // nav_back comes from com.calmeno.tatavet.R, matching the id the activity's click switch
    // tests.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable first so its fields can still be nulled after
    // this.target is cleared.
    ScannerOutStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetCode = null;
    target.mTitle = null;
    target.cacheLayout = null;

    // Detaching the listeners frees the callbacks that capture the activity; they run after the
    // fields are cleared but use only the kept view references.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
