/*
 * Binds the activity's five view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the other searches any given root.
 * Every lookup is required, so a missing or wrongly typed view fails at bind time with the field
 * name in the message.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class PosterQRCodeUpdataActivity_ViewBinding implements Unbinder {
  private PosterQRCodeUpdataActivity target;

  public PosterQRCodeUpdataActivity_ViewBinding(PosterQRCodeUpdataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterQRCodeUpdataActivity_ViewBinding(PosterQRCodeUpdataActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Navigation ids come from the imported R class and the rest from com.calmeno.clb.R, matching
    // the activity's annotations.
    target.editTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_title, "field 'editTitle'", ClearEditText.class);
    target.iv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    PosterQRCodeUpdataActivity target = this.target;
    // unbind works once; a second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.editTitle = null;
    target.iv = null;
    target.tvSubmit = null;
  }
}
