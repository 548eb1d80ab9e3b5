/*
 * Links StoreClassifyInClassifyFragment's view fields to views in an inflated layout. The
 * constructor looks each view up by id in source and casts it, and unbind clears the fields again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class StoreClassifyInClassifyFragment_ViewBinding implements Unbinder {
  private StoreClassifyInClassifyFragment target;

  public StoreClassifyInClassifyFragment_ViewBinding(StoreClassifyInClassifyFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreClassifyInClassifyFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandablelistview = null;
    target.rlRight = null;
    target.recyclerview = null;
    target.tvAll = null;
  }
}
