/*
 * Connects SendOnLineOrderActivity's fields to views in its layout and releases them again. The
 * one-argument constructor searches the window's decor view; each lookup fails with an exception
 * quoting its description string when the view is missing, and castView checks the view's type.
 * tv_peisong and btn_ok also get DebouncingOnClickListener handlers that forward to onViewClicked
 * and drop repeat clicks arriving before the first is handled. unbind nulls every bound field and
 * removes both click listeners, and throws IllegalStateException on a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class SendOnLineOrderActivity_ViewBinding implements Unbinder {
  private SendOnLineOrderActivity target;

  private View tvPeisongView;
  private View btnOkView;

  public SendOnLineOrderActivity_ViewBinding(SendOnLineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendOnLineOrderActivity_ViewBinding(final SendOnLineOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
    target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    tvPeisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_num, nav_back and nav_title are resolved from com.calmeno.tatavet.R, the other ids from
    // this module's R.
    target.tvNum = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_num, "field 'tvNum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.rlWuliu = Utils.findRequiredViewAsType(source, R.id.rl_wuliu, "field 'rlWuliu'", RelativeLayout.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendOnLineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeisong = null;
    target.tvNum = null;
    target.btnOk = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvWuliu = null;
    target.rlWuliu = null;
    target.rlNum = null;

    tvPeisongView.setOnClickListener(null);
    tvPeisongView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
