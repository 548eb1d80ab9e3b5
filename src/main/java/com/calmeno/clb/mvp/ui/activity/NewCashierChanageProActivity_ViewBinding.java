/*
 * Binds thirteen views of a NewCashierChanageProActivity, among them two lists, a
 * SmartRefreshLayout and a SelectableRoundedImageView, to the activity's fields, and clears them
 * in unbind. No listeners are attached, so binding only looks views up by id and casts them, and
 * unbinding only nulls fields. A missing id or a view of the wrong class makes construction throw.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierChanageProActivity_ViewBinding implements Unbinder {
  private NewCashierChanageProActivity target;

  public NewCashierChanageProActivity_ViewBinding(NewCashierChanageProActivity target) {
    // The decor view is the search root, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NewCashierChanageProActivity_ViewBinding(NewCashierChanageProActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    // Cast to the app's own widget class; the layout must declare that class at this id.
    target.iv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zong, "field 'tvZong'", TextView.class);
    // The field tvComfirm is bound to id tv_confim, so look for that id, not the field name, when
    // editing the layout.
    target.tvComfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confim, "field 'tvComfirm'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewFoster = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_foster, "field 'recyclerviewFoster'", RecyclerView.class);
    target.llFoster = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_foster, "field 'llFoster'", LinearLayout.class);
    // Refresh container is looked up like any other view; its refresh handling is not set up here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewCashierChanageProActivity target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.iv = null;
    target.tvName = null;
    target.tvMember = null;
    target.tvType = null;
    target.tvZong = null;
    target.tvComfirm = null;
    target.recyclerview = null;
    target.recyclerviewFoster = null;
    target.llFoster = null;
    target.refreshLayout = null;
  }
}
