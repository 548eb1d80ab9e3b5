/*
 * Binds four of the fragment's views by id to its fields and sets them back to null on unbind.
 * findRequiredViewAsType fails if a view is missing or has another type. The field text4 is bound
 * to R.id.text2.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MemberRechargeFragment_ViewBinding implements Unbinder {
  private MemberRechargeFragment target;

  public MemberRechargeFragment_ViewBinding(MemberRechargeFragment target, View source) {
    this.target = target;

    target.headText1 = Utils.findRequiredViewAsType(source, R.id.head_text1, "field 'headText1'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text4'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberRechargeFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headText1 = null;
    target.text4 = null;
    target.rlBottom = null;
    target.rlTop = null;
  }
}
