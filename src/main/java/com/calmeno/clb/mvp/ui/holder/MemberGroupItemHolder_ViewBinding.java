/*
 * Fills MemberGroupItemHolder's seven @BindView fields, including the SwipeItemLayout, from the
 * row view, and unbind sets them back to null. A missing id or a view of another class makes
 * findRequiredViewAsType throw while the binding is built. The layout must therefore keep all
 * seven ids with these view types.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class MemberGroupItemHolder_ViewBinding implements Unbinder {
  private MemberGroupItemHolder target;

  public MemberGroupItemHolder_ViewBinding(MemberGroupItemHolder target, View source) {
    this.target = target;

    // Must be bound before any tap on main, because that listener calls swipeItemLayout.open().
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.item_service_discount, "field 'tvService'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.item_product_discount, "field 'rvProduct'", TextView.class);
    target.tvFoster = Utils.findRequiredViewAsType(source, R.id.item_foster_discount, "field 'tvFoster'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.item_sorting, "field 'tvSort'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberGroupItemHolder target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvService = null;
    target.rvProduct = null;
    target.tvFoster = null;
    target.tvSort = null;
  }
}
