/*
 * Binds MembersFragment's views and clicks. The constructor looks up each view by id in source and
 * stores it in the fragment's fields, and it routes clicks on the left nav view and both right nav
 * views to the fragment's doClick. The three clickable views are kept in this object so that
 * unbind can remove their listeners and clear every field it set.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public final class MembersFragment_ViewBinding implements Unbinder {
  private MembersFragment target;

  private View leftClickTarget;

  private View rightText1ClickTarget;

  private View rightText2ClickTarget;

  /**
   * Every lookup is required, so a layout that lacks any of these ids throws IllegalStateException
   * naming the field, leaving the earlier fields already assigned.
   */
  public MembersFragment_ViewBinding(final MembersFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    View view;
    // The view is found as a plain View first so the same reference can be cast for the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_left, "field 'tvLeft' and method 'doClick'");
    target.tvLeft = Utils.castView(view, com.calmeno.clb.R.id.nav_left, "field 'tvLeft'", TextView.class);
    leftClickTarget = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, and it casts the view to TextView to match doClick's parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(Utils.castParam(p0, "doClick", 0, "doClick", 0, TextView.class));
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight' and method 'doClick'");
    target.tvRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text1, "field 'tvRight'", TextView.class);
    rightText1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(Utils.castParam(p0, "doClick", 0, "doClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'doClick'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    rightText2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(Utils.castParam(p0, "doClick", 0, "doClick", 0, TextView.class));
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'editText'", ClearEditText.class);
    target.mLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_layout, "field 'mLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.AccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'AccessTis'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_btn, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    MembersFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the fragment holds no views once its layout is gone.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRight2 = null;
    target.editText = null;
    target.mLayout = null;
    target.mRecyclerView = null;
    target.layoutAccess = null;
    target.AccessTis = null;
    target.tvSearch = null;

    // The listeners are removed because each one holds the fragment, which would otherwise stay
    // reachable from these views.
    leftClickTarget.setOnClickListener(null);
    leftClickTarget = null;
    rightText1ClickTarget.setOnClickListener(null);
    rightText1ClickTarget = null;
    rightText2ClickTarget.setOnClickListener(null);
    rightText2ClickTarget = null;
  }
}
