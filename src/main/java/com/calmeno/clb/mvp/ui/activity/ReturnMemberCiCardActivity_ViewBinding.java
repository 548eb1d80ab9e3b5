/*
 * Binds the views of ReturnMemberCiCardActivity's layout to that activity's fields and sends
 * clicks on six of them to its onViewClicked method. The constructor looks up each view by
 * resource ID, casts it to the field's type and assigns it. Each clickable view also gets a
 * debouncing listener that forwards the clicked view. Those clickable views are kept in fields so
 * that unbind can detach their listeners later. unbind may run only once; afterwards the
 * activity's view fields are null and no click reaches it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class ReturnMemberCiCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a null value here is how a second unbind call
   * is detected.
   */
  private ReturnMemberCiCardActivity target;

  /**
   * Each of these six fields holds one view that was given a click listener (this one the nav_back
   * view, the others assigned below). They are kept only so unbind can remove those listeners.
   */
  private View view2131296545;

  private View view2131296905;

  private View view2131297150;

  private View view2131297151;

  private View view2131297200;

  private View view2131297201;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's whole window
   * can be found.
   */
  public ReturnMemberCiCardActivity_ViewBinding(ReturnMemberCiCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an ID is missing from source, or the view is not of the
   * requested class, ButterKnife's Utils throws IllegalStateException naming the field from the
   * description string. The layout and these fields must therefore change together.
   */
  public ReturnMemberCiCardActivity_ViewBinding(final ReturnMemberCiCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are fetched with findRequiredView and cast in a separate step, because the
    // raw View reference is also stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131296545 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onViewClicked once. The clicked view is passed on so
    // onViewClicked can tell the six sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in one call, and no reference is kept beyond
    // the activity's field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    // rlModel is the one layout container here that is also clickable, so a tap anywhere in its
    // area forwards to onViewClicked.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, com.calmeno.clb.R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three check boxes get no listener from this class.
    target.cbSyy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.rlLiving = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_living, "field 'rlLiving'", RelativeLayout.class);
    target.clearGiftAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_gift_amount, "field 'clearGiftAmount'", NewClearEditText.class);
    target.rlGift = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_counts, "field 'tvCounts'", TextView.class);
    target.tvGiftCounts = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gift_counts, "field 'tvGiftCounts'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  /**
   * The order matters. The target is cleared first so a repeat call fails at once, then the fields
   * are set to null, then the listeners are removed.
   */
  @Override
  public void unbind() {
    ReturnMemberCiCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearAmount = null;
    target.tvPayType = null;
    target.tvSalerId = null;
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
    target.tvSellPrice = null;
    target.tvPayAmount = null;
    target.tvCounts = null;
    target.tvGiftCounts = null;
    target.tvNote = null;

    // Removing the listeners drops the anonymous classes that captured target, so views that
    // outlive the activity can no longer call onViewClicked on it.
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
  }
}
