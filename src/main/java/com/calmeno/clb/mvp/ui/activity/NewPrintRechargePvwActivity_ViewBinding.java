/*
 * Fills the six view fields of NewPrintRechargePvwActivity through id lookups and clears them
 * again in unbind. The ids for navBack, navTitle and recyclerview come from com.calmeno.tatavet.R,
 * and the other three come from com.calmeno.clb.R. Each lookup is required and checked against the
 * field's type, so a missing id or a wrong view class throws while the screen is being bound.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class NewPrintRechargePvwActivity_ViewBinding implements Unbinder {
  private NewPrintRechargePvwActivity target;

  @UiThread
  public NewPrintRechargePvwActivity_ViewBinding(NewPrintRechargePvwActivity target) {
    // Searches the whole window through its decor view, so it only finds views once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPrintRechargePvwActivity_ViewBinding(NewPrintRechargePvwActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPrintRechargePvwActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding its views after unbind.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivLogo = null;
    target.recyclerview = null;
    target.ivQrCode = null;
  }
}
