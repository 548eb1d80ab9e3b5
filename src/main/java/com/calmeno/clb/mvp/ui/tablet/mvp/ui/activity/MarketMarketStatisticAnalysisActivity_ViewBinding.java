/*
 * Connects a MarketMarketStatisticAnalysisActivity's view fields to views in its layout, and sends
 * clicks from four of those views to the activity's onViewClicked. The constructor looks up each
 * view by id under a source view, casts it to the field's type and stores it on the activity. It
 * also keeps its own references to the four clickable views so their listeners can be detached
 * later. unbind may run once after construction: it nulls every bound field on the activity,
 * removes the listeners and drops the target, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.tatavet.R;

public class MarketMarketStatisticAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MarketMarketStatisticAnalysisActivity target;

  /**
   * Kept only so unbind can clear the back button's click listener; the next three fields hold
   * tvTime1, tvTime2 and tvSeach for the same reason.
   */
  private View view7f090a0b;

  private View view7f09160f;

  private View view7f091610;

  private View view7f09156a;

  public MarketMarketStatisticAnalysisActivity_ViewBinding(
      MarketMarketStatisticAnalysisActivity target) {
    // Searches from the activity's decor view, so the content view must already be set, or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public MarketMarketStatisticAnalysisActivity_ViewBinding(
      final MarketMarketStatisticAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // only appears in that error message. The single lookup result is both cast into the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views share this one handler, which gets the clicked view itself as
        // its argument.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; a missing view or a view of another
    // class throws, naming the field.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // From here the ids come from the com.calmeno.clb R class while nav_back, nav_title and tv_time
    // above come from com.calmeno.tatavet; both must resolve into the same inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view7f09160f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view7f091610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view7f09156a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    target.tvSeachDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
    target.checkHuoti = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_huoti, "field 'checkHuoti'", CheckBox.class);
    target.checkFoster = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_foster, "field 'checkFoster'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    // rdGroup1 through rdGroup5 are bound as single RadioButtons; only rdGroup below is bound as
    // the RadioGroup that holds a choice.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
    target.rdGroup5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group5, "field 'rdGroup5'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.cstTop3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top3, "field 'cstTop3'", ConstraintLayout.class);
    // The chart view in the layout must be this PieChart class from the charting library, or the
    // cast throws.
    target.chartPie1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MarketMarketStatisticAnalysisActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing or touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before any field is touched.
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be collected while the activity object
    // may live on; any later use of these fields in the activity sees null.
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
    target.cstTop1 = null;
    target.checkProduct = null;
    target.checkService = null;
    target.checkHuoti = null;
    target.checkFoster = null;
    target.cstTop2 = null;
    target.tvTiaojian = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.rdGroup4 = null;
    target.rdGroup5 = null;
    target.rdGroup = null;
    target.cstTop3 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.cst = null;

    // Each listener holds a reference to the activity through target, so it is detached as well as
    // nulled; otherwise the views could keep the activity reachable.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f09160f.setOnClickListener(null);
    view7f09160f = null;
    view7f091610.setOnClickListener(null);
    view7f091610 = null;
    view7f09156a.setOnClickListener(null);
    view7f09156a = null;
  }
}
