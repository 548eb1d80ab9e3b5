/*
 * Connects BookBillDetailsActivity's view fields to the views in its layout and later disconnects
 * them. The constructor looks up each id under a root view and stores the typed result on the
 * activity. unbind nulls the same fields and can run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BookBillDetailsActivity_ViewBinding implements Unbinder {
  private BookBillDetailsActivity target;

  public BookBillDetailsActivity_ViewBinding(BookBillDetailsActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BookBillDetailsActivity_ViewBinding(BookBillDetailsActivity target, View source) {
    this.target = target;

    // Navigation ids come from com.calmeno.tatavet.R and the detail fields from com.calmeno.clb.R.
    // findRequiredViewAsType throws if an id is absent or the view is not of the given class, and
    // the quoted field name appears in that message.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.projectType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.projectType, "field 'projectType'", TextView.class);
    target.LeTypeTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.LeTypeTv, "field 'LeTypeTv'", TextView.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.remarksTv, "field 'remarksTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.amountTv, "field 'amountTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.timeTv, "field 'timeTv'", TextView.class);
    target.operatorTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.operatorTv, "field 'operatorTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.payTypeTv, "field 'payTypeTv'", TextView.class);
    target.projectTypeTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.projectTypeTv, "field 'projectTypeTv'", TextView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BookBillDetailsActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.projectType = null;
    target.LeTypeTv = null;
    target.remarksTv = null;
    target.amountTv = null;
    target.timeTv = null;
    target.operatorTv = null;
    target.payTypeTv = null;
    target.projectTypeTv = null;
    target.navTitle = null;
  }
}
