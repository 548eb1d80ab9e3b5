/*
 * ButterKnife binding for NewInStorageDetailsActivity. The constructor looks up each annotated
 * view in the given root and assigns it to the activity's field, and unbind clears those fields
 * again. Ids come from two R classes, matching the activity's @BindView annotations. A binding can
 * be cleared only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewInStorageDetailsActivity_ViewBinding implements Unbinder {
  private NewInStorageDetailsActivity target;

  public NewInStorageDetailsActivity_ViewBinding(NewInStorageDetailsActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewInStorageDetailsActivity_ViewBinding(NewInStorageDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // its message names the quoted field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvInputtime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_inputtime, "field 'tvInputtime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tv_kucun_title = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_kucun_title, "field 'tv_kucun_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInStorageDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvOrderNum = null;
    target.tvTypeName = null;
    target.tvInputtime = null;
    target.tvUserName = null;
    target.tvNote = null;
    target.tvTotalPrice = null;
    target.recyclerview = null;
    target.tvTotalCount = null;
    target.tvWithdraw = null;
    target.tv_kucun_title = null;
  }
}
