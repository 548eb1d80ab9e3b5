/*
 * Binds MeituanBindActivity's three view fields and routes taps on the copy button to onViewClick,
 * then undoes both in unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MeituanBindActivity_ViewBinding implements Unbinder {
  private MeituanBindActivity target;

  /**
   * Kept only so unbind can detach the click listener set on it. The button is not exposed as a
   * field on the activity.
   */
  private View tvCopyView;

  @UiThread
  public MeituanBindActivity_ViewBinding(MeituanBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeituanBindActivity_ViewBinding(final MeituanBindActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_content, "field 'tv_content'", TextView.class);
    // findRequiredView without a type is enough here, because the only call made on the view is
    // setOnClickListener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_copy, "method 'onViewClick'");
    tvCopyView = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so a
    // quick double tap triggers a single onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tv_content = null;

    // Removing the listener stops a late tap from calling into an activity whose fields are now
    // null.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
