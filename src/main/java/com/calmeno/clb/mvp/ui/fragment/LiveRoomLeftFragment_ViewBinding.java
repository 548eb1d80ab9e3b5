/*
 * Binds LiveRoomLeftFragment's views from the inflated root. The constructor sets rl_title and
 * attaches a debouncing click listener to iv_close_left that forwards to onClick. unbind clears
 * the field and detaches the listener.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LiveRoomLeftFragment_ViewBinding implements Unbinder {
  private LiveRoomLeftFragment target;

  /**
   * The close button is kept here so that unbind can detach its listener.
   */
  private View view7f0906f2;

  public LiveRoomLeftFragment_ViewBinding(final LiveRoomLeftFragment target, View source) {
    this.target = target;

    View view;
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_left, "method 'onClick'");
    view7f0906f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveRoomLeftFragment target = this.target;
    // unbind works only once; target is cleared afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;

    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
  }
}
