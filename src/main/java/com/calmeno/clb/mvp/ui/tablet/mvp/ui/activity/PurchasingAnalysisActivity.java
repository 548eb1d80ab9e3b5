/*
 * Shows purchase totals (amount and quantity) for a chosen date range as a combined chart, grouped
 * by day, week or month. initData sets a default range and asks the presenter for rows. The
 * presenter answers through showData, which stores the rows in the shared list field, turns the
 * chart-style label into showType and redraws through isCheck. isCheck dispatches on the grouping
 * label: daily rows go straight to refreshData, while weeks and months go through regroup and
 * getX, which sum rows into buckets and label them. The two checkboxes pick which series are
 * drawn, and the dialogs opened from onViewClicked change the grouping or chart style by reusing
 * the same fields.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerPurchasingAnalysisComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.PurchasingAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PurchasingAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PurchasingAnalysisPresenter;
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
 * 进货分析
 */
public class PurchasingAnalysisActivity extends BaseActivity<PurchasingAnalysisPresenter> implements PurchasingAnalysisContract.View {
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;

    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst)
    ConstraintLayout cst;

    /**
     * Rows from the last showData call, with each row's name used as its date key; the first and
     * last rows bound the week and month ranges. Every chart builder reads this field, so none of
     * them may run before showData has set it.
     */
    ArrayList<SalesAmount> list;

    /**
     * Legend labels of the drawn series, rebuilt on every redraw in the same order as colors4 and
     * the y series lists.
     */
    List<String> strings;
    /**
     * Colors of the drawn series, index-aligned with strings; the chart-style dialog reuses it, so
     * it always reflects the most recent redraw.
     */
    List<Integer> colors4;
    /**
     * Holds whichever selection dialog was opened last, so that the dialog's own cancel listener
     * can dismiss it.
     */
    Dialog dialogSelect;

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;

    /**
     * Recreated on every redraw; the dialog handlers call into it, so they act on the chart built
     * by the most recent redraw.
     */
    CombinedChartManager combineChartManager4_3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the view, then injects
        // mPresenter, which getData relies on.
        DaggerPurchasingAnalysisComponent
                .builder()
                .appComponent(appComponent)
                .purchasingAnalysisModule(new PurchasingAnalysisModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchasing_analysis;
    }

    /**
     * Empty override, so this screen does nothing when the base class calls this hook.
     */
    @Override
    protected void setScreenBgLight() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below; it comes after
        // super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("进货分析");
        // Both boxes start checked, so the first chart shows amount and quantity. The start label
        // gets TimeUtils.getOffsetData(-6) and the end label gets today's date.
        setCheck();
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }

    /**
     * The range is read straight from the two date labels, so whatever the pickers wrote there is
     * sent unchanged; the rows come back later through showData.
     */
    private void getData() {
        String s = tvTime1.getText().toString();
        String s1 = tvTime2.getText().toString();

        mPresenter.getData(s, s1);
    }

    private void setCheck() {
        // The boxes are checked before the listeners are attached, so these calls trigger no
        // redraw while list is still unset.
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is ignored because the refresh methods read both checkbox states
                // themselves; only the current grouping label is passed on.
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
     * 选项变化时,刷新图表
     */
    private void isCheck(String s) {
        // With rows present, exactly one branch runs for the three known labels; no rows or any
        // other label leaves the chart as it is.
        if (list == null || list.isEmpty()) return;
        if (s.equals("按周"))
            refreshData1("周");
        if (s.equals("按月"))
            refreshData1("月");
        if (s.equals("按天"))
            refreshData();
    }

    /**
     * 按周按月组合
     */
    private void refreshData1(String type) {
        // regroup returns two lists: index 0 holds amount sums and index 1 holds quantity sums,
        // one entry per bucket. getX builds the matching x labels for the same buckets.
        List<List<Float>> list1 = regroup(type, list);
        Log.e("print", "refreshData1: " + list1.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> list2 = getX(type, list);
        List<List<Float>> y = new ArrayList<>();
        List<List<Float>> yy = new ArrayList<>();

        // flag counts the checked boxes. At 0 the chart is hidden, at 1 the single-series overload
        // is used with one color, and at 2 the list overload is used. y and yy hold the same list
        // references.
        int flag = 0; // 用来判断选中几个选项
        if (checkProduct.isChecked()) {
            flag++;
            strings.add("金额");
            colors4.add(getResources().getColor(R.color.pie_3_0));

            y.add(list1.get(0));

            yy.add(list1.get(0));


        }

        if (checkService.isChecked()) {
            flag++;
            strings.add("数量");
            colors4.add(getResources().getColor(R.color.pie_3_3));

            y.add(list1.get(1));
            yy.add(list1.get(1));
        }

        if (flag == 0) { // 一个都没选中
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (flag == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                // With one series, the same data list and the same color go into both series
                // arguments.
                combineChartManager4_3.showCombinedChart(list2, y.get(0), yy.get(0), colors4.get(0), colors4.get(0), .5f);
            } else {

                Log.e("print", colors4.size() + "---refreshData1:--- " + y.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);

                combineChartManager4_3.showCombinedChart(list2, y, yy, colors4, colors4, .5f);
            }


            // The style is applied after the chart is built, so a redraw keeps the style last
            // chosen in the chart dialog: 0 combined, 1 line, 2 bar.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }


            // The marker gets the same y, colors and labels as the chart, so its popup values line
            // up with the drawn series.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, y, colors4, strings, "11");
            chartXsje.setMarker(mv);

        }
    }

    //展示图表
    private void refreshData() {

        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        // In day mode each row is its own x point, labeled with its name.
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list2.add(list.get(i).getName());
        }
        List<List<Float>> y = new ArrayList<>();
        List<List<Float>> yy = new ArrayList<>();

        int flag = 0; // 用来判断选中几个选项
        if (checkProduct.isChecked()) {
            flag++;
            strings.add("金额");
            colors4.add(getResources().getColor(R.color.pie_3_0));

            List<Float> floats = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Amounts are parsed from their string form with Float.valueOf; a non-numeric
                // value throws NumberFormatException.
                floats.add(Float.valueOf(list.get(i).getAmount()));
            }
            y.add(floats);

            yy.add(floats);


        }

        if (checkService.isChecked()) {
            flag++;
            strings.add("数量");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            List<Float> floats = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                floats.add(Float.valueOf(list.get(i).getNumbers()));
            }
            y.add(floats);
            yy.add(floats);
        }

        if (flag == 0) { // 一个都没选中
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (flag == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                // Unlike refreshData1, this path sets no type before drawing; the type comes from
                // setDay once the chart is built.
                combineChartManager4_3.showCombinedChart(list2, y.get(0), yy.get(0), colors4.get(0), colors4.get(0), .5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(list2, y, yy, colors4, colors4, .5f);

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


            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, y, colors4, strings, "11");
            chartXsje.setMarker(mv);
            // 按当前选择的时间维度设置类型
            setDay(tvSeachDay);
        }
    }


    //重新组合数据
    private List<List<Float>> regroup(String type, ArrayList<SalesAmount> list) {
        // Each entry holds one bucket's start and end date strings. Weeks and months fill it here,
        // and the loop below turns the bounds into row slices.
        List<ChartUtils.KeyValueForDate> list1 = null;
        List<List<SalesAmount>> liss = new ArrayList<>();
        // 获取月份的List
        if (type.equals("月")) {
            list1 = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);

            for (int i = 0; i < dayMonth.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(dayMonth.get(i).getStartTime());
                keyValueForDate.setEndDate(dayMonth.get(i).getEndTime());
                list1.add(keyValueForDate);
            }

        }
        // 获取星期List
        if (type.equals("周")) {
            list1 = getDay(list);
        }

        for (int i = 0; i < list1.size(); i++) {
            List<SalesAmount> list5 = new ArrayList<>();
            // Bucket bounds are turned into row positions by exact name match, and every row from
            // the start position through the end position is copied. For example, with rows for
            // days 1 to 7 and a week from day 2 to day 5, the positions are 1 and 4, so four rows
            // are copied. A bound with no matching row maps to position 0.
            int dataIndex = getDataIndex(list, list1.get(i).getEndDate());
            int dataIndex1 = getDataIndex(list, list1.get(i).getStartDate());

            Log.e("print", dataIndex + "regroup: jjjj===>" + dataIndex1);
            for (int j = dataIndex1; j <= dataIndex; j++) {
                list5.add(list.get(j));
                Log.e("print", "regroup: " + list.get(j).toString());
            }
            liss.add(list5);
        }

        // 循环组装数据
        List<Float> list5 = new ArrayList<>();
        List<Float> list6 = new ArrayList<>();
        List<List<Float>> list2 = new ArrayList<>();
        // Each bucket's amounts and quantities are summed as floats. For example, amounts "10.5"
        // and "4" give 14.5, and quantities "2" and "3" give 5. Both result lists get one entry
        // per bucket, in bucket order.
        for (int i = 0; i < liss.size(); i++) {
            float sum = 0;
            float sum1 = 0;
            for (int j = 0; j < liss.get(i).size(); j++) {
                SalesAmount salesAmount = liss.get(i).get(j);
                sum = sum + Float.parseFloat(salesAmount.getAmount());
                sum1 = sum1 + Float.parseFloat(salesAmount.getNumbers());
            }
            list5.add(sum);
            list6.add(sum1);
        }
        list2.add(list5);
        list2.add(list6);

        return list2;
    }


    /**
     * 获取数组索引
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String name) {

        // Linear search that returns the first row whose name equals the given string, or 0 when
        // none does.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name))
                return i;
        }

        return 0;
    }

    /**
     * Re-applies the chart type from the grouping label. It is called with tvSeachDay itself, so
     * the label is written back unchanged.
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
     * 按周按月获取X轴数据
     */
    private List<String> getX(String type, ArrayList<SalesAmount> list) {
        // 获取星期List
        if (type.equals("周")) {
            List<ChartUtils.KeyValueForDate> day = getDay(list);
            List<String> xlist = new ArrayList<>();
            for (int i = 0; i < day.size(); i++) {
                // Week labels combine the 1-based ordinal, the type text and the start and end
                // dates as formatted by TimeUtils.getTimeStrDate4. The second week, for example,
                // gives "2周 <start>-<end>".
                xlist.add((i + 1) + type + " " + TimeUtils.getTimeStrDate4(day.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(day.get(i).getEndDate()));
            }
            return xlist;

        }
        // 获取月份的List
        if (type.equals("月")) {

            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            List<String> xlist = new ArrayList<>();
            for (int i = 0; i < dayMonth.size(); i++) {
                // Month labels use the month value from MonthInfos in place of an ordinal,
                // followed by that month's formatted start and end dates.
                xlist.add(dayMonth.get(i).getMonth() + type + " " + TimeUtils.getTimeStrDate4(dayMonth.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(dayMonth.get(i).getEndTime()));
            }
            return xlist;
        }
        // Only "周" and "月" produce labels; any other type returns null.
        return null;
    }

    /**
     * 获取周的集合
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        // Week ranges come from ChartUtils.getType, with the first and last row names as bounds;
        // each element is a [start, end] pair.
        List<String[]> type = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());

        List<ChartUtils.KeyValueForDate> keyValueForDateList = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(type.get(i)[0]);
            keyValueForDate.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);

            keyValueForDateList.add(keyValueForDate);
        }

        return keyValueForDateList;
    }

    /**
     * 获取月份相关的内容
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {

        Log.e("print", "getDayMonth: " + list.get(0).getName());

        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        List<ChartUtils.MonthInfos> months = null;
        try {
            // Any exception from getMonths is caught and printed, and months is then returned as
            // null.
            months = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return months;
    }

    @Override
    public void showData(ArrayList<SalesAmount> list) {
        // 这里需要展示界面了
        this.list = list;
        // A null or empty result stops here and hides the chart on screen, as the field has
        // already been overwritten.
        if (list == null || list.size() == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }

        // The chart-style label is turned into showType before the redraw, so the refresh methods
        // apply the style the user last picked.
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

    /**
     * Chart style used by every redraw: 0 combined, 1 line, 2 bar. It starts at 0 and is changed
     * by showData and by the chart-style dialog.
     */
    private int showType = 0;

    @OnClick({R.id.tv_time2, R.id.tv_time1, R.id.tv_seach, R.id.tv_seach_day, R.id.tv_seach_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time2:
                // Picking a date only updates the label; nothing is fetched until tv_seach calls
                // getData.
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_seach:


                getData();
                break;
            case R.id.tv_seach_day:
                // The grouping dialog updates the label, sets the chart type and redraws through
                // isCheck. For weeks the type is set after the redraw, while for days and months
                // it is set before.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSelect.dismiss();

                    }
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String content) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + content);
                        if (content.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (content.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");
                        }
                        if (content.equals("按周")) {
                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");

                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");

                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_chart:
                // The chart-style dialog only switches the style on the existing chart manager,
                // with no rebuild. It also records showType, so later redraws keep that style.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSelect.dismiss();
                    }
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String content) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + content);

                        if (content.equals("综合")) {
                            showType = 0;

                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (content.equals("线形图")) {
                            showType = 1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (content.equals("柱状图")) {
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
     * Created lazily on the first showLoading and then reused for every later load.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout task that closes the loading dialog if hideLoading has not done so 20 seconds after
     * showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // A GIF loading image shown in a 60dp square dialog that the user can cancel by
                // tapping outside it or pressing back.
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
            // The timeout is posted on every call, so repeated calls without a hide queue several
            // callbacks; removeCallbacks removes all of them.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The pending timeout is removed even when the dialog is no longer showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // The dialog is dismissed and dropped on destroy, and a pending timeout is removed.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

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
    public void showMessage(@NonNull String message) {
        // The message is only checked for null; nothing is shown to the user.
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
