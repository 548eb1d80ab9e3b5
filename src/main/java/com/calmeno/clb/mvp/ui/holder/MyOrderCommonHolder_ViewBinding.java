/*
 * Connects MyOrderCommonHolder's view fields to the row's views. The constructor looks up each
 * view in source by id, checks its type and stores it in the holder's field, and unbind sets every
 * field back to null. Binding must happen before setData reads the fields, and each instance can
 * be unbound only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class MyOrderCommonHolder_ViewBinding implements Unbinder {
  private MyOrderCommonHolder target;

  public MyOrderCommonHolder_ViewBinding(MyOrderCommonHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when an id is missing from source
    // or its view has another type, and the message names the field. A layout that lacks any of
    // these eleven ids therefore fails here, not later in setData.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.item_order_num, "field 'tvNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'tvAmount'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'tvShopName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'tvPhone'", TextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvIsPay'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'tvState'", TextView.class);
    target.tvSongType = Utils.findRequiredViewAsType(source, R.id.item_song_type, "field 'tvSongType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    MyOrderCommonHolder target = this.target;
    // The first unbind clears target before clearing the fields, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once binding ends.
    target.swipeItemLayout = null;
    target.tvNum = null;
    target.tvAmount = null;
    target.tvShopName = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvIsPay = null;
    target.tvState = null;
    target.tvSongType = null;
    target.tvTime = null;
    target.btnDelete = null;
  }
}
