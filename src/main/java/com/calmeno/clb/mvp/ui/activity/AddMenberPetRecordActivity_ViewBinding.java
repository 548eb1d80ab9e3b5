/*
 * Binds AddMenberPetRecordActivity's view fields to views found under a root, and routes clicks on
 * nav_back and tv_time to onViewClicked. unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root. The click views are also kept in this object's own fields,
 * because unbind still needs them after the activity's fields are cleared.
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

public class AddMenberPetRecordActivity_ViewBinding implements Unbinder {
  private AddMenberPetRecordActivity target;

  private View view7f090a0b;

  private View view7f09160e;

  public AddMenberPetRecordActivity_ViewBinding(AddMenberPetRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMenberPetRecordActivity_ViewBinding(final AddMenberPetRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the root lacks this id, so the
    // layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f09160e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMenberPetRecordActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.tvTime = null;
    target.tvPrint = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f09160e.setOnClickListener(null);
    view7f09160e = null;
  }
}
