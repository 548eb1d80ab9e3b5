/*
 * Fills SwipeAddressHolder's five @BindView fields from a row view, including the ImageView for
 * the default marker, and nulls them on unbind, which may run only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class SwipeAddressHolder_ViewBinding implements Unbinder {
  private SwipeAddressHolder target;

  /**
   * Each required lookup throws IllegalStateException naming the field if its id is absent under
   * source or the view has another type.
   */
  public SwipeAddressHolder_ViewBinding(SwipeAddressHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'tvAddress'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.address_default, "field 'imageView'", ImageView.class);
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
  }

  @Override
  public void unbind() {
    // A second call throws. After the first one the fields are null, so setData must not run on
    // the holder again.
    SwipeAddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imageView = null;
    target.swipeItemLayout = null;
  }
}
