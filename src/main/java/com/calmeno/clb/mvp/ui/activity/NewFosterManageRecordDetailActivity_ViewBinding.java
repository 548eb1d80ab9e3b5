/*
 * Finds the eight views that NewFosterManageRecordDetailActivity reads in initData, stores them in
 * its fields, and clears them again in unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

/**
 * Binds all eight fields. Most ids come from the tatavet R imported here. The ids written as
 * com.calmeno.clb.R come from the other resource set, and mixing the two is what resolves each view.
 */
public class NewFosterManageRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewFosterManageRecordDetailActivity target;

  public NewFosterManageRecordDetailActivity_ViewBinding(NewFosterManageRecordDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterManageRecordDetailActivity_ViewBinding(NewFosterManageRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // view tree or the view has another type. A layout change therefore fails at bind time, not
    // later as a NullPointerException in initData.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewFosterManageRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound view field is null, so code that runs later in the activity must not
    // use them.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvDate = null;
    target.tvState = null;
    target.tvManager = null;
    target.clearNote = null;
    target.recyclerview = null;
  }
}
