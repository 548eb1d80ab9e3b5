/*
 * Binds the three views of the local goods picker popup onto its fields and clears them again. The
 * one-argument constructor looks the views up inside the popup itself. The two-argument form looks
 * them up under a given root view.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanEditGoodBindActivity$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
  private MeituanEditGoodBindActivity.DialogSeleteLocalGoods target;

  @UiThread
  public MeituanEditGoodBindActivity$DialogSeleteLocalGoods_ViewBinding(MeituanEditGoodBindActivity.DialogSeleteLocalGoods target) {
    this(target, target);
  }

  @UiThread
  public MeituanEditGoodBindActivity$DialogSeleteLocalGoods_ViewBinding(MeituanEditGoodBindActivity.DialogSeleteLocalGoods target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanEditGoodBindActivity.DialogSeleteLocalGoods target = this.target;
    // A second unbind throws instead of passing silently. The fields are nulled so the popup keeps
    // no references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
