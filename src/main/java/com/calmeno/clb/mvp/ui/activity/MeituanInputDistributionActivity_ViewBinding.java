/*
 * ButterKnife binding for the delivery-details form. The constructor fills the back, name, phone,
 * platform and title fields. It also attaches debouncing listeners to the back arrow, the platform
 * text and the confirm row, each forwarding to onViewClick. Views that are clickable are
 * remembered so unbind can remove their listeners. After unbind, every bound field on the activity
 * is null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class MeituanInputDistributionActivity_ViewBinding implements Unbinder {
  private MeituanInputDistributionActivity target;

  private View view2131298827;

  private View view2131301540;

  private View view2131298394;

  public MeituanInputDistributionActivity_ViewBinding(MeituanInputDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one, so a layout missing any of these ids throws during
   * construction, before any field is used.
   */
  public MeituanInputDistributionActivity_ViewBinding(final MeituanInputDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    // When a view is both a field and a click target, it is looked up once and cast to the field
    // type, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The name and phone fields must be NewClearEditText in the layout, or the type check throws
    // here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", NewClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_phone, "field 'etPhone'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pingtai, "field 'tvPingtai' and method 'onViewClick'");
    target.tvPingtai = Utils.castView(view, com.calmeno.clb.R.id.tv_pingtai, "field 'tvPingtai'", TextView.class);
    view2131301540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_ok, "method 'onViewClick'");
    view2131298394 = view;
    // The confirm row is bound only for clicks and has no field, so the activity reaches it only
    // through onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanInputDistributionActivity target = this.target;
    // A second unbind call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.etName = null;
    target.etPhone = null;
    target.tvPingtai = null;
    target.navTitle = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // hold the activity through the anonymous listeners.
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131301540.setOnClickListener(null);
    view2131301540 = null;
    view2131298394.setOnClickListener(null);
    view2131298394 = null;
  }
}
