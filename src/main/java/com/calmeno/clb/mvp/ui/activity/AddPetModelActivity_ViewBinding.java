/*
 * Looks up five views by id under a root view, stores each in a field of AddPetModelActivity with
 * the field's declared type, and sets those fields back to null on unbind. The one-argument
 * constructor searches the activity's window decor view. The two-argument one can search any root.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class AddPetModelActivity_ViewBinding implements Unbinder {
  private AddPetModelActivity target;

  public AddPetModelActivity_ViewBinding(AddPetModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPetModelActivity_ViewBinding(AddPetModelActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is missing or the
    // view has a different type. The last three ids come from com.calmeno.clb.R rather than
    // com.calmeno.tatavet.R, so the searched layout must carry ids from both.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.edtNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_notes, "field 'edtNote'", ClearEditText.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPetModelActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of silently clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.edtNote = null;
    target.tvUpload = null;
    target.iv = null;
  }
}
