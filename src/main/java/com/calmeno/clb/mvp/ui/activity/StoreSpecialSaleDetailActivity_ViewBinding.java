/*
 * Binds the views of a store special-sale detail screen into the activity's fields and wires five
 * of them to one click handler, using ButterKnife's lookup helpers. The two-argument constructor
 * does all the work against a root view. The one-argument form uses the activity's window decor
 * view as that root. Each required lookup throws if the id is missing or the view has the wrong
 * type, so the layout must contain every id listed. unbind reverses the work once: it nulls every
 * field, detaches the five listeners and drops its own reference to the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StoreSpecialSaleDetailActivity_ViewBinding implements Unbinder {
 /**
  * Set by the constructor and cleared by unbind; null marks the bindings as already released.
  */
 private StoreSpecialSaleDetailActivity target;

 /**
  * Clickable views are kept here so unbind can remove their listeners after the activity's own
  * fields have been nulled.
  */
 private View llShareClickView;
 private View tvKefuClickView;
 private View tvGouwucheClickView;
 private View tvJiaruClickView;
 private View tvJiesuanClickView;

 public StoreSpecialSaleDetailActivity_ViewBinding(StoreSpecialSaleDetailActivity target) {
  // The decor view is the lookup root, so the activity must have set its content view before this
  // runs, or the required lookups throw.
  this(target, target.getWindow().getDecorView());
 }

 public StoreSpecialSaleDetailActivity_ViewBinding(final StoreSpecialSaleDetailActivity target,
   View source) {
  this.target = target;

  View view;
  target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
  target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
  target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
  // Found as a plain View first because the same view serves as the llShare field and as a click
  // source; castView then checks its type.
  view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
  target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  llShareClickView = view;
  // DebouncingOnClickListener filters out rapid repeat clicks. All five listeners call the same
  // onViewClicked with the clicked view, so that method has to tell the buttons apart by view id.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onViewClicked(p0);
   }
  });
  target.tagflowlayoutDanpin = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_danpin, "field 'tagflowlayoutDanpin'", TagFlowLayout.class);
  target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
  target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
  tvKefuClickView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onViewClicked(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
  target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
  tvGouwucheClickView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onViewClicked(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
  target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
  tvJiaruClickView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onViewClicked(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
  target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
  tvJiesuanClickView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onViewClicked(p0);
   }
  });
  target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
  target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
  target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
  target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
  target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
  // viewDanpin and viewAddress are bound as plain View, so no type check is made for them.
  target.viewDanpin = Utils.findRequiredView(source, R.id.view_danpin, "field 'viewDanpin'");
  target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
  target.tvSongzhi = Utils.findRequiredViewAsType(source, R.id.tv_songzhi, "field 'tvSongzhi'", TextView.class);
  target.songzhi1 = Utils.findRequiredViewAsType(source, R.id.songzhi1, "field 'songzhi1'", TextView.class);
  target.rlSongzhi = Utils.findRequiredViewAsType(source, R.id.rl_songzhi, "field 'rlSongzhi'", RelativeLayout.class);
  // The nav bar ids come from the com.calmeno.tatavet R class, not the local one, so the included
  // header layout must come from that package.
  target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
  target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
  target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
  target.rlYunfei = Utils.findRequiredViewAsType(source, R.id.rl_yunfei, "field 'rlYunfei'", RelativeLayout.class);
  target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
  target.rlXinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rlXinxi'", LinearLayout.class);
  // nav_right is resolved through the local R class, unlike nav_back and nav_title just above,
  // which use the tatavet R class.
  target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
  target.tvPriceHx = Utils.findRequiredViewAsType(source, R.id.tv_price_hx, "field 'tvPriceHx'", TextView.class);
 }

 @Override
 public void unbind() {
  StoreSpecialSaleDetailActivity target = this.target;
  // Can run only once: target is cleared right after this check, so a second call throws here.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  // After these assignments the activity holds no references to the bound views.
  target.ivProductImg = null;
  target.tvTitle = null;
  target.tvPricePifajia = null;
  target.tvPriceJinayi = null;
  target.llShare = null;
  target.tagflowlayoutDanpin = null;
  target.webview = null;
  target.tvKefu = null;
  target.tvGouwuche = null;
  target.tvJiaru = null;
  target.tvJiesuan = null;
  target.rl = null;
  target.rlBottom = null;
  target.tvGuige = null;
  target.tlGuige = null;
  target.recyclerviewZengsong = null;
  target.rlZengsong = null;
  target.tvBuyNum = null;
  target.viewDanpin = null;
  target.viewAddress = null;
  target.tvSongzhi = null;
  target.songzhi1 = null;
  target.rlSongzhi = null;
  target.navBack = null;
  target.navTitle = null;
  target.tvYunfei = null;
  target.rlYunfei = null;
  target.tvXinxi = null;
  target.rlXinxi = null;
  target.navRight = null;
  target.tvPriceHx = null;

  // Each anonymous listener captures the activity, so a listener left on its view would keep the
  // activity reachable from that view.
  llShareClickView.setOnClickListener(null);
  llShareClickView = null;
  tvKefuClickView.setOnClickListener(null);
  tvKefuClickView = null;
  tvGouwucheClickView.setOnClickListener(null);
  tvGouwucheClickView = null;
  tvJiaruClickView.setOnClickListener(null);
  tvJiaruClickView = null;
  tvJiesuanClickView.setOnClickListener(null);
  tvJiesuanClickView = null;
 }
}
