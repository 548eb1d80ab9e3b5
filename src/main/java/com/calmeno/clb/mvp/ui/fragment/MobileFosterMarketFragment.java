/*
 * Shows a foster statistics chart for a chosen date range. initData builds the sales statement
 * presenter, a color list and the listeners, then requests today's range. The radio group,
 * pull-to-refresh and getTimeData1 all pass a start and end into the same request path. That path
 * stores the range, writes it into the host activity's date labels and sends a map with act
 * "fosterStat" and the user's token. showMobileSalesStatement parses the JSON reply into
 * MobileRemovalstatistics and, through setDatas and sum, turns it into one ChartMobileSales for
 * the RecyclerView, while a GIF loading dialog covers the wait and closes itself after 20 seconds.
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
import android.widget.ImageView;
import android.widget.RadioGroup;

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
import com.calmeno.clb.di.component.DaggerMobileFosterMarketComponent;
import com.calmeno.clb.di.module.MobileFosterMarketModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileFosterMarketContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileRemovalstatistics;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileFosterMarketPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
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

public class MobileFosterMarketFragment extends BaseFragment<MobileFosterMarketPresenter> implements MobileFosterMarketContract.View , MobileSalesStatementContract.View {
    /**
     * Stays null until initData calls setupActivityComponent; both getTimeData methods skip the
     * request while it is null.
     */
    private MobileSalesStatementPresenter mPresenter3;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String type = "";
    /**
     * True only for the moment getTimeData1 clears the radio group, so the listener does not send
     * a second request.
     */
    boolean isClean = false;
    /**
     * Forty entries that repeat one ten-color cycle four times; setDatas only reads indexes 0 and
     * 1.
     */
    List<Integer> colors10;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    public static MobileFosterMarketFragment newInstance() {
        return new MobileFosterMarketFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger fills mPresenter, and the module is given this fragment as the contract's view.
        DaggerMobileFosterMarketComponent
                .builder()
                .appComponent(appComponent)
                .mobileFosterMarketModule(new MobileFosterMarketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_foster_market, container, false);
    }

    // The sales statement presenter is built by hand instead of being injected
    private void setupActivityComponent() {
        // The fragment itself is passed as the view, and the app component's repository manager,
        // error handler, image loader and app manager are reused.
        mPresenter3 = new MobileSalesStatementPresenter(new MobileSalesStatementModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }





    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before the first getTimeData call below, or mPresenter3 is still null and the
        // first request is silently skipped.
        setupActivityComponent();
        // Nested scrolling is off so the list moves with its parent, and a grid with span 1 lays
        // the charts out in one column.
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 1));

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



        // The first load covers today to today, and both fields are written before the request so
        // that a pull-to-refresh repeats this range.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);

        // Each button maps to a start and end from TimeUtils: rd_group1 today, rd_group2 the
        // current week, rd_group3 and rd_group4 the month and year helpers.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String monthStart = "";
            String monthEnd = "";
            // RadioGroup.clearCheck reports checkedId -1. That matches no case, so both dates stay
            // empty strings.
            switch (checkedId) {
                case R.id.rd_group1:
                    monthStart = TimeUtils.getCurrentDate();
                    monthEnd = TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    format.format(date);
                    format.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    format.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    // Both dates use the yyyy-MM-dd pattern, taken from the first and last day of
                    // the week that contains the current time.
                    monthStart = format.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    monthEnd = format.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    break;
                case R.id.rd_group3:
                    monthStart = TimeUtils.getCurrentMonthFirstDay();
                    monthEnd = TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:
                    monthStart = TimeUtils.getCurrYearFirst();
                    monthEnd = TimeUtils.getLastYear();
                    break;
            }
            // Skipped while getTimeData1 is clearing the selection; that method has already set
            // its own range.
            if (!isClean) {
                showLoading();
                getTimeData(monthStart, monthEnd);
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 500 ms without waiting for the reply, and the request
                // repeats the last stored range.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }
        });
    }

    /**
     * Return the range from the most recent getTimeData or getTimeData1 call, which are the only
     * writers.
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
     * Stores the range even when mPresenter3 is null. The host must be a
     * PhoneNewSalesStatisticsActivity, or the cast throws ClassCastException. This method does not
     * show the loading dialog, so callers that want it call showLoading first.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1+"getTi---meData: "+time2);
        if (mPresenter3 != null) {
            PhoneNewSalesStatisticsActivity thisActivity = (PhoneNewSalesStatisticsActivity)getActivity();
            thisActivity.setTvSelectDate(time1);
            thisActivity.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "fosterStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            mPresenter3.MobileSalesStatement(map);
        }
    }
    /**
     * Used for a range chosen outside the radio group. isClean is raised before clearCheck,
     * because clearCheck fires the listener synchronously, and it is lowered afterwards so later
     * button taps load again.
     */
    public void getTimeData1(String time1, String time2) {
        isClean = true;
        rdGroup.clearCheck();
        isClean = false;
        this.time1 = time1;
        this.time2 = time2;
        showLoading();
        Log.e("print", time1+"getTi---meData: "+time2);
        if (mPresenter3 != null) {
            PhoneNewSalesStatisticsActivity thisActivity = (PhoneNewSalesStatisticsActivity)getActivity();
            thisActivity.setTvSelectDate(time1);
            thisActivity.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "fosterStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            mPresenter3.MobileSalesStatement(map);
        }
    }



    /**
     * Built on the first showLoading and reused, then dropped in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Created on the thread that constructs the fragment and used only to post and remove
     * runnableLoading.
     */
    private Handler mHandler = new Handler();
//    关闭窗口
    @Override
    public void hideLoading() {
        // The pending 20-second timeout is removed only when a dialog was actually showing; any
        // exception is printed, not thrown.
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
        // Dismisses the dialog so it does not leak its window after the fragment is gone, and
        // removes any pending runnableLoading.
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
            if (loadingDialog == null) {
                // The dialog is built once: a 60 dp square image playing the GIF, which back or a
                // tap outside can cancel.
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView image = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                image.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(image, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Posted on every call, even when the dialog was already up. removeCallbacks clears
            // all pending copies, so the earliest one still closes the dialog 20 seconds after it
            // was posted.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Timeout path: if nothing hid the dialog, closeDialog dismisses it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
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



    @Override
    public void killMyself() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the BindView fields to the view the base fragment inflated; those fields are
        // unusable before this.
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
    /**
     * Percent of num2 in num1, to two decimals; for example 25 of 200 gives "12.50%". 0 of 0 gives
     * NaN and returns "0%". A non-zero num2 over 0 formats as "Infinity%". A num2 that is not a
     * number throws NumberFormatException.
     */
    private String getPercent(float num1, String num2) {
        String s1 = String.format("%.2f", Float.parseFloat(num2) / num1 * 100);
        if (s1.equals("NaN")) {
            return "0%";
        } else {
            return s1 + "%";
        }
    }
    /**
     * Fills a ChartMobileSales from the header and footer texts. type shows the count line,
     * showPie shows the chart view, and tp chooses the pie. tp 0 gives the "会员"/"散客" slices, tp 2
     * gives the "入库"/"出库" slices, and any other value leaves the pie empty. For tp 0 and 2, str1
     * and str2 must parse as floats.
     */
    private ChartMobileSales setDatas(boolean type,String countText,String countType,String Name, String headeText1, String headeText2, String headeText3,  boolean showPie, String endText1, String endText2, String endText3, String endValue1 , String endValue2, String endValue3, String str1, String str2 , int tp) {
        ChartMobileSales chartSales = new ChartMobileSales();
        chartSales.setName(Name);
        chartSales.setHeadeText1(headeText1);
        chartSales.setHeadeText2(headeText2);
        chartSales.setHeadeText3(headeText3);
        ArrayList<PieModel> pieModels = new ArrayList<>();
        float str3 = 0;
        float str4 = 0;
        float str5 = 0;
        float str6 = 0;
        if (tp==2 || tp==0) {
            // Each share is the value divided by the pair's total; for example, 30 and 70 give
            // 30.00 and 70.00. A total of 0 makes both NaN, or infinite when they are not both 0.
            str3 = (Float.parseFloat(str1) + Float.parseFloat(str2));
            str5 = Float.parseFloat(str1) / str3;
            str6 = Float.parseFloat(str2) / str3;
        }
        // For a tp other than 0 or 2 both shares stay 0 and format as "0.00".
        String percent1 = String.format("%.2f", (str5 * 100));
        String percent2 = String.format("%.2f", (str6 * 100));
        String.format("%.2f", str4);
        String.format("%.2f", str4);
        Log.e("print", percent1+"setDatas: "+str5);
        Log.e("print", percent1+"setDatas: "+str6);

        if (tp==0) {
            // Negative values are shown with "0%". Both slices show "0%" when the total is zero or
            // percent1 is NaN.
            pieModels.add(Float.parseFloat(str1) < 0 ? new PieModel(colors10.get(0), "会员", str1, "0%", false) : (percent1.equals("NaN") || str3 == 0)? new PieModel(colors10.get(0), "会员", str1, "0%", false):new PieModel(colors10.get(0), "会员", str1, percent1 + "%", false));
            if (Float.parseFloat(str2) < 0) {
                pieModels.add(new PieModel(colors10.get(1), "散客", str2, "0%", false));
            } else {
                pieModels.add((percent1.equals("NaN") || str3 == 0)? new PieModel(colors10.get(1), "散客", str2, "0%", false):new PieModel(colors10.get(1), "散客", str2, percent2 + "%", false));
                Log.e("print", "setDatas: position"+0);
            }
        }

        if (tp==2){
            // Here only a NaN percent1 falls back to "0%", and each negative value still shows
            // "0%" on its own slice.
            pieModels.add(Float.parseFloat(str1) < 0 ? new PieModel(colors10.get(0), "入库", str1, "0%", false) : percent1.equals("NaN")? new PieModel(colors10.get(0), "入库", str1, "0%", false):new PieModel(colors10.get(0), "入库", str1, percent1 + "%", false));
            pieModels.add(Float.parseFloat(str2) < 0 ? new PieModel(colors10.get(1), "出库", str2, "0%", false) : percent1.equals("NaN")? new PieModel(colors10.get(1), "出库", str2, "0%", false):new PieModel(colors10.get(1), "出库", str2, percent2 + "%", false));
        }

        if (type) {
            chartSales.setHiedCount(false);
            chartSales.setCountText(countText);
            // For these two labels the count is cut to a whole number, so "12.7" shows as "12";
            // any other label keeps countType as given.
            if("进出库数量".equals(countText)||"总库存".equals(countText)){
                chartSales.setCountName(""+((int)Float.parseFloat(countType)));
            }else{
                chartSales.setCountName(countType);
            }
        } else {
            chartSales.setHiedCount(true);
        }
        chartSales.setPieModels(pieModels);

        // The flag is inverted: showPie true sets the hidden flag to false.
        if (showPie) {
            chartSales.setHiendView(false);
        } else {
            chartSales.setHiendView(true);
        }
        chartSales.setEndText1(endText1);
        chartSales.setEndText2(endText2);
        chartSales.setEndText3(endText3);

        chartSales.setEndValue1(endValue1);
        chartSales.setEndValue2(endValue2);
        chartSales.setEndValue3(endValue3);
        return chartSales;
    }

    /**
     * Adds the two values as floats and returns the float's string form, so "30" and "70" give
     * "100.0" and "100" and "50.5" give "150.5".
     */
    private String sum(String s1,String s2) {
        float a = Float.parseFloat(s1);
        float b = Float.parseFloat(s2);
        float c = a + b;
        return ""+c;
    }
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMobileSalesStatement(String mobileSalesStatement) {
        // A null or empty reply leaves the current adapter and chart unchanged.
        if (TextUtils.isEmpty(mobileSalesStatement)) {
            return;
        }
        LogUtils.i("print","showMobileSalesStatement:寄养销售"+mobileSalesStatement);
        ArrayList<ChartMobileSales> list = new ArrayList<>();
        // Malformed JSON makes Gson throw here, before the list is shown.
        MobileRemovalstatistics data =new Gson().fromJson(mobileSalesStatement,new TypeToken<MobileRemovalstatistics>(){}.getType());
        // One chart: the count line is hidden, and the pie is tp 0 built from member and visitor
        // amounts. The first and third footer values are both their sum. For example, "30" and
        // "70" give slices of 30.00% and 70.00% and footer values "100.0".
        list.add(setDatas(false,"无","","按用户比例","用户类别","寄养金额","金额占比",  true,"寄养金额","","销售利润", sum(data.getMember_amount(), data.getVisitor_amount()),"",sum(data.getMember_amount(), data.getVisitor_amount()),data.getMember_amount(), data.getVisitor_amount(),0));
        // A new adapter on every reply replaces the previous chart and does not merge into it.
        ChartMobileSalesAdapter3 adapter = new ChartMobileSalesAdapter3(list);
        recyclerview1.setAdapter(adapter);

    }
}
