/*
 * Looks up the seven TextViews of a RecordItemHolder row by id and stores them on the holder. On
 * unbind it nulls them, so the holder drops its view references.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class RecordItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private RecordItemHolder target;

  public RecordItemHolder_ViewBinding(RecordItemHolder target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to something other than a TextView, makes
    // construction throw with the field name in the message.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.foster_statistics_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.foster_statistics_time, "field 'mTime'", TextView.class);
    target.mProject = Utils.findRequiredViewAsType(source, R.id.foster_statistics_project, "field 'mProject'", TextView.class);
    target.mDis = Utils.findRequiredViewAsType(source, R.id.foster_statistics_dis, "field 'mDis'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.foster_statistics_price, "field 'mPrice'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.foster_statistics_discount, "field 'mDiscount'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.foster_statistics_total, "field 'mTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than
    // silently succeed.
    RecordItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mTime = null;
    target.mProject = null;
    target.mDis = null;
    target.mPrice = null;
    target.mDiscount = null;
    target.mTotal = null;
  }
}
