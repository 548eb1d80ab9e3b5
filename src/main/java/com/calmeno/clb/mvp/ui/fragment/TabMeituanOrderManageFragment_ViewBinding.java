// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder: eleven fields are looked up, and five of them are clickable views whose
 * clicks all go to target.onViewClicked. That method receives the clicked view and must tell the
 * five apart by their ids.
 */
public class TabMeituanOrderManageFragment_ViewBinding implements Unbinder {
  private TabMeituanOrderManageFragment target;

  /**
   * Each clickable view is also held here so that unbind can detach its listener; the same holds
   * for the four fields below.
   */
  private View view7f0919b3;

  private View view7f0919b1;

  private View view7f0919b2;

  private View view7f0922fa;

  private View view7f0922fb;

  @UiThread
  public TabMeituanOrderManageFragment_ViewBinding(final TabMeituanOrderManageFragment target,
      View source) {
    this.target = target;

    View view;
    // This and the other findRequired lookups throw an exception naming the field in the quoted
    // text if the view is absent.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // findRequiredView is followed by a separate castView so the plain View can take the listener
    // while the field gets its typed copy.
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0919b3 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a double tap opens onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0919b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0919b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These ids come from com.calmeno.clb.R, unlike the earlier ids, which come from the imported
    // R.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_order_type, "field 'tvOrderType' and method 'onViewClicked'");
    target.tvOrderType = Utils.castView(view, com.calmeno.clb.R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    view7f0922fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_order_status, "field 'tvOrderStatus' and method 'onViewClicked'");
    target.tvOrderStatus = Utils.castView(view, com.calmeno.clb.R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    view7f0922fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMeituanOrderManageFragment target = this.target;
    // Taking the target and nulling the field first makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first; the listener views are still reachable through this
    // binder's own fields below.
    target.clearSerach = null;
    target.ivQingchu = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvOrderType = null;
    target.tvOrderStatus = null;
    target.tvDeliveryTime = null;
    target.tv_order_time = null;
    target.llTime = null;

    // Removing each listener breaks the view-to-fragment link held by the anonymous click listener
    // before that view field is dropped.
    view7f0919b3.setOnClickListener(null);
    view7f0919b3 = null;
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f0922fa.setOnClickListener(null);
    view7f0922fa = null;
    view7f0922fb.setOnClickListener(null);
    view7f0922fb = null;
  }
}
