/*
 * Finds every view of the good-binding edit screen under one root view, stores each in a field of
 * the target activity, and sends clicks on nav_back, tv_leimu, tv_class and ll_save_bind to the
 * activity's single onViewClicked handler. One instance serves one target and keeps it, along with
 * the four clickable views, until unbind. Unbind undoes the constructor's work: it clears every
 * field the constructor set and detaches the four listeners. Every lookup is required, so the
 * object must be built only after the layout is in place.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class ElemeEditGoodBindActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is also how a second unbind call is detected.
   */
  private ElemeEditGoodBindActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can still
   * reach them to remove their listeners after the activity's references are cleared.
   */
  private View viewNavBack;

  private View viewTvLeimu;

  private View viewTvClass;

  private View viewLlSaveBind;

  /**
   * Searches from the window's decor view, so the whole window hierarchy is searched; the
   * activity's content view must already be set or the first required lookup throws.
   */
  public ElemeEditGoodBindActivity_ViewBinding(ElemeEditGoodBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElemeEditGoodBindActivity_ViewBinding(final ElemeEditGoodBindActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when no view with
    // the id exists under source; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. The debouncing base class ignores further clicks on any debounced view
    // until a re-enable step it posts to the main thread has run, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this handler, which must tell them apart from the view
        // passed in.
        target.onViewClicked(v);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call and fails the same way on a missing id or a wrong type.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // navRight and most later ids are written against com.calmeno.clb.R in full, while nav_back,
    // nav_title and tv_name use the imported com.calmeno.tatavet.R; each id has to match the view as
    // it exists in the inflated layout.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvTilte = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.clear_barcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_barcode, "field 'clear_barcode'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_leimu, "field 'tvLeimu' and method 'onViewClicked'");
    target.tvLeimu = Utils.castView(view, com.calmeno.clb.R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    viewTvLeimu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, com.calmeno.clb.R.id.tv_class, "field 'tvClass'", TextView.class);
    viewTvClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvImgName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    target.tvImgTishi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_img_tishi, "field 'tvImgTishi'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvShoumaiName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shoumai_name, "field 'tvShoumaiName'", TextView.class);
    target.clearShoumai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_shoumai, "field 'clearShoumai'", NewClearEditText.class);
    target.tvOnlinePrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_online_price, "field 'tvOnlinePrice'", TextView.class);
    target.clearOnlinePrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_online_price, "field 'clearOnlinePrice'", NewClearEditText.class);
    target.tvWeightName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_weight_name, "field 'tvWeightName'", TextView.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.etGoodsContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_goods_content, "field 'etGoodsContent'", NewClearEditText.class);
    target.tvGoodDetailName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_good_detail_name, "field 'tvGoodDetailName'", TextView.class);
    target.tvImgTishi2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_img_tishi2, "field 'tvImgTishi2'", TextView.class);
    target.rvGoodDetail = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
    target.tbUp = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_up, "field 'tbUp'", ToggleButton.class);
    // The view is cast to LinearLayout, so a type change in the layout must be matched here and in
    // the activity's field together.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_save_bind, "field 'llSaveBind' and method 'onViewClicked'");
    target.llSaveBind = Utils.castView(view, com.calmeno.clb.R.id.ll_save_bind, "field 'llSaveBind'", LinearLayout.class);
    viewLlSaveBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_second_level = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_second_level, "field 'rl_second_level'", RelativeLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.card_layout, "field 'cardLayout'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocalKucun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_local_kucun, "field 'tvLocalKucun'", TextView.class);
    target.tvLocalPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_local_price, "field 'tvLocalPrice'", TextView.class);
    target.tvTiaoma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaoma, "field 'tvTiaoma'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvBindName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_bind_name, "field 'tvBindName'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.llUnbind = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_unbind, "field 'llUnbind'", RelativeLayout.class);
    target.llLocalGood = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_local_good, "field 'llLocalGood'", LinearLayout.class);
    target.starShop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.star_shop, "field 'starShop'", TextView.class);
    target.starBarcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.star_barcode, "field 'starBarcode'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ElemeEditGoodBindActivity target = this.target;
    // unbind may run once only; a second call finds target already null and throws. Clearing
    // this.target before the field resets keeps that check working even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object outlives it.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvTilte = null;
    target.clearTitle = null;
    target.clear_barcode = null;
    target.tvLeimu = null;
    target.tvClass = null;
    target.tvImgName = null;
    target.tvImgTishi = null;
    target.rvGoods = null;
    target.tvShoumaiName = null;
    target.clearShoumai = null;
    target.tvOnlinePrice = null;
    target.clearOnlinePrice = null;
    target.tvWeightName = null;
    target.clearWeight = null;
    target.etGoodsContent = null;
    target.tvGoodDetailName = null;
    target.tvImgTishi2 = null;
    target.rvGoodDetail = null;
    target.tbUp = null;
    target.llSaveBind = null;
    target.rl_second_level = null;
    target.ivGood = null;
    target.cardLayout = null;
    target.tvName = null;
    target.tvLocalKucun = null;
    target.tvLocalPrice = null;
    target.tvTiaoma = null;
    target.tvStock = null;
    target.tvBindName = null;
    target.tvBind = null;
    target.llUnbind = null;
    target.llLocalGood = null;
    target.starShop = null;
    target.starBarcode = null;
    target.tvBarCode = null;

    // The four view fields are never null here, because the constructor either set all of them or
    // threw. Removing the listeners drops the views' last link to the activity through the
    // captured target.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewTvLeimu.setOnClickListener(null);
    viewTvLeimu = null;
    viewTvClass.setOnClickListener(null);
    viewTvClass = null;
    viewLlSaveBind.setOnClickListener(null);
    viewLlSaveBind = null;
  }
}
