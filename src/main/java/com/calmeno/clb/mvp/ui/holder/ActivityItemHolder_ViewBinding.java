/*
 * Attaches the activity row's title, time and nested list views to the holder's fields, and nulls
 * them on unbind. The held target is cleared first, so a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ActivityItemHolder_ViewBinding implements Unbinder {
  private ActivityItemHolder target;

  /**
   * Each lookup is required, so a missing id or a view of another type makes the constructor
   * throw.
   */
  public ActivityItemHolder_ViewBinding(ActivityItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.mall_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.mall_hd_time, "field 'tvTime'", TextView.class);
    target.hdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'hdRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityItemHolder target = this.target;
    // This guards against a repeated unbind. The target is only non-null between construction and
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.hdRecyclerView = null;
  }
}
