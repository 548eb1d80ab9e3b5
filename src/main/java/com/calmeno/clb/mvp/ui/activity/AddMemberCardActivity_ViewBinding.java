/*
 * Connects an AddMemberCardActivity's views to its fields and sends clicks from eleven of them to
 * the activity's single onViewClicked handler. The constructor looks up each id under one root
 * view. It fails at once if a view is missing or has the wrong class. For clickable views it also
 * keeps the view and attaches a debouncing listener. unbind reverses this by nulling all 35 target
 * fields and removing each stored listener. Construct once and unbind once, because a second
 * unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class AddMemberCardActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It is set to null by unbind, and that null is
   * what marks the binding as already cleared.
   */
  private AddMemberCardActivity target;

  /**
   * The clickable views are held here as well as in the target's fields. unbind nulls the target's
   * fields before it removes listeners, so these references are what it uses for that second step.
   */
  private View navBackView;
  private View tvPayTypeView;
  private View tvSalerIdView;
  private View rlModelView;
  private View tvGiftProductView;
  private View tvGiftLivingView;
  private View tvMessageSelectView;
  private View tvUpTemplateView;
  private View tvGiftMenberCartView;
  private View tvGiftMenberCiCartView;
  private View tvGiftMenberYouhuiView;

  /**
   * Uses the window's decor view as the search root. The activity's layout must already be in that
   * view tree when this runs, or the first required lookup fails.
   */
  public AddMemberCardActivity_ViewBinding(AddMemberCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. A missing id or a view of an incompatible class throws, and
   * the quoted description names the field and, where there is one, the method, so the error shows
   * which binding broke.
   */
  public AddMemberCardActivity_ViewBinding(final AddMemberCardActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once as a plain View and then cast. The same object is then stored
    // in the target field, saved locally for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // A debouncing listener runs doClick for the first click and drops clicks that arrive before
    // it re-enables, so a quick double tap calls the handler once. Every listener in this class
    // passes the clicked view through, so onViewClicked must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Ids come from two resource classes, the imported R and com.calmeno.clb.R. Moving a view's id
    // between modules means changing the class used on its line.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    tvSalerIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    // The image must be a SelectableRoundedImageView, or a subclass, in the layout. A plain
    // ImageView with this id would make the cast throw.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, com.calmeno.clb.R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    rlModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three checkboxes get no listener here. Their checked state is only available through
    // the fields, and unbind just nulls them.
    target.cbSyy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    tvGiftProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    tvGiftLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Layout containers are bound only as fields, with no click handling. Showing or hiding them
    // is left to the activity.
    target.rlProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.rlLiving = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_living, "field 'rlLiving'", RelativeLayout.class);
    target.clearGiftAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_gift_amount, "field 'clearGiftAmount'", NewClearEditText.class);
    target.rlGift = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_message_select, "field 'tvMessageSelect' and method 'onViewClicked'");
    target.tvMessageSelect = Utils.castView(view, com.calmeno.clb.R.id.tv_message_select, "field 'tvMessageSelect'", TextView.class);
    tvMessageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toggle is bound as a CheckBox, so the layout view with this id must be a CheckBox or a
    // subclass of it.
    target.togbtnChangeCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_change_card, "field 'togbtnChangeCard'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_up_template, "field 'tvUpTemplate' and method 'onViewClicked'");
    target.tvUpTemplate = Utils.castView(view, com.calmeno.clb.R.id.tv_up_template, "field 'tvUpTemplate'", TextView.class);
    tvUpTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llUpCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_up_card, "field 'llUpCard'", LinearLayout.class);
    target.rlTogbtnChangeCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_togbtn_change_card, "field 'rlTogbtnChangeCard'", RelativeLayout.class);
    target.rlMessageTip = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_message_tip, "field 'rlMessageTip'", RelativeLayout.class);
    target.rlGiftMenberCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_cart, "field 'rlGiftMenberCart'", RelativeLayout.class);
    target.rlGiftMenberCiCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_ci_cart, "field 'rlGiftMenberCiCart'", RelativeLayout.class);
    target.rlGiftMenberYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_youhui, "field 'rlGiftMenberYouhui'", RelativeLayout.class);
    // The three gift rows for card, ci-card and youhui each have a clickable text view. These text
    // views follow the same find, cast, store and listen pattern as navBack, and all lead to the
    // same handler.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart' and method 'onViewClicked'");
    target.tvGiftMenberCart = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart'", TextView.class);
    tvGiftMenberCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart' and method 'onViewClicked'");
    target.tvGiftMenberCiCart = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart'", TextView.class);
    tvGiftMenberCiCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui' and method 'onViewClicked'");
    target.tvGiftMenberYouhui = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui'", TextView.class);
    tvGiftMenberYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before doing any other work. If an
    // exception happens partway through the nulling below, a later call still sees the binding as
    // cleared.
    AddMemberCardActivity target = this.target;
    // Fires on the second call, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor assigned is nulled, including views with no listener, so
    // the activity holds no view references after unbind.
    target.navBack = null;
    target.navTitle = null;
    target.clearAmount = null;
    target.tvPayType = null;
    target.tvSalerId = null;
    target.clearNote = null;
    target.tvPrint = null;
    target.ivCardBg = null;
    target.tvMembercardName = null;
    target.tvMemberPrice = null;
    target.rlModel = null;
    target.cbSyy = null;
    target.cbSms = null;
    target.cbWebchat = null;
    target.tvTime = null;
    target.tvGiftProduct = null;
    target.tvGiftLiving = null;
    target.rlProduct = null;
    target.rlLiving = null;
    target.clearGiftAmount = null;
    target.rlGift = null;
    target.rlAmount = null;
    target.tvMessageSelect = null;
    target.togbtnChangeCard = null;
    target.tvUpTemplate = null;
    target.tvBalance = null;
    target.llUpCard = null;
    target.rlTogbtnChangeCard = null;
    target.rlMessageTip = null;
    target.rlGiftMenberCart = null;
    target.rlGiftMenberCiCart = null;
    target.rlGiftMenberYouhui = null;
    target.tvGiftMenberCart = null;
    target.tvGiftMenberCiCart = null;
    target.tvGiftMenberYouhui = null;

    // Each listener is removed through the saved view, and then the saved reference is dropped.
    // The stored views are read without a null check, so this relies on the constructor having
    // finished for every clickable view.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvPayTypeView.setOnClickListener(null);
    tvPayTypeView = null;
    tvSalerIdView.setOnClickListener(null);
    tvSalerIdView = null;
    rlModelView.setOnClickListener(null);
    rlModelView = null;
    tvGiftProductView.setOnClickListener(null);
    tvGiftProductView = null;
    tvGiftLivingView.setOnClickListener(null);
    tvGiftLivingView = null;
    tvMessageSelectView.setOnClickListener(null);
    tvMessageSelectView = null;
    tvUpTemplateView.setOnClickListener(null);
    tvUpTemplateView = null;
    tvGiftMenberCartView.setOnClickListener(null);
    tvGiftMenberCartView = null;
    tvGiftMenberCiCartView.setOnClickListener(null);
    tvGiftMenberCiCartView = null;
    tvGiftMenberYouhuiView.setOnClickListener(null);
    tvGiftMenberYouhuiView = null;
  }
}
