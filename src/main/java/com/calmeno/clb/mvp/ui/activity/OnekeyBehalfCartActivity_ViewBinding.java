/*
 * ButterKnife binding for the cart activity. The constructor finds each bound id in the given view
 * tree, checks its type and assigns it to the matching field, so the layout must contain every id
 * listed. unbind keeps the target only until it is first called, then clears the reference and
 * nulls every field. A second unbind throws. Most ids come from this app's R class, and three come
 * from the other R class noted below. Fields are only usable between construction and unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class OnekeyBehalfCartActivity_ViewBinding implements Unbinder {
  private OnekeyBehalfCartActivity target;

  @UiThread
  public OnekeyBehalfCartActivity_ViewBinding(OnekeyBehalfCartActivity target) {
    // With no source view given, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnekeyBehalfCartActivity_ViewBinding(OnekeyBehalfCartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, so binding stops at the first mismatch.
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.tvDaili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tvDaili'", TextView.class);
    target.tvXiadan = Utils.findRequiredViewAsType(source, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'ivBack'", ImageView.class);
    target.tvYouhuijia = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhuijia'", TextView.class);
    // This id and the name and phone ids come from the com.calmeno.tatavet R class, not com.calmeno.clb.R,
    // so the layout must hold views with those ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlXiadan = Utils.findRequiredViewAsType(source, R.id.rl_xiandan, "field 'rlXiadan'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.tv_postage_money = Utils.findRequiredViewAsType(source, R.id.tv_postage_money, "field 'tv_postage_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnekeyBehalfCartActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.tvCountMoney = null;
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
    target.rlXiadan = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llSelecrAddress = null;
    target.tv_postage_money = null;
  }
}
