/*
 * Binds tvName and tvTime of a MemberVaccineRecordAapter to views found by id in a source view,
 * and clears them on unbind. Both ids must exist in source as TextViews, and unbind may be called
 * only once.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MemberVaccineRecordAapter_ViewBinding implements Unbinder {
  private MemberVaccineRecordAapter target;

  public MemberVaccineRecordAapter_ViewBinding(MemberVaccineRecordAapter target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberVaccineRecordAapter target = this.target;
    // A second unbind finds target already null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
  }
}
