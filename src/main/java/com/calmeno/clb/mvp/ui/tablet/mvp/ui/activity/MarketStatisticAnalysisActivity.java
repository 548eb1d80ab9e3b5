/*
 * Shows a member-spending breakdown screen: it asks the presenter for statistics between two
 * dates, then draws four categories (商品, 服务, 活体, 寄养) as a pie chart and as a one-column list of
 * amounts and percentages. initData fills both date fields with today and queries at once.
 * showData receives the result, keeps it in productCount and renders it. The radio group picks
 * which metric (profit, sales, numbers or cost) is shown, and the four check boxes pick which
 * categories count; every change re-renders from the stored productCount without a new request. A
 * loading dialog shares mHandler with a 20-second auto-close.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MarketStatisticAnalysis;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMarketStatisticAnalysisComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MarketStatisticAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketStatisticAnalysisPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class MarketStatisticAnalysisActivity extends BaseActivity<MarketStatisticAnalysisPresenter> implements MarketStatisticAnalysisContract.View {
    
    /**
     * Created on the first showLoading call and reused afterwards; onDestroy dismisses it and
     * clears the reference.
     */
    private Dialog loadingDialog;//弹框
    
    
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.rd_group4)
    RadioButton rdGroup4;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_huoti)
    CheckBox checkHuoti;
    @BindView(R.id.check_foster)
    CheckBox checkFoster;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst_top3)
    ConstraintLayout cstTop3;
    
    
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;

    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module wrapping this view, and
        // inject then sets mPresenter through the members injector.
        DaggerMarketStatisticAnalysisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketStatisticAnalysisModule(new MarketStatisticAnalysisModule(this))
                .build()
                .inject(this);
    }
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_market_statistic_analysis;
    }
    
    
    /**
     * Sends the dates exactly as the two text views show them, start first and end second, so
     * their format is whatever TimeUtils wrote there.
     */
    private void getData() {
        String time1 = tvTime1.getText().toString();
        String time2 = tvTime2.getText().toString();
        mPresenter.getData(time1, time2);
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("会员消费分析");
        // Both ends are today, so the first query covers only the current day.
        tvTime2.setText(TimeUtils.getCurrentDate());
        tvTime1.setText(TimeUtils.getCurrentDate());
        getData();
        // Every case calls setChoose with the stored data. The checked id itself is not used,
        // because setChoose reads the isChecked state of rdGroup1 to rdGroup4 directly.
        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_group1:
                        setChoose(productCount);
                        break;
                    case R.id.rd_group2:
                        setChoose(productCount);
                        break;
                    case R.id.rd_group3:
                        setChoose(productCount);
                        break;
                    case R.id.rd_group4:
                        setChoose(productCount);
                        break;
                    case R.id.rd_group5:
                        setChoose(productCount);
                        break;
                }
            }
        });
        
        // These are set before the listeners below are attached, so they do not trigger a render
        // while productCount is still null, which would only show the 暂无数据 toast.
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkHuoti.setChecked(true);
        checkFoster.setChecked(true);
        
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setChoose(productCount);
            }
        });
        
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setChoose(productCount);
            }
        });
        
        checkHuoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setChoose(productCount);
            }
        });
        
        checkFoster.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setChoose(productCount);
            }
        });
    }
    
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The GIF, dialog and 60dp image view are built only on the first call; later
                // calls reuse them.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams lt = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lt);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            
            // A second call while the dialog is already up does not show it again, but it still
            // restarts the 20-second timeout.
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            //设置超时回调
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void hideLoading() {
        try {
            if (null != loadingDialog) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // removeCallbacks drops every pending runnableLoading post, including ones
                    // queued by repeated showLoading calls. It is reached only when the dialog was
                    // actually showing.
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // The dialog is dismissed before the reference is dropped, so no showing window is left
        // attached to the finished activity.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed to the user.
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
        ButterKnife.bind(this);
    }
    
    @Override
    protected void setScreenBgLight() {
    }
    
    /**
     * Holds the last result passed to showData and stays null until then. Every radio and
     * check-box listener re-renders from this value.
     */
    MarketStatisticAnalysis productCount;
    
    @Override
    public void showData(MarketStatisticAnalysis productCount) {
        this.productCount = productCount;
        
        setChoose(productCount);
    }
    
    /**
     * Fills four floats from one metric bean chosen by the radio buttons, then adds the values of
     * the checked categories into sum. It builds one list row and one pie slice per checked
     * category, in the fixed order product, service, living, foster. If no radio button is
     * checked, or the chosen bean is null, all four values stay 0.
     */
    private void setChoose(MarketStatisticAnalysis productCount) {
        float sum1 = 0f;
        float sum2 = 0f;
        float sum3 = 0f;
        float sum4 = 0f;
        // Returns before any parsing or drawing, so the chart and list keep whatever they showed
        // last.
        if (productCount == null) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only one radio button in the group is checked at a time, so at most one of these four
        // blocks assigns the sums. Float.parseFloat throws NumberFormatException for non-numeric
        // text and NullPointerException for null, and this method does not catch either.
        if (rdGroup1.isChecked() && productCount.getProfit() != null) {
            MarketStatisticAnalysis.ProfitBean profit = productCount.getProfit();
            sum1 = Float.parseFloat(profit.getProduct());
            sum2 = Float.parseFloat(profit.getService());
            sum3 = Float.parseFloat(profit.getLiving());
            sum4 = Float.parseFloat(profit.getFoster());
        }
        
        if (rdGroup2.isChecked() && productCount.getSales() != null) {
            MarketStatisticAnalysis.SalesBean sales = productCount.getSales();
            sum1 = Float.parseFloat(sales.getProduct());
            sum2 = Float.parseFloat(sales.getService());
            sum3 = Float.parseFloat(sales.getLiving());
            sum4 = Float.parseFloat(sales.getFoster());
        }
        
        if (rdGroup3.isChecked() && productCount.getNumbers() != null) {
            MarketStatisticAnalysis.NumbersBean numbers = productCount.getNumbers();
            sum1 = Float.parseFloat(numbers.getProduct());
            sum2 = Float.parseFloat(numbers.getService());
            sum3 = Float.parseFloat(numbers.getLiving());
            sum4 = Float.parseFloat(numbers.getFoster());
        }
        
        if (rdGroup4.isChecked() && productCount.getCost() != null) {
            MarketStatisticAnalysis.CostBean cost = productCount.getCost();
            sum1 = Float.parseFloat(cost.getProduct());
            sum2 = Float.parseFloat(cost.getService());
            sum3 = Float.parseFloat(cost.getLiving());
            sum4 = Float.parseFloat(cost.getFoster());
        }
        
        // Each category keeps its own index into colors, so it keeps the same color when other
        // categories are unchecked.
        List<Integer> colors = new ArrayList<>();
        
        int COLOR1 = getResources().getColor(R.color.pie_3_0);
        int COLOR2 = getResources().getColor(R.color.pie_3_1);
        int COLOR3 = getResources().getColor(R.color.pie_3_2);
        int COLOR4 = getResources().getColor(R.color.pie_3_3);
        colors.add(COLOR1);
        colors.add(COLOR2);
        colors.add(COLOR3);
        colors.add(COLOR4);
        
        ArrayList<PieEntry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        List<MarketStatistics> list = new ArrayList<>();
        // The adapter is created around the empty list, and the list is handed over again by
        // setNewData once it is filled.
        MarketStatisticsAdapter marketStatisticsAdapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item1, list);
        // The total covers only the checked categories, so the percentages are shares of what is
        // visible. Example: product 30 and service 10 checked, the other two unchecked, gives sum
        // = 40.
        float sum = 0;
        if (checkProduct.isChecked()) {
            sum += sum1;
            Log.e("print", sum + "sum1: " + sum1);
        }
        if (checkService.isChecked()) {
            sum += sum2;
            Log.e("print", sum + "sum2: " + sum2);
        }
        if (checkHuoti.isChecked()) {
            sum += sum3;
            Log.e("print", sum + "sum3: " + sum3);
        }
        if (checkFoster.isChecked()) {
            sum += sum4;
            Log.e("print", sum + "sum4: " + sum4);
        }
        
        if (checkProduct.isChecked()) {
            MarketStatistics statistics = new MarketStatistics();
            statistics.setColor(colors.get(0));
            statistics.setName("商品");
            // With sum1 = 30 and sum = 40, percent is 0.75, which formats as "75.00" and is shown
            // as "75.00%". When sum is 0, the result is 0/0 = NaN, and the check below replaces it
            // with "0%".
            float percent = sum1 / sum;
            Log.e("print", "percent:sum1 " + percent);
            String format = String.format("%.2f", percent * 100);
            if (sum1 == 0 && sum == 0) {
                statistics.setPercent("0%");
            } else {
                statistics.setPercent(format + "%");
            }
            // This replaces the category name set above, so the row's name text becomes the
            // amount, for example "30.0元".
            statistics.setName(sum1 + "元");
            list.add(statistics);
            
            // Entries and colorList are appended in the same order, so slice i is drawn with
            // colorList entry i.
            PieEntry pieEntry = new PieEntry(sum1, "www");
            entries.add(pieEntry);
            colorList.add(colors.get(0));
        }
        if (checkService.isChecked()) {
            MarketStatistics statistics = new MarketStatistics();
            statistics.setColor(colors.get(1));
            statistics.setName("服务");
            float percent = sum2 / sum;
            Log.e("print", "percent:sum2 " + percent);
            String format = String.format("%.2f", percent * 100);
            if (sum2 == 0 && sum == 0)
                statistics.setPercent("0%");
            else
                statistics.setPercent(format + "%");
            statistics.setName(sum2 + "元");
            list.add(statistics);
    
            PieEntry pieEntry = new PieEntry(sum2, "www");
            entries.add(pieEntry);
            colorList.add(colors.get(1));
        }
        if (checkHuoti.isChecked()) {
            MarketStatistics statistics = new MarketStatistics();
            statistics.setColor(colors.get(2));
            statistics.setName("活体");
            float percent = sum3 / sum;
            Log.e("print", "percent:sum3 " + percent);
            String format = String.format("%.2f", percent * 100);
            if (sum3 == 0 && sum == 0)
                statistics.setPercent("0%");
            else
                statistics.setPercent(format + "%");
            statistics.setName(sum3 + "元");
            list.add(statistics);
            PieEntry pieEntry = new PieEntry(sum3, "www");
            entries.add(pieEntry);
            colorList.add(colors.get(2));
        }
        if (checkFoster.isChecked()) {
            MarketStatistics statistics = new MarketStatistics();
            statistics.setColor(colors.get(3));
            statistics.setName("寄养");
            float percent = sum4 / sum;
            Log.e("print", "percent:sum4 " + percent);
            String format = String.format("%.2f", percent * 100);
            if (sum4 == 0 && sum == 0)
                statistics.setPercent("0%");
            else
                statistics.setPercent(format + "%");
            statistics.setName(sum4 + "元");
            list.add(statistics);
            PieEntry pieEntry = new PieEntry(sum4, "www");
            entries.add(pieEntry);
            colorList.add(colors.get(3));
        }
        
        // A new BarCharts wrapper is created around the same PieChart on every render.
        new BarCharts(chartPie1).showBarChart(entries, colorList);
        
        // The layout manager and adapter are replaced on every render, so no row state carries
        // over from the previous data.
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview1.setAdapter(marketStatisticsAdapter1);
        marketStatisticsAdapter1.setNewData(list);
    }
    
    /**
     * Created with no looper argument, so it uses the looper of the thread that constructs the
     * activity, and runnableLoading runs on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    
    /**
     * Does the same as hideLoading. It is called from runnableLoading when the 20-second timeout
     * fires.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog) {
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
     * Tapping a date field only writes the picked value into that text view; a new query is sent
     * only when tv_seach calls getData.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_time1, R.id.tv_time2, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_seach:
                getData();
                break;
        }
    }
}
