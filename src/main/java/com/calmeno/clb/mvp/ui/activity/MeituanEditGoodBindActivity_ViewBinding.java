/*
 * Binds views from an inflated layout to fields of MeituanEditGoodBindActivity and sends clicks on
 * five of those views to the activity's one onViewClicked method. The constructor finds each view
 * by id under a source view, checks its class, stores it on the activity, and keeps each clickable
 * view in its own field. unbind reverses all of this: it nulls the activity's fields and then
 * detaches the listeners. The layout must be in place before construction, and unbind may run only
 * once.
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

/**
 * The five click-view fields point at the same objects as some of the target's fields. They are
 * kept apart so that unbind can still reach those views after it has nulled the target's fields.
 */
public class MeituanEditGoodBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it as the already-cleared flag.
   */
  private MeituanEditGoodBindActivity target;

  private View navBackClickView;

  private View tvLeimuClickView;

  private View tvClassClickView;

  private View llSaveBindClickView;

  private View llUnbindClickView;

  public MeituanEditGoodBindActivity_ViewBinding(MeituanEditGoodBindActivity target) {
    // Searches the whole window through its decor view, so this only succeeds after the activity
    // has set its content view; earlier, the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails fast: a missing id or a view of the wrong class makes Utils throw IllegalStateException,
   * and the message includes the quoted field description. Fields assigned before the failure stay
   * set.
   */
  public MeituanEditGoodBindActivity_ViewBinding(final MeituanEditGoodBindActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result, which is then cast into the
    // target field and kept for unbind.
    View view;
    // Uses findRequiredView instead of findRequiredViewAsType because the untyped View is also
    // needed for the listener and the click-view field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // A debounced listener, so a burst of rapid taps reaches onViewClicked once. The anonymous
    // class captures the final target, so the view holds the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same handler, so onViewClicked must tell them apart
        // by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids here come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R. Each id must exist in
    // the class it is read from, so moving a view between resource sets means updating that
    // reference.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.card_layout, "field 'cardLayout'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBindName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_bind_name, "field 'tvBindName'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.tvTilte = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    // Cast to NewClearEditText, so replacing this widget in the layout with a class that is not
    // NewClearEditText or a subclass fails here at startup.
    target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.clearPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pinpai, "field 'clearPinpai'", NewClearEditText.class);
    // Second clickable view; it follows the same find, cast, remember and listen steps as navBack.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_leimu, "field 'tvLeimu' and method 'onViewClicked'");
    target.tvLeimu = Utils.castView(view, com.calmeno.clb.R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    tvLeimuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, com.calmeno.clb.R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImgName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    target.tvImgTishi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_img_tishi, "field 'tvImgTishi'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
    target.rvGoods = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvShoumaiName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shoumai_name, "field 'tvShoumaiName'", TextView.class);
    target.clearShoumai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_shoumai, "field 'clearShoumai'", NewClearEditText.class);
    target.tvOnlinePrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_online_price, "field 'tvOnlinePrice'", TextView.class);
    target.clearOnlinePrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_online_price, "field 'clearOnlinePrice'", NewClearEditText.class);
    target.tvWeightName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_weight_name, "field 'tvWeightName'", TextView.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.clearGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_guige, "field 'clearGuige'", NewClearEditText.class);
    target.tvGoumaiNumName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goumai_num_name, "field 'tvGoumaiNumName'", TextView.class);
    target.clearGoumaiNumName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_goumai_num_name, "field 'clearGoumaiNumName'", NewClearEditText.class);
    target.tvStoreNoticeTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_notice_title, "field 'tvStoreNoticeTitle'", TextView.class);
    target.etGoodsContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_goods_content, "field 'etGoodsContent'", NewClearEditText.class);
    target.tvGoodDetailName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_good_detail_name, "field 'tvGoodDetailName'", TextView.class);
    target.tvImgTishi2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_img_tishi2, "field 'tvImgTishi2'", TextView.class);
    target.rvGoodDetail = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rv_good_detail, "field 'rvGoodDetail'", RecyclerView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_up, "field 'tvUp'", TextView.class);
    // The layout must declare a ToggleButton or a subclass here, or castView throws.
    target.tbUp = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_up, "field 'tbUp'", ToggleButton.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_save_bind, "field 'llSaveBind' and method 'onViewClicked'");
    target.llSaveBind = Utils.castView(view, com.calmeno.clb.R.id.ll_save_bind, "field 'llSaveBind'", LinearLayout.class);
    llSaveBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tiaoma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaoma, "field 'tv_tiaoma'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.ll_local_good = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_local_good, "field 'll_local_good'", LinearLayout.class);
    target.ll_buzhou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_buzhou, "field 'll_buzhou'", LinearLayout.class);
    target.tv_local_kucun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_local_kucun, "field 'tv_local_kucun'", TextView.class);
    target.tv_local_price = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_local_price, "field 'tv_local_price'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_unbind, "field 'll_unbind' and method 'onViewClicked'");
    // Cast to RelativeLayout, while the clickable llSaveBind above is a LinearLayout; each cast
    // must match the class used in the layout.
    target.ll_unbind = Utils.castView(view, com.calmeno.clb.R.id.ll_unbind, "field 'll_unbind'", RelativeLayout.class);
    llUnbindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tvName and the nav views, this id comes from com.calmeno.tatavet.R, unlike most ids in
    // this constructor.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llBuzhouEdit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_buzhou_edit, "field 'llBuzhouEdit'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared before the target's own fields are
    // touched.
    MeituanEditGoodBindActivity target = this.target;
    // A second call fails here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views of its layout.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.rlCircle = null;
    target.ivGood = null;
    target.cardLayout = null;
    target.tvName = null;
    target.tvBindName = null;
    target.tvBind = null;
    target.tvTilte = null;
    target.clearTitle = null;
    target.tvPinpai = null;
    target.clearPinpai = null;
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
    target.tvGuige = null;
    target.clearGuige = null;
    target.tvGoumaiNumName = null;
    target.clearGoumaiNumName = null;
    target.tvStoreNoticeTitle = null;
    target.etGoodsContent = null;
    target.tvGoodDetailName = null;
    target.tvImgTishi2 = null;
    target.rvGoodDetail = null;
    target.tvUp = null;
    target.tbUp = null;
    target.llSaveBind = null;
    target.tv_tiaoma = null;
    target.tv_stock = null;
    target.ll_local_good = null;
    target.ll_buzhou = null;
    target.tv_local_kucun = null;
    target.tv_local_price = null;
    target.ll_unbind = null;
    target.tvSave = null;
    target.llBuzhouEdit = null;
    target.tvTag = null;

    // Removing each listener breaks the link from the view back to the activity. These fields
    // cannot be null here, because the constructor either sets all five or throws.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    tvLeimuClickView.setOnClickListener(null);
    tvLeimuClickView = null;
    tvClassClickView.setOnClickListener(null);
    tvClassClickView = null;
    llSaveBindClickView.setOnClickListener(null);
    llSaveBindClickView = null;
    llUnbindClickView.setOnClickListener(null);
    llUnbindClickView = null;
  }
}
