/*
 * Connects NewStoreItemHolder's three view fields to the row's views by id, with a type check on
 * each. unbind sets them back to null, and a second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class NewStoreItemHolder_ViewBinding implements Unbinder {
  private NewStoreItemHolder target;

  public NewStoreItemHolder_ViewBinding(NewStoreItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, with the field
    // name in the message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'tvShopName'", TextView.class);
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.item_parentid, "field 'tvParent'", TextView.class);
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
  }

  @Override
  public void unbind() {
    NewStoreItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvParent = null;
    target.swipeItemLayout = null;
  }
}
