/*
 * Assigns the fragment's six annotated view fields from the inflated layout and sets them to null
 * on unbind. findRequiredViewAsType throws if an id is absent or a view is not the expected class.
 * So the layout must contain nav_back, nav_title, nav_right, iv_logo, recyclerview and iv_qr_code,
 * each with a matching type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class BasePrintOpenCradPrintFragment_ViewBinding implements Unbinder {
  private BasePrintOpenCradPrintFragment target;

  public BasePrintOpenCradPrintFragment_ViewBinding(BasePrintOpenCradPrintFragment target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // nav_right, iv_logo and iv_qr_code take their ids from com.calmeno.clb.R and the rest from
    // com.calmeno.tatavet.R, matching the fragment's annotations.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    BasePrintOpenCradPrintFragment target = this.target;
    // A second unbind throws because target is already null. Clearing target first also stops this
    // binding from holding on to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fields are null, so any use before the next bind throws a
    // NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivLogo = null;
    target.recyclerview = null;
    target.ivQrCode = null;
  }
}
