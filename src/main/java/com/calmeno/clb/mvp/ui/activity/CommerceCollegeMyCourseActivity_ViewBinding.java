/*
 * Finds the course list screen's six views by id and stores each one in the matching activity
 * field, and unbind sets those fields back to null. The one-argument constructor searches the
 * window's decor view, so the content layout must already be set. unbind works only once, and a
 * second call throws.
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

public class CommerceCollegeMyCourseActivity_ViewBinding implements Unbinder {
  private CommerceCollegeMyCourseActivity target;

  public CommerceCollegeMyCourseActivity_ViewBinding(CommerceCollegeMyCourseActivity target) {
    // Searching from the decor view covers the whole window, including the layout set by initView.
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeMyCourseActivity_ViewBinding(CommerceCollegeMyCourseActivity target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type throws here, and the message names the field. The ids
    // come from both com.calmeno.tatavet.R and com.calmeno.clb.R, so each one must exist in the class
    // used.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeMyCourseActivity target = this.target;
    // Clearing twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code that runs later, such as the
    // delayed refresh, has to check them for null.
    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.dragfloatactionbutton = null;
    target.rlGroup = null;
  }
}
