/*
 * Looks up the out-storage details screen's ten views (header texts, recycler view and submit
 * button) and stores each in the matching NewOutStorageDetailsActivity field. No listeners are
 * attached here, because the activity wires its own clicks. unbind nulls those fields and refuses
 * a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewOutStorageDetailsActivity_ViewBinding implements Unbinder {
  private NewOutStorageDetailsActivity target;

  public NewOutStorageDetailsActivity_ViewBinding(NewOutStorageDetailsActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewOutStorageDetailsActivity_ViewBinding(NewOutStorageDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted description if the id is absent or
    // the view has another type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvInputtime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_inputtime, "field 'tvInputtime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewOutStorageDetailsActivity target = this.target;
    // target is nulled first, so any repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvOrderNum = null;
    target.tvTypeName = null;
    target.tvInputtime = null;
    target.tvUserName = null;
    target.tvNote = null;
    target.tvPrice = null;
    target.recyclerview = null;
    target.tvSubmit = null;
  }
}
