/*
 * Connects the fragment's fields to views in its inflated layout and sends banner image clicks to
 * onViewClicked; unbind undoes both. The constructor looks up each view by id and fails if it is
 * missing or has the wrong type. It keeps the banner view in a field so its listener can be
 * removed later.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewStockStoreCatFragment_ViewBinding implements Unbinder {
  private NewStockStoreCatFragment target;

  private View view7f0906da;

  @UiThread
  public NewStockStoreCatFragment_ViewBinding(final NewStockStoreCatFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewMemu = Utils.findRequiredViewAsType(source, R.id.recyclerView_memu, "field 'recyclerViewMemu'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onViewClicked'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", SelectableRoundedImageView.class);
    view7f0906da = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap opens the banner target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStockStoreCatFragment target = this.target;
    // A second unbind throws because target was cleared by the first; nulling the fields leaves
    // the fragment holding no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMemu = null;
    target.recyclerViewGoods = null;
    target.refreshLayout = null;
    target.ivAdv = null;

    // The listener is removed too, since it still refers to the fragment through target.
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
  }
}
