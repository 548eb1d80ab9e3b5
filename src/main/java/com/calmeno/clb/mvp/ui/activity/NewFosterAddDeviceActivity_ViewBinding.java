/*
 * Binds the device screen's five views from a view tree into the activity's fields and clears them
 * again in unbind. No click listeners are set here, so unbind only nulls the fields and the stored
 * target.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewFosterAddDeviceActivity_ViewBinding implements Unbinder {
  private NewFosterAddDeviceActivity target;

  /**
   * Defaults the search root to the window decor view, so the content view must already be set.
   */
  public NewFosterAddDeviceActivity_ViewBinding(NewFosterAddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddDeviceActivity_ViewBinding(NewFosterAddDeviceActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, and the message names the field.
    // The nav and add ids come from a different R class than the two edit texts.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearUrl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_url, "field 'clearUrl'", NewClearEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFosterAddDeviceActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.clearUrl = null;
    target.tvAdd = null;
  }
}
