/*
 * Links ScannerProductActivity's bound fields and its nav_back click to views found under a root
 * view, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * the root. Required lookups throw when a view is missing or has the wrong type, and the message
 * names the field. nav_back gets a debouncing listener that forwards to target.click.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ScannerProductActivity_ViewBinding implements Unbinder {
  private ScannerProductActivity target;

  private View viewNavBack;

  @UiThread
  public ScannerProductActivity_ViewBinding(ScannerProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerProductActivity_ViewBinding(final ScannerProductActivity target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerProductActivity target = this.target;
    // unbind works once; after the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvGo = null;
    target.mTitle = null;

    // Removing the listener drops the view's reference to the activity.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
