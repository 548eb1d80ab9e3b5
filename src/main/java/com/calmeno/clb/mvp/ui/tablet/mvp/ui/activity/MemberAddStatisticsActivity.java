/*
 * Shows a chart of member counts for a date range, grouped by day, week or month. Clicking the
 * search label calls getData, which sends the two date labels to the presenter. The presenter
 * answers through showData, which keeps the list and picks a refresh path from the current
 * grouping label. Day view plots each entry as it is; week and month views first sum entries into
 * periods with regroup and label the x-axis with getX. Each refresh builds a new
 * CombinedChartManager, and the chart-style dialog later restyles that manager using the shared
 * colors4 list and showType.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMemberAddStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberAddStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberAddStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberAddStatisticsPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class MemberAddStatisticsActivity extends BaseActivity<MemberAddStatisticsPresenter> implements MemberAddStatisticsContract.View {
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;


    /**
     * Replaced on every refresh; both dialogs act on the latest instance, which exists only after
     * showData has drawn data.
     */
    CombinedChartManager combineChartManager4_3;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    /**
     * Series colors and names, one entry per plotted series (currently one), shared by the refresh
     * methods, the marker and the chart-style dialog.
     */
    List<Integer> colors4;
    List<String> strings;

    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    /**
     * Holds whichever selection dialog was opened last; the close lambdas dismiss through this
     * field.
     */
    Dialog dialogSelect;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    private Dialog loadingDialog;
    /**
     * Main-thread handler used to post runnableLoading as a timeout for the loading dialog.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Chart style: 0 is combined bars and line, 1 is line only, 2 is bars only; read by both
     * refresh paths and set from the chart-style label or dialog.
     */
    private int showType = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view; inject fills mPresenter,
        // which getData needs.
        DaggerMemberAddStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberAddStatisticsModule(new MemberAddStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_add_statistics;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Default range starts at TimeUtils.getOffsetData(-6) and ends at the current date; the
        // first load runs at once with these labels.
        navTitle.setText("会员新增");
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }

    /**
     * Last response stored by showData; the refresh and grouping methods read it and take its
     * first and last entries, so they rely on showData having checked that it is not empty.
     */
    ArrayList<SalesAmount> list;

    /**
     * 判断按周 ，按月，按天
     */
    private void isCheck(String type) {
        // Dispatches on exact label text; any other text draws nothing.
        if (type.equals("按周")) {
            refreshData1("周");
        }
        if (type.equals("按月")) {
            refreshData1("月");
        }
        if (type.equals("按天")) {
            refreshData();
        }
    }

    /**
     * 按周和按月 数据刷新
     */
    private void refreshData1(String type) {
        // regroup returns one summed series with one value per period; only index 0 is used.
        List<List<Float>> list2 = regroup(type, list);
        Log.e("print", "refreshData1: " + list2.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> xAsis = getX(type, list);
        List<List<Float>> list1 = new ArrayList<>();
        List<List<Float>> list3 = new ArrayList<>();

        strings.add("会员数");
        colors4.add(getResources().getColor(R.color.pie_3_1));

        // The same series is passed twice, once as bar data and once as line data.
        list1.add(list2.get(0));
        list3.add(list2.get(0));

        chartXsje.setVisibility(View.VISIBLE);
        combineChartManager4_3 = new CombinedChartManager(chartXsje);
        combineChartManager4_3.setType(type);
        combineChartManager4_3.showCombinedChart(xAsis, list1.get(0), list3.get(0), colors4.get(0), colors4.get(0), 0.5f);
        // The saved style is applied after the base chart is drawn, so a refresh keeps the style
        // chosen earlier in the dialog.
        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }
        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }

        // Uses SalesAmountActivity's marker, fed the same series, colors and names, so its popup
        // matches what is plotted.
        SalesAmountActivity.MyMarkerView marker = new SalesAmountActivity.MyMarkerView(this, list1, colors4, strings, "");
        chartXsje.setMarker(marker);
    }

    /**
     * 按天数据刷新
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> xAsis = new ArrayList<>();
        // Day view uses each entry's name as its x label, one point per entry in response order.
        for (int i = 0; i < list.size(); i++) {
            xAsis.add(list.get(i).getName());
        }
        List<List<Float>> list1 = new ArrayList<>();
        List<List<Float>> list3 = new ArrayList<>();

        List<Float> series1 = new ArrayList<>();
        strings.add("会员数");
        colors4.add(getResources().getColor(R.color.pie_3_0));

        // Counts arrive as strings; for example "12" becomes 12.0, and Float.parseFloat throws
        // NumberFormatException on non-numeric text.
        for (int i = 0; i < list.size(); i++) {
            series1.add(Float.parseFloat(list.get(i).getNumbers()));
        }

        list1.add(series1);
        list3.add(series1);
        chartXsje.setVisibility(View.VISIBLE);
        combineChartManager4_3 = new CombinedChartManager(chartXsje);
        combineChartManager4_3.showCombinedChart(xAsis, list1.get(0), list3.get(0), colors4.get(0), colors4.get(0), 0.5f);
        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }
        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }

        SalesAmountActivity.MyMarkerView marker = new SalesAmountActivity.MyMarkerView(this, list1, colors4, strings, "");
        chartXsje.setMarker(marker);
        // The manager was just replaced, so its type is set again from the grouping label.
        setDay(tvSeachDay);
    }

    /**
     * 重新分组，返回每组会员数之和
     */
    private List<List<Float>> regroup(String type, ArrayList<SalesAmount> list) {
        // Periods are start/end date pairs; months from getDayMonth are copied into the same
        // KeyValueForDate shape that getDay returns for weeks.
        List<ChartUtils.KeyValueForDate> k = null;
        if (type.equals("月")) {
            k = new ArrayList<>();
            List<ChartUtils.MonthInfos> type2 = getDayMonth(list);
            for (int i = 0; i < type2.size(); i++) {
                ChartUtils.KeyValueForDate kKeyValueForDate = new ChartUtils.KeyValueForDate();
                ChartUtils.MonthInfos info = type2.get(i);
                kKeyValueForDate.setStartDate(info.getStartTime());
                kKeyValueForDate.setEndDate(info.getEndTime());
                k.add(kKeyValueForDate);
            }
        }
        if (type.equals("周")) {
            k = getDay(list);
        }
        List<List<SalesAmount>> listFoods = new ArrayList<>();
        for (int j = 0; j < k.size(); j++) {
            List<SalesAmount> list2 = new ArrayList<>();
            // Each period's bounds are found by exact name match, and the inclusive slice min..max
            // becomes the group; for example, a start at index 2 and an end at index 8 take
            // entries 2 through 8.
            int max = getDataIndex(list, k.get(j).getEndDate());
            int min = getDataIndex(list, k.get(j).getStartDate());
            Log.e("print", max + "regroup: jjjj===>" + min);
            for (int i = min; i <= max; i++) {
                list2.add(list.get(i));
                Log.e("print", "regroup: " + list.get(i).toString());
            }
            listFoods.add(list2);
        }
        List<List<Float>> fff = new ArrayList<>();
        List<Float> ff = new ArrayList<>();
        // Sums each group; for example, a week whose entries carry "3", "0" and "5" gives 8.0.
        // Values stay in period order, matching the labels from getX.
        for (int m = 0; m < listFoods.size(); m++) {
            float i = 0;
            for (int n = 0; n < listFoods.get(m).size(); n++) {
                i = i + Float.parseFloat(listFoods.get(m).get(n).getNumbers());
            }
            ff.add(i);
        }
        fff.add(ff);
        return fff;
    }

    /**
     * 获取key值的位置索引
     */
    private int getDataIndex(ArrayList<SalesAmount> data, String key) {
        // Returns the first matching index, or 0 when no entry has that name, so an unmatched date
        // falls back to the first entry.
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 切换按天、周、月
     */
    private void setDay(TextView tev) {
        // Writes the given label back to tvSeachDay with the matching manager type; any text other
        // than the three choices changes nothing.
        if (tev.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (tev.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (tev.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }

    /**
     * 获取x轴坐标值
     */
    private List<String> getX(String type, ArrayList<SalesAmount> list) {
        // Week labels are numbered from 1 in period order; for example, the second week reads "2周
        // " followed by its formatted start and end dates.
        if (type.equals("周")) {
            List<ChartUtils.KeyValueForDate> k = getDay(list);
            List<String> time = new ArrayList<>();
            for (int i = 0; i < k.size(); i++) {
                time.add((i + 1) + type + " " + TimeUtils.getTimeStrDate4(k.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(k.get(i).getEndDate()));
            }
            return time;

        }
        if (type.equals("月")) {
            List<ChartUtils.MonthInfos> type2 = getDayMonth(list);
            List<String> time = new ArrayList<>();
            for (int i = 0; i < type2.size(); i++) {
                // Month labels use the month value from MonthInfos rather than a running counter.
                time.add(type2.get(i).getMonth() + type + " " + TimeUtils.getTimeStrDate4(type2.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(type2.get(i).getEndTime()));
            }
            return time;
        }
        // Only reached for a type other than 周 or 月; refreshData1 is only called with those two.
        return null;
    }

    /**
     * 按周划分
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        // Periods span from the first entry's name to the last, so the list is read as
        // date-ordered. Each array from ChartUtils.getType holds the start at index 0 and the end
        // at index 1.
        List<String[]> type = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> k = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate kKeyValueForDate = new ChartUtils.KeyValueForDate();
            kKeyValueForDate.setStartDate(type.get(i)[0]);
            kKeyValueForDate.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);
            k.add(kKeyValueForDate);
        }
        return k;
    }

    /**
     * 按月划分
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        List<ChartUtils.MonthInfos> list1 = null;
        // Any exception from ChartUtils.getMonths is printed and swallowed, and the caller
        // receives null.
        try {
            list1 = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list1;
    }

    @Override
    public void hideLoading() {
        try {
            // The timeout is removed only while the dialog is still showing; if it already closed,
            // a pending runnable later finds nothing to dismiss.
            if (null != loadingDialog && loadingDialog.isShowing()) {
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
        // A still-visible dialog is dismissed before the field is cleared, because the activity's
        // window is going away.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built lazily once, as a 60dp-square animated GIF, and reused on later
            // calls.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                //设置窗口外可点击取消
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any pending timeout with a 20-second runnable that runs
            // closeDialog, so the spinner hides even if the request never reports back.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dismissal as hideLoading; the timeout runnable uses this one.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects null and otherwise shows nothing.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base class setup.
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {}

    /**
     * 拿到接口数据
     */
    @Override
    public void showData(ArrayList<SalesAmount> salesAmounts) {
        list = salesAmounts;
        // A null or empty response hides the previous chart.
        if (list == null || list.size() == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }
        // Style and grouping are read from the label texts, so both survive a new search.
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

    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_seach, R.id.tv_seach_day, R.id.tv_seach_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击开始时间
            case R.id.tv_time1:
                // The pickers write the chosen date into the label; nothing reloads until search
                // is pressed.
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            //点击结束时间
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            //收索
            case R.id.tv_seach:
                getData();
                break;
            //切换综合、线形图、柱状图
            case R.id.tv_seach_chart:
                // The chart-style choice restyles the existing manager in place, using colors4
                // from the last refresh, without recomputing data.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, view1 -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String text) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + text);
                        if (text.equals("综合")) {
                            showType = 0;
                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (text.equals("线形图")) {
                            showType = 1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (text.equals("柱状图")) {
                            showType = 2;
                            tvSeachChart.setText("柱状图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);
                        }
                    }
                });
                dialogSelect.show();
                break;
            //是否按天,按周,按月
            case R.id.tv_seach_day:
                // The grouping choice redraws through isCheck, and the refresh methods build a new
                // manager and set its type themselves.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, view1 -> {
                    dialogSelect.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String text) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + text);
                        if (text.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (text.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");
                        }
                        if (text.equals("按周")) {
                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;
            default:
                break;
        }
    }

    /**
     * The two label texts are sent as the range in whatever format the date pickers wrote.
     */
    private void getData() {
        String startData = tvTime1.getText().toString();
        String stopData = tvTime2.getText().toString();
        mPresenter.getData(startData, stopData);
    }

}
