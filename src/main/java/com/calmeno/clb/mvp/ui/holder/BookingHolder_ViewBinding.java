/*
 * Connects BookingHolder's annotated view fields to views found by id under the row's root view,
 * and clears them again. The constructor looks up each of the sixteen fields once. unbind nulls
 * the same sixteen and may succeed only once per binding.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class BookingHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the binding as cleared.
   */
  private BookingHolder target;

  public BookingHolder_ViewBinding(BookingHolder target, View source) {
    // The holder is stored before the lookups so that unbind can later reach the same object.
    this.target = target;

    // Each lookup throws if source has no view with this id or the view isn't of the given class.
    // The quoted text names the field in that error. The order of the lookups doesn't change the
    // result.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'tvUName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvTimeS = Utils.findRequiredViewAsType(source, R.id.item_time_ss, "field 'tvTimeS'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'tvState'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'btnAccept'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'btnCancel'", Button.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'btnFinish'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'btnEdit'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'btnDelete'", Button.class);
    target.itemDays = Utils.findRequiredViewAsType(source, R.id.item_days, "field 'itemDays'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingHolder target = this.target;
    // A second call finds target null and throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops referring to the holder even
    // though the fields are nulled afterwards.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. setData can't run on
    // the holder after this without a new binding.
    target.swipeItemLayout = null;
    target.tvName = null;
    target.tvUName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvTimeS = null;
    target.tvState = null;
    target.btnAccept = null;
    target.btnCancel = null;
    target.btnFinish = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.itemDays = null;
  }
}
