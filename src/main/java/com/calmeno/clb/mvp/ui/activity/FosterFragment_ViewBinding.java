// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires five views inside source to the fragment's onclick and keeps each one in a field here so
 * unbind can remove its listener; no view is stored on the fragment itself.
 */
public class FosterFragment_ViewBinding implements Unbinder {
  private FosterFragment target;

  private View view7f0918cf;

  private View view7f0917d6;

  private View view7f0917d7;

  private View view7f0917d5;

  private View view7f0917d4;

  @UiThread
  public FosterFragment_ViewBinding(final FosterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with the method named in the message, so all five views
    // must be present in source.
    view = Utils.findRequiredView(source, R.id.empty_icon, "method 'onclick'");
    view7f0918cf = view;
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share onclick, which must tell them apart by the view it is given.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn_cancel, "method 'onclick'");
    view7f0917d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn_ok, "method 'onclick'");
    view7f0917d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_end_time, "method 'onclick'");
    view7f0917d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_start_time, "method 'onclick'");
    view7f0917d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws; the target is cleared first so the fragment is no longer referenced
    // from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners stops the views from keeping the fragment reachable through them.
    view7f0918cf.setOnClickListener(null);
    view7f0918cf = null;
    view7f0917d6.setOnClickListener(null);
    view7f0917d6 = null;
    view7f0917d7.setOnClickListener(null);
    view7f0917d7 = null;
    view7f0917d5.setOnClickListener(null);
    view7f0917d5 = null;
    view7f0917d4.setOnClickListener(null);
    view7f0917d4 = null;
  }
}
