/*
 * Binds the fragment's view fields to views found in an inflated layout and clears them again. The
 * constructor looks up each of the five ids in source, checks its type and stores it on the
 * target; unbind sets those same fields back to null.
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

public class ChshierTabLivingFragment_ViewBinding implements Unbinder {
  private ChshierTabLivingFragment target;

  @UiThread
  public ChshierTabLivingFragment_ViewBinding(ChshierTabLivingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of the wrong type, naming the field
    // in its message.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    // clear_serach and refreshLayout are looked up through com.calmeno.tatavet.R, the other three
    // ids through com.calmeno.clb.R.
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChshierTabLivingFragment target = this.target;
    // Clearing target first makes a second unbind find null and throw, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
  }
}
