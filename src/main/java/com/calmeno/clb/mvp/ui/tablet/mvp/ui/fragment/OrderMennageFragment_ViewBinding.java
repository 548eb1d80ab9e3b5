/*
 * Connects the fragment's annotated fields and its click handler to views in an inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the fragment. The three search-bar views also get a debouncing
 * listener that passes clicks to onViewClicked, and those views are kept in fields so unbind can
 * remove their listeners. unbind clears every field it set, so code that runs after the fragment's
 * view is destroyed sees null.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class OrderMennageFragment_ViewBinding implements Unbinder {
  private OrderMennageFragment target;

  private View searchTime1Source;

  private View searchTime2Source;

  private View searchSource;

  public OrderMennageFragment_ViewBinding(OrderMennageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a missing
    // view shows up at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.tv_search_time1, "field 'tvSearchTime1' and method 'onViewClicked'");
    target.tvSearchTime1 = Utils.castView(view, R.id.tv_search_time1, "field 'tvSearchTime1'", TextView.class);
    searchTime1Source = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap does not open two date
    // pickers or send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_time2, "field 'tvSearchTime2' and method 'onViewClicked'");
    target.tvSearchTime2 = Utils.castView(view, R.id.tv_search_time2, "field 'tvSearchTime2'", TextView.class);
    searchTime2Source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    searchSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    // This id comes from the com.calmeno.tatavet R class, like the list views.
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderMennageFragment target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTime1 = null;
    target.tvSearchTime2 = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.tvCountMoney = null;
    target.layoutAccess = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    searchTime1Source.setOnClickListener(null);
    searchTime1Source = null;
    searchTime2Source.setOnClickListener(null);
    searchTime2Source = null;
    searchSource.setOnClickListener(null);
    searchSource = null;
  }
}
