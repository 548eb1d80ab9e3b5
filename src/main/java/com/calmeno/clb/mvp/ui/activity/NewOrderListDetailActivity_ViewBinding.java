/*
 * Connects the order detail screen's views to fields of a NewOrderListDetailActivity: the title,
 * four recycler views, and five clickable items whose clicks all go to the activity's
 * onViewClicked. The constructor performs each lookup once against the given root and stores the
 * clickable views in its own fields. unbind clears the activity's fields first and then detaches
 * and drops the listeners. It throws if run a second time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewOrderListDetailActivity_ViewBinding implements Unbinder {
  private NewOrderListDetailActivity target;

  /**
   * Held here so unbind can still reach the clicked view after the activity's fields are nulled.
   */
  private View viewNavBack;

  private View viewTvPrint;

  private View viewTvPrintPiao;

  private View viewTvSms;

  private View viewTvReturnList;

  public NewOrderListDetailActivity_ViewBinding(NewOrderListDetailActivity target) {
    // Searches from the decor view, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderListDetailActivity_ViewBinding(final NewOrderListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException carrying the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    // All five listeners forward to the same method, so onViewClicked has to tell them apart by
    // view id. The debouncing base class ignores further clicks until the main thread has
    // processed the re-enable posted by the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    viewTvPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists are bound without listeners, so unbind only nulls them.
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_order, "field 'recyclerviewOrder'", RecyclerView.class);
    target.recyclerviewPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_price, "field 'recyclerviewPrice'", RecyclerView.class);
    target.recyclerviewNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_note, "field 'recyclerviewNote'", RecyclerView.class);
    target.recyclerviewPro = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_pro, "field 'recyclerviewPro'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_print_piao, "field 'tvPrintPiao' and method 'onViewClicked'");
    target.tvPrintPiao = Utils.castView(view, com.calmeno.clb.R.id.tv_print_piao, "field 'tvPrintPiao'", TextView.class);
    viewTvPrintPiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = Utils.castView(view, com.calmeno.clb.R.id.tv_sms, "field 'tvSms'", TextView.class);
    viewTvSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_return_list, "field 'tvReturnList' and method 'onViewClicked'");
    target.tvReturnList = Utils.castView(view, com.calmeno.clb.R.id.tv_return_list, "field 'tvReturnList'", TextView.class);
    viewTvReturnList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderListDetailActivity target = this.target;
    // target is null after the first unbind, so this check makes a repeat call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvPrint = null;
    target.recyclerviewOrder = null;
    target.recyclerviewPrice = null;
    target.recyclerviewNote = null;
    target.recyclerviewPro = null;
    target.tvPrintPiao = null;
    target.tvSms = null;
    target.tvReturnList = null;

    // Listeners are removed after the activity's fields are cleared; the view references kept in
    // this object make that possible.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewTvPrint.setOnClickListener(null);
    viewTvPrint = null;
    viewTvPrintPiao.setOnClickListener(null);
    viewTvPrintPiao = null;
    viewTvSms.setOnClickListener(null);
    viewTvSms = null;
    viewTvReturnList.setOnClickListener(null);
    viewTvReturnList = null;
  }
}
