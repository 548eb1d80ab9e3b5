/*
 * Connects a NewSeleteGiftProOrSerActivity to its views: it finds the three bottom text views and
 * the bottom RelativeLayout under a root view and stores them in the activity's fields. Clicks on
 * the three text views all go to the activity's single onViewClicked method through debouncing
 * listeners. The clickable views are also kept in this object, so unbind can detach their
 * listeners after the activity's fields have been nulled. Every lookup is required, so a layout
 * missing any of these ids fails during construction. unbind may run only once.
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

public class NewSeleteGiftProOrSerActivity_ViewBinding implements Unbinder {
  private NewSeleteGiftProOrSerActivity target;

  private View tvSeleteBottomView;
  private View tvClearView;
  private View tvSubmitView;

  @UiThread
  public NewSeleteGiftProOrSerActivity_ViewBinding(NewSeleteGiftProOrSerActivity target) {
    // Uses the window's decor view as the root, so the ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSeleteGiftProOrSerActivity_ViewBinding(final NewSeleteGiftProOrSerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClicked'");
    target.tvSeleteBottom = Utils.castView(view, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    // Kept here, not read back from the target, because unbind clears the target's field before it
    // removes this listener.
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
    NewSeleteGiftProOrSerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail the null check above instead of
    // touching views that were already released.
    this.target = null;

    target.tvSeleteBottom = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.rlButtom = null;

    tvSeleteBottomView.setOnClickListener(null);
    tvSeleteBottomView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
