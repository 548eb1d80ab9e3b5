/*
 * Looks up each view of ScheduleDetailActivity's layout and assigns it to the matching field, and
 * routes back-button clicks to onViewClicked. unbind reverses this by clearing the fields and
 * detaching the click listener, and it can run only once per instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ScheduleDetailActivity_ViewBinding implements Unbinder {
  private ScheduleDetailActivity target;

  /**
   * Keeps a reference to the back view so that unbind can remove its click listener.
   */
  private View view7f090a0b;

  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleDetailActivity_ViewBinding(final ScheduleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // goes into the error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The navigation views are looked up through the imported R class, and these views through
    // com.calmeno.clb.R.
    target.tvTilte = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", TextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", TextView.class);
    target.tvRose = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_rose, "field 'tvRose'", TextView.class);
    target.clearRose = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_rose, "field 'clearRose'", TextView.class);
    target.tvYuyue = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    target.tbUp = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_up, "field 'tbUp'", ToggleButton.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleDetailActivity target = this.target;
    // A second call to unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTilte = null;
    target.clearName = null;
    target.clearPhone = null;
    target.tvRose = null;
    target.clearRose = null;
    target.tvYuyue = null;
    target.tbUp = null;
    target.recycleview = null;

    // Detaching the listener stops the view from holding on to this binding after it is cleared.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
