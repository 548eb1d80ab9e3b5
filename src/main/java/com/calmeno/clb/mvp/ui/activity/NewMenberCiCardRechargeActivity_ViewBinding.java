/*
 * Connects the views of the recharge screen to fields of NewMenberCiCardRechargeActivity, and
 * later clears them. The constructor looks up every view in a source view, casts it to the field's
 * type and assigns it. The pay-type and saler-id views also get click listeners that call the
 * activity's onViewClicked. Those two clickable views are kept in this object so unbind can detach
 * their listeners; unbind then drops every reference, so the activity no longer reaches its views.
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

public class NewMenberCiCardRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private NewMenberCiCardRechargeActivity target;

  /**
   * Holds the tv_saler_id view only so unbind can remove its click listener.
   */
  private View view2131167377;

  /**
   * Holds the tv_pay_type view for the same reason.
   */
  private View view2131167656;

  public NewMenberCiCardRechargeActivity_ViewBinding(NewMenberCiCardRechargeActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewMenberCiCardRechargeActivity_ViewBinding(final NewMenberCiCardRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is absent or
    // the view has another type; the quoted string only feeds that message. The nav_back,
    // nav_title, tv_name and cb_sms ids come from the com.calmeno.tatavet R class, the rest from
    // com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvOpenCounts = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_open_counts, "field 'tvOpenCounts'", TextView.class);
    target.tvOpenAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_open_amount, "field 'tvOpenAmount'", TextView.class);
    target.tvValidType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.clearCounts = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_counts, "field 'clearCounts'", NewClearEditText.class);
    target.clearGiftCounts = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_gift_counts, "field 'clearGiftCounts'", NewClearEditText.class);
    target.clearAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_amount, "field 'clearAmount'", NewClearEditText.class);
    // Looked up as a plain View first, because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, com.calmeno.clb.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131167656 = view;
    // The debouncing listener ignores clicks that arrive before the previous click's re-enable has
    // run on the main thread. It forwards the clicked view, so the one onViewClicked method
    // receives which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the pay-type view; both clicks end in the same onViewClicked method.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId' and method 'onViewClicked'");
    target.tvSalerId = Utils.castView(view, com.calmeno.clb.R.id.tv_saler_id, "field 'tvSalerId'", TextView.class);
    view2131167377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.cbSyy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_syy, "field 'cbSyy'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.cbWebchat = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_webchat, "field 'cbWebchat'", CheckBox.class);
    target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMenberCiCardRechargeActivity target = this.target;
    // A second unbind fails here instead of touching the views again; clearing this.target next is
    // what makes the guard trip.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvName = null;
    target.tvProName = null;
    target.tvOpenCounts = null;
    target.tvOpenAmount = null;
    target.tvValidType = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.tvTimeDay = null;
    target.clearCounts = null;
    target.clearGiftCounts = null;
    target.clearAmount = null;
    target.tvPayType = null;
    target.tvSalerId = null;
    target.tvNote = null;
    target.tvPrint = null;
    target.cbSyy = null;
    target.cbSms = null;
    target.cbWebchat = null;
    target.rlStart = null;
    target.rlEnd = null;
    target.rlTimeDay = null;

    // Removing the listeners cuts the link from the views back to the activity, because the
    // anonymous listeners capture target.
    view2131167656.setOnClickListener(null);
    view2131167656 = null;
    view2131167377.setOnClickListener(null);
    view2131167377 = null;
  }
}
