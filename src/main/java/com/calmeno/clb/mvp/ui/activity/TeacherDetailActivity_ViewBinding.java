/*
 * Looks up the views of TeacherDetailActivity by id, assigns them to its fields and clears them
 * again later. Every lookup is required, so a missing id or a view of the wrong type throws when
 * the binding is built. unbind nulls all nine fields and may run only once. After unbind, the
 * activity's view fields are null, which is why its delayed refresh callback checks
 * mSwipeRefreshLayout before using it.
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

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.tatavet.R;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  private TeacherDetailActivity target;

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    // With no root given, the lookup searches the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The ids mix two R classes, and each one must resolve to a view in activity_teacher_detail or
    // a layout it includes.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.stickImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the binding as used.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.stickImg = null;
    target.tvLogo = null;
    target.tvInfo = null;
    target.dragfloatactionbutton = null;
    target.rlGroup = null;
  }
}
