/*
 * Butter Knife binding for OneKeyBehalfComfirmActivity that assigns its layout's views to activity
 * fields. It also routes clicks on three rows to the activity's single onViewClicked method. The
 * constructor does every lookup and listener registration. unbind reverses both: it nulls the
 * fields and detaches the listeners using the views saved in this object. Calling unbind twice
 * throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class OneKeyBehalfComfirmActivity_ViewBinding implements Unbinder {
  private OneKeyBehalfComfirmActivity target;

  /**
   * The clickable views are kept here, separately from the activity's fields, so that unbind can
   * remove their listeners. Two of the three have no activity field at all.
   */
  private View rlYouhuiChengeView;

  private View rlYouhuiyuanView;

  private View rlXiaoshouyuanView;

  public OneKeyBehalfComfirmActivity_ViewBinding(OneKeyBehalfComfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OneKeyBehalfComfirmActivity_ViewBinding(final OneKeyBehalfComfirmActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch slot for each view that also gets a click listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Field and id names differ here and for rlDaofu (rl_fukuan). The binding follows the id
    // given, not the field name.
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.tvDaindanYunf = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_daindan_yunfei, "field 'tvDaindanYunf'", TextView.class);
    target.tvFU = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_fu, "field 'tvFU'", TextView.class);
    target.rlDaofu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fukuan, "field 'rlDaofu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvChenge = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_chenge, "field 'tvChenge'", TextView.class);
    // The view is found untyped first so the same reference can receive the listener. It is then
    // cast separately for the field, and the message names both uses.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_youhui_chenge, "field 'rlYouhuiChenge' and method 'onViewClicked'");
    target.rlYouhuiChenge = Utils.castView(view, com.calmeno.clb.R.id.rl_youhui_chenge, "field 'rlYouhuiChenge'", RelativeLayout.class);
    rlYouhuiChengeView = view;
    // Butter Knife's debouncing listener ignores further clicks, on any debounced view, until the
    // main thread has posted past the current click. This prevents double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same handler, so onViewClicked must tell them apart from the
        // clicked view it receives.
        target.onViewClicked(p0);
      }
    });
    target.rlHuanG = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_huan_g, "field 'rlHuanG'", RelativeLayout.class);
    target.recyclerviewHugou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_hugou, "field 'recyclerviewHugou'", RecyclerView.class);
    target.llHList = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_h_list, "field 'llHList'", LinearLayout.class);
    target.ivChenge = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_chenge, "field 'ivChenge'", ImageView.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_youhuiquan, "field 'tvYouhui'", TextView.class);
    // This row has no activity field and is bound only for its click.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_youhuiyuan, "method 'onViewClicked'");
    rlYouhuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_xiaoshouyuan, "method 'onViewClicked'");
    rlXiaoshouyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneKeyBehalfComfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.clearEditTextBeizhu = null;
    target.llSelecrAddress = null;
    target.recyclerView = null;
    target.tvHeji = null;
    target.tvZhifu = null;
    target.tvShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.tvDaindanYunf = null;
    target.tvFU = null;
    target.rlDaofu = null;
    target.tvGotoPay = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvChenge = null;
    target.rlYouhuiChenge = null;
    target.rlHuanG = null;
    target.recyclerviewHugou = null;
    target.llHList = null;
    target.ivChenge = null;
    target.tvXiaoshouyuan = null;
    target.tvYouhui = null;

    // Listeners are detached after the fields are cleared. The saved views are the only handles
    // left for the two rows that have no field.
    rlYouhuiChengeView.setOnClickListener(null);
    rlYouhuiChengeView = null;
    rlYouhuiyuanView.setOnClickListener(null);
    rlYouhuiyuanView = null;
    rlXiaoshouyuanView.setOnClickListener(null);
    rlXiaoshouyuanView = null;
  }
}
