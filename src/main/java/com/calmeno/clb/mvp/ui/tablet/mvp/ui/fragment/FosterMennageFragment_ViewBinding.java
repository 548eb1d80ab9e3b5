/*
 * Connects a FosterMennageFragment to its layout. The constructor looks up each view by id inside
 * the source view and stores it in the fragment's fields. It also routes clicks on the two
 * search-time views and the clear view to the fragment's onViewClicked. unbind reverses this by
 * clearing those fields and detaching the three listeners, and it may run only once per binding.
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

public class FosterMennageFragment_ViewBinding implements Unbinder {
  private FosterMennageFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still detach the listener after those
   * fields are nulled.
   */
  private View viewTvSearchTime1;

  private View viewTvSearchTime2;

  private View viewTvClear;

  public FosterMennageFragment_ViewBinding(final FosterMennageFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    // This id comes from a different R class than the ids for the other views.
    target.tvAdd = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_time1, "field 'tvSearchTime1' and method 'onViewClicked'");
    target.tvSearchTime1 = Utils.castView(view, R.id.tv_search_time1, "field 'tvSearchTime1'", TextView.class);
    viewTvSearchTime1 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share onViewClicked, which gets the clicked view so the fragment can
        // tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_time2, "field 'tvSearchTime2' and method 'onViewClicked'");
    target.tvSearchTime2 = Utils.castView(view, R.id.tv_search_time2, "field 'tvSearchTime2'", TextView.class);
    viewTvSearchTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FosterMennageFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvSeach = null;
    target.tvAdd = null;
    target.tvSearchTime1 = null;
    target.tvSearchTime2 = null;
    target.tvClear = null;
    target.layoutAccess = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    viewTvSearchTime1.setOnClickListener(null);
    viewTvSearchTime1 = null;
    viewTvSearchTime2.setOnClickListener(null);
    viewTvSearchTime2 = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
  }
}
