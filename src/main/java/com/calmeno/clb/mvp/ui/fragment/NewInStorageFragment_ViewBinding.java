// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seventeen views into a NewInStorageFragment and wires five click targets to its single
 * onViewClicked.
 */
public class NewInStorageFragment_ViewBinding implements Unbinder {
  private NewInStorageFragment target;

  /**
   * Each of the five saved views is kept only so unbind can remove its listener: view7f0919b1 is
   * the start time, view7f0919b2 the end time, view7f0919b3 the clear icon, view7f0912d1 the
   * filter label and view7f09117d the add button.
   */
  private View view7f0919b1;

  private View view7f0919b2;

  private View view7f0919b3;

  private View view7f0912d1;

  private View view7f09117d;

  @UiThread
  public NewInStorageFragment_ViewBinding(final NewInStorageFragment target, View source) {
    this.target = target;

    // One variable, reused for each view that needs both a field and a listener.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The error text names both the field and the method, so a missing id points at every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0919b1 = view;
    // All five listeners call the same method, so onViewClicked has to branch on the id of the
    // view it receives.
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
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0919b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to drawerContent get fields only, with no listener.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f0912d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvResetEnd and tvConfirmEnd are bound as fields only; this binding gives them no click
    // listener.
    target.cbRightLeixing = Utils.findRequiredViewAsType(source, R.id.cb_right_leixing, "field 'cbRightLeixing'", CheckBox.class);
    target.tvRightFlowlayoutLeixing = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_leixing, "field 'tvRightFlowlayoutLeixing'", TagFlowLayout.class);
    target.rlLeixing = Utils.findRequiredViewAsType(source, R.id.rl_leixing, "field 'rlLeixing'", RelativeLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // tv_add is bound to the method alone, with no field, so its view is saved only to clear the
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f09117d = view;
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
    // A repeated unbind finds target null and throws instead of clearing again.
    NewInStorageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.layoutAccessTis = null;
    target.layoutAccess = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvFiltrate = null;
    target.cbRightLeixing = null;
    target.tvRightFlowlayoutLeixing = null;
    target.rlLeixing = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.tvTotal = null;

    // The fragment's fields are already null, and tv_add never had one, so these saved views are
    // the only way left to reach and remove the listeners.
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f0919b3.setOnClickListener(null);
    view7f0919b3 = null;
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
  }
}
