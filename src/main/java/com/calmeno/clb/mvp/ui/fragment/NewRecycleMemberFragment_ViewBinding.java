/*
 * A ButterKnife Unbinder for the member fragment. The constructor finds the RecyclerView and the
 * SmartRefreshLayout in the source view by id and assigns them to the fragment's fields.
 * findRequiredViewAsType throws if either view is missing or has the wrong type. unbind sets both
 * fields and the target back to null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRecycleMemberFragment_ViewBinding implements Unbinder {
  private NewRecycleMemberFragment target;

  public NewRecycleMemberFragment_ViewBinding(NewRecycleMemberFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRecycleMemberFragment target = this.target;
    // A second unbind finds no target and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
