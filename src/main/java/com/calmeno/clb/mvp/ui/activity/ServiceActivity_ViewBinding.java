/*
 * Binds the activity's views by id onto its fields and routes clicks on the type label, barcode
 * button, confirm button and back button to click(View). Each clickable view is kept in a field so
 * that unbind can detach its listener. unbind also nulls every bound field, and it may succeed
 * only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View view7f090e80;

  private View view7f090e7f;

  private View view7f0900ea;

  private View view7f090a0b;

  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle and nav_back resolve through the imported R class, while the other views use
    // com.calmeno.clb.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.service_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, com.calmeno.clb.R.id.service_type, "field 'tvType'", TextView.class);
    view7f090e80 = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, which filters out taps that land at the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.cetTXM = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_txm, "field 'cetTXM'", ClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.service_txm_get, "field 'tvTXMGet' and method 'click'");
    target.tvTXMGet = Utils.castView(view, com.calmeno.clb.R.id.service_txm_get, "field 'tvTXMGet'", TextView.class);
    view7f090e7f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.cetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_name, "field 'cetName'", ClearEditText.class);
    target.cetNamePY = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_name_py, "field 'cetNamePY'", ClearEditText.class);
    target.cetPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_price, "field 'cetPrice'", ClearEditText.class);
    target.cetMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_member_price, "field 'cetMemberPrice'", ClearEditText.class);
    target.cetBetweenTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_between_time, "field 'cetBetweenTime'", ClearEditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_dz, "field 'toggleButton'", ToggleButton.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, com.calmeno.clb.R.id.add_go, "field 'btnGo'", TextView.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.layoutMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_member_layout, "field 'layoutMember'", RelativeLayout.class);
    target.betweenLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.service_between_layout, "field 'betweenLayout'", RelativeLayout.class);
    // The back button gets a listener but no field, since only its click is bound.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.cetTXM = null;
    target.tvTXMGet = null;
    target.cetName = null;
    target.cetNamePY = null;
    target.cetPrice = null;
    target.cetMemberPrice = null;
    target.cetBetweenTime = null;
    target.toggleButton = null;
    target.btnGo = null;
    target.layoutMember = null;
    target.betweenLayout = null;

    // Removing the listeners drops their references to the activity.
    view7f090e80.setOnClickListener(null);
    view7f090e80 = null;
    view7f090e7f.setOnClickListener(null);
    view7f090e7f = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
