/*
 * Shows service sales statistics for a chosen date range: a category share table in recyclerview2
 * and a top-ten or bottom-ten service list in recyclerview1. initData builds a second presenter by
 * hand, fills a slice color palette and requests today's range. The radio group, pull-to-refresh
 * and getTimeData1 all lead to the same request, which carries start, end and type. The response
 * arrives as a JSON string in showMobileSalesStatement, which turns it into ChartMobileSales rows
 * through setDatas or setDatas1. time1, time2 and type hold the last query so a refresh can repeat
 * it, and a loading dialog with a 20-second auto-close covers the requests started from initData,
 * the radio group and getTimeData1.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerMobileServiceMarketComponent;
import com.calmeno.clb.di.module.MobileServiceMarketModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.contract.MobileServiceMarketContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileRemovalstatistics;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.presenter.MobileServiceMarketPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter1;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter3;
import com.calmeno.clb.utils.AppUtils;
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
 * Two presenters are in play: the injected MobileServiceMarketPresenter held in the base class
 * field, and mPresenter3, which sends the statistics request with this fragment as its view.
 */
public class MobileServiceMarketFragment extends BaseFragment<MobileServiceMarketPresenter> implements MobileServiceMarketContract.View, MobileSalesStatementContract.View {
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Slice colors indexed by list position. initData fills it with a ten-color sequence repeated
     * three times, so a chart list may hold at most 30 entries.
     */
    List<Integer> colors10;


    /**
     * Created on the first showLoading call and reused until onDestroy sets it back to null.
     */
    private Dialog loadingDialog;
    /**
     * Built in setupActivityComponent. While it is null, getTimeData and getTimeData1 store the
     * range but send no request.
     */
    private MobileSalesStatementPresenter mPresenter3;
    /**
     * Sent as the type parameter of every request; empty by default, set by getTimeData1 and
     * cleared by reset.
     */
    private String type = "";

    public static MobileServiceMarketFragment newInstance() {
        return new MobileServiceMarketFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as the view for the module and injects the
        // base class presenter.
        DaggerMobileServiceMarketComponent.builder()
                .appComponent(appComponent)
                .mobileServiceMarketModule(new MobileServiceMarketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_service_market, container, false);
    }

    private void setupActivityComponent() {
        // Wires the statistics presenter by hand from the application component's repository
        // manager, error handler, image loader and app manager, with this fragment as its view. It
        // must run before any getTimeData call, or that request is skipped.
        mPresenter3 = new MobileSalesStatementPresenter(new MobileSalesStatementModel(BaseApplication.GetAppContext()
                .getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

    }


    /**
     * True only while getTimeData1 clears the radio group, so the check listener does not start a
     * second request for the cleared selection.
     */
    boolean isClean = false;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupActivityComponent();
        // Both lists have nested scrolling disabled and use a one-column grid, which lays their
        // rows out as a plain vertical list.
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview2.setNestedScrollingEnabled(false);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 1));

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
         // The initial range runs from today to today, and the first request goes out with an
         // empty type.
         time1 = TimeUtils.getCurrentDate();
         time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);

        // Each quick range maps to a start and an end date. A checkedId that matches none of the
        // four cases, such as the -1 reported when the group is cleared, leaves both dates empty.
        // The request runs only while isClean is false.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String start = "";
            String end = "";
            switch (checkedId) {
                case R.id.rd_group1:
                    start = TimeUtils.getCurrentDate();
                    end = TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:
                    // The week bounds both come from TimeUtils for the current moment, formatted
                    // as yyyy-MM-dd.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date now = new Date(System.currentTimeMillis());
                    Date nextMonday = TimeUtils.getFirstDayOfWeek(now);
                    Date preMonday = TimeUtils.getLastDayOfWeek(now);
                    String str = sdf.format(nextMonday);
                    String str1 = sdf.format(preMonday);
                    start = sdf.format(TimeUtils.getFirstDayOfWeek(now));
                    end = sdf.format(TimeUtils.getLastDayOfWeek(now));
                    break;
                case R.id.rd_group3:
                    start = TimeUtils.getCurrentMonthFirstDay();
                    end = TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:
                    start = TimeUtils.getCurrYearFirst();
                    end = TimeUtils.getLastYear();
                    break;
            }
            if (!isClean) {
                showLoading();
                getTimeData(start, end);
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                                       int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the header animation after 500 ms without waiting for the response, then
                // sends the last stored range again without the loading dialog.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * The getters return the range of the last request, which onRefresh reuses.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    private String time1 = "";
    private String time2 = "";

    /**
     * Clears only the type filter, so the next getTimeData call sends an empty type. Nothing is
     * reloaded here.
     */
    public void reset() {
        type = "";
    }

    /**
     * Stores the range first, so a refresh repeats it even when the request is skipped. It then
     * updates both date labels on the host and posts the query with act serverStat, the user's
     * token and the current type. The host must be a PhoneNewSalesStatisticsActivity, or the cast
     * throws ClassCastException.
     */
    public void getTimeData(String start, String end) {
        this.time1 = start;
        this.time2 = end;
        Log.e("print", start + "getTi---meData: " + end);
        if (mPresenter3 != null) {
            ((PhoneNewSalesStatisticsActivity) getActivity()).setTvSelectDate(start);
            ((PhoneNewSalesStatisticsActivity) getActivity()).setTvSelectDate2(end);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "serverStat");
            // The token of the current user from UserManage is sent with every request.
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", start);
            map.put("end", end);
            map.put("type", type);
            mPresenter3.MobileSalesStatement(map);
        }
    }

    /**
     * Clears the quick range selection without reloading, then queries the given range and type.
     */
    public void getTimeData1(String start, String end, String type) {
        // isClean brackets clearCheck so that the listener's reload is suppressed. It can be reset
        // on the next line because RadioGroup calls the listener synchronously inside clearCheck.
        isClean = true;
        rdGroup.clearCheck();
        isClean = false;
        this.time1 = start;
        this.time2 = end;
        // Unlike getTimeData, this method stores the type, so later refreshes and radio selections
        // keep that filter until reset is called.
        this.type = type;
        showLoading();
        Log.e("print", start + "getTi---meData: " + end);
        if (mPresenter3 != null) {
            ((PhoneNewSalesStatisticsActivity) getActivity()).setTvSelectDate(start);
            ((PhoneNewSalesStatisticsActivity) getActivity()).setTvSelectDate2(end);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "serverStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", start);
            map.put("end", end);
            map.put("type", type);
            mPresenter3.MobileSalesStatement(map);
        }
    }


    @Override
    public void hideLoading() {
        // The pending auto-close is cancelled only when a dialog was actually showing. Exceptions
        // from dismiss are caught and printed.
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
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending auto-close so it cannot run after the fragment is destroyed, then
        // dismisses the dialog and releases it.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * The Handler is bound to the looper of the thread that creates the fragment. runnableLoading
     * closes the dialog when its timer fires.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showLoading() {
        try {
            // The first call builds a cancelable dialog that holds a 60 by 60 dp animated GIF;
            // later calls reuse it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView iv = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new
                        ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60)
                        , AppUtils.dip2px(getContext(), 60));
                iv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(iv, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another 20000 ms auto-close, even when the dialog is already
            // showing. removeCallbacks in hideLoading or closeDialog drops all of these posts at
            // once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as hideLoading and serves as the timeout action.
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
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks the intent for null; no activity is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base class inflates the view through initView. ButterKnife then binds the @BindView
        // fields to that view, so the fields can be used from this point on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, so the bound view fields must not be used after this.
        unbinder.unbind();
    }

    /**
     * Formats per as a share of sum with two decimals: a sum of 200 and per "50" give 25.00%. When
     * both are zero the division yields NaN, which String.format prints as NaN, so 0% is returned
     * instead.
     */
    private String getPercent(float sum, String per) {
        float sum2 = Float.parseFloat(per);
        String percentage = String.format("%.2f", (sum2 / sum) * 100);
        if (percentage.equals("NaN")) {
            return "0%";
        }
        return percentage + "%";
    }


    /**
     * Builds one chart block whose slices are sized by the amount field. Each entry gets the color
     * at its index, its name, its amount and its share of the total amount, so amounts 30 and 70
     * give 30.00% and 70.00%. Both boolean flags are stored inverted: isHiedCount true becomes
     * setHiedCount(false), and hiendView true becomes setHiendView(false).
     */
    private ChartMobileSales setDatas(boolean isHiedCount, String quantityText, String quantityValue, String tilte, String headeText1, String headeText2, String headeText3, boolean hiendView, String endText1, String endText2, String endText3, String endValue1, String endValue2, String endValue3,
                                      List<MobileRemovalstatistics.SupplierDataBean> dataBeanList) {
        List<PieModel> mList1 = new ArrayList<>();
        ChartMobileSales chartMobileSales = new ChartMobileSales();
        chartMobileSales.setName(tilte);
        chartMobileSales.setHeadeText1(headeText1);
        chartMobileSales.setHeadeText2(headeText2);
        chartMobileSales.setHeadeText3(headeText3);

        float sumAmount = 0;

        for (int i = 0; i < dataBeanList.size(); i++) {
            sumAmount = sumAmount + Float.parseFloat(dataBeanList.get(i).getAmount());
        }
        for (int i = 0; i < dataBeanList.size(); i++) {
            mList1.add(new PieModel(colors10.get(i), dataBeanList.get(i).getName(), dataBeanList.get(i).getAmount(), getPercent(sumAmount, dataBeanList.get(i).getAmount()), false));
        }
        if (isHiedCount) {
            chartMobileSales.setHiedCount(false);
            chartMobileSales.setCountText(quantityText);
            // For this quantity label the value is parsed as a float and truncated, so "12.0" is
            // stored as "12"; any other label keeps the raw string.
            if ("销售总数量".equals(quantityText)) {
                chartMobileSales.setCountName((int) Float.parseFloat(quantityValue) + "");
            } else {
                chartMobileSales.setCountName(quantityValue);
            }

        } else {
            chartMobileSales.setHiedCount(true);
        }

        chartMobileSales.setPieModels(mList1);
        if (hiendView) {
            chartMobileSales.setHiendView(false);
        } else {
            chartMobileSales.setHiendView(true);
        }
        chartMobileSales.setEndText1(endText1);
        chartMobileSales.setEndText2(endText2);
        chartMobileSales.setEndText3(endText3);
        chartMobileSales.setEndValue1(endValue1);
        chartMobileSales.setEndValue2(endValue2);
        chartMobileSales.setEndValue3(endValue3);
        return chartMobileSales;
    }

    /**
     * Builds a block the same way as setDatas, but sizes slices and percentages by the numbers
     * field instead of amount. For example, numbers 1, 1 and 2 give 25.00%, 25.00% and 50.00%.
     */
    private ChartMobileSales setDatas1(boolean isHiedCount, String quantityText, String quantityValue, String tilte, String headeText1, String headeText2, String headeText3, boolean hiendView, String endText1, String endText2, String endText3, String endValue1, String
            endValue2, String endValue3,
                                       List<MobileRemovalstatistics.SupplierDataBean> dataBeanList) {
        float sum = 0;
        List<PieModel> mList1 = new ArrayList<>();
        ChartMobileSales chartMobileSales = new ChartMobileSales();
        chartMobileSales.setName(tilte);
        chartMobileSales.setHeadeText1(headeText1);
        chartMobileSales.setHeadeText2(headeText2);
        chartMobileSales.setHeadeText3(headeText3);
        for (int i = 0; i < dataBeanList.size(); i++) {
            sum = sum + Float.parseFloat(dataBeanList.get(i).getNumbers());
        }
        for (int i = 0; i < dataBeanList.size(); i++) {
            mList1.add(new PieModel(colors10.get(i), dataBeanList.get(i).getName(), dataBeanList.get(i).getNumbers(), getPercent(sum, dataBeanList.get(i).getNumbers()), false));
        }
        if (isHiedCount) {
            chartMobileSales.setHiedCount(false);
            chartMobileSales.setCountText(quantityText);
            if ("销售总数量".equals(quantityText)) {
                chartMobileSales.setCountName((int) Float.parseFloat(quantityValue) + "");
            } else {
                chartMobileSales.setCountName(quantityValue);
            }
        } else {
            chartMobileSales.setHiedCount(true);
        }

        chartMobileSales.setPieModels(mList1);
        if (hiendView) {
            chartMobileSales.setHiendView(false);
        } else {
            chartMobileSales.setHiendView(true);
        }
        chartMobileSales.setEndText1(endText1);
        chartMobileSales.setEndText2(endText2);
        chartMobileSales.setEndText3(endText3);
        chartMobileSales.setEndValue1(endValue1);
        chartMobileSales.setEndValue2(endValue2);
        chartMobileSales.setEndValue3(endValue3);
        return chartMobileSales;
    }


    /**
     * Adds up the numbers parsed as integers. A null list gives "0", and a value such as "1.5"
     * throws NumberFormatException.
     */
    private String getSum(List<MobileRemovalstatistics.SupplierDataBean> dataBeanList) {
        int sum = 0;
        for (int i = 0; dataBeanList != null && i < dataBeanList.size(); i++) {
            sum = sum + Integer.parseInt(dataBeanList.get(i).getNumbers());
        }
        return sum + "";
    }

    /**
     * Adds up the profit as a float string. A null list gives "0.0", and profits of 12.5 and 7.5
     * give "20.0".
     */
    private String getSum2(List<MobileRemovalstatistics.SupplierDataBean> dataBeanList) {
        float sum = 0;
        for (int i = 0; dataBeanList != null && i < dataBeanList.size(); i++) {
            sum = sum + Float.parseFloat(dataBeanList.get(i).getProfit());
        }
        return sum + "";
    }

    /**
     * Sums amount. A null list gives "0.0". It is used for the sales amount footer value in
     * showMobileSalesStatement.
     */
    private String getSum1(List<MobileRemovalstatistics.SupplierDataBean> dataBeanList) {
        float sum = 0;
        for (int i = 0; dataBeanList != null && i < dataBeanList.size(); i++) {
            sum = sum + Float.parseFloat(dataBeanList.get(i).getAmount());
        }
        return sum + "";
    }

    @Override
    public void showMobileSalesStatement(String mobileSalesStatement) {
        // A null or empty response is ignored, and the lists on screen stay as they are.
        if (TextUtils.isEmpty(mobileSalesStatement)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:服务销售" + mobileSalesStatement);
        MobileRemovalstatistics statement = new Gson().fromJson(mobileSalesStatement, new TypeToken<MobileRemovalstatistics>() {
        }.getType());
        List<MobileRemovalstatistics.SupplierDataBean> sales_low_service = statement.getSales_low_service();
        List<MobileRemovalstatistics.SupplierDataBean> sales_top_service = statement.getSales_top_service();
        List<MobileRemovalstatistics.SupplierDataBean> server_type_data = statement.getServer_type_data();
        List<ChartMobileSales> mList3 = new ArrayList<>();
        // The category block is sized by amount, with both flags passed as false and all footer
        // values empty.
        ChartMobileSales chartMobileSales = setDatas(false, "", "", "按分类比例", "类型", "销售金额", "金额占比", false, "", "", "", "", "", "", server_type_data);
        mList3.add(chartMobileSales);
        ChartMobileSalesAdapter3 adapter3 = new ChartMobileSalesAdapter3(mList3);
        recyclerview2.setAdapter(adapter3);

        List<ChartMobileSales> mList1 = new ArrayList<>();
        // The top-ten block is sized by numbers. Its footer values are the total quantity, total
        // amount and total profit of the same list.
        mList1.add(setDatas1(false, "", "", "销售前十", "服务名称", "服务销量", "销量占比", true, "总销售数量", "销售金额", "销售利润", getSum(sales_top_service), getSum1(sales_top_service), getSum2(sales_top_service), sales_top_service));

        List<ChartMobileSales> mList2 = new ArrayList<>();
        // The bottom-ten block is built the same way from sales_low_service and is shown only when
        // the adapter swaps it in.
        mList2.add(setDatas1(false, "", "", "销售后十", "服务名称", "服务销量", "销量占比", true, "总销售数量", "销售金额", "销售利润", getSum(sales_low_service), getSum1(sales_low_service), getSum2(sales_low_service), sales_low_service));


        // The adapter starts with the top-ten list. The listener swaps in mList1 or mList2 with
        // setNewData.
        ChartMobileSalesAdapter1 adapter1 = new ChartMobileSalesAdapter1(mList1);

        // The checkbox toggles between the top ten and the bottom ten services
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {

            // Only clicks on the check_ view switch the list. A checked box shows the top ten and
            // an unchecked box shows the bottom ten.
            if (view.getId() == R.id.check_) {
                CheckBox checkBox = view.findViewById(R.id.check_);
                if (checkBox.isChecked()) {
                    Log.e("print", "onCheckedChanged:前十 ");
                    adapter1.setNewData(mList1);

                } else {
                    adapter1.setNewData(mList2);

                    Log.e("print", "onCheckedChanged:后十");
                }
            }
        });

        recyclerview1.setAdapter(adapter1);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
