// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects NewcomerChangeProductDetailActivity to its layout. The constructor looks up each view
 * by id and stores it in the matching activity field. Five clickable views are also kept here so
 * unbind can detach their listeners. Every one of those clicks goes to the activity's single
 * onViewClicked(View), so that method has to tell the views apart by their id.
 */
public class NewcomerChangeProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NewcomerChangeProductDetailActivity target;

  /**
   * Holds the tv_jiaru view so unbind can remove its click listener. The four view fields below do
   * the same for nav_back, tv_gouwuche, tv_kefu and rl_bottom1, in that order.
   */
  private View view7f091359;

  private View view7f090a0b;

  private View view7f091302;

  private View view7f091370;

  private View view7f0919af;

  @UiThread
  public NewcomerChangeProductDetailActivity_ViewBinding(
      NewcomerChangeProductDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. If it is not, each required lookup throws because the view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewcomerChangeProductDetailActivity_ViewBinding(
      final NewcomerChangeProductDetailActivity target, View source) {
    // Every lookup below is required. A layout that lacks one of these ids, or has a view of
    // another type under it, makes the constructor throw an IllegalStateException whose message
    // includes the quoted field description.
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field name and the id differ here: tv_price fills tvPricePifajia, and tv_price2 fills
    // tvPriceJinayi on the next line.
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.rlYunfei = Utils.findRequiredViewAsType(source, R.id.rl_yunfei, "field 'rlYunfei'", RelativeLayout.class);
    // A view that is both a field and a click source is found once, cast to the field's type,
    // stored for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    view7f091359 = view;
    // DebouncingOnClickListener drops a click that follows another one in quick succession, so a
    // fast double tap on this button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which is what onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
    target.rlXinxi = Utils.findRequiredViewAsType(source, R.id.rl_xinxi, "field 'rlXinxi'", LinearLayout.class);
    target.tlGuige = Utils.findRequiredViewAsType(source, R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.rlSongzhi = Utils.findRequiredViewAsType(source, R.id.rl_songzhi, "field 'rlSongzhi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    view7f091302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvSongzhi = Utils.findRequiredViewAsType(source, R.id.tv_songzhi, "field 'tvSongzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view7f091370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.songzhi1 = Utils.findRequiredViewAsType(source, R.id.songzhi1, "field 'songzhi1'", TextView.class);
    target.tagflowlayoutDanpin = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_danpin, "field 'tagflowlayoutDanpin'", TagFlowLayout.class);
    // view_danpin is kept as a plain View with no cast, and so is view_address further down.
    target.viewDanpin = Utils.findRequiredView(source, R.id.view_danpin, "field 'viewDanpin'");
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.view_address = Utils.findRequiredView(source, R.id.view_address, "field 'view_address'");
    target.recyclerview_zengsong = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengsong, "field 'recyclerview_zengsong'", RecyclerView.class);
    // rl_bottom1 has no field on the activity; it is looked up only so it can receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_bottom1, "method 'onViewClicked'");
    view7f0919af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Bindings can be released only once. The target is taken and cleared first, so a second call
    // finds null and throws. @CallSuper requires any overriding subclass to call this method.
    NewcomerChangeProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the old layout once it is
    // unbound.
    target.rl = null;
    target.ivProductImg = null;
    target.tvTitle = null;
    target.tvPricePifajia = null;
    target.tvPriceJinayi = null;
    target.tvGuige = null;
    target.rlYunfei = null;
    target.tvJiaru = null;
    target.tvYunfei = null;
    target.tvXinxi = null;
    target.rlXinxi = null;
    target.tlGuige = null;
    target.rlSongzhi = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvBuyNum = null;
    target.tvGouwuche = null;
    target.tvJiesuan = null;
    target.rlZengsong = null;
    target.rlBottom = null;
    target.tvSongzhi = null;
    target.tvKefu = null;
    target.songzhi1 = null;
    target.tagflowlayoutDanpin = null;
    target.viewDanpin = null;
    target.llShare = null;
    target.navRight = null;
    target.tv_price3 = null;
    target.webview = null;
    target.view_address = null;
    target.recyclerview_zengsong = null;

    // Removing each listener cuts the path from the view back to the activity, which the anonymous
    // listeners hold through the captured target.
    view7f091359.setOnClickListener(null);
    view7f091359 = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f091302.setOnClickListener(null);
    view7f091302 = null;
    view7f091370.setOnClickListener(null);
    view7f091370 = null;
    view7f0919af.setOnClickListener(null);
    view7f0919af = null;
  }
}
