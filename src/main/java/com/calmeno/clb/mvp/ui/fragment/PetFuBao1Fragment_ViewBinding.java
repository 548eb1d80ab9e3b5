/*
 * ButterKnife binding that finds rlTop in the source view when constructed and clears the field
 * again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class PetFuBao1Fragment_ViewBinding implements Unbinder {
  private PetFuBao1Fragment target;

  public PetFuBao1Fragment_ViewBinding(PetFuBao1Fragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PetFuBao1Fragment target = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
