/*
 * Binds the fragment's annotated fields to views looked up under the given root and routes clicks
 * on the banner image to onViewClicked. unbind undoes all of this. The constructor requires each
 * of the four views to exist with the expected type and throws otherwise. The target and the
 * banner view are kept so that unbind can clear the fields and remove the listener.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewStockStoreDogFragment_ViewBinding implements Unbinder {
  private NewStockStoreDogFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View ivAdvView;

  public NewStockStoreDogFragment_ViewBinding(final NewStockStoreDogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewMemu = Utils.findRequiredViewAsType(source, R.id.recyclerView_memu, "field 'recyclerViewMemu'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup fills the field and also carries the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onViewClicked'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", SelectableRoundedImageView.class);
    ivAdvView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewStockStoreDogFragment target = this.target;
    // unbind works only once. The target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMemu = null;
    target.recyclerViewGoods = null;
    target.refreshLayout = null;
    target.ivAdv = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    ivAdvView.setOnClickListener(null);
    ivAdvView = null;
  }
}
