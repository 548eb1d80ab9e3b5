/*
 * Binds the clerk row's labels, swipe layout and delete button to ClerkHolder by id, and clears
 * them on unbind. The tablet panel field is not set here; ClerkHolder looks it up itself with
 * findViewById.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class ClerkHolder_ViewBinding implements Unbinder {
  private ClerkHolder target;

  public ClerkHolder_ViewBinding(ClerkHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so a layout lacking
    // any of these ids fails when the holder is bound.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.clerk_group, "field 'tvGroup'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.clerk_status, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.clerk_phone, "field 'tvPhone'", TextView.class);
    target.tvDianPu = Utils.findRequiredViewAsType(source, R.id.clerk_dian_pu, "field 'tvDianPu'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.clerk_last_time, "field 'tvLastTime'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.clerk_last_ip, "field 'tvIp'", TextView.class);
    // This is the same delete view that ClerkHolder's constructor gives a click listener and that
    // setData hides for the founder.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    ClerkHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references any of these views, so setData must not run on it
    // again.
    target.swipeItemLayout = null;
    target.tvName = null;
    target.tvGroup = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvDianPu = null;
    target.tvLastTime = null;
    target.tvIp = null;
    target.btnDelete = null;
  }
}
