/*
 * Connects the fields of NewPrintFosterConsumePvwActivity to its views and clears them again. The
 * one-argument constructor searches from the window's decor view, so the layout must already be
 * set. Each lookup throws if the id is missing or the view has a different type. unbind nulls
 * every field and the stored target.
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

public class NewPrintFosterConsumePvwActivity_ViewBinding implements Unbinder {
  private NewPrintFosterConsumePvwActivity target;

  public NewPrintFosterConsumePvwActivity_ViewBinding(NewPrintFosterConsumePvwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintFosterConsumePvwActivity_ViewBinding(NewPrintFosterConsumePvwActivity target,
      View source) {
    this.target = target;

    // Unqualified ids come from the imported R class, and the com.calmeno.clb ids are written out in
    // full, matching how the activity declares each field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewPrintFosterConsumePvwActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivLogo = null;
    target.recyclerview = null;
    target.ivQrCode = null;
  }
}
