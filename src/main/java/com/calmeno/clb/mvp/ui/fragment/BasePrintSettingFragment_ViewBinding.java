/*
 * Connects the fragment's eight view fields to views in the inflated layout by id, and sets them
 * back to null when unbind is called.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BasePrintSettingFragment_ViewBinding implements Unbinder {
  private BasePrintSettingFragment target;

  /**
   * Each lookup is required. A missing id or a view of the wrong type throws, and the field name
   * in the message shows which binding failed.
   */
  public BasePrintSettingFragment_ViewBinding(BasePrintSettingFragment target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    target.tbOut = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_out, "field 'tbOut'", ToggleButton.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.rlWailian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_wailian, "field 'rlWailian'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BasePrintSettingFragment target = this.target;
    // Unbinding works only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null. BasePrintSettingFragment's receiver
    // checks tvState for null for this reason.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvState = null;
    target.tbOut = null;
    target.tvConnect = null;
    target.rlWailian = null;
    target.rlTop = null;
  }
}
