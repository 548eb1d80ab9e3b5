/*
 * Connects ManageApplicationActivity's view fields to the views in its layout and later clears
 * them. The constructor looks up each id under a root view and writes the typed result into the
 * activity's field. unbind nulls those fields once and refuses a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ManageApplicationActivity_ViewBinding implements Unbinder {
  private ManageApplicationActivity target;

  @UiThread
  public ManageApplicationActivity_ViewBinding(ManageApplicationActivity target) {
    // When no root is given, the window's decor view is searched, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageApplicationActivity_ViewBinding(ManageApplicationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the exception names the field. Some ids come from com.calmeno.clb.R and others from the
    // imported com.calmeno.tatavet.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewMore = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_more, "field 'recyclerviewMore'", RecyclerView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llBianji = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_bianji, "field 'llBianji'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above instead of
    // touching the activity again.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.recyclerviewMore = null;
    target.tvEdit = null;
    target.tvExit = null;
    target.tvSave = null;
    target.llBianji = null;
  }
}
