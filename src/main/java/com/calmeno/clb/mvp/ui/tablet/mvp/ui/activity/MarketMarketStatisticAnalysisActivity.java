/*
 * Shows a sales breakdown over four categories for a chosen date range, as a pie chart and a
 * one-column legend list. initData puts the current date in both date fields and asks the
 * presenter for data. The presenter answers through showData, which caches the list in
 * productCount and calls setChoose. setChoose totals the metric picked in the radio group across
 * every record, keeps only the categories whose checkboxes are ticked, and rebuilds the chart and
 * the list. Radio and checkbox changes redraw from the cached list without a new request, while
 * the search button asks the presenter again using the dates in the two date views.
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
import com.calmeno.clb.mvp.model.entity.MarketMarketStatisticAnalysis;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMarketMarketStatisticAnalysisComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MarketMarketStatisticAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketStatisticAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketMarketStatisticAnalysisPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * mPresenter is inherited from BaseActivity and is filled in by setupActivityComponent. Apart from
 * the bound views, the only state kept between calls is the loading dialog, its timeout handler
 * and the cached result list.
 */
public class MarketMarketStatisticAnalysisActivity extends BaseActivity<MarketMarketStatisticAnalysisPresenter> implements MarketMarketStatisticAnalysisContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.rd_group4)
    RadioButton rdGroup4;
    @BindView(R.id.rd_group5)
    RadioButton rdGroup5;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top3)
    ConstraintLayout cstTop3;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_huoti)
    CheckBox checkHuoti;
    @BindView(R.id.check_foster)
    CheckBox checkFoster;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    /**
     * Built when the activity is constructed on the main thread, so the loading timeout it posts
     * runs on the main thread too.
     */
    private Handler mHandler = new Handler();
    /**
     * Created lazily on the first showLoading and reused afterwards; onDestroy sets it back to
     * null.
     */
    private Dialog loadingDialog;
    /**
     * Holds the last list passed to showData and is reused by every radio and checkbox listener.
     * It stays null until the first response arrives, so an earlier redraw only shows the
     * empty-data toast.
     */
    ArrayList<MarketMarketStatisticAnalysis> productCount;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gives the module this activity as its view and injects the activity, which sets
        // mPresenter; getData dereferences mPresenter, so it must not run before this.
        DaggerMarketMarketStatisticAnalysisComponent.builder()
                .appComponent(appComponent)
                .marketMarketStatisticAnalysisModule(new MarketMarketStatisticAnalysisModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sends the raw text of the start and end date views to the presenter unchanged; any
     * formatting comes from TimeUtils when the dates are set.
     */
    private void getData() {
        String tvtime1 = tvTime1.getText().toString() + "";
        String tvtime2 = tvTime2.getText().toString() + "";
        mPresenter.getData(tvtime1, tvtime2);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //标题
        navTitle.setText("销售商品分析");
        // Both ends start at the current date, so the first query covers a single day.
        tvTime2.setText(TimeUtils.getCurrentDate());
        tvTime1.setText(TimeUtils.getCurrentDate());
        getData();
        // Every button in the group leads to the same redraw, because setChoose reads the checked
        // button itself; switching metric never makes a new request.
        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
        // The checkboxes are ticked before their listeners are attached, so these calls do not
        // trigger a redraw before any data has arrived.
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkHuoti.setChecked(true);
        checkFoster.setChecked(true);
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setChoose(productCount);
            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setChoose(productCount);
            }
        });
        checkHuoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setChoose(productCount);
            }
        });
        checkFoster.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setChoose(productCount);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_market_market_statistic_analysis;
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // Built only once, so repeated loading calls reuse the same dialog instead of
                // stacking new ones.
                GifDrawable gifFromResource = new GifDrawable(this.getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams imageViewParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, imageViewParams);
                // The user can dismiss the dialog; any pending timeout then finds it not showing
                // and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Closes the dialog after 20000 ms if hideLoading never comes. Each call posts another
            // run, and removeCallbacks clears all of them at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {

                loadingDialog.dismiss();
            }
            // Cleared whether or not the dialog is still showing, so timeouts posted before a user
            // cancel do not fire later.
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as hideLoading, and is the path the timeout runnable uses.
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
     * Initialized as a field when the activity is constructed, so it already exists when
     * showLoading first posts it, even though it is declared below.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showMessage(@NonNull String message) {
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
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismissing before dropping the reference keeps a visible dialog from outliving the
        // activity's window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated view fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showData(ArrayList<MarketMarketStatisticAnalysis> productCount) {
        // The list is cached before drawing so that later radio and checkbox changes can redraw
        // without a new request.
        this.productCount = productCount;
        setChoose(productCount);
    }

    private void setChoose(ArrayList<MarketMarketStatisticAnalysis> productCount) {
        // A null or empty response shows a toast and leaves the previous chart and list on screen.
        if (productCount == null || productCount.size() == 0) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        float bSum;
        float b1;
        float b2;
        float b3;
        bSum = 0;
        b1 = 0;
        b2 = 0;
        b3 = 0;
        // Only one button in the group can be checked, so at most one of the five loops adds
        // anything. This first one collects into the b values, which are then copied into the s
        // values below.
        if (rdGroup1.isChecked()) {
            for (int i = 0; i < productCount.size(); i++) {
                if (productCount.get(i).getSales_profit() != null) {
                    bSum = bSum + Float.parseFloat(productCount.get(i).getSales_profit().getProduct());
                    b1 = b1 + Float.parseFloat(productCount.get(i).getSales_profit().getService());
                    b2 = b2 + Float.parseFloat(productCount.get(i).getSales_profit().getLiving());
                    b3 = b3 + Float.parseFloat(productCount.get(i).getSales_profit().getFoster());
                }
            }

        }
        float sCount;
        float s1;
        float s2;
        float s3;
        // The totals start from the b values, which are zero unless the first button is checked,
        // so every metric ends up in sCount, s1, s2 and s3.
        sCount = bSum;
        s1 = b1;
        s2 = b2;
        s3 = b3;
        // Only ticked categories are added to sum, so the percentages shown for the ticked
        // categories add up to roughly 100.
        float sum = 0;
        if (rdGroup2.isChecked()) {

            for (int i = 0; i < productCount.size(); i++) {

                MarketMarketStatisticAnalysis.SalesAmountBean sales_amount = productCount.get(i).getSales_amount();
                if (sales_amount != null) {

                    // Each field must hold a numeric string; Float.parseFloat throws on anything
                    // else, and that ends the whole redraw.
                    sCount = sCount + Float.parseFloat(sales_amount.getProduct());
                    s1 = s1 + Float.parseFloat(sales_amount.getService());
                    s2 = s2 + Float.parseFloat(sales_amount.getLiving());
                    s3 = s3 + Float.parseFloat(sales_amount.getFoster());

                }
            }

        }
        if (rdGroup3.isChecked()) {
            for (int i = 0; i < productCount.size(); i++) {

                MarketMarketStatisticAnalysis.SalesNumbersBean sales_numbers = productCount.get(i).getSales_numbers();
                if (sales_numbers != null) {
                    sCount = sCount + Float.parseFloat(sales_numbers.getProduct());
                    s1 = s1 + Float.parseFloat(sales_numbers.getService());
                    s2 = s2 + Float.parseFloat(sales_numbers.getLiving());
                    s3 = s3 + Float.parseFloat(sales_numbers.getFoster());
                }
            }

        }
        if (rdGroup4.isChecked()) {
            for (int i = 0; i < productCount.size(); i++) {

                MarketMarketStatisticAnalysis.SalesCostBean sales_cost = productCount.get(i).getSales_cost();
                if (sales_cost != null) {
                    sCount = sCount + Float.parseFloat(sales_cost.getProduct());
                    s1 = s1 + Float.parseFloat(sales_cost.getService());
                    s2 = s2 + Float.parseFloat(sales_cost.getLiving());
                    s3 = s3 + Float.parseFloat(sales_cost.getFoster());
                }
            }

        }
        if (rdGroup5.isChecked()) {
            for (int i = 0; i < productCount.size(); i++) {

                MarketMarketStatisticAnalysis.SalesCommisionBean sales_commision = productCount.get(i).getSales_commision();
                if (sales_commision != null) {
                    sCount = sCount + Float.parseFloat(sales_commision.getProduct());
                    s1 = s1 + Float.parseFloat(sales_commision.getService());
                    s2 = s2 + Float.parseFloat(sales_commision.getLiving());
                    s3 = s3 + Float.parseFloat(sales_commision.getFoster());
                }
            }

        }
        // Fixed order: index 0 to 3 matches the product, service, huoti and foster checkboxes, so
        // a category keeps its colour when others are hidden.
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.pie_3_0));
        colors.add(getResources().getColor(R.color.pie_3_1));
        colors.add(getResources().getColor(R.color.pie_3_2));
        colors.add(getResources().getColor(R.color.pie_3_3));


        // entries, colors2 and data grow together, one element per ticked category, so a slice,
        // its colour and its list row stay at the same index.
        final ArrayList<PieEntry> entries = new ArrayList<>();
        List<Integer> colors2 = new ArrayList<>();
        ArrayList<MarketStatistics> data = new ArrayList<>();
        MarketStatisticsAdapter marketStatisticsAdapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item1, data);
        // Example: two records with product amounts 10 and 5 and service amounts 2 and 3, the
        // others zero, and all boxes ticked, give sCount 15, s1 5 and sum 20.
        if (checkProduct.isChecked()) {
            sum = sum + sCount;
        }
        if (checkService.isChecked()) {
            sum = sum + s1;
        }
        if (checkHuoti.isChecked()) {
            sum = sum + s2;
        }
        if (checkFoster.isChecked()) {
            sum = sum + s3;
        }
        if (checkProduct.isChecked()) {
            MarketStatistics marketStatistics = new MarketStatistics();
            marketStatistics.setColor(colors.get(0));
            marketStatistics.setName("商品");
            // Continuing the example, 15 / 20 = 0.75, which formats as "75.00%".
            float percent = sCount / sum;
            Log.e("print", "percent:sum1 " + percent);
            String format = String.format("%.2f", percent * 100);
            // When every ticked total is zero, 0 / 0 gives NaN, so this case writes "0%" instead
            // of the formatted value.
            if (sCount == 0 && sum == 0) {
                marketStatistics.setPercent("0" + "%");
            } else {
                marketStatistics.setPercent(format + "%");
            }

            // This second setName replaces the category label set above, so the row shows the
            // float total followed by the currency suffix.
            marketStatistics.setName(sCount + "元");
            data.add(marketStatistics);
            // Every slice gets the same label text; slices are told apart by their colour in
            // colors2.
            entries.add(new PieEntry(sCount, "www"));
            colors2.add(colors.get(0));
        }
        if (checkService.isChecked()) {
            MarketStatistics marketStatistics1 = new MarketStatistics();
            marketStatistics1.setColor(colors.get(1));
            marketStatistics1.setName("服务");
            float percent = s1 / sum;
            Log.e("print", "percent:sum2 " + percent);
            String format = String.format("%.2f", percent * 100);
            if (s1 == 0 && sum == 0) {
                marketStatistics1.setPercent("0" + "%");
            } else {
                marketStatistics1.setPercent(format + "%");
            }

            marketStatistics1.setName(s1 + "元");
            data.add(marketStatistics1);
            entries.add(new PieEntry(s1, "www"));
            colors2.add(colors.get(1));
        }
        if (checkHuoti.isChecked()) {
            MarketStatistics marketStatistics2 = new MarketStatistics();
            marketStatistics2.setColor(colors.get(2));
            marketStatistics2.setName("活体");
            float percent = s2 / sum;
            Log.e("print", "percent:sum3 " + percent);
            String format = String.format("%.2f", percent * 100);
            if (s2 == 0 && sum == 0) {
                marketStatistics2.setPercent("0" + "%");
            } else {
                marketStatistics2.setPercent(format + "%");
            }

            marketStatistics2.setName(s2 + "元");
            data.add(marketStatistics2);
            entries.add(new PieEntry(s2, "www"));
            colors2.add(colors.get(2));
        }
        if (checkFoster.isChecked()) {
            MarketStatistics marketStatistics3 = new MarketStatistics();
            marketStatistics3.setColor(colors.get(3));
            marketStatistics3.setName("寄养");
            float percent = s3 / sum;
            Log.e("print", "percent:sum4 " + percent);
            String format = String.format("%.2f", percent * 100);
            if (s3 == 0 && sum == 0) {
                marketStatistics3.setPercent("0" + "%");
            } else {
                marketStatistics3.setPercent(format + "%");
            }

            marketStatistics3.setName(s3 + "元");
            data.add(marketStatistics3);
            entries.add(new PieEntry(s3, "www"));
            colors2.add(colors.get(3));
        }
        // A new BarCharts wrapper is made on each redraw and drawn into the same PieChart view.
        BarCharts barCharts = new BarCharts(chartPie1);
        barCharts.showBarChart(entries, colors2);
        recyclerview1.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column. A fresh adapter is set on every
        // redraw, replacing the previous rows.
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview1.setAdapter(marketStatisticsAdapter);
        marketStatisticsAdapter.setNewData(data);
    }

    /**
     * Clicking the date views opens pickers that write straight into the text those views show,
     * and that text is what getData later sends.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_seach, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_seach:
                // Searching does not check that the start date comes before the end date; both
                // strings are sent as they are.
                getData();
                break;
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
        }
    }
}
