/*
 * Binds the nine views of a HuanKuanHolder row by resource id into the holder's fields and clears
 * them again on unbind. Construction must come first, and unbind can run only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class HuanKuanHolder_ViewBinding implements Unbinder {
  private HuanKuanHolder target;

  /**
   * Each lookup throws, naming the quoted field, if source lacks the id or the view has another
   * class. The view for swipe_item_layout must be a SwipeItemLayout.
   */
  public HuanKuanHolder_ViewBinding(HuanKuanHolder target, View source) {
    this.target = target;

    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.item_pay_type, "field 'tvPayType'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.item_activity, "field 'tvActivity'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.item_total, "field 'tvTotal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'tvStatus'", TextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.item_is_pay, "field 'tvIsPay'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.group_check, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The holder reference is nulled before the views, so a repeated unbind meets the null check
    // and throws IllegalStateException.
    HuanKuanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field of the holder is null.
    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvPayType = null;
    target.tvActivity = null;
    target.tvTotal = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvIsPay = null;
    target.checkBox = null;
  }
}
