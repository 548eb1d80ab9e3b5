/*
 * Binds the finish screen's views for LiveViewerFinishActivity. It finds the back image and the
 * title text in a given root view and stores them on the activity. It routes confirm-button clicks
 * to the activity's onClick through a debouncing listener. unbind reverses all of this and may run
 * only once.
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

public class LiveViewerFinishActivity_ViewBinding implements Unbinder {
  private LiveViewerFinishActivity target;

  /**
   * Kept so unbind can detach the click listener from the confirm button.
   */
  private View view7f0901b6;

  @UiThread
  public LiveViewerFinishActivity_ViewBinding(LiveViewerFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveViewerFinishActivity_ViewBinding(final LiveViewerFinishActivity target, View source) {
    this.target = target;

    View view;
    target.nav_back = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'nav_back'", ImageView.class);
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.btn_confirm, "method 'onClick'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewerFinishActivity target = this.target;
    // A second unbind fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_back = null;
    target.nav_title = null;

    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
