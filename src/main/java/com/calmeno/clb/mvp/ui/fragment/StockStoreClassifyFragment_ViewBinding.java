/*
 * Binds the tab strip, pager, search field and search row of a StockStoreClassifyFragment to views
 * in the inflated layout. The constructor looks up each view, sends clicks on the last two to
 * onViewClicked and keeps those two views, and unbind reverses all of it exactly once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class StockStoreClassifyFragment_ViewBinding implements Unbinder {
  private StockStoreClassifyFragment target;

  private View searchEtInputView;

  private View rlSearchView;

  @UiThread
  public StockStoreClassifyFragment_ViewBinding(final StockStoreClassifyFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception naming the field, so a layout
    // change fails at bind time rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The search ids come from com.calmeno.clb.R while the tab and pager ids come from
    // com.calmeno.tatavet.R. Both must resolve to ids that exist in the same inflated layout.
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput' and method 'onViewClicked'");
    target.searchEtInput = Utils.castView(view, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    // Kept only so unbind can remove the click listener from this view.
    searchEtInputView = view;
    // The debouncing listener drops a further click that arrives before the main thread has
    // handled the previous one, so a fast double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, com.calmeno.clb.R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockStoreClassifyFragment target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.searchEtInput = null;
    target.rlSearch = null;

    // The listeners are removed because each anonymous listener holds the fragment, and without
    // this the views would keep it reachable.
    searchEtInputView.setOnClickListener(null);
    searchEtInputView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
