/*
 * Binds the preview screen's four view fields by id under a root view, which defaults to the
 * window's decor view, and clears them again in unbind, which may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewPrintAppointmentPvwActivity_ViewBinding implements Unbinder {
  private NewPrintAppointmentPvwActivity target;

  public NewPrintAppointmentPvwActivity_ViewBinding(NewPrintAppointmentPvwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintAppointmentPvwActivity_ViewBinding(NewPrintAppointmentPvwActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // nav_right comes from com.calmeno.clb.R, while the other ids come from com.calmeno.tatavet.R.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    // Each lookup throws if its id is missing or the view has a different class, so the layout
    // must contain all four ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewPrintAppointmentPvwActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
  }
}
