/*
 * Assigns PosterSaveAdapter's three annotated view fields from a source view and nulls them on
 * unbind. A lookup throws if the view is missing or of another type. A second unbind throws
 * IllegalStateException, since target is cleared on the first.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class PosterSaveAdapter_ViewBinding implements Unbinder {
  private PosterSaveAdapter target;

  public PosterSaveAdapter_ViewBinding(PosterSaveAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PosterSaveAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.checkbox = null;
  }
}
