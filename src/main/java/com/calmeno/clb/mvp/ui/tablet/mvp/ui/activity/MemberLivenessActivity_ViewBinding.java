/*
 * Connects MemberLivenessActivity's fields to the views in its layout and sends clicks on five of
 * them to the activity's onViewClicked. The constructor looks up each id under a root view, casts
 * it and stores it in the activity. For the clickable views it also keeps a copy here, so unbind
 * can detach their listeners later. unbind must run once, after binding, and drops every view
 * reference and listener so the views no longer point back at the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.tatavet.R;

public class MemberLivenessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to reject a second call.
   */
  private MemberLivenessActivity target;

  /**
   * These fields exist so unbind can remove the listeners after the activity's own fields are
   * cleared. Each holds the same View as the matching tvTime1, tvTime2, tvSeach, tvSeachDay or
   * tvSeachChart field.
   */
  private View tvTime1Clickable;
  private View tvTime2Clickable;
  private View tvSeachClickable;
  private View tvSeachDayClickable;
  private View tvSeachChartClickable;

  @UiThread
  public MemberLivenessActivity_ViewBinding(MemberLivenessActivity target) {
    // Searches from the window's decor view, so any id in the activity's view tree can be found.
    // The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberLivenessActivity_ViewBinding(final MemberLivenessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is missing or the view is not of the given class. Binding stops at that
    // point, so later fields stay unset.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance receives both the field and the listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1Clickable = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click is
    // handled. All five views share one handler, which must tell them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
    target.tvSeachDay = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    tvSeachDayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    tvSeachChartClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_3, "field 'check3'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled. The rest of the method can still
    // clear the activity's fields, and a second unbind sees null and throws.
    MemberLivenessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvZhi = null;
    target.tvTime2 = null;
    target.cstTime = null;
    target.tvSeach = null;
    target.cstTop = null;
    target.tvXianshi = null;
    target.tvSeachDay = null;
    target.tvSeachChart = null;
    target.cstTop1 = null;
    target.tvTiaojian = null;
    target.checkProduct = null;
    target.checkService = null;
    target.check2 = null;
    target.check3 = null;
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;

    // Listeners are removed after the fields are cleared, using the copies kept here. Removing the
    // anonymous listeners breaks their reference to the activity.
    tvTime1Clickable.setOnClickListener(null);
    tvTime1Clickable = null;
    tvTime2Clickable.setOnClickListener(null);
    tvTime2Clickable = null;
    tvSeachClickable.setOnClickListener(null);
    tvSeachClickable = null;
    tvSeachDayClickable.setOnClickListener(null);
    tvSeachDayClickable = null;
    tvSeachChartClickable.setOnClickListener(null);
    tvSeachChartClickable = null;
  }
}
