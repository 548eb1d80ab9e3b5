/*
 * Assigns a DaiLiShangHolder's swipe layout and four TextViews from the given row view by id,
 * failing at once if any is missing or of the wrong type. unbind nulls them again. It clears the
 * holder reference before the fields and throws if that reference was already cleared.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class DaiLiShangHolder_ViewBinding implements Unbinder {
  private DaiLiShangHolder target;

  public DaiLiShangHolder_ViewBinding(DaiLiShangHolder target, View source) {
    this.target = target;

    // The same item_status view also gets a click listener in the holder's constructor.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.item_remain, "field 'tvRemain'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.item_total, "field 'tvTotal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DaiLiShangHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvRemain = null;
    target.tvTotal = null;
    target.tvStatus = null;
  }
}
