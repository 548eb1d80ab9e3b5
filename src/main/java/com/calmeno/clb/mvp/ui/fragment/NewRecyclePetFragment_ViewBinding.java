/*
 * A ButterKnife Unbinder for the pet fragment. The constructor finds recyclerview and
 * refreshLayout in the source view by id and writes them into the fragment. It throws when either
 * view is missing or has another type. unbind clears both fields and drops the target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRecyclePetFragment_ViewBinding implements Unbinder {
  private NewRecyclePetFragment target;

  public NewRecyclePetFragment_ViewBinding(NewRecyclePetFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRecyclePetFragment target = this.target;
    // With the target already cleared, a second call throws, so unbinding can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
