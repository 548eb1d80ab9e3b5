/*
 * Wires NewScannerAuthorizationActivity to its layout. The constructor finds the title text view
 * and two clickable views under a root view and sends both clicks to target.click. unbind later
 * clears that field and both listeners, and works once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewScannerAuthorizationActivity_ViewBinding implements Unbinder {
  private NewScannerAuthorizationActivity target;

  /**
   * Kept so unbind can detach the listener; view7f090a0b serves the same purpose for the back
   * view.
   */
  private View view7f090a1b;

  private View view7f090a0b;

  public NewScannerAuthorizationActivity_ViewBinding(NewScannerAuthorizationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewScannerAuthorizationActivity_ViewBinding(final NewScannerAuthorizationActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "method 'click'");
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same click method, which receives the tapped view to tell them
        // apart.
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
    NewScannerAuthorizationActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;

    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
