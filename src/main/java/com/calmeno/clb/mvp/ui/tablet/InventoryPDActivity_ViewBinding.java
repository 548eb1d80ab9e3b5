/*
 * Looks up InventoryPDActivity's title, total and code-input views by id under a root view and
 * stores them in the activity's fields. It also routes clicks from four more views (btn_ok,
 * nav_back, inventory_pd_submit, inventory_pd_delect) to the activity's single onClick. The view
 * fields keep those four views so unbind can detach their listeners. After unbind, the activity's
 * fields and this object's references are null, and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class InventoryPDActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private InventoryPDActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f0901bf;

  private View view7f090a0b;

  private View view7f090656;

  private View view7f090655;

  @UiThread
  public InventoryPDActivity_ViewBinding(InventoryPDActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryPDActivity_ViewBinding(final InventoryPDActivity target, View source) {
    this.target = target;

    View view;
    // The ids come from two different R classes (com.calmeno.tatavet.R and com.calmeno.clb.R), and
    // each must match the layout that was actually inflated.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.inventory_pd_total, "field 'tvTotal'", TextView.class);
    target.cetCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.input_code, "field 'cetCode'", EditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.btn_ok, "method 'onClick'");
    view7f0901bf = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the four listeners passes the clicked view, so the activity's one onClick must
        // branch on which view it got.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.inventory_pd_submit, "method 'onClick'");
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.inventory_pd_delect, "method 'onClick'");
    view7f090655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryPDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an exception further down still leaves this binding marked as
    // unbound.
    this.target = null;

    target.mTitle = null;
    target.tvTotal = null;
    target.cetCode = null;

    // Removing the listeners matters because each anonymous listener captures target, and a view
    // that outlives the activity would otherwise keep it reachable.
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090656.setOnClickListener(null);
    view7f090656 = null;
    view7f090655.setOnClickListener(null);
    view7f090655 = null;
  }
}
