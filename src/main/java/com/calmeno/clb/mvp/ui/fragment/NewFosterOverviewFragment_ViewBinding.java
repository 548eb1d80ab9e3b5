/*
 * Connects the fragment's view fields and its filter-button click to views in an inflated layout,
 * and undoes this on unbind. The constructor looks up each required id in source and assigns the
 * view to the matching field of target. It fails if a view is missing or of the wrong type. unbind
 * nulls those fields and removes the click listener, and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewFosterOverviewFragment_ViewBinding implements Unbinder {
  private NewFosterOverviewFragment target;

  /**
   * The filter button is kept so unbind can remove the listener set on it.
   */
  private View tvFiltrateView;

  public NewFosterOverviewFragment_ViewBinding(final NewFosterOverviewFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from source or the
    // view cannot be cast to the given type.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tagRightFlowlayoutState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_state, "field 'tagRightFlowlayoutState'", TagFlowLayout.class);
    target.cbRightState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_state, "field 'cbRightState'", CheckBox.class);
    target.rlRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_root_type, "field 'rlRootType'", RelativeLayout.class);
    target.tvRightRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_root_type, "field 'tvRightRootType'", TextView.class);
    target.cbRightRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_root_type, "field 'cbRightRootType'", CheckBox.class);
    target.tagRightFlowlayoutRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_root_type, "field 'tagRightFlowlayoutRootType'", TagFlowLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // The description names the handler method, so a missing filter button is reported against
    // onViewClicked.
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "method 'onViewClicked'");
    tvFiltrateView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterOverviewFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views after unbinding.
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlState = null;
    target.tagRightFlowlayoutState = null;
    target.cbRightState = null;
    target.rlRootType = null;
    target.tvRightRootType = null;
    target.cbRightRootType = null;
    target.tagRightFlowlayoutRootType = null;
    target.layoutAccess = null;

    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
  }
}
