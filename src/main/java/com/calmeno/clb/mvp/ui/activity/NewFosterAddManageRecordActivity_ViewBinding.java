/*
 * Wires the activity's views. The constructor finds each required view under the given root, casts
 * it to its field type and assigns it, and hooks the date, state and recorder rows to
 * onViewClicked through debouncing click listeners. Those three views are also kept in their own
 * fields so unbind can detach their listeners before every reference is cleared. A missing or
 * wrongly typed view makes the lookup fail at bind time rather than later.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewFosterAddManageRecordActivity_ViewBinding implements Unbinder {
  private NewFosterAddManageRecordActivity target;

  private View view7f091276;

  private View view7f0915de;

  private View view7f0913b2;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window.
   */
  public NewFosterAddManageRecordActivity_ViewBinding(
      NewFosterAddManageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddManageRecordActivity_ViewBinding(
      final NewFosterAddManageRecordActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The message names both the field and the method, so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, com.calmeno.clb.R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f091276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    view7f0915de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, com.calmeno.clb.R.id.tv_manager, "field 'tvManager'", TextView.class);
    view7f0913b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  /**
   * Can run only once: a second call throws because target was already nulled. Listeners are
   * removed before the stored views are dropped.
   */
  @Override
  public void unbind() {
    NewFosterAddManageRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvDate = null;
    target.tvState = null;
    target.tvManager = null;
    target.cbSms = null;
    target.clearNote = null;
    target.tvAdd = null;
    target.recyclerview = null;

    view7f091276.setOnClickListener(null);
    view7f091276 = null;
    view7f0915de.setOnClickListener(null);
    view7f0915de = null;
    view7f0913b2.setOnClickListener(null);
    view7f0913b2 = null;
  }
}
