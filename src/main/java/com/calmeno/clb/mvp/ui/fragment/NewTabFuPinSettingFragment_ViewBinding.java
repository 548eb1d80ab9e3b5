/*
 * ButterKnife binding between the fragment and its layout. The constructor finds each required
 * view in the source view and casts it where a field needs it. It assigns the results to the
 * fragment's fields and routes clicks on the two row layouts to onViewClicked through debouncing
 * listeners. The row views are kept so that unbind can detach their listeners and null the
 * fragment's fields. unbind works once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewTabFuPinSettingFragment_ViewBinding implements Unbinder {
  private NewTabFuPinSettingFragment target;

  private View rlGuanggaoView;

  private View rlXiaojiView;

  public NewTabFuPinSettingFragment_ViewBinding(final NewTabFuPinSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a ToggleButton, and
    // the quoted field name goes into that error message.
    target.togXiaoji = Utils.findRequiredViewAsType(source, R.id.tog_xiaoji, "field 'togXiaoji'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.rl_guanggao, "field 'rlGuanggao' and method 'onViewClicked'");
    target.rlGuanggao = Utils.castView(view, R.id.rl_guanggao, "field 'rlGuanggao'", RelativeLayout.class);
    rlGuanggaoView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_xiaoji has no field on the fragment, only the click method, so the view is kept only in
    // rlXiaojiView to clear its listener later.
    view = Utils.findRequiredView(source, R.id.rl_xiaoji, "method 'onViewClicked'");
    rlXiaojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabFuPinSettingFragment target = this.target;
    // A null target means unbind already ran, so the binding refuses to clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togXiaoji = null;
    target.rlGuanggao = null;

    rlGuanggaoView.setOnClickListener(null);
    rlGuanggaoView = null;
    rlXiaojiView.setOnClickListener(null);
    rlXiaojiView = null;
  }
}
