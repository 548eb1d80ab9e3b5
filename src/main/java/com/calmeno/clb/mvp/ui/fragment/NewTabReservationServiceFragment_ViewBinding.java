// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills thirteen fragment fields from a root view and routes taps on nine views to onViewClicked;
 * unbind clears both sets again.
 */
public class NewTabReservationServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction to the first unbind, which uses it to detect a repeat call.
   */
  private NewTabReservationServiceFragment target;

  /**
   * This and the eight fields after it each keep a view that received a listener, so unbind can
   * remove it.
   */
  private View view7f092269;

  private View view7f09226a;

  private View view7f09226c;

  private View view7f09226d;

  private View view7f09226e;

  private View view7f09226f;

  private View view7f0919b1;

  private View view7f0919b2;

  private View view7f092135;

  /**
   * Must run on the main thread; each lookup throws an IllegalStateException with its quoted
   * description if the id is absent, and each castView throws if the view has another type.
   */
  @UiThread
  public NewTabReservationServiceFragment_ViewBinding(final NewTabReservationServiceFragment target,
      View source) {
    this.target = target;

    View view;
    // mRootView is taken as a plain View with no type check, so any view type under this id
    // satisfies it.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.addRsTv, "field 'addRsTv' and method 'onViewClicked'");
    target.addRsTv = Utils.castView(view, R.id.addRsTv, "field 'addRsTv'", TextView.class);
    view7f092269 = view;
    // All nine listeners call the one onViewClicked with the tapped view p0, which is the only
    // thing telling the controls apart; the debouncing base drops a second tap arriving before the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nursingReportTv, "field 'nursingReportTv' and method 'onViewClicked'");
    target.nursingReportTv = Utils.castView(view, R.id.nursingReportTv, "field 'nursingReportTv'", TextView.class);
    view7f09226a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEt is bound as an EditText without a listener, so its text changes are not routed
    // through this class.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.makeWayTv, "field 'makeWayTv' and method 'onViewClicked'");
    target.makeWayTv = Utils.castView(view, R.id.makeWayTv, "field 'makeWayTv'", TextView.class);
    view7f09226c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.managerTv, "field 'managerTv' and method 'onViewClicked'");
    target.managerTv = Utils.castView(view, R.id.managerTv, "field 'managerTv'", TextView.class);
    view7f09226d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderStatusTv, "field 'orderStatusTv' and method 'onViewClicked'");
    target.orderStatusTv = Utils.castView(view, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    view7f09226e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeTypeTv, "field 'makeTypeTv' and method 'onViewClicked'");
    target.makeTypeTv = Utils.castView(view, R.id.makeTypeTv, "field 'makeTypeTv'", TextView.class);
    view7f09226f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date and sort views are looked up through com.calmeno.tatavet.R while the views above
    // use the imported R, so each id must exist in the R class named on its line.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, com.calmeno.tatavet.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0919b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, com.calmeno.tatavet.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0919b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.sortWayTv, "field 'sortWayTv' and method 'onViewClicked'");
    target.sortWayTv = Utils.castView(view, com.calmeno.tatavet.R.id.sortWayTv, "field 'sortWayTv'", TextView.class);
    view7f092135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout and recyclerview get fields only and no listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabReservationServiceFragment target = this.target;
    // Throws on a second call, since the first has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the thirteen fields keeps the fragment from holding its old views.
    target.mRootView = null;
    target.addRsTv = null;
    target.nursingReportTv = null;
    target.searchEt = null;
    target.makeWayTv = null;
    target.managerTv = null;
    target.orderStatusTv = null;
    target.makeTypeTv = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.sortWayTv = null;
    target.refreshLayout = null;
    target.recyclerview = null;

    // Each listener captured target, so detaching all nine is what lets the views stop referring
    // to the fragment.
    view7f092269.setOnClickListener(null);
    view7f092269 = null;
    view7f09226a.setOnClickListener(null);
    view7f09226a = null;
    view7f09226c.setOnClickListener(null);
    view7f09226c = null;
    view7f09226d.setOnClickListener(null);
    view7f09226d = null;
    view7f09226e.setOnClickListener(null);
    view7f09226e = null;
    view7f09226f.setOnClickListener(null);
    view7f09226f = null;
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f092135.setOnClickListener(null);
    view7f092135 = null;
  }
}
