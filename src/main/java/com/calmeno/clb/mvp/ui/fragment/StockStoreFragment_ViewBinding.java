/*
 * Binds the stock store home screen's views in a StockStoreFragment: banners, product lists,
 * section containers, the toolbar, the app bar and the pull-to-refresh layout. Every view is
 * required, so the inflated layout must hold each id with a compatible type or the constructor
 * throws. The search field and search row also get debounced click listeners that call
 * onViewClicked. unbind nulls every field, removes both listeners and may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.youth.banner.Banner2;
import com.youth.banner.Banner3;

public class StockStoreFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind; a null value means the bindings are
   * already gone.
   */
  private StockStoreFragment target;

  /**
   * Kept only so unbind can detach the click listener from the search field.
   */
  private View searchEtInputView;

  /**
   * Kept only so unbind can detach the click listener from the search row.
   */
  private View rlSearchView;

  @UiThread
  public StockStoreFragment_ViewBinding(final StockStoreFragment target, View source) {
    this.target = target;

    // The banner field is read from the id banner1 and cast to Banner3.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner'", Banner3.class);
    // topRecyclerview, toolbar and swipeRefreshLayout use com.calmeno.tatavet.R ids, and every other
    // view here uses com.calmeno.clb.R ids.
    target.topRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'topRecyclerview'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The search field is both assigned to a field and made clickable, so it is looked up once as
    // a plain View and then cast, and the same view gets the listener.
    View view = Utils.findRequiredView(source, R.id.search_et_input, "field 'searchEtInput' and method 'onViewClicked'");
    target.searchEtInput = Utils.castView(view, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    searchEtInputView = view;
    // Debounced, so a second tap arriving before the main thread has handled the first is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tvDaili'", TextView.class);
    target.ivCloseBg = Utils.findRequiredViewAsType(source, R.id.iv_close_bg, "field 'ivCloseBg'", ImageView.class);
    // Here banner2 is cast to Banner3, while banner3, banner4 and banner5 below are cast to
    // Banner2, so each id in the layout must declare the matching class.
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner3.class);
    target.recyclerviewDangji = Utils.findRequiredViewAsType(source, R.id.recyclerview_dangji, "field 'recyclerviewDangji'", RecyclerView.class);
    target.llDangji = Utils.findRequiredViewAsType(source, R.id.ll_dangji, "field 'llDangji'", LinearLayout.class);
    target.banner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'banner3'", Banner2.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llXinpin = Utils.findRequiredViewAsType(source, R.id.ll_xinpin, "field 'llXinpin'", LinearLayout.class);
    target.banner4 = Utils.findRequiredViewAsType(source, R.id.banner4, "field 'banner4'", Banner2.class);
    target.recyclerviewJingxuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_jingxuan, "field 'recyclerviewJingxuan'", RecyclerView.class);
    target.llJingxuan = Utils.findRequiredViewAsType(source, R.id.ll_jingxuan, "field 'llJingxuan'", LinearLayout.class);
    target.banner5 = Utils.findRequiredViewAsType(source, R.id.banner5, "field 'banner5'", Banner2.class);
    target.recyclerviewRemai = Utils.findRequiredViewAsType(source, R.id.recyclerview_remai, "field 'recyclerviewRemai'", RecyclerView.class);
    target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
    // The view local is reused for the search row, which gets the same debounced route to
    // onViewClicked as the search field.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar's class is the AndroidX Toolbar, so a framework Toolbar with this id would fail
    // the cast.
    target.toolbar = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rlCenter2 is cast to LinearLayout, so the layout must declare rl_center2 as a LinearLayout
    // or a subclass of it.
    target.rlCenter2 = Utils.findRequiredViewAsType(source, R.id.rl_center2, "field 'rlCenter2'", LinearLayout.class);
    // viewBg is looked up without a cast, so any View class with this id is accepted.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.danpinMore = Utils.findRequiredViewAsType(source, R.id.danpin_more, "field 'danpinMore'", TextView.class);
    target.recyclerviewDanpin = Utils.findRequiredViewAsType(source, R.id.recyclerview_danpin, "field 'recyclerviewDanpin'", RecyclerView.class);
    target.llDanpin = Utils.findRequiredViewAsType(source, R.id.ll_danpin, "field 'llDanpin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockStoreFragment target = this.target;
    // Throws on a second call, because target is set to null straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment holds no views after its view is destroyed; a
    // field added to the constructor needs a matching line here.
    target.banner = null;
    target.topRecyclerview = null;
    target.rlTop = null;
    target.ivLogo = null;
    target.searchEtInput = null;
    target.tvDaili = null;
    target.ivCloseBg = null;
    target.banner2 = null;
    target.recyclerviewDangji = null;
    target.llDangji = null;
    target.banner3 = null;
    target.viewpager = null;
    target.llParent = null;
    target.llXinpin = null;
    target.banner4 = null;
    target.recyclerviewJingxuan = null;
    target.llJingxuan = null;
    target.banner5 = null;
    target.recyclerviewRemai = null;
    target.rlTop1 = null;
    target.rlSearch = null;
    target.toolbar = null;
    target.appbar = null;
    target.mSwipeRefreshLayout = null;
    target.rlCenter2 = null;
    target.viewBg = null;
    target.rlBanner = null;
    target.danpinMore = null;
    target.recyclerviewDanpin = null;
    target.llDanpin = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    searchEtInputView.setOnClickListener(null);
    searchEtInputView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
