/*
 * Finds the grid, the back button and the title in a root view and stores them into the activity's
 * fields, then nulls them again on unbind. No listeners are attached here, so the activity sets
 * its own handlers on these views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;

public class NewDataStatisticsActivity_ViewBinding implements Unbinder {
  private NewDataStatisticsActivity target;

  @UiThread
  public NewDataStatisticsActivity_ViewBinding(NewDataStatisticsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDataStatisticsActivity_ViewBinding(NewDataStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a broken layout
    // fails at bind time.
    target.mGridViewTop = Utils.findRequiredViewAsType(source, R.id.home_grid_view, "field 'mGridViewTop'", GridViewForScrollView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDataStatisticsActivity target = this.target;
    // Unbinding twice throws here instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridViewTop = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
