/*
 * Assigns SelectItemHolder2's seven view fields from the views with matching ids under a source
 * view, and sets them back to null on unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

/**
 * Holds the target only until unbind, which is how a repeated unbind is detected.
 */
public class SelectItemHolder2_ViewBinding implements Unbinder {
  private SelectItemHolder2 target;

  public SelectItemHolder2_ViewBinding(SelectItemHolder2 target, View source) {
    this.target = target;

    // Each lookup needs the id to exist and the view to be of the given class. The quoted field
    // name is put into the error raised when either check fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'tvRight'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'layoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectItemHolder2 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to its views.
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.tvRight = null;
    target.layoutMain = null;
  }
}
