/*
 * Connects GroupShoppingCartActivity's view fields to widgets in its layout and releases them
 * again. The constructor looks up each id under a root view and stores the cast widget in the
 * matching activity field. unbind then nulls every one of those fields and drops its reference to
 * the activity. A binding serves a single bind-and-unbind cycle, because unbind refuses to run a
 * second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private GroupShoppingCartActivity target;

  /**
   * Activity form: the search starts at the window's decor view, so every id below must be present
   * in the content already set on the activity when this runs.
   */
  public GroupShoppingCartActivity_ViewBinding(GroupShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view is not of the requested class, and the
   * quoted text names the field in that error message.
   */
  public GroupShoppingCartActivity_ViewBinding(GroupShoppingCartActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Ids from here on are taken from com.calmeno.clb.R instead of the imported R class, yet all
    // of them are searched in the same view tree.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // iv is requested as SelectableRoundedImageView, so the layout must declare that class rather
    // than a plain ImageView, or the type check fails.
    target.iv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvCurProPc = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cur_pro_pc, "field 'tvCurProPc'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
    target.llNostart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_nostart, "field 'llNostart'", LinearLayout.class);
    target.tvSingleamount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_singleamount, "field 'tvSingleamount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvGopay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gopay, "field 'tvGopay'", TextView.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvZhehou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhehou, "field 'tvZhehou'", TextView.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.rlXiandan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_xiandan, "field 'rlXiandan'", RelativeLayout.class);
    // Lookups run in order, so a missing id anywhere above stops binding before this and the later
    // fields are left unset.
    target.layoutGroupInfo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_group_info, "field 'layoutGroupInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released, making any
    // later unbind call fail fast.
    GroupShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no widgets, and code that touches any of these fields
    // afterwards gets a NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llSelecrAddress = null;
    target.llAddress = null;
    target.iv = null;
    target.tvProName = null;
    target.tvAmount = null;
    target.progressBar = null;
    target.tvCurProPc = null;
    target.rlStart = null;
    target.tvAmount2 = null;
    target.llNostart = null;
    target.tvSingleamount = null;
    target.tvDiscount = null;
    target.tvTime = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvGopay = null;
    target.tvCountMoney = null;
    target.tvDiscountMoney = null;
    target.tvZhehou = null;
    target.tvYuanjia = null;
    target.tvYouhui = null;
    target.rlXiandan = null;
    target.layoutGroupInfo = null;
  }
}
