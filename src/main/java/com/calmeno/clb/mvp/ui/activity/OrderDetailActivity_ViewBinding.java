/*
 * Connects OrderDetailActivity's annotated fields and back-button handler to views in a layout.
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * looks up each required view in source and casts it into the matching field. It also wires the
 * back view to click. unbind undoes all of this and can run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.tatavet.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view7f090a0b;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Title and back button ids come from the com.calmeno.tatavet resource class while the rest use
    // com.calmeno.clb; each id must exist in the inflated layout or findRequiredViewAsType throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_order_num, "field 'tvNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_shop_name, "field 'tvShopName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_type, "field 'tvType'", TextView.class);
    target.tvSongType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_song_type, "field 'tvSongType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvSJR = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_s_j_r, "field 'tvSJR'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_address, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_remark, "field 'tvRemark'", TextView.class);
    target.btnState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.order_state, "field 'btnState'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.order_product_list, "field 'listView'", ListViewForScrollView.class);
    // The back button is looked up as a plain View since only its click is used;
    // DebouncingOnClickListener drops rapid repeat clicks before calling click.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.tvTitle = null;
    target.tvNum = null;
    target.tvShopName = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvSongType = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvSJR = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.btnState = null;
    target.listView = null;

    // Removing the listener cuts the link from the back view to the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
