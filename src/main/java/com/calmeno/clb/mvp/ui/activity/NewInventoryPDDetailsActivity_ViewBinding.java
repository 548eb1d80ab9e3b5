/*
 * Connects the views of NewInventoryPDDetailsActivity to its fields. The constructor looks up each
 * id under a source view and writes the found view into the matching field, and unbind clears the
 * fields again. When no source is given, the window's decor view is searched. The ids come from
 * two resource classes, R and com.calmeno.clb.R, matching the annotations on the activity's fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewInventoryPDDetailsActivity_ViewBinding implements Unbinder {
  private NewInventoryPDDetailsActivity target;

  public NewInventoryPDDetailsActivity_ViewBinding(NewInventoryPDDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInventoryPDDetailsActivity_ViewBinding(NewInventoryPDDetailsActivity target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of the wrong type fails here instead of
    // leaving a null field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_ordernum, "field 'tvOrderNum'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvInputtime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_inputtime, "field 'tvInputtime'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewInventoryPDDetailsActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them must not run after
    // unbind.
    target.navBack = null;
    target.navTitle = null;
    target.tvOrderNum = null;
    target.tvProfit = null;
    target.tvInputtime = null;
    target.tvManagerName = null;
    target.tvNote = null;
    target.recyclerview = null;
  }
}
