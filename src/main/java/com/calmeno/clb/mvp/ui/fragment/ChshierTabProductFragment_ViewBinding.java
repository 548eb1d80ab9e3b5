/*
 * Binds the fragment's five view fields to views found by id under the given root, failing at once
 * if a view is missing or has the wrong type. unbind sets those fields to null and drops the
 * fragment reference, so a second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChshierTabProductFragment_ViewBinding implements Unbinder {
  private ChshierTabProductFragment target;

  /**
   * The fragment's bound fields have no access modifier, so this class, in the same package, can
   * assign them directly.
   */
  public ChshierTabProductFragment_ViewBinding(ChshierTabProductFragment target, View source) {
    this.target = target;

    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    // Two of the ids come from the com.calmeno.tatavet R class, matching the fragment's @BindView
    // annotations for these fields.
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChshierTabProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
  }
}
