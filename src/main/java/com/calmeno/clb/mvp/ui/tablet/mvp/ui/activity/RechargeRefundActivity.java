/*
 * Shows a tablet screen that charts recharge and refund money over a date range. Two checkboxes
 * choose which series appear, and the user picks a grouping by day, week or month and a chart
 * style. initData fills in the range and asks the presenter for data, and the presenter answers
 * through showData, which stores the list and redraws through isCheck. isCheck sends daily views
 * to refreshData and weekly or monthly views to refreshData1, which sums daily entries into
 * buckets through regroup, getDay, getDayMonth and getDataIndex. Both redraw paths build a new
 * CombinedChartManager and then apply showType, so the dialogs and checkboxes act on whatever the
 * last redraw left in list, colors4, strings, showType and the manager.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerRechargeRefundComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.RechargeRefundModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.RechargeRefundContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.RechargeRefundPresenter;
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
 * Acts as the view side of the contract: the presenter calls showData, showLoading and
 * hideLoading, and the activity reads its date text views back into presenter requests.
 */
public class RechargeRefundActivity extends BaseActivity<RechargeRefundPresenter> implements RechargeRefundContract.View {
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst)
    ConstraintLayout cst;
        /**
         * Created on the first showLoading, reused after that, and cleared in onDestroy.
         */
        private Dialog loadingDialog;
        private Handler mHandler = new Handler();
        /**
         * showLoading posts this 20 seconds ahead, so the spinner closes even if hideLoading never
         * comes. Dismissing through closeDialog or hideLoading removes it.
         */
        private Runnable runnableLoading = new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        };
    Dialog dialogSelect;
    /**
     * Holds the last list passed to showData, even an empty one, so later redraws from checkboxes
     * or dialogs hit the empty guard in isCheck.
     */
    ArrayList<SalesAmount> list;

    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that wraps this view, then injects the presenter
        // through the generated members injector.
        DaggerRechargeRefundComponent
                .builder()
                .appComponent(appComponent)
                .rechargeRefundModule(new RechargeRefundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_refund;
    }

    /**
     * Replaced by a new manager on every redraw. The grouping and chart-type dialogs call methods
     * on whichever instance the last redraw created.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Series colours, in the same order as the series in values and strings: recharge first and
     * refund second when both boxes are checked.
     */
    List<Integer> colors4;

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("充值退款分析");
        setCheck();
        // The start gets an offset of -6 and the end gets the current date. getData sends these
        // exact strings to the presenter.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }

    /**
     * Reads the range straight from the text views, so whatever the pickers last wrote there is
     * sent. The result arrives later through showData.
     */
    private void getData() {
        String startTime = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime, endTime);
    }

    /**
     * Both boxes are checked before the listeners are attached, so these setChecked calls trigger
     * no redraw. After that, any toggle redraws using the current grouping label.
     */
    private void setCheck() {
        checkProduct.setChecked(true);//默认选中商品
        checkService.setChecked(true);//默认选中服务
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
     * Dispatches on the grouping label, and a label matching none of the three draws nothing. The
     * empty-list guard also protects getDay and getDayMonth, which read the first and last
     * entries.
     */
    private void isCheck(String time) {
        //数据未加载时不刷新图表
        if (list == null || list.size() == 0) {
            return;
        }
        if (time.equals("按周")){
            refreshData1("周");
        }
        if (time.equals("按月")){
            refreshData1("月");
        }
        if (time.equals("按天")){
            refreshData();
        }
    }

    /**
     * Series names for the marker, rebuilt on each redraw in the same order as colors4.
     */
    List<String> strings;
    //按周或月显示充值退款
    private void refreshData1(String time) {
        // grouped.get(0) holds the recharge sums and grouped.get(1) the refund sums, one value per
        // bucket, in the same bucket order as the labels from getX.
        List<List<Float>> grouped = regroup(time, list);
        Log.e("print", "refreshData1: " + grouped.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> names = getX(time, list);
        List<List<Float>> values = new ArrayList<>();
        List<List<Float>> values1 = new ArrayList<>();
        // Counts the selected series. With 0 the chart is hidden, with 1 the single-series
        // overload is used, and with 2 the list overload is used.
        int count = 0;
        if (checkProduct.isChecked()) {//商品被选中--对应充值
            strings.add("充值");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            values.add(grouped.get(0));
            // values1 receives the same list objects as values, so both data arguments of
            // showCombinedChart describe identical series.
            values1.add(grouped.get(0));
            count++;
        }
        if (checkService.isChecked()) {//服务被选中--对应退款
            strings.add("退款");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            values.add(grouped.get(1));
            values1.add(grouped.get(1));
            count++;
        }
        if (count == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (count == 1) {//展示一种图表类型
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(time);
                combineChartManager4_3.showCombinedChart(names, values.get(0), values1.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {//展示两种图表类型
                Log.e("print", colors4.size() + "---refreshData1:--- " + values.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(time);
                combineChartManager4_3.showCombinedChart(names, values, values1, colors4, colors4, 0.5f);
            }
            //可手动设置多组图表的显示类型
            if (showType == 0) {
                // The style is applied after the series are built: 0 is combined, 1 is lines and 2
                // is bars. Because showType stores the dialog choice, that choice survives later
                // rebuilds.
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            // The marker gets the same values, colours and names, so series i in the marker lines
            // up with series i in the chart.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, values, colors4, strings, "11");
            chartXsje.setMarker(mv);
        }
    }

    //按天显示充值退款
    private void refreshData() {
        // The daily view draws one point per entry: the x labels are the entries' names, and the y
        // values are money and refund_money parsed with Float.valueOf, which throws on null or
        // non-numeric text.
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
        }
        List<List<Float>> values = new ArrayList<>();
        List<List<Float>> values1 = new ArrayList<>();
        int count = 0;
        if (checkProduct.isChecked()) {//商品被选中--对应充值
            strings.add("充值");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> value = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                value.add(Float.valueOf(list.get(i).getMoney()));
            }
            values.add(value);
            values1.add(value);
            count++;
        }
        if (checkService.isChecked()) {//服务被选中--对应退款
            strings.add("退款");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            List<Float> value1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                value1.add(Float.valueOf(list.get(i).getRefund_money()));
            }
            values.add(value1);
            values1.add(value1);
            count++;
        }
        if (count == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (count == 1) {//展示一种图表类型
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(names, values.get(0), values1.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {//展示两种图表类型
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(names, values, values1, colors4, colors4, 0.5f);
                // Here setType runs only in the two-series branch and after drawing. The setDay
                // call at the end then sets the type for either branch from tvSeachDay.
                combineChartManager4_3.setType("天");
            }
            //可手动设置多组图表的显示类型
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, values, colors4, strings, "11");
            chartXsje.setMarker(mv);
            // Passes tvSeachDay itself, so its text is rewritten unchanged. The only effect is
            // setting the new manager's type to match the label.
            setDay(tvSeachDay);
        }
    }

    //按时间段汇总充值和退款金额
    private List<List<Float>> regroup(String time, ArrayList<SalesAmount> data) {
        // Builds bucket date ranges first, then slices data by matching range ends to entry names.
        // Callers pass only 周 or 月, the two values that fill infos.
        List<ChartUtils.KeyValueForDate> infos = null;//时间段信息
        if (time.equals("月")) {//按月
            infos = new ArrayList<>();
            List<ChartUtils.MonthInfos> month = getDayMonth(data);
            for (int m = 0; m < month.size(); m++) {
                ChartUtils.KeyValueForDate info = new ChartUtils.KeyValueForDate();
                info.setStartDate(month.get(m).getStartTime());
                info.setEndDate(month.get(m).getEndTime());
                infos.add(info);
            }
        }
        if (time.equals("周")) {//按周
            infos = getDay(data);
        }
        ArrayList<ArrayList<SalesAmount>> result = new ArrayList<ArrayList<SalesAmount>>();
        for (int i = 0; i < infos.size(); i++) {
            ArrayList<SalesAmount> group = new ArrayList<SalesAmount>();
            // Each bucket takes the entries from its start index to its end index, inclusive.
            // Example: with seven daily entries and a week running from the fourth entry's name to
            // the seventh's, startIndex 3 and endIndex 6 give four entries. A date that matches no
            // entry yields index 0.
            int endIndex = getDataIndex(data, infos.get(i).getEndDate());
            int startIndex = getDataIndex(data, infos.get(i).getStartDate());
            Log.e("print", endIndex + "regroup: jjjj===>" + startIndex);
            for (int j = startIndex; j <= endIndex; j++) {
                group.add(data.get(j));
                Log.e("print", "regroup: " + data.get(j).toString());
            }
            result.add(group);
        }

        List<List<Float>> valueList = new ArrayList<>();
        List<Float> value = new ArrayList<>();
        List<Float> value1 = new ArrayList<>();
        // Sums money into count and refund_money into week for each bucket. For example, entries
        // with money 10 and 20 and refunds 0 and 5 give 30 and 5. Float.parseFloat throws on null
        // or non-numeric text.
        for (int i = 0; i < result.size(); i++) {
            float count = 0;
            float week = 0;
            for (int j = 0; j < result.get(i).size(); j++) {
                SalesAmount entity = result.get(i).get(j);
                count = count + Float.parseFloat(entity.getMoney());
                week = week + Float.parseFloat(entity.getRefund_money());
            }
            value.add(count);
            value1.add(week);
        }
        valueList.add(value);
        valueList.add(value1);
        return valueList;
    }

    //根据日期获取数据下标，找不到时返回0
    private int getDataIndex(ArrayList<SalesAmount> data, String date) {
        // A linear scan for the first entry whose name equals date, so duplicates resolve to the
        // earliest one. No match returns 0, which cannot be told apart from a match at the first
        // entry.
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            SalesAmount entity = data.get(i);
            if (entity.getName().equals(date)) {
                index = i;
                break;
            }
        }
        return index;
    }

    //设置天、周或月
    private void setDay(TextView tvSeachWeek) {
        // Recognises only the three labels. Any other text leaves both the label and the manager's
        // type unchanged.
        if (tvSeachWeek.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (tvSeachWeek.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (tvSeachWeek.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }

    //x轴时间
    private List<String> getX(String time, ArrayList<SalesAmount> data) {
        // Labels come from the same getDay and getDayMonth ranges that regroup uses, so label i
        // describes bucket i. Week labels are numbered from 1 by position, and month labels take
        // the month from MonthInfos. Any other time returns null.
        List<String> valueName = new ArrayList<>();
        if (time.equals("周")) {
            List<ChartUtils.KeyValueForDate> infos = getDay(data);
            for (int i = 0; i < infos.size(); i++) {
                valueName.add((i + 1) + time + " " + TimeUtils.getTimeStrDate4(infos.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(infos.get(i).getEndDate()));
            }
            return valueName;
        }
        if (time.equals("月")) {
            List<ChartUtils.MonthInfos> month = getDayMonth(data);
            for (int i = 0; i < month.size(); i++) {
                valueName.add(month.get(i).getMonth() + time + " " + TimeUtils.getTimeStrDate4(month.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(month.get(i).getEndTime()));
            }
            return valueName;
        }
        return null;
    }

    //按周获取对照表
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> data) {
        // Uses the names of the first and last entries as the range ends, so data is expected in
        // date order. Each returned pair is the start and end of one week.
        List<String[]> month = ChartUtils.getType(data.get(0).getName(), data.get(data.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> infos1 = new ArrayList<>();
        for (int i = 0; i < month.size(); i++) {
            ChartUtils.KeyValueForDate key = new ChartUtils.KeyValueForDate();
            key.setStartDate(month.get(i)[0]);
            key.setEndDate(month.get(i)[1]);
            Log.e("print", "getDay:000 " + month.get(i)[0]);
            Log.e("print", "getDay:111 " + month.get(i)[1]);
            infos1.add(key);
        }
        return infos1;
    }

    //按月显示
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> data) {
        List<ChartUtils.MonthInfos> infos = null;
        Log.e("print", "getDayMonth: " + data.get(0).getName());
        Log.e("print", "getDayMonth:--- " + data.get(data.size() - 1).getName());
        try {
            // Exceptions from getMonths are printed and swallowed, which leaves infos null for the
            // caller.
            infos = ChartUtils.getMonths(data.get(0).getName(), data.get(data.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }

    //显示图表类型
    private int showType = 0;

    @Override
    public void showData(ArrayList<SalesAmount> data) {
        // Stored before the empty check, so a later toggle sees this list rather than the previous
        // one.
        list = data;
        if (data == null || data.size() == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }
        // showType is resynced from the chart label before the redraw, so the label stays the
        // source of truth for the style.
        if (tvSeachChart.getText().toString().equals("综合")) {
            showType = 0;
        }
        if (tvSeachChart.getText().toString().equals("线形图")) {
            showType = 1;
        }
        if (tvSeachChart.getText().toString().equals("柱状图")) {
            showType = 2;
        }
        //更新图表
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

    @OnClick({R.id.tv_seach_day, R.id.tv_seach_chart, R.id.tv_time1, R.id.tv_time2, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seach_day://按天，周，月图表类型
                // The first listener only dismisses. The selection callback updates the label and
                // then redraws through isCheck, which builds a new manager.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String string) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + string);
                        if (string.equals("按天")) {//按照时间对应X轴数据
                            tvSeachDay.setText("按天");
                            // This setType acts on the previous manager, which the redraw
                            // replaces. refreshData then sets the type on the new one through
                            // setDay.
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            isCheck("按天");
                        }
                        if (string.equals("按月")) {//按照时间对应X轴数据
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            isCheck("按月");
                        }
                        if (string.equals("按周")) {//按照时间对应X轴数据
                            tvSeachDay.setText("按周");
                            isCheck("按周");
                            // Here setType comes after the redraw, so it lands on the manager that
                            // refreshData1 just created.
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_chart://综合,线形图，柱状图---显示图表的类型
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String string) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + string);
                        if (string.equals("综合")) {
                            showType = 0;
                            tvSeachChart.setText("综合");
                            // Restyles the existing chart without rebuilding it. showType keeps
                            // the choice so later rebuilds reapply it.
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
                // The picker writes into tvTime1. No data is fetched until tv_seach is pressed.
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_seach:
                getData();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call posts another 20-second timeout, even when the dialog is already showing.
        // removeCallbacks in closeDialog and hideLoading cancels every pending post of this
        // runnable.
        try {
            if (loadingDialog == null) {
                /* 加载动画 */
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // A 60 dp square, converted to pixels for this display.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    protected void closeDialog() {
        try {
            // Callbacks are removed even when the dialog is no longer showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Same steps as closeDialog: callbacks are cleared even when the dialog is no longer
            // showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only asserts that message is non-null. Nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent before handing it to UiUtils to start.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismisses a showing dialog before the activity goes away, which avoids a leaked-window
        // error, then drops the reference.
        if (loadingDialog != null) {//退出弹框
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
