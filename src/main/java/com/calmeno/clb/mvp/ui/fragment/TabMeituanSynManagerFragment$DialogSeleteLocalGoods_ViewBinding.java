/*
 * ButterKnife binding for the local-goods popup: the constructor looks up the search box, list and
 * refresh layout in the source view and stores them on the target, and unbind clears them.
 * ButterKnife.bind on the popup finds this class by name, so the name must match the inner class's
 * binary name.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabMeituanSynManagerFragment$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
  private TabMeituanSynManagerFragment.DialogSeleteLocalGoods target;

  @UiThread
  public TabMeituanSynManagerFragment$DialogSeleteLocalGoods_ViewBinding(TabMeituanSynManagerFragment.DialogSeleteLocalGoods target) {
    // The popup is its own root view, so it is both the target and the view searched.
    this(target, target);
  }

  @UiThread
  public TabMeituanSynManagerFragment$DialogSeleteLocalGoods_ViewBinding(TabMeituanSynManagerFragment.DialogSeleteLocalGoods target,
      View source) {
    this.target = target;

    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMeituanSynManagerFragment.DialogSeleteLocalGoods target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
