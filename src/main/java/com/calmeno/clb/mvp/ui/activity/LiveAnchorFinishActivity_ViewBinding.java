/*
 * Wires LiveAnchorFinishActivity's btn_confirm click to its onClick, starting lookups from the
 * window decor view. There is no field binding, so unbind only detaches the click listener and
 * throws if it is called twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LiveAnchorFinishActivity_ViewBinding implements Unbinder {
  private LiveAnchorFinishActivity target;

  private View view7f0901b6;

  public LiveAnchorFinishActivity_ViewBinding(LiveAnchorFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveAnchorFinishActivity_ViewBinding(final LiveAnchorFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // Found only as a click source; no field on the activity receives this view, and a missing id
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f0901b6 = view;
    // Debounced listener: rapid repeat clicks are dropped before target.onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveAnchorFinishActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listener releases the anonymous listener that captures the activity.
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
