/*
 * Finds each view field of LiveInformationActivity under a root view and stores it on the
 * activity, then clears all of them again on unbind. Construction fills every field in one pass.
 * Unbind may run only once, and it drops both the target reference and each view reference, so the
 * activity no longer holds its views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class LiveInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null afterwards is how a repeated
   * unbind is detected.
   */
  private LiveInformationActivity target;

  public LiveInformationActivity_ViewBinding(LiveInformationActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // activity before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public LiveInformationActivity_ViewBinding(LiveInformationActivity target, View source) {
    this.target = target;

    // The nav ids come from the com.calmeno.tatavet R class, while the other views use com.calmeno.clb.R.
    // Both id sets must exist in the same inflated layout.
    target.nav_back = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'nav_back'", ImageView.class);
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    // Each lookup throws IllegalStateException when the id is not found or the view is not of the
    // given class, and the quoted field name appears in that message.
    target.iv_head = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.et_userName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_userName, "field 'et_userName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_WX = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_WX, "field 'et_WX'", EditText.class);
    target.et_detailedAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_detailedAddress, "field 'et_detailedAddress'", EditText.class);
    target.et_unit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_unit, "field 'et_unit'", EditText.class);
    target.et_goodAt = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_goodAt, "field 'et_goodAt'", EditText.class);
    target.et_self_intro = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_self_intro, "field 'et_self_intro'", EditText.class);
    // The five check boxes are bound one by one, and nothing here links them into a single-choice
    // group.
    target.checkbox_md = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.checkbox_md, "field 'checkbox_md'", CheckBox.class);
    target.checkbox_zs = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.checkbox_zs, "field 'checkbox_zs'", CheckBox.class);
    target.checkbox_jn = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.checkbox_jn, "field 'checkbox_jn'", CheckBox.class);
    target.checkbox_zx = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.checkbox_zx, "field 'checkbox_zx'", CheckBox.class);
    target.checkbox_other = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.checkbox_other, "field 'checkbox_other'", CheckBox.class);
    // The confirm control is bound as a TextView, so callers only get TextView methods through
    // this field.
    target.btn_confirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveInformationActivity target = this.target;
    // A repeated unbind fails at once instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields gets null, and calling methods on
    // them throws NullPointerException.
    target.nav_back = null;
    target.nav_title = null;
    target.iv_head = null;
    target.et_userName = null;
    target.et_phone = null;
    target.et_WX = null;
    target.et_detailedAddress = null;
    target.et_unit = null;
    target.et_goodAt = null;
    target.et_self_intro = null;
    target.checkbox_md = null;
    target.checkbox_zs = null;
    target.checkbox_jn = null;
    target.checkbox_zx = null;
    target.checkbox_other = null;
    target.btn_confirm = null;
  }
}
