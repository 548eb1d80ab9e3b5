/*
 * Binds the views of NewTabCommodityInventoryFragment's inflated layout into its fields and sends
 * taps on ivQrCode, tvShuaixuan and tvAdd to the fragment's single onViewClicked handler. The
 * constructor does every lookup at once. unbind reverses this: it nulls the fields and detaches
 * the three listeners, so the view tree no longer holds the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabCommodityInventoryFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. A null value afterwards marks the binding as used
   * up.
   */
  private NewTabCommodityInventoryFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields have been nulled.
   */
  private View view9ed;

  private View view992;

  private View view9e5;

  public NewTabCommodityInventoryFragment_ViewBinding(
      final NewTabCommodityInventoryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type. A layout change therefore fails here, not later through a null field.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view9ed = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    view992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view9e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabCommodityInventoryFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.ivQrCode = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAvgPrice = null;
    target.layoutAccess1 = null;

    view9ed.setOnClickListener(null);
    view9ed = null;
    view992.setOnClickListener(null);
    view992 = null;
    view9e5.setOnClickListener(null);
    view9e5 = null;
  }
}
