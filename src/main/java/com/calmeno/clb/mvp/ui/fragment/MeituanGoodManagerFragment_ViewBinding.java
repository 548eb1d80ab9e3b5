/*
 * Connects the fragment's two view fields to views in an inflated layout: the constructor looks up
 * recyclerview and refreshLayout by id in the source view and checks their types. unbind clears
 * both fields along with its own target reference.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SwipeRecyclerView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanGoodManagerFragment_ViewBinding implements Unbinder {
  private MeituanGoodManagerFragment target;

  public MeituanGoodManagerFragment_ViewBinding(MeituanGoodManagerFragment target, View source) {
    this.target = target;

    // Fails if no view has that id or it is of another type; the text names the field in that
    // error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeituanGoodManagerFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
