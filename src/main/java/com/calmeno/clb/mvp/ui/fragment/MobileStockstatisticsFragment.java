/*
 * Shows stock-in statistics for a chosen date range, with an optional category id and supplier id
 * as filters. Each request goes through getTimeData or getTimeData1, which store the range and
 * filters, copy the dates into the host activity's date labels, and send the parameters to a
 * presenter built by hand. The JSON reply comes back to showMobileSalesStatement. That method
 * turns it into ChartMobileSales models through setDatas and getPercent, and binds them to two
 * RecyclerViews. The radio group, the pull-to-refresh and outside callers of getTimeData1 all
 * share time1, time2, scatid, supplierid and the isClean flag. A GIF loading dialog with a
 * 20-second self-dismiss timer covers each request started from the radio group or from setup.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileStockstatisticsComponent;
import com.calmeno.clb.di.module.MobileStockstatisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.contract.MobileStockstatisticsContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileRemovalstatistics;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.presenter.MobileStockstatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneInventoryStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter1;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 进出库-库存统计
 */

public class MobileStockstatisticsFragment extends BaseFragment<MobileStockstatisticsPresenter> implements MobileStockstatisticsContract.View,MobileSalesStatementContract.View {
    /**
     * Holds ChartMobileSalesAdapter1, which shows either the top-ten or the bottom-ten item chart,
     * switched by its check box.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Holds ChartMobileSalesAdapter2, which shows one breakdown chart at a time: by category
     * first, or by brand or supplier once picked from the dialog.
     */
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * Offers four preset date ranges; checking one sends a new request unless isClean is set.
     */
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    /**
     * Pull-to-refresh repeats the last request using the stored time1/time2 and the current
     * filters.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Slice palette read by index in setDatas, so slice i gets colors10.get(i). It is filled with
     * 120 entries (ten colours repeated twelve times), so any list passed to setDatas must have at
     * most 120 items.
     */
    List<Integer> colors10;

    /**
     * Built in setupActivityComponent instead of being injected; getTimeData and getTimeData1 send
     * nothing while it is still null.
     */
    private MobileSalesStatementPresenter mPresenter3;

    public static MobileStockstatisticsFragment newInstance() {
        MobileStockstatisticsFragment fragment = new MobileStockstatisticsFragment();
        return fragment;
    }

    /**
     * Dagger fills the inherited mPresenter through a module bound to this view; the statistics
     * requests themselves go through mPresenter3.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileStockstatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobileStockstatisticsModule(new MobileStockstatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mobile_stockstatistics, container, false);
    }

    /**
     * Takes the repository manager, error handler, image loader and app manager from the
     * application's AppComponent and passes this fragment as the view, so the presenter's results
     * arrive in showMobileSalesStatement.
     */
    private void setupActivityComponent(){
        mPresenter3 = new MobileSalesStatementPresenter(new MobileSalesStatementModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the getTimeData call below, or the null check there would skip the first
        // request.
        setupActivityComponent();
        // Turning off nested scrolling lets the lists move with the enclosing scroll instead of
        // taking scroll gestures themselves.
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview1.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview2.setNestedScrollingEnabled(false);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 1));


        // Ten colour resources in a fixed order, repeated so that longer lists still find a colour
        // at every index.
        colors10 = new ArrayList<>();
        //颜色
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));


        // The first load covers today only: both ends are the current date, and it runs with empty
        // category and supplier filters.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);


        // Maps the checked button to a start/end pair. Any other id, such as -1 from clearCheck,
        // leaves both as empty strings; that case only happens while isClean is true, so nothing
        // is sent.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String oneWeek = "", twoWeek = "";
            switch (checkedId) {
                case R.id.rd_group1:
                    oneWeek = TimeUtils.getCurrentDate();
                    twoWeek = TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:

                    // For the week option, the range sent is TimeUtils' first and last day of the
                    // current week, both formatted as yyyy-MM-dd (day4 and day5).
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    Date firstday = TimeUtils.getFirstDayOfWeek(date);
                    String day1 = sdf.format(date);
                    String day2 = sdf.format(firstday.getTime());
                    String day3 = sdf.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    String day4 = sdf.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    String day5 = sdf.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    oneWeek=day4;
                    twoWeek=day5;


                    break;
                case R.id.rd_group3:
                    // The month option pairs getCurrentMonthFirstDay with getLastMonthDate, and
                    // the year option below pairs getCurrYearFirst with getLastYear.
                    oneWeek = TimeUtils.getCurrentMonthFirstDay();
                    twoWeek = TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:
                    oneWeek = TimeUtils.getCurrYearFirst();
                    twoWeek = TimeUtils.getLastYear();
                    break;
            }
            // isClean is true only during getTimeData1's clearCheck call, so clearing the
            // selection never starts its own request.
            if (!isClean){
                showLoading();
                getTimeData(oneWeek, twoWeek);
            }

        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            /**
             * 刷新结果事件
             * @param refreshLayout
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops the header animation after 500 ms whatever the response time, then
                // re-sends the stored range. No loading dialog is shown for a refresh.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }

            /**
             * 头部拖动事件
             * @param header           下拉头部组件
             * @param isDragging       是否正在拖动
             * @param percent          下拉显示头部高度占下拉高度比例
             * @param offset           下拉显示头部高度
             * @param headerHeight     下拉头部高度
             * @param extendHeight     下拉拉伸高度（不包含刷新高度）
             */
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            // Left empty; this screen has no paging.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

    }
    /**
     * Last requested range, overwritten by every getTimeData/getTimeData1 call and read back on
     * refresh.
     */
    private String time1 = "";
    private String time2 = "";

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }


    /*********获取时间**********/
    public void getTimeData(String t1, String t2) {
        // Stores the range, copies it into the host activity's two date labels, and sends the
        // request with whatever filters are stored. The host must be a
        // PhoneInventoryStatisticsActivity, or the cast below throws ClassCastException.
        time1 = t1;
        time2 = t2;
        Log.e("print", t1 + "getTi---meData: " +t2 );
        // Before setupActivityComponent runs, only the stored range changes; no labels are updated
        // and no request is sent.
        if (mPresenter3 != null) {
            PhoneInventoryStatisticsActivity a = (PhoneInventoryStatisticsActivity) getActivity();
            a.setTvSelectDate(t1);
            a.setTvSelectDate2(t2);
            // The request parameters are act=stockinStat, the logged-in user's token, start, end,
            // scatid and supplierid. An unset filter is sent as an empty string.
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stockinStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", t1);
            map.put("end", t2);
            map.put("scatid", scatid);
            map.put("supplierid", supplierid);

            // The reply is delivered to showMobileSalesStatement.
            mPresenter3.MobileSalesStatement(map);
        }
    }
    /**
     * Both filters start empty and only change in getTimeData1. They stay in force for later radio
     * and refresh requests.
     */
    private String scatid = "";//分类id
    private String supplierid = "";//供应商id
    /**
     * Guard read by the radio listener; while it is true, a check change sends no request.
     */
    boolean isClean = false;
    /**
     * Used for a custom range with filters. It clears the preset selection, because the new range
     * may match none of the presets, then sends the request the same way getTimeData does.
     */
    public void getTimeData1(String t1, String t2,String s,String ss) {
        // RadioGroup.clearCheck calls the listener synchronously with -1, so the flag must be set
        // before the call and reset after it. Without that, an extra request with empty dates
        // would be sent.
        isClean = true;
        rdGroup.clearCheck();
        isClean = false;
        time1 = t1;
        time2 = t2;
        // Storing the filters here keeps them for later refreshes and preset changes.
        scatid = s;
        supplierid =ss;
        Log.e("print", t1 + "getTi---meData: " +t2 );
        if (mPresenter3 != null) {
            PhoneInventoryStatisticsActivity a = (PhoneInventoryStatisticsActivity) getActivity();
            a.setTvSelectDate(t1);
            a.setTvSelectDate2(t2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stockinStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", t1);
            map.put("end", t2);
            map.put("scatid", scatid);
            map.put("supplierid", supplierid);

            mPresenter3.MobileSalesStatement(map);
        }
    }










    @Override
    public void showMobileSalesStatement(String json) {

        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:出库统计 " + json);
        Gson gson = new Gson();
        // Gson maps the reply onto MobileRemovalstatistics; malformed JSON makes fromJson throw
        // instead of returning.
        MobileRemovalstatistics mobileRemovalstatistics = gson.fromJson(json, new TypeToken<MobileRemovalstatistics>() {
        }.getType());

        // Five lists: top and bottom items, plus brand, category and supplier breakdowns. Each one
        // is walked by setDatas, and the two item lists also by getSum.
        List<MobileRemovalstatistics.SupplierDataBean> mStatementbeanList =mobileRemovalstatistics.getJoin_top();
        List<MobileRemovalstatistics.SupplierDataBean> mStatementbeanList1 =mobileRemovalstatistics.getJoin_low();
        List<MobileRemovalstatistics.SupplierDataBean> mStatementbeanList2 =mobileRemovalstatistics.getBrand_data();
        List<MobileRemovalstatistics.SupplierDataBean> mStatementbeanList3 =mobileRemovalstatistics.getCategory_data();
        List<MobileRemovalstatistics.SupplierDataBean> mStatementbeanList4 =mobileRemovalstatistics.getSupplier_data();


        // Each breakdown goes into its own one-element list, so the adapter can swap whole data
        // sets with setNewData.
        List<ChartMobileSales> chartMobileSales_means=new ArrayList<>();
        // is and is2 are false, and the trailing labels and values are empty, so only the title,
        // column headers and slices matter for the breakdown charts.
        ChartMobileSales mobileSales_mean2 = setDatas(false, "", "", "按品牌比例", "品牌","出库数量", "数量占比", false,
                "", "", "", "", "", "",
                mStatementbeanList2);
        chartMobileSales_means.add(mobileSales_mean2);
        List<ChartMobileSales> chartMobileSales_means2=new ArrayList<>();
        ChartMobileSales mobileSales_mean3 = setDatas(false, "", "", "按分类比例", "分类", "出库数量", "数量占比", false,
                "", "", "", "", "", "",
                mStatementbeanList3);
        chartMobileSales_means2.add(mobileSales_mean3);

        List<ChartMobileSales> chartMobileSales_means3=new ArrayList<>();
        ChartMobileSales mobileSales_mean4 = setDatas(false, "", "", "按供应商比例", "供应商", "出库数量",
                "数量占比", false, "", "", "", "", "", "",
                mStatementbeanList4);
        chartMobileSales_means3.add(mobileSales_mean4);
        // The breakdown adapter opens on the category chart; the brand and supplier lists are only
        // reachable through the dialog below.
        ChartMobileSalesAdapter2 chartMobileSalesAdapter2 = new ChartMobileSalesAdapter2(chartMobileSales_means2);
        // Tapping iv_shezhi1 opens a picker seeded with the current chart's title, read from the
        // tv_name view at the clicked position.
        chartMobileSalesAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_shezhi1:
                    TextView tvBeizhu=( TextView)  chartMobileSalesAdapter2.getViewByPosition(recyclerview2, position, R.id.tv_name);
                    String  tvname = tvBeizhu.getText().toString();
                    ArrayList<String> datas = new ArrayList<>();
                    datas.add("按分类比例");
                    datas.add("按品牌比例");
                    datas.add("按供应商比例");

                    // The chosen label is compared with the same strings used as chart names in
                    // setDatas. A match swaps in the matching one-element list, and any other
                    // value changes nothing.
                    DialogUtil.marketSelect(getActivity(), tvname, datas, new DialogUtil.OnDialogSelectClickListener() {
                        @Override
                        public void OnDialogSelectClickListener(String data) {
                            if (data.equals("按分类比例")){
                                chartMobileSalesAdapter2.setNewData(chartMobileSales_means2);
                            }
                            if (data.equals("按品牌比例")){
                                chartMobileSalesAdapter2.setNewData(chartMobileSales_means);
                            }
                            if (data.equals("按供应商比例")){
                                chartMobileSalesAdapter2.setNewData(chartMobileSales_means3);
                            }

                        }
                    });

                    break;
            }
        });

        // A new adapter is set on every reply, so the dialog listener always refers to the lists
        // from the newest reply.
        recyclerview2.setAdapter(chartMobileSalesAdapter2);


        // Top-ten model. Its footer values are the summed quantity of these items (getSum), then
        // the inventory and inventory amount fields of the reply.
        List<ChartMobileSales> models8 =new ArrayList<>();
        ChartMobileSales mobileSales = setDatas(false, "", "", "入库前十", "商品名称",
                "出库数量", "数量占比", false,
                "总进库数量", "当前库存", "预售金额", "" + getSum(mStatementbeanList),
                mobileRemovalstatistics.getInventory(), mobileRemovalstatistics.getInventory_amount(),mStatementbeanList);

        models8.add(mobileSales);


        List<ChartMobileSales> models8_1 =new ArrayList<>();
        // Bottom-ten model built the same way; only the item list and the third footer label
        // differ.
        ChartMobileSales mobileSales_1 = setDatas(false, "", "", "入库后十", "商品名称", "出库数量", "数量占比", false,
                "总进库数量", "当前库存", "当前库存", "" + getSum(mStatementbeanList1),
                mobileRemovalstatistics.getInventory(), mobileRemovalstatistics.getInventory_amount(), mStatementbeanList1);

        models8_1.add(mobileSales_1);



        // The item adapter opens on the top-ten model.
        ChartMobileSalesAdapter1 chartMobileSalesAdapter1 = new ChartMobileSalesAdapter1(models8);
        chartMobileSalesAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // By the time the child click is handled, the CheckBox has already toggled, so
                // isChecked is the new state: checked shows the top ten and unchecked shows the
                // bottom ten.
                case R.id.check_:
                    CheckBox checkBox=  view.findViewById(R.id.check_);
                    if (checkBox.isChecked()){
                        Log.e("print", "onCheckedChanged:前十 " );
                        //前十
                        chartMobileSalesAdapter1.setNewData(models8);
                    }else {
                        chartMobileSalesAdapter1.setNewData(models8_1);
                        Log.e("print", "onCheckedChanged:后十" );
                    }
                    break;
            }
        });


        recyclerview1.setAdapter(chartMobileSalesAdapter1);






    }



    /**
     * Adds up the quantity strings as ints. For example, "3" and "7" give "10", and an empty list
     * gives "0". A value that is not an integer string, such as "2.5", makes parseInt throw
     * NumberFormatException.
     */
    private String getSum(List<MobileRemovalstatistics.SupplierDataBean> mDatas) {
        int sum = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            sum += Integer.parseInt(mDatas.get(i).getNumbers());
        }
        return "" + sum;
    }

    /**
     * Builds one chart model. nageText becomes its name; n, n2 and n3 are column headers; is with
     * c and c2 control a count row; is2 controls the footer; t1–t3 and v1–v3 are footer labels and
     * values; mList supplies one pie slice per entry.
     */
    private ChartMobileSales setDatas(boolean is, String c ,String c2 ,String nageText, String n ,String n2 ,String n3, boolean is2,
                                      String t1, String t2, String t3, String v1, String v2, String  v3,
                                      List<MobileRemovalstatistics.SupplierDataBean> mList) {
        ChartMobileSales chartMobileSales = new ChartMobileSales();
        chartMobileSales.setName(nageText);
        chartMobileSales.setHeadeText1(n);
        chartMobileSales.setHeadeText2(n2);
        chartMobileSales.setHeadeText3(n3);
        List<PieModel> datas = new ArrayList<>();
        // The total is cast to int after every addition, so fractions are lost step by step. For
        // example, "2.5" and "2.5" give (int)2.5=2, then (int)4.5=4, a total of 4.
        int totalValue = 0;
        for (int j = 0; j < mList.size(); j++) {
            totalValue = (int) (totalValue + Float.parseFloat(mList.get(j).getNumbers()));
        }
        // Each slice takes the colour at its index, its name, its raw quantity string, and its
        // share of the truncated total.
        for (int i = 0; i < mList.size(); i++) {
            datas.add(new PieModel(colors10.get(i), mList.get(i).getName(), mList.get(i).getNumbers(), getPercent(totalValue, mList.get(i).getNumbers()), false));
        }

        // With is true, the count row is shown. When c is "销售总数量", c2 is parsed as a float and
        // truncated, so "12.0" becomes "12"; otherwise c2 is shown as given. Every call in this
        // class passes false.
        if (is) {
            chartMobileSales.setHiedCount(false);
            chartMobileSales.setCountText(c);
            if ("销售总数量".equals(c)) {
                chartMobileSales.setCountName( (int) Float.parseFloat(c2) + "");
            } else {
                chartMobileSales.setCountName(c2);
            }
        } else {
            chartMobileSales.setHiedCount(true);
        }
        chartMobileSales.setPieModels(datas);
        // setHiendView is passed the inverse of is2; every call here passes false, so it receives
        // true.
        if (is2) {
            chartMobileSales.setHiendView(false);
        } else {
            chartMobileSales.setHiendView(true);
        }
        chartMobileSales.setEndText1(t1);
        chartMobileSales.setEndText2(t2);
        chartMobileSales.setEndText3(t3);
        chartMobileSales.setEndValue1(v1);
        chartMobileSales.setEndValue2(v2);
        chartMobileSales.setEndValue3(v3);
        return chartMobileSales;
    }


    /**
     * Gives the share to two decimals, for example 3 of a total of 12 gives 3/12*100 = "25.00%".
     * When both the value and the total are 0, 0/0 is NaN, which String.format prints as "NaN", so
     * that case returns "0%".
     */
    private String getPercent(float allWeight, String simpleWegith) {
        String numberOfTeams = String.format("%.2f", Float.parseFloat(simpleWegith) / allWeight * 100);
        if (numberOfTeams.equals("NaN")) {
            //异常了，就0了
            return "0%";
        }
        return numberOfTeams + "%";
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog!=null&&loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch (Exception e){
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

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

    }

    /**
     * Created on the first showLoading and reused after that.
     */
    private Dialog loadingDialog;
    /**
     * The no-argument Handler runs its callbacks on the looper of the thread that created the
     * fragment.
     */
    private Handler mHandler = new Handler();
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView iv = new ImageView(getContext());
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                iv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(iv, p);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            //20秒后自动关闭动画
            mHandler.postDelayed(runnableLoading, 20000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog when the 20-second timeout fires, if the request has not ended it
     * already.
     */
    private Runnable runnableLoading =new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Does the same as hideLoading, for use by the timeout runnable.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog!=null&&loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, which comes from initView here; ButterKnife then fills
        // the @BindView fields from it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so the views are not held after the fragment's
        // view is destroyed.
        unbinder.unbind();
    }
}
