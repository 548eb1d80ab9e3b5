/*
 * Binds a fragment's views from a source layout into its fields and sends clicks on seven views to
 * the fragment's onViewClicked, then undoes both in unbind. The constructor looks up each required
 * view by id and casts it to the field's type. For each clickable view it keeps the view in a
 * private field and attaches a DebouncingOnClickListener. unbind must run once, after the
 * constructor has finished: it nulls the target's fields and detaches every stored listener, and a
 * second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabFosterHotelTypeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private NewTabFosterHotelTypeFragment target;

  /**
   * Each view field below holds a clickable view only so that unbind can remove its listener
   * later.
   */
  private View view7f130166;

  private View view7f1301f3;

  private View view7f130341;

  private View view7f1303ca;

  private View view7f1303e3;

  private View view7f1303e9;

  private View view7f1303eb;

  public NewTabFosterHotelTypeFragment_ViewBinding(final NewTabFosterHotelTypeFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type raises an exception whose message includes the quoted
    // description, so a layout change shows up at bind time rather than as a later null.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f1303ca = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once. Every listener passes the clicked view, so
    // onViewClicked has to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f1301f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids come from the com.calmeno.clb R class rather than com.calmeno.tatavet, so both resource
    // sets must define them for binding to succeed.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_room_type, "field 'tvRoomType' and method 'onViewClicked'");
    target.tvRoomType = Utils.castView(view, com.calmeno.clb.R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    view7f1303e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    view7f1303e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view7f1303eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f130166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click listener is attached to it here.
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
    // This view gets no field on the fragment; it is looked up only for its click, so the stored
    // reference is the only handle unbind has on it.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_room_type_setting, "method 'onViewClicked'");
    view7f130341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before any work, so a second call sees null and
    // throws instead of clearing twice.
    NewTabFosterHotelTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any of its code that runs after unbind
    // must check them first.
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.ivQingchu = null;
    target.tvRoomType = null;
    target.tvState = null;
    target.tvSort = null;
    target.tvReset = null;
    target.layoutAccess1 = null;

    // Each stored view is dereferenced without a null check, so unbind depends on the constructor
    // having bound all seven.
    view7f1303ca.setOnClickListener(null);
    view7f1303ca = null;
    view7f1301f3.setOnClickListener(null);
    view7f1301f3 = null;
    view7f1303e3.setOnClickListener(null);
    view7f1303e3 = null;
    view7f1303e9.setOnClickListener(null);
    view7f1303e9 = null;
    view7f1303eb.setOnClickListener(null);
    view7f1303eb = null;
    view7f130166.setOnClickListener(null);
    view7f130166 = null;
    view7f130341.setOnClickListener(null);
    view7f130341 = null;
  }
}
