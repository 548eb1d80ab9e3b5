/*
 * Shows which products had the most or the fewest stock-in and stock-out movements over a chosen
 * date range. initData sets both date fields to today and asks the presenter for data. The
 * presenter returns the result through showData, which caches it in productCount and renders it
 * with checkData. checkData reads which radio button is checked to choose the top or low lists,
 * then fills a legend list, a pie chart and a name/percentage table for each direction. Radio
 * changes redraw the cached result without a new request, while the search button requests again.
 * showLoading and hideLoading share one Handler and Runnable to close the GIF loading dialog after
 * 20 seconds.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calmeno.clb.mvp.model.entity.InventorySalesAnalysis;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MarketingAnalysis;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.adapter.MarketingAnalysisAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerInventorySalesAnalysisComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.InventorySalesAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventorySalesAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventorySalesAnalysisPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View so the injected presenter (mPresenter, set through the members
 * injector) can drive loading, data delivery and navigation.
 */
public class InventorySalesAnalysisActivity extends BaseActivity<InventorySalesAnalysisPresenter> implements InventorySalesAnalysisContract.View {
    /**
     * When checked, checkData renders each side's getTop() list.
     */
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    /**
     * When checked, checkData renders each side's getLow() list.
     */
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    /**
     * Stock-in legend: one colored row with name and percentage per entry.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Stock-in chart, fed the same entries and colors as recyclerview1.
     */
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    /**
     * Stock-out legend, the counterpart of recyclerview1.
     */
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * Stock-out chart, fed the same entries and colors as recyclerview2.
     */
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    /**
     * Stock-in table: a header row followed by name/percentage rows.
     */
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    /**
     * Stock-out table, built the same way as recyclerview3.
     */
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    /**
     * Start date; getData sends its current text as-is to the presenter.
     */
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    /**
     * End date; getData sends its current text as-is to the presenter.
     */
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    /**
     * Tapping it calls getData again with whatever the two date fields currently show.
     */
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;


    /**
     * Builds the Dagger component with a module that receives this activity as the view, then
     * injects it, which sets the presenter before any mPresenter call.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInventorySalesAnalysisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inventorySalesAnalysisModule(new InventorySalesAnalysisModule(this))
                .build()
                .inject(this);
    }

    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_top2)
    ConstraintLayout cstTop2;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    private Dialog loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_inventory_sales_analysis;
    }

    /**
     * Runs setup in this order: title, default dates, first data request, color palette, list
     * layouts, then the radio listener.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("销售分析");

        // Both fields start at the current date, so the first request covers a single day.
        tvTime2.setText(TimeUtils.getCurrentDate());
        tvTime1.setText(TimeUtils.getCurrentDate());

        // getData reads the two date texts that were just set.
        getData();
        // Ten-color palette. checkData gives row i the color colors10.get(i), so legend row, pie
        // slice and table row i share one color, and lists of up to ten entries are covered.
        colors10 = new ArrayList<>();
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_8));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        // Each list uses a one-column grid, which lays rows out vertically. Disabling nested
        // scrolling keeps the lists from scrolling on their own inside the parent.
        recyclerview1.setHasFixedSize(true);
        recyclerview2.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview2.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview2.setNestedScrollingEnabled(false);

        recyclerview3.setHasFixedSize(true);
        recyclerview4.setHasFixedSize(true);
        recyclerview3.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview4.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview3.setNestedScrollingEnabled(false);
        recyclerview4.setNestedScrollingEnabled(false);
        // Switching between top and low only redraws the cached productCount; no new request is
        // made.
        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // productCount stays null until the first showData, so before the data arrives the
                // user gets a toast and nothing is drawn.
                if (productCount == null) {
                    Toast.makeText(InventorySalesAnalysisActivity.this, "请退出再试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both cases make the same call because checkData itself checks which button is
                // checked.
                switch (checkedId) {
                    case R.id.rd_group1:
                        checkData(productCount);
                        break;
                    case R.id.rd_group2:
                        checkData(productCount);
                        break;
                }
            }
        });
    }


    //获取数据
    private void getData() {
        // The date strings go to the presenter unparsed; this method does not check their format
        // or order.
        String start = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(start, endTime);
    }

    /**
     * Closes the dialog if it is showing and cancels the pending auto-close.
     */
    @Override
    public void hideLoading() {
        // Any exception here is printed and swallowed, so hiding the dialog never crashes the
        // screen.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The 20 second timeout is cancelled whether or not the dialog was still showing.
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the pending auto-close so closeDialog cannot run after destruction. It then
     * dismisses the dialog and drops the reference.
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
     * Created when the activity is constructed, so it posts to that thread's looper. Its only use
     * is the loading timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * A single shared instance, so removeCallbacks can cancel every pending timeout that
     * showLoading posted.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Builds the dialog only on the first call and reuses it afterwards. Every call posts another
     * 20-second timeout, and hideLoading or closeDialog removes all of them at once.
     */
    @Override
    public void showLoading() {
        try {

            if (loadingDialog == null) {
                // Loading the GIF can throw; the catch below prints the error and no dialog is
                // shown.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // Sizes the image to 60 dp square, converted to pixels for this screen's density.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                // The user can cancel the dialog. If that happens, the later timeout still runs,
                // but closeDialog then finds it not showing and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 20 * 1000 = 20000 ms, so the dialog closes itself after 20 seconds if hideLoading is
            // never called.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run by the timeout. It cancels the pending callbacks only when it actually dismisses a
     * showing dialog.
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
    protected void setScreenBgLight() {

    }

    /**
     * Throws on a null message and otherwise does nothing; the text is not shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Throws on a null intent, then hands the start to UiUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Caches the result so the radio listener can redraw it, then draws it right away with the
     * current selection.
     */
    @Override
    public void showData(InventorySalesAnalysis productCount) {
        this.productCount = productCount;
        checkData(productCount);
    }

    /**
     * Last result from the presenter; null until showData first runs.
     */
    InventorySalesAnalysis productCount;

    /**
     * Draws both directions from the given result. Each of the four blocks fills the same three
     * views for its side or hides them when its list is null or empty. When getStock_in() or
     * getStock_out() is null, that side's views keep their previous content and visibility. If
     * neither button is checked, nothing changes.
     */
    private void checkData(InventorySalesAnalysis productCount) {
        // Top lists: stock-in goes to recyclerview1, chartPie1 and recyclerview3, and stock-out to
        // recyclerview2, chartPie2 and recyclerview4.
        if (rdGroup1.isChecked()) {

            if (productCount.getStock_in() != null) {
                if (productCount.getStock_in().getTop() != null && productCount.getStock_in().getTop().size() > 0) {
                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);
                    //最多进库
                    ArrayList<MarketStatistics> statisticsList = new ArrayList<>();
                    List<Integer> list = new ArrayList<>();
                    // The adapter is created around statisticsList, and the same list is passed
                    // again through setNewData once it has been filled.
                    final MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, statisticsList);
                    List<InventorySalesAnalysis.StockInBean.TopBean> dataTop = productCount.getStock_in().getTop();
                    Log.e("print", "checkData: 进库 " + dataTop.size());
                    List<PieEntry> eList = new ArrayList<>();
                    int sum = 0;//总数
                    for (int i = 0; i < dataTop.size(); i++) {
                        // getNumbers must parse as an integer, or NumberFormatException aborts the
                        // redraw. A sum of zero shows every share as "0.00%".
                        sum = sum + Integer.parseInt(dataTop.get(i).getNumbers());
                        Log.e("print", "sum:::: " + sum);
                    }

                    // Second pass, once the total is known. For example, numbers "30" and "10"
                    // give a sum of 40, so the shares are 0.75 and 0.25, shown as "75.00%" and
                    // "25.00%".
                    for (int i = 0; i < dataTop.size(); i++) {
                        MarketStatistics s = new MarketStatistics();
                        s.setColor(colors10.get(i));
                        s.setName(dataTop.get(i).getName());
                        // The cast to float matters: in integer arithmetic 30 / 40 would be 0.
                        float size = sum == 0 ? 0 : Integer.parseInt(dataTop.get(i).getNumbers()) / (float) sum;
                        Log.e("print", "initPpTop: " + size);
                        // Two decimals using the default locale, so the decimal separator follows
                        // device settings.
                        String formatString = String.format("%.2f", size * 100);
                        Log.e("print", "initPpTop:--- " + formatString);
                        s.setPercent(formatString + "%");
                        statisticsList.add(s);
                        // The pie gets the raw count, not the percentage, with an index-based
                        // label.
                        eList.add(new PieEntry(Integer.parseInt(dataTop.get(i).getNumbers()), "www" + i));
                        // Collects the row's color in the same order as eList, so each chart entry
                        // matches its legend row.
                        list.add(colors10.get(i));

                    }
                    // 关联Adapter
                    recyclerview1.setAdapter(adapter);
                    adapter.setNewData(statisticsList);
                    // Passes the entries and their colors to the BarCharts helper that wraps
                    // chartPie1.
                    BarCharts mBarCharts = new BarCharts(chartPie1);
                    mBarCharts.showBarChart(eList, list);

                    //求对比
                    ArrayList<MarketingAnalysis> productCountDataList = new ArrayList<>();
                    // Header row first, so the table has one more row than the data list: n
                    // entries give n + 1 rows.
                    productCountDataList.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < statisticsList.size(); i++) {
                        productCountDataList.add(new MarketingAnalysis(statisticsList.get(i).getName(), statisticsList.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter = new MarketingAnalysisAdapter(productCountDataList);
                    recyclerview3.setAdapter(marketingAnalysisAdapter);

                } else {
                    // An empty or missing top list hides all three stock-in views.
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }
            // Stock-out side: the same steps as stock-in, written to recyclerview2, chartPie2 and
            // recyclerview4.
            if (productCount.getStock_out() != null) {
                if (productCount.getStock_out().getTop() != null && productCount.getStock_out().getTop().size() > 0) {
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);
                    //最多出库
                    ArrayList<MarketStatistics> statisticsList = new ArrayList<>();
                    List<Integer> list = new ArrayList<>();
                    final MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, statisticsList);
                    List<InventorySalesAnalysis.StockOutBean.TopBeanX> data = productCount.getStock_out().getTop();
                    List<PieEntry> eList = new ArrayList<>();
                    int sum = 0;//总数
                    for (int i = 0; i < data.size(); i++) {
                        // The same parsing rule as stock-in: every getNumbers value must be an
                        // integer string.
                        sum = sum + Integer.parseInt(data.get(i).getNumbers());
                        Log.e("print", "sum:::: " + sum);
                    }

                    for (int i = 0; i < data.size(); i++) {
                        MarketStatistics s = new MarketStatistics();
                        s.setColor(colors10.get(i));
                        s.setName(data.get(i).getName());
                        float size = sum == 0 ? 0 : Integer.parseInt(data.get(i).getNumbers()) / (float) sum;
                        Log.e("print", "initPpTop: " + size);
                        String formatString = String.format("%.2f", size * 100);
                        Log.e("print", "initPpTop:--- " + formatString);
                        s.setPercent(formatString + "%");
                        statisticsList.add(s);
                        eList.add(new PieEntry(Integer.parseInt(data.get(i).getNumbers()), "www" + i));
                        list.add(colors10.get(i));

                    }
                    // 关联Adapter
                    recyclerview2.setAdapter(adapter);
                    adapter.setNewData(statisticsList);
                    BarCharts mBarCharts = new BarCharts(chartPie2);
                    mBarCharts.showBarChart(eList, list);

                    //求对比
                    ArrayList<MarketingAnalysis> productCountDataList = new ArrayList<>();
                    productCountDataList.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < statisticsList.size(); i++) {
                        productCountDataList.add(new MarketingAnalysis(statisticsList.get(i).getName(), statisticsList.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter = new MarketingAnalysisAdapter(productCountDataList);
                    recyclerview4.setAdapter(marketingAnalysisAdapter);

                } else {
                    // An empty or missing list hides all three stock-out views.
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }

        }
        // Low lists: the same steps as the top branch, reading getLow() from each side.
        if (rdGroup2.isChecked()) {
            if (productCount.getStock_in() != null) {
                // The same target views as the top branch, so switching buttons overwrites the
                // stock-in side.
                if (productCount.getStock_in().getLow() != null && productCount.getStock_in().getLow().size() > 0) {
                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);
                    //最少进库
                    ArrayList<MarketStatistics> statisticsList = new ArrayList<>();
                    List<Integer> list = new ArrayList<>();
                    final MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, statisticsList);
                    List<InventorySalesAnalysis.StockInBean.LowBean> dataTop = productCount.getStock_in().getLow();
                    List<PieEntry> eList = new ArrayList<>();
                    int sum = 0;//总数
                    for (int i = 0; i < dataTop.size(); i++) {
                        sum = sum + Integer.parseInt(dataTop.get(i).getNumbers());
                        Log.e("print", "sum:::: " + sum);
                    }

                    for (int i = 0; i < dataTop.size(); i++) {
                        MarketStatistics s = new MarketStatistics();
                        s.setColor(colors10.get(i));
                        s.setName(dataTop.get(i).getName());
                        float size = sum == 0 ? 0 : Integer.parseInt(dataTop.get(i).getNumbers()) / (float) sum;
                        Log.e("print", "initPpTop: " + size);
                        String formatString = String.format("%.2f", size * 100);
                        Log.e("print", "initPpTop:--- " + formatString);
                        s.setPercent(formatString + "%");
                        statisticsList.add(s);
                        eList.add(new PieEntry(Integer.parseInt(dataTop.get(i).getNumbers()), "www" + i));
                        list.add(colors10.get(i));

                    }
                    // 关联Adapter
                    recyclerview1.setAdapter(adapter);
                    adapter.setNewData(statisticsList);
                    BarCharts mBarCharts = new BarCharts(chartPie1);
                    mBarCharts.showBarChart(eList, list);

                    //求对比
                    ArrayList<MarketingAnalysis> productCountDataList = new ArrayList<>();
                    productCountDataList.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < statisticsList.size(); i++) {
                        productCountDataList.add(new MarketingAnalysis(statisticsList.get(i).getName(), statisticsList.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter = new MarketingAnalysisAdapter(productCountDataList);
                    recyclerview3.setAdapter(marketingAnalysisAdapter);

                } else {
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }
            if (productCount.getStock_out() != null) {
                // Stock-out low list; it fills or hides recyclerview2, chartPie2 and
                // recyclerview4.
                if (productCount.getStock_out().getLow() != null && productCount.getStock_out().getLow().size() > 0) {
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);
                    //最少出库
                    ArrayList<MarketStatistics> statisticsList = new ArrayList<>();
                    List<Integer> list = new ArrayList<>();
                    final MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, statisticsList);
                    List<InventorySalesAnalysis.StockOutBean.LowBeanX> dataTop = productCount.getStock_out().getLow();
                    List<PieEntry> eList = new ArrayList<>();
                    int sum = 0;//总数
                    for (int i = 0; i < dataTop.size(); i++) {
                        sum = sum + Integer.parseInt(dataTop.get(i).getNumbers());
                        Log.e("print", "sum:::: " + sum);
                    }

                    for (int i = 0; i < dataTop.size(); i++) {
                        MarketStatistics s = new MarketStatistics();
                        s.setColor(colors10.get(i));
                        s.setName(dataTop.get(i).getName());
                        float size = sum == 0 ? 0 : Integer.parseInt(dataTop.get(i).getNumbers()) / (float) sum;
                        Log.e("print", "initPpTop: " + size);
                        String formatString = String.format("%.2f", size * 100);
                        Log.e("print", "initPpTop:--- " + formatString);
                        s.setPercent(formatString + "%");
                        statisticsList.add(s);
                        eList.add(new PieEntry(Integer.parseInt(dataTop.get(i).getNumbers()), "www" + i));
                        list.add(colors10.get(i));

                    }
                    // 关联Adapter
                    recyclerview2.setAdapter(adapter);
                    adapter.setNewData(statisticsList);
                    BarCharts mBarCharts = new BarCharts(chartPie2);
                    mBarCharts.showBarChart(eList, list);

                    //求对比
                    ArrayList<MarketingAnalysis> productCountDataList = new ArrayList<>();
                    productCountDataList.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < statisticsList.size(); i++) {
                        productCountDataList.add(new MarketingAnalysis(statisticsList.get(i).getName(), statisticsList.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter = new MarketingAnalysisAdapter(productCountDataList);
                    recyclerview4.setAdapter(marketingAnalysisAdapter);

                } else {
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Null until initData fills it with ten colors.
     */
    List<Integer> colors10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen. The date fields open TimeUtils' picker, which is given the TextView
     * to update. Search requests again with the texts currently shown.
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
