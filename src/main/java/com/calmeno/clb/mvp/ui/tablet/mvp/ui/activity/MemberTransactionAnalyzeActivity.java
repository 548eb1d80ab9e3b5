/*
 * Shows member per-order price statistics for a chosen date range as a combined bar and line
 * chart. initData fills the two date fields and calls getData, which asks the presenter for data;
 * the presenter returns a list of SalesAmount through showData, which stores it in the shared list
 * field and redraws. isCheck picks daily points (refreshData) or week or month buckets
 * (refreshData1 with regroup and getX) from the text of tvSeachDay. The three check boxes choose
 * which of three series are drawn, and showType, taken from tvSeachChart, chooses bars, lines or
 * both. A loading dialog with a 20-second auto-close runnable covers each request.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMemberTransactionAnalyzeComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberTransactionAnalyzeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberTransactionAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberTransactionAnalyzePresenter;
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
 * 会员客单价分析
 */
public class MemberTransactionAnalyzeActivity extends BaseActivity<MemberTransactionAnalyzePresenter> implements MemberTransactionAnalyzeContract.View {

    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;

    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    Dialog dialogSelect;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;

    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_jiyang)
    CheckBox checkJiyang;

    private Dialog loadingDialog;


    /**
     * Posted by showLoading and removed only when hideLoading or closeDialog actually dismisses a
     * showing dialog.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            //超过指定时间同时数据也没有请求回来，这时主动关闭加载框
            closeDialog();
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which getData depends on; the module receives this activity as the
        // contract's View.
        DaggerMemberTransactionAnalyzeComponent
                .builder()
                .appComponent(appComponent)
                .memberTransactionAnalyzeModule(new MemberTransactionAnalyzeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_transaction_analyze;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The back arrow only finishes the activity; no result is returned.
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("会员客单价分析");
        // The boxes are set up before the first request, so all three series are on when the first
        // response reaches showData.
        setCheck();
        // The start field gets an offset of -6 from the current date and the end field gets today,
        // and these strings are sent unchanged to the presenter.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();

    }

    private void setCheck() {
        // The boxes are checked before their listeners are attached, so these calls never trigger
        // a redraw while list is still unset.
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkJiyang.setChecked(true);

        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every box change redraws with whatever grouping text tvSeachDay currently shows.
                isCheck(tvSeachDay.getText().toString());
            }
        });

        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkJiyang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });

    }

    private void isCheck(String a) {
        // Dispatch is by exact string match: week and month go to the bucketed path with the unit
        // character, day goes to per-entry drawing, and any other text draws nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (a.equals("按周")) {
            refreshData1("周");
        }
        if (a.equals("按月")) {
            refreshData1("月");
        }
        if (a.equals("按天")) {
            refreshData();
        }
    }

    private void refreshData1(String a) {
        // regroup always returns three series in a fixed order: index 0 for 客单价, 1 for 最高价, 2 for
        // 最低价.
        List<List<Float>> regroup = regroup(a, list);
        Log.e("print", "refreshData1: " + regroup.size());

        List<List<Float>> lineList = new ArrayList<>();

        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<List<Float>> barList = new ArrayList<>();
        List<String> xID = getX(a, list);
        int size = 0;
        // Each checked box appends its series, colour and label in the same order, so barList,
        // lineList, colors4 and strings stay index-aligned. For example, with only the second and
        // third boxes checked, barList is [regroup[1], regroup[2]] and colors4 is [pie_3_1,
        // pie_3_2].
        if (checkProduct.isChecked()) {
            size++;
            strings.add("客单价");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            barList.add(regroup.get(0));
            lineList.add(regroup.get(0));
        }

        if (checkService.isChecked()) {
            size++;
            strings.add("最高价");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            barList.add(regroup.get(1));
            lineList.add(regroup.get(1));

        }

        if (checkJiyang.isChecked()) {
            size++;
            strings.add("最低价");
            colors4.add(getResources().getColor(R.color.pie_3_2));
            barList.add(regroup.get(2));
            lineList.add(regroup.get(2));

        }
        // With no box checked the chart is hidden rather than cleared; with one, the single-series
        // overload is used; otherwise the list overload is used.
        if (size == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (size == 1) {
                // A new manager is built on every redraw, and the type unit is set before drawing
                // so the bucket labels from getX are read with that unit.
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(a);
                combineChartManager4_3.showCombinedChart(xID, barList.get(0), lineList.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", colors4.size() + "---refreshData1:--- " + barList.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(a);

                combineChartManager4_3.showCombinedChart(xID, barList, lineList, colors4, colors4, 0.5f);
            }
            // The style from showType is applied after the data is drawn, so a redraw keeps the
            // style chosen in the chart dialog.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            // The marker gets the same aligned bar data, colours and labels, so tapping a point
            // can show each visible series' value.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, barList, colors4, strings, "");
            chartXsje.setMarker(mv);
        }
    }

    /**
     * Draws one x position per SalesAmount, labelled by getName, with no grouping.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();

        List<String> xName = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xName.add(list.get(i).getName());
        }
        List<List<Float>> barList = new ArrayList<>();
        List<List<Float>> lineList = new ArrayList<>();

        int size = 0;
        if (checkProduct.isChecked()) {
            size++;
            strings.add("客单价");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Values are parsed from strings with Float.valueOf, so a non-numeric value throws
                // NumberFormatException and stops the redraw.
                data.add(Float.valueOf(list.get(i).getPassenger_volume()));
            }
            barList.add(data);
            lineList.add(data);
        }

        if (checkService.isChecked()) {
            size++;
            strings.add("最高价");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            List<Float> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                data.add(Float.valueOf(list.get(i).getMax_amount()));
            }
            barList.add(data);
            lineList.add(data);
        }

        if (checkJiyang.isChecked()) {
            size++;
            strings.add("最低价");
            colors4.add(getResources().getColor(R.color.pie_3_2));
            List<Float> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                data.add(Float.valueOf(list.get(i).getMin_amount()));
            }
            barList.add(data);
            lineList.add(data);
        }
        if (size == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (size == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xName, barList.get(0), lineList.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xName, barList, lineList, colors4, colors4, 0.5f);
                // In the multi-series case the type is set after drawing; setDay below sets it
                // again from tvSeachDay in every visible case.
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
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, barList, colors4, strings, "");
            chartXsje.setMarker(mv);
            // Passing tvSeachDay itself makes setDay rewrite the same text and align the manager's
            // type with it.
            setDay(tvSeachDay);
        }
    }


    //根据需要将数据按月或按周进行分组, 返回 客单价 最高价 最低价
    private List<List<Float>> regroup(String type, ArrayList<SalesAmount> list) {
        // Buckets are described by start and end date strings: for months they come from
        // getDayMonth, for weeks from getDay.
        List<ChartUtils.KeyValueForDate> data = null;
        if (type.equals("月")) {
            //计算出月份的标识和开始月份和结尾月份
            data = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            for (int i = 0; i < dayMonth.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(dayMonth.get(i).getStartTime());
                keyValueForDate.setEndDate(dayMonth.get(i).getEndTime());
                data.add(keyValueForDate);
            }
        }
        if (type.equals("周")) {
            data = getDay(list);
        }
        //循环判断分组的区间,然后取出数据
        ArrayList<ArrayList<SalesAmount>> arrayLists = new ArrayList<>();
        // Each bucket becomes an inclusive slice of list between the indexes of its start and end
        // names. For example, start at index 2 and end at index 8 gives seven entries. A name that
        // is not found yields index 0, so a missing end gives an empty slice unless start is also
        // 0, and a missing start makes the slice begin at the first entry.
        for (int i = 0; i < data.size(); i++) {
            ArrayList<SalesAmount> salesAmounts = new ArrayList<>();
            int endData = getDataIndex(list, data.get(i).getEndDate());
            int startData = getDataIndex(list, data.get(i).getStartDate());

            Log.e("print", endData + "regroup: jjjj===>" + startData);

            for (int j = startData; j <= endData; j++) {
                salesAmounts.add(list.get(j));
                Log.e("print", "regroup: " + list.get(j).toString());
            }
            arrayLists.add(salesAmounts);
        }
        List<List<Float>> listList = new ArrayList<>();
        List<Float> list1 = new ArrayList<>();
        List<Float> list2 = new ArrayList<>();
        List<Float> list3 = new ArrayList<>();
        // Per bucket the per-order price is averaged, and the highest and lowest prices take the
        // bucket's maximum and minimum. Entries of 10, 20 and 30 in one week give 20 for that
        // week's per-order price. A bucket with an empty slice contributes 0 to each series.
        for (int i = 0; i < arrayLists.size(); i++) {
            float sum1 = 0, sum2 = 0, sum3 = 0;//客单价 最高价 最低价
            for (int i1 = 0; i1 < arrayLists.get(i).size(); i1++) {
                SalesAmount s = arrayLists.get(i).get(i1);
                sum1 = sum1 + Float.parseFloat(s.getPassenger_volume());
                float max = Float.parseFloat(s.getMax_amount());
                float min = Float.parseFloat(s.getMin_amount());
                sum2 = i1 == 0 ? max : Math.max(sum2, max);
                sum3 = i1 == 0 ? min : Math.min(sum3, min);
            }
            if (arrayLists.get(i).size() > 0) {
                sum1 = sum1 / arrayLists.get(i).size();
            }
            // The add order here does not matter, because the lists are placed into the result in
            // fixed order below.
            list3.add(sum3);
            list1.add(sum1);
            list2.add(sum2);
        }
        //返回分组后的数据
        listList.add(list1);
        listList.add(list2);
        listList.add(list3);
        return listList;
    }

    //根据时间找对应的数据的下标,这里主要是分组需要获取区间的数据
    private int getDataIndex(ArrayList<SalesAmount> list, String endDate) {
        // A linear search by exact string equality on getName; the first match wins. No match
        // returns 0, which cannot be told apart from a match at the first entry.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(endDate)) {
                return i;
            }
        }
        return 0;
    }


    private void setDay(TextView dayTop) {
        // Each grouping label maps to the unit character the chart manager uses; unknown text
        // leaves both the field and the type unchanged.
        if (dayTop.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");

            combineChartManager4_3.setType("天");
        }

        if (dayTop.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");

        }
        if (dayTop.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");

            combineChartManager4_3.setType("周");

        }
    }

    /**
     * Builds one x label per bucket, in the same order regroup builds its buckets, so labels and
     * values line up.
     */
    private List<String> getX(String type, ArrayList<SalesAmount> list) {
        List<String> xID = null;
        if (type.equals("周")) {
            List<ChartUtils.KeyValueForDate> dayWeek = getDay(list);
            xID = new ArrayList<>();
            for (int i = 0; i < dayWeek.size(); i++) {
                // Week labels are the 1-based position plus the unit and the formatted start-end
                // range; the third week becomes "3周 start-end".
                xID.add((i + 1) + type + " " + TimeUtils.getTimeStrDate4(dayWeek.get(i).getStartDate()) + "-"
                        + TimeUtils.getTimeStrDate4(dayWeek.get(i).getEndDate()));
            }
            return xID;
        }
        if (type.equals("月")) {
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            xID = new ArrayList<>();
            for (int i = 0; i < dayMonth.size(); i++) {
                // Month labels use the month value from getMonths rather than a position; any type
                // other than week or month returns null.
                xID.add(dayMonth.get(i).getMonth() + type + " " + TimeUtils.getTimeStrDate4(dayMonth.get(i).getStartTime()) + "-"
                        + TimeUtils.getTimeStrDate4(dayMonth.get(i).getEndTime()));
            }
        }
        return xID;

    }

    //计算出需要统计的时间集合
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        // The range runs from the first entry's name to the last one's, so the list must be
        // non-empty and ordered by date; an empty list throws IndexOutOfBoundsException.
        List<String[]> length = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> week1 = new ArrayList<>();

        for (int i = 0; i < length.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();

            // Each pair from ChartUtils.getType is read as element 0 for the start date and
            // element 1 for the end date.
            keyValueForDate.setStartDate(length.get(i)[0]);
            keyValueForDate.setEndDate(length.get(i)[1]);
            Log.e("print", "getDay:000 " + length.get(i)[0]);
            Log.e("print", "getDay:111 " + length.get(i)[1]);
            week1.add(keyValueForDate);
        }
        return week1;
    }

    //计算出需要统计的月份集合
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        // Uses the same first-to-last endpoints as getDay, so the same non-empty, ordered
        // precondition holds.
        List<ChartUtils.MonthInfos> monthInfos = null;

        Log.e("print", "getDayMonth: " + list.get(0).getName());

        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        // If getMonths throws, the exception is only printed and null is returned.
        try {
            monthInfos = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthInfos;
    }


    @Override
    public void showData(ArrayList<SalesAmount> list) {
        // The field is replaced even when the new list is null or empty, but only a non-empty list
        // triggers a redraw; otherwise the previous chart stays on screen.
        this.list = list;
        if (list != null && list.size() != 0) {

            // showType is re-synced from the chart-style text before drawing, so the redraw uses
            // the style the user last picked.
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
     * 0 draws bars and lines together, 1 lines only, 2 bars only; set in showData and in the
     * chart-style dialog.
     */
    private int showType = 0;
    ArrayList<SalesAmount> list;
    /**
     * colors4, strings and the chart manager are rebuilt on each redraw and then reused by the
     * chart-style dialog without rebuilding the data.
     */
    List<Integer> colors4;
    List<String> strings;
    CombinedChartManager combineChartManager4_3;

    @OnClick({R.id.tv_seach, R.id.tv_seach_chart, R.id.tv_seach_day, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seach:
                // Only this button sends a new request; the date pickers just change the field
                // text.
                getData();
                break;


            case R.id.tv_seach_chart://按线形
                // The dialog gets the current style so it can mark it; the first listener only
                // dismisses, and the second receives the chosen label.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String s) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + s);
                        if (s.equals("综合")) {
                            showType = 0;

                            tvSeachChart.setText("综合");

                            // Restyles the chart the last redraw built, using its colors4, without
                            // recomputing any series.
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (s.equals("线形图")) {
                            showType = 1;
                            tvSeachChart.setText("线形图");

                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);

                        }
                        if (s.equals("柱状图")) {
                            showType = 2;
                            tvSeachChart.setText("柱状图");

                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);

                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_day://按天
                // The grouping label is written to tvSeachDay first, so later box changes and the
                // next showData redraw with the new grouping.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String s) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + s);
                        if (s.equals("按天")) {
                            tvSeachDay.setText("按天");

                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            // isCheck builds a new manager, so setType calls on the previous
                            // manager before it only affect that old instance.
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (s.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");

                        }
                        if (s.equals("按周")) {
                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");

                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_time1:
                // showTime writes the chosen date into the passed field; the "1" argument is
                // passed through as is.
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            default:
                break;
        }

    }

    private void getData() {
        // The dates are sent exactly as the fields show them.
        String time1 = tvTime1.getText().toString();
        String time2 = tvTime2.getText().toString();
        mPresenter.getData(time1, time2);
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built once and reused: a cancelable 60dp square holding the loading
            // GIF.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(this.getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView loadingImg = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                loadingImg.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(loadingImg, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            //默认20秒之后关闭加载框，有可能数据没有请求回来，但是也要把加载框关闭
            mHandler.postDelayed(runnableLoading, 1000 * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideLoading() {
        try {
            // Pending auto-close runnables are removed only when a showing dialog is dismissed
            // here.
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
        // Dismisses a showing dialog so its window is not left attached after the activity is
        // destroyed, then drops the reference.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Run by runnableLoading after the delay; it behaves like hideLoading.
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
        // Only checks that the message is not null; nothing is shown to the user.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils rather than this activity's own startActivity.
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }


}
