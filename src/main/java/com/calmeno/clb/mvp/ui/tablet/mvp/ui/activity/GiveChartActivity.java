/*
 * Charts gift statistics (the screen title is 赠送统计) as quantity and cost over a chosen date range.
 * initData sets a default range and asks the presenter for data. showData stores the returned
 * SalesAmount list and routes through isCheck, either to refreshData for daily points or to
 * refreshData1, which regroups daily rows into week or month totals. Both render paths rebuild
 * combineChartManager4_3, colors4 and strings from the two checkboxes and apply the style held in
 * showType. The time pickers, the search view, the grouping dialog and the chart-style dialog all
 * feed back into this same pipeline.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerGiveChartComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.GiveChartModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveChartContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.GiveChartPresenter;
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
 * Implements the contract's View so the presenter can drive the loading dialog and deliver data;
 * mPresenter comes from the Dagger injection in setupActivityComponent.
 */
public class GiveChartActivity extends BaseActivity<GiveChartPresenter> implements GiveChartContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    /**
     * Rebuilt on every render by refreshData and refreshData1; the dialogs and setDay act on
     * whichever instance was created last.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Colors of the series currently drawn, in checkbox order (product first, then service);
     * shared with the marker view and the chart-style dialog.
     */
    List<Integer> colors4;

    /**
     * Created once by showLoading on first use and reused after that; cleared in onDestroy.
     */
    private Dialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that wraps this view, then injects the presenter
        // through GiveChartActivity_MembersInjector.
        DaggerGiveChartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .giveChartModule(new GiveChartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_give_chart;
    }

    /**
     * Listeners are attached first, then the date views are filled with a seven-day window that
     * includes today, and data for that window is requested.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("赠送统计");

        setCheck();
        tvTime1.setText(TimeUtils.getOffsetData(-6));//获取六天前的日期
        tvTime2.setText(TimeUtils.getCurrentDate());//获取当前时间
        getData();
    }

    /**
     * Kept in a field so the close lambda passed to DialogUtil can dismiss the dialog that was
     * created alongside it.
     */
    Dialog dialogSelect;

    /**
     * Sends the dates exactly as shown in the two text views; the data comes back through
     * showData, the View callback.
     */
    private void getData() {
        String l1 = tvTime1.getText().toString();
        String l2 = tvTime2.getText().toString();
        mPresenter.getData(l1, l2);
    }

    /**
     * Both boxes are checked before their listeners are attached, so this initial state does not
     * trigger a redraw. After that, any toggle re-renders using the grouping currently shown in
     * tvSeachDay.
     */
    private void setCheck() {
        checkProduct.setChecked(true);
        checkService.setChecked(true);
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
     * Routes by grouping label: week and month go to refreshData1 with their unit character, and
     * day goes to refreshData. Any other label draws nothing.
     */
    private void isCheck(String s) {
        if (list == null || list.size() == 0) {
            return;
        }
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
     * Renders grouped totals. regroup returns two series for unit s, summed statistics_numbers at
     * index 0 and summed statistics_cost at index 1, with one value per interval; getX supplies
     * the x labels in the same order. Example: with both boxes checked, n = 2, the series are
     * [counts, costs] and the colors are [pie_3_0, pie_3_3]. With only service checked, n = 1 and
     * the single-series overload gets the costs list.
     */
    private void refreshData1(String s) {
        List<List<Float>> list1 = regroup(s, list);
        Log.e("print", "refreshData1: " + list1.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> s1 = getX(s, list);
        List<List<Float>> dataLists = new ArrayList<>();
        List<List<Float>> maxLists = new ArrayList<>();
        int n = 0;
        if (checkProduct.isChecked()) {
            n++;
            strings.add("数量");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            dataLists.add(list1.get(0));
            maxLists.add(list1.get(0));
        }
        if (checkService.isChecked()) {
            n++;
            strings.add("成本");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            dataLists.add(list1.get(1));
            maxLists.add(list1.get(1));
        }
        // With no series selected, the chart is hidden rather than drawn empty.
        if (n == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            // A single series uses the single-list overload and passes its one color for both
            // color arguments; two series use the list overload.
            if (n == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(s);
                combineChartManager4_3.showCombinedChart(s1, dataLists.get(0), maxLists.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", colors4.size() + "---refreshData1:--- " + dataLists.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(s);
                combineChartManager4_3.showCombinedChart(s1, dataLists, maxLists, colors4, colors4, 0.5f);
            }
            // showType is reapplied to the newly created manager; 0, 1 and 2 match the dialog's
            // 综合, 线形图 and 柱状图 choices.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            // The marker receives the same series, colors and legend names as the chart, so its
            // positions line up with the drawn data.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(GiveChartActivity.this, dataLists, colors4, strings, "11");
            chartXsje.setMarker(mv); // 设置标记视图给图表
        }
    }

    /**
     * Renders one point per daily row. The x labels are each entry's name, and the product and
     * service boxes select the statistics_numbers and statistics_cost series. Float.valueOf throws
     * NumberFormatException if either field is not numeric.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> s = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            s.add(list.get(i).getName());
        }
        List<List<Float>> dataLists = new ArrayList<>();
        List<List<Float>> maxLists = new ArrayList<>();
        int n = 0;
        if (checkProduct.isChecked()) {
            n++;
            strings.add("数量");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> number = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                number.add(Float.valueOf(list.get(i).getStatistics_numbers()));
            }
            dataLists.add(number);
            maxLists.add(number);
        }
        if (checkService.isChecked()) {
            n++;
            strings.add("成本");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            List<Float> number = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                number.add(Float.valueOf(list.get(i).getStatistics_cost()));
            }
            dataLists.add(number);
            maxLists.add(number);
        }


        if (n == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (n == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(s, dataLists.get(0), maxLists.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(s, dataLists, maxLists, colors4, colors4, 0.5f);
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
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(GiveChartActivity.this, dataLists, colors4, strings, "11");
            chartXsje.setMarker(mv); // 设置标记视图给图表
            // Resets the grouping label to its own text and applies the matching unit to the
            // manager that was just built.
            setDay(tvSeachDay);
        }
    }

    /**
     * Legend names of the drawn series, built alongside colors4 and passed to the marker view.
     */
    List<String> strings;
    /**
     * Chart style, 0, 1 or 2. The chart-style dialog writes it, and showData resynchronises it
     * from tvSeachChart.
     */
    private int showType = 0;
    /**
     * Created on the thread that constructs the activity; used only to schedule and cancel
     * runnableLoading.
     */
    private Handler mHandler = new Handler();
    //loading超时后关闭弹窗
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * The last list delivered to showData. Every render path reads it, and getDay and getDayMonth
     * take its first and last names as the range bounds.
     */
    ArrayList<SalesAmount> list;


    /**
     * Only the three grouping labels have an effect; any other text leaves both the label and the
     * manager unchanged.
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

    //区分周，月的x轴
    private List<String> getX(String s, ArrayList<SalesAmount> list) {
        // Builds x labels in the same order as regroup's intervals. Weeks are numbered from 1 by
        // j, so the third week reads as 3, then 周, then its start-end dates; months use getMonth
        // for the number. Any unit other than week or month returns null.
        List<String> s1;
        if (s.equals("周")) {
            int  j = 1;
            List<ChartUtils.KeyValueForDate> day = getDay(list);
            s1 = new ArrayList<>();
            for (int i = 0; i < day.size(); i++) {
                s1.add(j  + s + " " + TimeUtils.getTimeStrDate4(day.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(day.get(i).getEndDate()));
                j++;
            }
            return s1;
        }
        if (s.equals("月")) {
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            s1 = new ArrayList<>();
            for (int i = 0; i < dayMonth.size(); i++) {
                s1.add(dayMonth.get(i).getMonth() + s + " " + TimeUtils.getTimeStrDate4(dayMonth.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(dayMonth.get(i).getEndTime()));
            }
            return s1;
        }
        return null;
    }

    /**
     * Asks ChartUtils.getType for the week ranges between the first and last entry names and
     * copies each [start, end] pair into a KeyValueForDate. It needs a non-empty list; showData
     * calls the render paths only when the size is not zero.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        List<ChartUtils.KeyValueForDate> day;
        List<String[]> type = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        day = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate kv = new ChartUtils.KeyValueForDate();
            kv.setStartDate(type.get(i)[0]);
            kv.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);
            day.add(kv);
        }
        return day;
    }

    /**
     * If ChartUtils.getMonths throws, the stack trace is printed and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        List<ChartUtils.MonthInfos> months = null;
        try {
            months = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return months;
    }


    /**
     * Turns daily rows into interval totals. For month, the MonthInfos are converted into
     * KeyValueForDate ranges; for week, getDay supplies them. Each interval's boundary dates are
     * looked up by name, and the rows between the two indexes, inclusive, are collected.
     */
    private List<List<Float>> regroup(String s, ArrayList<SalesAmount> list) {

        List<ChartUtils.KeyValueForDate> day = null;
        if (s.equals("月")) {
            day = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            for (int k = 0; k < dayMonth.size(); k++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(dayMonth.get(k).getStartTime());
                keyValueForDate.setEndDate(dayMonth.get(k).getEndTime());
                day.add(keyValueForDate);
            }
        }
        if (s.equals("周")) {
            day = getDay(list);
        }
        List<List<SalesAmount>> salesList = new ArrayList<>();
        for (int k = 0; k < day.size(); k++) {
            List<SalesAmount> salesList1 = new ArrayList<>();
            int dataIndex = getDataIndex(list, day.get(k).getEndDate());
            int dataIndex1 = getDataIndex(list, day.get(k).getStartDate());
            Log.e("print", dataIndex + "regroup: jjjj===>" + dataIndex1);
            // Example: a start found at index 2 and an end at index 8 copies rows 2 through 8,
            // which is seven rows. If the end index is below the start, the loop adds nothing and
            // that interval totals zero.
            int size = dataIndex1;
            for (int j = dataIndex1; j <= dataIndex; j++) {
                salesList1.add(list.get(size));
                Log.e("print", "regroup: " + list.get(size).toString());
                size++;
            }
            salesList.add(salesList1);
        }


        // The result always holds two lists, numbers at index 0 and costs at index 1, and
        // refreshData1 reads them by position.
        List<List<Float>> yValues = new ArrayList<>();
        //图表1,获取数量合计
        List<Float> averages = new ArrayList<>();
        for (int i = 0; i < salesList.size(); i++) {
            //算出并添加区间内的数量合计
            float a = 0;
            for (int j = 0; j < salesList.get(i).size(); j++) {
                SalesAmount salesAmount = salesList.get(i).get(j);
                // parseFloat throws NumberFormatException on a non-numeric field, which ends the
                // whole regroup.
                a = a + Float.parseFloat(salesAmount.getStatistics_numbers());
            }
            averages.add(a);
        }
        //图表2,获取成本合计
        List<Float> averages1 = new ArrayList<>();
        for (int i = 0; i < salesList.size(); i++) {
            //算出并添加区间内的成本合计
            float a1 = 0;
            for (int j = 0; j < salesList.get(i).size(); j++) {
                SalesAmount salesAmount = salesList.get(i).get(j);
                a1 = a1 + Float.parseFloat(salesAmount.getStatistics_cost());
            }

            averages1.add(a1);
        }
        yValues.add(averages);
        yValues.add(averages1);
        return yValues;
    }

    //通过时间来确定所在集合的index（关键字）
    private int getDataIndex(ArrayList<SalesAmount> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);//gif的位置，放在mipmap文件夹里面
                loadingDialog = new Dialog(GiveChartActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(GiveChartActivity.this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(GiveChartActivity.this, 60.0f), AppUtils.dip2px(GiveChartActivity.this, 60.0f));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000); //20 秒后自动消失
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading; runnableLoading calls it when the timeout fires.
     */
    protected void closeDialog() {
        try {
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message is only checked for null; nothing is displayed.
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

    /**
     * Dismissing here keeps the dialog window from outliving the activity, and nulling the field
     * drops the reference.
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
     * The time views open a picker that writes the chosen date back into the same view. The search
     * view refetches data with those dates.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_seach, R.id.tv_seach_day, R.id.tv_seach_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time1:
                TimeUtils.showTime(GiveChartActivity.this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(GiveChartActivity.this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_seach:
                getData();
                break;
            case R.id.tv_seach_day:
                // A grouping choice updates the label, sets the unit on the current manager and
                // redraws through isCheck, which builds a new manager.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), GiveChartActivity.this, v -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String title) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + title);
                        if (title.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (title.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");
                        }
                        if (title.equals("按周")) {
                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_chart:
                // A chart-style choice records showType and restyles the current manager without
                // rebuilding data, using the colors from the last render.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), GiveChartActivity.this, v -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String title) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + title);
                        if (title.equals("综合")) {
                            showType = 0;
                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (title.equals("线形图")) {
                            showType = 1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (title.equals("柱状图")) {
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

    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
        if (list == null) {
            return;
        }
        if (list.size() != 0) {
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
        } else {
            combineChartManager4_3 = null;
            chartXsje.clear();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Overridden with an empty body, so the base implementation does not run for this screen.
     */
    @Override
    protected void setScreenBgLight() {

    }
}
