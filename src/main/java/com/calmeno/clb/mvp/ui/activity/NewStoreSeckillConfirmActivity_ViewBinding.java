/*
 * Binds the views of NewStoreSeckillConfirmActivity's layout to the activity's fields. Clicks on
 * the llSelecrAddress, rlXiaoshouyuan and rlYouhuiyuan views are all sent to the activity's single
 * onViewClicked method. The constructor resolves each id under a root view and stores the typed
 * view on the target. It also keeps the three clickable views in fields of its own. unbind may run
 * only once, after the constructor has finished: it clears every target field and then detaches
 * the three listeners.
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
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class NewStoreSeckillConfirmActivity_ViewBinding implements Unbinder {
  private NewStoreSeckillConfirmActivity target;

  /**
   * These three view fields exist only so unbind can remove their listeners; all three views share
   * one onViewClicked, which has to tell them apart by the view it receives.
   */
  private View llSelecrAddressView;

  private View rlXiaoshouyuanView;

  private View rlYouhuiyuanView;

  /**
   * The root is the window's decor view, so the content view must already be set; otherwise the
   * first required lookup throws.
   */
  public NewStoreSeckillConfirmActivity_ViewBinding(NewStoreSeckillConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreSeckillConfirmActivity_ViewBinding(final NewStoreSeckillConfirmActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException, and the message
    // includes the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Field names do not always match their ids here; for example, tv_beizhu fills
    // clearEditTextBeizhu and rl_fukuan fills rlDaofu, so a rename must update the id argument and
    // the field separately.
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    // The local view variable is reused for each clicked view, and each value is copied into its
    // own field before the next lookup overwrites it.
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_selecr_address, "field 'llSelecrAddress' and method 'onViewClicked'");
    target.llSelecrAddress = Utils.castView(view, com.calmeno.clb.R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    llSelecrAddressView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been re-enabled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.rlShangpinYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_shangpin_youhui, "field 'rlShangpinYouhui'", RelativeLayout.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.tvDaindanYunf = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_daindan_yunfei, "field 'tvDaindanYunf'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_youhuiquan, "field 'tvYouhui'", TextView.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvFU = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_fu, "field 'tvFU'", TextView.class);
    // From here the same variable holds rl_xiaoshouyuan; its earlier value is already saved in
    // llSelecrAddressView.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan' and method 'onViewClicked'");
    target.rlXiaoshouyuan = Utils.castView(view, com.calmeno.clb.R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan'", RelativeLayout.class);
    rlXiaoshouyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_youhuiyuan, "field 'rlYouhuiyuan' and method 'onViewClicked'");
    target.rlYouhuiyuan = Utils.castView(view, com.calmeno.clb.R.id.rl_youhuiyuan, "field 'rlYouhuiyuan'", RelativeLayout.class);
    rlYouhuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDaofu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fukuan, "field 'rlDaofu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    // The cast fails if the layout declares a plain ImageView for this id, because the field
    // requires SelectableRoundedImageView.
    target.ivProductImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_product_img, "field 'ivProductImg'", SelectableRoundedImageView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStoreSeckillConfirmActivity target = this.target;
    // The target is nulled before any field, so a repeated unbind throws here and does nothing
    // else.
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
    target.rlShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.tvDaindanYunf = null;
    target.tvYouhui = null;
    target.rlDaindanYouhui = null;
    target.tvXiaoshouyuan = null;
    target.tvFU = null;
    target.rlXiaoshouyuan = null;
    target.rlYouhuiyuan = null;
    target.rlDaofu = null;
    target.tvGotoPay = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvPinpai = null;
    target.ivProductImg = null;
    target.tvGuige = null;
    target.tvNumbers = null;
    target.tvRed = null;
    target.tv_product_name = null;

    // The three view fields are non-null only if the constructor completed; removing the listeners
    // drops the activity reference captured by each anonymous listener.
    llSelecrAddressView.setOnClickListener(null);
    llSelecrAddressView = null;
    rlXiaoshouyuanView.setOnClickListener(null);
    rlXiaoshouyuanView = null;
    rlYouhuiyuanView.setOnClickListener(null);
    rlYouhuiyuanView = null;
  }
}
