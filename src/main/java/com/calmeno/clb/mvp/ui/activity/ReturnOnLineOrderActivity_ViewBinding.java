/*
 * Binds ReturnOnLineOrderActivity's annotated view fields to views found under a root view and
 * clears them again on unbind. The constructor looks up each id and checks its type, and unbind
 * nulls the fields and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class ReturnOnLineOrderActivity_ViewBinding implements Unbinder {
  private ReturnOnLineOrderActivity target;

  @UiThread
  public ReturnOnLineOrderActivity_ViewBinding(ReturnOnLineOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOnLineOrderActivity_ViewBinding(ReturnOnLineOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, which surfaces layout mismatches during creation.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.tvTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_node, "field 'tvNode'", ClearEditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOnLineOrderActivity target = this.target;
    // Clearing the target first makes a second unbind fail loudly instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup = null;
    target.tvTongyi = null;
    target.tvNode = null;
    target.btnOk = null;
    target.recyclerview = null;
  }
}
