/*
 * Binds the goods-list fragment's views: the constructor finds recyclerview and refreshLayout by
 * id in the source view and assigns them, failing if either is absent or of the wrong type. unbind
 * nulls both fields and drops the fragment reference.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanSynGoodMangerFragment_ViewBinding implements Unbinder {
  private MeituanSynGoodMangerFragment target;

  public MeituanSynGoodMangerFragment_ViewBinding(MeituanSynGoodMangerFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeituanSynGoodMangerFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
