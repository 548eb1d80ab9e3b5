/*
 * Binds five InventoryPDActivity fields to views in its layout and registers click listeners on
 * four more views. The four clickable views are the ok button, nav back, submit and delete. Every
 * listener forwards to target.onClick, so that method must tell the buttons apart by view id. The
 * listeners are DebouncingOnClickListener instances, which suppress rapid repeated clicks. unbind
 * clears the fields, detaches the listeners and throws if called twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class InventoryPDActivity_ViewBinding implements Unbinder {
  private InventoryPDActivity target;

  /**
   * These view fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view7f0901bf;

  private View view7f090a0b;

  private View view7f090656;

  private View view7f090655;

  public InventoryPDActivity_ViewBinding(InventoryPDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryPDActivity_ViewBinding(final InventoryPDActivity target, View source) {
    this.target = target;

    View view;
    target.tvChenge = Utils.findRequiredViewAsType(source, R.id.tv_chenge, "field 'tvChenge'", TextView.class);
    target.rlGroup1 = Utils.findRequiredViewAsType(source, R.id.rl_group1, "field 'rlGroup1'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'mTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.inventory_pd_total, "field 'tvTotal'", TextView.class);
    target.cetCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'cetCode'", ClearEditText.class);
    // Only found, not cast, since the view is needed just to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'onClick'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inventory_pd_submit, "method 'onClick'");
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inventory_pd_delect, "method 'onClick'");
    view7f090655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryPDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChenge = null;
    target.rlGroup1 = null;
    target.mTitle = null;
    target.tvTotal = null;
    target.cetCode = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbinding.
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
