/*
 * Binds the views of NewFosterTodayFragment's layout onto the fragment's fields and sends clicks
 * on the time and filter controls to its onViewClicked method; unbind undoes all of it. The
 * constructor looks up each view in the given source view by id and casts it to the field's type.
 * It also keeps its own references to the two clickable views. If an id is absent from the layout,
 * or a view has the wrong type, the constructor throws. unbind may run only once, after which the
 * fragment's view fields are null and both listeners are detached.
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

public class NewFosterTodayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NewFosterTodayFragment target;

  /**
   * Kept apart from target.tvTime because unbind nulls that field before it detaches the click
   * listener.
   */
  private View tvTimeView;

  /**
   * The filter view has no field on the fragment, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View tvFiltrateView;

  public NewFosterTodayFragment_ViewBinding(final NewFosterTodayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing or the view is not a NewClearEditText.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // kept for listener removal; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once; this control and the filter
    // control share that method and differ only in the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, ids come from the com.calmeno.clb R class while the ones above come from
    // com.calmeno.tatavet; both must resolve to views in the same inflated layout.
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tagRightFlowlayoutState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_state, "field 'tagRightFlowlayoutState'", TagFlowLayout.class);
    target.cbRightState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_state, "field 'cbRightState'", CheckBox.class);
    target.rlSort = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvRightSort = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_sort, "field 'tvRightSort'", TextView.class);
    target.cbRightSort = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_sort, "field 'cbRightSort'", CheckBox.class);
    target.tagRightFlowlayoutSort = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_sort, "field 'tagRightFlowlayoutSort'", TagFlowLayout.class);
    target.rlRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_root_type, "field 'rlRootType'", RelativeLayout.class);
    target.tvRightRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_root_type, "field 'tvRightRootType'", TextView.class);
    target.cbRightRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_root_type, "field 'cbRightRootType'", CheckBox.class);
    target.tagRightFlowlayoutRootType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_root_type, "field 'tagRightFlowlayoutRootType'", TagFlowLayout.class);
    // Only a listener is wired here; no fragment field receives this view.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "method 'onViewClicked'");
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared first, so a repeat call fails the null check and
    // throws instead of clearing twice.
    NewFosterTodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without holding on to the
    // views.
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTime = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlState = null;
    target.tagRightFlowlayoutState = null;
    target.cbRightState = null;
    target.rlSort = null;
    target.tvRightSort = null;
    target.cbRightSort = null;
    target.tagRightFlowlayoutSort = null;
    target.rlRootType = null;
    target.tvRightRootType = null;
    target.cbRightRootType = null;
    target.tagRightFlowlayoutRootType = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
  }
}
