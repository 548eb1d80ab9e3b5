/*
 * Binds the level row's swipe layout and five labels to ClerkLevelHolder by id and nulls them
 * again on unbind. The clickable views are not bound here; the holder finds them itself when it
 * attaches listeners.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class ClerkLevelHolder_ViewBinding implements Unbinder {
  private ClerkLevelHolder target;

  public ClerkLevelHolder_ViewBinding(ClerkLevelHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or names a view of another
    // class.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.item_service_points, "field 'tvService'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.item_product_points, "field 'rvProduct'", TextView.class);
    target.tvFoster = Utils.findRequiredViewAsType(source, R.id.item_foster_points, "field 'tvFoster'", TextView.class);
    target.tvHuoTi = Utils.findRequiredViewAsType(source, R.id.item_huoti_points, "field 'tvHuoTi'", TextView.class);
  }

  @Override
  public void unbind() {
    ClerkLevelHolder target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvService = null;
    target.rvProduct = null;
    target.tvFoster = null;
    target.tvHuoTi = null;
  }
}
