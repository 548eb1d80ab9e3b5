/*
 * Shows one customer-transaction chart for a date range, with three series: the volume value, the
 * maximum amount and the minimum amount. The dates come from two text fields and the data from the
 * presenter. getData sends the range to the presenter, and the presenter returns daily SalesAmount
 * rows through showData. showData stores the rows and reads the grouping and chart-style labels.
 * isCheck then sends the rows to refreshData for daily points, or to refreshData1 for weekly or
 * monthly values built by regroup, getX, getDay and getDayMonth. Every redraw rebuilds
 * combineChartManager4_3, colors4 and strings, which the option dialogs reuse afterwards.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerPerCustomerTransactionComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.PerCustomerTransactionModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PerCustomerTransactionPresenter;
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
 * The view half of the contract; the injected presenter calls back into showData, showLoading and
 * hideLoading.
 */
public class PerCustomerTransactionActivity extends BaseActivity<PerCustomerTransactionPresenter> implements PerCustomerTransactionContract.View {

    /**
     * Holds the open selection dialog so that its close listener can dismiss it; each tap on an
     * option field replaces it with a new dialog.
     */
    Dialog dialogSelect;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_jiyang)
    CheckBox checkJiyang;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;


    /**
     * 0 两个都显示 1 线形图 2 柱状图
     */
    private int showType = 0;
    /**
     * Replaced by a new manager on every redraw; the option dialogs change the style or type of
     * whichever manager was built last.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Parallel to strings and to the series list built in the same redraw: position i holds the
     * colour for series i, in product, service, jiyang order.
     */
    List<Integer> colors4;
    List<String> strings;

    /**
     * Last rows received from the presenter, one per day; each row's name is a date string used as
     * an x label and as the lookup key in getDataIndex.
     */
    ArrayList<SalesAmount> list;


    /**
     * Builds the Dagger component around a module that holds this view; the injection supplies the
     * presenter that getData calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPerCustomerTransactionComponent
                .builder()
                .appComponent(appComponent)
                .perCustomerTransactionModule(new PerCustomerTransactionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_per_customer_transaction;
    }

    /**
     * Fixes the default state before the first query: back button, title, all three series
     * checked, and the date fields filled from TimeUtils.getOffsetData(-6) and the current date.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("客单价");
        setCheck();
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        // Runs the first query with the date texts that were just set.
        getData();
    }


    /**
     * The boxes are checked before their listeners are attached, so this initial setup does not
     * trigger a redraw while list is still unset.
     */
    private void setCheck() {
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkJiyang.setChecked(true);
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A toggle redraws with the grouping currently shown in tvSeachDay, so turning a
                // series on or off keeps the day, week or month view.
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkJiyang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
    }

    /**
     * Chooses the renderer from the grouping label text: week and month labels go to refreshData1
     * with "周" or "月", and the day label goes to refreshData. Any other text draws nothing.
     */
    private void isCheck(String content) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (content.equals("按周")) {
            refreshData1("周");
        }
        if (content.equals("按月")) {
            refreshData1("月");
        }
        if (content.equals("按天")) {
            refreshData();
        }
    }


    /**
     * Draws weekly or monthly values. It takes the three grouped series from regroup and the
     * matching period labels from getX, keeps only the checked series, and builds a new chart
     * manager for the given type.
     */
    private void refreshData1(String type) {
        // regroup returns the passenger volume, max amount and min amount series in that order
        List<List<Float>> list = regroup(type, this.list);
        Log.e("print", "refreshData1: "+list.size() );

        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        // Uses the same period boundaries as regroup, so label i describes the values at index i.
        List<String> xvalue = getX(type, this.list);

        List<List<Float>> list1 = new ArrayList<>();
        List<List<Float>> list2 = new ArrayList<>();

        // index counts the checked series; list1 and list2 get the same series object because the
        // chart takes one list for bars and one for lines.
        int index = 0;
        if (checkProduct.isChecked()) {
            index++;
            strings.add("客单价");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            list1.add(list.get(0));
            list2.add(list.get(0));
        }
        if (checkService.isChecked()) {
            index++;
            strings.add("最高价");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            list1.add(list.get(1));
            list2.add(list.get(1));
        }
        if (checkJiyang.isChecked()) {
            index++;
            strings.add("最低价");
            colors4.add(getResources().getColor(R.color.pie_3_2));
            list1.add(list.get(2));
            list2.add(list.get(2));
        }

        // With nothing checked the chart is hidden and no manager is rebuilt, so the previous
        // manager and colours stay in place.
        if (index == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }
        chartXsje.setVisibility(View.VISIBLE);
        // With service and jiyang checked, index is 2 and list1 holds [max, min] with
        // colours pie_3_1 and pie_3_2, which go through the multi-series overload. A single series
        // uses the overload that takes one list and one colour.
        if (index == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.setType(type);
            combineChartManager4_3.showCombinedChart(xvalue, list1.get(0), list2.get(0), colors4.get(0), colors4.get(0), 0.5f);
        } else {
            Log.e("print", colors4.size() + "---refreshData1:--- " + list1.size());
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.setType(type);
            combineChartManager4_3.showCombinedChart(xvalue, list1, list2, colors4, colors4, 0.5f);
        }

        // The style comes from showType, which showData sets from the chart-style label and the
        // style dialog also updates.
        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }
        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }
        // The marker gets the same parallel lists (series, colours, names) so that a tapped point
        // can show every visible series in its own colour.
        SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, list1, colors4, strings, "");
        chartXsje.setMarker(mv);
    }

    /**
     * Draws one point per row in list, using the row names as x labels and parsing each checked
     * field with Float.valueOf, which throws NumberFormatException on non-numeric text.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<List<Float>> list1 = new ArrayList<>();
        List<List<Float>> list2 = new ArrayList<>();
        List<String> xvalue = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            xvalue.add(list.get(i).getName());
        }

        if (checkProduct.isChecked()) {
            index++;
            strings.add("客单价");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> entries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                entries.add(Float.valueOf(list.get(i).getPassenger_volume()));
            }
            list1.add(entries);
            list2.add(entries);
        }
        if (checkService.isChecked()) {
            index++;
            strings.add("最高价");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            List<Float> entries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                entries.add(Float.valueOf(list.get(i).getMax_amount()));
            }
            list1.add(entries);
            list2.add(entries);
        }
        if (checkJiyang.isChecked()) {
            index++;
            strings.add("最低价");
            colors4.add(getResources().getColor(R.color.pie_3_2));
            List<Float> entries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                entries.add(Float.valueOf(list.get(i).getMin_amount()));
            }
            list1.add(entries);
            list2.add(entries);
        }

        // Same rule as refreshData1: nothing checked hides the chart and leaves the old manager
        // untouched.
        if (index == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }
        chartXsje.setVisibility(View.VISIBLE);
        if (index == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.showCombinedChart(xvalue, list1.get(0), list2.get(0), colors4.get(0), colors4.get(0), 0.5f);
        } else {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.showCombinedChart(xvalue, list1, list2, colors4, colors4, 0.5f);
            // Only the multi-series branch sets the type here; setDay below sets it for both
            // branches.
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
        SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, list1, colors4, strings, "");
        chartXsje.setMarker(mv);
        // refreshData is reached only while the label reads the day option, so setDay sets the new
        // manager's type to "天".
        setDay(tvSeachDay);
    }

    /**
     * Splits the daily rows into periods; per period the per-order price is averaged and the
     * highest and lowest prices take the period's max and min. Month periods come from
     * getDayMonth and week periods from getDay; the type must be one of these two.
     */
    private List<List<Float>> regroup(String type, ArrayList<SalesAmount> list) {
        List<ChartUtils.KeyValueForDate> list_day = null;
        if (type.equals("月")) {
            list_day = new ArrayList<>();
            List<ChartUtils.MonthInfos> list1 = getDayMonth(list);
            for (int i = 0; i < list1.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(list1.get(i).getStartTime());
                keyValueForDate.setEndDate(list1.get(i).getEndTime());
                list_day.add(keyValueForDate);
            }
        }
        if (type.equals("周")) {
            list_day = getDay(list);
        }

        List<ArrayList<SalesAmount>> list1 = new ArrayList<>();
        // For each period, the start and end dates are looked up by row name and the rows from
        // start to end inclusive form that period's bucket.
        for (int j = 0; j < list_day.size(); j++) {

            ArrayList<SalesAmount> list2 = new ArrayList<>();
            // Rows named A..G with a period from C to E give start 2 and end 4, so three rows are
            // taken. A date that matches no row falls back to index 0, and if end ends up below
            // start the bucket stays empty and sums to 0.
            int end = getDataIndex(list, list_day.get(j).getEndDate());
            int start = getDataIndex(list, list_day.get(j).getStartDate());
            Log.e("print", end + "regroup: jjjj===>" + start);
            for (int i = start; i <= end; i++) {
                list2.add(list.get(i));
                Log.e("print", "regroup: " + list.get(i).toString());
            }
            list1.add(list2);
        }
        List<List<Float>> list3 = new ArrayList<>();
        List<Float> value1 = new ArrayList<>();
        List<Float> value2 = new ArrayList<>();
        List<Float> value3 = new ArrayList<>();
        // A week of seven rows gives the mean of seven per-order prices, the largest max and the
        // smallest min. Each field is parsed with Float.parseFloat.
        for (int m = 0; m < list1.size(); m++) {
            float ss1 = 0;
            float ss2 = 0;
            float ss3 = 0;
            for (int k = 0; k < list1.get(m).size(); k++) {
                SalesAmount sales = list1.get(m).get(k);
                ss1 += Float.parseFloat(sales.getPassenger_volume());
                float max = Float.parseFloat(sales.getMax_amount());
                float min = Float.parseFloat(sales.getMin_amount());
                ss2 = k == 0 ? max : Math.max(ss2, max);
                ss3 = k == 0 ? min : Math.min(ss3, min);
            }
            if (list1.get(m).size() > 0) {
                ss1 = ss1 / list1.get(m).size();
            }
            // value1 takes the min, value2 the per-order price and value3 the max; they are
            // added below as volume, max, min to match the index order refreshData1 reads.
            value1.add(ss3);
            value2.add(ss1);
            value3.add(ss2);
        }
        list3.add(value2);
        list3.add(value3);
        list3.add(value1);

        return list3;
    }

    /**
     * Linear scan that returns the position of the first row whose name equals time, and 0 when
     * none matches.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String time) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(time)) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Copies the grouping label back into tvSeachDay and sets the matching type on the current
     * manager; any other text changes nothing.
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
     * Builds the x labels for week or month periods as number, unit, then start and end formatted
     * by TimeUtils.getTimeStrDate4. The week number is the position plus one; the month number
     * comes from MonthInfos.
     */
    private List<String> getX(String s, ArrayList<SalesAmount> list) {
        if (s.equals("周")) {
            List<String> list_x = new ArrayList<>();
            List<ChartUtils.KeyValueForDate> list_day = getDay(list);
            for (int i = 0; i < list_day.size(); i++) {
                list_x.add((i + 1) + s + " " +
                        TimeUtils.getTimeStrDate4(list_day.get(i).getStartDate()) + "-" +
                        TimeUtils.getTimeStrDate4(list_day.get(i).getEndDate()));
            }
            return list_x;
        }
        if (s.equals("月")) {
            List<ChartUtils.MonthInfos> list_day = getDayMonth(list);
            List<String> list_x = new ArrayList<>();
            for (int i = 0; i < list_day.size(); i++) {
                list_x.add(list_day.get(i).getMonth() + s + " " +
                        TimeUtils.getTimeStrDate4(list_day.get(i).getStartTime()) + "-" +
                        TimeUtils.getTimeStrDate4(list_day.get(i).getEndTime()));
            }
            return list_x;
        }


        // Any other type gets null; callers pass only "周" or "月".
        return null;
    }

    /**
     * Asks ChartUtils.getType for week ranges between the first and last row names. Each returned
     * array holds a start date at [0] and an end date at [1]. The list must not be empty; showData
     * checks this before any redraw.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        List<String[]> stringList = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> listTime = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(stringList.get(i)[0]);
            keyValueForDate.setEndDate(stringList.get(i)[1]);
            Log.e("print", "getDay:000 " + stringList.get(i)[0]);
            Log.e("print", "getDay:111 " + stringList.get(i)[1]);
            listTime.add(keyValueForDate);
        }
        return listTime;
    }


    /**
     * Month ranges between the first and last row names; if ChartUtils.getMonths throws, the trace
     * is printed and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        List<ChartUtils.MonthInfos> listTime = null;
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        try {
            listTime = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listTime;

    }


    /**
     * Receives new rows from the presenter, updates the chart style from its label, then redraws
     * with the current grouping label.
     */
    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
        // The field is assigned before this check, so a null or empty result replaces the stored
        // rows and hides the drawn chart.
        if (list == null || list.size() == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }
        if (tvSeachChart.getText().toString().equals("综合")) {
            showType = 0;
        }
        if (tvSeachChart.getText().toString().equals("线形图")) {
            showType = 1;
        }
        if (tvSeachChart.getText().toString().equals("柱状图")) {
            showType = 2;
        }

        // The same label text that isCheck checks picks the renderer, so an unknown label redraws
        // nothing.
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

    /**
     * Only rejects a null message through Preconditions.checkNotNull.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent, then starts it through UiUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Binds the annotated view fields and the click handler below to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for the grouping dialog, the chart-style dialog, the two date pickers and the
     * search button.
     */
    @OnClick({R.id.tv_seach_day, R.id.tv_seach_chart, R.id.tv_time1, R.id.tv_time2, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seach_day:
                // The dialog opens with the current grouping label. A choice updates the label and
                // the current manager's type, then redraws through isCheck, which builds a new
                // manager.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this,
                        view1 -> {
                            dialogSelect.dismiss();
                        }, new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String string) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + string);
                                if (string.equals("按天")) {
                                    tvSeachDay.setText("按天");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                                    if (list != null && !list.isEmpty()) isCheck("按天");
                                }
                                if (string.equals("按月")) {
                                    tvSeachDay.setText("按月");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                                    if (list != null && !list.isEmpty()) isCheck("按月");
                                }
                                if (string.equals("按周")) {
                                    tvSeachDay.setText("按周");
                                    if (list != null && !list.isEmpty()) isCheck("按周");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                                }
                            }
                        });
                dialogSelect.show();

                break;
            case R.id.tv_seach_chart:
                // A style choice only restyles the current manager with the colours from the last
                // redraw; the data is not reloaded or regrouped.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this,
                        view1 -> {
                            dialogSelect.dismiss();
                        }, new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String string) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + string);
                                if (string.equals("综合")) {
                                    showType = 0;
                                    tvSeachChart.setText("综合");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                                }
                                if (string.equals("线形图")) {
                                    showType = 1;
                                    tvSeachChart.setText("线形图");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                                }
                                if (string.equals("柱状图")) {
                                    showType = 2;
                                    tvSeachChart.setText("柱状图");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);
                                }
                            }
                        });
                dialogSelect.show();

                break;
            case R.id.tv_time1:
                // Opens a picker that writes the chosen start date into tvTime1; nothing is
                // queried until search is tapped.
                TimeUtils.showTime(PerCustomerTransactionActivity.this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(PerCustomerTransactionActivity.this, tvTime2, "请选择结束时间", "1");
                break;
            // Queries again with whatever dates the two fields show now.
            case R.id.tv_seach:
                getData();
                break;
        }
    }

    /**
     * Sends the raw texts of the two date fields to the presenter as start and end; the rows come
     * back through showData.
     */
    private void getData() {
        String startTime = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime, endTime);
    }


    /**
     * Created on the first showLoading and reused afterwards, until onDestroy clears it.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading and removed by hideLoading, so the dialog closes on its own if
     * hideLoading never comes.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * Builds the dialog once, with a 60 dp GIF image that can be cancelled by touch or back, and
     * shows it if it is not already showing. Each call posts another timeout.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = null;
                gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams vLayoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, vLayoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            // Calling this while the dialog is already visible does not show it twice.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // close the loading dialog automatically after 20 seconds
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dismisses the dialog if it is showing, and removes every pending timeout.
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
     * Run by the timeout; it does the same dismiss and removal as hideLoading.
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

    /**
     * Dismisses a visible loading dialog and drops the reference so that the next showLoading
     * would build a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

}
