/*
 * Binds nav_right from com.calmeno.clb.R onto the activity's navRight field from the given root
 * view and clears it in unbind, which throws if called a second time; the activity looks up its
 * other views itself.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewFosterHotelTypeActivity_ViewBinding implements Unbinder {
  private NewFosterHotelTypeActivity target;

  public NewFosterHotelTypeActivity_ViewBinding(NewFosterHotelTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterHotelTypeActivity_ViewBinding(NewFosterHotelTypeActivity target, View source) {
    this.target = target;

    // Throws if nav_right is missing from the root view or is not a TextView.
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFosterHotelTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navRight = null;
  }
}
