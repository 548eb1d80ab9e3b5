/*
 * Shows stock-out statistics for a date range as chart cards in two RecyclerViews. A preset radio
 * button, a pull-to-refresh or a call to getTimeData1 stores the range and filters, writes the
 * dates into the host PhoneInventoryStatisticsActivity and sends an "stockoutStat" request through
 * a MobileSalesStatementPresenter that the fragment builds by hand. The JSON reply arrives in
 * showMobileSalesStatement, which parses it with Gson and turns each list into a ChartMobileSales
 * through setDatas, using getPercent and getSum for the figures. One card can be switched between
 * brand, category and supplier data, the other between the decrease_top and decrease_low item
 * lists. A GIF loading dialog covers the first load and preset changes, and closes itself after 20
 * seconds if nothing hides it first.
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
import com.calmeno.clb.di.component.DaggerMobileRemovalstatisticsComponent;
import com.calmeno.clb.di.module.MobileRemovalstatisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileRemovalstatisticsContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileRemovalstatistics;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileRemovalstatisticsPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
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
 * Implements two view contracts: the injected presenter serves the first, and the stock-out data
 * comes back through the second, whose showMobileSalesStatement callback is invoked by
 * mPresenter3.
 */
public class MobileRemovalstatisticsFragment extends BaseFragment<MobileRemovalstatisticsPresenter> implements MobileRemovalstatisticsContract.View, MobileSalesStatementContract.View {

    /**
     * Preset date ranges; a change reloads the data unless isClean is set while getTimeData1
     * clears the selection.
     */
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * Pull-to-refresh container; pulling it repeats the request for the range held in time1 and
     * time2.
     */
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built lazily by the first showLoading and reused after that; onDestroy dismisses it and sets
     * it back to null.
     */
    private Dialog loadingDialog;
    /**
     * Created in setupActivityComponent at the start of initData; until then getTimeData and
     * getTimeData1 send nothing because they check it for null.
     */
    private MobileSalesStatementPresenter mPresenter3;
    /**
     * Filter sent as the "type" request parameter; empty until getTimeData1 sets it, and
     * getTimeData keeps sending the last value given.
     */
    private String type = "";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_removalstatistics, container, false);
    }

    /**
     * Takes no arguments; date range and filters come later from initData defaults or from
     * getTimeData1.
     */
    public static MobileRemovalstatisticsFragment newInstance() {
        return new MobileRemovalstatisticsFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileRemovalstatisticsComponent.builder()
                .appComponent(appComponent)
                .mobileRemovalstatisticsModule(new MobileRemovalstatisticsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Builds the presenter from the application component's repository manager, error handler,
     * image loader and app manager plus a new Gson, passing this fragment as the view so replies
     * reach showMobileSalesStatement.
     */
    private void setupActivityComponent() {
        //这里使用new出presenter
        mPresenter3 = new MobileSalesStatementPresenter(new MobileSalesStatementModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Category and supplier filters sent with every request; both stay empty until getTimeData1
     * sets them.
     */
    private String scatid = "";
    private String supplierid = "";
    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        // Each list holds one chart card; nested scrolling is off so the lists don't scroll on
        // their own inside the page.
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview1.setHasFixedSize(true);
        // A grid with one span lays the items out as a single column.
        recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview2.setNestedScrollingEnabled(false);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Fills colors10 with ten pie colours repeated twenty times, 200 entries in all; setDatas
        // colours the slice at index i with entry i, so a chart list can hold at most 200 items.
        colors10 = new ArrayList<>();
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


        // Starts with today as both ends of the range and loads it at once with the loading dialog
        // shown.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);
        // Maps the checked button to a start and end date and reloads; after any case start and
        // end are both set, so getTimeData never sees a null.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String start = "";
            String end;
            switch (checkedId) {
                // Today only, start and end alike.
                case R.id.rd_group1:
                    start = TimeUtils.getCurrentDate();
                    end = TimeUtils.getCurrentDate();
                    break;
                // Week range from TimeUtils' first and last day of the current week, each
                // formatted as yyyy-MM-dd.
                case R.id.rd_group2:
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date now = new Date(System.currentTimeMillis());
                    String nowTime = sdf.format(now);
                    String firstDayOfWeek = sdf.format(TimeUtils.getFirstDayOfWeek(now).getTime());
                    String endDayOfWeek = sdf.format(TimeUtils.getLastDayOfWeek(now).getTime());
                    start = sdf.format(TimeUtils.getFirstDayOfWeek(now).getTime());
                    end = sdf.format(TimeUtils.getLastDayOfWeek(now).getTime());
                    break;
                // Range taken from TimeUtils' current-month first day and getLastMonthDate.
                case R.id.rd_group3:
                    start = TimeUtils.getCurrentMonthFirstDay();
                    end = TimeUtils.getLastMonthDate();
                    break;
                // Range taken from TimeUtils' current-year first day and getLastYear.
                case R.id.rd_group4:
                    start = TimeUtils.getCurrYearFirst();
                    end = TimeUtils.getLastYear();
                    break;
                // Reached when clearCheck fires the listener with no button checked; both dates
                // are then empty, but isClean keeps that empty range from being requested.
                default:
                    end = "";
                    break;
            }
            // getTimeData1 sets isClean around clearCheck so that clearing the buttons doesn't
            // trigger a second request for an empty range.
            if (!isClean) {
                showLoading();
                getTimeData(start, end);
            }

        });
        //刷新
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 500 ms whatever the request returns, and no
                // loading dialog is shown for this path.
                refreshLayout.finishRefresh(500);
                // Repeats the last stored range together with the stored type, scatid and
                // supplierid filters.
                getTimeData(getTime1(), getTime2());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });


    }

    /**
     * Start and end of the last requested range, written by getTimeData and getTimeData1 and read
     * back by the refresh handler.
     */
    private String time1 = "";
    /**
     * True only while getTimeData1 is inside clearCheck; the radio listener skips loading while it
     * is set.
     */
    boolean isClean = false;

    /**
     * Returns the start date of the last request, the same value the refresh handler passes back
     * in.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    private String time2 = "";

    /**
     * Colour for each pie slice by index, filled in initData; setDatas needs it filled before any
     * reply is shown.
     */
    List<Integer> colors10;

    /**
     * Requests a range using the filters already stored in the fields; getTimeData1 is the variant
     * that replaces them first.
     */
    public void getTimeData(String date1, String date2) {
        // Stored before the null check, so a refresh repeats this range even if this call sent
        // nothing.
        time1 = date1;
        time2 = date2;

        Log.e("print", date1 + "getTi---meData: " + date2);
        if (mPresenter3 != null) {
            // The fragment must be attached to a PhoneInventoryStatisticsActivity; any other host
            // fails this cast, and a detached fragment gives null here.
            PhoneInventoryStatisticsActivity activity = (PhoneInventoryStatisticsActivity) getActivity();
            activity.setTvSelectDate(date1);
            activity.setTvSelectDate2(date2);
            // Request parameters: the "stockoutStat" action, the current user's token from
            // UserManage, the two dates and the three filters; a current user must exist or
            // getUser() cannot supply the token.
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stockoutStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", date1);
            map.put("end", date2);
            map.put("type", type);
            map.put("scatid", scatid);
            map.put("supplierid", supplierid);
            // The reply is delivered to showMobileSalesStatement.
            mPresenter3.MobileSalesStatement(map);
        }
    }
    /**
     * Entry point for a custom range with filters: it clears the preset selection because the
     * range need not match a preset, stores dates and filters, then sends the same request as
     * getTimeData.
     */
    public void getTimeData1(String date1, String date2,String type,String scatid,String supplierid) {
        //清空radio选中值
        isClean = true;
        // clearCheck calls the radio listener synchronously with no button checked; isClean must
        // be true during this call and false after, or the listener would load an empty range.
        rdGroup.clearCheck();
        isClean = false;
        time1 = date1;
        time2 = date2;
        // Stored so that later preset changes and refreshes keep sending these filters.
        this.type=type;
        this.scatid=scatid;
        this.supplierid=supplierid;
        Log.e("print", date1 + "getTi---meData: " + date2);
        if (mPresenter3 != null) {
            PhoneInventoryStatisticsActivity activity = (PhoneInventoryStatisticsActivity) getActivity();
            activity.setTvSelectDate(date1);
            activity.setTvSelectDate2(date2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stockoutStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", date1);
            map.put("end", date2);
            map.put("type", type);
            map.put("scatid", scatid);
            map.put("supplierid", supplierid);
            mPresenter3.MobileSalesStatement(map);
        }
    }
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
            if (loadingDialog == null) {
                // Animated GIF from the mipmap resources; GifDrawable can throw while loading it,
                // which the catch below reports.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                // Fixed 60 by 60 dp converted to pixels through AppUtils.dip2px.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                // The user can dismiss the dialog by touching outside or pressing back; the
                // request keeps running.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Posted on every call, so two quick calls queue two auto-closes; removeCallbacks in
            // hideLoading or closeDialog removes all queued copies of this runnable.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Auto-close task scheduled by showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading, run by the auto-close timer.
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    /**
     * Holds the ButterKnife binding from onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Share of x in sum as a percentage with two decimals, e.g. sum 200 and x "50" give "25.00%".
     * When both are zero, 0/0 is NaN and the formatted text "NaN" is replaced by "0%". x must
     * parse as a float or parseFloat throws.
     */
    private String getPercent(float sum, String x) {
        float pert = Float.parseFloat(x) / sum * 100;
        String result = "";
        result = String.format("%.2f", pert);
        if (result.equals("NaN")) {
            result = "0%";
        } else {
            result = result + "%";
        }
        return result;
    }

    /**
     * Builds one chart card: the name and three header texts, one PieModel per list item with
     * colour colors10[i], the item's name, its number and its share of the list total, then the
     * optional count and the three footer texts and values. The two boolean flags are stored
     * inverted: true stores false in setHiedCount or setHiendView. Every caller in this file
     * passes false for both.
     */
    private ChartMobileSales setDatas(boolean hied, String countText, String countName1, String name,
                                      String headeText1, String headeText2, String headeText3,
                                      boolean hiendView, String endText1, String endText2, String endText3,
                                      String TZID1, String TZID2, String TZID3,
                                      List<MobileRemovalstatistics.SupplierDataBean> list) {
        ChartMobileSales chartMobileSales1 = new ChartMobileSales();
        chartMobileSales1.setName(name);
        chartMobileSales1.setHeadeText1(headeText1);
        chartMobileSales1.setHeadeText2(headeText2);
        chartMobileSales1.setHeadeText3(headeText3);
        List<PieModel> pieModels1 = new ArrayList<>();
        // First pass adds up all numbers as floats, so the second pass can give each item its
        // share; an empty list leaves sum at 0 and no slices.
        float sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum = sum + Float.parseFloat(list.get(i).getNumbers());
        }

        // Slice i takes colour i, not a cycling index, so the list may not be longer than
        // colors10.
        for (int i = 0; i < list.size(); i++) {

            pieModels1.add(new PieModel(colors10.get(i), list.get(i).getName(),
                    list.get(i).getNumbers(),  getPercent(sum,list.get(i).getNumbers()), false));

        }
        // Shows the count only when hied is true; the count is truncated to a whole number only
        // when countText is exactly the literal checked below, e.g. "12.7" becomes "12".
        if (hied) {
            chartMobileSales1.setHiedCount(false);
            chartMobileSales1.setCountText(countText);
            if ("销售总数量".equals(countText)) {
                chartMobileSales1.setCountName("" + (int) Float.parseFloat(countName1));
            } else {
                chartMobileSales1.setCountName(countName1);
            }
        } else {
            chartMobileSales1.setHiedCount(true);
        }

        chartMobileSales1.setPieModels(pieModels1);
        // hiendView true makes the footer visible by storing false.
        if (hiendView) {
            chartMobileSales1.setHiendView(false);
        } else {
            chartMobileSales1.setHiendView(true);
        }
        // Footer texts and values are copied unchanged; the TZID arguments become the three footer
        // values.
        chartMobileSales1.setEndText1(endText1);
        chartMobileSales1.setEndText2(endText2);
        chartMobileSales1.setEndText3(endText3);
        chartMobileSales1.setEndValue1(TZID1);
        chartMobileSales1.setEndValue2(TZID2);
        chartMobileSales1.setEndValue3(TZID3);

        return chartMobileSales1;

    }

    /**
     * Adds up the items' numbers as integers and returns the total as text, e.g. "3" and "5" give
     * "8"; each number must be a whole-number string or parseInt throws, and an empty list gives
     * "0".
     */
    private String getSum(List<MobileRemovalstatistics.SupplierDataBean> list) {

        int sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum = sum + Integer.parseInt(list.get(i).getNumbers());
        }
        return "" + sum;
    }


    @Override
    public void showMobileSalesStatement(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:出库统计 " + json);
        Gson gson = new Gson();
        // This local type shadows the type field that holds the request filter; only the Gson
        // target type is meant here.
        java.lang.reflect.Type type = new TypeToken<MobileRemovalstatistics>() {
        }.getType();
        MobileRemovalstatistics mobileRemovalstatistics = gson.fromJson(json, type);
        //获取data下 减少前10
        List<MobileRemovalstatistics.SupplierDataBean> DecreaseTop = mobileRemovalstatistics.getDecrease_top();
        List<MobileRemovalstatistics.SupplierDataBean> DecreaseLow = mobileRemovalstatistics.getDecrease_low();
        //品牌
        List<MobileRemovalstatistics.SupplierDataBean> brandData = mobileRemovalstatistics.getBrand_data();
        //分类
        List<MobileRemovalstatistics.SupplierDataBean> categoryData = mobileRemovalstatistics.getCategory_data();
        //供应商
        List<MobileRemovalstatistics.SupplierDataBean> supplierData = mobileRemovalstatistics.getSupplier_data();
        //品牌
        List<ChartMobileSales> list11 = new ArrayList<>();
        ChartMobileSales chartMobileSales11 = setDatas(false, "", "",
                "按品牌比例", "品牌", "出库数量", "数量占比", false, "", "", "", "",
                "", "", brandData);
        list11.add(chartMobileSales11);
//分类
        List<ChartMobileSales> list22 = new ArrayList<>();
        ChartMobileSales chartMobileSales22 = setDatas(false, "", "",
                "按分类比例", "分类", "出库数量", "数量占比", false, "", "", "", "",
                "", "", categoryData);
        list22.add(chartMobileSales22);
//供应商
        List<ChartMobileSales> list33 = new ArrayList<>();
        ChartMobileSales chartMobileSales33 = setDatas(false, "", "",
                "按供应商比例", "供应商", "出库数量", "数量占比", false, "", "", "","",
                "", "", supplierData);
        list33.add(chartMobileSales33);
        // Starts on the category card.
        ChartMobileSalesAdapter2 adapter2 = new ChartMobileSalesAdapter2(list22);

        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the settings icon on the card reacts; other child clicks are ignored.
            if (view.getId() == R.id.iv_shezhi1) {

                // Reads the title shown on the clicked card, which the dialog takes as its current
                // choice.
                TextView textView = (TextView) adapter2.getViewByPosition(recyclerview2, position, com.calmeno.tatavet.R.id.tv_name);
                String title = textView.getText().toString();
                ArrayList<String> select = new ArrayList<>();
                select.add("按分类比例");
                select.add("按品牌比例");
                select.add("按供应商比例");
                // Offers the three breakdowns and swaps in the matching prepared list; a choice
                // that matches none of the three labels changes nothing.
                DialogUtil.marketSelect(getActivity(), title, select, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String click) {

                        if (click.equals("按分类比例")) {
                            adapter2.setNewData(list22);
                        }
                        if (click.equals("按品牌比例")) {
                            adapter2.setNewData(list11);
                        }
                        if (click.equals("按供应商比例")) {
                            adapter2.setNewData(list33);
                        }

                    }
                });
            }
        });
        // Replaces any adapter left from an earlier reply.
        recyclerview2.setAdapter(adapter2);

//前十
        List<ChartMobileSales> list2 = new ArrayList<>();

        // decrease_top card: its footer values are getSum of this list, then the reply's inventory
        // and inventory amount.
        ChartMobileSales chartMobileSales1 = setDatas(false, "", "",
                "出库前十", "商品名称", "出库数量", "数量占比", false, "总进库数量", "当前库存",
                "预售金额", getSum(DecreaseTop),mobileRemovalstatistics.getInventory() ,
                mobileRemovalstatistics.getInventory_amount(), DecreaseTop);
        list2.add(chartMobileSales1);
//后十
        List<ChartMobileSales> list3 = new ArrayList<>();
        // Same layout for decrease_low, with getSum taken over that list instead.
        ChartMobileSales chartMobileSales2 = setDatas(false, "", "",
                "出库后十", "商品名称", "出库数量", "数量占比", false, "总进库数量", "当前库存",
                "预售金额", getSum(DecreaseLow),mobileRemovalstatistics.getInventory(),
                mobileRemovalstatistics.getInventory_amount(), DecreaseLow);
        list3.add(chartMobileSales2);


        // Starts on the decrease_top card.
        ChartMobileSalesAdapter1 adapter3 = new ChartMobileSalesAdapter1(list2);

        adapter3.setOnItemChildClickListener((adapter, view, position) -> {
            // The checkbox state after the click picks the data: checked shows decrease_top,
            // unchecked shows decrease_low.
            if (view.getId() == R.id.check_) {
                CheckBox checkBox = view.findViewById(R.id.check_);
                if (checkBox.isChecked()) { //选中
                    Log.e("print", "onCheckedChanged:前十 ");

                    adapter3.setNewData(list2);
                } else {
                    adapter3.setNewData(list3);
                    Log.e("print", "onCheckedChanged:后十");
                }

            }
        });
        // Replaces any adapter left from an earlier reply, which also resets the checkbox choice
        // to decrease_top.
        recyclerview1.setAdapter(adapter3);
    }
}
