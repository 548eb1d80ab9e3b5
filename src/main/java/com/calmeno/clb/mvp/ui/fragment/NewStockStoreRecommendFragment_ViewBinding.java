/*
 * Binds the recommend fragment's banner, lists, ad images, section containers and app bar to views
 * in the inflated layout. It routes clicks on four ad images and two "more" links to the
 * fragment's single onViewClicked. Every lookup is required, so a layout without one of these ids
 * fails while binding. unbind clears every field and listener, and only one unbind is allowed.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewStockStoreRecommendFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which the guard there checks.
   */
  private NewStockStoreRecommendFragment target;

  /**
   * The six clickable views are held here only so unbind can detach their listeners, including the
   * two that have no field on the fragment.
   */
  private View ivAdv1View;

  private View ivAdv2View;

  private View ivAdv3View;

  private View ivAdv4View;

  private View tvSeckillMoreView;

  private View tvDanpinMoreView;

  @UiThread
  public NewStockStoreRecommendFragment_ViewBinding(final NewStockStoreRecommendFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws with the field name if the id is absent or the view has another
    // type, so the layout must contain every id used here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerViewMemu = Utils.findRequiredViewAsType(source, R.id.recyclerView_memu, "field 'recyclerViewMemu'", RecyclerView.class);
    target.recyclerViewSuperValue = Utils.findRequiredViewAsType(source, R.id.recyclerView_super_value, "field 'recyclerViewSuperValue'", RecyclerView.class);
    View view;
    // The ad image is both stored in a field and wired for clicks, so one lookup serves both and
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_adv_1, "field 'ivAdv1' and method 'onViewClicked'");
    target.ivAdv1 = Utils.castView(view, R.id.iv_adv_1, "field 'ivAdv1'", SelectableRoundedImageView.class);
    ivAdv1View = view;
    // Rapid repeat taps are collapsed into one, then the view is passed to onViewClicked, which
    // must tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewSeckill = Utils.findRequiredViewAsType(source, R.id.recyclerView_seckill, "field 'recyclerViewSeckill'", RecyclerView.class);
    // Reuses the same local variable; ivAdv3 and ivAdv4 below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.iv_adv_2, "field 'ivAdv2' and method 'onViewClicked'");
    target.ivAdv2 = Utils.castView(view, R.id.iv_adv_2, "field 'ivAdv2'", SelectableRoundedImageView.class);
    ivAdv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewDanpin = Utils.findRequiredViewAsType(source, R.id.recyclerView_danpin, "field 'recyclerViewDanpin'", RecyclerView.class);
    // refreshLayout is resolved from com.calmeno.tatavet.R, unlike the other ids here, so that
    // package's layout must define it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_adv_3, "field 'ivAdv3' and method 'onViewClicked'");
    target.ivAdv3 = Utils.castView(view, R.id.iv_adv_3, "field 'ivAdv3'", SelectableRoundedImageView.class);
    ivAdv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewBrand = Utils.findRequiredViewAsType(source, R.id.recyclerView_brand, "field 'recyclerViewBrand'", RecyclerView.class);
    target.recyclerViewFeaturedBrands = Utils.findRequiredViewAsType(source, R.id.recyclerView_featured_brands, "field 'recyclerViewFeaturedBrands'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_adv_4, "field 'ivAdv4' and method 'onViewClicked'");
    target.ivAdv4 = Utils.castView(view, R.id.iv_adv_4, "field 'ivAdv4'", SelectableRoundedImageView.class);
    ivAdv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdvSuperBg = Utils.findRequiredViewAsType(source, R.id.iv_adv_super_bg, "field 'ivAdvSuperBg'", ImageView.class);
    target.llAdvSuperBg = Utils.findRequiredViewAsType(source, R.id.ll_adv_super_bg, "field 'llAdvSuperBg'", RelativeLayout.class);
    target.layoutSeckill = Utils.findRequiredViewAsType(source, R.id.layout_seckill, "field 'layoutSeckill'", RelativeLayout.class);
    target.layoutSuper = Utils.findRequiredViewAsType(source, R.id.layout_super, "field 'layoutSuper'", RelativeLayout.class);
    target.layoutDanpin = Utils.findRequiredViewAsType(source, R.id.layout_danpin, "field 'layoutDanpin'", RelativeLayout.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", RelativeLayout.class);
    target.layoutFeaturedBrands = Utils.findRequiredViewAsType(source, R.id.layout_featured_brands, "field 'layoutFeaturedBrands'", RelativeLayout.class);
    target.tvSeckillSession = Utils.findRequiredViewAsType(source, R.id.tv_seckill_session, "field 'tvSeckillSession'", TextView.class);
    target.recyclerViewTablayout = Utils.findRequiredViewAsType(source, R.id.recyclerView_tablayout, "field 'recyclerViewTablayout'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // This link has a click handler but no field, so the fragment can reach it only through the
    // view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_seckill_more, "method 'onViewClicked'");
    tvSeckillMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the link above: the second "more" link also has no field and uses the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_danpin_more, "method 'onViewClicked'");
    tvDanpinMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewStockStoreRecommendFragment target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment does not keep views alive after its view is destroyed.
    target.banner = null;
    target.recyclerViewMemu = null;
    target.recyclerViewSuperValue = null;
    target.ivAdv1 = null;
    target.recyclerViewSeckill = null;
    target.ivAdv2 = null;
    target.recyclerViewDanpin = null;
    target.refreshLayout = null;
    target.ivAdv3 = null;
    target.recyclerViewBrand = null;
    target.recyclerViewFeaturedBrands = null;
    target.recyclerViewGoods = null;
    target.ivAdv4 = null;
    target.ivAdvSuperBg = null;
    target.llAdvSuperBg = null;
    target.layoutSeckill = null;
    target.layoutSuper = null;
    target.layoutDanpin = null;
    target.layoutBrand = null;
    target.layoutFeaturedBrands = null;
    target.tvSeckillSession = null;
    target.recyclerViewTablayout = null;
    target.appbar = null;

    // Each listener is removed before the stored view is cleared, so the views stop calling back
    // into the fragment.
    ivAdv1View.setOnClickListener(null);
    ivAdv1View = null;
    ivAdv2View.setOnClickListener(null);
    ivAdv2View = null;
    ivAdv3View.setOnClickListener(null);
    ivAdv3View = null;
    ivAdv4View.setOnClickListener(null);
    ivAdv4View = null;
    tvSeckillMoreView.setOnClickListener(null);
    tvSeckillMoreView = null;
    tvDanpinMoreView.setOnClickListener(null);
    tvDanpinMoreView = null;
  }
}
