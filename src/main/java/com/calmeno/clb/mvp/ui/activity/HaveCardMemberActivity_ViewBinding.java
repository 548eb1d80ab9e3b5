/*
 * Ties HaveCardMemberActivity's view fields and click handler to its layout. The constructor finds
 * each widget by id and stores it in the activity, and it routes clicks on the back arrow and the
 * add button to onViewClicked. unbind clears the fields, detaches both listeners and can run only
 * once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveCardMemberActivity_ViewBinding implements Unbinder {
  private HaveCardMemberActivity target;

  /**
   * Kept so unbind can remove the listeners; tv_add has no activity field, so this is its only
   * reference.
   */
  private View navBackClickView;
  private View tvAddClickView;

  public HaveCardMemberActivity_ViewBinding(HaveCardMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HaveCardMemberActivity_ViewBinding(final HaveCardMemberActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click source, so it is found once and then cast; if it
    // is missing, the error names both uses.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // The debouncing listener drops repeat clicks that come in before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HaveCardMemberActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.editCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Listeners are cleared so the views no longer call back into the released activity.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
