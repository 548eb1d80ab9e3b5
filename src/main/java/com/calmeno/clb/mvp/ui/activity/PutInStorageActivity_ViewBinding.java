/*
 * Binds the activity's title, the two right-hand buttons and the cache bar from a root view, and
 * wires the back and both right buttons to the activity's click method through debouncing
 * listeners. The three clickable views are kept so unbind can detach their listeners and release
 * every bound field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout;
import com.calmeno.tatavet.R;

public class PutInStorageActivity_ViewBinding implements Unbinder {
  private PutInStorageActivity target;

  private View view7f090a1a;

  private View view7f090a1b;

  private View view7f090a0b;

  public PutInStorageActivity_ViewBinding(PutInStorageActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PutInStorageActivity_ViewBinding(final PutInStorageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if a view is missing or has the wrong
    // type, so every binding here is mandatory.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1' and method 'click'");
    target.tvRight1 = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    view7f090a1a = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so fast double
    // taps cannot, for example, open the scanner screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.cacheLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cashier_view_bottom, "field 'cacheLayout'", InventoryCacheLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PutInStorageActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;
    target.cacheLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
