/*
 * Builds the stock-out analysis screen. A date range is read from two text fields and sent to the
 * presenter, and the returned per-day SalesAmount rows are drawn on one CombinedChart with up to
 * eight series, one per outbound category. The cached rows are redrawn without a new request
 * whenever a category checkbox, the day/week/month grouping label or the chart style changes.
 * tvSeachDay and tvSeachChart hold that state as text, and showType mirrors the style as 0, 1 or
 * 2. Daily mode plots each row, while weekly and monthly modes first split the rows into
 * ChartUtils date ranges and sum each range. A GIF loading dialog is shown and hidden through the
 * contract callbacks, with a 20-second auto-close.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerStockRemovalStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.StockRemovalStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.StockRemovalStatisticsPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

//出库分析
public class StockRemovalStatisticsActivity extends BaseActivity<StockRemovalStatisticsPresenter> implements StockRemovalStatisticsContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_2)
    CheckBox check2;
    @BindView(R.id.check_3)
    CheckBox check3;
    @BindView(R.id.check_4)
    CheckBox check4;
    @BindView(R.id.check_5)
    CheckBox check5;
    @BindView(R.id.check_6)
    CheckBox check6;
    @BindView(R.id.check_7)
    CheckBox check7;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    private Dialog loadingDialog;
    /**
     * Handler bound to the thread that builds the activity; used only to schedule runnableLoading
     * as a timeout for the loading dialog.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    /**
     * Chart style chosen in the style dialog: 0 is combined bars and lines, 1 is lines only, 2 is
     * bars only. Both refresh methods re-apply it after building a new chart manager, so a redraw
     * keeps the chosen style.
     */
    private int showType=0;


    /**
     * Fallback that closes the loading dialog if nothing has dismissed it 20 seconds after
     * showLoading posted this runnable.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Rows from the last showData call, in the order received. Every redraw reads from here, and
     * the names of the first and last entries give the date span for week and month grouping.
     */
    ArrayList<SalesAmount> list;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;

    /**
     * Replaced on every redraw. The grouping and style dialogs call it directly once a first redraw
     * has created it.
     */
    CombinedChartManager combineChartManager4_3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStockRemovalStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stockRemovalStatisticsModule(new StockRemovalStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_stock_removal_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("出库分析");

        setCheck();

        // The range fields double as query input. getData reads them back as text, so whatever is
        // written here, or later by the pickers, is sent unchanged.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();

    }

    /**
     * Sends the two date strings exactly as displayed. They are not checked or reordered here, so
     * a start after the end reaches the presenter unchanged.
     */
    private void getData() {
        String s1 = tvTime1.getText().toString();
        String s2 = tvTime2.getText().toString();
        mPresenter.getData(s1, s2);
    }


    /**
     * All eight categories start checked, and the checks are set before any listener is attached,
     * so these setChecked calls cannot trigger a redraw while list is still null. Every listener
     * ignores which box changed and redraws everything under the current grouping label.
     */
    private void setCheck() {

        checkProduct.setChecked(true);
        checkService.setChecked(true);
        check2.setChecked(true);
        check3.setChecked(true);
        check4.setChecked(true);
        check5.setChecked(true);
        check6.setChecked(true);
        check7.setChecked(true);
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
    }


    /**
     * Dispatches on the grouping label text. "按周" and "按月" go to the grouped path with the single
     * unit character that getX, regroup and the chart manager expect, and "按天" goes to the per-row
     * path. Any other text draws nothing.
     */
    private void isCheck(String in) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (in.equals("按周")) {
            refreshData1("周");
        }
        if (in.equals("按月")) {
            refreshData1("月");
        }
        if (in.equals("按天")) {
            refreshData();
        }
    }

    /**
     * Colours and legend labels of the drawn series, kept parallel by index and in checkbox order.
     * The style dialog reuses colors4 to restyle the current chart without rebuilding it.
     */
    List<Integer> colors4;
    List<String> list2s;

    /**
     * Grouped redraw for "周" or "月". regroup returns eight summed series in a fixed category
     * order, and getX returns the matching axis labels. Each checked box then picks its series by
     * position, so index k of values1 must stay the k-th category in checkbox order.
     */
    private void refreshData1(String monthOrWeek) {
        List<List<Float>> values1 = regroup(monthOrWeek, list);
        Log.e("print", "refreshData1: " + values1.size());
        colors4 = new ArrayList<>();
        list2s = new ArrayList<>();
        List<String> X = getX(monthOrWeek, list);
        // Counts the checked series: zero hides the chart, one uses the single-series overload,
        // and more use the list overload.
        int type = 0;
        // values and valueSets receive the same list objects, so the bar and line data hold
        // identical numbers.
        List<List<Float>> values = new ArrayList<>();
        List<List<Float>> valueSets = new ArrayList<>();

        if (checkProduct.isChecked()) {
            type++;
            list2s.add("调拨");
            colors4.add(getResources().getColor(R.color.pie_5_0));
            values.add(values1.get(0));
            valueSets.add(values1.get(0));
        }
        if (checkService.isChecked()) {
            type++;
            list2s.add("拆散");
            colors4.add(getResources().getColor(R.color.pie_5_1));
            values.add(values1.get(1));
            valueSets.add(values1.get(1));
        }
        if (check2.isChecked()) {
            type++;
            list2s.add("自用");
            colors4.add(getResources().getColor(R.color.pie_5_2));
            values.add(values1.get(2));
            valueSets.add(values1.get(2));
        }
        if (check3.isChecked()) {
            type++;
            list2s.add("盘亏");
            colors4.add(getResources().getColor(R.color.pie_5_3));
            values.add(values1.get(3));
            valueSets.add(values1.get(3));
        }
        if (check4.isChecked()) {
            type++;
            list2s.add("退货");
            colors4.add(getResources().getColor(R.color.pie_5_4));
            values.add(values1.get(4));
            valueSets.add(values1.get(4));
        }
        if (check5.isChecked()) {
            type++;
            list2s.add("积分");
            colors4.add(getResources().getColor(R.color.pie_5_5));
            values.add(values1.get(5));
            valueSets.add(values1.get(5));
        }
        if (check6.isChecked()) {
            type++;
            list2s.add("报废");
            colors4.add(getResources().getColor(R.color.pie_10_10));
            values.add(values1.get(6));
            valueSets.add(values1.get(6));
        }
        if (check7.isChecked()) {
            type++;
            list2s.add("其他");
            colors4.add(getResources().getColor(R.color.pie_10_9));
            values.add(values1.get(7));
            valueSets.add(values1.get(7));
        }

        if (type == 0) {

            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            // With a single series, the first colour serves as both the bar colour and the line
            // colour.
            if (type == 1) {

                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(monthOrWeek);
                combineChartManager4_3.showCombinedChart(X, values.get(0), valueSets.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", colors4.size() + "---refreshData1:--- " + values.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(monthOrWeek);
                combineChartManager4_3.showCombinedChart(X, values, valueSets, colors4, colors4, 0.5f);
            }
            // The style is applied after showCombinedChart because the manager was just created
            // anew.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            // The marker gets the same parallel values, colours and labels that drew the chart, so
            // its entries line up with the visible series.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, values, colors4, list2s, "11");
            chartXsje.setMarker(mv);

        }

    }

    /**
     * Per-row redraw: each SalesAmount row is one x position labelled by its name. Each checked
     * category becomes a series parsed from that row's string field with Float.valueOf, so a
     * non-numeric field throws NumberFormatException.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        list2s = new ArrayList<>();
        List<String> X = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            X.add(list.get(i).getName());
        }

        int type = 0;
        List<List<Float>> values = new ArrayList<>();
        List<List<Float>> valueSets = new ArrayList<>();
        if (checkProduct.isChecked()) {
            type++;
            list2s.add("调拨");
            colors4.add(getResources().getColor(R.color.pie_5_0));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getTransfer()));
            }
            values.add(values1);
            valueSets.add(values1);
        }
        if (checkService.isChecked()) {
            type++;
            list2s.add("拆散");
            colors4.add(getResources().getColor(R.color.pie_5_1));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getBreak_up()));
            }
            values.add(values1);
            valueSets.add(values1);
        }
        if (check2.isChecked()) {
            type++;
            list2s.add("自用");
            colors4.add(getResources().getColor(R.color.pie_5_2));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getSelf_use()));
            }
            values.add(values1);
            valueSets.add(values1);
        }
        if (check3.isChecked()) {
            type++;
            list2s.add("盘亏");
            colors4.add(getResources().getColor(R.color.pie_5_3));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getInventory_loss()));
            }
            values.add(values1);
            valueSets.add(values1);
        }
        if (check4.isChecked()) {
            type++;
            list2s.add("退货");
            colors4.add(getResources().getColor(R.color.pie_5_4));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getRefund_goods()));
            }
            values.add(values1);
            valueSets.add(values1);
        }
        if (check5.isChecked()) {
            type++;
            list2s.add("积分");
            colors4.add(getResources().getColor(R.color.pie_5_5));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getIntegral()));
            }
            values.add(values1);
            valueSets.add(values1);
        }
        if (check6.isChecked()) {
            type++;
            list2s.add("报废");
            colors4.add(getResources().getColor(R.color.pie_10_10));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getScrap()));
            }
            values.add(values1);
            valueSets.add(values1);
        }
        if (check7.isChecked()) {
            type++;
            list2s.add("其他");
            colors4.add(getResources().getColor(R.color.pie_10_9));
            List<Float> values1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                values1.add(Float.valueOf(list.get(i).getOther()));
            }
            values.add(values1);
            valueSets.add(values1);
        }

        if (type == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (type == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(X, values.get(0), valueSets.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(X, values, valueSets, colors4, colors4, 0.5f);
                // In the multi-series branch, the unit is set after drawing. setDay below sets it
                // again from the label for both branches.
                combineChartManager4_3.setType("天");
            }
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, values, colors4, list2s, "11");
            chartXsje.setMarker(mv);
            // With the label "按天", setDay sets the new manager's unit to "天". This also covers the
            // single-series branch, which does not set the unit above.
            setDay(tvSeachDay);

        }


    }

    /**
     * Splits the rows into ranges and sums each category per range. For "月" the ranges come from
     * getDayMonth's month start and end times, and for "周" from getDay. Each range becomes the
     * inclusive slice from the row whose name equals the start to the row whose name equals the
     * end, both located with getDataIndex.
     */
    private List<List<Float>> regroup(String mostOrWeek, ArrayList<SalesAmount> list1) {

        List<ChartUtils.KeyValueForDate> months = null;
        if (mostOrWeek.equals("月")) {
            months = new ArrayList<>();
            List<ChartUtils.MonthInfos> inDayMonths = getDayMonth(list1);
            for (int i = 0; i < inDayMonths.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(inDayMonths.get(i).getStartTime());
                keyValueForDate.setEndDate(inDayMonths.get(i).getEndTime());
                months.add(keyValueForDate);
            }
        }

        if (mostOrWeek.equals("周")) {
            months = getDay(list1);
        }

//                得到分组的数据
        ArrayList<ArrayList> infos = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            ArrayList<SalesAmount> minfos = new ArrayList<>();
            // Worked example: with seven rows and a range whose start matches index 0 and whose
            // end matches index 6, rows 0 to 6 form one group. Because getDataIndex falls back to
            // 0, an end with no matching row gives an empty slice unless the start is also at
            // index 0. Slicing by index assumes the rows are sorted by date.
            int tempIndex = getDataIndex(list1, months.get(i).getEndDate());
            int tempIndex1 = getDataIndex(list1, months.get(i).getStartDate());
            Log.e("print", tempIndex + "regroup: jjjj===>" + tempIndex1);
            for (int j = tempIndex1; j <= tempIndex; j++) {
                minfos.add(list1.get(j));
                Log.e("print", "regroup: " + list1.get(j).toString());
            }

            infos.add(minfos);
        }
//                得到分组的和的数据
        List<List<Float>> values1 = new ArrayList<>();
        List<Float> myVal0 = new ArrayList<>();
        List<Float> myVal1 = new ArrayList<>();
        List<Float> myVal2 = new ArrayList<>();
        List<Float> myVal3 = new ArrayList<>();
        List<Float> myVal4 = new ArrayList<>();
        List<Float> myVal5 = new ArrayList<>();
        List<Float> myVal6 = new ArrayList<>();
        List<Float> myVal7 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            // Sums are floats parsed per row with Float.parseFloat. For example, transfer strings
            // "1.5" and "2" in one group give 3.5 for that group, and an empty group adds 0 to
            // every list.
            float myint0 = 0, myint1 = 0, myint2 = 0, myint3 = 0, myint4 = 0, myint5 = 0, myint6 = 0, myint7 = 0;
            for (int j = 0; j < infos.get(i).size(); j++) {
                SalesAmount o = (SalesAmount) infos.get(i).get(j);

                myint0 += Float.parseFloat(o.getTransfer());
                myint1 += Float.parseFloat(o.getBreak_up());
                myint2 += Float.parseFloat(o.getSelf_use());
                myint3 += Float.parseFloat(o.getInventory_loss());
                myint4 += Float.parseFloat(o.getRefund_goods());
                myint5 += Float.parseFloat(o.getIntegral());
                myint6 += Float.parseFloat(o.getScrap());
                myint7 += Float.parseFloat(o.getOther());

            }
            myVal0.add(myint0);
            myVal1.add(myint1);
            myVal2.add(myint2);
            myVal3.add(myint3);
            myVal4.add(myint4);
            myVal5.add(myint5);
            myVal6.add(myint6);
            myVal7.add(myint7);
        }

        values1.add(myVal0);
        values1.add(myVal1);
        values1.add(myVal2);
        values1.add(myVal3);
        values1.add(myVal4);
        values1.add(myVal5);
        values1.add(myVal6);
        values1.add(myVal7);
        return values1;
    }


    /**
     * Linear search for the first row whose name equals the given string. It returns 0 both for a
     * match at the first row and for no match at all, so callers cannot tell the two apart.
     */
    private int getDataIndex(ArrayList<SalesAmount> list2, String name) {
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Maps the passed label to the manager's unit: "按天" to "天", "按月" to "月" and "按周" to "周". Other
     * text changes nothing. Since it is called with tvSeachDay itself, writing the label back has
     * no visible effect and the call only re-syncs the manager.
     */
    private void setDay(TextView textView) {
        if (textView.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (textView.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (textView.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }

    }


    /**
     * Axis labels for the grouped modes, one per range, built in the same order as regroup builds
     * its groups, so label i names group i. Weeks are numbered from 1 by position, and months use
     * the ChartUtils month value. Both append the unit character and the range's start and end
     * formatted by TimeUtils.getTimeStrDate4. Any unit other than "周" or "月" yields null.
     */
    private List<String> getX(String mostOrWeek, ArrayList<SalesAmount> list1) {
        List<String> s = null;
        if (mostOrWeek.equals("周")) {

            List<ChartUtils.KeyValueForDate> months = getDay(list1);
            s = new ArrayList<>();
            for (int i = 0; i < months.size(); i++) {
                s.add((i + 1) + mostOrWeek + " " + TimeUtils.getTimeStrDate4(months.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(months.get(i).getEndDate()));
            }

        }
        if (mostOrWeek.equals("月")) {
            List<ChartUtils.MonthInfos> months = getDayMonth(list1);
            s = new ArrayList<>();

            for (int i = 0; i < months.size(); i++) {
                s.add(months.get(i).getMonth() + mostOrWeek + " " + TimeUtils.getTimeStrDate4(months.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(months.get(i).getEndTime()));
            }

        }

        return s;
    }



    /**
     * Week ranges come from ChartUtils.getType between the first and last row names. Each String[]
     * holds the start at index 0 and the end at index 1, copied into KeyValueForDate so regroup
     * can treat weeks and months alike. It reads list1.get(0), so the list must not be empty.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list1) {
        List<String[]> months = ChartUtils.getType(list1.get(0).getName(), list1.get(list1.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> months1 = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(months.get(i)[0]);
            keyValueForDate.setEndDate(months.get(i)[1]);
            Log.e("print", "getDay:000 " + months.get(i)[0]);
            Log.e("print", "getDay:111 " + months.get(i)[1]);
            months1.add(keyValueForDate);
        }
        return months1;
    }

    /**
     * Month ranges between the first and last row names. An exception from ChartUtils.getMonths is
     * printed and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list1) {
        Log.e("print", "getDayMonth: " + list1.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list1.get(list1.size() - 1).getName());
        List<ChartUtils.MonthInfos> time = null;
        try {
            time = ChartUtils.getMonths(list1.get(0).getName(), list1.get(list1.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setScreenBgLight() {

    }

    /**
     * Behaves like hideLoading. It is the target of runnableLoading, so the timeout path ends
     * here.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only asserts that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before delegating to UiUtils.startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's views. Those
        // fields are null before this call.
        ButterKnife.bind(this);

    }

    Dialog dialogSelect;

    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list=list;
        if (list == null || list.size() == 0) {

        } else {
            if(tvSeachChart.getText().toString().equals("综合")){
                showType=0;
            }
            if(tvSeachChart.getText().toString().equals("线形图")){
                showType=1;
            }
            if(tvSeachChart.getText().toString().equals("柱状图")){
                showType=2;
            }

            if(tvSeachDay.getText().toString().equals("按周")){
                isCheck("按周");
            }
            if(tvSeachDay.getText().toString().equals("按月")){
                isCheck("按月");
            }
            if(tvSeachDay.getText().toString().equals("按天")){
                isCheck("按天");
            }

        }
    }

    /**
     * Single click entry for the five bound views. The pickers and dialogs only update labels and
     * the chart, and only tv_seach sends a new request.
     */
    @OnClick({R.id.tv_seach_day, R.id.tv_seach_chart, R.id.tv_time1, R.id.tv_time2, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seach_day:
                // Grouping dialog: the chosen label is written to tvSeachDay before isCheck runs,
                // because later checkbox events read that text. For "按天" and "按月", setType reaches
                // the old manager before the redraw replaces it. For "按周", it reaches the newly
                // built one.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, view1 -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String content) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + content);
                        if (content.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (content.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");
                        }
                        if (content.equals("按周")) {

                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }

                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_chart:
                // Style dialog: records showType so later redraws keep the style, and updates the
                // label. It then restyles the current manager using the colours of the series
                // already drawn, without rebuilding any data.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, view12 -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String content) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + content);
                        if (content.equals("综合")) {
                            showType=0;
                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (content.equals("线形图")) {
                            showType=1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (content.equals("柱状图")) {
                            showType=2;
                            tvSeachChart.setText("柱状图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);
                        }

                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_time1:

                // Opens the TimeUtils picker for the start field. Picking a date does not query;
                // the new range is used at the next tv_seach click.
                TimeUtils.showTime(this, tvTime1, "请选择开始时间","1");

                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间","1");
                break;
            case R.id.tv_seach:
                getData();

                break;
        }
    }
}
