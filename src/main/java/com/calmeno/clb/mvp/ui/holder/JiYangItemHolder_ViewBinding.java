/*
 * Connects a JiYangItemHolder row's views to its fields and releases them again. Each view is
 * found by id in the source view and cast to its field's type, which throws if the view is missing
 * or of the wrong type. unbind can run once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class JiYangItemHolder_ViewBinding implements Unbinder {
  private JiYangItemHolder target;

  public JiYangItemHolder_ViewBinding(JiYangItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'tvRight'", TextView.class);
    // The main id is bound as a LinearLayout, so the layout's main view must be one.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiYangItemHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the five fields are nulled.
    this.target = null;

    target.tvTitle = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.tvRight = null;
    target.mainLayout = null;
  }
}
