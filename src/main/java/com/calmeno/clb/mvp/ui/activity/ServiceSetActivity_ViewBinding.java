/*
 * Binds the title text view to mTitle and routes clicks on the back view to the activity's click
 * method, then undoes both in unbind. The back view is kept in a field so unbind can remove its
 * listener later.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ServiceSetActivity_ViewBinding implements Unbinder {
  private ServiceSetActivity target;

  private View view7f090a0b;

  @UiThread
  public ServiceSetActivity_ViewBinding(ServiceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSetActivity_ViewBinding(final ServiceSetActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on back reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSetActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // holds through target.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
