/*
 * Connects a LivingFragment's fields and click handlers to views in an inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id and assigns it to the matching
 * field, then routes clicks on tvRelease and tvFilter to onViewClick through debouncing listeners.
 * The two clicked views are kept so that unbind can detach their listeners. unbind may run only
 * once, and it clears every field so the fragment holds no views afterwards.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LivingFragment_ViewBinding implements Unbinder {
  private LivingFragment target;

  /**
   * Holds the tvRelease view so that unbind can remove its click listener.
   */
  private View view2131300665;

  /**
   * Holds the tvFilter view so that unbind can remove its click listener.
   */
  private View view2131300600;

  /**
   * findRequiredViewAsType throws when an id is missing or its view has another type; the
   * description string names the field in that error.
   */
  public LivingFragment_ViewBinding(final LivingFragment target, View source) {
    this.target = target;

    View view;
    target.etClearSearch = Utils.findRequiredViewAsType(source, R.id.etClearSearch, "field 'etClearSearch'", NewClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.rlGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    target.rlGys2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gys2, "field 'rlGys2'", RelativeLayout.class);
    target.cbRightGys2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_gys2, "field 'cbRightGys2'", CheckBox.class);
    target.tagRightFlowlayoutGys2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys2, "field 'tagRightFlowlayoutGys2'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRelease, "method 'onViewClick'");
    view2131300665 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilter, "method 'onViewClick'");
    view2131300600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivingFragment target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etClearSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvRightRecyclerview = null;
    target.tagRightFlowlayoutGys = null;
    target.tvConfirmEnd = null;
    target.tvResetEnd = null;
    target.rlGys = null;
    target.cbRightGys = null;
    target.rlGys2 = null;
    target.cbRightGys2 = null;
    target.tagRightFlowlayoutGys2 = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbinding.
    view2131300665.setOnClickListener(null);
    view2131300665 = null;
    view2131300600.setOnClickListener(null);
    view2131300600 = null;
  }
}
