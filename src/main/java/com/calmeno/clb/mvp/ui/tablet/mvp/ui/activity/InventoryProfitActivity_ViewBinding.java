// Generated code from Butter Knife. Do not modify!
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
import com.calmeno.clb.R;
import com.github.mikephil.charting.charts.CombinedChart;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the view fields of InventoryProfitActivity from its layout and sends clicks on five of
 * those views to the activity's onViewClicked; unbind undoes both.
 */
public class InventoryProfitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null value marks the bindings as
   * already cleared.
   */
  private InventoryProfitActivity target;

  /**
   * These five fields keep the views that got click listeners, so that unbind can take the
   * listeners off again.
   */
  private View view7f0919c2;

  private View view7f0919c4;

  private View view7f0919c6;

  private View view7f0919c9;

  private View view7f0919ca;

  /**
   * Looks views up under the window's decor view, so the activity's content view must be set
   * before this runs, otherwise the required lookups fail.
   */
  @UiThread
  public InventoryProfitActivity_ViewBinding(InventoryProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field in a string, which the lookup uses in its error when the id is
   * missing under source or the view has the wrong type.
   */
  @UiThread
  public InventoryProfitActivity_ViewBinding(final InventoryProfitActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, kept in its
    // own field, and given a listener.
    View view;
    target.checkProduct = Utils.findRequiredViewAsType(source, R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, R.id.check_service, "field 'checkService'", CheckBox.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view7f0919c2 = view;
    // The debouncing listener keeps a quick second click from reaching the handler twice; all five
    // clickable views share onViewClicked, which gets the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view7f0919c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view7f0919c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
    target.tvSeachDay = Utils.castView(view, R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    view7f0919c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    view7f0919ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cstTime = Utils.findRequiredViewAsType(source, R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.cst = Utils.findRequiredViewAsType(source, R.id.cst, "field 'cst'", ConstraintLayout.class);
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.cstTop = Utils.findRequiredViewAsType(source, R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    // These three ids come from the com.calmeno.tatavet R class rather than this module's R, so
    // that R class must define them and the layout must contain them.
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  /**
   * Must be called only once per binding: a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    InventoryProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call to unbind fails at the null check.
    this.target = null;

    // Nulling every field lets the activity drop its references to the views once they are
    // unbound.
    target.checkProduct = null;
    target.checkService = null;
    target.tvTiaojian = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvSeach = null;
    target.tvXianshi = null;
    target.tvSeachDay = null;
    target.tvSeachChart = null;
    target.chartXsje = null;
    target.cstTime = null;
    target.cstTop1 = null;
    target.cst = null;
    target.tvZhi = null;
    target.cstTop2 = null;
    target.cstTop = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvTime = null;

    // Each listener holds the target, so taking it off the view stops the view from referencing
    // the activity.
    view7f0919c2.setOnClickListener(null);
    view7f0919c2 = null;
    view7f0919c4.setOnClickListener(null);
    view7f0919c4 = null;
    view7f0919c6.setOnClickListener(null);
    view7f0919c6 = null;
    view7f0919c9.setOnClickListener(null);
    view7f0919c9 = null;
    view7f0919ca.setOnClickListener(null);
    view7f0919ca = null;
  }
}
