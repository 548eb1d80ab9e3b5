/*
 * Binds the third application step's form to NewPetFuBaoApplyThirdActivity. The account-type and
 * opening-area views, four NewClearEditText inputs, the bank card image, the notice checkbox and
 * the layout containers are stored in the activity's fields. Five views (tv_account_type,
 * tv_opencard_area, image_2_bank_card, tv_next and tv_notice) send clicks to the activity's single
 * onViewClicked, which receives the clicked view. Each of those five is kept here so unbind can
 * remove its listener. unbind works once and throws on a second call.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.tatavet.R;

public class NewPetFuBaoApplyThirdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewPetFuBaoApplyThirdActivity target;

  private View accountTypeClick;

  private View opencardAreaClick;

  private View bankCardClick;

  private View nextClick;

  /**
   * tv_notice has no activity field, so this reference is the only way unbind can reach its
   * listener.
   */
  private View noticeClick;

  public NewPetFuBaoApplyThirdActivity_ViewBinding(NewPetFuBaoApplyThirdActivity target) {
    // Looks up views under the decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id missing from the layout throws IllegalStateException naming the field, and
   * castView throws on a type mismatch. The layout and the field types must therefore agree.
   */
  public NewPetFuBaoApplyThirdActivity_ViewBinding(NewPetFuBaoApplyThirdActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_account_type, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, com.calmeno.clb.R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    accountTypeClick = view;
    // The debouncing listener ignores a click while another debounced click is still pending on
    // the main thread. A second tap that lands before the first is processed does not reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four text inputs and the containers below get only a field here, with no listener.
    target.clearAccountName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_account_name, "field 'clearAccountName'", NewClearEditText.class);
    target.clearCardnum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_cardnum, "field 'clearCardnum'", NewClearEditText.class);
    target.clearBank = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_bank, "field 'clearBank'", NewClearEditText.class);
    target.clearSubBranch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_sub_branch, "field 'clearSubBranch'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_opencard_area, "field 'tvOpencardArea' and method 'onViewClicked'");
    target.tvOpencardArea = Utils.castView(view, com.calmeno.clb.R.id.tv_opencard_area, "field 'tvOpencardArea'", TextView.class);
    opencardAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_bank_card, "field 'image2BankCard' and method 'onViewClicked'");
    target.image2BankCard = Utils.castView(view, com.calmeno.clb.R.id.image_2_bank_card, "field 'image2BankCard'", QMUIRadiusImageView2.class);
    bankCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, com.calmeno.clb.R.id.tv_next, "field 'tvNext'", TextView.class);
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cbNotice is bound only as a field. Its checked changes are not reported through any callback
    // set here.
    target.cbNotice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_notice, "field 'cbNotice'", CheckBox.class);
    target.rlAccountName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_account_name, "field 'rlAccountName'", RelativeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.rntvbankCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rntvbank_card, "field 'rntvbankCard'", RecordNewTextView.class);
    // Click-only binding: tv_notice is wired to onViewClicked but never stored on the activity.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_notice, "method 'onViewClicked'");
    noticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewPetFuBaoApplyThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind fail at once instead of nulling the fields twice.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvAccountType = null;
    target.clearAccountName = null;
    target.clearCardnum = null;
    target.clearBank = null;
    target.clearSubBranch = null;
    target.tvOpencardArea = null;
    target.image2BankCard = null;
    target.tvNext = null;
    target.cbNotice = null;
    target.rlAccountName = null;
    target.rlParent = null;
    target.rntvbankCard = null;

    // Removing the listeners drops the anonymous callbacks that capture target, so the views stop
    // referencing the activity.
    accountTypeClick.setOnClickListener(null);
    accountTypeClick = null;
    opencardAreaClick.setOnClickListener(null);
    opencardAreaClick = null;
    bankCardClick.setOnClickListener(null);
    bankCardClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    noticeClick.setOnClickListener(null);
    noticeClick = null;
  }
}
