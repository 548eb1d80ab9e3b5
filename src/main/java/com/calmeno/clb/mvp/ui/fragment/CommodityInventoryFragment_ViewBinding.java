/*
 * ButterKnife binding for CommodityInventoryFragment. The constructor looks up each required view
 * in the source view and casts it into the fragment's fields. It also wires two debounced click
 * handlers to the fragment's onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners. The source view must already contain every id looked up here, and
 * unbind can succeed only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommodityInventoryFragment_ViewBinding implements Unbinder {
  private CommodityInventoryFragment target;

  /**
   * Held only so unbind can detach the click listener from the filter view after the target's
   * field has been cleared.
   */
  private View tvFiltrateView;

  private View ivQrCodeView;

  /**
   * Each findRequired call throws if the id is absent from source or the view has the wrong type.
   * The description strings become part of that error, so a layout change fails here with a named
   * field instead of leaving a null to fail later.
   */
  public CommodityInventoryFragment_ViewBinding(final CommodityInventoryFragment target,
                                                View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onViewClicked once. Both listeners call the same method, which has
    // to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Some ids come from the com.calmeno.tatavet R class rather than com.calmeno.clb.R. Either way
    // they must be ids present in the source view.
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The remaining lookups cover the side drawer: its container, a list, the reset and confirm
    // buttons, and three groups that each have a row, a label or tag layout and a checkbox.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
    target.cbRightPinpai = Utils.findRequiredViewAsType(source, R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);
    target.rlGys = Utils.findRequiredViewAsType(source, R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    target.tvRightZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_zhuangtai, "field 'tvRightZhuangtai'", TextView.class);
    target.cbRightZhuangtai = Utils.findRequiredViewAsType(source, R.id.cb_right_zhuangtai, "field 'cbRightZhuangtai'", CheckBox.class);
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  /**
   * target is set to null before anything else. A second call therefore hits the
   * IllegalStateException and never touches fields that were already cleared.
   */
  @Override
  public void unbind() {
    CommodityInventoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFiltrate = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvRightRecyclerview = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlPinpai = null;
    target.tvRightFlowlayoutPinpai = null;
    target.cbRightPinpai = null;
    target.rlGys = null;
    target.tvRightGys = null;
    target.cbRightGys = null;
    target.tagRightFlowlayoutGys = null;
    target.rlZhuangtai = null;
    target.tvRightZhuangtai = null;
    target.cbRightZhuangtai = null;
    target.tvRightFlowlayoutZhuangtai = null;
    target.layoutAccessTis = null;
    target.layoutAccess = null;

    // Listeners are removed through the views held by this binding, because the target's matching
    // fields were nulled just above.
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
  }
}
