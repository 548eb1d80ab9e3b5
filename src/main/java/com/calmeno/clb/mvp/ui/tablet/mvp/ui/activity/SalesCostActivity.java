/*
 * Draws a combined chart of sales costs for a chosen date range, split into product, service,
 * foster and live-animal series or summed into one total. getData sends the two date fields to the
 * presenter. showData stores the returned list, reads the chart-style and grouping labels and
 * calls isCheck. isCheck picks a redraw: refreshData plots one point per entry, and refreshData1
 * first groups entries into weeks or months through regroup, regroup_zh and getX. The checkboxes,
 * the two radio buttons and the selection dialogs all rerun isCheck against the shared list, so
 * every redraw rebuilds the colors, legend strings and chart manager from scratch.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerSalesCostComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesCostModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesCostContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesCostPresenter;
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
 * Dagger injects the presenter in setupActivityComponent. The series state below is shared between
 * the redraw methods and the chart-style dialog callback.
 */
public class SalesCostActivity extends BaseActivity<SalesCostPresenter> implements SalesCostContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cst_top2)
    ConstraintLayout cstTop2;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.rb_fb)
    RadioButton rbFb;
    @BindView(R.id.rb_zh)
    RadioButton rbZh;
    @BindView(R.id.set_yh_group)
    RadioGroup setYhGroup;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.check_foster)
    CheckBox checkFoster;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_huoti)
    CheckBox checkHuoti;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Built lazily by the first showLoading call and reused after that. onDestroy dismisses it and
     * sets it back to null.
     */
    private Dialog loadingDialog;
    /**
     * The last list passed to showData, possibly null or empty. Every redraw reads it by index,
     * and the day-grouping dialog only redraws when it holds entries.
     */
    ArrayList<SalesAmount> list;
    Dialog dialogSelect;
    /**
     * Stays null until the first redraw, and each redraw replaces it with a new manager on the
     * same chart. That is why the chart-style and day dialogs check for null before using it.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Series colors, kept at the same indices as strings and the series lists of the last redraw.
     * The chart-style dialog reuses them to restyle without rebuilding.
     */
    List<Integer> colors4;
    /**
     * Legend names for the marker view. Index i names the series at index i of colors4 and of the
     * plotted lists.
     */
    List<String> strings;

    /**
     * Used only to time out the loading dialog. The Handler is created on the activity's thread,
     * so runnableLoading runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading so a loading dialog that was never hidden closes on its own.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSalesCostComponent
                .builder()
                .appComponent(appComponent)
                .salesCostModule(new SalesCostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_cost;
    }

    @Override
    protected void setScreenBgLight() {

    }

    /**
     * Reads the two date views as plain text, start first and end second, with no format or order
     * check here.
     */
    private void getData() {
        String timeBegin = tvTime1.getText().toString();
        String timeEND = tvTime2.getText().toString();
        mPresenter.getData(timeBegin, timeEND);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("销售金额");
        // setCheck runs before getData. Its default setChecked calls happen before the listeners
        // are attached, so they don't trigger isCheck. Even a triggered isCheck would return early
        // while list is still null.
        setCheck();
        // Sets the default range: the date for offset -6 from TimeUtils.getOffsetData up to the
        // current date. The first query runs with this range.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();

    }

    /**
     * Fixes up the radio buttons from the checkbox state, then redraws by grouping label s. Each
     * checkbox listener, the rbZh click, showData and the day dialog all come through here. It
     * returns after the radio fix-up when list is null or empty, so nothing is plotted without
     * data.
     */
    private void isCheck(String s) {
        // When all four boxes are ticked, rbFb is selected. When none are ticked and rbZh isn't
        // checked, rbZh is selected so the total series still has a mode to plot.
        if (checkProduct.isChecked() && checkService.isChecked() && checkFoster.isChecked() && checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        } else if (!checkProduct.isChecked() && !checkService.isChecked() && !checkFoster.isChecked() && !checkHuoti.isChecked() && !rbZh.isChecked()) {
            rbZh.setChecked(true);
        }

        // Any ticked box selects rbFb again. This covers the partial cases, such as one box out of
        // four, that the first branch skips.
        if (checkProduct.isChecked() || checkService.isChecked() || checkFoster.isChecked() || checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        }
        Log.e("print", "isCheck:====> "+s );
        if (list == null || list.isEmpty())
            return;
        // An unmatched label redraws nothing. Only the three exact strings from tvSeachDay or the
        // dialogs lead to a redraw.
        if (s.equals("按周"))
            refreshData1("周");
        if (s.equals("按月"))
            refreshData1("月");
        if (s.equals("按天")) {
            refreshData();
        }

    }

    /**
     * Plots one point per week or month interval. type must be "周" or "月", the values that
     * regroup, regroup_zh and getX branch on. The total series comes from regroup_zh, and the
     * per-category series come from regroup. Both are passed through list_floats twice, once as
     * each data argument of showCombinedChart.
     */
    private void refreshData1(String type) {
        // regroup returns four series in a fixed order: index 0 product, 1 service, 2 foster, 3
        // living. The checkbox branches below read them by those indices.
        List<List<Float>> list_floats1 = regroup(type, list);
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        // X labels come from the same interval split as the grouped data, so the label count
        // matches each series length.
        List<String> months = getX(type, list);
        List<List<Float>> list_floats = new ArrayList<>();
        List<List<Float>> list_floats2 = new ArrayList<>();
        int count = 0;
        // Only rbZh adds the summed series. For example, an interval holding entries (product 1,
        // service 2, living 3, foster 4) and (product 5, all else 0) plots 10 + 5 = 15.
        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            strings.add("总计");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            List<Float> zh = new ArrayList<>();
            // Groups the raw entries by the same intervals that regroup uses, so each total lines
            // up with the per-category points of that interval.
            ArrayList<ArrayList<SalesAmount>> listListList = regroup_zh(type, list);
            for (int i = 0; i < listListList.size(); i++) {
                float sum = 0;
                for (int k = 0; k < listListList.get(i).size(); k++) {
                    // Each cost field is a string parsed with Float.parseFloat. A non-numeric
                    // value throws NumberFormatException and aborts the redraw.
                    sum += Float.parseFloat(listListList.get(i).get(k).getProduct_cost()) + Float.parseFloat(listListList.get(i).get(k).getServer_cost())
                            + Float.parseFloat(listListList.get(i).get(k).getLiving_cost()) + Float.parseFloat(listListList.get(i).get(k).getFoster_cost());
                }
                zh.add(sum);
            }
            list_floats.add(zh);
            list_floats2.add(zh);
            count++;
        }
        // Each ticked category adds its series, a name and a color together, so list_floats,
        // strings and colors4 stay index-aligned for the marker view. The service and total series
        // share color pie_3_1.
        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            if (checkProduct.isChecked()) {
                count++;
                strings.add("商品");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                // The index 0 series is the product series because of the order regroup builds its
                // result in.
                list_floats.add(list_floats1.get(0));
                list_floats2.add(list_floats1.get(0));
            }
            if (checkService.isChecked()) {
                count++;
                strings.add("服务");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                list_floats.add(list_floats1.get(1));
                list_floats2.add(list_floats1.get(1));
            }
            if (checkFoster.isChecked()) {
                count++;
                strings.add("寄养");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                list_floats.add(list_floats1.get(2));
                list_floats2.add(list_floats1.get(2));
            }
            if (checkHuoti.isChecked()) {
                count++;
                strings.add("活体");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                list_floats.add(list_floats1.get(3));
                list_floats2.add(list_floats1.get(3));
            }
        }
        // With exactly one series, the single-list overload of showCombinedChart gets that series
        // and its color. Otherwise all series go in together.
        if (count == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.setType(type);
            combineChartManager4_3.showCombinedChart(months, list_floats.get(0), list_floats2.get(0), colors4.get(0), colors4.get(0), 0.5f);
        } else {
            // The threshold is the count of raw daily entries in list, not the number of week or
            // month groups being plotted.
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(months, list_floats, list_floats2, colors4, colors4, 4f);

            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(months, list_floats, list_floats2, colors4, colors4, 0.5f);

            }

        }
        // Applies the style that showData or the chart-style dialog saved, since a new manager
        // starts without it. Values 0, 1 and 2 come from the labels "综合", "线形图" and "柱状图".
        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }
        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }
        // The marker gets the same series, colors and names that were plotted, so index i of each
        // list describes one series.
        SalesAmountActivity.MyMarkerView myMarkerView3 = new SalesAmountActivity.MyMarkerView(this, list_floats, colors4, strings, "");
        chartXsje.setMarker(myMarkerView3);

    }

    /**
     * Plots one point per entry in list, labelled with the entry's name. It builds the same
     * index-aligned series, colors and names as refreshData1, but without grouping.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> months = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            months.add(list.get(i).getName());
        }
        List<List<Float>> list_floats = new ArrayList<>();
        List<List<Float>> list_floats2 = new ArrayList<>();
        int count = 0;
        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            strings.add("总计");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            List<Float> zh = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Float.valueOf parses each field. The trailing + 0 leaves the sum unchanged, so
                // entry (1, 2, 3, 4) plots 10.
                zh.add(Float.valueOf(list.get(i).getProduct_cost())
                        + Float.valueOf(list.get(i).getServer_cost())
                        + Float.valueOf(list.get(i).getLiving_cost()) +
                        Float.valueOf(list.get(i).getFoster_cost()) + 0);
            }
            list_floats.add(zh);
            list_floats2.add(zh);
            count++;
        }
        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            if (checkProduct.isChecked()) {
                count++;
                strings.add("商品");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                List<Float> pd = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    pd.add(Float.valueOf(list.get(i).getProduct_cost()));
                }
                list_floats.add(pd);
                list_floats2.add(pd);
            }
            if (checkService.isChecked()) {
                count++;
                strings.add("服务");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                List<Float> pd = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    pd.add(Float.valueOf(list.get(i).getServer_cost()));
                }
                list_floats.add(pd);
                list_floats2.add(pd);
            }
            if (checkFoster.isChecked()) {
                count++;
                strings.add("寄养");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                List<Float> pd = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    pd.add(Float.valueOf(list.get(i).getFoster_cost()));
                }
                list_floats.add(pd);
                list_floats2.add(pd);
            }
            if (checkHuoti.isChecked()) {
                count++;
                strings.add("活体");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                List<Float> pd = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    pd.add(Float.valueOf(list.get(i).getLiving_cost()));
                }
                list_floats.add(pd);
                list_floats2.add(pd);
            }
        }
        // When a single series is plotted, no type is set on this new manager inside this branch.
        // setDay at the end of the method applies one from the tvSeachDay label.
        if (count == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.showCombinedChart(months, list_floats.get(0), list_floats2.get(0), colors4.get(0), colors4.get(0), 0.5f);
        } else {
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(months, list_floats, list_floats2, colors4, colors4, 4f);
                combineChartManager4_3.setType("天");
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(months, list_floats, list_floats2, colors4, colors4, 0.5f);
                combineChartManager4_3.setType("天");
            }
            // Runs after the size > 30 branch above. For fewer than 8 entries a third manager is
            // built with -1f and replaces the one just built. For 8 to 30 entries the 0.5f manager
            // stays.
            if (list.size() < 8) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(months, list_floats, list_floats2, colors4, colors4, -1f);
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
        SalesAmountActivity.MyMarkerView myMarkerView3 = new SalesAmountActivity.MyMarkerView(this, list_floats, colors4, strings, "");
        chartXsje.setMarker(myMarkerView3);
        // Applies the type matching the current tvSeachDay label to the manager built above.
        setDay(tvSeachDay);
    }

    /**
     * Matches the label text exactly against three values. It writes the same text back to
     * tvSeachDay and gives the current manager the single-character type. It must run after
     * combineChartManager4_3 is assigned, because it doesn't check for null.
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
     * Linear search by entry name. It returns 0 when no entry matches, so an interval bound that
     * is missing from the data maps to the first entry.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String date) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(date))
                return i;
        }
        return 0;
    }

    /**
     * Turns the start and end pairs from ChartUtils.getType into KeyValueForDate intervals.
     * Element 0 of each pair is the start and element 1 is the end.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        // The range bounds are the names of the first and last entries, so list must hold at least
        // one entry, or get(0) throws.
        List<String[]> type = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> list1 = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(type.get(i)[0]);
            keyValueForDate.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);
            list1.add(keyValueForDate);
        }

        return list1;
    }

    /**
     * Splits ufLists into week or month intervals and sums each cost field per interval. It
     * returns four parallel series, one value per interval, in the order product, service, foster,
     * living.
     */
    private List<List<Float>> regroup(String type, ArrayList<SalesAmount> ufLists) {
        List<ChartUtils.KeyValueForDate> list_day = null;
        if (type.equals("月")) {
            list_day = new ArrayList<>();
            List<ChartUtils.MonthInfos> day = getDayMonth(ufLists);
            for (int i = 0; i < day.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(day.get(i).getStartTime());
                keyValueForDate.setEndDate(day.get(i).getEndTime());
                list_day.add(keyValueForDate);
            }
        }
        if (type.equals("周")) {
            list_day = getDay(ufLists);
        }
        // 按日期区间把数据分组
        ArrayList<ArrayList<SalesAmount>> listListList = new ArrayList<>();
        // For each interval, the start and end names are looked up in ufLists, and the entries
        // between those two positions, inclusive, are copied. For example, names d1 to d7 with an
        // interval d1 to d3 give indices 0 to 2, which is three entries.
        for (int i = 0; i < list_day.size(); i++) {
            // 根据日期截取数据
            ArrayList<SalesAmount> newUfList = new ArrayList<>();
            int indexE = getDataIndex(ufLists, list_day.get(i).getEndDate());
            int indexS = getDataIndex(ufLists, list_day.get(i).getStartDate());
            Log.e("print", indexE + "regroup: jjjj===>" + indexS);
            // If the end bound isn't found, indexE becomes 0. The slice is then empty for any
            // indexS above 0, and that interval sums to 0.
            for (int j = indexS; j <= indexE; j++) {
                newUfList.add(ufLists.get(j));
                Log.e("print", "regroup: " + ufLists.get(j).toString());
            }
            listListList.add(newUfList);
        }

        // These four lists hold one value per interval. Each list is added to lists exactly once,
        // after the loop.
        List<List<Float>> lists = new ArrayList<>();
        List<Float> list1 = new ArrayList<>();
        List<Float> list2 = new ArrayList<>();
        List<Float> list3 = new ArrayList<>();
        List<Float> list4 = new ArrayList<>();

        for (int i = 0; i < listListList.size(); i++) {
            float product_cost = 0;// 商品
            float server_cost = 0;// 服务
            float living_cost = 0;// 活体
            float foster_cost = 0;// 寄养


            for (int j = 0; j < listListList.get(i).size(); j++) {
                product_cost += Float.parseFloat(listListList.get(i).get(j).getProduct_cost());

                server_cost = server_cost + Float.parseFloat(listListList.get(i).get(j).getServer_cost());
                foster_cost = foster_cost + Float.parseFloat(listListList.get(i).get(j).getFoster_cost());
                living_cost += Float.parseFloat(listListList.get(i).get(j).getLiving_cost());
            }
            // list4 collects foster costs and list3 collects living costs. They go into lists in
            // the order list1, list2, list4, list3, which puts foster at index 2 and living at
            // index 3.
            list4.add(foster_cost);
            list1.add(product_cost);
            list2.add(server_cost);
            list3.add(living_cost);
        }
        // 顺序：商品、服务、寄养、活体
        lists.add(list1);
        lists.add(list2);
        lists.add(list4);
        lists.add(list3);
        return lists;
    }

    /**
     * Does the same interval slicing as regroup but returns the raw entry groups unsummed.
     * refreshData1 totals all four cost fields per group from them.
     */
    private ArrayList<ArrayList<SalesAmount>> regroup_zh(String type, ArrayList<SalesAmount> ufLists) {
        List<ChartUtils.KeyValueForDate> list_day = null;
        if (type.equals("月")) {
            list_day = new ArrayList<>();
            List<ChartUtils.MonthInfos> day = getDayMonth(ufLists);
            for (int i = 0; i < day.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(day.get(i).getStartTime());
                keyValueForDate.setEndDate(day.get(i).getEndTime());
                list_day.add(keyValueForDate);
            }
        }
        if (type.equals("周")) {
            list_day = getDay(ufLists);
        }
        // 按日期区间把数据分组
        ArrayList<ArrayList<SalesAmount>> listListList = new ArrayList<>();
        for (int i = 0; i < list_day.size(); i++) {
            // 根据日期截取数据
            ArrayList<SalesAmount> newUfList = new ArrayList<>();
            int indexE = getDataIndex(ufLists, list_day.get(i).getEndDate());
            int indexS = getDataIndex(ufLists, list_day.get(i).getStartDate());
            Log.e("print", indexE + "regroup: jjjj===>" + indexS);
            for (int j = indexS; j <= indexE; j++) {
                newUfList.add(ufLists.get(j));
                Log.e("print", "regroup: " + ufLists.get(j).toString());
            }
            listListList.add(newUfList);
        }

        return listListList;
    }

    /**
     * Asks ChartUtils.getMonths for the month intervals between the first and last entry names. If
     * that call throws, it prints the stack trace and returns null.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> ufLists) {

        List<ChartUtils.MonthInfos> monthInfos = null;
        Log.e("print", "getDayMonth: " + ufLists.get(0).getName());
        Log.e("print", "getDayMonth:--- " + ufLists.get(ufLists.size() - 1).getName());
        try {
            monthInfos = ChartUtils.getMonths(ufLists.get(0).getName(), ufLists.get(ufLists.size() - 1).getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthInfos;
    }


    /**
     * Builds one x-axis label per week or month interval: a counter and the type, then the
     * interval's start and end formatted by TimeUtils.getTimeStrDate4. Week labels count from 1,
     * so the first one starts with "1周". Month labels use MonthInfos.getMonth instead.
     */
    private List<String> getX(String type, ArrayList<SalesAmount> ufLists) {
        if (type.equals("周")) {
            List<ChartUtils.KeyValueForDate> day = getDay(ufLists);
            List<String> day_s = new ArrayList<>();
            for (int i = 0; i < day.size(); i++) {
                day_s.add((i + 1) + type + " " + TimeUtils.getTimeStrDate4(day.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(day.get(i).getEndDate()));
            }

            return day_s;
        } else if (type.equals("月")) {

            List<ChartUtils.MonthInfos> day = getDayMonth(ufLists);
            List<String> day_s = new ArrayList<>();
            for (int i = 0; i < day.size(); i++) {
                Log.e("print", "getX: " + day.get(i).getMonth());
                Log.e("print", "getX: " + day.get(i).getEndTime());
                Log.e("print", "getX: " + day.get(i).getStartTime());
                day_s.add(day.get(i).getMonth() + type + " " + TimeUtils.getTimeStrDate4(day.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(day.get(i).getEndTime()));

            }
            Log.e("print", "getX:---> " + day_s.size());
            return day_s;
        }
        // Any type other than "周" or "月" gets no labels. refreshData1 is only called with those
        // two values.
        return null;

    }

    /**
     * Sets the startup state (rbFb with all four categories) before attaching any listener. After
     * that, each checkbox change and each radio click goes back through isCheck with the current
     * tvSeachDay label.
     */
    private void setCheck() {
        rbFb.setChecked(true);
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkFoster.setChecked(true);
        checkHuoti.setChecked(true);
        // Clicking rbFb ticks all four boxes. Each box that changes fires its own listener and
        // redraws, so no separate redraw is needed here.
        rbFb.setOnClickListener((v) -> {
            checkProduct.setChecked(true);
            checkService.setChecked(true);
            checkFoster.setChecked(true);
            checkHuoti.setChecked(true);
        });
        // The listeners fire on every checked-state change, including changes made in code by the
        // rbFb and rbZh clicks. Unticking three boxes therefore runs isCheck three times.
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
        checkFoster.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkHuoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        // Unticks all four boxes, which runs isCheck for each box that changes. It then calls
        // isCheck once more, which still redraws the total when no box was ticked before the
        // click.
        rbZh.setOnClickListener((v) -> {
            checkProduct.setChecked(false);
            checkService.setChecked(false);
            checkFoster.setChecked(false);
            checkHuoti.setChecked(false);
            isCheck(tvSeachDay.getText().toString());
        });
    }

    /**
     * Chart style: 0 is combined, 1 is line and 2 is bar. showData sets it from the tvSeachChart
     * label, the chart-style dialog updates it, and every redraw applies it to the new manager.
     */
    private int showType = 0;

    @Override
    public void showData(ArrayList<SalesAmount> list) {
        // The field is replaced before the emptiness check. On null or empty input the chart is
        // hidden, and later redraws see the new value.
        this.list = list;
        if (list == null || list.size() == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }
        // The chart is made visible again here because an earlier empty result may have hidden it.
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
        // Only one of these labels can match, so at most one redraw runs per call. If tvSeachDay
        // holds none of the three strings, the data is stored but nothing is plotted.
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
     * Dismisses the dialog if it is showing. It also removes every pending post of
     * runnableLoading, so the 20-second timeout doesn't fire later.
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
     * Removing the pending runnable after super.onDestroy stops closeDialog from running once the
     * activity is gone. Setting loadingDialog to null drops the reference.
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
     * Builds the dialog on first use: a 60 dp square ImageView showing the loadding GIF,
     * cancellable by back press or an outside touch. Later calls only show it again.
     */
    @Override
    public void showLoading() {

        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams imVParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, imVParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts one more timeout of 1000 * 20 ms, which is 20 seconds.
            // removeCallbacks in hideLoading, closeDialog and onDestroy clears every one of them
            // at once.
            mHandler.postDelayed(runnableLoading, 1000 * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same work as hideLoading. runnableLoading calls it when the timeout fires.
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

    /**
     * Handles the back button, the search button, both date fields and both selection dialogs.
     * Only nav_back comes from the other R class.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_seach, R.id.tv_time1, R.id.tv_time2, R.id.tv_seach_chart, R.id.tv_seach_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            // Runs a new query with whatever text both date views hold at the moment of the click.
            case R.id.tv_seach:
                getData();
                break;
            case R.id.tv_seach_chart:
                // Changing the chart style restyles the existing manager without rebuilding it.
                // Without a drawn chart, only the chosen style is kept for the next draw.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, v -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String s) {
                        Log.e("print", "OnDialogSelectClickListener:---> "+s );
                        if (s.equals("综合")) {
                            showType = 0;
                            tvSeachChart.setText("综合");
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
            case R.id.tv_seach_day:
                // Each choice first sets the label, because isCheck and later redraws read
                // tvSeachDay. It only redraws when list holds data, since isCheck would return
                // early otherwise.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, v -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String s) {
                        Log.e("print", "OnDialogSelectClickListener:---> "+s );
                        if (s.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (s.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");
                        }
                        if (s.equals("按周")) {
                            tvSeachDay.setText("按周");
                            // For "按周", isCheck runs before setType, so the type goes to the
                            // manager that refreshData1 just built. For the other two choices,
                            // setType reaches the old manager before the rebuild.
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;
            // Passes tvTime1 to TimeUtils.showTime with a prompt. getData reads that view's text
            // only when tv_seach is clicked, so picking a date doesn't re-query by itself.
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");

                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");

                break;
            default:
                break;
        }
    }
}
