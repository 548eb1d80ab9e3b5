/*
 * Shows discount amounts for a chosen date range as a combined chart. getData sends the two date
 * texts to the presenter, which calls back showData with a list of SalesAmount. showData stores
 * that list and reads the labels of tvSeachChart and tvSeachDay to set showType. It then goes
 * through isCheck either to refreshData, which draws one point per entry, or to refreshData1,
 * which draws week or month totals built by regroup. Each redraw replaces combineChartManager4_3
 * and the marker, and the two picker dialogs later reuse the stored list and manager without
 * fetching again. A Handler-driven loading dialog closes itself 20 seconds after it was last
 * requested.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerDiscountAmountComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.DiscountAmountModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.DiscountAmountContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.DiscountAmountPresenter;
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
 * Implements the contract's View so the presenter can drive loading, messages and showData.
 * mPresenter is inherited from BaseActivity and is filled by Dagger.
 */
public class DiscountAmountActivity extends BaseActivity<DiscountAmountPresenter>
        implements DiscountAmountContract.View {

    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;

    private Dialog loadingDialog;
    /**
     * Created when the activity is constructed, so it posts to the thread that builds the
     * activity. Only runnableLoading is ever posted on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout for the loading dialog. It is posted 20000 ms after each showLoading call and
     * removed when the dialog is dismissed through hideLoading or closeDialog, or when the
     * activity is destroyed.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    /**
     * Set by showData and read by every chart builder. It may be null or empty, and showData and
     * the grouping choice check for that before charting.
     */
    ArrayList<SalesAmount> list;
    /**
     * Holds whichever picker dialog is open. Its close listener reads this field, so the field
     * must be assigned before the dialog is shown.
     */
    Dialog dialogSelect;
    /**
     * Null until the first non-empty list is charted. Each redraw replaces it with a new manager
     * bound to chartXsje, which is why the dialog handlers check it for null.
     */
    CombinedChartManager combineChartManager4_3;
    List<Integer> colors4;  //走势图颜色
    List<String> strings; //走势图图例名称
    /**
     * 0, 1 and 2 select showMoreChartOrLine, showMoreLine and showMoreChart respectively, applied
     * after each redraw. It is kept in step with the text of tvSeachChart.
     */
    private int showType = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that holds this view,
        // then injects. This injection sets mPresenter, which getData calls.
        DaggerDiscountAmountComponent
                .builder()
                .appComponent(appComponent)
                .discountAmountModule(new DiscountAmountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_discount_amount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("优惠金额");

        // The default range runs from TimeUtils.getOffsetData(-6) to the current date. These texts
        // are what getData sends, so the first fetch uses them.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());

        getData();
    }

    //根据条件来执行
    private void isCheck(String s) {
        // Only these three labels draw a chart. Any other text leaves the chart as it was.
        if (s.equals("按周")) {
            refreshData1("周");
            return;
        }
        if (s.equals("按月")) {
            refreshData1("月");
            return;
        }
        if (s.equals("按天")) {
            refreshData();
            return;
        }
    }

    /**
     * Draws one point per week or per month. regroup returns the totals and getX the labels, and
     * both derive the periods from the first and last names in list, so a label and its total
     * share the same index. The type is set on the new manager before showCombinedChart.
     */
    private void refreshData1(String s) {
        List<List<Float>> list1 = regroup(s, list);
        Log.e("print", "refreshData1: " + list1.size());
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> DataList = getX(s, list);//x轴集合
        List<List<Float>> linChartData = new ArrayList<>();
        List<List<Float>> yDate = new ArrayList<>(); //y轴数据集合
        strings.add("优惠价");
        colors4.add(getResources().getColor(R.color.pie_3_1));

        // regroup returns exactly one inner list, so index 0 serves as both the line data and the
        // y data.
        linChartData.add(list1.get(0));
        yDate.add(list1.get(0));
        chartXsje.setVisibility(View.VISIBLE);

        // A fresh manager replaces the previous one on every redraw, and the dialog handlers later
        // act on this one.
        combineChartManager4_3 = new CombinedChartManager(chartXsje);
        combineChartManager4_3.setType(s);
        combineChartManager4_3.showCombinedChart(DataList, linChartData.get(0), yDate.get(0), colors4.get(0), colors4.get(0), 0.5f);
        // The chosen style is applied after the base chart is built. At most one of these three
        // branches runs.
        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }
        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }
        // Reuses SalesAmountActivity's MyMarkerView and feeds it the same series, colours and
        // legend names as the chart.
        SalesAmountActivity.MyMarkerView myMarkerView4 = new SalesAmountActivity.MyMarkerView(this, linChartData, colors4, strings, "");
        chartXsje.setMarker(myMarkerView4);
    }

    /**
     * Daily mode takes one x label per entry from getName and one value from getDiscount_amount,
     * in list order, so N entries give N points. Float.valueOf throws NumberFormatException on an
     * amount that is not numeric.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> DataList = new ArrayList<>();//x轴集合
        for (int i = 0; i < list.size(); i++) {
            DataList.add(list.get(i).getName());//显示时间
        }
        List<List<Float>> linChartData = new ArrayList<>();
        List<List<Float>> yDate = new ArrayList<>(); //y轴数据集合
        strings.add("优惠价");

        // Daily mode uses colour pie_3_0, while grouped mode uses pie_3_1.
        colors4.add(getResources().getColor(R.color.pie_3_0));

        List<Float> floats = new ArrayList<>();//数据集合
        for (int i = 0; i < list.size(); i++) {
            floats.add(Float.valueOf(list.get(i).getDiscount_amount()));
        }
        linChartData.add(floats);
        yDate.add(floats);

        chartXsje.setVisibility(View.VISIBLE);
        combineChartManager4_3 = new CombinedChartManager(chartXsje);
        combineChartManager4_3.showCombinedChart(DataList, linChartData.get(0), yDate.get(0), colors4.get(0), colors4.get(0), 0.5f);

        if (showType == 0) {
            combineChartManager4_3.showMoreChartOrLine(colors4);
        }
        if (showType == 1) {
            combineChartManager4_3.showMoreLine(colors4);
        }
        if (showType == 2) {
            combineChartManager4_3.showMoreChart(colors4);
        }
        SalesAmountActivity.MyMarkerView myMarkerView4 = new SalesAmountActivity.MyMarkerView(this, linChartData, colors4, strings, "");
        chartXsje.setMarker(myMarkerView4);
        // Unlike refreshData1, this path sets the type after drawing, taking it from the current
        // text of tvSeachDay.
        setDay(tvSeachDay);
    }

    //重新按照类型进行分组集合并返回查询分组后的数据总和
    private List<List<Float>> regroup(String string, ArrayList<SalesAmount> list) {
        // days holds each period's start and end names. For 月 they come from getDayMonth, and for
        // 周 from getDay. refreshData1 passes only these two strings.
        List<ChartUtils.KeyValueForDate> days = null;//每段的开始与结束时间
        if (string.equals("月")) {
            days = new ArrayList<>();
            List<ChartUtils.MonthInfos> month = getDayMonth(list);
            for (int i = 0; i < month.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(month.get(i).getStartTime());
                keyValueForDate.setEndDate(month.get(i).getEndTime());
                days.add(keyValueForDate);
            }
        }
        if (string.equals("周")) {
            //取集合中每周的开始与结束时间
            days = getDay(list);
        }
        // Each period becomes the slice of list from the index of its start name to the index of
        // its end name, inclusive. For example, names d0..d13 with a week d7..d13 give indexes
        // 7..13, which is seven entries. A name missing from list maps to index 0, so a missing
        // end gives an empty slice unless the start is also at 0.
        List<ArrayList<SalesAmount>> dayList = new ArrayList<>();
        //通过获取的时间周期去和数据匹配然后分类出来
        for (int i = 0; i < days.size(); i++) {
            ArrayList<SalesAmount> arrayList = new ArrayList<>();
            int Enddata = getDataIndex(list, days.get(i).getEndDate());//当天数据在数据源中的索引值
            int StartData = getDataIndex(list, days.get(i).getStartDate());
            Log.e("print", Enddata + "regroup: jjjj===>" + StartData);
            for (int j = StartData; j <= Enddata; j++) {
                arrayList.add(list.get(j));
                Log.e("print", "regroup: " + list.get(j).toString());
            }
            dayList.add(arrayList);
        }
        List<List<Float>> FloatList = new ArrayList<>();
        //把dayList每个分组中每一日的优惠金额相加算出该分组的总和返回用于图表
        List<Float> days1 = new ArrayList<>();
        // Sums each slice's discount amounts parsed as floats. For example, "1.5", "2" and "0"
        // total 3.5, and an empty slice totals 0.
        for (int j = 0; j < dayList.size(); j++) {
            float num = 0f;
            for (int k = 0; k < dayList.get(j).size(); k++) {
                num = num + Float.parseFloat(dayList.get(j).get(k).getDiscount_amount());
            }
            days1.add(num);
        }
        // All totals go into a single inner list, so callers read index 0.
        FloatList.add(days1);
        return FloatList;
    }

    //返回数据在源数据中的索引值
    private int getDataIndex(ArrayList<SalesAmount> list, String data) {
        // Linear search by exact string match on getName, where the first match wins. When nothing
        // matches it returns 0, which cannot be told apart from a match at the first entry.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(data)) {
                index = i;
                break;
            }
        }
        return index;
    }

    //判断当前选择的按（天/月/周）并赋值
    private void setDay(TextView tv) {
        // Writes the same label back to tvSeachDay and sets the matching type on the current
        // manager. The manager must be non-null here; refreshData calls this right after creating
        // one.
        if (tv.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (tv.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (tv.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }

    //获取走势图x轴
    private List<String> getX(String s, ArrayList<SalesAmount> list) {
        // Builds one label per period from the same getDay or getDayMonth results that regroup
        // uses. For example, the second week becomes "2周 " followed by both ends, formatted by
        // TimeUtils.getTimeStrDate4 and joined by a dash. Month labels use getMonth() instead of a
        // counter. Any other string returns null.
        if (s.equals("周")) {
            List<ChartUtils.KeyValueForDate> weekList = getDay(list);
            List<String> xList = new ArrayList<>();
            for (int i = 0; i < weekList.size(); i++) {
                xList.add((i + 1) + s + " " + TimeUtils.getTimeStrDate4(weekList.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(weekList.get(i).getEndDate()));
            }
            return xList;
        }
        if (s.equals("月")) {
            List<ChartUtils.MonthInfos> weekList = getDayMonth(list);
            List<String> xList = new ArrayList<>();
            for (int i = 0; i < weekList.size(); i++) {
                xList.add(weekList.get(i).getMonth() + s + " " + TimeUtils.getTimeStrDate4(weekList.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(weekList.get(i).getEndTime()));
            }
            return xList;
        }
        return null;
    }

    //获取每周的起始与结束时间
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> beanList) {
        // The first and last entries' names are taken as the range ends, so beanList must be
        // non-empty. Each String[] from ChartUtils.getType holds the period's start at [0] and its
        // end at [1].
        List<String[]> list = ChartUtils.getType(beanList.get(0).getName(), beanList.get(beanList.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> sizeDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChartUtils.KeyValueForDate sizeData = new ChartUtils.KeyValueForDate();
            sizeData.setStartDate(list.get(i)[0]); //开始时间
            sizeData.setEndDate(list.get(i)[1]); //结束时间
            Log.e("print", "getDay:000 " + list.get(i)[0]);
            Log.e("print", "getDay:111 " + list.get(i)[1]);

            sizeDatas.add(sizeData);
        }
        return sizeDatas;
    }

    //获取每月起始时间
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> beanList) {
        Log.e("print", "getDayMonth: " + beanList.get(0).getName());
        Log.e("print", "getDayMonth:--- " + beanList.get(beanList.size() - 1).getName());
        List<ChartUtils.MonthInfos> list = null;
        // If ChartUtils.getMonths throws, the stack trace is printed and null is returned to the
        // caller.
        try {
            list = ChartUtils.getMonths(beanList.get(0).getName(), beanList.get(beanList.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    //隐藏加载
    @Override
    public void hideLoading() {
        try {
            // Dismisses only a dialog that is showing, and cancels the pending timeout at the same
            // time. The dialog object is kept so showLoading can reuse it, and exceptions are
            // printed rather than rethrown.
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
        // Dismissing here keeps the dialog from outliving the window. The posted timeout runnable
        // is removed as well.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    //显示加载
    @Override
    public void showLoading() {
        try {
            // The dialog and its GIF drawable are built once and then reused until onDestroy
            // clears the field.
            if (loadingDialog == null) {
                //gif加载动画
                GifDrawable gifFromResource1 = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView view = new ImageView(this);
                // A 60dp square image, converted to pixels by AppUtils.dip2px.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                view.setImageDrawable(gifFromResource1);
                loadingDialog.setContentView(view, params);
                // Tapping outside the dialog or pressing Back also closes it, and that path leaves
                // the timeout posted. When the timeout later runs, closeDialog finds the dialog
                // not showing and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // A new timeout replaces any pending one on every call, even when the dialog was
            // already showing.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭加载
    protected void closeDialog() {
        // Same checks as hideLoading. runnableLoading calls this when the 20-second timeout
        // expires.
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
    protected void setScreenBgLight() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views in this activity's
        // content.
        ButterKnife.bind(this);
    }

    @Override
    public void showData(ArrayList<SalesAmount> beanList) {
        // The list is stored even when null or empty, but the chart is redrawn only for a
        // non-empty list. Otherwise the old chart is hidden.
        this.list = beanList;
        if (beanList != null && beanList.size() != 0) {
            // The chart style is read again from tvSeachChart on every load, so showType follows
            // the label that is shown.
            if (tvSeachChart.getText().toString().equals("综合")) {
                showType = 0;
            }
            if (tvSeachChart.getText().toString().equals("线形图")) {
                showType = 1;
            }
            if (tvSeachChart.getText().toString().equals("柱状图")) {
                showType = 2;
            }
            // The grouping label then picks the chart builder through isCheck. The three labels
            // differ, so at most one branch runs.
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
            chartXsje.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_seach_chart, R.id.tv_time1, R.id.tv_time2, R.id.tv_seach, R.id.tv_seach_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seach_chart:
                // Changing the style applies it again to the existing chart, using the colours
                // from the last redraw. It does not regroup or fetch.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, view1 -> dialogSelect.dismiss(),
                        new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String trim) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + trim);
                                if (trim.equals("综合")) {
                                    showType = 0;
                                    tvSeachChart.setText("综合");
                                    // combineChartManager4_3 exists only after a chart has been
                                    // drawn. Choosing a type before any data arrives only records
                                    // the choice.
                                    if (combineChartManager4_3 != null) {
                                        combineChartManager4_3.showMoreChartOrLine(colors4);
                                    }
                                }
                                if (trim.equals("线形图")) {
                                    showType = 1;
                                    tvSeachChart.setText("线形图");
                                    if (combineChartManager4_3 != null) {
                                        combineChartManager4_3.showMoreLine(colors4);
                                    }
                                }
                                if (trim.equals("柱状图")) {
                                    showType = 2;
                                    tvSeachChart.setText("柱状图");
                                    if (combineChartManager4_3 != null) {
                                        combineChartManager4_3.showMoreChart(colors4);
                                    }
                                }
                            }
                        });
                dialogSelect.show();
                break;
            case R.id.tv_time1:
                // The picked time is written into tvTime1, and it takes effect only when tv_seach
                // calls getData.
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_seach:
                // Fetches again with whatever the two date fields show, and the results come back
                // through showData.
                getData();
                break;
            case R.id.tv_seach_day:
                // Changing the grouping regroups the list already loaded without fetching again,
                // so nothing is regrouped until a non-empty list has been loaded.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, view1 -> dialogSelect.dismiss(),
                        new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String trim) {
                                Log.e("print", "OnDialogSelectClickListener:---> " + trim);

                                if (trim.equals("按天")) {
                                    tvSeachDay.setText("按天");
                                    if (combineChartManager4_3 != null) {
                                        combineChartManager4_3.setType("天");
                                    }
                                    if (list != null && !list.isEmpty()) {
                                        isCheck("按天");
                                    }
                                }
                                if (trim.equals("按月")) {
                                    tvSeachDay.setText("按月");
                                    if (combineChartManager4_3 != null) {
                                        combineChartManager4_3.setType("月");
                                    }
                                    if (list != null && !list.isEmpty()) {
                                        isCheck("按月");
                                    }
                                }
                                // In this branch the chart is rebuilt before setType, so the type
                                // lands on the new manager, which refreshData1 has already set to
                                // 周.
                                if (trim.equals("按周")) {
                                    tvSeachDay.setText("按周");
                                    if (list != null && !list.isEmpty()) {
                                        isCheck("按周");
                                    }
                                    if (combineChartManager4_3 != null) {
                                        combineChartManager4_3.setType("周");
                                    }
                                }
                            }
                        });
                dialogSelect.show();
                break;
        }
    }

    //获取数据
    private void getData() {
        // The field texts are passed unchanged, in whatever format TimeUtils wrote into them.
        String start = tvTime1.getText().toString();//开始时间
        String end = tvTime2.getText().toString(); //结束时间
        mPresenter.getData(start, end);
    }
}
