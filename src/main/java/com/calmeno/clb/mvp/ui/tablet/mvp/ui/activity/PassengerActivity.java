/*
 * Shows two per-date count series from SalesAmount rows (getMember and getConsumer) as a combined
 * chart over a chosen date range. initData sets a default range and asks the presenter for data,
 * and the presenter answers through showData. showData stores the rows, reads the chart style from
 * its label into showType, and routes through isCheck using the grouping label. The day grouping
 * plots each row as it is, while the other two groupings use regroup to sum rows over date ranges
 * from ChartUtils. The two check boxes choose which series are drawn, and a loading dialog closes
 * itself 20 seconds after it is shown.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerPassengerComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.PassengerModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PassengerContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PassengerPresenter;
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
 * @Description: 客流量
 */
public class PassengerActivity extends BaseActivity<PassengerPresenter>  implements PassengerContract.View {


    /**
     * These fields are bound by ButterKnife.bind in onCreate. The first three ids come from a
     * different R class than the rest.
     */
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
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    /**
     * Toggles the getMember series. setCheck checks it by default, and any change redraws the
     * grouping the day label currently shows.
     */
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    /**
     * Toggles the getConsumer series, and behaves the same way as checkProduct.
     */
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;

    /**
     * Holds whichever selection dialog is open. The dismiss lambdas read this field, so it must be
     * assigned before the dialog is shown.
     */
    Dialog dialogSelect;
    /**
     * 0 draws the combined chart, 1 the line chart and 2 the bar chart. It is set from the
     * tvSeachChart label in showData or from the style dialog.
     */
    private int showType = 0;
    /**
     * The last result from the presenter. It stays null until showData runs, and isCheck refuses
     * to draw while it is null or empty.
     */
    ArrayList<SalesAmount> list;
    // 多组合并数据结合
    CombinedChartManager combineChartManager4_3;
    /**
     * One color per checked box, in the same order as strings and the drawn series. Each redraw
     * rebuilds it.
     */
    List<Integer> colors4;
    /**
     * Series names for the marker, parallel to colors4.
     */
    List<String> strings;
    /**
     * Posts the loading timeout; removeCallbacks on it cancels every pending post of
     * runnableLoading.
     */
    private Handler mHandler = new Handler();
    private Dialog loadingDialog;
    /**
     * Runs 20 seconds after showLoading and closes the dialog if it is still open.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Builds the component with this activity as the view and injects mPresenter, which getData
     * calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPassengerComponent
                .builder()
                .appComponent(appComponent)
                .passengerModule(new PassengerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_passenger;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title and the back-arrow listener are set here, and the arrow simply finishes the
        // activity.
        navTitle.setText("客流量");
        navBack.setOnClickListener(v -> finish());
        // setCheck runs before getData, so both series are already checked when the first result
        // arrives.
        setCheck();
        // Both date labels act as the query state: getData reads these texts back, and the pickers
        // overwrite them.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();

    }

    /**
     * Sends the label texts unchanged, with no check on their format or order. The result comes
     * back through showData.
     */
    private void getData() {
        String startTime, endTime;
        startTime = tvTime1.getText().toString();
        endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime, endTime);

    }

    private void setCheck() {
        // setChecked runs before the listeners are attached, so these calls do not trigger a
        // redraw.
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
     * Draws nothing when there is no data, and also for any label other than the three handled
     * here. "按周" and "按月" go through range sums, and "按天" goes through per-row values.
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
     * regroup returns [getMember sums, getConsumer sums] with one value per range, and getX gives
     * the matching axis labels. With both boxes checked, strings becomes [会员, 散客], colors4 becomes
     * [pie_3_0, pie_3_3], and series holds both sum lists. With only one box checked, the
     * single-series overload is used, with that one color for both sides.
     */
    private void refreshData1(String type) {
        List<List<Float>> strings2 = regroup(type, list);
        Log.e("print", "refreshData1: " + strings2.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();

        List<String> xValues = getX(type, list);
        // series is a raw List so that it can be cast to one List<Float> or passed as a list of
        // lists. field carries the same lists for the second data argument.
        List series = new ArrayList();
        List<List<Float>> field = new ArrayList();

        int checkCount = 0;
        if (checkProduct.isChecked()) {
            checkCount++;
            strings.add("会员");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            series.add(strings2.get(0));
            field.add(strings2.get(0));
        }
        if (checkService.isChecked()) {
            checkCount++;
            strings.add("散客");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            series.add(strings2.get(1));
            field.add(strings2.get(1));
        }
        // With no box checked, the chart is hidden and the manager is not rebuilt, so the style
        // dialog still acts on the previous manager.
        if (checkCount == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (checkCount == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(xValues, (List<Float>) series.get(0), field.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", colors4.size() + "---refreshData1:--- " + series.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(xValues, series, field, colors4, colors4, 0.5f);
            }
            // The style must be reapplied because the manager was just recreated and knows nothing
            // of the earlier showType.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            // The marker receives series, colors and names in the same order; "11" is passed as it
            // stands.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(PassengerActivity.this, series, colors4, strings, "11");
            chartXsje.setMarker(mv);
        }

    }

    /**
     * Day grouping uses one x value per row, taken from getName. Each count is parsed with
     * Float.parseFloat, so a non-numeric string throws NumberFormatException, which is not caught
     * here. For example, rows with getMember values "3" and "5" give series_1 = [3.0, 5.0].
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> xValues = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            xValues.add(list.get(i).getName());
        }
        List<List<Float>> series = new ArrayList();
        List<List<Float>> series2 = new ArrayList();

        int checkCount = 0;
        if (checkProduct.isChecked()) {
            checkCount++;
            strings.add("会员");
            colors4.add((getResources().getColor(R.color.pie_3_0)));
            List<Float> series_1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // The same list object is added to series and to series2, so both chart arguments
                // share it.
                series_1.add(Float.parseFloat(list.get(i).getMember()));
            }
            series.add(series_1);
            series2.add(series_1);
        }
        if (checkService.isChecked()) {
            checkCount++;
            strings.add("散客");
            colors4.add((getResources().getColor(R.color.pie_3_3)));
            List<Float> series_2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                series_2.add(Float.parseFloat(list.get(i).getConsumer()));
            }
            series.add(series_2);
            series2.add(series_2);
        }
        if (checkCount == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (checkCount == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xValues, series.get(0), series2.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xValues, series, series2, colors4, colors4, 0.5f);
                // The type is set here only on the two-series path. setDay below sets it again
                // from the label on both paths.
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
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(PassengerActivity.this, series, colors4, strings, "11");
            chartXsje.setMarker(mv);
            // This is reached only through isCheck("按天"), so the label already reads "按天" and the
            // type becomes "天".
            setDay(tvSeachDay);
        }
    }

    /**
     * Only refreshData1 calls this, always with "周" or "月". Each range's start and end dates are
     * matched against row names, and the rows between them, inclusive, are summed. For example,
     * with rows named d0..d6 and a range d2..d4, rows 2, 3 and 4 are summed. The result is list 0
     * holding the getMember sums per range and list 1 holding the getConsumer sums.
     */
    private List<List<Float>> regroup(String s, ArrayList<SalesAmount> list) {
        List<ChartUtils.KeyValueForDate> keyValueForDates = null;
        if (s.equals("月")) {
            keyValueForDates = new ArrayList<>();
            // getDayMonth returns null when ChartUtils.getMonths throws.
            List<ChartUtils.MonthInfos> dayMonths = getDayMonth(list);
            for (int i = 0; i < dayMonths.size(); i++) {
                ChartUtils.KeyValueForDate mt = new ChartUtils.KeyValueForDate();
                mt.setStartDate(dayMonths.get(i).getStartTime());
                mt.setEndDate(dayMonths.get(i).getEndTime());
                keyValueForDates.add(mt);
            }
        }
        if (s.equals("周")) {
            keyValueForDates = getDay(list);
        }
        ArrayList<ArrayList<SalesAmount>> arrayLists = new ArrayList<>();

        for (int j = 0; j < keyValueForDates.size(); j++) {
            ArrayList<SalesAmount> list1 = new ArrayList<>();
            // A date that matches no row name maps to index 0, see getDataIndex.
            int dataIndex = getDataIndex(list, keyValueForDates.get(j).getEndDate());
            int dataIndex2 = getDataIndex(list, keyValueForDates.get(j).getStartDate());
            Log.e("print", dataIndex + "regroup: jjjj===>" + dataIndex2);
            for (int i = dataIndex2; i <= dataIndex; i++) {
                list1.add(list.get(i));
                Log.e("print", "regroup: " + list.get(i).toString());
            }
            arrayLists.add(list1);
        }

        List<List<Float>> lists = new ArrayList<>();
        List<Float> series_2 = new ArrayList<>();
        List<Float> series = new ArrayList<>();
        for (int i = 0; i < arrayLists.size(); i++) {
            float number = 0;
            float number_2 = 0;
            for (int k = 0; k < arrayLists.get(i).size(); k++) {
                SalesAmount product = arrayLists.get(i).get(k);
                number = number + Float.parseFloat(product.getMember());
                number_2 = number_2 + Float.parseFloat(product.getConsumer());
            }
            series_2.add(number);
            series.add(number_2);
        }
        lists.add(series_2);
        lists.add(series);
        return lists;
    }


    /**
     * A linear scan that uses exact string equality on getName and returns the first match. When
     * nothing matches it returns 0, which cannot be told apart from a match on the first row.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String endDate) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(endDate)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * The parameter shadows the field. It is called with the field itself, so setText writes back
     * the same text, and the label decides the manager's type code.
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
     * Week labels read "(i+1)周 start-end", for example "2周 a-b" for the second range. Month labels
     * use MonthInfos.getMonth followed by "月". The dates are formatted by
     * TimeUtils.getTimeStrDate4. Any other type returns null.
     */
    private List<String> getX(String type, ArrayList<SalesAmount> list) {
        if (type.equals("周")) {
            List<ChartUtils.KeyValueForDate> dayDate = getDay(list);
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < dayDate.size(); i++) {
                strings.add((i + 1) + type + " " + TimeUtils.getTimeStrDate4(dayDate.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(dayDate.get(i).getEndDate()));

            }
            return strings;
        } else if (type.equals("月")) {
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < dayMonth.size(); i++) {
                strings.add(dayMonth.get(i).getMonth() + type + " " + TimeUtils.getTimeStrDate4(dayMonth.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(dayMonth.get(i).getEndTime()));

            }
            return strings;
        } else {
            return null;
        }
    }

    /**
     * Passes the names of the first and last rows to ChartUtils.getType and turns each [start,
     * end] pair it returns into a KeyValueForDate. The list must be non-empty, which isCheck
     * guarantees.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        List<String[]> typess = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> mapList = new ArrayList();
        for (int i = 0; i < typess.size(); i++) {
            ChartUtils.KeyValueForDate mt = new ChartUtils.KeyValueForDate();
            mt.setStartDate(typess.get(i)[0]);
            mt.setEndDate(typess.get(i)[1]);
            Log.e("print", "getDay:000 " + typess.get(i)[0]);
            Log.e("print", "getDay:111 " + typess.get(i)[1]);
            mapList.add(mt);
        }
        return mapList;
    }


    /**
     * Uses the same first and last row names as getDay. An exception from getMonths is printed,
     * and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        List<ChartUtils.MonthInfos> monthInfos = null;
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        try {
            monthInfos = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return monthInfos;
    }

    /**
     * The pending timeout is removed even when the dialog is no longer showing.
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
     * The reference is cleared so the dialog does not hold onto the destroyed activity, and pending
     * timeout callbacks are removed.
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
     * The dialog is built once and reused. Every call posts a new 20 * 1000 ms timeout, and
     * hideLoading and closeDialog remove all of them at once.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                // A 60 dp square, converted to pixels for the layout params.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                iv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(iv, layoutParams);
                // Cancelling by touch or back closes the dialog but leaves the timeout posted
                // until hideLoading or closeDialog runs.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same work as hideLoading and is the method the timeout runnable calls.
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
     * Left empty, so nothing is done for this screen.
     */
    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent before passing it to UiUtils.startActivity.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound after the superclass onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The list is stored before the empty check, so an empty result replaces the old data and
     * hides the chart. The chart style is taken from the label first so that the redraw below
     * uses it.
     */
    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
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
        // Only the three grouping labels lead to a redraw.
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
     * The time labels open a picker that writes into that label, search requests data again with
     * the current labels, and the other two open selection dialogs.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_seach, R.id.tv_seach_chart, R.id.tv_seach_day})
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
            case R.id.tv_seach_chart:
                // Applies the chosen style to the existing manager without rebuilding it, using
                // colors4 from the last draw.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), PassengerActivity.this, v -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String s) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + s);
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
                // The label is set before isCheck because refreshData reads it back through
                // setDay. For "按周", setType runs after the redraw, so it reaches the new manager.
                // In the other two cases it reaches the old one before it is replaced.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), PassengerActivity.this, v -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String s) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + s);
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
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;

        }
    }
}
