/*
 * The view binding that wires tv_ok in the logout popup to onClickView. It stores the target and
 * the button, and unbind releases both.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LogoutPopupView_ViewBinding implements Unbinder {
  private LogoutPopupView target;

  private View okView;

  public LogoutPopupView_ViewBinding(LogoutPopupView target) {
    this(target, target);
  }

  public LogoutPopupView_ViewBinding(final LogoutPopupView target, View source) {
    this.target = target;

    View view;
    // Throws if source has no tv_ok. The text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickView'");
    okView = view;
    // The debouncing listener drops taps that arrive too quickly after one another before
    // forwarding to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
