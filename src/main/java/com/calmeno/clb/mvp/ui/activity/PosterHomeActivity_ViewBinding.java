/*
 * Connects PosterHomeActivity's view fields to the views in its layout, then releases them. The
 * constructor looks up all nine fields at once, and unbind clears the same fields and makes the
 * binding single-use.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PosterHomeActivity_ViewBinding implements Unbinder {
  private PosterHomeActivity target;

  public PosterHomeActivity_ViewBinding(PosterHomeActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type. The navigation ids and
   * refreshLayout come from com.calmeno.tatavet.R and the others from com.calmeno.clb.R.
   */
  public PosterHomeActivity_ViewBinding(PosterHomeActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.editDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_day, "field 'editDay'", ClearEditText.class);
    target.ivErwei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_erwei, "field 'ivErwei'", ImageView.class);
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PosterHomeActivity target = this.target;
    // Reading target and nulling it first makes a second unbind call throw. Afterward every bound
    // field is null, so no listener may touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.editDay = null;
    target.ivErwei = null;
    target.recyclerviewLeft = null;
    target.recyclerviewRight = null;
    target.dragfloatactionbutton = null;
    target.rlGroup = null;
    target.refreshLayout = null;
  }
}
