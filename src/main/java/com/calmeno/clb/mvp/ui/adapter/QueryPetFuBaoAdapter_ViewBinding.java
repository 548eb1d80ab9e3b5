/*
 * Implements ButterKnife's Unbinder for QueryPetFuBaoAdapter. The constructor finds five TextViews
 * in the source view and stores them in the adapter's fields, and unbind clears those fields
 * again.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class QueryPetFuBaoAdapter_ViewBinding implements Unbinder {
  private QueryPetFuBaoAdapter target;

  public QueryPetFuBaoAdapter_ViewBinding(QueryPetFuBaoAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from source or is not a TextView. The quoted
    // field name is used to describe that failure.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryPetFuBaoAdapter target = this.target;
    // target is cleared before the fields, so each binding can be unbound once. A second call hits
    // this null check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvName1 = null;
    target.tvTime1 = null;
    target.tvName2 = null;
    target.tvTime2 = null;
  }
}
