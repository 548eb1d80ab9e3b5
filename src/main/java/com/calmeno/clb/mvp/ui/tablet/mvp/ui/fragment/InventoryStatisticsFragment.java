/*
 * Builds an inventory statistics screen from one InventoryStatisticsData object: four summary
 * tiles, four combined bar-and-line charts, and two pie charts, each pie paired with a list of
 * names and percentage shares. Dagger injects the presenter in setupFragmentComponent, and
 * initData asks that presenter for data through getData. showData receives the result and hands
 * the same object to each private init method, which write only to views bound by ButterKnife.
 * Those views exist only between ButterKnife.bind in onCreateView and unbind in onDestroyView.
 * Touching a pie or selecting a chart value opens a more detailed activity, and onResume covers
 * the screen with an overlay when the user lacks authority code 170.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.InventoryStatisticsData;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerInventoryStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.InventoryStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventoryStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.InventoryProfitActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.InventorySalesAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PurchasingAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.StockRemovalStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TurnoverChangeActivity;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of InventoryStatisticsContract; the generic parameter fixes the type of
 * the injected mPresenter that getData calls.
 */
public class InventoryStatisticsFragment extends BaseFragment<InventoryStatisticsPresenter> implements InventoryStatisticsContract.View {
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    @BindView(R.id.chart_xscb)
    CombinedChart chartXscb;
    @BindView(R.id.chart_xscb2)
    CombinedChart chartXscb2;
    @BindView(R.id.chart_xslr)
    CombinedChart chartXslr;
    @BindView(R.id.chart_xsssl)
    CombinedChart chartXsssl;
    @BindView(R.id.cst_center)
    ConstraintLayout cstCenter;
    /**
     * Set in onCreateView and released in onDestroyView, so it is null before the view is created.
     */
    Unbinder unbinder;
    ArrayList<MarketStatistics> arrayList = new ArrayList<>();
    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, arrayList);
    /**
     * Background colors for the summary tiles, matched to cstCenter's children by position: child
     * i gets colors[i], so cstCenter may hold at most five children.
     */
    String[] colors = new String[]{"#64B1FE", "#7DE0B8", "#FFD647", "#FF6B7D", "#FF6B7D"};
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so a change in the user's authority list shows
        // or hides the overlay when the screen comes back to the front.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "170")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The listener body is empty, but registering it makes the overlay clickable, so it
            // consumes touches and the charts and lists beneath it cannot be used.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the fragment without an arguments bundle; all content arrives later through
     * showData.
     */
    public static InventoryStatisticsFragment newInstance() {
        InventoryStatisticsFragment fragment = new InventoryStatisticsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter with this fragment as its view, and getData relies on it
        // because it calls mPresenter directly.
        DaggerInventoryStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inventoryStatisticsModule(new InventoryStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container attaches the returned view itself; ButterKnife
        // binds to this view in onCreateView.
        return inflater.inflate(R.layout.activity_inventory_statistics1, container, false);
    }

    public void getData() {
        // Only starts the request; nothing on screen changes until showData is called with a
        // result.
        mPresenter.getData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Data is requested here only, not in onResume, so returning to the screen keeps the
        // charts already drawn.
        getData();
    }

    @BindView(R.id.tv_title_top1)
    TextView tvTitleTop1;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_xsje)
    TextView tvXsje;
    @BindView(R.id.tv_xscb)
    TextView tvXscb;
    @BindView(R.id.tv_xstk)
    TextView tvXstk;
    @BindView(R.id.tv_xstc)
    TextView tvXstc;


    /**
     * Styles each summary tile and writes its label and value. Every child of cstCenter is cast to
     * TextView, so adding a non-TextView child to that layout throws ClassCastException.
     */
    private void initTopTextView(String arg0, String arg1, String arg2, String arg3) {
        for (int i = 0; i < cstCenter.getChildCount(); i++) {
            TextView textView = (TextView) cstCenter.getChildAt(i);
            // Each tile gets its own drawable so it can take its own color; the corners are
            // rounded by 10 and the stroke color has alpha 00, so no border is visible.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(10);
            gradientDrawable.setStroke(1, Color.parseColor("#00ffffff"));
            gradientDrawable.setColor(Color.parseColor(colors[i]));
            textView.setBackgroundDrawable(gradientDrawable);

        }
        //大小:28px
        String les9to12 = "<body> <small>库存数量</small><br /><br /><font size=28px>" + arg0 + "</font></body>";
        // Each tile shows its label in small text, two line breaks, then the value; the four
        // strings differ only in label and target view. The values are inserted into the HTML as
        // they come, and the second string has an extra space before its value.
        tvXsje.setText(Html.fromHtml(les9to12));
        String two14to15 = "<body>  <small>库存成本</small><br /><br /><font size=28px> " + arg1 + "</font></body>";
        tvXscb.setText(Html.fromHtml(two14to15));
        String three16to17 = "<body> <small>预售金额</small><br /><br /><font size=28px>" + arg2 + "</font></body>";
        tvXstk.setText(Html.fromHtml(three16to17));
        String four18to19 = "<body><small>今日入库</small><br /><br /><font size=28px>" + arg3 + "</font></body>";
        tvXstc.setText(Html.fromHtml(four18to19));

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; nothing is shown to the user.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Preconditions.checkNotNull throws on a null intent before UiUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @BindView(R.id.tv_title_xscb)
    TextView tvTitleXscb;
    @BindView(R.id.tv_title_xscb2)
    TextView tvTitleXscb2;
    @BindView(R.id.tv_title_xslr)
    TextView tvTitleXslr;
    @BindView(R.id.tv_title_xsssl)
    TextView tvTitleXsssl;
    @BindView(R.id.tv_title_top2)
    TextView tvTitleTop2;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the view, and binding must follow it because ButterKnife
        // looks up the ids inside that hierarchy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Until this runs every @BindView field is null, so the overlay in onResume and all
        // drawing in showData depend on it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife unbinding clears the bound fields, so showData must not run after this
        // point.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showData(InventoryStatisticsData data) {
        // All sections read the same data object. Each chart section checks its own list for null
        // or empty, and the top-list sections check theirs for null.
        initTopTextView(data.getInventory_numbers(), data.getInventory_cost(), data.getAdvance_amount(), data.getInventory_today());
        // Unlike the sections below, the summary tiles have no guard, so data itself must not be
        // null.
        initJCBD(data);
        initJHFX(data);
        initCKFX(data);
        initPYPK(data);
        initJCTop(data);
        initCKTop(data);

    }

    /**
     * Fills pie chart 2 and recyclerview2 from the stock-out top list. These local arrayList and
     * adapter variables hide the fields of the same names, and a new pair is built on each call,
     * so a second call replaces the rows rather than appending to them.
     */
    private void initCKTop(InventoryStatisticsData data) {
        ArrayList<MarketStatistics> arrayList = new ArrayList<>();
        MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, arrayList);

        ArrayList<PieEntry> valueList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        //创建颜色集合
        List<Integer> colors = new ArrayList<>();
        // Ten colors, one per position: item i takes colors.get(i) for both its row and its slice,
        // so the top list may hold at most ten entries.
        colors.add(getResources().getColor(R.color.pie_1));
        colors.add(getResources().getColor(R.color.pie_2));
        colors.add(getResources().getColor(R.color.pie_3));
        colors.add(getResources().getColor(R.color.pie_4));
        colors.add(getResources().getColor(R.color.pie_5));
        colors.add(getResources().getColor(R.color.pie_6));
        colors.add(getResources().getColor(R.color.pie_7));
        colors.add(getResources().getColor(R.color.pie_8));
        colors.add(getResources().getColor(R.color.pie_9));
        colors.add(getResources().getColor(R.color.pie_10));
        List<InventoryStatisticsData.StockOutTopBean> topList = data.getStock_out_top();
        // A null list leaves the pie and the list as they were. An empty list passes this check,
        // so both loops are skipped and the chart and adapter receive empty lists.
        if (topList == null) {
            return;
        }
        int no = 0;
        for (int i = 0; i < topList.size(); i++) {
            // getNumbers must be an integer string; otherwise Integer.parseInt throws
            // NumberFormatException and the rest of showData is not run.
            no += Integer.parseInt(topList.get(i).getNumbers());
            Log.e("print", "sum:::: " + no);

        }

        for (int i = 0; i < topList.size(); i++) {
            MarketStatistics marketStatistics = new MarketStatistics();
            marketStatistics.setColor(colors.get(i));
            marketStatistics.setName(topList.get(i).getName());
            float arg0 = Integer.parseInt(topList.get(i).getNumbers());
            // Share = count / total, with a zero total giving 0. Example: counts 30 and 10 give a
            // total of 40, shares of 0.75 and 0.25, and the texts 75.00% and 25.00%.
            float arg1 = no == 0 ? 0 : (arg0 / no);
            Log.e("print", "initPpTop: " + arg1);
            // String.format uses the default locale, so in some locales the decimal separator is a
            // comma.
            String arg2 = String.format("%.2f", arg1 * 100);
            Log.e("print", "initPpTop:--- " + arg2);
            marketStatistics.setPercent(arg2 + "%");
            arrayList.add(marketStatistics);
            // The pie takes the raw count, not the share, labelled "www" plus the index; colorList
            // grows in the same order, so slice i and row i share a color.
            valueList.add(new PieEntry(arg0, "www" + i));
            colorList.add(colors.get(i));

        }
        BarCharts barChart = new BarCharts(chartPie2);
        barChart.showBarChart(
                valueList, colorList);
        // Returning false lets the chart still handle the touch. Every ACTION_UP, including the
        // end of a drag, opens the sales analysis screen.
        chartPie2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(getActivity(), InventorySalesAnalysisActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        // A one-column grid stacks the rows vertically; the finished list is handed over with
        // setNewData after the layout manager and adapter are set.
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 1));// 创建布局管理
        recyclerview2.setAdapter(adapter);
        adapter.setNewData(arrayList);
    }

    /**
     * Same steps as initCKTop, but for the stock-in top list, pie chart 1 and recyclerview1; both
     * pies open the same activity on ACTION_UP.
     */
    private void initJCTop(InventoryStatisticsData data) {
        ArrayList<MarketStatistics> arrayList = new ArrayList<>();
        MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, arrayList);

        ArrayList<PieEntry> valueList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        //创建颜色集合
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.pie_1));
        colors.add(getResources().getColor(R.color.pie_2));
        colors.add(getResources().getColor(R.color.pie_3));
        colors.add(getResources().getColor(R.color.pie_4));
        colors.add(getResources().getColor(R.color.pie_5));
        colors.add(getResources().getColor(R.color.pie_6));
        colors.add(getResources().getColor(R.color.pie_7));
        colors.add(getResources().getColor(R.color.pie_8));
        colors.add(getResources().getColor(R.color.pie_9));
        colors.add(getResources().getColor(R.color.pie_10));
        List<InventoryStatisticsData.StockInTopBean> topList = data.getStock_in_top();
        if (topList == null) {
            return;
        }
        int no = 0;
        for (int i = 0; i < topList.size(); i++) {
            no += Integer.parseInt(topList.get(i).getNumbers());
            Log.e("print", "sum:::: " + no);

        }

        for (int i = 0; i < topList.size(); i++) {
            MarketStatistics marketStatistics = new MarketStatistics();
            marketStatistics.setColor(colors.get(i));
            marketStatistics.setName(topList.get(i).getName());
            float arg0 = Integer.parseInt(topList.get(i).getNumbers());
            // Example: counts 5, 5 and 0 give a total of 10 and the texts 50.00%, 50.00% and
            // 0.00%; if every count is 0, each row shows 0.00%.
            float arg1 = no == 0 ? 0 : (arg0 / no);
            Log.e("print", "initPpTop: " + arg1);
            String arg2 = String.format("%.2f", arg1 * 100);
            Log.e("print", "initPpTop:--- " + arg2);
            marketStatistics.setPercent(arg2 + "%");
            arrayList.add(marketStatistics);
            valueList.add(new PieEntry(arg0, "www" + i));
            colorList.add(colors.get(i));

        }
        BarCharts barChart = new BarCharts(chartPie1);
        barChart.showBarChart(
                valueList, colorList);
        chartPie1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(getActivity(), InventorySalesAnalysisActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 1));// 创建布局管理
        recyclerview1.setAdapter(adapter);
        adapter.setNewData(arrayList);
    }

    /**
     * Draws chart_xslr with two series over the same x labels, profit first and loss second, one
     * value per item. A null or empty list leaves the chart untouched.
     */
    private void initPYPK(InventoryStatisticsData data) {
        List<InventoryStatisticsData.InventoryLossProfitBean> inventory_loss_profit = data.getInventory_loss_profit();
        if (inventory_loss_profit != null && inventory_loss_profit.size() != 0) {
            List<String> xVallbel = new ArrayList<>();
            for (int i = 0; i < inventory_loss_profit.size(); i++) {
                xVallbel.add(inventory_loss_profit.get(i).getName());
            }
            List<List<Float>> mBarList = new ArrayList<>();
            List<List<Float>> mLineList = new ArrayList<>();
            // The loop index selects which getter fills the series, so series order here is also
            // the order in which the two colors below are applied.
            for (int i = 0; i < 2; i++) {
                List<Float> list = new ArrayList<>();
                if (i == 0) {
                    for (int j = 0; j < inventory_loss_profit.size(); j++) {
                        list.add(Float.valueOf(inventory_loss_profit.get(j).getProfit()));
                    }
                }
                if (i == 1) {
                    for (int j = 0; j < inventory_loss_profit.size(); j++) {
                        list.add(Float.valueOf(inventory_loss_profit.get(j).getLoss()));
                    }
                }
                // The same list object goes into both the bar data and the line data, so both show
                // identical values, and changing one list changes both.
                mBarList.add(list);
                mLineList.add(list);
            }
            List<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.pie_1_0));
            colors.add(getResources().getColor(R.color.pie_1_1));
            CombinedChartManager m = new CombinedChartManager(chartXslr);
            m.showCombinedChart(xVallbel, mBarList, mLineList, colors, colors, 1);
            m.setType("天");
            // Any selected value opens the profit screen, whichever bar or point was chosen;
            // clearing the selection only logs.
            chartXslr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Intent intent = new Intent(getActivity(), InventoryProfitActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNothingSelected() {
                    Log.e("print", "onNothingSelected: ");
                }
            });
        }
    }

    /**
     * Draws chart_xscb2 from the stock-out data. The loop bound of 6 builds six series in this
     * order: transfer, break-up, self-use, inventory loss, refunded goods and integral, each with
     * one value per x label.
     */
    private void initCKFX(InventoryStatisticsData data) {
        List<InventoryStatisticsData.StockOutDataBean> stock_out_data = data.getStock_out_data();
        if (stock_out_data != null && stock_out_data.size() != 0) {
            List<String> xVallbel = new ArrayList<>();
            for (int i = 0; i < stock_out_data.size(); i++) {
                xVallbel.add(stock_out_data.get(i).getName());
            }
            List<List<Float>> mBarList = new ArrayList<>();
            List<List<Float>> mLineList = new ArrayList<>();
            // The series come from indices 0 to 5 only, so the branches for higher indices are not
            // reached with this bound.
            for (int i = 0; i < 6; i++) {
                List<Float> list = new ArrayList<>();
                if (i == 0) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getTransfer()));
                    }
                }
                if (i == 1) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getBreak_up()));
                    }
                }
                if (i == 2) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getSelf_use()));
                    }
                }
                if (i == 3) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getInventory_loss()));
                    }
                }
                if (i == 4) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getRefund_goods()));
                    }
                }
                if (i == 5) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getIntegral()));
                    }
                }
                if (i == 6) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getScrap()));
                    }
                }
                if (i == 7) {
                    for (int j = 0; j < stock_out_data.size(); j++) {
                        list.add(Float.valueOf(stock_out_data.get(j).getOther()));
                    }
                }
                // As in the other charts, bars and lines share each list instance.
                mBarList.add(list);
                mLineList.add(list);
            }
            List<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.pie_5_0));
            colors.add(getResources().getColor(R.color.pie_5_1));
            colors.add(getResources().getColor(R.color.pie_5_2));
            colors.add(getResources().getColor(R.color.pie_5_3));
            colors.add(getResources().getColor(R.color.pie_5_4));
            colors.add(getResources().getColor(R.color.pie_5_5));
            colors.add(getResources().getColor(R.color.pie_10_10));
            colors.add(getResources().getColor(R.color.pie_10_9));
            CombinedChartManager m = new CombinedChartManager(chartXscb2);
            m.showCombinedChart(xVallbel, mBarList, mLineList, colors, colors, 1);
            m.setType("天");
            // Any selected value opens the stock removal statistics screen.
            chartXscb2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Intent intent = new Intent(getActivity(), StockRemovalStatisticsActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNothingSelected() {
                    Log.e("print", "onNothingSelected: ");
                }
            });
        }
    }

    /**
     * Draws chart_xsssl from the stock-in data: series 0 holds each item's amount and series 1 its
     * numbers, both keyed by the item's name on the x axis.
     */
    private void initJHFX(InventoryStatisticsData data) {
        List<InventoryStatisticsData.StockInDataBean> stock_in_data = data.getStock_in_data();
        if (stock_in_data != null && stock_in_data.size() != 0) {
            // One label per item, and each series is filled from the same list in the same order,
            // so label j and value j always describe the same item.
            List<String> xVallbel = new ArrayList<>();
            for (int i = 0; i < stock_in_data.size(); i++) {
                xVallbel.add(stock_in_data.get(i).getName());
            }
            List<List<Float>> mBarList = new ArrayList<>();
            List<List<Float>> mLineList = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                List<Float> list = new ArrayList<>();
                if (i == 0) {
                    for (int j = 0; j < stock_in_data.size(); j++) {
                        list.add(Float.valueOf(stock_in_data.get(j).getAmount()));
                    }
                }
                if (i == 1) {
                    for (int j = 0; j < stock_in_data.size(); j++) {
                        list.add(Float.valueOf(stock_in_data.get(j).getNumbers()));
                    }
                }
                mBarList.add(list);
                mLineList.add(list);
            }
            List<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.pie_1_0));
            colors.add(getResources().getColor(R.color.pie_1_1));
            CombinedChartManager m = new CombinedChartManager(chartXsssl);
            m.showCombinedChart(xVallbel, mBarList, mLineList, colors, colors, 1);
            m.setType("天");
            chartXsssl.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Any selected value opens the purchasing analysis screen.
                    Intent intent = new Intent(getActivity(), PurchasingAnalysisActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNothingSelected() {
                    Log.e("print", "onNothingSelected: ");
                }
            });
        }
    }

    /**
     * Draws chart_xscb comparing stock in (series 0) with stock out (series 1) for each named
     * item; a null or empty list leaves the chart untouched.
     */
    private void initJCBD(InventoryStatisticsData data) {
        List<InventoryStatisticsData.StockDataBean> stock_data = data.getStock_data();
        if (stock_data != null && stock_data.size() != 0) {
            List<String> xVallbel = new ArrayList<>();
            for (int i = 0; i < stock_data.size(); i++) {
                xVallbel.add(stock_data.get(i).getName());
            }
            List<List<Float>> mBarList = new ArrayList<>();
            List<List<Float>> mLineList = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                List<Float> list = new ArrayList<>();
                if (i == 0) {
                    for (int j = 0; j < stock_data.size(); j++) {
                        list.add(Float.valueOf(stock_data.get(j).getStock_in()));
                    }
                }
                if (i == 1) {
                    for (int j = 0; j < stock_data.size(); j++) {
                        list.add(Float.valueOf(stock_data.get(j).getStock_out()));
                    }
                }
                // Bars and lines share each list, so both layers show the same in and out values.
                mBarList.add(list);
                mLineList.add(list);
            }
            List<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.pie_1_0));
            colors.add(getResources().getColor(R.color.pie_1_1));
            CombinedChartManager m = new CombinedChartManager(chartXscb);
            m.showCombinedChart(xVallbel, mBarList, mLineList, colors, colors, 1);
            m.setType("天");
            // Any selected value opens the turnover change screen; clearing the selection only
            // logs.
            chartXscb.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Intent intent = new Intent(getActivity(), TurnoverChangeActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNothingSelected() {
                    Log.e("print", "onNothingSelected: ");
                }
            });
        }
    }
}
