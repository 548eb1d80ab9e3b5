/*
 * Connects LivingKindManageActivity's annotated view fields to views in a root view. The
 * one-argument constructor uses the window's decor view; the two-argument one looks up each id and
 * casts the view to the field's type, failing if a view is missing. unbind clears the target
 * reference and every field, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class LivingKindManageActivity_ViewBinding implements Unbinder {
  private LivingKindManageActivity target;

  @UiThread
  public LivingKindManageActivity_ViewBinding(LivingKindManageActivity target) {
    // Binding against the decor view covers the whole window content, so every id must be present
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivingKindManageActivity_ViewBinding(LivingKindManageActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.flowlayoutType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_type, "field 'flowlayoutType'", TagFlowLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingKindManageActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.flowlayoutType = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
  }
}
