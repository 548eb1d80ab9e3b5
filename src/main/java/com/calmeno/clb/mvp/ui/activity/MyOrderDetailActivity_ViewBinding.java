/*
 * Looks up the order detail screen's views under a root and stores them in MyOrderDetailActivity's
 * fields. These cover the order number and time rows, item lists, discounts, salesperson, total,
 * payment type, postage, phone and navigation bar. Two views, the coupon row and the pay text,
 * also get debounced click listeners that both call onViewClicked, which has to tell them apart by
 * view id. unbind reverses all of this and may run only once.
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

import com.calmeno.clb.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  private View rlYouhuiquanClickView;

  private View tvGotoPayClickView;

  /**
   * Convenience form for an activity: the root is the window's decor view, so each id is found
   * anywhere in the window.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if its id is missing or the view is not of the expected type, and
    // the message names the field. A layout change therefore fails here, not later as a null.
    target.ivYouhuiquan = Utils.findRequiredViewAsType(source, R.id.iv_youhuiquan, "field 'ivYouhuiquan'", ImageView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    target.tvXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouyuan, "field 'tvXiaoshouyuan'", TextView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.rlHeji = Utils.findRequiredViewAsType(source, R.id.rl_heji, "field 'rlHeji'", RelativeLayout.class);
    // The coupon row is both a field and a click target, so it is fetched untyped and then cast.
    // The raw view is kept so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.rl_youhuiyuan, "field 'rlYouhuiquan' and method 'onViewClicked'");
    target.rlYouhuiquan = Utils.castView(view, R.id.rl_youhuiyuan, "field 'rlYouhuiquan'", RelativeLayout.class);
    rlYouhuiquanClickView = view;
    // The listener captures target through the final parameter, not this.target, so it keeps
    // pointing at the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    // Same pattern for the pay text; it shares onViewClicked with the coupon row.
    view = Utils.findRequiredView(source, R.id.tv_goto_pay, "field 'tvGotoPay' and method 'onViewClicked'");
    target.tvGotoPay = Utils.castView(view, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    tvGotoPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are display-only; none of them gets a listener.
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.llSelecrAddress = Utils.findRequiredViewAsType(source, R.id.ll_selecr_address, "field 'llSelecrAddress'", LinearLayout.class);
    target.recyclerViewJingdong = Utils.findRequiredViewAsType(source, R.id.recyclerView_jingdong, "field 'recyclerViewJingdong'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
    target.rlOrderNum = Utils.findRequiredViewAsType(source, R.id.rl_orderNum, "field 'rlOrderNum'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.rlShangpinYouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangpin_youhui, "field 'rlShangpinYouhui'", RelativeLayout.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.rlZhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
    target.ivXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.iv_xiaoshouyuan, "field 'ivXiaoshouyuan'", ImageView.class);
    target.rlXiaoshouyuan = Utils.findRequiredViewAsType(source, R.id.rl_xiaoshouyuan, "field 'rlXiaoshouyuan'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tvFU is bound to tv_zhifutype and tvYouf to tv_youfei; the field and id names differ, so
    // search by id when changing the layout.
    target.tvFU = Utils.findRequiredViewAsType(source, R.id.tv_zhifutype, "field 'tvFU'", TextView.class);
    target.tvYouf = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYouf'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field on the activity is null, so activity code that runs after unbind
    // must not touch them.
    target.ivYouhuiquan = null;
    target.tvAgent = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.tvYouhuiquan = null;
    target.tvXiaoshouyuan = null;
    target.tvHeji = null;
    target.rlHeji = null;
    target.rlYouhuiquan = null;
    target.tvShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.tvZhifu = null;
    target.tvGotoPay = null;
    target.navBack = null;
    target.navTitle = null;
    target.llSelecrAddress = null;
    target.recyclerViewJingdong = null;
    target.tvOrderNum = null;
    target.rlOrderNum = null;
    target.rlTime = null;
    target.rlShangpinYouhui = null;
    target.rlDaindanYouhui = null;
    target.rlZhifu = null;
    target.ivXiaoshouyuan = null;
    target.rlXiaoshouyuan = null;
    target.tvPhone = null;
    target.tvFU = null;
    target.tvYouf = null;

    // Detaching the two listeners stops clicks from reaching the activity and releases the
    // anonymous classes that hold it.
    rlYouhuiquanClickView.setOnClickListener(null);
    rlYouhuiquanClickView = null;
    tvGotoPayClickView.setOnClickListener(null);
    tvGotoPayClickView = null;
  }
}
