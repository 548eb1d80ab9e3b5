/*
 * Connects the screen's right-hand navigation text and its back view to the activity's click
 * method, using Butter Knife debouncing listeners that pass the tapped view. The constructor finds
 * both views under a root view and keeps them in fields. unbind then clears the target and
 * detaches both listeners, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ScannerAddProductActivity_ViewBinding implements Unbinder {
  private ScannerAddProductActivity target;

  private View view7f090a1b;

  private View view7f090a0b;

  public ScannerAddProductActivity_ViewBinding(ScannerAddProductActivity target) {
    // Searches the window's decor view, so the layout must already be set, because a missing view
    // makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public ScannerAddProductActivity_ViewBinding(final ScannerAddProductActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "method 'click'");
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the kept views from holding a reference to the activity after
    // unbinding.
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
