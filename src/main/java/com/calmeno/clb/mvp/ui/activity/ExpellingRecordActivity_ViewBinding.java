/*
 * Binds the activity's @BindView fields to views and clears them again. The one-argument
 * constructor searches the window's decor view, and each field is looked up by resource id with a
 * required, type-checked lookup. unbind nulls every field and forgets the target.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ExpellingRecordActivity_ViewBinding implements Unbinder {
  private ExpellingRecordActivity target;

  @UiThread
  public ExpellingRecordActivity_ViewBinding(ExpellingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpellingRecordActivity_ViewBinding(ExpellingRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout lacking any of these ids cannot be bound.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Some ids come from com.calmeno.clb.R and others from com.calmeno.tatavet.R, matching the annotations
    // on the activity's fields.
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_empty, "field 'relativeLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.empty_icon, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpellingRecordActivity target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText1 = null;
    target.navRightText2 = null;
    target.recyclerView = null;
    target.relativeLayout = null;
    target.swipeRefreshLayout = null;
    target.rlTop = null;
    target.tvEmpty = null;
  }
}
