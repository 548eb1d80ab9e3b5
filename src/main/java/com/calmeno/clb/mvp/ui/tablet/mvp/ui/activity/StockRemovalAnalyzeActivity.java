/*
 * Shows a stock-out analysis screen with a combined chart. Dagger supplies the presenter in
 * setupActivityComponent, the layout id comes from initView, and ButterKnife binds the annotated
 * views in onCreate after the super call. initData wires the back arrow, sets the title, then
 * builds four colours, two data sets of four series each with values from Math.random, and 21
 * x-axis labels, and hands them all to CombinedChartManager for drawing on chartXsje.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerStockRemovalAnalyzeComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.StockRemovalAnalyzeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.StockRemovalAnalyzePresenter;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class StockRemovalAnalyzeActivity extends BaseActivity<StockRemovalAnalyzePresenter> implements StockRemovalAnalyzeContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view, so the presenter talks back through
        // StockRemovalAnalyzeContract.View.
        DaggerStockRemovalAnalyzeComponent
                .builder()
                .appComponent(appComponent)
                .stockRemovalAnalyzeModule(new StockRemovalAnalyzeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns; the annotated fields are set only from that
        // point on.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_stock_removal_analyze;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back arrow only calls finish; nothing else is cleaned up.
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("出库分析");

        //************************************************************************************图表
        //图表颜色
        List<Integer> productDate = new ArrayList<>();
        // Four colours, one per series; the same list is passed as both colour arguments to
        // showCombinedChart below.
        productDate.add(getResources().getColor(R.color.pie_3_0));
        productDate.add(getResources().getColor(R.color.pie_3_1));
        productDate.add(getResources().getColor(R.color.pie_3_2));
        productDate.add(getResources().getColor(R.color.pie_3_3));

        //下面大概是产品几个种类
        int productCount = 4;
        // Both outer lists receive the very same inner list objects, so the two data sets handed
        // to the chart hold identical values.
        List<List<Float>> dataValue = new ArrayList<>();
        List<List<Float>> dataValue1 = new ArrayList<>();
        
        // Builds productCount series, the same count as the colours above, so each series has its
        // own colour.
        for (int i = 0; i < productCount; i++) {
            List<Float> tempDataValue = new ArrayList<>();
            //下面大概是x轴的个数
            int valueCount = 20;
            // The bound is inclusive, so each series gets 21 values (j = 0 to 20), matching the 21
            // x labels built below.
            for (int j = 0; j <= valueCount ; j++) {
                // Math.random returns a value in [0, 1), so after the multiplication each point
                // lies in [0, 100).
                tempDataValue.add((float) (Math.random() * 100));//100内的随机数
            }
            dataValue.add(tempDataValue);
            dataValue1.add(tempDataValue);
        }

        //x轴,x轴的个数
        List<String> xValues = new ArrayList<>();
        // Labels "0" to "20", one per value index, so labels and values line up one to one.
        for (int i = 0; i <= 20; i++) {//x轴的个数
            xValues.add(String.valueOf(i));
        }
        // The manager wraps the chart view bound from chart_xsje; it is a local variable, so it is
        // not kept after initData returns.
        CombinedChartManager mCombinedChartManager = new CombinedChartManager(chartXsje);
        // Arguments go in order: x labels, both data sets, a colour list for each, and the final
        // 1.5f, which is passed through as written.
        mCombinedChartManager.showCombinedChart(xValues, dataValue, dataValue1, productDate, productDate, 1.5f);

    }

    @Override
    protected void setScreenBgLight(){

    }
    
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; the method does nothing else with the text.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws before it reaches UiUtils.startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the view contract.
        finish();
    }


}
