/*
 * Connects OrderAllHolder's twelve view fields to the row's views. The constructor looks up each
 * one in source by id, checks its type and assigns it to the holder, and unbind clears them all.
 * The holder's fields are valid only between construction of this binding and its single unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class OrderAllHolder_ViewBinding implements Unbinder {
  private OrderAllHolder target;

  public OrderAllHolder_ViewBinding(OrderAllHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the field, when an id is
    // absent or its view has another type. A layout lacking send, delete or any other of these ids
    // fails at bind time.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.item_order_num, "field 'tvNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'tvAmount'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'tvShopName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'tvState'", TextView.class);
    target.tvSongType = Utils.findRequiredViewAsType(source, R.id.item_song_type, "field 'tvSongType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'btnSend'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    OrderAllHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the holder's references to the row's views.
    target.swipeItemLayout = null;
    target.tvNum = null;
    target.tvAmount = null;
    target.tvShopName = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvState = null;
    target.tvSongType = null;
    target.tvTime = null;
    target.btnSend = null;
    target.btnDelete = null;
  }
}
