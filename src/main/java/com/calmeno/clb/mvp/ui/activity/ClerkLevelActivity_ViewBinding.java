/*
 * Binds ClerkLevelActivity's title and right-hand text views and routes clicks on that text and on
 * the back button to target.click through debouncing listeners. unbind clears both fields and both
 * listeners, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ClerkLevelActivity_ViewBinding implements Unbinder {
  private ClerkLevelActivity target;

  private View view7f090a1b;

  private View view7f090a0b;

  public ClerkLevelActivity_ViewBinding(ClerkLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClerkLevelActivity_ViewBinding(final ClerkLevelActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // nav_right_text2 serves as both the tvRight2 field and a click target, so one lookup is cast
    // into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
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
    ClerkLevelActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight2 = null;

    // The listeners hold target, so they are detached here so that the activity can be released.
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
