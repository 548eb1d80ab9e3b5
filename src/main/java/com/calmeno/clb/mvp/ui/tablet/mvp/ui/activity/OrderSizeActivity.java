/*
 * Shows a chart of order counts and refund-order counts over a chosen date range. initData fills
 * the range with the last seven days and asks the presenter for rows. The rows arrive as
 * SalesAmount entries in showData, which stores them in list and redraws. The period label (按天,
 * 按周, 按月) chooses between plotting each row as it is (refreshData) or summing rows into week or
 * month buckets (refreshData1, through regroup and getX). The chart-type label sets showType, and
 * the two checkboxes choose which of the two series are drawn.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerOrderSizeComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.OrderSizeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.OrderSizePresenter;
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
 * Every redraw reads the shared fields list, colors4, strings and showType, and replaces
 * combineChartManager4_3 with a new manager over the same chartXsje view.
 */
public class OrderSizeActivity extends BaseActivity<OrderSizePresenter> implements OrderSizeContract.View {

    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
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
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    /**
     * Runs on the main thread. It is used only to post and cancel runnableLoading.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20000 ms delay, so a loading dialog that is never hidden is
     * closed after 20 seconds.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    Dialog dialogSelect;
    /**
     * The rows from the most recent showData call. Both redraw paths index into it and assume it
     * holds at least one row.
     */
    ArrayList<SalesAmount> list;
    /**
     * Series colours, rebuilt on every redraw. They are in the same order as the checked series:
     * the order colour first, then the refund colour. The chart-type dialog passes this list to
     * the manager again.
     */
    List<Integer> colors4;
    /**
     * Legend names for the marker, in the same order as colors4.
     */
    List<String> strings;
    /**
     * Rebuilt on every redraw, so any type or display mode set on an earlier instance is lost. The
     * period and chart-type dialogs call it directly when a chart has been drawn.
     */
    CombinedChartManager combineChartManager4_3;
    private Dialog loadingDialog;

    /**
     * 0 means combined bars and lines, 1 means lines only, and 2 means bars only. showData sets it
     * from tvSeachChart, and the chart-type dialog also sets it.
     */
    private int showType = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderSizeComponent
                .builder()
                .appComponent(appComponent)
                .orderSizeModule(new OrderSizeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs after the layout is bound in onCreate. The checkboxes are set before the first request,
     * so the first drawing shows both series.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("订单量");

        setCheck();
        // Offset -6 together with today gives a seven-day range that includes both ends. For
        // example, if today is the 10th, the range runs from the 4th to the 10th.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }

    /**
     * Reads the range straight from the two date labels, so whatever the date pickers last wrote
     * there is what gets requested.
     */
    private void getData() {
        String s1 = tvTime1.getText().toString();
        String s2 = tvTime2.getText().toString();
        mPresenter.getData(s1, s2);

    }


    /**
     * Both boxes are checked before the listeners are attached, so this setup does not trigger a
     * redraw of data that has not loaded yet.
     */
    private void setCheck() {
        checkProduct.setChecked(true);
        checkService.setChecked(true);

        // Toggling either box redraws using the current period label. The new checked states
        // decide which series the redraw includes.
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
    }


    /**
     * Turns the period label into a redraw. 按周 and 按月 go to the bucketed path with 周 or 月. 按天
     * plots each row. Any other text does nothing.
     */
    private void isCheck(String s1) {
        if (list == null || list.isEmpty()) {
            return;
        }

        if (s1.equals("按周")) {
            refreshData1("周");
        }
        if (s1.equals("按月")) {
            refreshData1("月");
        }
        if (s1.equals("按天")) {
            refreshData();
        }
    }

    /**
     * s1 is 周 or 月. regroup returns the order totals at index 0 and the refund totals at index 1.
     * The checked boxes choose which of these are added, so both mList and tempList hold the same
     * series in the same order as colors4 and strings.
     */
    private void refreshData1(String s1) {
        //   s1 周  月
        boolean checkStock = checkProduct.isChecked();
        boolean checkSale = this.checkService.isChecked();
        int checkNum = 0;
        List<List<Float>> listAll = regroup(s1, list);
        Log.e("print", "refreshData1: " + listAll.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();

        // The x labels come from the same week or month split as regroup, so there is one label
        // per bucket.
        List<String> dateList = getX(s1, list);

        List<List<Float>> mList = new ArrayList<>();
        List<List<Float>> tempList = new ArrayList<>();
        if (checkStock) {
            checkNum++;
            strings.add("订单");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            mList.add(listAll.get(0));
            tempList.add(listAll.get(0));
        }
        if (checkSale) {
            checkNum++;
            strings.add("退单");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            mList.add(listAll.get(1));
            tempList.add(listAll.get(1));
        }


        // With no box checked, the chart is hidden instead of drawn, and colors4 stays empty.
        if (checkNum == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {

            chartXsje.setVisibility(View.VISIBLE);

            // With one series, the single-list overload gets that one list and uses its colour for
            // both arguments. With two series, the list overload gets both. For example, with both
            // boxes checked, colors4 holds pie_3_0 then pie_3_3, and mList holds orders then
            // refunds.
            if (checkNum == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(s1);
                combineChartManager4_3.showCombinedChart(dateList, mList.get(0), tempList.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", colors4.size() + "---refreshData1:--- " + mList.size());

                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(s1);
                combineChartManager4_3.showCombinedChart(dateList, mList, tempList, colors4, colors4, 0.5f);
            }
            // Applies the display mode remembered in showType to the new manager. Without this, a
            // redraw would not keep the chart type the user picked.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }

            // The marker gets the same series, colours and names lists, so its entries line up
            // with the plotted series.
            SalesAmountActivity.MyMarkerView myMarkerView = new SalesAmountActivity.MyMarkerView(this, mList, colors4, strings, "11");
            chartXsje.setMarker(myMarkerView);

        }


    }


    /**
     * Daily path. Each row gives one x label (its name) and one value per checked series. Orders
     * are read from getOrder_numbers and refunds from getRefund_order_numbers, each parsed with
     * Float.valueOf. The same subList object goes into both tempList and mList.
     */
    private void refreshData() {
        int checkNum = 0;
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();

        // One label per row, in the order the rows were received.
        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dateList.add(list.get(i).getName());
        }


        List<List<Float>> tempList = new ArrayList<>();
        List<List<Float>> mList = new ArrayList<>();
        if (checkProduct.isChecked()) {
            checkNum++;
            strings.add("订单");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> subList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                subList.add(Float.valueOf(list.get(i).getOrder_numbers()));
            }
            tempList.add(subList);
            mList.add(subList);
        }
        if (checkService.isChecked()) {
            checkNum++;
            strings.add("退单");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            List<Float> subList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                subList.add(Float.valueOf(list.get(i).getRefund_order_numbers()));
            }
            tempList.add(subList);
            mList.add(subList);
        }

        // Same visibility and overload choice as refreshData1. Here the single-series case passes
        // the lists in tempList, mList order, and setType("天") is called only when there are two
        // series.
        if (checkNum == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);

            if (checkNum == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(dateList, tempList.get(0), mList.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(dateList, tempList, mList, colors4, colors4, 0.5f);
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

            SalesAmountActivity.MyMarkerView myMarkerView = new SalesAmountActivity.MyMarkerView(this, mList, colors4, strings, "11");
            chartXsje.setMarker(myMarkerView);

            // Sets the manager's type again from the period label shown now. In this path the
            // label is 按天.
            setDay(tvSeachDay);

        }


    }

    /**
     * Splits the rows into week or month buckets and sums each bucket. Each bucket's start and end
     * dates are mapped to row indexes with getDataIndex, and every row in that inclusive index
     * range is added up. The result is a list of two lists, order totals then refund totals, with
     * one value per bucket.
     */
    private List<List<Float>> regroup(String s1, ArrayList<SalesAmount> stockList) {
        //  s1 = 周   月
        List<ChartUtils.KeyValueForDate> days = null;

        // The month buckets from ChartUtils.getMonths are turned into the same start and end date
        // pairs that the week path uses, so the summing loop below handles both cases alike.
        if (s1.equals("月")) {
            days = new ArrayList<>();
            List<ChartUtils.MonthInfos> monthInfos = getDayMonth(stockList);
            for (int i = 0; i < monthInfos.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(monthInfos.get(i).getStartTime());
                keyValueForDate.setEndDate(monthInfos.get(i).getEndTime());
                days.add(keyValueForDate);
            }
        }

        if (s1.equals("周")) {

            days = getDay(stockList);
        }

        List<List<SalesAmount>> temp = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            List<SalesAmount> list = new ArrayList<>();

            // Looks up row indexes by matching dates against row names. A date with no matching
            // row maps to index 0.
            int end = (getDataIndex(stockList, days.get(i).getEndDate()));
            int start;
            start = (getDataIndex(stockList, days.get(i).getStartDate()));

            Log.e("print", end + "regroup: jjjj===>" + start);

            // The range includes both ends. For example, start 2 and end 8 sums rows 2 through 8,
            // which is seven rows. If end is less than start, the bucket stays empty and sums to
            // 0.
            for (int k = start; k <= end; k++) {
                list.add(stockList.get(k));
                Log.e("print", "regroup: " + stockList.get(k).toString());
            }

            temp.add(list);
        }
        List<List<Float>> list = new ArrayList<>();
        List<Float> listOrder = new ArrayList<>();
        List<Float> listRerfund = new ArrayList<>();
        // Each count is parsed with Float.parseFloat. A bucket with rows whose order counts are
        // "3" and "4" gives 7.0.
        for (int i = 0; i < temp.size(); i++) {
            float dataOrder = 0, datRerfund = 0;
            for (int j = 0; j < temp.get(i).size(); j++) {
                SalesAmount dailyInfoBean = temp.get(i).get(j);
                dataOrder += Float.parseFloat(dailyInfoBean.getOrder_numbers());
                datRerfund += Float.parseFloat(dailyInfoBean.getRefund_order_numbers());

            }
            listOrder.add(dataOrder);
            listRerfund.add(datRerfund);
        }
        // The fixed order matters: refreshData1 reads orders at index 0 and refunds at index 1.
        list.add(listOrder);
        list.add(listRerfund);
        return list;
    }

    /**
     * Linear search that returns the first row whose name equals date exactly. It returns 0 when
     * nothing matches, which is the same result as a match at the first row.
     */
    private int getDataIndex(ArrayList<SalesAmount> stockList, String date) {
        int k = 0;

        for (int i = 0; i < stockList.size(); i++) {
            if (stockList.get(i).getName().equals(date)) {
                k = i;
                break;
            }
        }
        return k;
    }

    /**
     * Keeps the label and the manager's type together for whichever period text the view currently
     * shows.
     */
    private void setDay(TextView view) {

        if (view.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (view.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (view.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }

    /**
     * Builds the x labels for the bucketed path. A week label is the bucket's position counting
     * from 1, then 周, then the start and end dates formatted by TimeUtils.getTimeStrDate4. For
     * example, the first week gives "1周 " followed by the start date, a hyphen and the end date. A
     * month label uses the bucket's month value followed by 月.
     */
    private List<String> getX(String s1, ArrayList<SalesAmount> stockList) {
        //  s1 = 周   月
        List<String> list = null;

        if (s1.equals("周")) {
            List<ChartUtils.KeyValueForDate> days = getDay(stockList);
            list = new ArrayList<>();
            for (int i = 0; i < days.size(); i++) {
                int i1 = i + 1;
                String s = i1 + s1 + " " + TimeUtils.getTimeStrDate4(days.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(days.get(i).getEndDate());
                list.add(s);
            }
        }
        if (s1.equals("月")) {
            List<ChartUtils.MonthInfos> monthInfos = getDayMonth(stockList);
            list = new ArrayList<>();
            for (int i = 0; i < monthInfos.size(); i++) {
                String s = monthInfos.get(i).getMonth() + s1 + " " + TimeUtils.getTimeStrDate4(monthInfos.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(monthInfos.get(i).getEndTime());
                list.add(s);
            }
        }

        return list;
    }


    /**
     * Uses the first and last rows' names as the range ends. ChartUtils.getType splits that range
     * into pairs, where element 0 of each pair is the start date and element 1 is the end date.
     * Needs at least one row.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> stockList) {
        List<String[]> days = ChartUtils.getType(stockList.get(0).getName(), (stockList.get(stockList.size() - 1).getName()));

        List<ChartUtils.KeyValueForDate> temp = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {

            ChartUtils.KeyValueForDate fortData = new ChartUtils.KeyValueForDate();
            fortData.setStartDate(days.get(i)[0]);
            fortData.setEndDate(days.get(i)[1]);
            Log.e("print", "getDay:000 " + days.get(i)[0]);
            Log.e("print", "getDay:111 " + days.get(i)[1]);
            temp.add(fortData);
        }
        return temp;
    }

    /**
     * Uses the names of the first and last rows as the range. Any exception from getMonths is
     * caught and printed, and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> stockList) {
        Log.e("print", "getDayMonth: " + stockList.get(0).getName());
        Log.e("print", "getDayMonth:--- " + stockList.get(stockList.size() - 1).getName());

        List<ChartUtils.MonthInfos> months = null;
        try {
            months = ChartUtils.getMonths(stockList.get(0).getName(), (stockList.get(stockList.size() - 1).getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return months;
    }


    /**
     * Dismisses a showing dialog and always cancels the pending auto-close.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses a dialog that is still showing and drops the reference, so a later showLoading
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

    /**
     * The GIF dialog is built once and reused. It is 60 dp square, and a tap outside it or the
     * back key can cancel it.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }


            // Posted on every call, even when the dialog was already showing. Repeated calls queue
            // several auto-close callbacks. removeCallbacks in the close methods clears all of
            // them.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭Dialog
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks that the message is non-null and never shows it.
     */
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
    protected void setScreenBgLight() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stores the new rows. An empty or null result hides the chart. Otherwise it sets
     * showType from the chart-type label and then redraws for the current period label.
     */
    @Override
    public void showData(ArrayList<SalesAmount> data) {
        this.list = data;
        if (list == null || list.size()==0){
            chartXsje.setVisibility(View.GONE);
        }else {

            if (tvSeachChart.getText().toString().equals("综合")) {
                showType = 0;
            }
            if (tvSeachChart.getText().toString().equals("线形图")) {
                showType = 1;
            }
            if (tvSeachChart.getText().toString().equals("柱状图")) {
                showType = 2;
            }

            // The period label selects the redraw path, and the chart-type label was read just
            // above so that the redraw uses that mode.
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
     * The date labels open pickers that write their choice back into the label. Search requests
     * data for the current range. The two remaining labels open selection dialogs.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_seach, R.id.tv_seach_day, R.id.tv_seach_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {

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
                // On a pick, this updates the label, sets the manager's type and redraws. The
                // redraw builds a new manager, so the setType call on the old manager does not
                // carry over, and in the 按周 case it runs after the redraw.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, view1 -> {
                            dialogSelect.dismiss();
                        },
                        new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String type) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + type);
                                if (type.equals("按天")) {
                                    tvSeachDay.setText("按天");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                                    if (list != null && !list.isEmpty()) isCheck("按天");
                                }
                                if (type.equals("按月")) {
                                    tvSeachDay.setText("按月");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                                    if (list != null && !list.isEmpty()) isCheck("按月");
                                }
                                if (type.equals("按周")) {
                                    tvSeachDay.setText("按周");
                                    if (list != null && !list.isEmpty()) isCheck("按周");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                                }

                            }
                        });
                dialogSelect.show();
                break;
            case R.id.tv_seach_chart:
                // Switching chart type does not rebuild data. It sets showType for later redraws
                // and applies the mode to the current manager using the current colors4.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(),
                        this, view1 -> {

                            dialogSelect.dismiss();
                        }
                        , new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String type) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + type);
                                if (type.equals("综合")) {
                                    showType = 0;
                                    tvSeachChart.setText("综合");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                                }
                                if (type.equals("线形图")) {
                                    showType = 1;
                                    tvSeachChart.setText("线形图");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                                }
                                if (type.equals("柱状图")) {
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

    /**
     * Supplies the layout resource used for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_size;
    }


}
