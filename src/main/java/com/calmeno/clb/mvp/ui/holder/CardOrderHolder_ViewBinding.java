/*
 * Looks up each view of a card order row by id, stores it in the matching CardOrderHolder field,
 * and clears the fields again on unbind. The constructor must have run before setData touches any
 * label, and unbind works only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class CardOrderHolder_ViewBinding implements Unbinder {
  private CardOrderHolder target;

  public CardOrderHolder_ViewBinding(CardOrderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // so a layout missing any of these ids fails at bind time rather than on the first setData.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.card_item_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.card_item_time, "field 'tvTime'", TextView.class);
    target.tvCZ = Utils.findRequiredViewAsType(source, R.id.card_item_cz, "field 'tvCZ'", TextView.class);
    target.tvZS = Utils.findRequiredViewAsType(source, R.id.card_item_zs, "field 'tvZS'", TextView.class);
    target.tvHJ = Utils.findRequiredViewAsType(source, R.id.card_item_hj, "field 'tvHJ'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.card_item_shop, "field 'tvShop'", TextView.class);
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
  }

  @Override
  public void unbind() {
    CardOrderHolder target = this.target;
    // A second unbind is rejected here; target is cleared before the fields, so this check catches
    // every repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvOrder = null;
    target.tvTime = null;
    target.tvCZ = null;
    target.tvZS = null;
    target.tvHJ = null;
    target.tvShop = null;
    target.swipeItemLayout = null;
  }
}
