/*
 * Looks up the swipe container and the five TextViews of ShopProductHolder in the row view by id
 * and type, and nulls them on unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class ShopProductHolder_ViewBinding implements Unbinder {
  private ShopProductHolder target;

  public ShopProductHolder_ViewBinding(ShopProductHolder target, View source) {
    this.target = target;

    // The swipe container must be a SwipeItemLayout; a missing id or a view of another type fails
    // with an error naming swipeItemLayout.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.item_ratio, "field 'tvRatio'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopProductHolder target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvRatio = null;
    target.tvPrice = null;
    target.tvAmount = null;
  }
}
