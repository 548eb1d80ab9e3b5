/*
 * Binds the preview activity's six @BindView fields to views found under a root view and clears
 * them again on unbind. The single-argument constructor uses the window's decor view as that root.
 * Each lookup is required and typed, so a missing id or wrong view class fails immediately.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class NewPrintFosterProtocolPvwActivity_ViewBinding implements Unbinder {
  private NewPrintFosterProtocolPvwActivity target;

  public NewPrintFosterProtocolPvwActivity_ViewBinding(NewPrintFosterProtocolPvwActivity target) {
    // Using the decor view means the content view must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterProtocolPvwActivity_ViewBinding(NewPrintFosterProtocolPvwActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view is not the
    // stated class; the quoted field name goes into that error message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterProtocolPvwActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once bindings are released.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivLogo = null;
    target.recyclerview = null;
    target.ivQrCode = null;
  }
}
