/*
 * ButterKnife binding for MemberSelectActivity: the constructor looks up the search input and the
 * title view in a root view and stores them on the activity. unbind clears both fields and
 * detaches the target, and it may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class MemberSelectActivity_ViewBinding implements Unbinder {
  private MemberSelectActivity target;

  public MemberSelectActivity_ViewBinding(MemberSelectActivity target) {
    // Uses the window's decor view as the root, so the views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MemberSelectActivity_ViewBinding(MemberSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces here at bind time rather than later.
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'editText'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberSelectActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvTitle = null;
  }
}
