/*
 * ButterKnife binding that looks up every @BindView field of the reminder activity by id under a
 * root view and assigns it. unbind later clears those fields. Construction must come before any
 * use of the fields, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;
import com.calmeno.tatavet.R;

public class NewAutomaticReminderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks that the bindings are already cleared.
   */
  private NewAutomaticReminderActivity target;

  public NewAutomaticReminderActivity_ViewBinding(NewAutomaticReminderActivity target) {
    // The one-argument form uses the window's decor view as the root, so the whole window content
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewAutomaticReminderActivity_ViewBinding(NewAutomaticReminderActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // field description names the failing field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clerkNameTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clerk_name_tis, "field 'clerkNameTis'", RecordTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvQuchongType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_quchong_type, "field 'tvQuchongType'", TextView.class);
    target.cedPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_phone, "field 'cedPhone'", ClearEditText.class);
    target.clerkAttribute = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clerk_attribute, "field 'clerkAttribute'", RecordTextView.class);
    target.cedName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_name, "field 'cedName'", ClearEditText.class);
    target.cedPatname = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_patname, "field 'cedPatname'", ClearEditText.class);
    target.memberUserSaveLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.member_user_save_layout, "field 'memberUserSaveLayout'", RelativeLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rlQuchongType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_quchong_type, "field 'rlQuchongType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewAutomaticReminderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing. target is cleared before the
    // fields so the state is marked first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.navBack = null;
    target.navTitle = null;
    target.tvTime = null;
    target.clerkNameTis = null;
    target.tvType = null;
    target.tvQuchongType = null;
    target.cedPhone = null;
    target.clerkAttribute = null;
    target.cedName = null;
    target.cedPatname = null;
    target.memberUserSaveLayout = null;
    target.btnSubmit = null;
    target.rlQuchongType = null;
  }
}
