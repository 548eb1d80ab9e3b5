/*
 * Binds the detail activity's back-button and title views from a root view into its fields, and
 * clears them again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewStatShiftRecordsDetailActivity_ViewBinding implements Unbinder {
  private NewStatShiftRecordsDetailActivity target;

  @UiThread
  public NewStatShiftRecordsDetailActivity_ViewBinding(NewStatShiftRecordsDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStatShiftRecordsDetailActivity_ViewBinding(NewStatShiftRecordsDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type; the quoted field
    // name goes into that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStatShiftRecordsDetailActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the activity object lives on.
    target.navBack = null;
    target.navTitle = null;
  }
}
