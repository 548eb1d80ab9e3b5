/*
 * Connects a RegisterActivity's view fields to the widgets of a layout tree and sends taps on six
 * views to the activity's click or onViewClicked handlers through debouncing listeners. The
 * constructor has to run before the activity touches any bound field, and unbind undoes it exactly
 * once by nulling the fields and detaching each listener. Each required lookup fails at bind time
 * when its id is missing from the tree or the view has another type, so a layout change surfaces
 * here rather than as a later null field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here is how unbind detects that the bindings
   * were already cleared.
   */
  private RegisterActivity target;

  /**
   * This field and the five like it each keep a view that received a click listener, so unbind can
   * detach it without searching the tree again.
   */
  private View view7f090bdb;

  private View view7f090bd6;

  private View view7f090bd4;

  private View view7f0916b3;

  private View view7f0916eb;

  private View view7f090bd7;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'etPhone'", ClearEditText.class);
    target.etPSW = Utils.findRequiredViewAsType(source, R.id.register_psw, "field 'etPSW'", ClearEditText.class);
    target.etPSWConfirm = Utils.findRequiredViewAsType(source, R.id.register_psw_confirm, "field 'etPSWConfirm'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'etCode'", ClearEditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.register_shop_name, "field 'etShopName'", ClearEditText.class);
    target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.register_shop_address, "field 'etShopAddress'", ClearEditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.register_register_code, "field 'etRegisterCode'", ClearEditText.class);
    // This view is both a field and a click source, so it is found once untyped, cast for the
    // field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.register_login, "field 'tvLogin' and method 'click'");
    target.tvLogin = Utils.castView(view, R.id.register_login, "field 'tvLogin'", TextView.class);
    view7f090bdb = view;
    // The debouncing listener suppresses a rapid repeat tap, so click does not run twice for a
    // double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvNameTis = Utils.findRequiredViewAsType(source, R.id.register_shop_name_tis, "field 'tvNameTis'", TextView.class);
    target.tvAddressTis = Utils.findRequiredViewAsType(source, R.id.register_shop_address_tis, "field 'tvAddressTis'", TextView.class);
    target.checkTis = Utils.findRequiredViewAsType(source, R.id.check_tis, "field 'checkTis'", TextView.class);
    target.register_cb1 = Utils.findRequiredViewAsType(source, R.id.register_gr_cb1, "field 'register_cb1'", CheckBox.class);
    target.register_cb2 = Utils.findRequiredViewAsType(source, R.id.register_gr_cb2, "field 'register_cb2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_get_code, "field 'btnGetCode' and method 'click'");
    target.btnGetCode = Utils.castView(view, R.id.register_get_code, "field 'btnGetCode'", Button.class);
    view7f090bd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agree, "field 'cbAgree' and method 'click'");
    target.cbAgree = Utils.castView(view, R.id.register_agree, "field 'cbAgree'", CheckBox.class);
    view7f090bd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    // These two views go to onViewClicked instead of click, so that handler must tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    view7f0916b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengc, "field 'tvZhengc' and method 'onViewClicked'");
    target.tvZhengc = Utils.castView(view, R.id.tv_zhengc, "field 'tvZhengc'", TextView.class);
    view7f0916eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a handler is bound here, with no field, so there is no cast and the view is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.register_go, "method 'click'");
    view7f090bd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.etPhone = null;
    target.etPSW = null;
    target.etPSWConfirm = null;
    target.etCode = null;
    target.etShopName = null;
    target.etShopAddress = null;
    target.etRegisterCode = null;
    target.tvLogin = null;
    target.tvNameTis = null;
    target.tvAddressTis = null;
    target.checkTis = null;
    target.register_cb1 = null;
    target.register_cb2 = null;
    target.btnGetCode = null;
    target.cbAgree = null;
    target.navIvBack = null;
    target.tvXieyi = null;
    target.tvZhengc = null;

    // Removing each listener drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view7f090bdb.setOnClickListener(null);
    view7f090bdb = null;
    view7f090bd6.setOnClickListener(null);
    view7f090bd6 = null;
    view7f090bd4.setOnClickListener(null);
    view7f090bd4 = null;
    view7f0916b3.setOnClickListener(null);
    view7f0916b3 = null;
    view7f0916eb.setOnClickListener(null);
    view7f0916eb = null;
    view7f090bd7.setOnClickListener(null);
    view7f090bd7 = null;
  }
}
