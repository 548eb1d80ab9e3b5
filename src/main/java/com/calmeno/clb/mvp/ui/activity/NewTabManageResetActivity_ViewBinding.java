/*
 * Finds the six views of NewTabManageResetActivity under a root view and stores them in its
 * @BindView fields; unbind clears those fields again. No listeners are attached here, because the
 * activity wires its own clicks in initData.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewTabManageResetActivity_ViewBinding implements Unbinder {
  private NewTabManageResetActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public NewTabManageResetActivity_ViewBinding(NewTabManageResetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTabManageResetActivity_ViewBinding(NewTabManageResetActivity target, View source) {
    this.target = target;

    // nav_back and nav_title use the imported R, and the other four ids come from com.calmeno.clb.R;
    // each lookup throws if its id is missing or the view has the wrong type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.clearCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_code, "field 'clearCode'", NewClearEditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabManageResetActivity target = this.target;
    // A second unbind call throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearPhone = null;
    target.clearCode = null;
    // After this field becomes null, the activity's countdown tick and resetCode check it and do
    // nothing.
    target.tvGetCode = null;
    target.tvSubmit = null;
  }
}
