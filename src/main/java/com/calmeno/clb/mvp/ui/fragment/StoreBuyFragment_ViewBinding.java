/*
 * Connects a StoreBuyFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in the source view, casts the view to the field's type
 * and stores it on the target. unbind nulls the same fields and drops the target reference. The
 * constructor must run before the fragment touches any bound field, and unbind works once per
 * binding object.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class StoreBuyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null so that a second unbind is
   * detected.
   */
  private StoreBuyFragment target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field when the id is absent from
   * source or the view is not of the requested class, so one missing view fails the whole binding
   * instead of leaving a null field behind.
   */
  public StoreBuyFragment_ViewBinding(StoreBuyFragment target, View source) {
    this.target = target;

    target.checkQuanxunXiadan = Utils.findRequiredViewAsType(source, R.id.check_quanxun_xiadan, "field 'checkQuanxunXiadan'", CheckBox.class);
    target.checkQuanxunDelect = Utils.findRequiredViewAsType(source, R.id.check_quanxun_delect, "field 'checkQuanxunDelect'", CheckBox.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvDaili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tvDaili'", TextView.class);
    target.tvXiadan = Utils.findRequiredViewAsType(source, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'ivBack'", ImageView.class);
    target.tvYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhuijia'", TextView.class);
    // This id and the two on tvName and tvPhone come from com.calmeno.tatavet.R, not com.calmeno.clb.R, so
    // renaming them in one resource package alone breaks the binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlDelect = Utils.findRequiredViewAsType(source, R.id.rl_delect, "field 'rlDelect'", RelativeLayout.class);
    target.rlXiadan = Utils.findRequiredViewAsType(source, R.id.rl_xiandan, "field 'rlXiadan'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    StoreBuyFragment target = this.target;
    // A second call finds the target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 22 fields, one per lookup in the constructor, so the fragment no longer holds the
    // views once its layout is gone; a field added to the constructor needs a matching line here.
    target.checkQuanxunXiadan = null;
    target.checkQuanxunDelect = null;
    target.tvCountMoney = null;
    target.tvCountNum = null;
    target.tvDelect = null;
    target.tvCancle = null;
    target.tvDaili = null;
    target.tvXiadan = null;
    target.tvSendPrice = null;
    target.llB = null;
    target.mSwipeRefreshLayout = null;
    target.tvClose = null;
    target.ivBack = null;
    target.tvYouhuijia = null;
    target.mRecyclerView = null;
    target.rlBottom = null;
    target.rlDelect = null;
    target.rlXiadan = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llSelecrAddress = null;
  }
}
