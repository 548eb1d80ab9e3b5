/*
 * Connects the foster-entry screen's layout to NewAddFosterActivity. The constructor finds each
 * required view under a root view and writes it into the activity's fields. It also gives six text
 * views a debounced click listener, and each listener calls target.onViewClicked. Those six views
 * are kept in this object's own fields so unbind can detach their listeners after the activity's
 * fields are cleared. Build it only after the activity has its content view, and call unbind only
 * once, because a second call throws IllegalStateException.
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
import com.calmeno.tatavet.R;

public class NewAddFosterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private NewAddFosterActivity target;

  /**
   * This field and the five after it each hold a clickable view, so unbind can remove its listener
   * without reading the activity's fields, which are already null by then.
   */
  private View tvSexView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvPaymentView;
  private View tvSalesmanView;
  private View tvPetView;

  /**
   * Searches from the window's decor view, which covers the whole window hierarchy. If the
   * activity has not set its content view yet, the required lookups below fail.
   */
  public NewAddFosterActivity_ViewBinding(NewAddFosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a missing id throws IllegalStateException. The quoted field
   * description in each call is the text that error message names.
   */
  public NewAddFosterActivity_ViewBinding(final NewAddFosterActivity target, View source) {
    this.target = target;

    View view;
    // Some ids come from com.calmeno.tatavet.R and others from com.calmeno.clb.R, so moving a view between
    // the two resource sets means changing its id reference here too.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearNickname = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
    target.clearAge = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_age, "field 'clearAge'", NewClearEditText.class);
    target.clearHrcolor = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_hrcolor, "field 'clearHrcolor'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.clearPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    target.clearDeposit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_deposit, "field 'clearDeposit'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.clearBreed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_breed, "field 'clearBreed'", NewClearEditText.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_variety, "field 'tvVariety'", TextView.class);
    // Clickable views are bound in two steps. findRequiredView fetches the untyped view, then
    // castView checks it against TextView, so a wrong widget type in the layout fails with an
    // error naming tvSex instead of a bare ClassCastException.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, com.calmeno.clb.R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // DebouncingOnClickListener keeps one enable flag shared by every such listener, which is
    // re-armed by a posted main-thread task. A second tap on any of these views before that task
    // runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same handler with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, com.calmeno.clb.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_salesman, "field 'tvSalesman' and method 'onViewClicked'");
    target.tvSalesman = Utils.castView(view, com.calmeno.clb.R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    tvSalesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pet, "field 'tvPet' and method 'onViewClicked'");
    target.tvPet = Utils.castView(view, com.calmeno.clb.R.id.tv_pet, "field 'tvPet'", TextView.class);
    tvPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound without listeners. The CheckBox and RelativeLayout lookups
    // fail in the same way if the layout holds a different widget type under the id.
    target.cbMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_member, "field 'cbMember'", CheckBox.class);
    target.cbGrain = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_grain, "field 'cbGrain'", CheckBox.class);
    target.cbPrintAgreement = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_print_agreement, "field 'cbPrintAgreement'", CheckBox.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    // These two dividers are fetched as plain View with no type check, so any widget class under
    // these ids is accepted.
    target.viewLineNickname = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_line_nickname, "field 'viewLineNickname'");
    target.viewLinePet = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_line_pet, "field 'viewLinePet'");
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before anything else. A second call then
    // sees null and throws instead of clearing twice.
    NewAddFosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity so it no longer keeps the view tree
    // reachable. Any code that reads these fields after unbinding gets null.
    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.clearName = null;
    target.clearPhone = null;
    target.clearNickname = null;
    target.clearAge = null;
    target.clearHrcolor = null;
    target.clearWeight = null;
    target.clearPrice = null;
    target.clearDeposit = null;
    target.clearNote = null;
    target.clearBreed = null;
    target.tvVariety = null;
    target.tvSex = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPayment = null;
    target.tvSalesman = null;
    target.tvPet = null;
    target.cbMember = null;
    target.cbGrain = null;
    target.cbPrintAgreement = null;
    target.rlDeposit = null;
    target.rlPayment = null;
    target.rlPrint = null;
    target.rlSousuo = null;
    target.viewLineNickname = null;
    target.viewLinePet = null;
    target.tvPrint = null;

    // Listeners are detached through the saved views, not through the activity fields nulled
    // above. Removing each listener also releases the anonymous class, which captures the
    // activity.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvSalesmanView.setOnClickListener(null);
    tvSalesmanView = null;
    tvPetView.setOnClickListener(null);
    tvPetView = null;
  }
}
