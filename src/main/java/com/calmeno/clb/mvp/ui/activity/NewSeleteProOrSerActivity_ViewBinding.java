/*
 * Binds NewSeleteProOrSerActivity to its layout. It finds the selected-count label, the clear and
 * submit text views and the bottom bar under a root view, and sets the activity's fields. Taps on
 * the three text views are debounced and go to the activity's onViewClicked, which tells them
 * apart by view id. This object keeps its own references to the clicked views so it can remove
 * their listeners in unbind. Construction fails if any id is missing from the layout, and a second
 * unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewSeleteProOrSerActivity_ViewBinding implements Unbinder {
  private NewSeleteProOrSerActivity target;

  private View tvSeleteBottomView;
  private View tvClearView;
  private View tvSubmitView;

  @UiThread
  public NewSeleteProOrSerActivity_ViewBinding(NewSeleteProOrSerActivity target) {
    // Binds against the decor view, so any id in the activity's window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSeleteProOrSerActivity_ViewBinding(final NewSeleteProOrSerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClicked'");
    target.tvSeleteBottom = Utils.castView(view, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    // Saved so the listener can be removed in unbind, after the activity's own field is set to
    // null.
    tvSeleteBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSeleteProOrSerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, so a repeated call stops at the check above.
    this.target = null;

    target.tvSeleteBottom = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.rlButtom = null;

    // Removing the listeners stops the anonymous listeners, which capture the activity, from
    // keeping it reachable after unbind.
    tvSeleteBottomView.setOnClickListener(null);
    tvSeleteBottomView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
