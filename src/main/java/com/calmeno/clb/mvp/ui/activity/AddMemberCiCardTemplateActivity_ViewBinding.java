/*
 * Connects AddMemberCiCardTemplateActivity to its layout through ButterKnife. The constructor
 * finds each required view under source, casts it to the matching field's type and assigns it to
 * the activity. It attaches debounced click listeners to ten views, and each listener forwards to
 * the activity's onViewClicked. One of those views, tv_menber_bg, is bound only for its click and
 * gets no activity field. unbind clears the activity's fields and then detaches every listener
 * through the View references this object kept. The activity's content view must exist before
 * construction, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class AddMemberCiCardTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value makes a second unbind throw.
   */
  private AddMemberCiCardTemplateActivity target;

  private View navBackView;

  private View navRightView;

  private View tvValidTypeView;

  private View tvPidView;

  private View tvCishuView;

  private View tvBeginView;

  private View tvEndView;

  private View tvIsRechargeView;

  private View tvApplyShopView;

  /**
   * tv_menber_bg has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View tvMenberBgView;

  public AddMemberCiCardTemplateActivity_ViewBinding(AddMemberCiCardTemplateActivity target) {
    // The decor view is the search root, so calling this before the content view is set makes the
    // first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls onViewClicked on
   * it.
   */
  public AddMemberCiCardTemplateActivity_ViewBinding(final AddMemberCiCardTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Any missing id makes findRequiredView throw IllegalStateException with this description, so
    // the layout must contain every view bound here.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Debouncing drops clicks that arrive before the listener's posted re-enable has run on the
    // main thread, so a repeated tap cannot start the same action twice in one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views call this same method, so onViewClicked must branch on p0, for
        // example on its id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // nav_right comes from com.calmeno.clb.R while nav_back comes from R. The two R classes are not
    // interchangeable for these ids.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_card_bg and tv_time are looked up through R; the other ids in this block use
    // com.calmeno.clb.R.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
    target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // NewClearEditText fields such as this one are bound as fields only, with no listener attached
    // here.
    target.clearModelName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_model_name, "field 'clearModelName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    tvValidTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pid, "field 'tvPid' and method 'onViewClicked'");
    target.tvPid = Utils.castView(view, com.calmeno.clb.R.id.tv_pid, "field 'tvPid'", TextView.class);
    tvPidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_cishu, "field 'tvCishu' and method 'onViewClicked'");
    target.tvCishu = Utils.castView(view, com.calmeno.clb.R.id.tv_cishu, "field 'tvCishu'", TextView.class);
    tvCishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    // castView fails binding unless the view at rvtv_begin is a RecordNewTextView.
    target.rvtvBegin = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rvtv_begin, "field 'rvtvBegin'", RecordNewTextView.class);
    // tv_begin and tv_end receive clicks, while their rows rl_start and rl_end are bound only as
    // fields.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.clearTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.clearNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    target.clearGiftNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_gift_number, "field 'clearGiftNumber'", NewClearEditText.class);
    target.tvMemberXiangmu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_xiangmu, "field 'tvMemberXiangmu'", TextView.class);
    target.tvMemberGiftCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_gift_count, "field 'tvMemberGiftCount'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_is_recharge, "field 'tvIsRecharge' and method 'onViewClicked'");
    target.tvIsRecharge = Utils.castView(view, com.calmeno.clb.R.id.tv_is_recharge, "field 'tvIsRecharge'", TextView.class);
    tvIsRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_apply_shop, "field 'tvApplyShop' and method 'onViewClicked'");
    target.tvApplyShop = Utils.castView(view, com.calmeno.clb.R.id.tv_apply_shop, "field 'tvApplyShop'", TextView.class);
    tvApplyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no field receives this view, so castView is
    // never called and any View type is accepted.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_menber_bg, "method 'onViewClicked'");
    tvMenberBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local before nulling the field makes a second call throw instead of repeating
    // the clearing.
    AddMemberCiCardTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvMenberBg is missing from this list because the activity holds no field for it; its
    // listener is removed further down.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivCardBg = null;
    target.tvMembercardName = null;
    target.tvMemberPrice = null;
    target.tvTime = null;
    target.clearModelName = null;
    target.tvValidType = null;
    target.tvPid = null;
    target.tvCishu = null;
    target.clearPrice = null;
    target.clearNote = null;
    target.tvPrint = null;
    target.rvtvBegin = null;
    target.tvBegin = null;
    target.rlStart = null;
    target.tvEnd = null;
    target.rlEnd = null;
    target.clearTimeDay = null;
    target.rlTimeDay = null;
    target.clearNumber = null;
    target.clearGiftNumber = null;
    target.tvMemberXiangmu = null;
    target.tvMemberGiftCount = null;
    target.rlBg = null;
    target.tvIsRecharge = null;
    target.tvApplyShop = null;

    // The listeners hold target, so removing them stops a later click from reaching onViewClicked
    // after the fields above are null.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    tvValidTypeView.setOnClickListener(null);
    tvValidTypeView = null;
    tvPidView.setOnClickListener(null);
    tvPidView = null;
    tvCishuView.setOnClickListener(null);
    tvCishuView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvIsRechargeView.setOnClickListener(null);
    tvIsRechargeView = null;
    tvApplyShopView.setOnClickListener(null);
    tvApplyShopView = null;
    // The binding's own View references are cleared too, so this object no longer holds the views
    // after unbind.
    tvMenberBgView.setOnClickListener(null);
    tvMenberBgView = null;
  }
}
