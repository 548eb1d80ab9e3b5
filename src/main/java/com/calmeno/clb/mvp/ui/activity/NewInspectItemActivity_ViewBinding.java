/*
 * ButterKnife binding for NewInspectItemActivity. The constructor finds the list, refresh layout,
 * add and save text views and a root view in the given source and assigns them to the activity's
 * fields; unbind nulls the same five fields once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewInspectItemActivity_ViewBinding implements Unbinder {
  private NewInspectItemActivity target;

  public NewInspectItemActivity_ViewBinding(NewInspectItemActivity target) {
    // Defaults the lookup root to the window's decor view, which already holds the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public NewInspectItemActivity_ViewBinding(NewInspectItemActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is looked up by id and must implement RefreshLayout, or the lookup
    // throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.addProjectTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.addProjectTv, "field 'addProjectTv'", TextView.class);
    // mRootView is bound as a plain View with no type check, but it is still required to exist.
    target.mRootView = Utils.findRequiredView(source, com.calmeno.clb.R.id.mRootView, "field 'mRootView'");
    target.SaveBt = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.SaveBt, "field 'SaveBt'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInspectItemActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.addProjectTv = null;
    target.mRootView = null;
    target.SaveBt = null;
  }
}
