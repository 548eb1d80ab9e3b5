/*
 * Connects LivingKindSeleteManageActivity's view fields to a root view. It binds the same seven
 * views as the manage screen plus the search container rlSearch, each found by id and cast to the
 * field's type, so a missing or wrongly typed view fails at bind time. unbind must run at most
 * once; it clears the target and all eight fields so the activity stops holding its views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LivingKindSeleteManageActivity_ViewBinding implements Unbinder {
  private LivingKindSeleteManageActivity target;

  @UiThread
  public LivingKindSeleteManageActivity_ViewBinding(LivingKindSeleteManageActivity target) {
    // The one-argument form binds against the window's decor view, so the lookups cover the
    // activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivingKindSeleteManageActivity_ViewBinding(LivingKindSeleteManageActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.flowlayoutType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_type, "field 'flowlayoutType'", TagFlowLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // rlSearch is the only field not in the manage screen's binding; unbind clears it as well.
    target.rlSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingKindSeleteManageActivity target = this.target;
    // A repeated call throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.flowlayoutType = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.rlSearch = null;
  }
}
