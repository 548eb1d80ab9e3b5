/*
 * Binds the service activity's views by id: fourteen fields are assigned, and four clickable views
 * (iv_qr_code, tv_filtrate, tv_clear, tv_next) each get a debouncing listener that passes the
 * clicked view to the activity's one onViewClicked method. The constructor does all lookups at
 * once; unbind nulls every field, detaches the four listeners and drops its own references. Only
 * the clickable views are kept here, because unbind needs them to remove their listeners, while
 * the fields are only cleared on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public class NewFosterAddConsumeServiceActivity_ViewBinding implements Unbinder {
  private NewFosterAddConsumeServiceActivity target;

  /**
   * These four views are not fields on the activity; they are kept only so unbind can detach their
   * click listeners.
   */
  private View viewIvQrCode;

  private View viewTvFiltrate;

  private View viewTvClear;

  private View viewTvNext;

  public NewFosterAddConsumeServiceActivity_ViewBinding(
      NewFosterAddConsumeServiceActivity target) {
    // Uses the window's decor view as the root to search, so all eighteen ids must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddConsumeServiceActivity_ViewBinding(
      final NewFosterAddConsumeServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout and these field types must stay in step.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.tvSeleteBottom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
    target.cbRightPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);
    // The QR-code view has no field on the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "method 'onViewClicked'");
    viewIvQrCode = view;
    // All four listeners call the same onViewClicked with the clicked view, so that method must
    // tell the four apart by view id; each listener ignores a second click that arrives before its
    // queued re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "method 'onViewClicked'");
    viewTvFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear, "method 'onViewClicked'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterAddConsumeServiceActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fourteen fields the constructor assigned, so a field added to one list must
    // also be added to the other.
    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.mMainLayout = null;
    target.tvSeleteBottom = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlPinpai = null;
    target.tvRightFlowlayoutPinpai = null;
    target.cbRightPinpai = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewTvFiltrate.setOnClickListener(null);
    viewTvFiltrate = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
