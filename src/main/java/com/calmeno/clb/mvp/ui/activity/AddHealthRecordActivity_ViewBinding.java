/*
 * Connects the activity's layout views to its annotated fields and routes clicks on five of them
 * to onViewClicked. The constructor looks up each view by id and throws an exception naming the
 * field if one is missing. It keeps each clickable view in a viewSource field so unbind can detach
 * its listener. unbind clears every field and listener and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddHealthRecordActivity_ViewBinding implements Unbinder {
  private AddHealthRecordActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  public AddHealthRecordActivity_ViewBinding(AddHealthRecordActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddHealthRecordActivity_ViewBinding(final AddHealthRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewSource = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked. onViewClicked then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup uses com.calmeno.clb.R while most others use the imported R. Each id must name the
    // same view the activity's annotation refers to.
    target.clearNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_ser_mid, "field 'tvSerMid' and method 'onViewClicked'");
    target.tvSerMid = Utils.castView(view, com.calmeno.clb.R.id.tv_ser_mid, "field 'tvSerMid'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddHealthRecordActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvType = null;
    target.clearNumber = null;
    target.tvTime = null;
    target.tvSerMid = null;
    target.clearNote = null;
    target.refreshLayout = null;
    target.tvPrint = null;
    target.tvName = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // refers to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
