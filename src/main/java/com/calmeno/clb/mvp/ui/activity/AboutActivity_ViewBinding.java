/*
 * Binds the four clickable rows of AboutActivity by id from a root view, stores each in its field
 * and attaches a DebouncingOnClickListener that passes the click to onViewClicked. The row views
 * are also kept in this binder's own fields so unbind can remove the listeners. unbind clears the
 * activity fields and these references, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept apart from the activity fields so unbind can still detach the listeners after it has
   * cleared those fields.
   */
  private View rlWeixinView;
  private View tlCallView;
  private View tlSymbiosisView;
  private View tlWebView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument constructor searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout;
    // castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_call, "field 'tlCall' and method 'onViewClicked'");
    target.tlCall = Utils.castView(view, R.id.tl_call, "field 'tlCall'", RelativeLayout.class);
    tlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_symbiosis, "field 'tlSymbiosis' and method 'onViewClicked'");
    target.tlSymbiosis = Utils.castView(view, R.id.tl_symbiosis, "field 'tlSymbiosis'", RelativeLayout.class);
    tlSymbiosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_web, "field 'tlWeb' and method 'onViewClicked'");
    target.tlWeb = Utils.castView(view, R.id.tl_web, "field 'tlWeb'", RelativeLayout.class);
    tlWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWeixin = null;
    target.tlCall = null;
    target.tlSymbiosis = null;
    target.tlWeb = null;

    // Removing each listener stops later clicks from reaching the activity after unbinding.
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    tlCallView.setOnClickListener(null);
    tlCallView = null;
    tlSymbiosisView.setOnClickListener(null);
    tlSymbiosisView = null;
    tlWebView.setOnClickListener(null);
    tlWebView = null;
  }
}
