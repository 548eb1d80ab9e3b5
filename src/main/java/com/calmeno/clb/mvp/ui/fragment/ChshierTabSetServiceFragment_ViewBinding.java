/*
 * Links the fragment's five annotated view fields to the views in an inflated layout, and clears
 * those fields again. The constructor looks up each id in source, and ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets the same
 * five fields back to null, so the fragment must not use them after it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChshierTabSetServiceFragment_ViewBinding implements Unbinder {
  private ChshierTabSetServiceFragment target;

  @UiThread
  public ChshierTabSetServiceFragment_ViewBinding(ChshierTabSetServiceFragment target, View source) {
    this.target = target;

    // The ids come from two R classes, the same mix the fragment's own BindView annotations use,
    // so a change to an id has to be made in both files.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChshierTabSetServiceFragment target = this.target;
    // target is set to null below, so a second unbind on the same binding throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
  }
}
