/*
 * Fills StoreItemHolder's seven @BindView fields from a row view and clears them again on unbind.
 * The constructor looks up each id under source and casts it to the field's type; unbind nulls the
 * same fields and may run only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class StoreItemHolder_ViewBinding implements Unbinder {
  private StoreItemHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
   * under source or the view has another type, so the row layout must contain all seven ids.
   */
  public StoreItemHolder_ViewBinding(StoreItemHolder target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'tvShopName'", TextView.class);
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.item_parentid, "field 'tvParent'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_telephone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'btnDelete'", Button.class);
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
  }

  @Override
  public void unbind() {
    StoreItemHolder target = this.target;
    // A second unbind throws. After the first one the holder's view fields are null, so setData
    // must not run on that holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvParent = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.btnDelete = null;
    target.swipeItemLayout = null;
  }
}
