/*
 * Shows order and refund counts as a bar chart for a date range, grouped by day, week or month
 * depending on which radio button is checked. initData builds a second presenter by hand and
 * requests today's data. Results come back through showData, which picks a scope and hands the
 * stored list to refreshData for days or to refreshData1 for weeks and months. Both build bar
 * series plus a matching list of MobilePassenger beans that the inner marker view reads by bar
 * index when a bar is highlighted. A GIF loading dialog is shown before each request and is closed
 * by hideLoading or by a 20-second timeout posted to mHandler.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileOrderCountComponent;
import com.calmeno.clb.di.module.MobileOrderCountModule;
import com.calmeno.clb.mvp.contract.MobileOrderCountContract;
import com.calmeno.clb.mvp.model.entity.MobilePassenger;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.presenter.MobileOrderCountPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.OrderSizeModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.OrderSizePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BarChartManager;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class MobileOrderCountFragment extends BaseFragment<MobileOrderCountPresenter> implements MobileOrderCountContract.View, OrderSizeContract.View  {
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.chart_xsssl)
    BarChart chartXsssl;

    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


/**
 * Marker beans rebuilt on every redraw, one per bar and in bar order, so index i describes bar i.
 */
ArrayList<MobilePassenger> arrayList11;
    /**
     * Last list delivered to showData; the chart builders read this field rather than taking the
     * list as a parameter.
     */
    ArrayList<SalesAmount> list;
    List<String> strings;
    List<Integer> colors4;
    /**
     * Current query range; pull-to-refresh and radio changes reuse it, and getTimeData overwrites
     * it.
     */
    private String time1;
    private String time2;
    /**
     * Created lazily by the first showLoading and reused until onDestroy nulls it.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20-second delay, so the dialog closes even if hideLoading is
     * never called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Built by hand in setupActivityComponent rather than injected; it performs the actual data
     * request.
     */
    OrderSizePresenter mPresenter2;
    Unbinder unbinder;
    /**
     * Assembles OrderSizePresenter from the application's AppComponent pieces, with this fragment
     * as its view, so the results arrive through showData.
     */
    private void setupActivityComponent() {
        mPresenter2 = new OrderSizePresenter(new OrderSizeModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }


    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public static MobileOrderCountFragment newInstance() {
        MobileOrderCountFragment fragment = new MobileOrderCountFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileOrderCountComponent.builder()
                .appComponent(appComponent)
                .mobileOrderCountModule(new MobileOrderCountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_order_count, container, false);
    }

    /**
     * Stores the range before requesting it, so later refreshes reuse it; while mPresenter2 is
     * still null the call only stores the range.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        if (mPresenter2 != null) {
            mPresenter2.getData(time1, time2);
        }


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before getTimeData, which skips the request while mPresenter2 is null.
        setupActivityComponent();

        // The initial range is a single day, today to today.
        time1 =TimeUtils.getCurrentDate();
        time2 =TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1,time2);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the pull-to-refresh animation after 500 ms, whenever the reload actually
                // finishes.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Changing scope re-requests the same range; showData then reads which button is checked
        // to pick the grouping.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            MobileOrderCountFragment.this.showLoading();
            getTimeData(time1,time2);
        });
    }


    /**
     * Also removes any pending timeout, so an old callback cannot close a later dialog early.
     */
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
        super.onDestroy();
        // Cancels the timeout so closeDialog cannot run after destruction; nulling the dialog
        // makes the next showLoading build a fresh one.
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
            // The dialog and its GIF are built once; later calls only show it again.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                // Sizes the GIF view to 60 dp square, converted to pixels for this screen.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another timeout; removeCallbacks in hideLoading or closeDialog drops
            // every pending post of this runnable.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as hideLoading; this is the path the timeout runnable takes.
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
        // Only rejects a null message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only rejects a null intent; no activity is started.
        Preconditions.checkNotNull(intent);
    }


    @Override
    public void showData(ArrayList<SalesAmount> list) {

        this.list = list;

        // A null or empty list leaves the chart unchanged, although the field has already been
        // overwritten.
        if (list == null || list.size() == 0) {
        } else {
            // The scope comes from the checked button; if none is checked, nothing is drawn.
            if (rdGroup1.isChecked()) {
                isCheck("按天");
            }
            if (rdGroup2.isChecked()) {
                isCheck("按周");
            }
            if (rdGroup3.isChecked()) {
                isCheck("按月");
            }
        }
    }

    /**
     * Maps a scope label to a builder: the week and month labels go to refreshData1 with a
     * one-character unit, the day label goes to refreshData, and any other label does nothing.
     */
    private void isCheck(String scope) {
        if (scope.equals("按周")) {
            refreshData1("周");
        }
        if (scope.equals("按月")) {
            refreshData1("月");
        }
        if (scope.equals("按天")) {
            refreshData();
        }
    }
    private void refreshData1(String chargeMoth) {
        // Reset before getX, which appends one bean per week or month; the loop below then fills
        // each bean's counts by index.
        arrayList11=new ArrayList<>();
        // Index 0 holds the order sums and index 1 the refund sums, one per group, in the same
        // order getX uses, since both take their buckets from getDay or getDayMonth.
        List<List<Float>> regroup = regroup(chargeMoth, list);
        Log.e("print", "refreshData1: "+regroup.size() );
        List<String> x = getX(chargeMoth, list);
        for (int i = 0; i < arrayList11.size(); i++) {
            // Counts are stored as strings such as 12.0; the marker rounds them for display.
            arrayList11.get(i).setKedanjia(""  + regroup.get(0).get(i));
            arrayList11.get(i).setZuigao("" + regroup.get(1).get(i));
        }
        BarChartManager barChartManager1 = new BarChartManager(chartXsssl);
        ArrayList<String> titles = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.pie_1);
        colors.add(R.color.pie_2);
        List<List<Float>> yValues = new ArrayList<>();
        yValues.add(regroup.get(0));
        yValues.add(regroup.get(1));
        Log.e("print", "refreshData: " + yValues.size());
        titles.add("订单");
        titles.add("退单");
        // Both series share the x labels: orders use the first color and refunds the second.
        barChartManager1.showBarChart(getContext(), x, yValues, titles, colors);
        // The marker receives the bean list just filled, so its indexes line up with the bars.
        MyMarkerViews mv2 = new MobileOrderCountFragment.MyMarkerViews(getContext(), R.layout.custom_marker_client_view1, arrayList11);
        mv2.setChartView(chartXsssl); // For bounds control
        chartXsssl.setMarker(mv2); // Set the marker to the chart

    }

    //获取x轴坐标时间
    private List<String> getX(String chargeMoth, ArrayList<SalesAmount> list) {
        // Builds the axis labels and, as a side effect, appends one marker bean per bucket to
        // arrayList11. Week labels are ordinal: the third week is 3周 on the axis and 第3周 in the
        // marker. Month labels come from getMonth. Any other unit returns null and adds nothing.
        if (chargeMoth.equals("周")) {
            List<ChartUtils.KeyValueForDate> day = getDay(list);
            List<String> x = new ArrayList<>();
            for (int i = 0; i < day.size(); i++) {
                x.add(i + 1 + chargeMoth);

                MobilePassenger bean1 = new MobilePassenger();
                String str = "第" + (i + 1) + chargeMoth;
                bean1.setName(str);
                // Bucket bounds are formatted with TimeUtils.getTimeStrDate4 for the marker's
                // start and end lines.
                String str2 = TimeUtils.getTimeStrDate4(day.get(i).getStartDate());
                bean1.setStart(str2);
                String str3 = TimeUtils.getTimeStrDate4(day.get(i).getEndDate());
                bean1.setEnd(str3);
                arrayList11.add(bean1);
            }
            return x;
        } else if (chargeMoth.equals("月")) {
            List<ChartUtils.MonthInfos> month = getDayMonth(list);
            List<String> x = new ArrayList<>();
            for (int i = 0; i < month.size(); i++) {
                x.add(month.get(i).getMonth() + chargeMoth);
                MobilePassenger bean1 = new MobilePassenger();
                String str = month.get(i).getMonth() + chargeMoth;
                bean1.setName(str);
                String str2 = TimeUtils.getTimeStrDate4(month.get(i).getStartTime());
                bean1.setStart(str2);
                String str3 = TimeUtils.getTimeStrDate4(month.get(i).getEndTime());
                bean1.setEnd(str3);
                arrayList11.add(bean1);
            }
            return x;
        }
        return null;
    }

    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        // The first and last entry names become the range bounds, so the buckets cover the whole
        // list only when it is in date order.
        String time1 = list.get(0).getName();
        String time2 = list.get(list.size() - 1).getName();
        // Each array from ChartUtils.getType is read as a start at index 0 and an end at index 1.
        List<String[]> type = ChartUtils.getType(time1, time2);
        List<ChartUtils.KeyValueForDate> byTime = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(type.get(i)[0]);
            keyValueForDate.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);
            byTime.add(keyValueForDate);
        }
        return byTime;
    }

    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        List<ChartUtils.MonthInfos> byMonth = null;
        // Any exception from ChartUtils.getMonths is printed, and null is returned instead.
        try {
            byMonth = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byMonth;
    }
    private void refreshData() {
        // Day scope gives one bar and one bean per list entry, labelled with the entry's name; no
        // start or end is set.
        arrayList11=new ArrayList<>();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getName());
            MobilePassenger bean1 = new MobilePassenger();
            bean1.setName(list.get(i).getName());
            arrayList11.add(bean1);

        }
        List<List<Float>> yValues = new ArrayList<>();
        List<Float> f = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Float.valueOf throws NumberFormatException if a count string is not numeric.
            f.add(Float.valueOf(list.get(i).getOrder_numbers()));
        }
        Log.e("print", "ref 按---天reshData: " + f.size());
        yValues.add(f);
        for (int i = 0; i < arrayList11.size(); i++) {
            // Each bean carries its order count in kedanjia and its refund count in zuigao, which
            // is where the marker reads them.
            arrayList11.get(i).setKedanjia(f.get(i) + "");
        }
        List<Float> f2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            f2.add(Float.valueOf(list.get(i).getRefund_order_numbers()));
        }
        Log.e("print", "refre 按天shData: " + f2.size());
        yValues.add(f2);
        Log.e("print", "refreshData: " + yValues.size());
        for (int i = 0; i < arrayList11.size(); i++) {
            arrayList11.get(i).setZuigao(f2.get(i) + "");
        }
        BarChartManager barChartManager1 = new BarChartManager(chartXsssl);
        ArrayList<String> titles = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.pie_1);
        colors.add(R.color.pie_2);
        titles.add("订单");
        titles.add("退单");
        // The x labels here are the raw entry names.
        barChartManager1.showBarChart(getContext(), strings, yValues, titles, colors);
        MyMarkerViews mv2 = new MobileOrderCountFragment.MyMarkerViews(getContext(), R.layout.custom_marker_client_view1, arrayList11);
        mv2.setChartView(chartXsssl); // For bounds control
        chartXsssl.setMarker(mv2); // Set the marker to the chart
    }
    //分组--周/月
    private List<List<Float>> regroup(String year, ArrayList<SalesAmount> list) {
        // Month bounds are copied into KeyValueForDate objects, so both scopes share the same
        // slicing loop below.
        List<ChartUtils.KeyValueForDate> newData = null;
        if (year.equals("月")) {
             newData = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            for (int i = 0; i < dayMonth.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(dayMonth.get(i).getStartTime());
                keyValueForDate.setEndDate(dayMonth.get(i).getEndTime());
                newData.add(keyValueForDate);
            }
        }
        if (year.equals("周")) {
            newData = getDay(list);
        }
        //第一步,分组,year:需要分的组的依据,list:全部数据
        List<ArrayList<SalesAmount>> lists = new ArrayList<>();
        for (int j = 0; j < newData.size(); j++) {
            ArrayList<SalesAmount> singleGroup = new ArrayList<>();
            // Bounds are matched to entries by exact name; an unmatched bound maps to index 0, so
            // an unmatched start makes the slice begin at the first entry.
            int indexOne = getDataIndex(list, newData.get(j).getEndDate());
            int indexTwo = getDataIndex(list, newData.get(j).getStartDate());
            Log.e("print", indexOne + "regroup: jjjj===>" + indexTwo);
            // The slice is inclusive: with the start at index 2 and the end at index 8, entries 2
            // through 8 form the group; an end index below the start gives an empty group.
            for (int k = indexTwo; k <= indexOne; k++) {
                singleGroup.add(list.get(k));
                Log.e("print", "regroup: " + list.get(k).toString());
            }
            lists.add(singleGroup);
        }
        //第二步,每一组求和,订单数和退单数分别放入集合
        List<List<Float>> yValues = new ArrayList<>();
        List<Float> finalOutputList = new ArrayList<>();
        List<Float> finalOutputList2 = new ArrayList<>();
        // Example: a group whose order counts are 3 and 5 and whose refund counts are 1 and 0
        // yields 8.0 in the first list and 1.0 in the second.
        for (int i = 0; i < lists.size(); i++) {
            float sum = 0.0f;
            float sum1 = 0.0f;
            for (int j = 0; j < lists.get(i).size(); j++) {
                SalesAmount item = lists.get(i).get(j);
                // Float.parseFloat throws on a non-numeric string, which ends the whole regroup.
                float price = Float.parseFloat(item.getOrder_numbers());
                sum1 = sum1 + price;
                float order_numbers1 = Float.parseFloat(item.getRefund_order_numbers());
                sum = sum + order_numbers1;

            }
            finalOutputList.add(sum1);
            finalOutputList2.add(sum);
        }
        yValues.add(finalOutputList);
        yValues.add(finalOutputList2);
        return yValues;
    }

    /**
     * Linear search for the first entry whose name equals time; returns 0 when none matches.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String time) {
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getName().equals(time)) {
                return j;
            }
        }
        return 0;
    }
    /**
     * Popup for a highlighted bar; it reads the bean at the bar's x index from the list passed in.
     */
    class MyMarkerViews extends MarkerView {
        /**
         * Field initializers run after the MarkerView constructor has inflated the layout, so
         * these lookups find that layout's views.
         */
        TextView tvName1 = (TextView)findViewById(R.id.tv_name1);
        TextView tvName2 = (TextView)findViewById(R.id.tv_name2);
        TextView tvName3 = (TextView)findViewById(R.id.tv_name3);
        TextView tvName4 = (TextView)findViewById(R.id.tv_name4);
        TextView tvName5 = (TextView)findViewById(R.id.tv_name5);
        TextView tvName6 = (TextView)findViewById(R.id.tv_name6);
        private ArrayList<MobilePassenger> mXList;
        public MyMarkerViews(Context context, int layoutResource, ArrayList<MobilePassenger> x) {
            super(context, layoutResource);
            mXList = x;
        }
        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // The entry's x value is the bar index, so x 2.0 reads the third bean.
            MobilePassenger student = mXList.get((int) e.getX());
            tvName1.setText("时间:");
            // Day beans have no start or end, so the day scope hides those two lines; the week and
            // month scopes show the start time.
            if (rdGroup1.isChecked()) {
                tvName3.setVisibility(View.GONE);
                tvName2.setVisibility(View.GONE);
                tvName1.setText("时间:" + student.getName());
            } else {
                Log.e("print", "refreshContent: ---666---");
                tvName1.setText("时间:" + student.getName());
                tvName2.setText("开始时间：" + student.getStart());
            }
            tvName3.setText("结束时间：" + student.getEnd());
            // A stored count such as 12.0 is rounded and shown as 12.
            String ke = Math.round(Float.parseFloat(student.getKedanjia())) + "";
            String zuigao = Math.round(Float.parseFloat(student.getZuigao())) + "";
            tvName4.setText("订单：" + ke);
            tvName5.setText("退单：" + zuigao);
            tvName6.setVisibility(View.GONE);


            // this will perform necessary layouting
            super.refreshContent(e, highlight);
        }
        @Override
        public MPPointF getOffset() {
            // Shifts the popup left by half its width and up by its full height, so a 200 by 100
            // px marker sits centered above the point at offset (-100, -100).
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view returned by the base class and keeps the Unbinder
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {

    }
}
