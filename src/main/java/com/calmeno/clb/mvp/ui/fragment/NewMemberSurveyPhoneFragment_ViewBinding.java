/*
 * Wires eight views from a layout root into the matching fields of a NewMemberSurveyPhoneFragment
 * when constructed, and nulls those fields again when unbind is called. Each lookup goes through
 * findRequiredViewAsType, which fails with a message naming the field if the id is absent or the
 * view has another type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewMemberSurveyPhoneFragment_ViewBinding implements Unbinder {
  private NewMemberSurveyPhoneFragment target;

  /**
   * The source is the inflated root that the ids are searched under. The target is kept so that
   * unbind can reach the same fields later.
   */
  public NewMemberSurveyPhoneFragment_ViewBinding(NewMemberSurveyPhoneFragment target, View source) {
    this.target = target;

    target.recyclerviewGk = Utils.findRequiredViewAsType(source, R.id.recyclerview_gk, "field 'recyclerviewGk'", RecyclerView.class);
    target.recyclerviewLove = Utils.findRequiredViewAsType(source, R.id.recyclerview_love, "field 'recyclerviewLove'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvMemberDetail = Utils.findRequiredViewAsType(source, R.id.tv_member_detail, "field 'tvMemberDetail'", TextView.class);
    target.tvMemberPat = Utils.findRequiredViewAsType(source, R.id.tv_member_pat, "field 'tvMemberPat'", TextView.class);
    target.ivMemeber = Utils.findRequiredViewAsType(source, R.id.iv_memeber, "field 'ivMemeber'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMemberSurveyPhoneFragment target = this.target;
    // Unbind may run once per binding. After target has been cleared, a second call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewGk = null;
    target.recyclerviewLove = null;
    target.tvMore = null;
    target.tvMemberDetail = null;
    target.tvMemberPat = null;
    target.ivMemeber = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
  }
}
