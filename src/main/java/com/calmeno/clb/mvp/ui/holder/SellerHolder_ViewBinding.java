/*
 * Assigns SellerHolder's name TextView and price EditText from their ids under a source view. Both
 * are set to null on unbind, and unbinding twice throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SellerHolder_ViewBinding implements Unbinder {
  private SellerHolder target;

  public SellerHolder_ViewBinding(SellerHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'tvName'", TextView.class);
    // seller_price must be an EditText, because SellerHolder attaches text and focus listeners to
    // it.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.seller_price, "field 'tvPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    SellerHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
