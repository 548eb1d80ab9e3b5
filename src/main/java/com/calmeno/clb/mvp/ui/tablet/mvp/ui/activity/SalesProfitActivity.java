/*
 * Shows a profit chart for a chosen date range, either split into product, service, foster and
 * live-animal series or drawn as one total. initData sets a default range and asks the presenter
 * for data, and the list comes back through showData, which stores it in the list field and
 * redraws through isCheck. isCheck lines up the total/split radio buttons with the four
 * checkboxes, then picks refreshData for per-day points or refreshData1 for weekly or monthly
 * buckets built by regroup. Each redraw replaces combineChartManager4_3 and refills colors4 and
 * strings, which the chart-type dialog later reuses without reloading. A GIF dialog covers loading
 * and closes itself after a timeout.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerSalesProfitComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesProfitModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesProfitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesProfitPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 销售利润
 */
public class SalesProfitActivity extends BaseActivity<SalesProfitPresenter> implements SalesProfitContract.View {
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst_top2)
    ConstraintLayout cstTop2;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.rb_zh)
    RadioButton rbZh;
    @BindView(R.id.rb_fb)
    RadioButton rbFb;
    @BindView(R.id.set_yh_group)
    RadioGroup setYhGroup;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_foster)
    CheckBox checkFoster;
    @BindView(R.id.check_huoti)
    CheckBox checkHuoti;
    /**
     * Colours of the drawn series, matched to strings by index; rebuilt on every redraw and passed
     * again when only the chart style changes.
     */
    List<Integer> colors4;
    /**
     * Legend names of the drawn series, in the same order as colors4, handed to the marker view so
     * the popup can label each value.
     */
    List<String> strings;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    /**
     * Last list given to showData, one record per day; weekly and monthly buckets take the first
     * and last record names as the range ends and find bucket edges by matching names against
     * dates.
     */
    ArrayList<SalesAmount> list;
    /**
     * Created lazily by showLoading and kept for reuse; onDestroy dismisses it and drops the
     * reference.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20000 ms delay, so the loading dialog closes even if
     * hideLoading never comes; hideLoading and closeDialog remove it.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Replaced with a new manager on every redraw; stays null until the first non-empty list is
     * drawn, and the grouping and chart-type dialogs act on whichever one is current.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Holds whichever selection dialog was opened last, so its cancel lambda can dismiss it.
     */
    Dialog dialogSelect;
    /**
     * 0 draws bars and lines together, 1 lines only, 2 bars only, matching the labels 综合, 线形图 and
     * 柱状图 read in showData and set by the chart-type dialog.
     */
    private int showType = 0;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * which getData relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSalesProfitComponent
                .builder()
                .appComponent(appComponent)
                .salesProfitModule(new SalesProfitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_profit;
    }

    @Override
    protected void setScreenBgLight() {
    }

    /**
     * Sends the two date labels exactly as displayed to the presenter; nothing here checks that
     * the start comes before the end.
     */
    private void getData() {
        String startTime = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime, endTime);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("销售利润");
        // The checkboxes are set before any data exists; setCheck attaches its listeners only
        // after its own setChecked calls, so no redraw runs here against a null list.
        setCheck();
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        // First load; the chart appears only once showData receives a non-empty list.
        getData();
    }

    /**
     * Keeps the radio group consistent with the checkboxes, then redraws for grouping label s. If
     * all four boxes are checked, or any one is, split mode is selected; if none is checked and
     * total is not selected, total is selected. Each checkbox listener calls this method, so
     * unticking the four boxes from the total button runs it several times in a row. Text other
     * than 按周, 按月 or 按天 redraws nothing.
     */
    private void isCheck( String s) {

        if (checkProduct.isChecked() && checkService.isChecked() && checkFoster.isChecked() && checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        } else {
            if (checkProduct.isChecked() == false && checkService.isChecked() == false && checkFoster.isChecked() == false && checkHuoti.isChecked() == false && rbZh.isChecked() == false) {
                rbZh.setChecked(true);
            }
        }
        // Any single ticked box switches back to split mode, so ticking one box while the total is
        // shown draws just that series.
        if (checkProduct.isChecked() || checkService.isChecked() || checkFoster.isChecked() || checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        }
        Log.e("print", "isCheck:====> " + s);
        if (list == null || list.size() == 0) {
            return;
        }
        // 按周 and 按月 go through the bucketed path; 按天 draws one point per record.
        if (s.equals("按周")) {
            refreshData1("周");
        }
        if (s.equals("按月")) {
            refreshData1("月");
        }
        if (s.equals("按天")) {
            refreshData();
        }


    }

    /**
     * Draws weekly (type 周) or monthly (type 月) buckets. regroup returns four lists of per-bucket
     * sums in the order product, service, foster, living, and getX makes one label per bucket. The
     * ticked checkboxes decide which of the four lists are drawn and in which colour. x1 counts
     * the drawn series and picks the single-series or multi-series overload of showCombinedChart.
     */
    private void refreshData1(String type) {
        List<List<Float>> list1 = regroup(type, list);
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> x = getX(type, list);
        List<List<Float>> values = new ArrayList<>();
        List<List<Float>> extras = new ArrayList<>();
        // Ends at the number of series added below; with exactly 1 the scalar overload of
        // showCombinedChart is used.
        int x1 = 0;
        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            x1++;
            strings.add("总计");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            List<Float> xse = new ArrayList<>();

            ArrayList<ArrayList<SalesAmount>> listZhonHe = regroup_zh(type, list);
            for (int i = 0; i < listZhonHe.size(); i++) {
                float v = 0;
                for (int j = 0; j < listZhonHe.get(i).size(); j++) {
                    v = v + Float.parseFloat(listZhonHe.get(i).get(j).getProduct_profit()) + Float.parseFloat(listZhonHe.get(i).get(j).getService_profit()) + Float.parseFloat(listZhonHe.get(i).get(j).getLiving_profit()) + Float.parseFloat(listZhonHe.get(i).get(j).getFoster_profit());
                }
                xse.add(v);
            }
            values.add(xse);
            extras.add(xse);
        }


        // Indices 0 to 3 follow regroup's order: product, service, foster, living. With service
        // and live animal ticked, values holds list1[1] then list1[3], and colors4 holds pie_3_1
        // then pie_3_3.
        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            if (checkProduct.isChecked()) {
                x1++;
                strings.add("商品");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                values.add(list1.get(0));
                extras.add(list1.get(0));

            }
            if (checkService.isChecked()) {
                x1++;
                strings.add("服务");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                values.add(list1.get(1));
                extras.add(list1.get(1));
            }
            if (checkFoster.isChecked()) {
                x1++;
                strings.add("寄养");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                values.add(list1.get(2));
                extras.add(list1.get(2));
            }
            if (checkHuoti.isChecked()) {
                x1++;
                strings.add("活体");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                values.add(list1.get(3));
                extras.add(list1.get(3));
            }
        }
        // 折线图 和 柱状图同时显示
        if (x1 == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.setType(type);
            combineChartManager4_3.showCombinedChart(x, values.get(0), extras.get(0),
                    colors4.get(0), colors4.get(0), 0.5f);
        } else {
            // The threshold counts daily records, not buckets: a range with more than 30 records
            // passes 4f instead of 0.5f as the last argument.
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(x, values, extras,
                        colors4, colors4, 4f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(x, values, extras,
                        colors4, colors4, 0.5f);
            }
        }

        // Applies the current chart style after drawing, so a rebuilt chart keeps the style chosen
        // in the chart-type dialog.
        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }

        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }
        // Reuses the marker view from SalesAmountActivity and gives it the same values, colours
        // and names, so the popup lists each drawn series.
        SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, values, colors4, strings, "");
        chartXsje.setMarker(mv);

    }

    /**
     * Draws one point per daily record, with x labels taken straight from the record names. Each
     * series is built here from the matching profit getter, not from regroup. A profit string that
     * is not numeric throws NumberFormatException.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> x = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            x.add(list.get(i).getName());
        }
        List<List<Float>> values = new ArrayList<>();
        List<List<Float>> extras = new ArrayList<>();
        int x1 = 0;
        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            x1++;
            strings.add("总计");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            List<Float> xse = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Total mode sums the four profit fields of each day; for example product 10,
                // service 5, foster 0 and live animal 2 give 17.
                xse.add(Float.valueOf(list.get(i).getProduct_profit()) + Float.valueOf(list.get(i).getService_profit()) + Float.valueOf(list.get(i).getLiving_profit()) + Float.valueOf(list.get(i).getFoster_profit()) + 0);
            }
            values.add(xse);
            extras.add(xse);
        }


        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            if (checkProduct.isChecked()) {
                x1++;
                strings.add("商品");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                List<Float> xse = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    xse.add(Float.valueOf(list.get(i).getProduct_profit()));
                }
                values.add(xse);
                extras.add(xse);
            }
            if (checkService.isChecked()) {
                x1++;
                strings.add("服务");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                List<Float> xse = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    xse.add(Float.valueOf(list.get(i).getService_profit()));
                }
                values.add(xse);
                extras.add(xse);
            }
            if (checkFoster.isChecked()) {
                x1++;
                strings.add("寄养");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                List<Float> xse = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    xse.add(Float.valueOf(list.get(i).getFoster_profit()));
                }
                values.add(xse);
                extras.add(xse);
            }
            if (checkHuoti.isChecked()) {
                x1++;
                strings.add("活体");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                List<Float> xse = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    xse.add(Float.valueOf(list.get(i).getLiving_profit()));
                }
                values.add(xse);
                extras.add(xse);
            }
        }
// 折线图 和 柱状图同时显示
        if (x1 == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.showCombinedChart(x, values.get(0), extras.get(0),
                    colors4.get(0), colors4.get(0), 0.5f);
        } else {
            // For fewer than 8 records the branch after this one rebuilds the chart again, so what
            // is drawn here is replaced by a chart built with -1f.
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(x, values, extras,
                        colors4, colors4, 4f);

                combineChartManager4_3.setType("天");

            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(x, values, extras,
                        colors4, colors4, 0.5f);
                combineChartManager4_3.setType("天");
            }
            // Runs after the size check above, so for fewer than 8 records two managers are built
            // and only the second stays in combineChartManager4_3. This branch is reached only
            // with two or more series; a single series keeps its 0.5f chart.
            if (list.size() < 8) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(x, values, extras,
                        colors4, colors4, -1f);
                combineChartManager4_3.setType("天");

            }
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


        SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, values, colors4, strings, "");
        chartXsje.setMarker(mv);
        // Sets the type that matches the grouping label on the final manager; this path runs only
        // when the label reads 按天, so the type ends as 天.
        setDay(tvSeachDay);

    }


    /**
     * Copies a grouping label onto tvSeachDay and sets the matching type (天, 月 or 周) on the
     * current manager; any other text changes nothing.
     */
    private void setDay(TextView btnPayOrder) {
        if (btnPayOrder.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (btnPayOrder.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (btnPayOrder.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }

    /**
     * Splits the span between the first and last record names into ranges with ChartUtils.getType
     * and returns each as a start/end pair. It reads list.get(0), so the list must not be empty.
     * These pairs are the weekly buckets used by getX and regroup.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {

        List<String[]> type = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> daylist = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(type.get(i)[0]);
            keyValueForDate.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);
            daylist.add(keyValueForDate);
        }

        return daylist;
    }

    /**
     * Month ranges between the first and last record names; if ChartUtils.getMonths throws, the
     * exception is printed and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        List<ChartUtils.MonthInfos> months = null;
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        try {
            months = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return months;
    }

    /**
     * Position of the record whose name equals day; when none matches it returns 0, so a missing
     * start date makes a bucket begin at the first record. Example: with records for days 1 to 10,
     * a start date that is absent gives 0 and an end at day 7 gives 6, so records 0 to 6 are
     * taken.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String day) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(day)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * One label per bucket: weekly as the bucket number counted from 1 plus 周 and the start-end
     * dates, monthly as the month plus 月 and the start-end dates, with dates formatted by
     * TimeUtils.getTimeStrDate4. Any other type returns null, so only 周 and 月 may be passed.
     */
    private List<String> getX(String type, ArrayList<SalesAmount> list) {
        if (type.equals("周")) {
            List<ChartUtils.KeyValueForDate> dayList = getDay(list);
            List<String> dayKeyList = new ArrayList<>();
            for (int i = 0; i < dayList.size(); i++) {
                dayKeyList.add((i + 1) + type + " " + TimeUtils.getTimeStrDate4(dayList.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(dayList.get(i).getEndDate()));
            }
            return dayKeyList;
        }
        if (type.equals("月")) {
            List<ChartUtils.MonthInfos> dayList = getDayMonth(list);
            List<String> dayKeyList = new ArrayList<>();
            for (int i = 0; i < dayList.size(); i++) {
                Log.e("print", "getX: " + dayList.get(i).getMonth());
                Log.e("print", "getX: " + dayList.get(i).getEndTime());
                Log.e("print", "getX: " + dayList.get(i).getStartTime());
                dayKeyList.add(dayList.get(i).getMonth() + type + " " + TimeUtils.getTimeStrDate4(dayList.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(dayList.get(i).getEndTime()));
            }
            Log.e("print", "getX:---> " + dayKeyList.size());

            return dayKeyList;
        }
        return null;
    }

    /**
     * Same bucketing as regroup, but it returns the raw records of each bucket instead of sums;
     * rbNo must be 月 or 周, because dateList stays null otherwise.
     */
    private ArrayList<ArrayList<SalesAmount>> regroup_zh(
            String rbNo, ArrayList<SalesAmount> historyOrder) {
        List<ChartUtils.KeyValueForDate> dateList = null;
        if (rbNo.equals("月")) {
            dateList = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayList = getDayMonth(historyOrder);
            for (int i = 0; i < dayList.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(dayList.get(i).getStartTime());
                keyValueForDate.setEndDate(dayList.get(i).getEndTime());
                dateList.add(keyValueForDate);
            }
        }
        if (rbNo.equals("周")) {
            dateList = getDay(historyOrder);
        }
        ArrayList<ArrayList<SalesAmount>> newOrderList = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            ArrayList<SalesAmount> lists = new ArrayList<>();
            // The end index is looked up first and the start second; records from ii through iii
            // inclusive belong to the bucket, and when ii is greater than iii the bucket stays
            // empty.
            int iii = getDataIndex(historyOrder, dateList.get(i).getEndDate());
            int ii = getDataIndex(historyOrder, dateList.get(i).getStartDate());

            Log.e("print", "" + iii + "regroup: jjjj===>" + ii);

            for (int j = ii; j <= iii; j++) {
                lists.add(historyOrder.get(j));
                Log.e("print", "regroup: " + historyOrder.get(j).toString());

            }
            newOrderList.add(lists);
        }

        return newOrderList;
    }

    /**
     * Groups records into week or month ranges and sums the profits of each range. Month ranges
     * from getDayMonth are turned into the same start/end pairs that getDay gives for weeks, so
     * one loop serves both.
     */
    private List<List<Float>> regroup(
            String rbNo, ArrayList<SalesAmount> historyOrder) {
        List<ChartUtils.KeyValueForDate> dateList = null;
        if (rbNo.equals("月")) {
            dateList = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayList = getDayMonth(historyOrder);
            for (int i = 0; i < dayList.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(dayList.get(i).getStartTime());
                keyValueForDate.setEndDate(dayList.get(i).getEndTime());
                dateList.add(keyValueForDate);
            }
        }
        if (rbNo.equals("周")) {
            dateList = getDay(historyOrder);
        }
        ArrayList<ArrayList<SalesAmount>> newOrderList = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            ArrayList<SalesAmount> lists = new ArrayList<>();
            int iii = getDataIndex(historyOrder, dateList.get(i).getEndDate());
            int ii = getDataIndex(historyOrder, dateList.get(i).getStartDate());

            Log.e("print", "" + iii + "regroup: jjjj===>" + ii);

            // The range is inclusive: a week whose start matches record 3 and whose end matches
            // record 9 collects seven records.
            for (int j = ii; j <= iii; j++) {
                lists.add(historyOrder.get(j));
                Log.e("print", "regroup: " + historyOrder.get(j).toString());

            }
            newOrderList.add(lists);
        }
        // 按商品、服务、寄养、活体的顺序汇总每个时间段的利润
        List<List<Float>> listSumList = new ArrayList<>();
        List<Float> product = new ArrayList<>();
        List<Float> service = new ArrayList<>();
        List<Float> foster = new ArrayList<>();
        List<Float> living = new ArrayList<>();
        // Each bucket yields one sum per category; for example, two days with product profit
        // "10.5" and "4.5" give 15.0 as that bucket's product entry.
        for (int j = 0; j < newOrderList.size(); j++) {
            float fos = 0;
            float pro = 0;
            float ser = 0;
            float hu = 0;
            for (int i = 0; i < newOrderList.get(j).size(); i++) {
                SalesAmount statisticsBean = newOrderList.get(j).get(i);
                pro = pro + Float.parseFloat(statisticsBean.getProduct_profit());
                ser = ser + Float.parseFloat(statisticsBean.getService_profit());
                fos = fos + Float.parseFloat(statisticsBean.getFoster_profit());
                hu = hu + Float.parseFloat(statisticsBean.getLiving_profit());
            }
            foster.add(fos);
            product.add(pro);
            service.add(ser);
            living.add(hu);
        }
        // This order (product, service, foster, living) is what refreshData1 reads as indices 0 to
        // 3.
        listSumList.add(product);
        listSumList.add(service);
        listSumList.add(foster);
        listSumList.add(living);

        return listSumList;
    }

    /**
     * Starts in split mode with all four categories ticked. The checked states are set before the
     * listeners are attached, so these calls do not redraw while list is still null.
     */
    private void setCheck() {
        rbFb.setChecked(true);
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkFoster.setChecked(true);
        checkHuoti.setChecked(true);
        // Pressing split re-ticks all four boxes; each box that actually changes fires its
        // listener, so the chart redraws once per changed box.
        rbFb.setOnClickListener(v -> {
            checkProduct.setChecked(true);
            checkService.setChecked(true);
            checkFoster.setChecked(true);
            checkHuoti.setChecked(true);
        });

        // Every box redraws through isCheck with the current grouping label, so toggling one
        // category refreshes the chart at once without a new request.
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkFoster.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkHuoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        // Unticking all four boxes makes isCheck keep total selected and draw the single total
        // series; the explicit call afterwards covers the case where no box was ticked and so no
        // listener fired.
        rbZh.setOnClickListener(v -> {
            checkProduct.setChecked(false);
            checkService.setChecked(false);
            checkFoster.setChecked(false);
            checkHuoti.setChecked(false);
            isCheck(tvSeachDay.getText().toString());

        });

    }

    /**
     * A null or empty list hides the previous chart. Otherwise the
     * chart style and the grouping are read back from their labels, so a new search keeps both
     * choices.
     */
    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
        if (list == null || list.size() == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);

            if (tvSeachChart.getText().toString().equals("综合")) {
                showType = 0;
            }
            if (tvSeachChart.getText().toString().equals("线形图")) {
                showType = 1;
            }
            if (tvSeachChart.getText().toString().equals("柱状图")) {
                showType = 2;
            }
            if (tvSeachDay.getText().toString().equals("按周")) {
                isCheck("按周");
            }
            if (tvSeachDay.getText().toString().equals("按月")) {
                isCheck("按月");
            }
            if (tvSeachDay.getText().toString().equals("按天")) {
                isCheck("按天");
            }


        }
    }

    /**
     * Same steps as closeDialog: dismisses the dialog and cancels the pending timeout, printing
     * rather than throwing any exception.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the base teardown, dismisses the loading dialog if it is still showing and clears the
     * field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;

        }

    }

    /**
     * Builds the 60 dp GIF dialog once and reuses it; back or an outside touch can cancel it.
     * Every call posts another 20000 ms timeout, and removeCallbacks in closeDialog or hideLoading
     * clears all of them at once.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {

                GifDrawable gif1 = new GifDrawable(getResources(),
                        R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));

                imageView.setImageDrawable(gif1);
                loadingDialog.setContentView(imageView, params);

                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);


            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Target of runnableLoading when the timeout fires; it acts only while the dialog is showing.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
        ButterKnife.bind(this);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_time1, R.id.tv_time2, R.id.tv_seach, R.id.tv_seach_day, R.id.tv_seach_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            // The date labels open TimeUtils pickers that write into the label; the new range is
            // fetched only when tv_seach is pressed.
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_seach:
                getData();
                break;
            case R.id.tv_seach_day:
                // The grouping dialog changes the label and redraws from the stored list without a
                // new request; isCheck builds a new manager, so the setType calls around it act on
                // whichever manager is current at that moment.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String text) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + text);
                        if (text.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");

                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (text.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");


                        }
                        if (text.equals("按周")) {
                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");

                        }

                    }
                });
                dialogSelect.show();

                break;
            case R.id.tv_seach_chart:
                // The chart-type dialog only restyles the current manager with the existing
                // colours; showType is stored so that later redraws keep the same style.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String text) {

                        Log.e("print", "OnDialogSelectClickListener:---> " + text);

                        if (text.equals("综合")) {
                            showType = 0;
                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (text.equals("线形图")) {
                            showType = 1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);

                        }

                        if (text.equals("柱状图")) {
                            showType = 2;
                            tvSeachChart.setText("柱状图");

                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);

                        }
                    }
                });
                dialogSelect.show();
                break;

        }
    }
}
