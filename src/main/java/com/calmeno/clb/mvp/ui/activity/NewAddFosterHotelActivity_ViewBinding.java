/*
 * Connects the foster-hotel entry layout to NewAddFosterHotelActivity. The constructor finds each
 * required view, stores it in the activity, and wires seven text views so that a click reaches
 * target.onViewClicked through a debounced listener. This object keeps those seven views itself,
 * so unbind can null the activity's fields first and still reach each view to remove its listener.
 * Build it only after the activity's content view exists, and call unbind only once, because a
 * second call throws IllegalStateException.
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

public class NewAddFosterHotelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears this reference first and uses it as the already-unbound
   * marker.
   */
  private NewAddFosterHotelActivity target;

  /**
   * This field and the six after it keep each clickable view reachable after the activity's own
   * fields are cleared, so its listener can still be removed.
   */
  private View tvSexView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvPaymentView;
  private View tvSalesmanView;
  private View tvFosterWayView;
  private View tvPetView;

  /**
   * Uses the decor view as the search root, so lookups cover the whole window. Constructing this
   * before the activity sets its content view makes the required lookups throw.
   */
  public NewAddFosterHotelActivity_ViewBinding(NewAddFosterHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when its id is absent from the layout. The quoted
   * field description is what the error message reports.
   */
  public NewAddFosterHotelActivity_ViewBinding(final NewAddFosterHotelActivity target, View source) {
    this.target = target;

    View view;
    // Ids are drawn from both com.calmeno.tatavet.R and com.calmeno.clb.R; a view moved between resource
    // sets needs its reference updated here.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearNickname = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
    target.clearAge = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_age, "field 'clearAge'", NewClearEditText.class);
    target.clearHrcolor = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_hrcolor, "field 'clearHrcolor'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    // This layout has no price field, so binding runs straight from weight to deposit.
    target.clearDeposit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_deposit, "field 'clearDeposit'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.clearBreed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_breed, "field 'clearBreed'", NewClearEditText.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_variety, "field 'tvVariety'", TextView.class);
    // Each clickable view is looked up untyped, then castView checks it against TextView. A
    // mismatched widget type fails with an error naming the field instead of a plain
    // ClassCastException.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, com.calmeno.clb.R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // The debouncing listener shares one enable flag across all instances and re-arms it with a
    // posted main-thread task. Any further tap on these seven views before that task runs is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the tapped view to the same handler, so onViewClicked must
        // branch on the view's id.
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
    // The foster-way picker is the one clickable view beyond the six that the plain foster screen
    // wires. It follows the same find, cast and listen sequence.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_foster_way, "field 'tvFosterWay' and method 'onViewClicked'");
    target.tvFosterWay = Utils.castView(view, com.calmeno.clb.R.id.tv_foster_way, "field 'tvFosterWay'", TextView.class);
    tvFosterWayView = view;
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
    // The remaining views only get their fields set, with no listeners. The CheckBox and
    // RelativeLayout types are still checked on lookup.
    target.cbMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_member, "field 'cbMember'", CheckBox.class);
    target.cbGrain = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_grain, "field 'cbGrain'", CheckBox.class);
    target.cbPrintAgreement = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_print_agreement, "field 'cbPrintAgreement'", CheckBox.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    // The two divider lines are bound as plain View, so no type check applies to them.
    target.viewLineNickname = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_line_nickname, "field 'viewLineNickname'");
    target.viewLinePet = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_line_pet, "field 'viewLinePet'");
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears the stored target before touching any field, so a repeated call fails at the null
    // check instead of nulling already-null fields.
    NewAddFosterHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so it no longer holds the view tree after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.clearName = null;
    target.clearPhone = null;
    target.clearNickname = null;
    target.clearAge = null;
    target.clearHrcolor = null;
    target.clearWeight = null;
    target.clearDeposit = null;
    target.clearNote = null;
    target.clearBreed = null;
    target.tvVariety = null;
    target.tvSex = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPayment = null;
    target.tvSalesman = null;
    target.tvFosterWay = null;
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

    // The saved view fields are used here because the activity's matching fields were already
    // nulled above. Detaching each listener releases the anonymous class that captures the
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
    tvFosterWayView.setOnClickListener(null);
    tvFosterWayView = null;
    tvPetView.setOnClickListener(null);
    tvPetView = null;
  }
}
