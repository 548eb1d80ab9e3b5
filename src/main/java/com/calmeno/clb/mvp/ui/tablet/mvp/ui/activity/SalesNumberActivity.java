/*
 * Shows sales quantities for a date range as a combined bar and line chart, drawn either as one
 * total series or as up to four category series chosen by checkboxes. initData sets the range and
 * calls getData, which passes the two dates to the presenter. The presenter answers through
 * showData, which stores the list and goes through isCheck to one of two redraws: refreshData
 * draws one point per record, and refreshData1 draws records grouped into periods by regroup. The
 * fields list, colors4, strings, showType and combineChartManager4_3 carry state from a fetch to
 * later redraws started by checkbox, radio or dialog changes, so showData must have stored a list
 * before any redraw.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerSalesNumberComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesNumberModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesNumberContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesNumberPresenter;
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
 * Implements the View side of the contract. The injected presenter fetches data and calls back
 * into showData, showLoading and hideLoading, while this activity builds every chart itself.
 */
public class SalesNumberActivity extends BaseActivity<SalesNumberPresenter> implements SalesNumberContract.View {
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.rb_zh)
    RadioButton rbZh;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.rb_fb)
    RadioButton rbFb;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_huoti)
    CheckBox checkHuoti;
    @BindView(R.id.check_foster)
    CheckBox checkFoster;
    @BindView(R.id.set_yh_group)
    RadioGroup setYhGroup;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    /**
     * Created lazily by showLoading, reused across fetches, and set to null in onDestroy.
     */
    private Dialog loadingDialog;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.cst_top2)
    ConstraintLayout cstTop2;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    private Handler mHandler = new Handler();
    /**
     * Posted with a 20-second delay each time the loading dialog is shown, so the dialog closes
     * even if hideLoading never arrives. hideLoading and closeDialog remove every pending post of
     * this runnable.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Holds whichever selection dialog was opened last, so its cancel callback can dismiss it.
     */
    Dialog dialogSelect;

    /**
     * Last list delivered by showData, and every redraw reads from it. Its order matters, because
     * grouping uses the names of the first and last records as the date span.
     */
    ArrayList<SalesAmount> list;
    /**
     * Series colors, rebuilt on each redraw with one entry per drawn series. The chart-type dialog
     * and the marker reuse them.
     */
    List<Integer> colors4;
    /**
     * Series names, matching colors4 index by index.
     */
    List<String> strings;
    /**
     * Replaced by a new instance on every redraw. The chart-type dialog restyles whichever
     * instance is current.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Holds 0, 1 or 2, which choose showMoreChartOrLine, showMoreLine or showMoreChart after each
     * rebuild. showData sets it from the tvSeachChart label, and the chart-type dialog sets it
     * directly.
     */
    private int showType = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, which fills
        // mPresenter before getData uses it.
        DaggerSalesNumberComponent
                .builder()
                .appComponent(appComponent)
                .salesNumberModule(new SalesNumberModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reads the range straight from the two date labels, so the presenter queries exactly what the
     * pickers wrote there.
     */
    private void getData() {
        String startTime = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime, endTime);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_number;
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("\u9500\u552e\u6570\u91cf");
        // Boxes and radios are set before data is requested, so the first showData draws split
        // mode with all four categories selected.
        setCheck();
        // The start date comes from TimeUtils.getOffsetData(-6) and the end date is the current
        // date. Both stay plain strings and reach the presenter unchanged.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }

    /**
     * Keeps the two radios in step with the boxes, then redraws for the given period label. Two
     * labels go to refreshData1 with a shorter type string, and the third goes to refreshData. For
     * example, clearing all four boxes while rbZh is off selects rbZh, and checking any single box
     * selects rbFb. A label that matches none of the three only adjusts the radios.
     */
    private void isCheck(String string) {
        if (checkProduct.isChecked() && checkService.isChecked() && checkFoster.isChecked() && checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        } else if (!checkProduct.isChecked() && !checkService.isChecked()
                && !checkFoster.isChecked() && !checkHuoti.isChecked() && !rbZh.isChecked()) {
            rbZh.setChecked(true);
        }
        // Runs after the block above, so it also covers the partly checked case, which neither
        // branch handles.
        if (checkProduct.isChecked() || checkService.isChecked()
                || checkFoster.isChecked() || checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        Log.e("print", "isCheck:====> " + string);
        if (string.equals("\u6309\u5468")) {
            refreshData1("\u5468");
        }
        if (string.equals("\u6309\u6708")) {
            refreshData1("\u6708");
        }
        if (string.equals("\u6309\u5929")) {
            refreshData();
        }
    }

    /**
     * Draws one point per period. regroup sums the number fields into rows with one value per
     * period, and getX builds one x label per period. The chosen rows are copied into yValues and
     * yValues2, and a new CombinedChartManager draws them. var counts the series, so exactly one
     * series uses the single-series overload.
     */
    private void refreshData1(String type) {
        List<List<Float>> alllist = regroup(type, list);
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> listX = getX(type, list);
        List<List<Float>> yValues = new ArrayList<>();
        List<List<Float>> yValues2 = new ArrayList<>();
        int var = 0;

        // Total mode hides the checkbox row and draws under one name and one color.
        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            strings.add("\u603b\u8ba1");
            colors4.add(getResources().getColor(R.color.pie_3_1));

            List<Float> totalCount = new ArrayList<>();

            ArrayList<ArrayList<SalesAmount>> priceslist = regroup_zh(type, list);

            for (int i = 0; i < priceslist.size(); i++) {
                float count = 0;
                for (int j = 0; j < priceslist.get(i).size(); j++) {
                    count += Float.parseFloat(priceslist.get(i).get(j).getProduct_numbers()) +
                            Float.parseFloat(priceslist.get(i).get(j).getService_numbers()) +
                            Float.parseFloat(priceslist.get(i).get(j).getLiving_numbers()) +
                            Float.parseFloat(priceslist.get(i).get(j).getFoster_numbers());
                }
                totalCount.add(count);
            }
            yValues.add(totalCount);
            yValues2.add(totalCount);
            var += 1;
        }
        // Each checked box appends one name, one color and the alllist row at a fixed index from 0
        // to 3. This keeps strings, colors4 and yValues aligned by position.
        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            if (checkProduct.isChecked()) {
                strings.add("\u5546\u54c1");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                yValues.add(alllist.get(0));
                yValues2.add(alllist.get(0));
                var += 1;
            }
            if (checkService.isChecked()) {
                strings.add("\u670d\u52a1");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                yValues.add(alllist.get(1));
                yValues2.add(alllist.get(1));
                var += 1;
            }
            if (checkFoster.isChecked()) {
                strings.add("\u5bc4\u517b");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                yValues.add(alllist.get(2));
                yValues2.add(alllist.get(2));
                var += 1;
            }
            if (checkHuoti.isChecked()) {
                strings.add("\u6d3b\u4f53");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                yValues.add(alllist.get(3));
                yValues2.add(alllist.get(3));
                var += 1;
            }
        }
        // With one series, the first entries of yValues, yValues2 and colors4 are passed directly.
        // Otherwise the whole lists are passed, with 4f instead of 0.5f when the fetched list
        // holds more than 30 records.
        if (var == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.setType(type);
            combineChartManager4_3.showCombinedChart(listX,
                    yValues.get(0),
                    yValues2.get(0),
                    colors4.get(0), colors4.get(0), 0.5f);
        } else {
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(listX,
                        yValues,
                        yValues2,
                        colors4, colors4, 4f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(listX,
                        yValues,
                        yValues2,
                        colors4, colors4, 0.5f);
            }
        }
        // Applies the remembered chart style to the new manager, because each rebuild starts from
        // a fresh instance.
        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }
        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }
        // The marker gets the same series, colors and names, so its tap popup lines up with what
        // is drawn.
        SalesAmountActivity.MyMarkerView myMarkerView = new SalesAmountActivity.MyMarkerView(this, yValues, colors4, strings, "");
        chartXsje.setMarker(myMarkerView);
    }

    /**
     * Draws one point per fetched record and uses each record's name as the x label. Total mode
     * sums the four number fields per record. Split mode adds one list per checked box, in the
     * order product, service, foster, living. For example, numbers of 3, 2, 0 and 1 give a total
     * point of 6.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> list0 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list0.add(list.get(i).getName());
        }


        List<List<Float>> yValues = new ArrayList<>();
        List<List<Float>> yValues2 = new ArrayList<>();
        int var = 0;
        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            strings.add("\u603b\u8ba1");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            List<Float> countlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Values are parsed from strings, so a non-numeric field throws
                // NumberFormatException and aborts the redraw.
                Float aFloat = Float.valueOf(list.get(i).getProduct_numbers());
                Float aFloat1 = Float.valueOf(list.get(i).getService_numbers());
                Float aFloat2 = Float.valueOf(list.get(i).getLiving_numbers());
                Float aFloat3 = Float.valueOf(list.get(i).getFoster_numbers());
                float a = aFloat + aFloat1 + aFloat2 + aFloat3 + 0;
                countlist.add(a);
            }
            yValues.add(countlist);
            yValues2.add(countlist);
            var += 1;
        }
        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            if (checkProduct.isChecked()) {
                strings.add("\u5546\u54c1");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                List<Float> floatList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    floatList.add(Float.valueOf(list.get(i).getProduct_numbers()));
                }
                yValues.add(floatList);
                yValues2.add(floatList);
                var += 1;
            }
            if (checkService.isChecked()) {
                strings.add("\u670d\u52a1");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                List<Float> floatList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    floatList.add(Float.valueOf(list.get(i).getService_numbers()));
                }
                yValues.add(floatList);
                yValues2.add(floatList);
                var += 1;
            }
            if (checkFoster.isChecked()) {
                strings.add("\u5bc4\u517b");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                List<Float> floatList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    floatList.add(Float.valueOf(list.get(i).getFoster_numbers()));
                }
                yValues.add(floatList);
                yValues2.add(floatList);
                var += 1;
            }
            if (checkHuoti.isChecked()) {
                strings.add("\u6d3b\u4f53");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                List<Float> floatList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    floatList.add(Float.valueOf(list.get(i).getLiving_numbers()));
                }
                yValues.add(floatList);
                yValues2.add(floatList);
                var += 1;
            }
        }
        // The single-series call matches refreshData1. Here setType runs after drawing, and setDay
        // sets it again from the period label at the end.
        if (var == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.showCombinedChart(list0,
                    yValues.get(0),
                    yValues2.get(0),
                    colors4.get(0), colors4.get(0), 0.5f);
        } else {
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(list0,
                        yValues,
                        yValues2,
                        colors4, colors4, 4f);
                combineChartManager4_3.setType("\u5929");
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(list0,
                        yValues,
                        yValues2,
                        colors4, colors4, 0.5f);
                combineChartManager4_3.setType("\u5929");
            }
            // Runs after the branch above, so fewer than 8 records rebuild the chart a second time
            // with -1f and discard the manager just made. For example, 5 records first draw with
            // 0.5f and are then redrawn with -1f.
            if (list.size() < 8) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(list0,
                        yValues,
                        yValues2,
                        colors4, colors4, -1f);
                combineChartManager4_3.setType("\u5929");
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
        SalesAmountActivity.MyMarkerView myMarkerView = new SalesAmountActivity.MyMarkerView(this, yValues, colors4, strings, "");
        chartXsje.setMarker(myMarkerView);

        // Passes the period label to the manager that was just created.
        setDay(tvSeachDay);
    }

    /**
     * Sets tvSeachDay to the label it already matched and passes the matching type string to the
     * current manager. A label that matches none of the three changes nothing.
     */
    private void setDay(TextView textView) {
        if (textView.getText().toString().equals("\u6309\u5929")) {
            tvSeachDay.setText("\u6309\u5929");
            combineChartManager4_3.setType("\u5929");
        }
        if (textView.getText().toString().equals("\u6309\u6708")) {
            tvSeachDay.setText("\u6309\u6708");
            combineChartManager4_3.setType("\u6708");
        }
        if (textView.getText().toString().equals("\u6309\u5468")) {
            tvSeachDay.setText("\u6309\u5468");
            combineChartManager4_3.setType("\u5468");
        }
    }


    /**
     * Asks ChartUtils.getType for date pairs that span the first and last record names, then wraps
     * each pair as a KeyValueForDate, with element 0 as the start and element 1 as the end. An
     * empty list would fail at data1.get(0), which showData prevents by returning early.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> data1) {
        List<ChartUtils.KeyValueForDate> data = new ArrayList<>();
        List<String[]> keyValueForDates = ChartUtils.getType(data1.get(0).getName(), data1.get(data1.size() - 1).getName());
        for (int i = 0; i < keyValueForDates.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(keyValueForDates.get(i)[0]);
            keyValueForDate.setEndDate(keyValueForDates.get(i)[1]);
            Log.e("print", "getDay:000 " + keyValueForDates.get(i)[0]);
            Log.e("print", "getDay:111 " + keyValueForDates.get(i)[1]);
            data.add(keyValueForDate);
        }
        return data;
    }

    /**
     * Covers the same span as getDay but splits it with ChartUtils.getMonths. Any exception is
     * printed, and null is returned in that case.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> data1) {
        List<ChartUtils.MonthInfos> months = null;
        Log.e("print", "getDayMonth: " + data1.get(0).getName());
        Log.e("print", "getDayMonth:--- " + data1.get(data1.size() - 1).getName());
        try {
            months = ChartUtils.getMonths(data1.get(0).getName(), data1.get(data1.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return months;
    }

    /**
     * Searches linearly for the record whose name equals the given date. If none matches it
     * returns 0, the same result as a match at the first record. For example, names d0 to d9 with
     * timer equal to d4 return 4.
     */
    private int getDataIndex(ArrayList<SalesAmount> data1, String timer) {
        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i).getName().equals(timer)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds period labels in the same order regroup builds its periods, so label i matches value
     * i in every row. For the type that uses getDay, each label is the 1-based period number, the
     * type string, a space, then start and end joined by "-" after formatting with
     * getTimeStrDate4. For the type that uses getDayMonth, the month from MonthInfos replaces the
     * counter. Any other type returns null.
     */
    private List<String> getX(String s, ArrayList<SalesAmount> data1) {
        if (s.equals("\u5468")) {
            List<String> x = new ArrayList<>();
            List<ChartUtils.KeyValueForDate> keyValueForDateList = getDay(data1);
            for (int i = 0; i < keyValueForDateList.size(); i++) {
                String a = (i + 1) + s + " " + TimeUtils.getTimeStrDate4(keyValueForDateList.get(i).getStartDate())
                        + "-" + TimeUtils.getTimeStrDate4(keyValueForDateList.get(i).getEndDate());
                x.add(a);
            }
            return x;
        }
        if (s.equals("\u6708")) {
            List<String> x = new ArrayList<>();
            List<ChartUtils.MonthInfos> monthInfos = getDayMonth(data1);
            for (int i = 0; i < monthInfos.size(); i++) {
                Log.e("print", "getX: " + monthInfos.get(i).getMonth());
                Log.e("print", "getX: " + monthInfos.get(i).getEndTime());
                Log.e("print", "getX: " + monthInfos.get(i).getStartTime());
                String a = monthInfos.get(i).getMonth() + s + " " + TimeUtils.getTimeStrDate4(monthInfos.get(i).getStartTime())
                        + "-" + TimeUtils.getTimeStrDate4(monthInfos.get(i).getEndTime());
                x.add(a);
            }
            Log.e("print", "getX:---> " + x.size());
            return x;
        }
        return null;
    }

    /**
     * Groups records exactly as the first half of regroup does, but returns each period's records
     * instead of sums. One type converts getDayMonth ranges into KeyValueForDate, the other uses
     * getDay directly, and any other type leaves data null.
     */
    private ArrayList<ArrayList<SalesAmount>> regroup_zh(String s, ArrayList<SalesAmount> data1) {
        List<ChartUtils.KeyValueForDate> data = null;
        if (s.equals("\u6708")) {
            data = new ArrayList<>();
            List<ChartUtils.MonthInfos> months = getDayMonth(data1);
            for (int i = 0; i < months.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(months.get(i).getStartTime());
                keyValueForDate.setEndDate(months.get(i).getEndTime());
                data.add(keyValueForDate);
            }
        }
        if (s.equals("\u5468")) {
            data = getDay(data1);
        }
        ArrayList<ArrayList<SalesAmount>> list = new ArrayList<>();
        // Each period takes records from the index of its start date to the index of its end date,
        // inclusive. For example, a start at index 2 and an end at index 8 collect 7 records. If
        // the end date is missing, getDataIndex gives 0, and the loop collects nothing unless the
        // start is also at index 0.
        for (int i = 0; i < data.size(); i++) {
            ArrayList<SalesAmount> conditionList = new ArrayList<>();
            int dataIndex = getDataIndex(data1, data.get(i).getEndDate());
            int dataIndex2 = getDataIndex(data1, data.get(i).getStartDate());
            Log.e("print", dataIndex + "regroup: jjjj===>" + dataIndex2);
            for (int j = dataIndex2; j <= dataIndex; j++) {
                conditionList.add(data1.get(j));
                Log.e("print", "regroup: " + data1.get(j).toString());
            }
            list.add(conditionList);
        }
        return list;
    }

    /**
     * Groups records by period, then sums each number field per period. The result is four rows of
     * equal length, one value per period.
     */
    private List<List<Float>> regroup(String s, ArrayList<SalesAmount> data1) {
        List<ChartUtils.KeyValueForDate> data = null;
        if (s.equals("\u6708")) {
            data = new ArrayList<>();
            List<ChartUtils.MonthInfos> months = getDayMonth(data1);
            for (int i = 0; i < months.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(months.get(i).getStartTime());
                keyValueForDate.setEndDate(months.get(i).getEndTime());
                data.add(keyValueForDate);
            }
        }
        if (s.equals("\u5468")) {
            data = getDay(data1);
        }
        ArrayList<ArrayList<SalesAmount>> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ArrayList<SalesAmount> conditionList = new ArrayList<>();
            int dataIndex = getDataIndex(data1, data.get(i).getEndDate());
            int dataIndex2 = getDataIndex(data1, data.get(i).getStartDate());
            Log.e("print", dataIndex + "regroup: jjjj===>" + dataIndex2);
            for (int j = dataIndex2; j <= dataIndex; j++) {
                conditionList.add(data1.get(j));
                Log.e("print", "regroup: " + data1.get(j).toString());
            }
            list.add(conditionList);
        }
        List<List<Float>> list1 = new ArrayList<>();
        List<Float> data5 = new ArrayList<>();
        List<Float> data6 = new ArrayList<>();
        List<Float> data7 = new ArrayList<>();
        List<Float> data8 = new ArrayList<>();


        // Sums per period. For example, a period holding two records with product numbers 4 and 1
        // adds 5 to data5 for that period.
        for (int i = 0; i < list.size(); i++) {
            float peri_cost6 = 0f, serv_cost6 = 0f, par_cost6 = 0f, case6 = 0f;
            for (int j = 0; j < list.get(i).size(); j++) {
                SalesAmount salesAmount = list.get(i).get(j);
                peri_cost6 += Float.parseFloat(salesAmount.getProduct_numbers());
                serv_cost6 += Float.parseFloat(salesAmount.getService_numbers());
                par_cost6 += Float.parseFloat(salesAmount.getFoster_numbers());
                case6 += Float.parseFloat(salesAmount.getLiving_numbers());
            }
            data7.add(par_cost6);
            data5.add(peri_cost6);
            data6.add(serv_cost6);
            data8.add(case6);
        }
        // Row order is fixed: 0 is product, 1 is service, 2 is foster and 3 is living.
        // refreshData1 picks rows by these indexes.
        list1.add(data5);
        list1.add(data6);
        list1.add(data7);
        list1.add(data8);

        return list1;
    }

    /**
     * Sets the initial states before any listener is attached, so these calls start no redraw
     * while list is still unloaded.
     */
    private void setCheck() {
        rbFb.setChecked(true);
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkFoster.setChecked(true);
        checkHuoti.setChecked(true);
        // Choosing split mode checks all four boxes. Each box that actually changes fires its own
        // listener, so this can redraw up to four times.
        rbFb.setOnClickListener(v -> {
            checkProduct.setChecked(true);
            checkService.setChecked(true);
            checkFoster.setChecked(true);
            checkHuoti.setChecked(true);
        });
        // Every box change redraws for the current period label, going through isCheck so the
        // radios follow the boxes.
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
        // Total mode clears all four boxes, and each clear fires a redraw. isCheck then runs once
        // more, so the chart is redrawn even if no box changed.
        rbZh.setOnClickListener(v -> {
            checkProduct.setChecked(false);
            checkService.setChecked(false);
            checkFoster.setChecked(false);
            checkHuoti.setChecked(false);
            isCheck(tvSeachDay.getText().toString());
        });
    }

    @Override
    public void showData(ArrayList<SalesAmount> data) {
        // The list is stored before the checks, so a null or empty result replaces the previous
        // data but leaves the chart as it was drawn. Otherwise the chart-style label sets
        // showType, and the period label picks which redraw runs.
        this.list = data;
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        if (tvSeachChart.getText().toString().equals("\u7efc\u5408")) {
            showType = 0;
        }
        if (tvSeachChart.getText().toString().equals("\u7ebf\u5f62\u56fe")) {
            showType = 1;
        }
        if (tvSeachChart.getText().toString().equals("\u67f1\u72b6\u56fe")) {
            showType = 2;
        }
        if (tvSeachDay.getText().toString().equals("\u6309\u5468")) {
            isCheck("\u6309\u5468");
        }
        if (tvSeachDay.getText().toString().equals("\u6309\u6708")) {
            isCheck("\u6309\u6708");
        }
        if (tvSeachDay.getText().toString().equals("\u6309\u5929")) {
            isCheck("\u6309\u5929");
        }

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
        // Dismisses a dialog that is still open as the activity goes away, then drops the
        // reference so showLoading would build a new one.
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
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
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the timeout. It runs the same steps as hideLoading.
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
        // Binds the @BindView fields and the @OnClick handler to this activity after the base
        // onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_seach, R.id.tv_seach_chart, R.id.tv_seach_day, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_seach:
                // Fetches again with the current date labels. The chart redraws only when showData
                // answers.
                getData();
                break;
            case R.id.tv_seach_chart:
                // The chart-style choice updates showType and the label, then restyles the current
                // manager without rebuilding the data. It therefore needs a chart to have been
                // drawn already.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), SalesNumberActivity.this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String name) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + name);
                        if (name.equals("\u7efc\u5408")) {
                            showType = 0;
                            tvSeachChart.setText("\u7efc\u5408");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (name.equals("\u7ebf\u5f62\u56fe")) {
                            showType = 1;
                            tvSeachChart.setText("\u7ebf\u5f62\u56fe");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (name.equals("\u67f1\u72b6\u56fe")) {
                            showType = 2;
                            tvSeachChart.setText("\u67f1\u72b6\u56fe");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_day:
                // The period choice updates the label and the manager's type, then redraws through
                // isCheck, which builds a new manager. For one of the three choices, setType runs
                // after the redraw instead of before.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), SalesNumberActivity.this, v -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String name) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + name);
                        if (name.equals("\u6309\u5929")) {
                            tvSeachDay.setText("\u6309\u5929");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("\u5929");
                            if (list != null && !list.isEmpty()) isCheck("\u6309\u5929");
                        }
                        if (name.equals("\u6309\u6708")) {
                            tvSeachDay.setText("\u6309\u6708");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("\u6708");
                            if (list != null && !list.isEmpty()) isCheck("\u6309\u6708");
                        }
                        if (name.equals("\u6309\u5468")) {
                            tvSeachDay.setText("\u6309\u5468");
                            if (list != null && !list.isEmpty()) isCheck("\u6309\u5468");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("\u5468");
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_time1:
                // Opens a picker that writes the chosen start date into tvTime1. Nothing is
                // fetched until search is pressed.
                TimeUtils.showTime(SalesNumberActivity.this,
                        tvTime1, "\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4", "1");
                break;
            case R.id.tv_time2:
                // Same as the start picker, but it writes into tvTime2, which getData reads as the
                // end date.
                TimeUtils.showTime(SalesNumberActivity.this,
                        tvTime2, "\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4", "1");
                break;
        }
    }
}
