/*
 * Connects the popup's tv_ok view to onViewClick through a debouncing click listener, and removes
 * that listener in unbind. The one-argument constructor searches the popup itself for the view,
 * and unbind may run only once because it clears target.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class InputDistributionPopup_ViewBinding implements Unbinder {
  private InputDistributionPopup target;

  private View tvOk;

  public InputDistributionPopup_ViewBinding(InputDistributionPopup target) {
    this(target, target);
  }

  public InputDistributionPopup_ViewBinding(final InputDistributionPopup target, View source) {
    this.target = target;

    View view;
    // The description string names the handler method in the error ButterKnife raises when tv_ok
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    tvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputDistributionPopup target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOk.setOnClickListener(null);
    tvOk = null;
  }
}
