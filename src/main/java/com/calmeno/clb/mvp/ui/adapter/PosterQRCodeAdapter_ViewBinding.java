/*
 * Fills PosterQRCodeAdapter's four annotated view fields from a source view and clears them again
 * on unbind. Each lookup must find a view of the given type under the given id, or the ButterKnife
 * helper throws with the field name in its message. unbind works once; a second call throws
 * IllegalStateException because target is nulled the first time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class PosterQRCodeAdapter_ViewBinding implements Unbinder {
  private PosterQRCodeAdapter target;

  public PosterQRCodeAdapter_ViewBinding(PosterQRCodeAdapter target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PosterQRCodeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.iv = null;
    target.tvName = null;
    target.rlBg = null;
  }
}
