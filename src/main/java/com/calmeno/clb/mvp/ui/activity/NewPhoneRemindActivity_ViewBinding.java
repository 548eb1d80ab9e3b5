/*
 * Connects the views of NewPhoneRemindActivity's layout to its fields and sends clicks on eight of
 * those views to its single onViewClicked method. The constructor looks up each view by id under
 * the source view and casts it to the field's widget type. Each clickable view is also kept in one
 * of this class's own view fields so that unbind can later detach its listener. unbind clears
 * every field it set and may run only once, because a second call finds target already null and
 * throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneRemindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how unbind detects a repeated
   * call.
   */
  private NewPhoneRemindActivity target;

  /**
   * This and the following view fields exist only so unbind can remove the click listeners; views
   * that take no clicks are not kept here.
   */
  private View view7f090a0b;

  private View view7f090a18;

  private View view7f0915db;

  private View view7f0912b7;

  private View view7f090726;

  private View view7f0912d1;

  private View view7f091504;

  private View view7f091291;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window can
   * be found.
   */
  public NewPhoneRemindActivity_ViewBinding(NewPhoneRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneRemindActivity_ViewBinding(final NewPhoneRemindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in the description
    // string when the id is absent from the layout, so a layout edit that drops this id breaks
    // binding at startup rather than later.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", TextView.class);
    view7f090a0b = view;
    // Every clickable view calls the same onViewClicked, so the activity must tell them apart by
    // the id of the view passed in; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found and cast in one step; it takes no click listener, so no reference is kept for unbind.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // This id comes from the com.calmeno.clb R class, not com.calmeno.tatavet; both R classes must resolve
    // the id to the same value as the layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start and end time views are wired the same way as the navigation buttons and share the same
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0915db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0912b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f090726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f0912d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers and the list widgets are bound without listeners; they are cleared in
    // unbind only by nulling the activity's fields.
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llButtom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    // Both bottom-bar actions resolve their ids through the com.calmeno.clb R class, like
    // navRight.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, com.calmeno.clb.R.id.tv_red, "field 'tvRed'", TextView.class);
    view7f091504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, com.calmeno.clb.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f091291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPhoneRemindActivity target = this.target;
    // Reading target into a local first lets the activity's fields be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding references to views after unbind.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvFiltrate = null;
    target.rlTop = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llButtom = null;
    target.tvRed = null;
    target.tvDelete = null;

    // Removing each listener matters because the anonymous listeners capture target; clearing the
    // stored view afterwards also drops this object's own reference to it.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
    view7f0915db.setOnClickListener(null);
    view7f0915db = null;
    view7f0912b7.setOnClickListener(null);
    view7f0912b7 = null;
    view7f090726.setOnClickListener(null);
    view7f090726 = null;
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
    view7f091504.setOnClickListener(null);
    view7f091504 = null;
    view7f091291.setOnClickListener(null);
    view7f091291 = null;
  }
}
