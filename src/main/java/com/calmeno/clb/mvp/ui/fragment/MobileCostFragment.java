/*
 * Shows three price series from SalesAmount records on one line chart, either one point per record
 * or grouped into "周" or "月" periods, chosen by a radio group. initData builds a
 * PerCustomerTransactionPresenter by hand and asks it for today's range. The presenter answers
 * through showData, which stores the list and, based on the checked button, renders with
 * refreshData or with refreshData1 (which uses regroup). Each render rebuilds the passengers list,
 * which the marker view reads by point index to fill its tooltip. showLoading, hideLoading and
 * closeDialog share one lazily built dialog and a 20-second timeout Runnable.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileCostComponent;
import com.calmeno.clb.di.module.MobileCostModule;
import com.calmeno.clb.mvp.contract.MobileCostContract;
import com.calmeno.clb.mvp.model.entity.MobilePassenger;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.presenter.MobileCostPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.PerCustomerTransactionModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PerCustomerTransactionPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.LineChartUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the view for two contracts: the injected MobileCostPresenter, and a
 * PerCustomerTransactionPresenter built in setupActivityComponent, which is the one getTimeData
 * asks for data.
 */
public class MobileCostFragment extends BaseFragment<MobileCostPresenter> implements MobileCostContract.View, PerCustomerTransactionContract.View {

    /**
     * Only one of the three granularity buttons can be checked within rdGroup; showData and
     * MyMarkerViews.refreshContent read isChecked directly instead of the group's checked id.
     */
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * fragment; it only carries the loading timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20000 ms delay, so the spinner still closes if hideLoading is
     * never called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    Unbinder unbinder;
    List<String> strings;
    /**
     * Latest non-empty response from showData; the render paths treat the first and last names as
     * the bounds of the date range, so the records are expected in date order.
     */
    ArrayList<SalesAmount> list;
    List<Integer> colors;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Dialog loadingDialog;
    /**
     * Current query range, kept so that pull-to-refresh and a change of granularity can query the
     * same range again.
     */
    private String time1;
    private String time2;

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public static MobileCostFragment newInstance() {
        MobileCostFragment fragment = new MobileCostFragment();
        return fragment;
    }

    /**
     * MobileCostModule receives this fragment as its view, and inject fills the base class's
     * presenter field.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileCostComponent
                .builder()
                .appComponent(appComponent)
                .mobileCostModule(new MobileCostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_cost, container, false);
    }

    /**
     * One entry per x-axis point, in chart order; it is replaced on every render, and each new
     * marker view gets the list that is current at that moment.
     */
    ArrayList<MobilePassenger> passengers;
    PerCustomerTransactionPresenter perCustomerPresenter;

    /**
     * Builds the presenter from the application component's repository manager, error handler,
     * image loader and app manager. It must run before getTimeData, which otherwise skips the
     * request without any error.
     */
    private void setupActivityComponent() {
        perCustomerPresenter = new PerCustomerTransactionPresenter(new PerCustomerTransactionModel(
                BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson()
                , BaseApplication.GetAppContext()), this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Stores the range before the request, so a later refresh repeats it. If the presenter is not
     * built yet, only the range is stored.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        if (perCustomerPresenter != null)
            perCustomerPresenter.getData(time1, time2);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the presenter first, so the getTimeData call below actually sends a request.
        setupActivityComponent();
        // Both ends are today's date, so the first query covers a single day.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);
        // Only onRefresh does anything. finishRefresh(500) closes the header after 500 ms whether
        // or not the new data has arrived.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight)  {
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }
        });
        // A change of granularity sends a new request instead of regrouping the cached list; the
        // answer is then rendered under the newly checked button.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            showLoading();
            getTimeData(time1, time2);
        });
    }

    /**
     * Cancels the pending timeout only when it actually dismisses a showing dialog, and swallows
     * exceptions from dismissing.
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

    /**
     * Dismisses a dialog that is still showing, then drops it so that a later showLoading builds a
     * new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Builds the dialog once: a 60 dp square ImageView holding the loading GIF, cancelable by back
     * press or by a touch outside. Every call posts another 20000 ms timeout, including calls made
     * while the dialog is already showing.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Close the loading dialog automatically after 20 seconds
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading; it is the target of the timeout Runnable.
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
    public void setData(Object data) {
    }

    /**
     * Only rejects a null message; nothing is shown to the user.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * A null or empty list leaves the previous chart untouched; with no button checked nothing is
     * drawn.
     */
    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
        if (list != null && list.size() != 0) {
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
     * Maps a button label to a render: "按周" groups by "周", "按月" groups by "月", "按天" draws one
     * point per record. Any other label draws nothing.
     */
    private void isCheck(String type) {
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
     * getX must run before the copy loop because it fills passengers with names and dates. The
     * loop then writes the regrouped values by index, relying on getX and regroup deriving their
     * periods from the same ChartUtils call on the same list ends.
     */
    private void refreshData1(String laType) {
        passengers = new ArrayList<>();
        List<List<Float>> regroup = regroup(laType, list);
        Log.e("print", "refreshData1: " + regroup.size());
        List<String> strings = getX(laType, list);
        LineChartUtils lu = new LineChartUtils(lineChart);
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < passengers.size(); i++) {
            // Index 0 holds the averages, 1 the maxima and 2 the minima, the order regroup returns
            // them in; each value is stored as its string, so 12.5f becomes "12.5".
            passengers.get(i).setKedanjia(regroup.get(0).get(i) + "");
            passengers.get(i).setZuigao(regroup.get(1).get(i) + "");
            passengers.get(i).setZuidi(regroup.get(2).get(i) + "");
        }
        dataSets.add(lu.setChartData(getContext(), strings, regroup.get(0), "客单价", R.color.pie_3_0));
        dataSets.add(lu.setChartData(getContext(), strings, regroup.get(1), "最高价", R.color.pie_3_1));
        dataSets.add(lu.setChartData(getContext(), strings, regroup.get(2), "最低价", R.color.pie_3_2));
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        // A new marker is made on every render so it holds this render's passengers list.
        MyMarkerViews mv1 = new MyMarkerViews(getContext(), R.layout.custom_marker_client_view1, passengers);
        mv1.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv1);
    }



    /**
     * For "周" the labels are "1周", "2周" and so on, with passenger names "第1周"; for "月" the label
     * and the name are the month value followed by "月". Start and end are formatted with
     * TimeUtils.getTimeStrDate4. Any other type returns null and adds no passengers.
     */
    private List<String> getX(String laType, ArrayList<SalesAmount> list) {
        if (laType.equals("周")) {
            List<ChartUtils.KeyValueForDate> day = getDay(list);
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < day.size(); i++) {
                strings.add(i + 1 + laType);
                MobilePassenger passenger = new MobilePassenger();
                passenger.setName("第" + (i + 1) + laType);
                passenger.setStart(TimeUtils.getTimeStrDate4(day.get(i).getStartDate()));
                passenger.setEnd(TimeUtils.getTimeStrDate4(day.get(i).getEndDate()));
                passengers.add(passenger);
            }
            return strings;
        } else if (laType.equals("月")) {
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < dayMonth.size(); i++) {
                strings.add(dayMonth.get(i).getMonth() + laType);
                MobilePassenger passenger = new MobilePassenger();
                passenger.setName(dayMonth.get(i).getMonth() + laType);
                passenger.setStart(TimeUtils.getTimeStrDate4(dayMonth.get(i).getStartTime()));
                passenger.setEnd(TimeUtils.getTimeStrDate4(dayMonth.get(i).getEndTime()));
                passengers.add(passenger);
            }
            return strings;
        }
        return null;
    }

    /**
     * Passes the first and last record names to ChartUtils.getType; element 0 of each returned
     * array becomes the start date and element 1 the end date. It needs a non-empty list, which
     * showData ensures.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        List<String[]> type = ChartUtils.getType(list.get(0).getName(), list.get(list.size() - 1).getName());
        List<ChartUtils.KeyValueForDate> keyValueForDates = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(type.get(i)[0]);
            keyValueForDate.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);
            keyValueForDates.add(keyValueForDate);
        }
        return keyValueForDates;
    }

    /**
     * Uses the same list ends as getDay, and returns null when ChartUtils.getMonths throws.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        try {
            List<ChartUtils.MonthInfos> months = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
            return months;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One point per record, with the record name as the x label. Each series parses its field with
     * Float.valueOf, so a non-numeric string throws NumberFormatException.
     */
    private void refreshData() {
        LineChartUtils lu = new LineChartUtils(lineChart);
        List<ILineDataSet> dataSets = new ArrayList<>();
        passengers = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getName());
            MobilePassenger passenger = new MobilePassenger();
            passenger.setName(list.get(i).getName());
            passengers.add(passenger);
        }
        List<Float> floats1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            floats1.add(Float.valueOf(list.get(i).getPassenger_volume()));
        }
        dataSets.add(lu.setChartData(getContext(), strings, floats1, "客单价", R.color.pie_3_0));
        for (int i = 0; i < passengers.size(); i++) {
            passengers.get(i).setKedanjia(floats1.get(i) + "");
        }

        List<Float> floats2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            floats2.add(Float.valueOf(list.get(i).getMax_amount()));
        }
        dataSets.add(lu.setChartData(getContext(), strings, floats2, "最高价", R.color.pie_3_1));
        for (int i = 0; i < passengers.size(); i++) {
            passengers.get(i).setZuigao(floats2.get(i) + "");
        }
        List<Float> floats3 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            floats3.add(Float.valueOf(list.get(i).getMin_amount()));
        }
        for (int i = 0; i < passengers.size(); i++) {
            passengers.get(i).setZuidi(floats3.get(i) + "");
        }
        // The data sets are added in the order passenger volume, max, min, matching refreshData1,
        // so colours and labels line up in both modes.
        dataSets.add(lu.setChartData(getContext(), strings, floats3, "最低价", R.color.pie_3_2));
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        MyMarkerViews mv1 = new MyMarkerViews(getContext(), R.layout.custom_marker_client_view1, passengers);
        mv1.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv1);
    }

    // Averages the daily per-order price and takes the highest and lowest price within each week or month period
    private List<List<Float>> regroup(String laType, ArrayList<SalesAmount> list) {
        // Month ranges are converted to KeyValueForDate so both period types share the slicing
        // loop below.
        List<ChartUtils.KeyValueForDate> keyValueForDates = null;
        if (laType.equals("月")) {
            keyValueForDates = new ArrayList<>();
            List<ChartUtils.MonthInfos> months = getDayMonth(list);
            for (int i = 0; i < months.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(months.get(i).getStartTime());
                keyValueForDate.setEndDate(months.get(i).getEndTime());
                keyValueForDates.add(keyValueForDate);
            }
        }
        if (laType.equals("周")) {
            keyValueForDates = getDay(list);
        }
        // Each bucket is the inclusive slice of list from the index of the start name to the index
        // of the end name. getDataIndex returns 0 for a missing name, so a missing start gives a
        // slice that begins at 0, and a missing end with the start found at 5 runs j from 5 to 0,
        // which leaves the bucket empty.
        List<ArrayList<SalesAmount>> salesAmounts = new ArrayList<>();
        for (int i = 0; i < keyValueForDates.size(); i++) {
            ArrayList<SalesAmount> arrayList = new ArrayList<>();
            int dataIndex = getDataIndex(list, keyValueForDates.get(i).getEndDate());
            int dataIndex1 = getDataIndex(list, keyValueForDates.get(i).getStartDate());
            Log.e("print", dataIndex + "regroup: jjjj===>" + dataIndex1);
            for (int j = dataIndex1; j <= dataIndex; j++) {
                arrayList.add(list.get(j));
                Log.e("print", "regroup: " + list.get(j).toString());

            }
            salesAmounts.add(arrayList);
        }

        List<List<Float>> listLists = new ArrayList<>();
        List<Float> class11 = new ArrayList<>();
        List<Float> class3 = new ArrayList<>();
        List<Float> class4 = new ArrayList<>();

        // Example: a bucket with volumes 10, 20, 30, maxima 50, 80, 60 and minima 5, 3, 9 gives an
        // average of 20, a max of 80 and a min of 3. An empty bucket yields 0, 0, 0 because the
        // division is skipped.
        for (int i = 0; i < salesAmounts.size(); i++) {
            float pv = 0F;
            float max_amount = 0F;
            float min_amount = 0F;
            for (int j = 0; j < salesAmounts.get(i).size(); j++) {
                SalesAmount salesAmount = salesAmounts.get(i).get(j);
                pv = pv + Float.parseFloat(salesAmount.getPassenger_volume());
                float dayMax = Float.parseFloat(salesAmount.getMax_amount());
                float dayMin = Float.parseFloat(salesAmount.getMin_amount());
                // The first record seeds both extremes, so the minimum is not held at the initial
                // 0.
                max_amount = j == 0 ? dayMax : Math.max(max_amount, dayMax);
                min_amount = j == 0 ? dayMin : Math.min(min_amount, dayMin);
            }
            if (salesAmounts.get(i).size() > 0) {
                pv = pv / salesAmounts.get(i).size();
            }
            class4.add(min_amount);
            class11.add(pv);
            class3.add(max_amount);
        }
        // The order (average, max, min) is the one refreshData1 indexes by 0, 1 and 2.
        listLists.add(class11);
        listLists.add(class3);
        listLists.add(class4);
        return listLists;

    }

    /**
     * Returns the first record whose name equals the given string exactly. A miss returns 0, which
     * cannot be told apart from a match at index 0.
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
     * An inner class so it can read rdGroup1. Its field initializers run after the MarkerView
     * constructor has inflated the layout, so findViewById can find the six text views.
     */
    class MyMarkerViews extends MarkerView {
        TextView tvName1 = findViewById(R.id.tv_name1);
        TextView tvName2 = findViewById(R.id.tv_name2);
        TextView tvName3 = findViewById(R.id.tv_name3);
        TextView tvName4 = findViewById(R.id.tv_name4);
        TextView tvName5 = findViewById(R.id.tv_name5);
        TextView tvName6 = findViewById(R.id.tv_name6);
        private ArrayList<MobilePassenger> mXList;

        /**
         * Constructor. Sets up the MarkerView with a custom layout resource.
         *
         * @param context
         * @param layoutResource the layout resource to use for the MarkerView
         */
        public MyMarkerViews(Context context, int layoutResource, ArrayList<MobilePassenger> mXList) {
            super(context, layoutResource);
            this.mXList = mXList;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The entry's x is used as a list index, which relies on each point's x being its
            // position and on passengers being in the same order as the points.
            MobilePassenger mobilePassenger = mXList.get((int) e.getX());
            tvName1.setText("时间:");
            // In per-record mode, the start and end rows are hidden and only the name is shown;
            // the end text is still set below in both modes.
            if (rdGroup1.isChecked()) {
                tvName3.setVisibility(View.GONE);
                tvName2.setVisibility(View.GONE);
                tvName1.setText("时间:" + mobilePassenger.getName());
            } else {
                Log.e("print", "refreshContent: ---666---");
                tvName1.setText("时间:" + mobilePassenger.getName());
                tvName2.setText("开始时间：" + mobilePassenger.getStart());
            }
            tvName3.setText("结束时间：" + mobilePassenger.getEnd());
            tvName4.setText("客单价：" + mobilePassenger.getKedanjia());
            tvName5.setText("最高价：" + mobilePassenger.getZuigao());
            tvName6.setText("最低价：" + mobilePassenger.getZuidi());
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Centres the marker horizontally above the point; a 200 by 100 view gets the offset
            // (-100, -100).
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the base class's inflated view; initData uses
        // refreshLayout and rdGroup, so it relies on this binding having run first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }
}
