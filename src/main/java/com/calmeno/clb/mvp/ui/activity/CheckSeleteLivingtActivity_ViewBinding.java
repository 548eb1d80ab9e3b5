/*
 * Binds the views of a CheckSeleteLivingtActivity to its fields and sends clicks on the back icon,
 * the add text and the select text to the activity's onViewClicked. The constructor looks up each
 * view by id under the source view and keeps the three clickable views, so unbind can later detach
 * their listeners. unbind clears the activity's fields and those listeners, and it may run only
 * once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckSeleteLivingtActivity_ViewBinding implements Unbinder {
  private CheckSeleteLivingtActivity target;

  private View view1350;

  private View view1917;

  private View view1969;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public CheckSeleteLivingtActivity_ViewBinding(CheckSeleteLivingtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckSeleteLivingtActivity_ViewBinding(final CheckSeleteLivingtActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the description string names the field
    // and method in that error; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    // Kept only so unbind can remove the click listener from this view.
    view1350 = view;
    // DebouncingOnClickListener ignores further clicks on any such view until the main thread runs
    // the re-enable it posts, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view1917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the ids come from com.calmeno.clb.R rather than the imported R; every id must exist in
    // the inflated layout or binding throws.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete, "field 'tvSelete' and method 'onViewClicked'");
    target.tvSelete = Utils.castView(view, com.calmeno.clb.R.id.tv_selete, "field 'tvSelete'", TextView.class);
    view1969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_, "field 'rl'", RelativeLayout.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckSeleteLivingtActivity target = this.target;
    // Clearing target first makes a second call throw here instead of failing on the
    // already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.navRight = null;
    target.tvSelete = null;
    target.rl = null;
    target.rlButtom = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    view1350.setOnClickListener(null);
    view1350 = null;
    view1917.setOnClickListener(null);
    view1917 = null;
    view1969.setOnClickListener(null);
    view1969 = null;
  }
}
