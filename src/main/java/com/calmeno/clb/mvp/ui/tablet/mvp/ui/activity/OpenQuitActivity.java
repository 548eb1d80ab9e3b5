/*
 * Loads open-card and back-card counts for a date range through the presenter and charts them by
 * day, week or month. initData sets a seven-day default range and requests data. The rows come
 * back through showData, which stores them in list and hands off through isCheck to refreshData
 * (daily) or refreshData1 (weekly or monthly). The two checkboxes pick which series are drawn.
 * tvSeachDay holds the grouping label and tvSeachChart the chart-style label, mirrored in
 * showType. Each redraw rebuilds colors4, strings and the chart manager, and the style dialog
 * later reuses them.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerOpenQuitComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.OpenQuitModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OpenQuitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.OpenQuitPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class OpenQuitActivity extends BaseActivity<OpenQuitPresenter> implements OpenQuitContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    /**
     * Replaced by a new instance on every redraw that shows the chart; the dialog handlers act on
     * whichever instance the last redraw built.
     */
    CombinedChartManager combineChartManager4_3;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    private Dialog loadingDialog;
    Dialog dialogSelect;
    /**
     * Daily rows from the last showData call; each row's getName() serves as its date key for
     * getDataIndex and as its x label in daily mode.
     */
    ArrayList<SalesAmount> list;
    /**
     * One color per drawn series, in checkbox order (open first, back second); rebuilt on each
     * redraw and reused by the chart-style dialog.
     */
    List<Integer> colors4;
    /**
     * 0 = combined, 1 = line, 2 = bar; set from the tvSeachChart text in showData or by the style
     * dialog, and reapplied after every rebuild.
     */
    private int showType = 0;
    /**
     * Series labels parallel to colors4, handed to the marker view.
     */
    List<String> strings;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The injection fills mPresenter, which getData uses, with a module bound to this activity
        // as the view.
        DaggerOpenQuitComponent
                .builder()
                .appComponent(appComponent)
                .openQuitModule(new OpenQuitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("开退卡分析");
        // The boxes are checked before their listeners are attached, so this initial state
        // triggers no redraw while list is still empty.
        setCheck();
        // The default range starts at a date offset by -6 days and ends today, which gives seven
        // daily points.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();

    }

    /**
     * The range is read from the two date labels, so whatever the date pickers last wrote is what
     * gets requested; the result comes back through showData.
     */
    private void getData() {
        String time1 = tvTime1.getText().toString();
        String time2 = tvTime2.getText().toString();

        mPresenter.getData(time1, time2);

    }

    private void setCheck() {
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        // Toggling either box redraws with the grouping label currently shown, so the series set
        // changes while the grouping stays the same.
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String dat = tvSeachDay.getText().toString();
                isCheck(dat);
            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String dat = tvSeachDay.getText().toString();
                isCheck(dat);
            }
        });
    }

    /**
     * Maps the grouping label to a redraw. Week and month go to refreshData1 with the
     * one-character unit that regroup, getX and setType expect; day goes to refreshData. Any other
     * text draws nothing.
     */
    private void isCheck(String da) {
        if (list == null || list.isEmpty()) return;
        if (da.equals("按周")) {
            refreshData1("周");
        }
        if (da.equals("按月")) {
            refreshData1("月");
        }
        if (da.equals("按天")) {
            refreshData();
        }
    }

    /**
     * regroup always returns [open sums, back sums], so index 0 is open and index 1 is back
     * whatever the checkboxes say. Example: with only the back box checked, lists becomes [back
     * sums] and the single-series overload draws it in pie_3_3.
     */
    private void refreshData1(String dat) {
        List<List<Float>> list4 = regroup(dat, list);
        Log.e("print", "refreshData1: " + list4.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        // The labels come from the same first-to-last period split that regroup uses, so the label
        // and the sum at each position refer to the same period.
        List<String> strs = getX(dat, list);
        // lists and lists1 receive the same list objects and are passed as the two data arguments
        // of showCombinedChart.
        List<List<Float>> lists = new ArrayList<>();
        List<List<Float>> lists1 = new ArrayList<>();
        int ss = 0;
        if (checkProduct.isChecked()) {

            ss = ss + 1;
            strings.add("开卡");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            lists.add(list4.get(0));
            lists1.add(list4.get(0));
        }
        if (checkService.isChecked()) {
            ss = ss + 1;
            strings.add("退卡");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            lists.add(list4.get(1));
            lists1.add(list4.get(1));
        }
        // ss counts the checked series; with none, the chart is hidden and the previous manager is
        // kept.
        if (ss == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            // One series uses the single-list overload with the same color for both color
            // arguments; two series use the list overload.
            if (ss == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(dat);
                combineChartManager4_3.showCombinedChart(strs, lists.get(0), lists1.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", colors4.size() + "---refreshData1:--- " + lists.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(dat);
                combineChartManager4_3.showCombinedChart(strs, lists, lists1, colors4, colors4, 0.5f);
            }
            // A fresh manager is built on each redraw, so the style stored in showType is applied
            // to it again here.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            // The marker gets the same lists, colors and labels that were drawn, so its values
            // line up with the plotted series; "11" is passed as given.
            SalesAmountActivity.MyMarkerView myMarkerView = new SalesAmountActivity.MyMarkerView(this, lists, colors4, strings, "11");
            chartXsje.setMarker(myMarkerView);
        }
    }

    /**
     * Daily mode plots one point per row, labelled with the row's name. Counts are parsed with
     * Float.valueOf, so the open counts "2", "0", "5" become [2.0, 0.0, 5.0].
     */
    private void refreshData() {

        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> strs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strs.add(list.get(i).getName());
        }
        List<List<Float>> lists = new ArrayList<>();
        List<List<Float>> lists1 = new ArrayList<>();
        int ss = 0;
        if (checkProduct.isChecked()) {

            ss = ss + 1;
            strings.add("开卡");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> list4 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list4.add(Float.valueOf(list.get(i).getOpen_card()));
            }
            lists.add(list4);
            lists1.add(list4);
        }
        if (checkService.isChecked()) {
            ss = ss + 1;
            strings.add("退卡");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            List<Float> list4 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list4.add(Float.valueOf(list.get(i).getBack_card()));
            }
            lists.add(list4);
            lists1.add(list4);
        }
        if (ss == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (ss == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(strs, lists.get(0), lists1.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(strs, lists, lists1, colors4, colors4, 0.5f);
                // Here the type is set only when two series are drawn; setDay below sets it from
                // the label for both cases.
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
            SalesAmountActivity.MyMarkerView myMarkerView = new SalesAmountActivity.MyMarkerView(this, lists, colors4, strings, "11");
            chartXsje.setMarker(myMarkerView);
            // Syncs the manager's type with tvSeachDay; on the daily path the label reads "按天", so
            // the type becomes "天".
            setDay(tvSeachDay);
        }
    }


    // Sums the daily open-card and back-card counts per week or month period.
    private List<List<Float>> regroup(String da, ArrayList<SalesAmount> list) {
        // info stays null unless the unit is month or week; isCheck only ever passes those two.
        List<ChartUtils.KeyValueForDate> info = null;
        if (da.equals("月")) {
            info = new ArrayList<>();
            // Month periods from ChartUtils.getMonths are turned into start/end pairs, so both
            // units share the slicing loop below.
            List<ChartUtils.MonthInfos> day = getDayMonth(list);
            for (int i = 0; i < day.size(); i++) {
                ChartUtils.KeyValueForDate infos = new ChartUtils.KeyValueForDate();
                infos.setStartDate(day.get(i).getStartTime());
                infos.setEndDate(day.get(i).getEndTime());
                info.add(infos);
            }
        }
        if (da.equals("周")) {
            info = getDay(list);
        }
        ArrayList<ArrayList<SalesAmount>> arrayList = new ArrayList<>();
        // Each period is cut from list as the inclusive index range between the rows named by its
        // start and end dates. Example: start at index 7 and end at index 13 gives rows 7..13,
        // seven days.
        for (int i = 0; i < info.size(); i++) {
            ArrayList<SalesAmount> data = new ArrayList<>();
            int jjjj = getDataIndex(list, info.get(i).getEndDate());
            int jjjj1 = getDataIndex(list, info.get(i).getStartDate());
            Log.e("print", jjjj + "regroup: jjjj===>" + jjjj1);
            for (int j = jjjj1; j <= jjjj; j++) {
                data.add(list.get(j));
                Log.e("print", "regroup: "+ (list.get(j).toString()));
            }
            arrayList.add(data);
        }

        List<List<Float>> newArrayList3 = new ArrayList<>();

        List<Float> newArrayList = new ArrayList<>();
        List<Float> newArrayList2 = new ArrayList<>();
        // Counts are summed per period with Float.parseFloat, so a non-numeric count string throws
        // NumberFormatException. Example: open counts 1, 2, 3 sum to 6.0.
        for (int i = 0; i < arrayList.size(); i++) {
            float data = 0f;
            float data2 = 0f;

            for (int j = 0; j < arrayList.get(i).size(); j++) {
                SalesAmount gg = arrayList.get(i).get(j);
                data = data + Float.parseFloat(gg.getOpen_card());
                data2 = data2 + Float.parseFloat(gg.getBack_card());
            }
            newArrayList.add(data);
            newArrayList2.add(data2);
        }
        // The order is fixed: position 0 holds open sums and position 1 back sums, and
        // refreshData1 reads them by position.
        newArrayList3.add(newArrayList);
        newArrayList3.add(newArrayList2);

        return newArrayList3;
    }

    /**
     * Linear search for the first row whose name equals the date string; if none matches it
     * returns 0, so the slice then starts or ends at the first row.
     */
    private int getDataIndex(ArrayList<SalesAmount> sourceData, String ss) {
        for (int i = 0; i < sourceData.size(); i++) {
            if (sourceData.get(i).getName().equals(ss)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Always called with tvSeachDay itself, so setText rewrites the same text; the useful effect
     * is setting the manager type to match the label.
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
     * Week labels are a 1-based index plus the unit and the formatted start-end dates, e.g. "2周 "
     * plus start and end for the second week. Month labels use MonthInfos.getMonth(). Any other
     * unit returns null.
     */
    private List<String> getX(String da, ArrayList<SalesAmount> data) {
        if (da.equals("周")) {
            List<ChartUtils.KeyValueForDate> info = getDay(data);
            List<String> strs = new ArrayList<>();
            for (int i = 0; i < info.size(); i++) {
                strs.add(i + 1 + da + " " + TimeUtils.getTimeStrDate4(info.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(info.get(i).getEndDate()));
            }
            return strs;
        }
        if (da.equals("月")) {
            List<ChartUtils.MonthInfos> info = getDayMonth(data);
            List<String> strs = new ArrayList<>();
            for (int i = 0; i < info.size(); i++) {
                strs.add(info.get(i).getMonth() + da + " " + TimeUtils.getTimeStrDate4(info.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(info.get(i).getEndTime()));
            }
            return strs;
        }
        return null;
    }

    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> data) {
        // Reads the first and last rows, so data must be non-empty; showData only triggers a
        // redraw for a non-empty list.
        List<String[]> info = ChartUtils.getType(data.get(0).getName(), data.get(data.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> info3 = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            ChartUtils.KeyValueForDate info2 = new ChartUtils.KeyValueForDate();
            info2.setStartDate(info.get(i)[0]);
            info2.setEndDate(info.get(i)[1]);
            Log.e("print", "getDay:000 " + info.get(i)[0]);
            Log.e("print", "getDay:111 "+ info.get(i)[1]);
            info3.add(info2);
        }
        return info3;
    }

    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> data) {
        Log.e("print", "getDayMonth: " + data.get(0).getName());
        Log.e("print", "getDayMonth:--- " + data.get(data.size() - 1).getName());
        List<ChartUtils.MonthInfos> info = null;
        // Any exception from getMonths is printed and null is returned instead.
        try {
            info = ChartUtils.getMonths(data.get(0).getName(), data.get(data.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public void showLoading() {
        // The 60dp GIF dialog is built once and reused; each call also posts a 20-second timeout
        // that dismisses it through closeDialog.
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
            // Repeated calls queue several copies of the runnable; removeCallbacks in closeDialog
            // or hideLoading clears every pending copy.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A no-argument Handler binds to the looper of the creating thread, which for this field
     * initializer is the activity's thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    protected void closeDialog() {
        try {
            // The timeout is always cancelled; the dialog is dismissed only if still showing.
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
            // Same dismissal as closeDialog: the dialog is dismissed only if it is showing, and
            // its pending timeout is always dropped.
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
    protected void setScreenBgLight() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_quit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismisses a dialog that is still showing and drops the reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
        if (list != null && list.size() != 0) {
            if (tvSeachChart.getText().toString().equals("综合")) {
                showType = 0;
            }
            if (tvSeachChart.getText().toString().equals("线形图")) {
                showType = 1;
            }
            if (tvSeachChart.getText().toString().equals("柱状图")) {
                showType = 2;
            }
            String ss = tvSeachDay.getText().toString();
            if (ss.equals("按周")) {
                isCheck("按周");
            }
            if (ss.equals("按月")) {
                isCheck("按月");
            }
            if (ss.equals("按天")) {
                isCheck("按天");
            }
        } else {
            chartXsje.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_seach_day, R.id.tv_seach_chart, R.id.tv_seach, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seach_day:
                // The grouping dialog updates the label and the manager type, then redraws. The
                // weekly branch redraws before setting the type, and refreshData1 also sets it
                // from its unit.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogSelect.dismiss();
                    }
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String data) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + data);
                        if (data.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (data.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");
                        }
                        if (data.equals("按周")) {
                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_chart:
                // Changes the chart style on the existing manager without a rebuild, using colors4
                // from the last redraw; showType records the choice for later rebuilds.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogSelect.dismiss();
                    }
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String data) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + data);
                        if (data.equals("综合")) {
                            showType = 0;
                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (data.equals("线形图")) {
                            showType = 1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (data.equals("柱状图")) {
                            showType = 2;
                            tvSeachChart.setText("柱状图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach:
                // Refetches with whatever the two date labels currently show.
                getData();
                break;
            case R.id.tv_time1:
                // The picker writes the chosen date into the label, which the next search reads;
                // "1" is passed as given.
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
        }
    }
}
