/*
 * Fills AwardRecordAdapter's annotated TextView fields from a source view, and later clears them
 * again. The binding holds the target from construction until unbind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class AwardRecordAdapter_ViewBinding implements Unbinder {
  private AwardRecordAdapter target;

  /**
   * findRequiredViewAsType throws if any id is missing from source or has the wrong view type, so
   * every field ends up non-null.
   */
  public AwardRecordAdapter_ViewBinding(AwardRecordAdapter target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AwardRecordAdapter target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and the fields are cleared through the local copy, so the
    // binding stops holding the adapter.
    this.target = null;

    target.tvTime = null;
    target.tvNum = null;
    target.tvRight = null;
  }
}
