/*
 * Shows a sales and profit analysis screen. The start and end date text of two views goes to the
 * presenter, and the MarketMarketAnalyze result comes back through showData, which keeps it in
 * productCount and hands it to checkData. checkData reads which of four radio buttons is checked
 * and fills two slots from the matching pair of lists: a product slot (recyclerview1 legend,
 * chartPie1 chart, recyclerview3 table) and a brand slot (recyclerview2, chartPie2,
 * recyclerview4). Switching buttons redraws from the stored result without a new request; only the
 * search view sends another query. showLoading and hideLoading manage a GIF dialog that also
 * closes itself 20 seconds after the most recent showLoading call.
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
import com.calmeno.clb.mvp.model.entity.MarketMarketAnalyze;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MarketingAnalysis;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.adapter.MarketingAnalysisAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMarketMarketAnalyzeComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MarketMarketAnalyzeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketMarketAnalyzePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the view side of MarketMarketAnalyzeContract. It forwards the date range to mPresenter
 * in getData and renders whatever MarketMarketAnalyze arrives in showData, so mPresenter must be
 * in place before initData calls getData.
 */
public class MarketMarketAnalyzeActivity extends BaseActivity<MarketMarketAnalyzePresenter> implements MarketMarketAnalyzeContract.View {

    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.cst_top2)
    ConstraintLayout cstTop2;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;

    /**
     * Ten palette colors, filled in initData in resource order pie_1 to pie_10. Entry i of any
     * list is painted with colors10.get(i), so one item's legend row and chart entry share a
     * color. Because of this indexing, each list drawn by checkData can hold at most ten entries;
     * an eleventh entry makes get throw IndexOutOfBoundsException.
     */
    List<Integer> colors10;
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    /**
     * The four options of rdGroup, which checkData tests directly through isChecked: rdGroup1
     * draws the sales_top lists, rdGroup2 the sales_low lists, rdGroup3 the profit_top lists and
     * rdGroup4 the profit_low lists.
     */
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.rd_group4)
    RadioButton rdGroup4;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    /**
     * Holds the start date text; getData sends whatever text this view holds as start_time, with
     * no parsing.
     */
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    /**
     * Holds the end date text, sent by getData as end_time in the same way as tvTime1.
     */
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    /**
     * The search view. Clicking it is the only way after startup to send a new request with the
     * dates currently shown.
     */
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    /**
     * These three views use ids from the com.calmeno.tatavet R class rather than this package's R.
     * onViewClicked matches nav_back against that same class, so the two references must stay in
     * step.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    /**
     * 加载中对话框
     */
    private Dialog loadingDialog;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * activity, which is the main thread. runnableLoading therefore runs on the UI thread, where
     * the dialog can be dismissed.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout callback that showLoading posts for 20000 ms. It only calls closeDialog, which
     * checks for a null or hidden dialog first, so a run after the dialog has already closed
     * changes nothing.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module that is given this
        // view, then injects this activity. The presenter used through mPresenter comes from this
        // injection.
        DaggerMarketMarketAnalyzeComponent
                .builder()
                .appComponent(appComponent)
                .marketMarketAnalyzeModule(new MarketMarketAnalyzeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("销售分析");
        tvTime2.setText(TimeUtils.getCurrentDate());
        tvTime1.setText(TimeUtils.getCurrentDate());
        // The request goes out only after both date views have text, because getData reads them.
        // checkData later needs colors10 and the layout managers set up below, so both must be
        // ready by the time showData delivers data.
        getData();
        // The order of these adds fixes which color each list position gets: position 0 gets
        // pie_1, position 9 gets pie_10.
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
        // setHasFixedSize(true) tells each RecyclerView that adapter changes do not alter its own
        // size. A one-column GridLayoutManager lays items out as a plain vertical list.
        recyclerview1.setHasFixedSize(true);
        recyclerview2.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview2.setLayoutManager(new GridLayoutManager(this, 1));
        // With nested scrolling off, these lists do not take part in nested scrolling with a
        // scrolling parent.
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview2.setNestedScrollingEnabled(false);
        recyclerview3.setHasFixedSize(true);
        recyclerview4.setHasFixedSize(true);
        recyclerview3.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview4.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview3.setNestedScrollingEnabled(false);
        recyclerview4.setNestedScrollingEnabled(false);


        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every button redraws from the last data set the presenter returned; checkData
                // reads which button is checked rather than using checkedId. Before the first
                // showData, productCount is null and nothing is drawn; showData draws the checked
                // option when the data arrives.
                if (productCount == null) {
                    return;
                }
                MarketMarketAnalyze marketMarketAnalyze = productCount;
                // All four cases make the same checkData call, so this switch only screens out ids
                // other than the four buttons. The local marketMarketAnalyze is not used
                // afterwards.
                switch (checkedId) {

                    case R.id.rd_group1:
                        checkData(productCount);
                        break;
                    case R.id.rd_group2:
                        checkData(productCount);
                        break;
                    case R.id.rd_group3:
                        checkData(productCount);
                        break;
                    case R.id.rd_group4:
                        checkData(productCount);
                        break;
                }
            }
        });

    }

    /**
     * Sends the two date strings exactly as displayed. Nothing here checks their format or that
     * the start comes before the end; that is left to the presenter.
     */
    private void getData() {
        String start_time = tvTime1.getText().toString();
        String end_time = tvTime2.getText().toString();
        mPresenter.getData(start_time, end_time);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_market_market_analyze;
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            // The isShowing check stops a second call from showing an already visible dialog
            // again. The timeout below is still reset on that second call.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // The timeout is posted again on every call, even if the dialog was already showing,
            // so any earlier pending callback is removed first and only one 20-second callback
            // waits at a time.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // The dialog is dismissed here so it does not stay attached to a finished window. Pending
        // handler callbacks are removed as well.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Clearing the field drops this activity's reference to the dialog. Any later
            // showLoading on this instance would build a new one.
            loadingDialog = null;
        }
    }

    /**
     * Performs the same steps as hideLoading and is the method runnableLoading calls when the 20
     * seconds pass. At that point the callback being removed is the one already running, so the
     * removal has no effect.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {

    }


    /**
     * The last result passed to showData, kept so the radio listener can redraw without a new
     * request. It is null until the first result arrives and is replaced whole by each later
     * result.
     */
    MarketMarketAnalyze productCount;

    @Override
    public void showData(MarketMarketAnalyze name) {
        this.productCount = name;
        checkData(productCount);
    }

    /**
     * 切换数据
     */
    private void checkData(MarketMarketAnalyze productCount) {
        recyclerview1.setVisibility(View.GONE);
        recyclerview3.setVisibility(View.GONE);
        chartPie1.setVisibility(View.GONE);
        recyclerview2.setVisibility(View.GONE);
        recyclerview4.setVisibility(View.GONE);
        chartPie2.setVisibility(View.GONE);
        // The four button checks are separate if blocks rather than else-if. A RadioGroup allows
        // at most one checked button, so at most one block runs; if none is checked, all six views
        // stay hidden.
        if (rdGroup1.isChecked()) {
            //销量最高商品
            if (productCount.getSales_top_product() != null) {
                // The views were hidden above; a null or empty list leaves them hidden.
                if (productCount.getSales_top_product() != null && productCount.getSales_top_product().size() > 0) {

                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);

                    List<MarketStatistics> list1 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    // The adapter is built over list1 while it is still empty. Rows are added in
                    // the loop below and handed to the adapter again through setNewData after
                    // setAdapter.
                    MarketStatisticsAdapter top1Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list1);
                    List<MarketMarketAnalyze.SalesTopProductBean> list = productCount.getSales_top_product();
                    Log.e("print", "checkData: 销量最高 " + list.size());
                    List<PieEntry> list7 = new ArrayList<>();
                    // ddd sums the totals as float. Float.parseFloat throws NumberFormatException
                    // for non-numeric text and NullPointerException for a null total. Nothing here
                    // catches either exception, so it leaves showData or the radio listener.
                    float ddd = 0;
                    for (int i = 0; i < list.size(); i++) {
                        float sss = Float.parseFloat(list.get(i).getTotal());
                        ddd += sss;
                        Log.e("print", "sum:::: " + ddd);
                    }

                    for (int i = 0; i < list.size(); i++) {
                        MarketStatistics top1 = new MarketStatistics();
                        top1.setColor(colors10.get(i));
                        top1.setName(list.get(i).getName());
                        float total1 = Float.parseFloat(list.get(i).getTotal());
                        // Share of the whole list, e.g. totals 30 and 10 sum to 40, giving 0.75
                        // and 0.25. When every total is 0 the sum is 0 and each share is taken
                        // as 0.
                        float s = ddd == 0 ? 0 : total1 / ddd;
                        Log.e("print", "initPpTop: " + s);
                        // Continuing the example, 0.75 * 100 is formatted as "75.00" and stored as
                        // "75.00%". %.2f rounds half-up and uses the default locale's decimal
                        // separator.
                        String s1 = String.format("%.2f", s * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top1.setPercent(s1 + "%");
                        list1.add(top1);
                        // The chart entry carries the raw total rather than the share, and its
                        // label is "www" followed by the index. The share appears only in the
                        // legend and table rows.
                        list7.add(new PieEntry(total1, "www" + i));
                        // colotList grows in step with list7, one color per entry in the same
                        // order, so both lists passed to showBarChart have equal length.
                        colotList.add(colors10.get(i));
                    }
                    recyclerview1.setAdapter(top1Adapter);
                    top1Adapter.setNewData(list1);

                    // A new BarCharts wrapper is built around chartPie1 on every redraw and given
                    // the entry list together with its matching color list.
                    BarCharts startCharts = new BarCharts(chartPie1);
                    startCharts.showBarChart(list7, colotList);
                    List<MarketingAnalysis> marketingAnalysisList = new ArrayList<>();
                    // The table starts with a header row of name and share labels, so
                    // recyclerview3 always shows one more row than the list has entries.
                    marketingAnalysisList.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list1.size(); i++) {
                        marketingAnalysisList.add(new MarketingAnalysis(list1.get(i).getName(), list1.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter = new MarketingAnalysisAdapter(marketingAnalysisList);
                    recyclerview3.setAdapter(marketingAnalysisAdapter);
                } else {
                    // Reached only for an empty list, since the outer check already ruled out
                    // null. The views are already hidden from the start of checkData, so these
                    // calls change nothing.
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }

            }

            //销量最高品牌
            if (productCount.getSales_top_brand() != null) {
                // The top-selling brand list fills the second slot with the same steps as the
                // product list, with sumTop2 in the role of ddd.
                if (productCount.getSales_top_brand() != null && productCount.getSales_top_brand().size() > 0) {

                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);

                    List<MarketStatistics> list2 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    MarketStatisticsAdapter top2Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list2);
                    List<MarketMarketAnalyze.SalesTopBrandBean> list6 = productCount.getSales_top_brand();
                    List<PieEntry> list8 = new ArrayList<>();
                    float sumTop2 = 0;
                    for (int i = 0; i < list6.size(); i++) {
                        float sss = Float.parseFloat(list6.get(i).getTotal());
                        sumTop2 += sss;
                        Log.e("print", "sum:::: " + sumTop2);
                    }
                    for (int i = 0; i < list6.size(); i++) {
                        MarketStatistics top2 = new MarketStatistics();
                        top2.setColor(colors10.get(i));
                        top2.setName(list6.get(i).getName());
                        float total2 = Float.parseFloat(list6.get(i).getTotal());
                        // If every brand total is "0", sumTop2 stays 0 and each row shows "0.00%"
                        // instead of dividing by zero.
                        float p = sumTop2 == 0 ? 0 : total2 / sumTop2;
                        Log.e("print", "initPpTop: " + p);
                        String s1 = String.format("%.2f", p * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top2.setPercent(s1 + "%");
                        list2.add(top2);
                        list8.add(new PieEntry(total2, "www" + i));
                        colotList.add(colors10.get(i));
                    }
                    recyclerview2.setAdapter(top2Adapter);
                    top2Adapter.setNewData(list2);
                    BarCharts barCharts = new BarCharts(chartPie2);
                    barCharts.showBarChart(list8, colotList);
                    List<MarketingAnalysis> marketingAnalysisList2 = new ArrayList<>();
                    marketingAnalysisList2.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list2.size(); i++) {
                        marketingAnalysisList2.add(new MarketingAnalysis(list2.get(i).getName(), list2.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter2 = new MarketingAnalysisAdapter(marketingAnalysisList2);
                    recyclerview4.setAdapter(marketingAnalysisAdapter2);
                } else {
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }

        }
        // Lowest-selling lists: products go to the first slot and brands to the second, built the
        // same way as under rdGroup1.
        if (rdGroup2.isChecked()) {
            //销量最低商品
            if (productCount.getSales_low_product() != null) {
                if (productCount.getSales_low_product() != null && productCount.getSales_low_product().size() > 0) {

                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);

                    List<MarketStatistics> list3 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    MarketStatisticsAdapter low1Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list3);
                    List<MarketMarketAnalyze.SalesLowProductBean> list2 = productCount.getSales_low_product();
                    Log.e("print", "checkData: 销量最高 " + list2.size());
                    List<PieEntry> list9 = new ArrayList<>();
                    float sumTop3 = 0;
                    for (int i = 0; i < list2.size(); i++) {
                        float sss = Float.parseFloat(list2.get(i).getTotal());
                        sumTop3 += sss;
                        Log.e("print", "sum:::: " + sumTop3);
                    }
                    for (int i = 0; i < list2.size(); i++) {
                        MarketStatistics top3 = new MarketStatistics();
                        top3.setColor(colors10.get(i));
                        top3.setName(list2.get(i).getName());
                        float total3 = Float.parseFloat(list2.get(i).getTotal());
                        // For example, totals 1, 1 and 2 sum to 4 and give shares 0.25, 0.25 and
                        // 0.5, shown as "25.00%", "25.00%" and "50.00%".
                        float p = sumTop3 == 0 ? 0 : total3 / sumTop3;
                        Log.e("print", "initPpTop: " + p);
                        String s1 = String.format("%.2f", p * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top3.setPercent(s1 + "%");
                        list3.add(top3);
                        list9.add(new PieEntry(total3, "www" + i));
                        colotList.add(colors10.get(i));
                    }

                    // The adapter and chart for the first slot are replaced here, so nothing drawn
                    // under a previous option stays in recyclerview1 or chartPie1.
                    recyclerview1.setAdapter(low1Adapter);
                    low1Adapter.setNewData(list3);
                    BarCharts startCharts = new BarCharts(chartPie1);
                    startCharts.showBarChart(list9, colotList);

                    List<MarketingAnalysis> marketingAnalysisList2 = new ArrayList<>();
                    marketingAnalysisList2.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list3.size(); i++) {
                        marketingAnalysisList2.add(new MarketingAnalysis(list3.get(i).getName(), list3.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter2 = new MarketingAnalysisAdapter(marketingAnalysisList2);
                    recyclerview3.setAdapter(marketingAnalysisAdapter2);
                } else {
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }

            //销量最低品牌
            if (productCount.getSales_low_brand() != null) {
                // The lowest-selling brand list goes to the second slot; a null or empty list
                // leaves recyclerview2, chartPie2 and recyclerview4 hidden.
                if (productCount.getSales_low_brand() != null && productCount.getSales_low_brand().size() > 0) {

                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);

                    List<MarketStatistics> list4 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    MarketStatisticsAdapter low2Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list4);
                    List<MarketMarketAnalyze.SalesLowBrandBean> list3 = productCount.getSales_low_brand();
                    List<PieEntry> list10 = new ArrayList<>();
                    float sumTop4 = 0;
                    for (int i = 0; i < list3.size(); i++) {
                        float sss = Float.parseFloat(list3.get(i).getTotal());
                        sumTop4 += sss;
                        Log.e("print", "sum:::: " + sumTop4);
                    }
                    for (int i = 0; i < list3.size(); i++) {
                        MarketStatistics top4 = new MarketStatistics();
                        top4.setColor(colors10.get(i));
                        top4.setName(list3.get(i).getName());
                        float total4 = Float.parseFloat(list3.get(i).getTotal());
                        float p = sumTop4 == 0 ? 0 : total4 / sumTop4;
                        Log.e("print", "initPpTop: " + p);
                        // Rounding happens per row, so the shown shares need not add up to exactly
                        // 100: totals 1, 1 and 1 each give "33.33%", which sum to 99.99.
                        String s1 = String.format("%.2f", p * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top4.setPercent(s1 + "%");
                        list4.add(top4);
                        list10.add(new PieEntry(total4, "www" + i));
                        colotList.add(colors10.get(i));
                    }
                    recyclerview2.setAdapter(low2Adapter);
                    low2Adapter.setNewData(list4);
                    BarCharts barCharts1 = new BarCharts(chartPie2);
                    barCharts1.showBarChart(list10, colotList);

                    List<MarketingAnalysis> marketingAnalysisList4 = new ArrayList<>();
                    marketingAnalysisList4.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list4.size(); i++) {
                        marketingAnalysisList4.add(new MarketingAnalysis(list4.get(i).getName(), list4.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter4 = new MarketingAnalysisAdapter(marketingAnalysisList4);
                    recyclerview4.setAdapter(marketingAnalysisAdapter4);
                } else {
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }

        }
        // Highest-profit lists, drawn into the same two slots with the same percent rules as the
        // sales options.
        if (rdGroup3.isChecked()) {
            //利润最高商品
            if (productCount.getProfit_top_product() != null) {
                if (productCount.getProfit_top_product() != null && productCount.getProfit_top_product().size() > 0) {

                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);

                    List<MarketStatistics> marketStatisticsList5 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    MarketStatisticsAdapter top1Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, marketStatisticsList5);
                    List<MarketMarketAnalyze.ProfitTopProductBean> list4 = productCount.getProfit_top_product();
                    Log.e("print", "checkData: 销量最高 " + list4.size());
                    List<PieEntry> list11 = new ArrayList<>();
                    float sum5 = 0;
                    for (int i = 0; i < list4.size(); i++) {
                        float sss = Float.parseFloat(list4.get(i).getTotal());
                        sum5 += sss;
                        Log.e("print", "sum:::: " + sum5);
                    }
                    for (int i = 0; i < list4.size(); i++) {
                        MarketStatistics top5 = new MarketStatistics();
                        top5.setColor(colors10.get(i));
                        top5.setName(list4.get(i).getName());
                        float total5 = Float.parseFloat(list4.get(i).getTotal());
                        float p = sum5 == 0 ? 0 : total5 / sum5;
                        Log.e("print", "initPpTop: " + p);
                        String s1 = String.format("%.2f", p * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top5.setPercent(s1 + "%");
                        marketStatisticsList5.add(top5);
                        list11.add(new PieEntry(total5, "www" + i));
                        colotList.add(colors10.get(i));
                    }
                    recyclerview1.setAdapter(top1Adapter);
                    top1Adapter.setNewData(marketStatisticsList5);

                    // The profit entries also carry raw totals, so chartPie1 receives profit
                    // amounts here where the sales options pass sales totals.
                    BarCharts startCharts = new BarCharts(chartPie1);
                    startCharts.showBarChart(list11, colotList);

                    List<MarketingAnalysis> marketingAnalysisList5 = new ArrayList<>();
                    marketingAnalysisList5.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < marketStatisticsList5.size(); i++) {
                        marketingAnalysisList5.add(new MarketingAnalysis(marketStatisticsList5.get(i).getName(), marketStatisticsList5.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter = new MarketingAnalysisAdapter(marketingAnalysisList5);
                    recyclerview3.setAdapter(marketingAnalysisAdapter);
                } else {
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }

            //利润最高品牌
            if (productCount.getProfit_top_brand() != null) {
                // The highest-profit brand list fills the second slot; sum6 holds the total that
                // each brand's share is divided by.
                if (productCount.getProfit_top_brand() != null && productCount.getProfit_top_brand().size() > 0) {

                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);

                    List<MarketStatistics> marketStatisticsList6 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    MarketStatisticsAdapter top2Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, marketStatisticsList6);
                    List<MarketMarketAnalyze.ProfitTopBrandBean> list5 = productCount.getProfit_top_brand();
                    List<PieEntry> list12 = new ArrayList<>();
                    float sum6 = 0;
                    for (int i = 0; i < list5.size(); i++) {
                        float sss = Float.parseFloat(list5.get(i).getTotal());
                        sum6 += sss;
                        Log.e("print", "sum:::: " + sum6);
                    }
                    for (int i = 0; i < list5.size(); i++) {
                        MarketStatistics top6 = new MarketStatistics();
                        top6.setColor(colors10.get(i));
                        top6.setName(list5.get(i).getName());
                        float total6 = Float.parseFloat(list5.get(i).getTotal());
                        float p = sum6 == 0 ? 0 : total6 / sum6;
                        Log.e("print", "initPpTop: " + p);
                        String s1 = String.format("%.2f", p * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top6.setPercent(s1 + "%");
                        marketStatisticsList6.add(top6);
                        list12.add(new PieEntry(total6, "www" + i));
                        colotList.add(colors10.get(i));
                    }
                    recyclerview2.setAdapter(top2Adapter);
                    top2Adapter.setNewData(marketStatisticsList6);
                    BarCharts barCharts = new BarCharts(chartPie2);
                    barCharts.showBarChart(list12, colotList);

                    List<MarketingAnalysis> marketingAnalysisList6 = new ArrayList<>();
                    marketingAnalysisList6.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < marketStatisticsList6.size(); i++) {
                        marketingAnalysisList6.add(new MarketingAnalysis(marketStatisticsList6.get(i).getName(), marketStatisticsList6.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter6 = new MarketingAnalysisAdapter(marketingAnalysisList6);
                    recyclerview4.setAdapter(marketingAnalysisAdapter6);
                } else {
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }
        }
        // Lowest-profit lists, the last option. Like the others, it only runs when its button is
        // checked.
        if (rdGroup4.isChecked()) {
            //利润最低商品
            if (productCount.getProfit_low_product() != null) {
                if (productCount.getProfit_low_product() != null && productCount.getProfit_low_product().size() > 0) {

                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);

                    List<MarketStatistics> marketStatisticsList7 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    MarketStatisticsAdapter low1Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, marketStatisticsList7);
                    List<MarketMarketAnalyze.ProfitLowProductBean> list6 = productCount.getProfit_low_product();
                    Log.e("print", "checkData: 销量最高 " + list6.size());
                    List<PieEntry> list13 = new ArrayList<>();
                    float sum7 = 0;
                    for (int i = 0; i < list6.size(); i++) {
                        float sss = Float.parseFloat(list6.get(i).getTotal());
                        sum7 += sss;
                        Log.e("print", "sum:::: " + sum7);
                    }
                    for (int i = 0; i < list6.size(); i++) {
                        MarketStatistics top7 = new MarketStatistics();
                        top7.setColor(colors10.get(i));
                        top7.setName(list6.get(i).getName());
                        float total7 = Float.parseFloat(list6.get(i).getTotal());
                        // As in every slot, a zero sum gives each row a share of 0, shown as
                        // "0.00%".
                        float p = sum7 == 0 ? 0 : total7 / sum7;
                        Log.e("print", "initPpTop: " + p);
                        String s1 = String.format("%.2f", p * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top7.setPercent(s1 + "%");
                        marketStatisticsList7.add(top7);
                        list13.add(new PieEntry(total7, "www" + i));
                        colotList.add(colors10.get(i));
                    }

                    recyclerview1.setAdapter(low1Adapter);
                    low1Adapter.setNewData(marketStatisticsList7);
                    BarCharts startCharts = new BarCharts(chartPie1);
                    startCharts.showBarChart(list13, colotList);

                    List<MarketingAnalysis> marketingAnalysisList7 = new ArrayList<>();
                    marketingAnalysisList7.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < marketStatisticsList7.size(); i++) {
                        marketingAnalysisList7.add(new MarketingAnalysis(marketStatisticsList7.get(i).getName(), marketStatisticsList7.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter7 = new MarketingAnalysisAdapter(marketingAnalysisList7);
                    recyclerview3.setAdapter(marketingAnalysisAdapter7);
                } else {
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }

            //利润最低品牌
            if (productCount.getProfit_low_brand() != null) {
                // The lowest-profit brand list fills the second slot; its table is rebuilt from
                // marketStatisticsList8 so table rows match legend rows one to one.
                if (productCount.getProfit_low_brand() != null && productCount.getProfit_low_brand().size() > 0) {
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);

                    List<MarketStatistics> marketStatisticsList8 = new ArrayList<>();
                    List<Integer> colotList = new ArrayList<>();
                    MarketStatisticsAdapter low2Adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, marketStatisticsList8);
                    List<MarketMarketAnalyze.ProfitLowBrandBean> list7 = productCount.getProfit_low_brand();
                    List<PieEntry> list14 = new ArrayList<>();
                    float sum8 = 0;
                    for (int i = 0; i < list7.size(); i++) {
                        float sss = Float.parseFloat(list7.get(i).getTotal());
                        sum8 += sss;
                        Log.e("print", "sum:::: " + sum8);
                    }
                    for (int i = 0; i < list7.size(); i++) {
                        MarketStatistics top8 = new MarketStatistics();
                        top8.setColor(colors10.get(i));
                        top8.setName(list7.get(i).getName());
                        float total8 = Float.parseFloat(list7.get(i).getTotal());
                        float p = sum8 == 0 ? 0 : total8 / sum8;
                        Log.e("print", "initPpTop: " + p);
                        String s1 = String.format("%.2f", p * 100) ;
                        Log.e("print", "initPpTop:--- " + s1);
                        top8.setPercent(s1 + "%");
                        marketStatisticsList8.add(top8);
                        list14.add(new PieEntry(total8, "www" + i));
                        colotList.add(colors10.get(i));
                    }
                    recyclerview2.setAdapter(low2Adapter);
                    low2Adapter.setNewData(marketStatisticsList8);
                    BarCharts barCharts2 = new BarCharts(chartPie2);
                    barCharts2.showBarChart(list14, colotList);

                    List<MarketingAnalysis> marketingAnalysisList8 = new ArrayList<>();
                    marketingAnalysisList8.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < marketStatisticsList8.size(); i++) {
                        marketingAnalysisList8.add(new MarketingAnalysis(marketStatisticsList8.get(i).getName(), marketStatisticsList8.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter marketingAnalysisAdapter8 = new MarketingAnalysisAdapter(marketingAnalysisList8);
                    recyclerview4.setAdapter(marketingAnalysisAdapter8);
                } else {
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }
        }
    }


    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_seach, com.calmeno.tatavet.R.id.nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_time1:
                // TimeUtils.showTime is given tvTime1 itself; tvTime1 is where getData reads the
                // start date.
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_seach:
                getData();
                break;
            default:
                break;
        }
    }
}
