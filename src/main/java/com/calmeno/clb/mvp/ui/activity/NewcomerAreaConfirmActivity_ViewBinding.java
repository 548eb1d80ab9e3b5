/*
 * Wires the views of a NewcomerAreaConfirmActivity layout into the activity's fields and sends
 * clicks on three of them to the activity's onViewClicked. The constructor looks up each id under
 * a root view, stores the result on the target and also keeps the clickable views in this object's
 * own fields. unbind later clears every field on the target and removes those listeners. Binding
 * must happen after the layout is set, and unbind may run only once.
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

public class NewcomerAreaConfirmActivity_ViewBinding implements Unbinder {
  private NewcomerAreaConfirmActivity target;

  /**
   * The three clickable views are held here as well as on the target because unbind nulls the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View llSelecrAddressView;

  private View rlXiaoshouyuanView;

  private View rlYouhuiyuanView;

  public NewcomerAreaConfirmActivity_ViewBinding(NewcomerAreaConfirmActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or bound to a view of another class, makes the lookup throw
   * IllegalStateException, and the quoted field text goes into that message.
   */
  public NewcomerAreaConfirmActivity_ViewBinding(final NewcomerAreaConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Ids come from two resource classes: the imported com.calmeno.tatavet.R for some, and
    // com.calmeno.clb.R, written out in full, for others, so each id must exist in the package it
    // is named from.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    // A clickable view is first found as a plain View, so the same reference can be cast into the
    // typed field and also kept for unbind.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_selecr_address, "field 'llSelecrAddress' and method 'onViewClicked'");
    target.llSelecrAddress = Utils.castView(view, com.calmeno.clb.R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    llSelecrAddressView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, and that gate is shared by all such listeners, so fast taps
    // across these views produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, so the activity must tell the views
        // apart from the passed view, for example by its id.
        target.onViewClicked(p0);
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
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan' and method 'onViewClicked'");
    target.rlXiaoshouyuan = Utils.castView(view, com.calmeno.clb.R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan'", RelativeLayout.class);
    rlXiaoshouyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_youhuiyuan, "field 'rlYouhuiyuan' and method 'onViewClicked'");
    target.rlYouhuiyuan = Utils.castView(view, com.calmeno.clb.R.id.rl_youhuiyuan, "field 'rlYouhuiyuan'", RelativeLayout.class);
    rlYouhuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rlDaofu field takes the view with id rl_fukuan, so search by the id, not the field name,
    // when tracing it in the layout.
    target.rlDaofu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fukuan, "field 'rlDaofu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_product_img, "field 'ivProductImg'", SelectableRoundedImageView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
  }

  @Override
  public void unbind() {
    NewcomerAreaConfirmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields gets null.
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

    // Removing the listeners stops the views from holding the anonymous listener objects, which
    // reference the activity.
    llSelecrAddressView.setOnClickListener(null);
    llSelecrAddressView = null;
    rlXiaoshouyuanView.setOnClickListener(null);
    rlXiaoshouyuanView = null;
    rlYouhuiyuanView.setOnClickListener(null);
    rlYouhuiyuanView = null;
  }
}
