// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eleven fragment fields from a root view and sends taps on six of them to onViewClicked;
 * unbind clears the eleven fields and detaches the six listeners.
 */
public class NewTabRemindFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which nulls it and throws if it is already null.
   */
  private NewTabRemindFragment target;

  /**
   * This and the five fields after it keep the views that received listeners, so unbind can detach
   * them.
   */
  private View view7f09117d;

  private View view7f0919b1;

  private View view7f0919b2;

  private View view7f0919b3;

  private View view7f092268;

  private View view7f091839;

  /**
   * Call on the main thread with the inflated root; each required view must exist and match its
   * cast type, otherwise an IllegalStateException naming the quoted field stops the binding.
   */
  @UiThread
  public NewTabRemindFragment_ViewBinding(final NewTabRemindFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    // Every listener passes the tapped view p0 to the same onViewClicked; the debouncing base
    // drops a second tap arriving before the main thread re-enables clicks, even on a different
    // bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clearSerach is bound as a field only, so typing in it is not routed through this class.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0919b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0919b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0919b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerview, layoutAccess1, layoutAccessTis and refreshLayout get fields with no listener.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
    // layoutAccessTis is cast to TextView, so the layout must use that type or a subclass under
    // this id.
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tvRemindState is found through com.calmeno.clb.R rather than the imported R, so its id has
    // to exist in that class.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_remind_state, "field 'tvRemindState' and method 'onViewClicked'");
    target.tvRemindState = Utils.castView(view, com.calmeno.clb.R.id.tv_remind_state, "field 'tvRemindState'", TextView.class);
    view7f092268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f091839 = view;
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
    NewTabRemindFragment target = this.target;
    // A second unbind throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are cleared so the fragment holds no views after its view is gone.
    target.tvAdd = null;
    target.clearSerach = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.recyclerview = null;
    target.layoutAccess1 = null;
    target.layoutAccessTis = null;
    target.refreshLayout = null;
    target.tvRemindState = null;
    target.tvType = null;

    // Removing the six listeners cuts each view's link back to the captured target.
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f0919b3.setOnClickListener(null);
    view7f0919b3 = null;
    view7f092268.setOnClickListener(null);
    view7f092268 = null;
    view7f091839.setOnClickListener(null);
    view7f091839 = null;
  }
}
