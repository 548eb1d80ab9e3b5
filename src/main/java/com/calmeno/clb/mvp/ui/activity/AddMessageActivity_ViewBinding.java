/*
 * Binds AddMessageActivity's title, time, type and three input fields to views under a root.
 * Clicks from the time view, the back button, add_go and the type row are all sent to click. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the activity's
 * fields, removes the listeners from the views held here, and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class AddMessageActivity_ViewBinding implements Unbinder {
  private AddMessageActivity target;

  private View view7f090e5e;

  private View view7f090a0b;

  private View view7f0900ea;

  private View view7f0900ff;

  public AddMessageActivity_ViewBinding(AddMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMessageActivity_ViewBinding(final AddMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // The time view is both a bound field and a click source, so it is found once and then cast
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.search_start_time, "field 'tvStartTime' and method 'click'");
    target.tvStartTime = Utils.castView(view, com.calmeno.clb.R.id.search_start_time, "field 'tvStartTime'", TextView.class);
    view7f090e5e = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a quick double tap on the time view runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_message_type, "field 'tvType'", TextView.class);
    target.cetUser = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_message_user, "field 'cetUser'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_message_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetRemark = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_message_remark, "field 'cetRemark'", ClearEditText.class);
    // The back button, add_go and the type row have no field in the activity. They are held only
    // here so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "method 'click'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_message_type_layout, "method 'click'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMessageActivity target = this.target;
    // Calling unbind again throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvType = null;
    target.cetUser = null;
    target.cetPhone = null;
    target.cetRemark = null;

    // Removing the listeners drops their captured references to the activity.
    view7f090e5e.setOnClickListener(null);
    view7f090e5e = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
