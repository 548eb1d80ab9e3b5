/*
 * Binds NewFosterManageActivity's navRight TextView, sends its clicks to onViewClicked, and undoes
 * both in unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewFosterManageActivity_ViewBinding implements Unbinder {
  private NewFosterManageActivity target;

  private View navRightView;

  public NewFosterManageActivity_ViewBinding(NewFosterManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterManageActivity_ViewBinding(final NewFosterManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if nav_right is absent, naming the field and method in the message;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    // The debouncing listener drops quick repeat taps, so one tap opens one guide screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterManageActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navRight = null;

    navRightView.setOnClickListener(null);
    navRightView = null;
  }
}
