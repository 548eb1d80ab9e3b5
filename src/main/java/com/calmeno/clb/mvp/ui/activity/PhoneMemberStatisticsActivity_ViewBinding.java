/*
 * Connects an activity to the views of its current layout and routes five of those views' clicks
 * to its single onViewClicked handler. The constructor looks up each view by id, checks its type
 * and stores it in the activity's field. For the clickable views it also keeps the raw view and
 * attaches a debounced listener. unbind must be called at most once; it nulls every field and
 * detaches the listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PhoneMemberStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses a null value here to detect a second
   * call.
   */
  private PhoneMemberStatisticsActivity target;

  /**
   * The clickable views are held separately so unbind can still reach them to remove listeners
   * after the activity's own fields are nulled.
   */
  private View tvSelectDateView;
  private View tvSelectDate2View;
  private View navRightText2View;
  private View tvResetEndView;
  private View tvConfirmEndView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set. Otherwise
   * every required lookup below fails and the constructor throws.
   */
  public PhoneMemberStatisticsActivity_ViewBinding(PhoneMemberStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneMemberStatisticsActivity_ViewBinding(final PhoneMemberStatisticsActivity target,
      View source) {
    this.target = target;

    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    // Looked up untyped first so the same view can be both cast into the field and kept for the
    // listener. The description string only appears in the exception thrown when the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    tvSelectDateView = view;
    // In ButterKnife the debounce flag is shared by all its debouncing listeners. A second click
    // in the same frame is dropped even if it lands on another of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same handler, so onViewClicked must tell them apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_select_date2, "field 'tvSelectDate2' and method 'onViewClicked'");
    target.tvSelectDate2 = Utils.castView(view2, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    tvSelectDate2View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view3, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    navRightText2View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the id is missing from the layout or the view is not a CheckBox, so layout and
    // field types must stay in step.
    target.checkLevel = Utils.findRequiredViewAsType(source, R.id.check_level, "field 'checkLevel'", CheckBox.class);
    target.flowlayoutLevel = Utils.findRequiredViewAsType(source, R.id.flowlayout_level, "field 'flowlayoutLevel'", TagFlowLayout.class);
    target.checkCar = Utils.findRequiredViewAsType(source, R.id.check_car, "field 'checkCar'", CheckBox.class);
    target.flowlayoutCar = Utils.findRequiredViewAsType(source, R.id.flowlayout_car, "field 'flowlayoutCar'", TagFlowLayout.class);
    View view4 = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view4, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    tvResetEndView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.tv_confirm_end, "field 'tvConfirmEnd' and method 'onViewClicked'");
    target.tvConfirmEnd = Utils.castView(view5, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    tvConfirmEndView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PhoneMemberStatisticsActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails fast through the check above.
    this.target = null;

    target.navIvBack = null;
    target.navTitle = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.checkLevel = null;
    target.flowlayoutLevel = null;
    target.checkCar = null;
    target.flowlayoutCar = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlEnd = null;
    target.drawerLayout = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.rdGroup = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class that captures the activity. This stops the
    // views from keeping it reachable after unbinding.
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
    tvSelectDate2View.setOnClickListener(null);
    tvSelectDate2View = null;
    navRightText2View.setOnClickListener(null);
    navRightText2View = null;
    tvResetEndView.setOnClickListener(null);
    tvResetEndView = null;
    tvConfirmEndView.setOnClickListener(null);
    tvConfirmEndView = null;
  }
}
