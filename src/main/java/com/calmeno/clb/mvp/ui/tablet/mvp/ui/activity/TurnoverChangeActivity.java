/*
 * Draws a chart of stock-in and stock-out amounts over a chosen date range. initData fills the
 * start and end date fields and asks the presenter for rows. The presenter answers through
 * showData, which stores the SalesAmount rows in list. isCheck then picks a drawing path from the
 * grouping label in tvSeachDay: daily rows go straight to refreshData, while weekly or monthly
 * rows are summed per date range by regroup and labelled by getX before refreshData1 draws them.
 * The checkboxes, the grouping dialog and the chart-style dialog all redraw from the stored list,
 * and only tv_seach sends a new request. Every draw rebuilds colors4, strings and
 * combineChartManager4_3, and the dialog callbacks then read those fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTurnoverChangeComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TurnoverChangeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TurnoverChangeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TurnoverChangePresenter;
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
 * View side of TurnoverChangeContract; mPresenter comes from the component built in
 * setupActivityComponent and is used by getData.
 */
public class TurnoverChangeActivity extends BaseActivity<TurnoverChangePresenter> implements TurnoverChangeContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    /**
     * mHandler and runnableLoading form a timeout: showLoading posts the runnable, which runs
     * closeDialog if hideLoading has not removed it first.
     */
    private Handler mHandler = new Handler();
    private Dialog loadingDialog;
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id for this screen; the fields bound below must exist in it.
        return R.layout.activity_turnover_change;
    }


    /**
     * Overridden with an empty body, so nothing runs when the base class calls it.
     */
    @Override
    protected void setScreenBgLight() {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity into TurnoverChangeModule and injects the resulting presenter back
        // into this instance.
        DaggerTurnoverChangeComponent
                .builder()
                .appComponent(appComponent)
                .turnoverChangeModule(new TurnoverChangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; every view access in this class
        // depends on this having run.
        ButterKnife.bind(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("进出库变动");
        // Checks both boxes before any data exists, so both series are shown on the first draw.
        setCheck();
        // The start field gets TimeUtils.getOffsetData(-6) and the end field the current date;
        // getData sends these texts as the first query range.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }

    private void getData() {
        // The dates are read back from the text views, so whatever the time pickers last wrote
        // there is what gets queried.
        String start_time = tvTime1.getText().toString();
        String end_time = tvTime2.getText().toString();
        mPresenter.getData(start_time, end_time);
    }

    private void setCheck() {
        // setChecked runs before the listeners are attached, so these initial checks do not
        // trigger a redraw.
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling either box redraws from the stored list with the current grouping
                // label; no request is made.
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
     * Maps the grouping label to a drawing path: "按周" and "按月" go to refreshData1 with "周" or "月",
     * and "按天" goes to refreshData. Any other label draws nothing.
     */
    private void isCheck(String chartType) {
        // nothing to draw until data has been loaded
        if (list == null || list.size() == 0) {
            return;
        }
        if (chartType.equals("按周")) {
            refreshData1("周");
        }
        if (chartType.equals("按月")) {
            refreshData1("月");
        }
        if (chartType.equals("按天")) {
            refreshData();
        }
    }

    private void refreshData1(String type) {
        // regroup always returns two lists, stock-in sums at index 0 and stock-out sums at index
        // 1, with one sum per date range.
        List<List<Float>> values = regroup(type, list);
        Log.e("print", "refreshData1: " + values.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> X = getX(type, list);
        List<List<Float>> Y = new ArrayList<>();
        List<List<Float>> Ypp = new ArrayList<>();
        // Counts the selected series. Zero hides the chart, one uses the single-series overload
        // with one color, and two uses the list overload.
        int isCheck = 0;
        if (checkProduct.isChecked()) {
            isCheck++;
            strings.add("进库");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            // Y and Ypp get the same list, so the bar data and the line data of the combined chart
            // are identical.
            Y.add(values.get(0));
            Ypp.add(values.get(0));
        }
        if (checkService.isChecked()) {
            isCheck++;
            strings.add("出库");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            Y.add(values.get(1));
            Ypp.add(values.get(1));
        }
        if (isCheck == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (isCheck == 1) {
                // A new manager replaces the previous one on every draw, so its type and style
                // must be applied again here.
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);

                combineChartManager4_3.showCombinedChart(X, Y.get(0), Ypp.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", colors4.size() + "---refreshData1:--- " + Y.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);

                combineChartManager4_3.showCombinedChart(X, Y, Ypp, colors4, colors4, 0.5f);
            }
            // Re-applies the chart style last chosen in the style dialog to the new manager.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }

            // The marker receives Y, colors4 and strings in the same order, so each tooltip entry
            // lines up with its series.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, Y, colors4, strings, "11");
            chartXsje.setMarker(mv);
        }
    }

    //按天
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        // One x label per row, taken from the row name. For example, seven daily rows give seven
        // points.
        List<String> X = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            X.add(list.get(i).getName());
        }
        List<List<Float>> Y = new ArrayList<>();
        List<List<Float>> Ypp = new ArrayList<>();
        int isCheck = 0;

        if (checkProduct.isChecked()) {
            isCheck++;
            strings.add("进库");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> values = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                // Float.valueOf parses the text value and throws NumberFormatException on
                // non-numeric text.
                values.add(Float.valueOf(list.get(j).getStock_in()));
            }
            Y.add(values);
            Ypp.add(values);
        }
        if (checkService.isChecked()) {
            isCheck++;
            strings.add("出库");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            List<Float> values1 = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                values1.add(Float.valueOf(list.get(j).getStock_out()));
            }
            Y.add(values1);
            Ypp.add(values1);
        }
        if (isCheck == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);

            if (isCheck == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(X, Y.get(0), Ypp.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(X, Y, Ypp, colors4, colors4, 0.5f);
                // In this branch the type "天" is set after the chart is shown; setDay below sets
                // it again from the label.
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

            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, Y, colors4, strings, "11");
            chartXsje.setMarker(mv);
            // Passes the grouping view so setDay can copy its label onto the newly built manager.
            setDay(tvSeachDay);
        }
    }

    /**
     * Builds date ranges and sums the rows in each. For a month these come from getDayMonth,
     * converted to KeyValueForDate, and for a week from getDay. Each range is turned into row
     * indexes by matching row names, and the rows from the start index through the end index are
     * summed. For example, a range whose start row is at index 2 and end row at index 8 sums rows
     * 2 to 8, which is seven rows.
     */
    private List<List<Float>> regroup(String type, ArrayList<SalesAmount> list) {
        //获取key start time end time
        List<ChartUtils.KeyValueForDate> treeMap = null;
        List<ChartUtils.MonthInfos> monthList = null;
        //分类后新的数据形式
        List<ArrayList<SalesAmount>> reGroupList = new ArrayList<>();
        if (type.equals("月")) {
            treeMap = new ArrayList<>();
            monthList = getDayMonth(list);
            for (int j = 0; j < monthList.size(); j++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(monthList.get(j).getStartTime());
                keyValueForDate.setEndDate(monthList.get(j).getEndTime());
                treeMap.add(keyValueForDate);
            }
        }
        if (type.equals("周")) {
            treeMap = getDay(list);

        }
        for (int i = 0; i < treeMap.size(); i++) {
            ArrayList<SalesAmount> group = new ArrayList<>();
            // getDataIndex returns 0 for an unmatched date, so an unmatched end gives end_index 0
            // and an empty group unless start_index is also 0.
            int end_index = getDataIndex(list, treeMap.get(i).getEndDate());
            int start_index = getDataIndex(list, treeMap.get(i).getStartDate());
            Log.e("print", end_index + "regroup: jjjj===>" + start_index);
            for (int j = start_index; j <= end_index; j++) {
                group.add(list.get(j));
                Log.e("print", "regroup: " + list.get(j).toString());
            }
            reGroupList.add(group);
        }
        List<List<Float>> lists = new ArrayList<>();
        List<Float> sumJks = new ArrayList<>();
        List<Float> sumJcs = new ArrayList<>();

        for (int i = 0; i < reGroupList.size(); i++) {
            // Each group's sums start at zero, so an empty group adds 0 for both series.
            float sumJk = 0, sumJc = 0;
            for (int j = 0; j < reGroupList.get(i).size(); j++) {
                SalesAmount sa = reGroupList.get(i).get(j);
                sumJk += Float.parseFloat(sa.getStock_in());
                sumJc += Float.parseFloat(sa.getStock_out());
            }
            sumJks.add(sumJk);
            sumJcs.add(sumJc);
        }
        // The outer list order, stock-in first and stock-out second, is what refreshData1 relies
        // on through values.get(0) and values.get(1).
        lists.add(sumJks);
        lists.add(sumJcs);
        return lists;
    }

    /**
     * Returns the index of the first row whose name equals the given date text exactly, or 0 when
     * no row matches.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The date fields only open pickers that write into the text views; the new range is queried
     * only when tv_seach is clicked.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_seach_chart, R.id.tv_seach_day, R.id.tv_seach})
    public void onViewClicked(View view) {
        Dialog dialog;
        switch (view.getId()) {
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");

                break;
            case R.id.tv_seach_day:
                // The dismiss lambda reads dialogSelect, which is assigned right after the dialog
                // is built, before show, so the field already holds this dialog when the lambda
                // runs.
                dialog = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, v -> dialogSelect.dismiss(),
                        new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String selectTitle) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + selectTitle);
                                // Each choice updates the label, sets the type on the current
                                // manager and redraws; the redraw builds a new manager whose type
                                // is set inside the drawing path.
                                if (selectTitle.equals("按天")) {
                                    tvSeachDay.setText("按天");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                                    isCheck("按天");
                                }
                                if (selectTitle.equals("按月")) {
                                    tvSeachDay.setText("按月");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                                    isCheck("按月");
                                }
                                if (selectTitle.equals("按周")) {
                                    tvSeachDay.setText("按周");
                                    isCheck("按周");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                                }
                            }

                        });
                dialogSelect = dialog;
                dialog.show();

                break;
            case R.id.tv_seach_chart:
                dialog = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, v -> dialogSelect.dismiss(),
                        new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String selectTitle) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + selectTitle);
                                // Style choices store showType so later redraws keep the style,
                                // and restyle the current manager with the current colors without
                                // rebuilding it.
                                if (selectTitle.equals("综合")) {
                                    showType = 0;
                                    tvSeachChart.setText("综合");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                                }
                                if (selectTitle.equals("线形图")) {
                                    showType = 1;
                                    tvSeachChart.setText("线形图");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                                }
                                if (selectTitle.equals("柱状图")) {
                                    showType = 2;
                                    tvSeachChart.setText("柱状图");
                                    if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);

                                }
                            }
                        });
                dialogSelect = dialog;
                dialog.show();
                break;
            case R.id.tv_seach:
                // Sends a new query with the current text of both date fields.
                getData();
                break;
        }
    }

    /**
     * Read after every rebuild to re-apply the style; showData resets it from the tvSeachChart
     * label.
     */
    private int showType = 0;//0 综合  1 线形  2 柱状

    /**
     * The parameter shadows the field; at the only call site the same view is passed, so this
     * copies the label's matching type ("天", "月" or "周") onto the manager.
     */
    private void setDay(TextView tvSeachDay) {
        if (tvSeachDay.getText().toString().equals("按天")) {
            this.tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (tvSeachDay.getText().toString().equals("按月")) {
            this.tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (tvSeachDay.getText().toString().equals("按周")) {
            this.tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }


    /**
     * dialogSelect holds the last dialog opened so its dismiss lambda can close it.
     * combineChartManager4_3 stays null until the first draw. colors4 and strings are parallel
     * lists with one entry per shown series.
     */
    Dialog dialogSelect;
    CombinedChartManager combineChartManager4_3;
    List<Integer> colors4;
    List<String> strings;

    /**
     * Builds one x label per date range. Week labels use the range's position: the second range
     * gives "2周 " followed by the formatted start date, "-" and the formatted end date. Month
     * labels use getMonth in place of the position. Any other type returns null.
     */
    private List<String> getX(String type, ArrayList<SalesAmount> list) {
        List<String> key = new ArrayList<>();
        //获取key start time end time
        List<ChartUtils.KeyValueForDate> treeMap = null;
        List<ChartUtils.MonthInfos> monthList = null;
        if (type.equals("周")) {
            treeMap = getDay(list);
            for (int j = 0; j < treeMap.size(); j++) {
                key.add((j + 1) + type + " " + TimeUtils.getTimeStrDate4(treeMap.get(j).getStartDate()) + "-" +
                        TimeUtils.getTimeStrDate4(treeMap.get(j).getEndDate()));
            }
            return key;
        }
        if (type.equals("月")) {
            monthList = getDayMonth(list);
            for (int j = 0; j < monthList.size(); j++) {
                key.add(monthList.get(j).getMonth() + type + " " + TimeUtils.getTimeStrDate4(monthList.get(j).getStartTime()) + "-" +
                        TimeUtils.getTimeStrDate4(monthList.get(j).getEndTime()));
            }
            return key;
        }
        return null;
    }

    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        // Takes the first and last row names as the overall span; each String[] returned holds a
        // start date at [0] and an end date at [1]. The list must be non-empty, which the guard in
        // isCheck ensures.
        List<String[]> times = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> treeMap = new ArrayList<>();
        for (int j = 0; j < times.size(); j++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(times.get(j)[0]);
            keyValueForDate.setEndDate(times.get(j)[1]);
            Log.e("print", "getDay:000 " + times.get(j)[0]);
            Log.e("print", "getDay:111 " + times.get(j)[1]);
            treeMap.add(keyValueForDate);
        }
        return treeMap;
    }

    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        List<ChartUtils.MonthInfos> monthList = null;
        // Any exception from ChartUtils.getMonths is printed and swallowed, and null is returned.
        try {
            monthList = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthList;
    }

    /**
     * The rows from the latest response; every redraw reads from here.
     */
    ArrayList<SalesAmount> list;

    @Override
    public void showData(ArrayList<SalesAmount> data) {
        // The list is stored before the empty check, so an empty response leaves the previous
        // chart on screen while later toggles and grouping changes draw nothing.
        list = data;
        if (list == null || list.size() == 0) {
            return;
        }
        // Syncs showType with the style label before drawing.
        if (tvSeachChart.getText().toString().equals("综合")) {
            showType = 0;
        }
        if (tvSeachChart.getText().toString().equals("线形图")) {
            showType = 1;
        }
        if (tvSeachChart.getText().toString().equals("柱状图")) {
            showType = 2;
        }
        // Redraws once for whichever grouping label is current.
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

    @Override
    public void showLoading() {
        // Builds the loading dialog once, a 60dp GIF that can be cancelled, and reuses it
        // afterwards. Each call also schedules closeDialog to run after 20000 ms as a fallback.
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                iv.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(iv, lp);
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

    @Override
    public void hideLoading() {
        try {
            // The pending timeout is removed only when the dialog is still showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Run by runnableLoading when the 20-second timeout expires.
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
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismisses a dialog that is still showing and drops the reference when the activity is
        // destroyed.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
