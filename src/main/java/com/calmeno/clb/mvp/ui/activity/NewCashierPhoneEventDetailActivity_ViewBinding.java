/*
 * Fills the eight view fields of NewCashierPhoneEventDetailActivity by id and clears them again on
 * unbind. Lookups go through the given source view, or through the window's decor view for the
 * one-argument constructor. Each lookup throws if its id is missing or the view has another type.
 * Some ids come from com.calmeno.tatavet.R and others from com.calmeno.clb.R, so the inflated layout must
 * hold views with ids from both resource sets.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierPhoneEventDetailActivity_ViewBinding implements Unbinder {
  private NewCashierPhoneEventDetailActivity target;

  @UiThread
  public NewCashierPhoneEventDetailActivity_ViewBinding(NewCashierPhoneEventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCashierPhoneEventDetailActivity_ViewBinding(NewCashierPhoneEventDetailActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    // The edit_code view is stored in clearSerach, the search box whose text getData reads.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'clearSerach'", NewClearEditText.class);
    target.rlSs = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_ss, "field 'rlSs'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCashierPhoneEventDetailActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.rlSs = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
  }
}
