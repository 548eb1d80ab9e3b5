/*
 * ButterKnife binding for CardConsumptionActivity: the constructor looks up the four annotated
 * views in the given root (the decor view by default) and attaches a debounced click listener to
 * nav_back that forwards to onClick as an ImageView; unbind reverses all of it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.tatavet.R;

public class CardConsumptionActivity_ViewBinding implements Unbinder {
  private CardConsumptionActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View view7f090a0b;

  @UiThread
  public CardConsumptionActivity_ViewBinding(CardConsumptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardConsumptionActivity_ViewBinding(final CardConsumptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the view is absent or of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'textView'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.header_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an ImageView before calling onClick.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardConsumptionActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.textView = null;
    target.tvTotal = null;

    // The listener is detached so the nav_back view no longer holds a reference back to the
    // activity through it.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
