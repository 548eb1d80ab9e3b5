/*
 * Binds the views of a NewTabOrderFragment layout to the fragment's fields and sends clicks on
 * five of them to its onViewClicked. The constructor looks up each view in the given source by id,
 * casts it and assigns it to the target, and keeps the five clickable views in its own fields.
 * unbind reverses all of this and may be called only once.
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

public class NewTabOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it; a null here means the bindings are already gone.
   */
  private NewTabOrderFragment target;

  /**
   * This field and the next four keep the clicked views, so unbind can detach their listeners
   * after the target's fields are cleared.
   */
  private View startTimeClickable;

  private View endTimeClickable;

  private View clearClickable;

  private View selectTypeClickable;

  private View manualInClickable;

  /**
   * Each required lookup throws if the layout lacks the id, so the layout must contain all nine
   * views. The description string names the field and method in that error.
   */
  public NewTabOrderFragment_ViewBinding(final NewTabOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickable = view;
    // A debounced listener. All five clickable views pass the raw view to the same onViewClicked,
    // which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    clearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // This id and the next come from com.calmeno.clb.R rather than com.calmeno.tatavet.R; the layout must
    // define them under that resource package.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    selectTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_manual_in, "field 'tvManualIn' and method 'onViewClicked'");
    target.tvManualIn = Utils.castView(view, com.calmeno.clb.R.id.tv_manual_in, "field 'tvManualIn'", TextView.class);
    manualInClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three, like clearSerach, are plain field bindings with no click handler.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabOrderFragment target = this.target;
    // A second unbind call throws instead of silently working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.tvSeleteType = null;
    target.tvManualIn = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;

    // Detaching the listeners drops the anonymous classes that reference the fragment, so the
    // views no longer keep it reachable.
    startTimeClickable.setOnClickListener(null);
    startTimeClickable = null;
    endTimeClickable.setOnClickListener(null);
    endTimeClickable = null;
    clearClickable.setOnClickListener(null);
    clearClickable = null;
    selectTypeClickable.setOnClickListener(null);
    selectTypeClickable = null;
    manualInClickable.setOnClickListener(null);
    manualInClickable = null;
  }
}
