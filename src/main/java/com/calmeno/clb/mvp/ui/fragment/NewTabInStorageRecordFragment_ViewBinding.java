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
 * Fills eight fragment fields from a root view and sends taps on five views to onViewClicked;
 * unbind reverses both.
 */
public class NewTabInStorageRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeat unbind is caught.
   */
  private NewTabInStorageRecordFragment target;

  /**
   * These five fields hold the views given listeners, so unbind can detach each one.
   */
  private View view7f0919b2;

  private View view7f0919b1;

  private View view7f0919b3;

  private View view7f091d03;

  private View view7f09224e;

  /**
   * Call on the main thread with the fragment's inflated root; a missing id or a view of the wrong
   * type fails right here, with the quoted description in the exception message.
   */
  @UiThread
  public NewTabInStorageRecordFragment_ViewBinding(final NewTabInStorageRecordFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0919b2 = view;
    // Every listener here forwards p0, the tapped view, to the single onViewClicked; a second tap
    // landing before clicks are re-enabled on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0919b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get fields but no listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0919b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutAccess1 is cast to RelativeLayout, so the layout must declare that type or a subclass
    // of it.
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    view7f091d03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_manual_in gets no field on the fragment; view7f09224e is the only reference to it, kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_manual_in, "method 'onViewClicked'");
    view7f09224e = view;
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
    NewTabInStorageRecordFragment target = this.target;
    // Throws when called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fragment fields are cleared here; tv_manual_in never had one.
    target.tvEndTime = null;
    target.tvStartTime = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.ivQingchu = null;
    target.layoutAccess1 = null;
    target.tvSeleteType = null;

    // Detaching matters because each listener holds target, which would keep the fragment
    // reachable from its views.
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b3.setOnClickListener(null);
    view7f0919b3 = null;
    view7f091d03.setOnClickListener(null);
    view7f091d03 = null;
    view7f09224e.setOnClickListener(null);
    view7f09224e = null;
  }
}
