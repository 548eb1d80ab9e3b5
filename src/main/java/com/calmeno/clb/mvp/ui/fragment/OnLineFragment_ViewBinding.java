/*
 * Binds the seven view fields of OnLineFragment by ID from a source view and clears them again.
 * The constructor looks up each ID and casts the result to the field's type;
 * findRequiredViewAsType fails if a view is missing or has another type. unbind sets every field
 * and the stored target to null, so a second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OnLineFragment_ViewBinding implements Unbinder {
  private OnLineFragment target;

  public OnLineFragment_ViewBinding(OnLineFragment target, View source) {
    this.target = target;

    // Every lookup runs in the source view passed in, which is the fragment's root view bound in
    // onCreateView.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout_1, "field 'flowlayout1'", TagFlowLayout.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout_2, "field 'flowlayout2'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  @Override
  public void unbind() {
    OnLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above rejects any later unbind call.
    this.target = null;

    target.rlTop = null;
    target.flowlayout1 = null;
    target.flowlayout2 = null;
    target.tvResetEnd = null;
    target.drawerContent = null;
    target.tvConfirmEnd = null;
    target.drawerLayout = null;
  }
}
