/*
 * Binds the swipe container and title text of a ProjectItemHolder by id, and clears both on
 * unbind, which may be called only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class ProjectItemHolder_ViewBinding implements Unbinder {
  private ProjectItemHolder target;

  public ProjectItemHolder_ViewBinding(ProjectItemHolder target, View source) {
    this.target = target;

    // Either lookup throws, naming the field, when its id is missing from the row layout or refers
    // to a view of another type.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
  }
}
