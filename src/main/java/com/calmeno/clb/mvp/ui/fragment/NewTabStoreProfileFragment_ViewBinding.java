/*
 * Connects a NewTabStoreProfileFragment to its inflated layout. The constructor looks up each
 * required view under the source view and stores it, cast to the field's type, in the fragment. It
 * also attaches debounced click listeners to seven views, and all of them forward to the
 * fragment's single onViewClicked method. Those seven views are kept in this object's own fields
 * so that unbind can later detach their listeners and null every fragment field. Construct the
 * binding once on the inflated view, then call unbind exactly once when that view goes away.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewTabStoreProfileFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields. It is set to null by unbind, and that
   * null is how a second unbind call is detected.
   */
  private NewTabStoreProfileFragment target;

  /**
   * These view fields exist only so that unbind can remove the click listeners. They are not
   * copied into the fragment, and their numeric names are used as they stand.
   */
  private View view2131297036;

  private View view2131297508;

  private View view2131297528;

  private View view2131297477;

  private View view2131297457;

  private View view2131297497;

  private View view2131297553;

  /**
   * The source view must contain every id used below. A missing view, or one of the wrong class,
   * makes the lookup throw, and the quoted description such as "field 'banner'" identifies the
   * member in the error.
   */
  public NewTabStoreProfileFragment_ViewBinding(final NewTabStoreProfileFragment target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view before that view is saved in its own
    // field.
    View view;
    // All fragment fields are assigned before any listener is attached, so they are already filled
    // when onViewClicked first runs.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Some ids come from com.calmeno.tatavet.R rather than com.calmeno.clb.R, so the layout must carry ids
    // from both resource classes.
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The view_pager element must be a NoScrollViewPager or a subclass of it, because the lookup
    // casts to that class.
    target.mViewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.recyclerviewStock = Utils.findRequiredViewAsType(source, R.id.recyclerview_stock, "field 'recyclerviewStock'", RecyclerView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    target.tvSmsAmout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_sms_amout, "field 'tvSmsAmout'", TextView.class);
    target.tvBranchShop = Utils.findRequiredViewAsType(source, R.id.tv_branch_shop, "field 'tvBranchShop'", TextView.class);
    // The element with this id must be a LineChart, or the cast-checked lookup fails.
    target.chartPassengerAnalysis = Utils.findRequiredViewAsType(source, R.id.chart_passenger_analysis, "field 'chartPassengerAnalysis'", LineChart.class);
    target.tvTodayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_today_order_num, "field 'tvTodayOrderNum'", TextView.class);
    target.tvLastOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_last_order_num, "field 'tvLastOrderNum'", TextView.class);
    target.tvTodayMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_today_member_num, "field 'tvTodayMemberNum'", TextView.class);
    target.tvLastMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_last_member_num, "field 'tvLastMemberNum'", TextView.class);
    target.tvTodayRemindNum = Utils.findRequiredViewAsType(source, R.id.tv_today_remind_num, "field 'tvTodayRemindNum'", TextView.class);
    target.tvLastRemindNum = Utils.findRequiredViewAsType(source, R.id.tv_last_remind_num, "field 'tvLastRemindNum'", TextView.class);
    target.tvTodayAppointmentNum = Utils.findRequiredViewAsType(source, R.id.tv_today_appointment_num, "field 'tvTodayAppointmentNum'", TextView.class);
    target.tvLastAppointmentNum = Utils.findRequiredViewAsType(source, R.id.tv_last_appointment_num, "field 'tvLastAppointmentNum'", TextView.class);
    target.tvAnalysisTitle = Utils.findRequiredViewAsType(source, R.id.tv_analysis_title, "field 'tvAnalysisTitle'", TextView.class);
    target.tvXcxWaitPayNum = Utils.findRequiredViewAsType(source, R.id.tv_xcx_wait_pay_num, "field 'tvXcxWaitPayNum'", TextView.class);
    target.tvXcxWaitSendNum = Utils.findRequiredViewAsType(source, R.id.tv_xcx_wait_send_num, "field 'tvXcxWaitSendNum'", TextView.class);
    target.tvXcxWaitRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_xcx_wait_refund_num, "field 'tvXcxWaitRefundNum'", TextView.class);
    target.tvXcxWaitHandleNum = Utils.findRequiredViewAsType(source, R.id.tv_xcx_wait_handle_num, "field 'tvXcxWaitHandleNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    // tv_more is required even though no fragment field holds it. Its description names the
    // handler method, so a missing view is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view2131297036 = view;
    // DebouncingOnClickListener relies on one enabled flag shared by every instance. After a
    // click, further clicks on any of these views are ignored until the library re-enables the
    // flag on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell the seven
        // sources apart by their view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today_order, "method 'onViewClicked'");
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today_member, "method 'onViewClicked'");
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today_remind, "method 'onViewClicked'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today_appointment, "method 'onViewClicked'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_passenger_analysis is a separate clickable view from chart_passenger_analysis, which is
    // bound as a field but gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_passenger_analysis, "method 'onViewClicked'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_store, "method 'onViewClicked'");
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewTabStoreProfileFragment target = this.target;
    // A second call to unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the per-field cleanup starts, so this binding stops
    // referencing the fragment even if a later step fails.
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old view tree, which can then
    // be collected while the fragment object itself stays alive.
    target.banner = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.rl_banner = null;
    target.tvShopName = null;
    target.recyclerviewStock = null;
    target.tvPhone = null;
    target.tvValidTime = null;
    target.tvSmsAmout = null;
    target.tvBranchShop = null;
    target.chartPassengerAnalysis = null;
    target.tvTodayOrderNum = null;
    target.tvLastOrderNum = null;
    target.tvTodayMemberNum = null;
    target.tvLastMemberNum = null;
    target.tvTodayRemindNum = null;
    target.tvLastRemindNum = null;
    target.tvTodayAppointmentNum = null;
    target.tvLastAppointmentNum = null;
    target.tvAnalysisTitle = null;
    target.tvXcxWaitPayNum = null;
    target.tvXcxWaitSendNum = null;
    target.tvXcxWaitRefundNum = null;
    target.tvXcxWaitHandleNum = null;
    target.refreshLayout = null;
    target.tvShopStatus = null;

    // Each anonymous listener captures the fragment through the final constructor parameter.
    // Removing the listeners stops the views from keeping the fragment reachable, and the field is
    // nulled afterwards so this binding also releases the view.
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    // tv_wx_store is the last of the seven listener views, and clearing it finishes the cleanup.
    // Any clickable view added to the constructor needs a matching pair of lines here.
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
  }
}
