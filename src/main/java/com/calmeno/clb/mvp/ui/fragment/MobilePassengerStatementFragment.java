/*
 * Shows passenger counts as a line chart for a stored date range, grouped by day, week or month,
 * inside the phone sales statistics screen. initData builds a second presenter by hand, sets the
 * range to the current week and sends the first request. Pull-to-refresh and the radio group
 * repeat that request with the stored range and the current grouping. The JSON reply arrives in
 * showMobileSalesStatement, which draws three series and attaches a marker that looks records up
 * by x position. A GIF loading dialog covers requests and closes through hideLoading or a
 * 20-second timer.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobilePassengerStatementComponent;
import com.calmeno.clb.di.module.MobilePassengerStatementModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobilePassengerStatementContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.MobilePassenger;
import com.calmeno.clb.mvp.presenter.MobilePassengerStatementPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneSalesStatisticsActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LineChartUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MobilePassengerStatementFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MobilePassengerStatementFragment extends BaseFragment<MobilePassengerStatementPresenter> implements MobilePassengerStatementContract.View, MobileSalesStatementContract.View {

    /**
     * Set by ButterKnife in onCreateView and nulled again in onDestroyView, like the other bound
     * fields.
     */
    @BindView(R.id.lineChart)
    LineChart lineChart;
    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * The id comes from the com.calmeno.tatavet R class, matching the binding class.
     */
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    /**
     * time1 and time2 hold the current range start and end as yyyy-MM-dd strings, which refresh
     * and grouping changes reuse.
     */
    private String time1 = "";
    private String time2 = "";
    /**
     * Created lazily by showLoading, reused by later calls, and released in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * The grouping, one of "day", "week" or "month", is sent as the request's flag and decides the
     * chart labels and the marker text.
     */
    private String type = "day";
    private Handler mHandler = new Handler();

    /**
     * Timeout for the loading dialog: it closes the dialog if no reply has hidden it within the
     * 20000 ms that showLoading waits.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();

        }
    };
    /**
     * Color resources for the member, visitor and total series, in that order.
     */
    private int[] colorArray = {R.color.line_1, R.color.line_2, R.color.line_3};

    /**
     * Takes no arguments, so all state comes from initData.
     */
    public static MobilePassengerStatementFragment newInstance() {
        MobilePassengerStatementFragment fragment = new MobilePassengerStatementFragment();
        return fragment;
    }

    /**
     * Dagger builds the component with a module wrapping this view and injects the fragment, which
     * sets the base class's presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobilePassengerStatementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobilePassengerStatementModule(new MobilePassengerStatementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_passenger_statement, container, false);
    }

    /**
     * Every data request in this fragment goes through this hand-built presenter. It stays null
     * until initData runs.
     */
    private MobileSalesStatementPresenter mPresenter2;
    /**
     * Builds the model from the app's repository manager with a new Gson, then builds the
     * presenter with this fragment as its view, so replies reach showMobileSalesStatement. It must
     * run before getTimeData, or requests are skipped.
     */
    private void setupActivityComponent() {
        AppComponent appComponent = BaseApplication.GetAppContext().getAppComponent();
        MobileSalesStatementModel iLogin = new MobileSalesStatementModel(appComponent.repositoryManager(), new Gson(), BaseApplication.GetAppContext());
        mPresenter2 = new MobileSalesStatementPresenter(iLogin, this, appComponent.rxErrorHandler(), BaseApplication.GetAppContext(), appComponent.imageLoader(), appComponent.appManager());
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Stores the range, copies it into the host activity's date labels and sends the request
     * without showing the dialog. The cast requires the host to be PhoneSalesStatisticsActivity.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTi---meData: " + time2);
        if (mPresenter2 != null) {
            PhoneSalesStatisticsActivity activity = (PhoneSalesStatisticsActivity) getActivity();
            activity.setTvSelectDate(time1);
            activity.setTvSelectDate2(time2);
            // Request fields are act, the current user's token, start, end and flag, with flag
            // taken from type at the time of the call.
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "passengerReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            map.put("flag", type);
            mPresenter2.MobileSalesStatement(map);
        }

    }

    /**
     * Works like getTimeData but shows the loading dialog before sending.
     */
    public void getTimeData1(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTimeData1---meData: " + time2);
        if (mPresenter2 != null) {
            showLoading();
            PhoneSalesStatisticsActivity activity = (PhoneSalesStatisticsActivity) getActivity();
            activity.setTvSelectDate(time1);
            activity.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "passengerReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            map.put("flag", type);
            mPresenter2.MobileSalesStatement(map);
        }

    }

    /**
     * The order matters: the presenter must exist before the first getTimeData call, and the
     * listeners are attached after that call.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String s = format.format(date); //当前日期

        String s1 = format.format(TimeUtils.getFirstDayOfWeek(date).getTime());
        String s2 = format.format(TimeUtils.getLastDayOfWeek(date).getTime());
        // The range is the first and last day of the week containing today, as TimeUtils computes
        // them.
        time1 = format.format(TimeUtils.getFirstDayOfWeek(date).getTime());
        time2 = format.format(TimeUtils.getLastDayOfWeek(date).getTime());
        getTimeData(time1, time2);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation ends after 500 ms, whether or not the reply has arrived.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Maps the checked button id to a grouping. Any other id keeps the previous type, but the
        // reload still runs with the stored range.
        rdGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rd_group1:
                    type = "day";
                    break;
                case R.id.rd_group2:
                    type = "week";
                    break;
                case R.id.rd_group3:
                    type = "month";
                    break;
            }
            showLoading();
            getTimeData(time1, time2);

        });

    }

    /**
     * Turns a yyyyMMdd string into yyyy-MM-dd. If parsing fails, it prints the stack trace and
     * returns an empty string.
     */
    private String getFormatTime(String date) {
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd");
        String date1 = "";
        try {
            Date date2 = s.parse(date);
            s = new SimpleDateFormat("yyyy-MM-dd");
            date1 = s.format(date2);
            return date1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Turns a yyyyMMdd string into yyyy-MM with the 月 suffix, dropping the day. This label is used
     * when grouping by month.
     */
    private String getFormatTime1(String date) {
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd");
        String date1 = "";
        try {
            Date date2 = s.parse(date);
            s = new SimpleDateFormat("yyyy-MM");
            date1 = s.format(date2) + "月";
            return date1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Dismisses the dialog only if it is showing, and only in that case cancels the pending
     * timeout. Exceptions during dismissal are printed and swallowed.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing the callback stops the timer from touching the dialog after the fragment is gone.
     * The dialog is then dropped so that it is not reused.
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
     * On first use, builds a cancellable dialog holding a 60dp square GIF image. Each call then
     * shows the dialog if it is hidden and schedules the timeout 20000 ms later. Failures are
     * printed and swallowed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new android.app.Dialog(getContext(), R.style.CustomDialog);

                ImageView imageView = new ImageView(getContext());
                android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(com.calmeno.clb.utils.AppUtils.dip2px(getContext(), 60), com.calmeno.clb.utils.AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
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

    /**
     * Does the same as hideLoading. The timeout runnable calls it.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the message to Preconditions.checkNotNull and displays nothing.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    /**
     * Passes the intent to Preconditions.checkNotNull and starts nothing.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * A null or empty reply leaves the current chart untouched. Otherwise the JSON array is parsed
     * into MobilePassenger records and the chart is rebuilt from scratch.
     */
    @Override
    public void showMobileSalesStatement(String json) {
        if (TextUtils.isEmpty(json))
            return;
        Log.e("print", "showMobileSalesStatement:客流分析 " + json);
        ArrayList<MobilePassenger> list = new Gson().fromJson(json, new TypeToken<ArrayList<MobilePassenger>>() {
        }.getType());
        lineChart.clear();

        LineChartUtils utils = new LineChartUtils(lineChart);
        List<String> nameList = new ArrayList<>();
        List<Float> statementList = new ArrayList<>();
        List<String> nameList1 = new ArrayList<>();
        List<Float> statementList1 = new ArrayList<>();
        List<String> nameList2 = new ArrayList<>();
        List<Float> statementList2 = new ArrayList<>();
        // Record i fills position i of all three label and value lists, so the series stay
        // aligned. With month grouping, labels come from each record's start date; otherwise they
        // are the record's name.
        for (int i = 0; i < list.size(); i++) {
            if (type.equals("month")) {
                nameList.add(getFormatTime1(list.get(i).getStart()));
                nameList1.add(getFormatTime1(list.get(i).getStart()));
                nameList2.add(getFormatTime1(list.get(i).getStart()));
            } else {
                nameList.add(list.get(i).getName());
                nameList1.add(list.get(i).getName());
                nameList2.add(list.get(i).getName());

            }
            statementList.add((float) list.get(i).getMember());
            statementList1.add((float) list.get(i).getVisitor());
            // The total series is member plus visitor, so 12 members and 5 visitors plot as 17.
            statementList2.add((float) (list.get(i).getMember() + list.get(i).getVisitor()));

        }
        // Datasets are added in the same order as colorArray, so each series gets its color.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        ILineDataSet lineDataSet = utils.setChartData(getContext(), nameList, statementList, "会员", colorArray[0]);
        dataSets.add(lineDataSet);
        ILineDataSet lineDataSet1 = utils.setChartData(getContext(), nameList1, statementList1, "散客", colorArray[1]);
        dataSets.add(lineDataSet1);

        ILineDataSet lineDataSet2 = utils.setChartData(getContext(), nameList2, statementList2, "总计", colorArray[2]);
        dataSets.add(lineDataSet2);

        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);
        // The marker gets the same list, and refreshContent uses an entry's x value as the index
        // into it.
        MyMarkerViews mv = new MyMarkerViews(getContext(), R.layout.custom_marker_client_view1, list);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

    }

    /**
     * Field initializers run after the MarkerView constructor has inflated the layout, so the six
     * findViewById calls find the layout's rows. The class reads the fragment's type field and its
     * date formatters.
     */
    class MyMarkerViews extends MarkerView {
        TextView tvName1 = (TextView) findViewById(R.id.tv_name1);
        TextView tvName2 = (TextView) findViewById(R.id.tv_name2);
        TextView tvName3 = (TextView) findViewById(R.id.tv_name3);
        TextView tvName4 = (TextView) findViewById(R.id.tv_name4);
        TextView tvName5 = (TextView) findViewById(R.id.tv_name5);
        TextView tvName6 = (TextView) findViewById(R.id.tv_name6);

        private ArrayList<MobilePassenger> mXList;

        public MyMarkerViews(Context context, int layoutResource, ArrayList<MobilePassenger> mXList) {
            super(context, layoutResource);
            this.mXList = mXList;
        }

        /**
         * Indexes the record by the entry's x value, so x = 2 shows the third record. Day grouping
         * hides rows 2 and 3 and shows the formatted start date. Other groupings show the name and
         * the start date. Month grouping then replaces the first row with the month label, and
         * every grouping fills the end, member, visitor and total rows.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {//标记点显示什么东西
            MobilePassenger statement = mXList.get((int) e.getX());
            tvName1.setText("时间:");
            if (type.equals("day")) {
                tvName3.setVisibility(View.GONE);
                tvName2.setVisibility(View.GONE);
                tvName1.setText("时间:" + getFormatTime(statement.getStart()));

            } else {
                Log.e("print", "refreshContent: ---666---");
                tvName1.setText("时间:" + statement.getName());
                tvName2.setText("开始时间：" + getFormatTime(statement.getStart()));

            }

            if (type.equals("month")) {
                tvName1.setText("时间:" + getFormatTime1(statement.getStart()));
            }
            tvName3.setText("结束时间：" + getFormatTime(statement.getEnd()));
            tvName4.setText("会员：" + statement.getMember());
            // The total is recomputed the same way as the total series, so the two always agree.
            int i = statement.getMember() + statement.getVisitor();
            tvName6.setText("总计：" + i);
            tvName5.setText("散客：" + statement.getVisitor());
            // The super call re-measures and lays out the marker after the text has changed.
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Centers the marker over the point and places it above the point: for a width of 200
            // and a height of 80, the offset is (-100, -80).
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView, and ButterKnife then binds the
        // @BindView fields into that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls lineChart, refreshLayout and rdGroup, so no chart or listener code may
        // run after this.
        unbinder.unbind();
    }
}
