/*
 * Runs a tablet screen that charts sales and profit rankings for a chosen date range. The user
 * picks start and end dates in tvTime1 and tvTime2, and tapping search sends them to the presenter
 * through getData. The result comes back through showData, which caches it in productCount and
 * hands it to checkData. checkData reads which of the four radio buttons is checked and fills two
 * sections from the matching lists: a product section (chartPie1, the recyclerview1 legend and the
 * recyclerview3 table) and a brand section (chartPie2, recyclerview2 and recyclerview4). Changing
 * the radio selection re-renders from the cached data without a new request. showLoading and
 * hideLoading manage a GIF dialog that also closes itself 20 seconds after each show, through a
 * Handler shared with onDestroy.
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
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MarketingAnalysis;
import com.calmeno.clb.mvp.model.entity.MarketingAnalysisData;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.adapter.MarketingAnalysisAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMarketingAnalysisComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MarketingAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketingAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketingAnalysisPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View on top of the framework's BaseActivity. The presenter is injected
 * in setupActivityComponent, views are bound by ButterKnife in onCreate, and all rendering state
 * lives in the fields below.
 */
public class MarketingAnalysisActivity extends BaseActivity<MarketingAnalysisPresenter> implements MarketingAnalysisContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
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
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.cst_top2)
    ConstraintLayout cstTop2;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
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
    /**
     * Holds ten palette colors in a fixed order. Every rendered row i, in either section and in
     * any mode, takes colors10.get(i) for both its legend dot and its pie slice, so the same rank
     * always gets the same color.
     */
    List<Integer> colors10;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;


    /**
     * Overrides the base class hook with an empty body, so this screen changes nothing when the
     * hook runs.
     */
    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app-wide component and a module that holds
        // this view, then injects the fields, including the mPresenter that getData calls.
        DaggerMarketingAnalysisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketingAnalysisModule(new MarketingAnalysisModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_marketing_analysis; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Puts a title on the bar, starts both date fields at today, issues the first request, and
     * then prepares the palette, the four lists and the radio listener that checkData depends on.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("销售分析");
        // Both ends start at the current date, so the first request covers a single day until the
        // user picks other dates.
        tvTime2.setText(TimeUtils.getCurrentDate());
        tvTime1.setText(TimeUtils.getCurrentDate());
        // getData only reads the two date TextViews, which are already set at this point. The
        // response is rendered by checkData, which needs colors10 and the list layout managers,
        // and those are set up in the lines that follow.
        getData();
        // colors10 has to be filled before checkData runs, since every rendered row reads its
        // entry from this list by index.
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

        // The product legend (recyclerview1) and the brand legend (recyclerview2) each use a
        // one-column grid, which lays rows out as a plain vertical list. Turning off nested
        // scrolling keeps these lists out of nested scrolling with their parent.
        recyclerview1.setHasFixedSize(true);
        recyclerview2.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview2.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview2.setNestedScrollingEnabled(false);


        // The two ranking tables get the same setup as the legends: a fixed size, one column and
        // no nested scrolling.
        recyclerview3.setHasFixedSize(true);
        recyclerview4.setHasFixedSize(true);
        recyclerview3.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview4.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview3.setNestedScrollingEnabled(false);
        recyclerview4.setNestedScrollingEnabled(false);
        // Every case re-renders from the cached productCount. checkData itself reads which button
        // is checked, so checkedId only matters as a trigger here. Before the first showData the
        // cache is null, and checkData then returns at once.
        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                MarketingAnalysisData typeBean = productCount;
                switch (checkedId) {
                    case R.id.rd_group4:
                        checkData(productCount);
                        break;

                    case R.id.rd_group3:
                        checkData(productCount);
                        break;

                    case R.id.rd_group2:
                        checkData(productCount);
                        break;

                    case R.id.rd_group1:
                        checkData(productCount);
                        break;
                }
            }
        });
    }

    /**
     * Sends whatever text the date fields show, formatted by TimeUtils, as the start and end of
     * the query. Both the first load and the search button go through here.
     */
    private void getData() {
        String startTime = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime, endTime);
    }

    /**
     * Created on the first showLoading and reused on later calls. onDestroy sets it back to null.
     */
    private Dialog loadingDialog;

    @Override
    public void showLoading() {
        // The dialog is built only once: a 60 dp square ImageView showing the GIF, inside a dialog
        // that back or an outside touch can cancel. Building the GifDrawable can throw an
        // IOException, which is caught below together with the other errors.
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60.0f), AppUtils.dip2px(this, 60.0f));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            // The isShowing check stops a second show call on an already visible dialog.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts one more 20-second auto-close. removeCallbacks in hideLoading,
            // closeDialog and onDestroy removes all pending posts of this runnable at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A Handler built without arguments binds to the Looper of the thread that creates the
     * activity, which is the main thread, so the auto-close runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * A single shared instance, so that removeCallbacks can find and cancel the timeouts posted by
     * showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Runs when the 20-second timeout fires. Pending timeouts are only removed while the dialog is
     * showing. If the user has already cancelled the dialog, any runnable still pending later
     * finds it hidden and does nothing.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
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
     * Does the same as closeDialog for the contract's caller: it dismisses the dialog and cancels
     * the pending timeouts, and does nothing if the dialog was never built or is already hidden.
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

    @Override
    public void showMessage(String message) {
        // Throws if message is null. Otherwise nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before handing it to UiUtils to start.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen. onDestroy then dismisses the dialog and cancels the timeout.
        finish();
    }

    /**
     * The last result from showData. It stays null until the first response, and radio changes
     * re-render from it.
     */
    MarketingAnalysisData productCount;

    /**
     * The cache is stored before rendering, so a later radio change shows this same result.
     */
    @Override
    public void showData(MarketingAnalysisData productCount) {
        this.productCount = productCount;
        checkData(productCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the timeout first so closeDialog cannot run against this activity after it is
        // destroyed.
        mHandler.removeCallbacks(runnableLoading);

        // The dialog is dismissed here so no window stays attached to a finished activity. Posted
        // runnables are removed as well.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Dropping the reference releases the dialog, which holds this activity as its
            // context.
            loadingDialog = null;
        }
    }

    /**
     * Back finishes the screen and search sends a new request for the current dates. The two date
     * fields open TimeUtils' picker with a prompt, and the picker writes the chosen value back
     * into that same TextView for getData to read later.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_seach, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_seach:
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

    /******************************************处理数据**************************************************************/
    private void checkData(MarketingAnalysisData typeBean) {
        // no data loaded yet
        if (typeBean == null) {
            return;
        }
        // The four blocks below are separate if statements, one per radio button. A RadioGroup
        // keeps at most one button checked, so at most one block runs, and if none is checked the
        // views stay as they were. In each block the product half and the brand half are handled
        // on their own. A null product or brand object leaves that half's views exactly as the
        // previous render left them.
        if (rdGroup1.isChecked()) {
            if (typeBean.getProduct() != null) {
                // A null or empty top-sales list hides this section with INVISIBLE, which keeps
                // the layout space. The other three modes use GONE instead, which collapses it.
                if (typeBean.getProduct().getSales_top() != null && typeBean.getProduct().getSales_top().size() > 0) {
                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);
                    // The adapter is built over this same list, and setNewData passes it again
                    // once the rows are filled in.
                    ArrayList<MarketStatistics> list = new ArrayList<>();
                    List<Integer> colors = new ArrayList<>();
                    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list);
                    List<MarketingAnalysisData.ProductBean.SalesTopBean> dayCount = typeBean.getProduct().getSales_top();
                    Log.e("print", "checkData: 销量最高 " + dayCount.size());
                    /***** pie饼状图统计图******/
                    List<PieEntry> entries = new ArrayList<PieEntry>();
                    // The sum is the denominator for every percent below, so it must cover all
                    // entries before any row is built. Totals "30" and "10" give a sum of 40. If
                    // all totals are 0, every percent is shown as 0 and the label reads
                    // "0.00%".
                    float sum = 0;
                    for (int i = 0; i < dayCount.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Row i gets colors10.get(i), the item name, a percent string and a pie entry
                    // with the raw total. The same color is added to colors, so legend row i and
                    // slice i match. For totals "1" and "2", the sum is 3 and the rows read
                    // "33.33%" and "66.67%".
                    for (int i = 0; i < dayCount.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount.get(i).getName());
                        // The total string is parsed again here, separately from the sum loop. The
                        // percent is a fraction of the sum, which is why it is multiplied by 100
                        // before formatting.
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        // %.2f rounds to two decimals in the device's default locale, so in some
                        // locales the decimal separator is a comma.
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list.add(marketStatistics);
                        // The slice value is the raw total, not the percent. The label is built
                        // only from the row index.
                        entries.add(new PieEntry(Float.parseFloat(dayCount.get(i).getTotal()), "www" + i));
                        colors.add(colors10.get(i));
                    }
                    // The adapter is attached first and then given the finished list. The adapter
                    // is rebuilt on every render, so nothing from an earlier mode stays in it.
                    recyclerview1.setAdapter(adapter);
                    adapter.setNewData(list);
                    // Draws the product entries on chartPie1 with the matching color list.
                    new BarCharts(chartPie1).showBarChart(entries, colors);

                    /******************recyclerview3*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list.get(i).getName(), list.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview3.setAdapter(analysisAdapter);
                } else {
                    // INVISIBLE hides the chart, the legend and the table, but keeps their space
                    // in the layout.
                    recyclerview1.setVisibility(View.INVISIBLE);
                    recyclerview3.setVisibility(View.INVISIBLE);
                    chartPie1.setVisibility(View.INVISIBLE);
                }
            } //销量最高>>>>>>>>>>商品

            // The brand half repeats the product steps with the brand's top-sales list and the
            // second set of views: chartPie2, recyclerview2 and recyclerview4.
            if (typeBean.getBrand() != null) {
                if (typeBean.getBrand().getSales_top() != null && typeBean.getBrand().getSales_top().size() > 0) {
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);
                    ArrayList<MarketStatistics> list1 = new ArrayList<>();
                    List<Integer> colors1 = new ArrayList<>();
                    MarketStatisticsAdapter adapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list1);

                    // The brand lists use their own bean types but are read the same way, through
                    // getName and getTotal.
                    List<MarketingAnalysisData.BrandBean.SalesTopBeanX> dayCount1 = typeBean.getBrand().getSales_top();

                    /***** pie饼状图统计图******/
                    List<PieEntry> entries1 = new ArrayList<PieEntry>();
                    // Same rule as the product half: the sum must be complete before the percents,
                    // and an all-zero list yields "0.00%".
                    float sum = 0;
                    for (int i = 0; i < dayCount1.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount1.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Brand row i also takes colors10.get(i), so the brand at rank i shares its
                    // color with the product at rank i.
                    for (int i = 0; i < dayCount1.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount1.get(i).getName());
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount1.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list1.add(marketStatistics);
                        entries1.add(new PieEntry(Float.parseFloat(dayCount1.get(i).getTotal()), "www" + i));
                        colors1.add(colors10.get(i));
                    }
                    // Attaches a fresh legend adapter for the brand section, as the product half
                    // does.
                    recyclerview2.setAdapter(adapter1);
                    adapter1.setNewData(list1);

                    // Draws the brand entries on chartPie2.
                    new BarCharts(chartPie2).showBarChart(entries1, colors1);

                    /******************销量最高/ recyclerview4*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list1.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list1.get(i).getName(), list1.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview4.setAdapter(analysisAdapter);
                } else {
                    // Like the product half, the top-sales mode keeps the hidden brand views'
                    // space in the layout.
                    recyclerview2.setVisibility(View.INVISIBLE);
                    recyclerview4.setVisibility(View.INVISIBLE);
                    chartPie2.setVisibility(View.INVISIBLE);
                }
            }//销量最高>>>>>>>>>>品牌
        }

        /**************销量最低***********************/
        if (rdGroup2.isChecked()) {
            // Low-sales mode: the product half reads getSales_low and otherwise follows the
            // top-sales steps.
            if (typeBean.getProduct() != null) {
                if (typeBean.getProduct().getSales_low() != null && typeBean.getProduct().getSales_low().size() > 0) {
                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);
                    ArrayList<MarketStatistics> list = new ArrayList<>();
                    List<Integer> colors = new ArrayList<>();
                    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list);
                    List<MarketingAnalysisData.ProductBean.SalesLowBean> dayCount = typeBean.getProduct().getSales_low();
                    // The log tag text is the same in all four modes, so these log lines do not
                    // show which mode produced them.
                    Log.e("print", "checkData: 销量最高 " + dayCount.size());

                    /***** pie饼状图统计图******/
                    List<PieEntry> entries = new ArrayList<PieEntry>();
                    float sum = 0;
                    for (int i = 0; i < dayCount.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Builds the same four things per row as in the top-sales mode: legend entry,
                    // percent text, pie entry and color.
                    for (int i = 0; i < dayCount.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount.get(i).getName());
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list.add(marketStatistics);
                        entries.add(new PieEntry(Float.parseFloat(dayCount.get(i).getTotal()), "www" + i));
                        colors.add(colors10.get(i));
                    }
                    recyclerview1.setAdapter(adapter);
                    adapter.setNewData(list);
                    // Draws the low-sales product entries on chartPie1.
                    new BarCharts(chartPie1).showBarChart(entries, colors);

                    /******************recyclerview3*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list.get(i).getName(), list.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview3.setAdapter(analysisAdapter);
                } else {
                    // GONE collapses the empty section, so the views below it move up.
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }
            // Brand half of the low-sales mode, reading getSales_low on the brand object.
            if (typeBean.getBrand() != null) {
                if (typeBean.getBrand().getSales_low() != null && typeBean.getBrand().getSales_low().size() > 0) {
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);
                    ArrayList<MarketStatistics> list1 = new ArrayList<>();
                    List<Integer> colors1 = new ArrayList<>();
                    MarketStatisticsAdapter adapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list1);

                    List<MarketingAnalysisData.BrandBean.SalesLowBeanX> dayCount1 = typeBean.getBrand().getSales_low();

                    /***** pie饼状图统计图******/
                    List<PieEntry> entries1 = new ArrayList<PieEntry>();
                    float sum = 0;
                    for (int i = 0; i < dayCount1.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount1.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Per-row building for the brand's low-sales list. Row i again takes
                    // colors10.get(i).
                    for (int i = 0; i < dayCount1.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount1.get(i).getName());
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount1.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list1.add(marketStatistics);
                        entries1.add(new PieEntry(Float.parseFloat(dayCount1.get(i).getTotal()), "www" + i));
                        colors1.add(colors10.get(i));
                    }

                    // Attaches the brand legend for this mode and then draws its pie.
                    recyclerview2.setAdapter(adapter1);
                    adapter1.setNewData(list1);
                    new BarCharts(chartPie2).showBarChart(entries1, colors1);

                    /******************recyclerview4*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list1.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list1.get(i).getName(), list1.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview4.setAdapter(analysisAdapter);
                } else {
                    // An empty brand list collapses the brand section in this mode.
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }
        }

        /**********************利润最高*********************************/
        if (rdGroup3.isChecked()) {

            // Profit-top mode, product half: the same pipeline over getProfit_top, where each
            // total is treated as that item's share of the sum.
            if (typeBean.getProduct() != null) {
                if (typeBean.getProduct().getProfit_top() != null && typeBean.getProduct().getProfit_top().size() > 0) {
                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);
                    ArrayList<MarketStatistics> list = new ArrayList<>();
                    List<Integer> colors = new ArrayList<>();
                    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list);
                    List<MarketingAnalysisData.ProductBean.ProfitTopBean> dayCount = typeBean.getProduct().getProfit_top();
                    Log.e("print", "checkData: 销量最高 " + dayCount.size());

                    /***** pie饼状图统计图******/
                    List<PieEntry> entries = new ArrayList<PieEntry>();
                    float sum = 0;
                    for (int i = 0; i < dayCount.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Per-row building for the product's profit-top list, with the same percent
                    // formula and colors.
                    for (int i = 0; i < dayCount.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount.get(i).getName());
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list.add(marketStatistics);
                        entries.add(new PieEntry(Float.parseFloat(dayCount.get(i).getTotal()), "www" + i));
                        colors.add(colors10.get(i));
                    }
                    recyclerview1.setAdapter(adapter);
                    adapter.setNewData(list);
                    // Draws the profit-top product entries on chartPie1.
                    new BarCharts(chartPie1).showBarChart(entries, colors);

                    /******************recyclerview3*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list.get(i).getName(), list.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview3.setAdapter(analysisAdapter);
                } else {
                    // Collapses the product section when there are no profit-top rows.
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }
            // Profit-top mode, brand half, reading getProfit_top on the brand object.
            if (typeBean.getBrand() != null) {
                if (typeBean.getBrand().getProfit_top() != null && typeBean.getBrand().getProfit_top().size() > 0) {
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);
                    ArrayList<MarketStatistics> list1 = new ArrayList<>();
                    List<Integer> colors1 = new ArrayList<>();
                    MarketStatisticsAdapter adapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list1);

                    List<MarketingAnalysisData.BrandBean.ProfitTopBeanX> dayCount1 = typeBean.getBrand().getProfit_top();

                    /***** pie饼状图统计图******/
                    List<PieEntry> entries1 = new ArrayList<PieEntry>();
                    float sum = 0;
                    for (int i = 0; i < dayCount1.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount1.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Per-row building for the brand's profit-top list.
                    for (int i = 0; i < dayCount1.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount1.get(i).getName());
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount1.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list1.add(marketStatistics);
                        entries1.add(new PieEntry(Float.parseFloat(dayCount1.get(i).getTotal()), "www" + i));
                        colors1.add(colors10.get(i));
                    }

                    recyclerview2.setAdapter(adapter1);
                    adapter1.setNewData(list1);
                    // Draws the profit-top brand entries on chartPie2.
                    new BarCharts(chartPie2).showBarChart(entries1, colors1);

                    /******************recyclerview4*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list1.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list1.get(i).getName(), list1.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview4.setAdapter(analysisAdapter);
                } else {
                    // Collapses the brand section when there are no profit-top rows.
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }
        }
        /**********************利润最低*********************************/
        if (rdGroup4.isChecked()) {
            // Profit-low mode, product half, reading getProfit_low with the same steps as the
            // other modes.
            if (typeBean.getProduct() != null) {
                if (typeBean.getProduct().getProfit_low() != null && typeBean.getProduct().getProfit_low().size() > 0) {
                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview3.setVisibility(View.VISIBLE);
                    chartPie1.setVisibility(View.VISIBLE);
                    ArrayList<MarketStatistics> list = new ArrayList<>();
                    List<Integer> colors = new ArrayList<>();
                    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list);
                    List<MarketingAnalysisData.ProductBean.ProfitLowBean> dayCount = typeBean.getProduct().getProfit_low();
                    Log.e("print", "checkData: 销量最高 " + dayCount.size());

                    /***** pie饼状图统计图******/
                    List<PieEntry> entries = new ArrayList<PieEntry>();
                    float sum = 0;
                    for (int i = 0; i < dayCount.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Per-row building for the product's profit-low list.
                    for (int i = 0; i < dayCount.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount.get(i).getName());
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list.add(marketStatistics);
                        entries.add(new PieEntry(Float.parseFloat(dayCount.get(i).getTotal()), "www" + i));
                        colors.add(colors10.get(i));
                    }
                    recyclerview1.setAdapter(adapter);
                    adapter.setNewData(list);
                    // Draws the profit-low product entries on chartPie1.
                    new BarCharts(chartPie1).showBarChart(entries, colors);

                    /******************recyclerview3*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list.get(i).getName(), list.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview3.setAdapter(analysisAdapter);
                } else {
                    // Collapses the product section when the profit-low list is null or empty.
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview3.setVisibility(View.GONE);
                    chartPie1.setVisibility(View.GONE);
                }
            }
            // Profit-low mode, brand half, reading getProfit_low on the brand object.
            if (typeBean.getBrand() != null) {
                if (typeBean.getBrand().getProfit_low() != null && typeBean.getBrand().getProfit_low().size() > 0) {
                    recyclerview2.setVisibility(View.VISIBLE);
                    recyclerview4.setVisibility(View.VISIBLE);
                    chartPie2.setVisibility(View.VISIBLE);
                    ArrayList<MarketStatistics> list1 = new ArrayList<>();
                    List<Integer> colors1 = new ArrayList<>();
                    MarketStatisticsAdapter adapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item, list1);

                    List<MarketingAnalysisData.BrandBean.ProfitLowBeanX> dayCount1 = typeBean.getBrand().getProfit_low();

                    /***** pie饼状图统计图******/
                    List<PieEntry> entries1 = new ArrayList<PieEntry>();
                    float sum = 0;
                    for (int i = 0; i < dayCount1.size(); i++) {
                        sum = sum + Float.parseFloat(dayCount1.get(i).getTotal());
                        Log.e("print", "sum:::: " + sum);
                    }
                    // Per-row building for the brand's profit-low list. The sum from the loop
                    // above must be complete before any percent is worked out.
                    for (int i = 0; i < dayCount1.size(); i++) {
                        MarketStatistics marketStatistics = new MarketStatistics();
                        marketStatistics.setColor(colors10.get(i));
                        marketStatistics.setName(dayCount1.get(i).getName());
                        float percent = sum == 0 ? 0 : Float.parseFloat(dayCount1.get(i).getTotal()) / sum;
                        Log.e("print", "initPpTop: " + percent);
                        String ss = String.format("%.2f", percent * 100);
                        Log.e("print", "initPpTop:--- " + ss);
                        marketStatistics.setPercent(ss + "%");
                        list1.add(marketStatistics);
                        entries1.add(new PieEntry(Float.parseFloat(dayCount1.get(i).getTotal()), "www" + i));
                        colors1.add(colors10.get(i));
                    }

                    recyclerview2.setAdapter(adapter1);
                    adapter1.setNewData(list1);
                    // Draws the profit-low brand entries on chartPie2.
                    new BarCharts(chartPie2).showBarChart(entries1, colors1);

                    /******************recyclerview4*************************/
                    ArrayList<MarketingAnalysis> analysiss = new ArrayList<>();
                    analysiss.add(new MarketingAnalysis("商品名称", "占比例"));
                    for (int i = 0; i < list1.size(); i++) {
                        analysiss.add(new MarketingAnalysis(list1.get(i).getName(), list1.get(i).getPercent()));
                    }
                    MarketingAnalysisAdapter analysisAdapter = new MarketingAnalysisAdapter(analysiss);
                    recyclerview4.setAdapter(analysisAdapter);
                } else {
                    // Collapses the brand section when the profit-low list is null or empty.
                    recyclerview2.setVisibility(View.GONE);
                    recyclerview4.setVisibility(View.GONE);
                    chartPie2.setVisibility(View.GONE);
                }
            }
        }
    }

}
