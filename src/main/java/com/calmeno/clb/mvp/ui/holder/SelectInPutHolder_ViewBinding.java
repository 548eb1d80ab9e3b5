/*
 * Attaches the seven TextViews of a SelectInPutHolder by id under the source view and detaches
 * them in unbind. The holder's click listeners are set in its own constructor, not in this class.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SelectInPutHolder_ViewBinding implements Unbinder {
  private SelectInPutHolder target;

  public SelectInPutHolder_ViewBinding(SelectInPutHolder target, View source) {
    this.target = target;

    // A lookup throws during construction if the id is missing or is not a TextView. The quoted
    // field name identifies it in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException rather than nulling
    // the fields again.
    SelectInPutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvCode = null;
  }
}
