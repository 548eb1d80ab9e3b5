/*
 * Finds each bound view of the message activity in a root view and stores it in the matching
 * activity field, then clears those fields again on unbind. Each lookup fails with an exception
 * naming the field if the id is missing or the view has another type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.tatavet.R;

public class CommerceCollegeMyMessageActivity_ViewBinding implements Unbinder {
  private CommerceCollegeMyMessageActivity target;

  public CommerceCollegeMyMessageActivity_ViewBinding(CommerceCollegeMyMessageActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeMyMessageActivity_ViewBinding(CommerceCollegeMyMessageActivity target,
      View source) {
    this.target = target;

    // Ids come from two R classes, so each field uses the same class as its @BindView annotation.
    target.navBack = Utils.findRequiredViewAsType(source,
            R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navImg = Utils.findRequiredViewAsType(source,
            com.calmeno.clb.R.id.nav_img, "field 'navImg'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source,
            R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRightText2 = Utils.findRequiredViewAsType(source,
            com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
        target.navRllayout = Utils.findRequiredViewAsType(source,
            com.calmeno.clb.R.id.nav_rllayout, "field 'navRllayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source,
            R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
            com.calmeno.clb.R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source,
            com.calmeno.clb.R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
        target.rlGroup = Utils.findRequiredViewAsType(source,
            com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeMyMessageActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, and any later use of them sees null.
    target.navBack = null;
    target.navImg = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.navRllayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.dragfloatactionbutton = null;
    target.rlGroup = null;
  }
}
