/*
 * Wires the views of a LivingRecordRestSeleteActivity layout to that activity's fields and routes
 * taps on the back, right, QR code, add and filter views to onViewClicked. Construction looks up,
 * type-checks and stores every view, and it remembers the clickable ones in this object. unbind
 * later nulls the target's fields and detaches those listeners. The bound fields match the
 * LivingRecordActivity binder except for layoutAccessNew, so both activities' layouts share these
 * ids.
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

/**
 * The reference to the activity lives only until unbind. Once it is null, any further unbind
 * throws.
 */
public class LivingRecordRestSeleteActivity_ViewBinding implements Unbinder {
  private LivingRecordRestSeleteActivity target;

  /**
   * The views that got a listener are stored here, because unbind clears the target's own fields
   * before it detaches listeners.
   */
  private View navBackListenerView;
  private View navRightListenerView;
  private View ivQrCodeListenerView;
  private View tvAddListenerView;
  private View tvFiltrateListenerView;

  /**
   * Binds against the window's decor view, so this only works after the activity's content has
   * been set.
   */
  public LivingRecordRestSeleteActivity_ViewBinding(LivingRecordRestSeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivingRecordRestSeleteActivity_ViewBinding(final LivingRecordRestSeleteActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing nav_back id throws IllegalStateException whose message names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // Throws if the view under nav_back is not an ImageView, rather than leaving a wrongly typed
    // field.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackListenerView = view;
    // Taps are debounced, so a second tap that arrives before the first has been handled is
    // ignored. onViewClicked receives the tapped view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view that has no click handler is only looked up and cast, and nothing is stored in this
    // binder for it.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The ids here come from two resource classes, com.calmeno.clb.R and com.calmeno.tatavet.R. Every one
    // of them must still resolve to a view inside source.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer, filter and status/variety views from here on are only assigned to fields. The
    // activity wires any behaviour for them itself.
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.cbRightZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_zhuangtai, "field 'cbRightZhuangtai'", CheckBox.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.cbRightPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_pinzhong, "field 'cbRightPinzhong'", CheckBox.class);
    target.rlPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pinzhong, "field 'rlPinzhong'", RelativeLayout.class);
    // No layoutAccessNew field is bound, so this layout may omit layout_access_new.
    target.tvRightFlowlayoutPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_pinzhong, "field 'tvRightFlowlayoutPinzhong'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    LivingRecordRestSeleteActivity target = this.target;
    // Prevents a double unbind, since the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the destroyed view tree from being held through the
    // activity.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.tvFiltrate = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.rlSousuo = null;
    target.cbRightZhuangtai = null;
    target.rlZhuangtai = null;
    target.tvRightFlowlayoutZhuangtai = null;
    target.cbRightPinzhong = null;
    target.rlPinzhong = null;
    target.tvRightFlowlayoutPinzhong = null;

    // Listener removal goes through the saved references, because the matching target fields are
    // already null at this point.
    navBackListenerView.setOnClickListener(null);
    navBackListenerView = null;
    navRightListenerView.setOnClickListener(null);
    navRightListenerView = null;
    ivQrCodeListenerView.setOnClickListener(null);
    ivQrCodeListenerView = null;
    tvAddListenerView.setOnClickListener(null);
    tvAddListenerView = null;
    tvFiltrateListenerView.setOnClickListener(null);
    tvFiltrateListenerView = null;
  }
}
