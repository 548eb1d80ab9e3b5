/*
 * Connects the views of a MemberCiCardDetailActivity to its fields and sends clicks from eight of
 * them to the activity's onViewClicked. The constructor looks up each id under the source view and
 * casts it to the field's declared type. For each clickable view it keeps the view in a viewSource
 * field so that unbind can detach its listener later. unbind is meant to run once, after the
 * constructor: it nulls every bound field on the target, clears the eight listeners, and throws if
 * it is called a second time.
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

public class MemberCiCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MemberCiCardDetailActivity target;

  /**
   * viewSource through viewSource7 hold, in binding order, the views given click listeners: nav
   * back, pay type, saler id, model row, gift product, gift living, pet and nav right. They are
   * kept only so that unbind can remove those listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  public MemberCiCardDetailActivity_ViewBinding(MemberCiCardDetailActivity target) {
    // Lookups search the whole window from its decor view, so the activity's content must already
    // be set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another type, throws at that point.
   * Fields bound before the failure stay set.
   */
  public MemberCiCardDetailActivity_ViewBinding(final MemberCiCardDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The id classes are mixed, com.calmeno.tatavet.R and com.calmeno.clb.R. Each field must use the class
    // whose layout really holds that id, or the lookup fails.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView; the description string is used only in the
    // error message when the check fails.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewSource = view;
    // ButterKnife's debouncing listener ignores a repeat click until a reset it posts to the main
    // thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the clicked view, so that method
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no viewSource.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, com.calmeno.clb.R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSyy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
    target.tvGiftProduct = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    viewSource5 = view;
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
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, com.calmeno.clb.R.id.tv_pet, "field 'tvPet'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvValidType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
    // The field name and the id name differ here (tvMemberXM binds tv_member_xiangmu), so a search
    // by the field name will not find the id in the layout.
    target.tvMemberXM = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_xiangmu, "field 'tvMemberXM'", TextView.class);
    // The same mismatch occurs here: tvMemberGift binds tv_gift_count.
    target.tvMemberGift = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gift_count, "field 'tvMemberGift'", TextView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.clearTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.clearXiaofei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_xiaofei, "field 'clearXiaofei'", NewClearEditText.class);
    target.clearCardPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_card_price, "field 'clearCardPrice'", NewClearEditText.class);
    // The nav right view is bound near the end, but its listener is still detached by unbind
    // through viewSource7.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_return_card, "field 'tvReturnCard'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then cleared before any other work, so a second call
    // finds null and throws instead of clearing twice.
    MemberCiCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Any later use of these
    // fields in the activity gets null.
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
    target.tvPet = null;
    target.tvValidType = null;
    target.tvBegin = null;
    target.rlStart = null;
    target.tvEnd = null;
    target.tvMemberXM = null;
    target.tvMemberGift = null;
    target.rlEnd = null;
    target.clearTimeDay = null;
    target.rlTimeDay = null;
    target.clearXiaofei = null;
    target.clearCardPrice = null;
    target.navRight = null;
    target.tvReturnCard = null;

    // Removing each listener drops the anonymous listener, which holds the target. Every
    // viewSource was set in the constructor, so these calls rely on the constructor having
    // finished.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
  }
}
