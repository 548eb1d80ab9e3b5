/*
 * Shows a sales report for a chosen date range as four coloured summary tiles and a list of
 * pie-chart cards. A range comes from the radio group, a pull-to-refresh, or the public
 * getTimeData/getTimeData1 calls. Each path stores time1/time2, shows them on the host
 * PhoneSalesStatisticsActivity and passes an act/token/start/end map to the presenter.
 * showMobileSalesStatement parses a JSON reply with Gson, totals each metric with sum and builds
 * one card per metric through setDatas. A loading dialog shown before requests closes itself after
 * 20 seconds unless hidden first.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileSalesStatementComponent;
import com.calmeno.clb.di.module.MobileSalesStatementModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileSales;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneSalesStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter;
import com.calmeno.clb.utils.AppUtils;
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
 * The host activity must be a PhoneSalesStatisticsActivity, because several methods cast
 * getActivity() to it without a check.
 */
public class MobileSalesStatementFragment extends BaseFragment<MobileSalesStatementPresenter> implements MobileSalesStatementContract.View {


    /**
     * These views are set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    @BindView(R.id.tv_zcb)
    TextView tvZcb;
    @BindView(R.id.tv_zje)
    TextView tvZje;
    @BindView(R.id.tv_zlr)
    TextView tvZlr;
    @BindView(R.id.tv_ztc)
    TextView tvZtc;
    /**
     * The list and refresh ids are read from com.calmeno.tatavet.R, not from this package's R.
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;

    /**
     * These accessors give the current range to the pull-to-refresh handler, which repeats the
     * last request with it.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * These are the start and end of the current range as strings sent to the server; initData
     * sets both to TimeUtils.getCurrentDate().
     */
    private String time1;
    private String time2;


    /**
     * Stores the range first, so a later refresh reuses it even when mPresenter is null and no
     * request goes out. Otherwise it updates the activity's two date labels and sends the request
     * map, taking the token from the user held by UserManage.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTi---meData: " + time2);
        if (mPresenter != null) {
            PhoneSalesStatisticsActivity phoneSalesStatisticsActivity = (PhoneSalesStatisticsActivity) getActivity();
            phoneSalesStatisticsActivity.setTvSelectDate(time1);
            phoneSalesStatisticsActivity.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "salesReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            mPresenter.MobileSalesStatement(map);
        }

    }
    /**
     * Sends the same request as getTimeData, but first unchecks the radio group so no preset
     * button stays selected for the given range.
     */
    public void getTimeData1(String time1, String time2) {
        // clearCheck fires the group's listener with checkedId -1. Setting isClean around the call
        // makes the listener skip its own request, which would otherwise go out with empty start
        // and end strings.
        isClean = true;
        rdGroup.clearCheck();
        isClean = false;
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTimeData1---meData: " + time2);
        if (mPresenter != null) {
            PhoneSalesStatisticsActivity phoneSalesStatisticsActivity = (PhoneSalesStatisticsActivity) getActivity();
            phoneSalesStatisticsActivity.setTvSelectDate(time1);
            phoneSalesStatisticsActivity.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "salesReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            mPresenter.MobileSalesStatement(map);
        }

    }
    /**
     * Creates the fragment without arguments; its range and views are set up later in initData.
     */
    public static MobileSalesStatementFragment newInstance() {
        return new MobileSalesStatementFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view for the module and injects
        // the presenter into mPresenter.
        DaggerMobileSalesStatementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobileSalesStatementModule(new MobileSalesStatementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_sales_statement, container, false);
    }

    /**
     * Cards shown in the list. showMobileSalesStatement replaces arrayList with a new list on each
     * reply.
     */
    ChartMobileSalesAdapter chartMobileSalesAdapter;
    ArrayList<ChartMobileSales> arrayList;


    /**
     * Pie slice colours read by index 0 to 3 in setDatas, so all four must be added before any
     * reply is turned into cards.
     */
    List<Integer> colors10;
    /**
     * Tile background colours, indexed 0 to 3 by setTextView.
     */
    String[] colors = {
            "#8DCC47",
            "#43BDCC",
            "#A17ACC",
            "#F85D0F",
    };

    /**
     * Gives a tile a rounded background in colors[i]; an i outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException. The 1 px stroke colour has alpha 00, so it is fully
     * transparent.
     */
    private void setTextView(TextView textView, int i) {
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setCornerRadius(10);
        myGrad.setStroke(1, Color.parseColor("#00ffffff"));
        myGrad.setColor(Color.parseColor(colors[i]));
        textView.setBackgroundDrawable(myGrad);
    }

    /**
     * Colours the four tiles and writes each one as a small label above its value. The argument
     * order is amount, commission, cost, profit, which is how showMobileSalesStatement calls it.
     */
    private void initTopTextView(String value1, String value2, String value3, String value4) {
        setTextView(tvZje, 0);
        setTextView(tvZtc, 1);
        setTextView(tvZcb, 2);
        setTextView(tvZlr, 3);
        String s = "<body>  <small>销售总金额</small><br /><font size=28px> " + value1 + "</font></body>";

        tvZje.setText(Html.fromHtml(s));
        String s2 = "<body> <small>销售总提成</small><br /><font size=28px>" + value2 + "</font></body>";
        tvZtc.setText(Html.fromHtml(s2));
        String s3 = "<body><small>销售总成本</small><br /><font size=28px>" + value3 + "</font></body>";
        tvZcb.setText(Html.fromHtml(s3));
        String s4 = "<body><small>销售总利润</small><br /><font size=28px>" + value4 + "</font></body>";
        tvZlr.setText(Html.fromHtml(s4));
    }

    /**
     * True only while getTimeData1 is clearing the radio group.
     */
    boolean isClean = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Both ends default to today, so the first request covers a single day.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        // showMobileSalesStatement needs colors10 and the adapter, which are only created further
        // down this method.
        showLoading();
        getTimeData(time1, time2);
        colors10 = new ArrayList<>();
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));

        // Each preset button maps to a range computed by TimeUtils. An id not listed, such as -1
        // from clearCheck, leaves both strings empty.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String time1 = "", time2 = "";
            switch (checkedId) {
                case R.id.rd_group1:
                    time1 = TimeUtils.getCurrentDate();
                    time2 = TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:
                    // The week preset runs from the first to the last day of the current week,
                    // both formatted as yyyy-MM-dd.
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    String monday1 = fmt.format(date);
                    String monday2 = fmt.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    String saturday = fmt.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    time1 = fmt.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    time2 = fmt.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    break;
                case R.id.rd_group3:
                    time1 = TimeUtils.getCurrentMonthFirstDay();
                    time2 = TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:
                    time1 = TimeUtils.getCurrYearFirst();
                    time2 = TimeUtils.getLastYear();
                    break;
            }
            // Skipped while getTimeData1 is clearing the group.
            if (!isClean) {
                showLoading();
                getTimeData(time1, time2);
            }

        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {


            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 500 ms whatever the request does, then repeats
                // the request for the stored range.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview.setNestedScrollingEnabled(false);
        // The list starts empty and is filled by showMobileSalesStatement.
        arrayList = new ArrayList<>();
        chartMobileSalesAdapter = new ChartMobileSalesAdapter(arrayList);
        recyclerview.setAdapter(chartMobileSalesAdapter);

    }


    /**
     * Builds one card from its title, header texts, pie slices, an optional count line and
     * optional bottom rows. type selects how many of right1 to right4 become slices: 2 uses right1
     * and right2, 4 uses all four, and any other value gives no slices. For type 2 or 4 the values
     * used must parse as floats, or Float.parseFloat throws NumberFormatException.
     */
    private ChartMobileSales setDatas(boolean isBoolen, String value_count, String logoPrice,
                                      String title, String fanglei, String left1, String left2,
                                      boolean isCYl, String bottom1, String bottom2, String bottom3, String bottom1Text,
                                      String bottom2Text, String bottom3Text, String right1, String right2, String right3,
                                      String right4, int type
    ) {
        ChartMobileSales chartYjfx = new ChartMobileSales();
        chartYjfx.setName(title);
        chartYjfx.setHeadeText1(fanglei);
        chartYjfx.setHeadeText2(left1);
        chartYjfx.setHeadeText3(left2);
        List<PieModel> pieModels = new ArrayList<>();

        // Each share lies between 0 and 1 when all values are non-negative; shares that type does
        // not use stay 0.
        float bfb1 = 0;
        float bfb2 = 0;
        float bfb3 = 0;
        float bfb4 = 0;


        // Example: right1 "30" and right2 "10" give 30/40 = 0.75 and 10/40 = 0.25.
        if (type == 2) {

            bfb1 = Float.parseFloat(right1) / (Float.parseFloat(right1) + Float.parseFloat(right2));


            bfb2 = Float.parseFloat(right2) / (Float.parseFloat(right1) + Float.parseFloat(right2));

        }


        // Example: 10, 20, 30 and 40 give 0.1, 0.2, 0.3 and 0.4. If all four are 0, each share is
        // 0/0, which is NaN.
        if (type == 4) {
            bfb1 = Float.parseFloat(right1) / (Float.parseFloat(right1) + Float.parseFloat(right2)+ Float.parseFloat(right3)+ Float.parseFloat(right4));

            bfb2 = Float.parseFloat(right2) / (Float.parseFloat(right1) + Float.parseFloat(right2)+ Float.parseFloat(right3)+ Float.parseFloat(right4));

            bfb3 = Float.parseFloat(right3) / (Float.parseFloat(right1) + Float.parseFloat(right2)+ Float.parseFloat(right3)+ Float.parseFloat(right4));

            bfb4 = Float.parseFloat(right4) / (Float.parseFloat(right1) + Float.parseFloat(right2)+ Float.parseFloat(right3)+ Float.parseFloat(right4));
        }

        // Formats each share as a percent with two decimals, so 0.75 becomes "75.00". A NaN share
        // formats as the text "NaN", which the checks below look for.
        String num1 = String.format("%.2f", bfb1 * 100);
        String num2 = String.format("%.2f", bfb2 * 100);
        String num3 = String.format("%.2f", bfb3 * 100);
        String num4 = String.format("%.2f", bfb4 * 100);

        Log.e("print",   num1+"setDatas: "+bfb1);

        Log.e("print",   num1+"setDatas: "+bfb2);



        // A negative value, or a first share that is NaN, shows "0%" for the slice but keeps the
        // raw value; for example right1 "-5" gives value "-5" and share "0%".
        if (type == 2) {
            if (Float.parseFloat(right1)<0){
                pieModels.add(new PieModel(colors10.get(0), "商品", right1, "0"+ "%", false));
            }else  if (num1.equals("NaN")){
                pieModels.add(new PieModel(colors10.get(0), "商品", right1, "0"+ "%", false));
            }   else {
                pieModels.add(new PieModel(colors10.get(0), "商品", right1, num1 + "%", false));
            }
            if (Float.parseFloat(right2)<0){
                pieModels.add(new PieModel(colors10.get(1), "活体", right2, "0"+ "%", false));
            }else  if (num1.equals("NaN")){
                pieModels.add(new PieModel(colors10.get(1), "活体", right2, "0"+ "%", false));
            }
            else {
                pieModels.add(new PieModel(colors10.get(1), "活体", right2, num2 + "%", false));
                Log.e("print",   "setDatas: position"+0);
            }

        }
        // The same rule applies to four slices in the fixed order right1 to right4, coloured with
        // colors10 entries 0 to 3.
        if (type == 4) {
            if (Float.parseFloat(right1)<0){
                pieModels.add(new PieModel(colors10.get(0), "商品", right1, "0"+ "%", false));
            }else  if (num1.equals("NaN")){
                pieModels.add(new PieModel(colors10.get(0), "商品", right1, "0"+ "%", false));
            }
            else {
                pieModels.add(new PieModel(colors10.get(0), "商品", right1, num1 + "%", false));
            }
            if (Float.parseFloat(right2)<0){
                pieModels.add(new PieModel(colors10.get(1), "服务", right2, "0"+ "%", false));
            }else  if (num1.equals("NaN")){
                pieModels.add(new PieModel(colors10.get(1), "服务", right2, "0"+ "%", false));
            }
            else {
                pieModels.add(new PieModel(colors10.get(1), "服务", right2, num2 + "%", false));
            }

            if (Float.parseFloat(right3)<0){
                pieModels.add(new PieModel(colors10.get(2), "活体", right3, "0"+ "%", false));
            }else  if (num1.equals("NaN")){
                pieModels.add(new PieModel(colors10.get(2), "活体", right3, "0"+ "%", false));
            }
            else {
                pieModels.add(new PieModel(colors10.get(2), "活体", right3, num3 + "%", false));

            }

            if (Float.parseFloat(right4)<0){
                pieModels.add(new PieModel(colors10.get(3), "寄养", right4, "0"+ "%", false));
            }else  if (num1.equals("NaN")){
                pieModels.add(new PieModel(colors10.get(3), "寄养", right4, "0"+ "%", false));
            }
            else {

                pieModels.add(new PieModel(colors10.get(3), "寄养", right4, num4 + "%", false));
                Log.e("print",   "setDatas: position=="+0);
            }
        }
        // isBoolen shows the count line. For the quantity card the total is cut to a whole number,
        // so "12.00" shows as "12".
        if (isBoolen) {
            chartYjfx.setHiedCount(false);
            chartYjfx.setCountText(value_count);
            if ("销售总数量".equals(value_count)) {
                chartYjfx.setCountName((int) Float.parseFloat(logoPrice) + "");
            } else {
                chartYjfx.setCountName(logoPrice);
            }

        } else {
            chartYjfx.setHiedCount(true);
        }


        chartYjfx.setPieModels(pieModels);
        // isCYl shows the bottom section; only the profit card passes true.
        if (isCYl) {
            chartYjfx.setHiendView(false);
        } else {
            chartYjfx.setHiendView(true);
        }
        chartYjfx.setEndText1(bottom1);
        chartYjfx.setEndText2(bottom2);
        chartYjfx.setEndText3(bottom3);
        chartYjfx.setEndValue1(bottom1Text);
        chartYjfx.setEndValue2(bottom2Text);
        chartYjfx.setEndValue3(bottom3Text);
        return chartYjfx;
    }

    /**
     * Dismisses the dialog and cancels its pending 20 s auto-close. If the dialog is not showing,
     * the pending callbacks stay posted.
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
     * Dismisses and releases the dialog; a pending auto-close then finds it null and does nothing.
     */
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
     * Created on first use by showLoading and reused after that.
     */
    private Dialog loadingDialog;

    // 显示等待框
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromAssets = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromAssets);
                loadingDialog.setContentView(imageView, linearParams);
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
     * Created with the looper of the thread that builds the fragment; it is used only for the
     * loading timeout.
     */
    private Handler mHandler = new Handler();

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Does the same as hideLoading; the timeout runnable calls it.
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

    /**
     * Only checks that the message is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the root view returned by the base class, which inflates
        // it through initView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view); //view需当前布局的根布局
        return view;
    }

    @Nullable
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * An empty or null reply is ignored. Otherwise the JSON is parsed into MobileSales, and the
     * five sections and extra are read without null checks, so each must be present and each value
     * must parse as a float.
     */
    @Override
    public void showMobileSalesStatement(String string) {

        if (TextUtils.isEmpty(string)) {
            return;
        }
        PhoneSalesStatisticsActivity phoneSalesStatisticsActivity = (PhoneSalesStatisticsActivity) getActivity();
        phoneSalesStatisticsActivity.setTvSelectDate(time1);
        phoneSalesStatisticsActivity.setTvSelectDate2(time2);
        Log.e("print", "showMobileSalesStatement: 销售表报" + string);
        MobileSales mobileSales = new Gson().fromJson(string, new TypeToken<MobileSales>() {
        }.getType());
        MobileSales.SalesNumbersBean sales_numbers = mobileSales.getSales_numbers();
        MobileSales.SalesAmountBean sales_amount = mobileSales.getSales_amount();
        MobileSales.SalesCostBean sales_cost = mobileSales.getSales_cost();
        MobileSales.SalesCommisionBean sales_commision = mobileSales.getSales_commision();
        MobileSales.SalesProfitBean sales_profit = mobileSales.getSales_profit();
        // Computes a total per metric. The cost total adds only living and product, with "0"
        // passed for foster and service.
        String summation = sum(sales_numbers.getFoster(), sales_numbers.getLiving(), sales_numbers.getProduct(), sales_numbers.getService());
        String summation1 = sum(sales_amount.getFoster(), sales_amount.getLiving(), sales_amount.getProduct(), sales_amount.getService());
        String summation2 = sum(sales_commision.getFoster(), sales_commision.getLiving(), sales_commision.getProduct(), sales_commision.getService());
        String summation3 = sum("0", sales_cost.getLiving(), sales_cost.getProduct(), "0");
        String summation4 = sum(sales_profit.getFoster(), sales_profit.getLiving(), sales_profit.getProduct(), sales_profit.getService());

        // The tiles get amount, commission, cost and profit, in that order.
        initTopTextView(summation1, summation2, summation3, summation4);
        arrayList = new ArrayList<>();
        // Cards are built in the order quantity, amount, cost, commission, profit, with slice
        // values passed as product, service, living, foster. The cost card uses type 2, so only
        // its first two values become slices.
        arrayList.add(setDatas(true, "销售总数量", summation, "销售数量", "类别", "销售数量", "数量占比", false,
                "", "", "", "", "", "",
                sales_numbers.getProduct(), sales_numbers.getService(), sales_numbers.getLiving(), sales_numbers.getFoster(), 4));

        arrayList.add(setDatas(true, "销售总金额", summation1, "销售金额", "类别", "销售金额", "金额占比", false,
                "", "", "", "", "", "",
                sales_amount.getProduct(), sales_amount.getService(), sales_amount.getLiving(), sales_amount.getFoster(), 4));

        arrayList.add(setDatas(true, "销售总成本", summation3, "销售成本", "类别", "销售成本", "成本占比", false,
                "", "", "", "", "", "",
                sales_cost.getProduct(), sales_cost.getLiving(), sales_cost.getLiving(), sales_cost.getFoster(), 2));

        arrayList.add(setDatas(true, "销售总提成", summation2, "销售提成", "类别", "销售提成", "提成占比", false,
                "", "", "", "", "", "",
                sales_commision.getProduct(), sales_commision.getService(), sales_commision.getLiving(), sales_commision.getFoster(), 4));
        // Average order value is total divided by order_numbers, so 100 / 4 gives "25.00". 0 / 0
        // is NaN, which is shown as "0".
        String v1 = String.format("%.2f", (Float.parseFloat(mobileSales.getExtra().getTotal()) / Float.parseFloat(mobileSales.getExtra().getOrder_numbers())));
        if (v1.equals("NaN")){
            v1 = "0";
        }

        // The profit card hides the count line and fills its three bottom rows with the order
        // count, the average order value and the total profit.
        arrayList.add(setDatas(false, "", summation4, "销售利润", "类别", "销售利润", "利润占比", true,
                "订单数", "客单价", "销售总利润",
                mobileSales.getExtra().getOrder_numbers(), v1, summation4, sales_profit.getProduct(), sales_profit.getService(), sales_profit.getLiving(), sales_profit.getFoster(), 4));


        // Replaces the adapter's data with the new cards.
        chartMobileSalesAdapter.setNewData(arrayList);


    }

    /**
     * Adds four numeric strings and formats the sum with two decimals, so "1", "2", "3" and "4.5"
     * give "10.50". Callers pass the values in different orders, which does not change the sum.
     */
    private String sum(String foster, String living, String getProduct, String service) {
        float v1 = Float.parseFloat(foster);
        float v2 = Float.parseFloat(living);
        float v3 = Float.parseFloat(getProduct);
        float v4 = Float.parseFloat(service);
        return String.format("%.2f", (v1 + v2 + v3 + v4));
    }
}
