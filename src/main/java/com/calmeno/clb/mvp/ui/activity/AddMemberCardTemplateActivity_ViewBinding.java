// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;
import com.lihang.ShadowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds about sixty fields of AddMemberCardTemplateActivity to views under a root view and sends
 * taps on nineteen of them to the activity's single onViewClicked handler. The constructor does
 * all the binding, and unbind undoes it once. Binding has to happen after the activity's layout is
 * in place, because every lookup here is required and fails hard when the view is absent.
 */
public class AddMemberCardTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. A null value means unbind has already
   * run, and unbind relies on this to reject a second call.
   */
  private AddMemberCardTemplateActivity target;

  /**
   * This field and the eighteen like it below each keep one view that has a click listener. unbind
   * nulls the activity's own fields before it removes listeners, so it needs these separate
   * references to reach the views afterwards.
   */
  private View view7f090a0b;

  private View view7f090a18;

  private View view7f0917ae;

  private View view7f0917b1;

  private View view7f0917af;

  private View view7f091849;

  private View view7f09184a;

  private View view7f09184d;

  private View view7f09184e;

  private View view7f091859;

  private View view7f09185b;

  private View view7f09185f;

  private View view7f091864;

  private View view7f091866;

  private View view7f0917a7;

  private View view7f0917a8;

  private View view7f09186b;

  private View view7f09186d;

  private View view7f09186f;

  /**
   * Convenience constructor that searches the activity's whole window.
   */
  @UiThread
  public AddMemberCardTemplateActivity_ViewBinding(AddMemberCardTemplateActivity target) {
    // The decor view is the top of the window's hierarchy, so any view inflated into the
    // activity's content can be found under it. If the content has not been set yet, the first
    // required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source, stores it into the matching activity field, and attaches
   * listeners. Lookups run top to bottom and stop at the first failure. If an id is missing from
   * source, or a view has the wrong class, an IllegalStateException is thrown and every later
   * field and listener stays unset.
   */
  @UiThread
  public AddMemberCardTemplateActivity_ViewBinding(final AddMemberCardTemplateActivity target,
      View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source. The
    // description string is placed in that message so the failing field and handler can be
    // identified.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView. A view of another class produces an
    // IllegalStateException carrying the description, not a bare ClassCastException.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    // Keeps the reference here too, so unbind can still clear this listener after target.navBack
    // has been set to null.
    view7f090a0b = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
    // onViewClicked once. doClick passes the tapped view on, which lets the single handler tell
    // the nineteen clickable views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the find and the type check in one call. It is used for views
    // with no listener, so no extra reference is kept for unbind.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two R classes. nav_back, nav_title and iv_card_bg use the imported
    // com.calmeno.tatavet.R, while every other id, including this one, uses com.calmeno.clb.R.
    // Each id must resolve in the class that names it and also be present in the inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the looked-up id differ: sl_Model is filled from the view with id ss_top.
    // Only the id decides which view is found.
    target.sl_Model = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ss_top, "field 'sl_Model'", ShadowLayout.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvMemberTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_time, "field 'tvMemberTime'", TextView.class);
    // NewClearEditText inputs are only stored here. Reading and validating their text is left to
    // the activity.
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    // Same pattern as navBack: a TextView that is kept as a field and is also tappable, so its
    // reference is saved for listener removal.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    view7f0917ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEnd is bound before tvBegin. Each lookup is independent, so this order only matters for
    // which fields are still unset if an earlier lookup throws.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f0917b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin'", TextView.class);
    view7f0917af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.clearPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    // This and the other TextViews wired to onViewClicked are tap targets. The handler has to
    // branch on view ids, because all nineteen listeners call the same method.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_recharge_type, "field 'tvRechargeType' and method 'onViewClicked'");
    target.tvRechargeType = Utils.castView(view, com.calmeno.clb.R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
    view7f091849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_discount_limit, "field 'tvDiscountLimit' and method 'onViewClicked'");
    target.tvDiscountLimit = Utils.castView(view, com.calmeno.clb.R.id.tv_discount_limit, "field 'tvDiscountLimit'", TextView.class);
    view7f09184a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clearPercent and clearZengsong get no listener. Edits in them are never reported through
    // onViewClicked.
    target.clearPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_percent, "field 'clearPercent'", NewClearEditText.class);
    target.clearZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_zengsong, "field 'clearZengsong'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_set_pro_zhekou, "field 'tvSetProZhekou' and method 'onViewClicked'");
    target.tvSetProZhekou = Utils.castView(view, com.calmeno.clb.R.id.tv_set_pro_zhekou, "field 'tvSetProZhekou'", TextView.class);
    view7f09184d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_set_service_zhekou, "field 'tvSetServiceZhekou' and method 'onViewClicked'");
    target.tvSetServiceZhekou = Utils.castView(view, com.calmeno.clb.R.id.tv_set_service_zhekou, "field 'tvSetServiceZhekou'", TextView.class);
    view7f09184e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearFosterRatio = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_foster_ratio, "field 'clearFosterRatio'", NewClearEditText.class);
    // tvPrint is bound without a click listener, so this binding gives it no tap handling. Any
    // listener it needs must be attached by the activity.
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    // The RelativeLayout rows from here through rlSetServiceZhekou are only stored. Showing,
    // hiding or otherwise changing them is the activity's job, and the binding adds no behaviour
    // to them.
    target.rlTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.clearProTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pro_tongyi, "field 'clearProTongyi'", NewClearEditText.class);
    target.clearServiceTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_service_tongyi, "field 'clearServiceTongyi'", NewClearEditText.class);
    target.rlProTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pro_tongyi, "field 'rlProTongyi'", RelativeLayout.class);
    target.rlServiceTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_service_tongyi, "field 'rlServiceTongyi'", RelativeLayout.class);
    target.rlSetProZhekou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_set_pro_zhekou, "field 'rlSetProZhekou'", RelativeLayout.class);
    target.rlSetServiceZhekou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_set_service_zhekou, "field 'rlSetServiceZhekou'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
    target.tvUseType = Utils.castView(view, com.calmeno.clb.R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    view7f091859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlZhiding is a plain container, while tvZhiding just below is the clickable view. Taps are
    // only delivered for the TextView, not for the row around it.
    target.rlZhiding = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_zhiding, "field 'tvZhiding' and method 'onViewClicked'");
    target.tvZhiding = Utils.castView(view, com.calmeno.clb.R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    view7f09185b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_percent, "field 'rlPercent'", RelativeLayout.class);
    target.tvDanweiPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_danwei_percent, "field 'tvDanweiPercent'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_percent, "field 'tvPercent'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_menber_bg, "field 'tvMenberBg' and method 'onViewClicked'");
    target.tvMenberBg = Utils.castView(view, com.calmeno.clb.R.id.tv_menber_bg, "field 'tvMenberBg'", TextView.class);
    view7f09185f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup uses the tatavet R id and expects a SelectableRoundedImageView. A layout that
    // puts a plain ImageView under this id fails the type check.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlFosterRatio = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_foster_ratio, "field 'rlFosterRatio'", RelativeLayout.class);
    target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.tvJiben = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jiben, "field 'tvJiben'", TextView.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.rlProductType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_product_type, "field 'rlProductType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_product_type, "field 'tvProductType' and method 'onViewClicked'");
    target.tvProductType = Utils.castView(view, com.calmeno.clb.R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    view7f091864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlServiceType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_service_type, "field 'rlServiceType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_service_type, "field 'tvServiceType' and method 'onViewClicked'");
    target.tvServiceType = Utils.castView(view, com.calmeno.clb.R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    view7f091866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // togbtnGif is bound as a CheckBox with no listener, so changes to its checked state are not
    // routed to onViewClicked. The activity has to read or observe the state itself.
    target.togbtnGif = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_gif, "field 'togbtnGif'", CheckBox.class);
    target.llGift = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    view7f0917a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGiftProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_product, "field 'rlGiftProduct'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    view7f0917a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGiftLiving = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_living, "field 'rlGiftLiving'", RelativeLayout.class);
    // The five gift rows that begin with tvGiftProduct each pair a clickable TextView with its
    // RelativeLayout row. Only the TextView gets a listener, and only its reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart' and method 'onViewClicked'");
    target.tvGiftMenberCart = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart'", TextView.class);
    view7f09186b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGiftMenberCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_cart, "field 'rlGiftMenberCart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart' and method 'onViewClicked'");
    target.tvGiftMenberCiCart = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart'", TextView.class);
    view7f09186d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGiftMenberCiCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_ci_cart, "field 'rlGiftMenberCiCart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui' and method 'onViewClicked'");
    target.tvGiftMenberYouhui = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui'", TextView.class);
    view7f09186f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGiftMenberYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_youhui, "field 'rlGiftMenberYouhui'", RelativeLayout.class);
    // Last lookup. Once it returns, every field is set and all nineteen listeners are attached.
    // togbtnIsIntegral, like togbtnGif, is a CheckBox with no listener.
    target.togbtnIsIntegral = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_is_integral, "field 'togbtnIsIntegral'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberCardTemplateActivity target = this.target;
    // A second call fails here with a clear message, rather than with a NullPointerException on
    // the view references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, which marks the binding as spent even if a later
    // step throws.
    this.target = null;

    // Nulls every field the constructor filled, including those with no listener, so the activity
    // keeps no view references after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.sl_Model = null;
    target.tvMembercardName = null;
    target.tvMemberPrice = null;
    target.tvMemberTime = null;
    target.clearName = null;
    target.tvValidType = null;
    target.tvEnd = null;
    target.tvBegin = null;
    target.clearTimeDay = null;
    target.clearPrice = null;
    target.tvRechargeType = null;
    target.tvDiscountLimit = null;
    target.clearPercent = null;
    target.clearZengsong = null;
    target.tvSetProZhekou = null;
    target.tvSetServiceZhekou = null;
    target.clearFosterRatio = null;
    target.tvPrint = null;
    target.rlTime = null;
    target.rlName = null;
    target.rlMoney = null;
    target.clearProTongyi = null;
    target.clearServiceTongyi = null;
    target.rlProTongyi = null;
    target.rlServiceTongyi = null;
    target.rlSetProZhekou = null;
    target.rlSetServiceZhekou = null;
    target.tvUseType = null;
    target.rlZhiding = null;
    target.tvZhiding = null;
    target.rlPercent = null;
    target.tvDanweiPercent = null;
    target.tvPercent = null;
    target.tvMenberBg = null;
    target.ivCardBg = null;
    target.rlBg = null;
    target.rlFosterRatio = null;
    target.rlStart = null;
    target.rlEnd = null;
    target.rlTimeDay = null;
    target.tvJiben = null;
    target.clearNote = null;
    target.rlProductType = null;
    target.tvProductType = null;
    target.rlServiceType = null;
    target.tvServiceType = null;
    target.togbtnGif = null;
    target.llGift = null;
    target.tvGiftProduct = null;
    target.rlGiftProduct = null;
    target.tvGiftLiving = null;
    target.rlGiftLiving = null;
    target.tvGiftMenberCart = null;
    target.rlGiftMenberCart = null;
    target.tvGiftMenberCiCart = null;
    target.rlGiftMenberCiCart = null;
    target.tvGiftMenberYouhui = null;
    target.rlGiftMenberYouhui = null;
    target.togbtnIsIntegral = null;

    // Each anonymous listener captures the activity as target. Removing the listener detaches the
    // activity from views that may outlive it, and the saved reference is then dropped as well.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
    view7f0917ae.setOnClickListener(null);
    view7f0917ae = null;
    view7f0917b1.setOnClickListener(null);
    view7f0917b1 = null;
    view7f0917af.setOnClickListener(null);
    view7f0917af = null;
    view7f091849.setOnClickListener(null);
    view7f091849 = null;
    view7f09184a.setOnClickListener(null);
    view7f09184a = null;
    view7f09184d.setOnClickListener(null);
    view7f09184d = null;
    view7f09184e.setOnClickListener(null);
    view7f09184e = null;
    view7f091859.setOnClickListener(null);
    view7f091859 = null;
    view7f09185b.setOnClickListener(null);
    view7f09185b = null;
    view7f09185f.setOnClickListener(null);
    view7f09185f = null;
    view7f091864.setOnClickListener(null);
    view7f091864 = null;
    view7f091866.setOnClickListener(null);
    view7f091866 = null;
    view7f0917a7.setOnClickListener(null);
    view7f0917a7 = null;
    view7f0917a8.setOnClickListener(null);
    view7f0917a8 = null;
    view7f09186b.setOnClickListener(null);
    view7f09186b = null;
    view7f09186d.setOnClickListener(null);
    view7f09186d = null;
    view7f09186f.setOnClickListener(null);
    // After this line, neither the binding nor the activity holds any view set up by the
    // constructor.
    view7f09186f = null;
  }
}
