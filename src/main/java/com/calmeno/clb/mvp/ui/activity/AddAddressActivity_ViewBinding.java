/*
 * Finds AddAddressActivity's views by id, stores them in its fields, and hooks its click handler
 * to the back and submit views; unbind reverses all of this. The one-argument constructor searches
 * the window's decor view. Each lookup uses the Utils helpers, which throw when a view is missing
 * or has the wrong type. The two clickable views are kept in fields of their own so unbind can
 * remove their listeners. unbind clears target first, so it works once and any later call throws
 * IllegalStateException; it then sets every bound field on the activity to null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View navBackClick;
  private View btnGoClick;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    target.cetUser = Utils.findRequiredViewAsType(source, R.id.address_user, "field 'cetUser'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetAddress_xi = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'cetAddress_xi'", ClearEditText.class);
    target.cetAddress = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.address, "field 'cetAddress'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.address_default, "field 'toggleButton'", ToggleButton.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    View view;
    // Looked up as a plain View first, so the same object can be cast for the navBack field and
    // also get the click listener.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'click'");
    target.navBack = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClick = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so quick
    // repeated taps reach target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText1'", TextView.class);
    // Same pattern as nav_back: one view serves the btnGo field and the click handler, so submit
    // also goes through the debounced listener.
    view = Utils.findRequiredView(source, R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, R.id.add_go, "field 'btnGo'", TextView.class);
    btnGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetUser = null;
    target.cetPhone = null;
    target.cetAddress_xi = null;
    target.cetAddress = null;
    target.toggleButton = null;
    target.rlBottom = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.btnGo = null;

    // Removes the listeners that forward to the activity's click.
    navBackClick.setOnClickListener(null);
    navBackClick = null;
    btnGoClick.setOnClickListener(null);
    btnGoClick = null;
  }
}
