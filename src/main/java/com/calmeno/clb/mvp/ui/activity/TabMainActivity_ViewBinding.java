/*
 * Binds TabMainActivity's layoutAccess RelativeLayout, found by an id from com.calmeno.tatavet.R,
 * and its download_ll LinearLayout, found by an id from com.calmeno.clb.R. No click listeners are
 * attached, so unbind only clears these two fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class TabMainActivity_ViewBinding implements Unbinder {
  private TabMainActivity target;

  @UiThread
  public TabMainActivity_ViewBinding(TabMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabMainActivity_ViewBinding(TabMainActivity target, View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.download_ll = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.download_ll, "field 'download_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMainActivity target = this.target;
    // The binding is single use, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
    target.download_ll = null;
  }
}
