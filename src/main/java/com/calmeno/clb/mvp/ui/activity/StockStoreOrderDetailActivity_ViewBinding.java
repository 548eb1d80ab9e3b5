/*
 * Looks up the order detail screen's views under a root View, stores them in the activity's fields
 * and routes clicks on three rows to the activity's onViewClicked. The constructor does every
 * lookup and sets every listener at once. After that, unbind is the only valid next step: it nulls
 * every field and detaches the three listeners so the views no longer reach the activity.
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

public class StockStoreOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that null also marks that unbinding has already
   * happened.
   */
  private StockStoreOrderDetailActivity target;

  /**
   * The three rows that got click listeners, kept apart from the activity fields so unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View rlXiaoshouyuanView;
  private View rlYouhuiyuanView;
  private View rlYouhuiChengeView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups find nothing and throw.
   */
  public StockStoreOrderDetailActivity_ViewBinding(StockStoreOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root View, so the same bindings can be applied to a view tree other than the
   * window's.
   */
  public StockStoreOrderDetailActivity_ViewBinding(StockStoreOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R, so a changed
    // layout id must be updated in the class it is read from.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.clearEditTextBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'clearEditTextBeizhu'", ClearEditText.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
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
    // Clickable rows are fetched as a plain View first, so the same object can be cast into the
    // field, given a listener and kept for unbind.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan' and method 'onViewClicked'");
    target.rlXiaoshouyuan = Utils.castView(view, com.calmeno.clb.R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan'", RelativeLayout.class);
    rlXiaoshouyuanView = view;
    // DebouncingOnClickListener drops a repeat click that lands before the previous one is
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share this handler, so the activity must tell them apart by the clicked
        // view's id.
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
    // The field rlDaofu is read from id rl_fukuan and gets no listener here.
    target.rlDaofu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fukuan, "field 'rlDaofu'", RelativeLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvChenge = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_chenge, "field 'tvChenge'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_youhui_chenge, "field 'rlYouhuiChenge' and method 'onViewClicked'");
    target.rlYouhuiChenge = Utils.castView(view, com.calmeno.clb.R.id.rl_youhui_chenge, "field 'rlYouhuiChenge'", RelativeLayout.class);
    rlYouhuiChengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHuanG = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_huan_g, "field 'rlHuanG'", RelativeLayout.class);
    target.recyclerviewHugou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_hugou, "field 'recyclerviewHugou'", RecyclerView.class);
    target.llHList = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_h_list, "field 'llHList'", LinearLayout.class);
    target.ivChenge = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_chenge, "field 'ivChenge'", ImageView.class);
  }

  @Override
  public void unbind() {
    StockStoreOrderDetailActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call stops at the check above.
    this.target = null;

    // Nulling each view field lets the views be collected with the layout even while the activity
    // object lives on.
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
    target.tvChenge = null;
    target.rlYouhuiChenge = null;
    target.rlHuanG = null;
    target.recyclerviewHugou = null;
    target.llHList = null;
    target.ivChenge = null;

    // Each anonymous listener holds the target activity, so removing it breaks the link from the
    // view back to the activity; the kept view references are then dropped as well.
    rlXiaoshouyuanView.setOnClickListener(null);
    rlXiaoshouyuanView = null;
    rlYouhuiyuanView.setOnClickListener(null);
    rlYouhuiyuanView = null;
    rlYouhuiChengeView.setOnClickListener(null);
    rlYouhuiChengeView = null;
  }
}
