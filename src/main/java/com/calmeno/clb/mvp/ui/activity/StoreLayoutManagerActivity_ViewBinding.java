/*
 * Wires a StoreLayoutManagerActivity to its layout. The constructor finds views by id, stores four
 * of them in the activity's fields, and attaches listeners to tv_start_time, tv_edit and nav_back
 * that all forward to onViewClicked. The three clicked views are kept in fields so that unbind can
 * detach their listeners. unbind also nulls the activity's fields and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreLayoutManagerActivity_ViewBinding implements Unbinder {
  private StoreLayoutManagerActivity target;

  /**
   * Keeps the tv_start_time view so unbind can remove its listener; the next two fields do the
   * same for tv_edit and nav_back.
   */
  private View view7f0915db;

  private View view7f0912ad;

  private View view7f090a0b;

  public StoreLayoutManagerActivity_ViewBinding(StoreLayoutManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreLayoutManagerActivity_ViewBinding(StoreLayoutManagerActivity target, View source) {
    this.target = target;

    View view;
    // tv_start_time is both a bound field and a click target, so one lookup serves both:
    // findRequiredView fetches it and castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0915db = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so rapid taps do not open the picker or a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // tv_edit is looked up in com.calmeno.clb.R, unlike the other ids; a missing view throws at bind
    // time.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_edit, "method 'onViewClicked'");
    view7f0912ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClicked'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreLayoutManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.navTitle = null;

    // Clearing the listeners drops their captured reference to the activity along with the stored
    // views.
    view7f0915db.setOnClickListener(null);
    view7f0915db = null;
    view7f0912ad.setOnClickListener(null);
    view7f0912ad = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
