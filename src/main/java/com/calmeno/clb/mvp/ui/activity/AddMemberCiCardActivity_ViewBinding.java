/*
 * Connects AddMemberCiCardActivity to its layout through ButterKnife. The constructor looks up
 * each view that the activity's fields need, casts it to the field's widget type and stores it on
 * the activity. It also attaches debounced click listeners to seven of those views, and each
 * listener forwards to the activity's single onViewClicked method. This object keeps its own
 * reference to each clickable view so that unbind can detach the listener later. Build the binding
 * after the activity's content view exists, and call unbind at most once; after unbind the
 * activity's bound fields are null.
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

public class AddMemberCiCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared flag.
   */
  private AddMemberCiCardActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the six View fields below follow
   * the same pattern.
   */
  private View navBackView;

  private View tvPayTypeView;

  private View tvSalerIdView;

  private View rlModelView;

  private View tvGiftProductView;

  private View tvGiftLivingView;

  private View tvPetView;

  public AddMemberCiCardActivity_ViewBinding(AddMemberCiCardActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it; source is the root that
   * every id lookup searches under.
   */
  public AddMemberCiCardActivity_ViewBinding(final AddMemberCiCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent under source, so a layout missing any bound view fails here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView throws if the view found at nav_back is not an ImageView, so changing that widget's
    // type in the layout breaks binding.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views here forward to this one method, so onViewClicked has to tell
        // them apart, for example by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two R classes, R and com.calmeno.clb.R. Each field must use the class whose layout
    // holds that id, or the lookup fails.
    target.clearAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    tvSalerIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    // iv_card_bg, like cb_sms and tv_time below, is looked up through R, while the fields around
    // it use com.calmeno.clb.R.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    // rl_model must be a RelativeLayout; the click is registered on the whole row, not on a child
    // view.
    target.rlModel = Utils.castView(view, com.calmeno.clb.R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    rlModelView = view;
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
    tvGiftProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
    target.tvGiftLiving = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
    tvGiftLivingView = view;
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
    tvPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGiftCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call sees null and throws
    // instead of touching views that are already released.
    AddMemberCiCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that runs after unbind must not read these view
    // fields.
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
    target.tvGiftCount = null;

    // Each listener captures target, so if it were left in place, a click on a view that is still
    // attached would call onViewClicked on an activity whose fields are now null.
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
    tvPetView.setOnClickListener(null);
    tvPetView = null;
  }
}
