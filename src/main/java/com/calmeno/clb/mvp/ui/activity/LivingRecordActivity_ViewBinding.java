/*
 * Connects the views of a LivingRecordActivity layout to that activity's fields and sends five of
 * them to its single click handler, onViewClicked. The two-argument constructor does the work. It
 * looks up each view in the source tree by id, checks it against the field's type and stores it on
 * the target. It also keeps the clickable views here so their listeners can be detached later.
 * unbind undoes all of this. It must be called once after construction, and a second call throws
 * because the target reference is already gone.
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
 * Holds the activity only between construction and unbind. A null target is how unbind detects
 * that it has already run.
 */
public class LivingRecordActivity_ViewBinding implements Unbinder {
  private LivingRecordActivity target;

  /**
   * These are the views that received a click listener. They are kept here so unbind can clear
   * exactly those listeners even after the target's fields are nulled.
   */
  private View navBackListenerView;
  private View navRightListenerView;
  private View ivQrCodeListenerView;
  private View tvAddListenerView;
  private View tvFiltrateListenerView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup throws.
   */
  public LivingRecordActivity_ViewBinding(LivingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivingRecordActivity_ViewBinding(final LivingRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent. A layout without nav_back therefore fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView. For example, a TextView under
    // nav_back fails here with the field name in the message.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackListenerView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap calls onViewClicked once. All five views share this handler, so it must tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call. They are not remembered here,
    // since there is no listener to remove.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // This id and most ids below come from com.calmeno.clb.R, while nav_back, nav_title, clear_serach,
    // recyclerview, refreshLayout and tv_add come from com.calmeno.tatavet.R. All of them must match
    // views in the same source tree.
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
    target.tvRightFlowlayoutPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_pinzhong, "field 'tvRightFlowlayoutPinzhong'", TagFlowLayout.class);
    // layoutAccessNew is the one field this binder sets that the LivingRecordRestSeleteActivity
    // binder does not. Its layout must therefore contain layout_access_new.
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivingRecordActivity target = this.target;
    // The first call clears this.target, so a repeat call throws here instead of running through
    // null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object outlives its
    // view tree.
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
    target.layoutAccessNew = null;

    // Listeners are removed through the references held here, because the target's fields for the
    // same views were just set to null.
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
