/*
 * Fills SupplierItemHolder's nine @BindView fields from a row view and nulls them on unbind. Each
 * lookup uses the id and type declared on the holder's field; the quoted field name serves only as
 * the message when a lookup fails.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class SupplierItemHolder_ViewBinding implements Unbinder {
  private SupplierItemHolder target;

  /**
   * Lookups run in the order written, and the first missing or mistyped view throws
   * IllegalStateException, leaving the later fields unset.
   */
  public SupplierItemHolder_ViewBinding(SupplierItemHolder target, View source) {
    this.target = target;

    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.item_telephone, "field 'tvTelephone'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.item_contact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'tvPhone'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.item_bank, "field 'tvBank'", TextView.class);
    // Views are matched by id, not by field name: tvBankCount takes item_bankaccount and
    // tvBankNumber takes item_banknumber, so a layout change must keep these ids.
    target.tvBankCount = Utils.findRequiredViewAsType(source, R.id.item_bankaccount, "field 'tvBankCount'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.item_banknumber, "field 'tvBankNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierItemHolder target = this.target;
    // unbind may run only once; a second call throws. After it the holder's view fields are null,
    // so setData must not be called on that holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeItemLayout = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTelephone = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvBank = null;
    target.tvBankCount = null;
    target.tvBankNumber = null;
  }
}
