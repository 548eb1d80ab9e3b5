/*
 * Shows a market statistics dashboard made of four coloured header tiles, seven combined charts
 * and two ranked pie breakdowns with legend lists, and opens a detail screen when any of them is
 * touched. Dagger wires in a presenter in setupFragmentComponent. initData asks that presenter for
 * data, and the contract callback showData passes one MarketStatisticsData to a chain of private
 * builders. Each builder reads one list from it and turns it into x labels, float series and
 * colours for a chart helper. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView, so all drawing has to happen between those two calls, and onResume covers the
 * screen with an access overlay when permission code 169 is missing.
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
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MarketStatisticsData;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMarketStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MarketStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.DiscountAmountActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveChartActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveRecordActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketMarketAnalyzeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketMarketStatisticAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.OrderSizeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PassengerActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PerCustomerTransactionActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesAmountActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesCostActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesNumberActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesProfitActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesStatementActivity;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketStatisticsFragment extends BaseFragment<MarketStatisticsPresenter> implements MarketStatisticsContract.View {
    /**
     * The header tiles, chart views and titles below are injected by ButterKnife from the view
     * that super.onCreateView returns. They stay null until onCreateView binds them, and unbind in
     * onDestroyView clears them again.
     */
    @BindView(R.id.tv_xsbb)
    TextView tvXsbb;
    @BindView(R.id.tv_zsjl)
    TextView tvZsjl;
    @BindView(R.id.tv_jsl)
    TextView tvJsl;
    @BindView(R.id.tv_dds)
    TextView tvDds;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_title_xsje)
    TextView tvTitleXsje;
    @BindView(R.id.chart_xscb)
    CombinedChart chartXscb;
    @BindView(R.id.tv_title_xscb)
    TextView tvTitleXscb;
    @BindView(R.id.chart_xsssl)
    CombinedChart chartXsssl;
    @BindView(R.id.tv_title_xsssl)
    TextView tvTitleXsssl;
    @BindView(R.id.chart_xscb2)
    CombinedChart chartXscb2;
    @BindView(R.id.tv_title_xscb2)
    TextView tvTitleXscb2;
    @BindView(R.id.chart_kd)
    CombinedChart chartKd;
    @BindView(R.id.tv_title_top2)
    TextView tvTitleTop2;
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.tv_title_top1)
    TextView tvTitleTop1;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.chart_xslr)
    CombinedChart chartXslr;
    @BindView(R.id.tv_title_xslr)
    TextView tvTitleXslr;
    @BindView(R.id.chartyhje)
    CombinedChart chartyhje;
    @BindView(R.id.tv_title_yhje)
    TextView tvTitleYhje;
    /**
     * This id is resolved through the R class of the com.calmeno.tatavet package rather than the R
     * imported for the other bindings, so the overlay id must exist in that class.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Set in onCreateView and used once in onDestroyView to release every binding above.
     */
    Unbinder unbinder;
    /**
     * Background fills for the four header tiles, which setTextView indexes 0 to 3 in the order
     * tvXsbb, tvZsjl, tvJsl, tvDds; a fifth tile would need a fifth colour here.
     */
    String[] colors = {"#64B1FE", "#FF8E3F", "#4CD391", "#FF6B7D"};
    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume rather than once, so a change in the user's auth list
        // takes effect whenever the screen comes back to the foreground.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "169")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // Although the listener does nothing, setting it makes the overlay clickable, so taps
            // that land on it are consumed instead of reaching the dashboard views beneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            // GONE removes the overlay from layout and hit testing, so the tiles and charts
            // receive touches again.
            layoutAccess.setVisibility(View.GONE);
        }
    }

    /**
     * No arguments bundle is attached; everything the fragment displays comes from the presenter
     * request made in initData.
     */
    public static MarketStatisticsFragment newInstance() {
        MarketStatisticsFragment fragment = new MarketStatisticsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view handed to the module, then
        // injects it; this is what fills mPresenter before getData uses it.
        DaggerMarketStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketStatisticsModule(new MarketStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout params; the fragment
        // machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_market_statistics1, container, false);
        return view;
    }

    /**
     * Only delegates to the presenter, so it depends on setupFragmentComponent having injected
     * mPresenter first.
     */
    public void getData() {
        mPresenter.getData();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request goes out before the listeners are set. The listeners only need the bound
        // tiles, so tapping a tile opens its detail screen even before showData has drawn
        // anything.
        getData();
        // Each of the four tiles starts its own detail activity with a bare intent that carries no
        // extras, so those screens receive no filter from this one.
        tvXsbb.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SalesStatementActivity.class));
        });
        tvZsjl.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), GiveRecordActivity.class));
        });
        tvDds.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), OrderSizeActivity.class));
        });
        tvJsl.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PassengerActivity.class));
        });
    }


    @Override
    public void showData(MarketStatisticsData data) {

        // Passenger volume and order count are turned into text by string concatenation and shown
        // in the third and fourth tiles; the first two tiles get fixed labels.
        initTopTextView(data.getPassenger_volume() + "", data.getOrder_numbers() + "");
        // The seven combined-chart builders each return early when their list is null or empty,
        // which leaves that chart untouched. initXsTop and initPpTop walk their lists with no such
        // guard. Every call creates new chart managers and replaces the previous selection and
        // touch listeners.
        initXSJE(data);
        initXscb(data);
        initXssl(data);
        initZsjl(data);
        initXXlr(data);
        initYHJE(data);
        initXsTop(data);
        initPpTop(data);
        initKDJ(data);

    }

    /**
     * Draws three series per x label into chartKd: passenger volume, max amount and min amount.
     * For one entry {name A, volume 5, max 80, min 12} the chart gets the labels [A] and the
     * series [[5], [80], [12]].
     */
    private void initKDJ(MarketStatisticsData data) {
        List<MarketStatisticsData.PassengerVolumeDataBean> passenger_volume_data = data.getPassenger_volume_data();
        if (passenger_volume_data == null || passenger_volume_data.size() == 0) {
            return;
        }

        List<String> mXValues = new ArrayList<>();
        for (int i = 0; i < passenger_volume_data.size(); i++) {
            mXValues.add(passenger_volume_data.get(i).getName());
        }
        // mListStrings and mListValues receive the very same list objects, so both series
        // arguments of showCombinedChart carry identical data.
        List<List<Float>> mListStrings = new ArrayList<>();
        List<List<Float>> mListValues = new ArrayList<>();

        // k chooses which field fills the series, giving the order volume, max, min. That order
        // must match the three colours below, because series and colours are paired by position.
        for (int k = 0; k < 3; k++) {
            List<Float> mMaLinePoint = new ArrayList<>();
            if (k == 0) {
                for (int i = 0; i < passenger_volume_data.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(passenger_volume_data.get(i).getPassenger_volume()));
                }

            }
            if (k == 1) {
                for (int i = 0; i < passenger_volume_data.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(passenger_volume_data.get(i).getMax_amount()));
                }
            }

            if (k == 2) {
                for (int i = 0; i < passenger_volume_data.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(passenger_volume_data.get(i).getMin_amount()));
                }
            }

            mListStrings.add(mMaLinePoint);
            mListValues.add(mMaLinePoint);
        }
        /* 柱状图颜色 */
        List<Integer> mListColors = new ArrayList<>();
        // Three colours, one per series. The same list is passed for both colour parameters of
        // showCombinedChart.
        mListColors.add(getResources().getColor(R.color.pie_3_0));
        mListColors.add(getResources().getColor(R.color.pie_3_1));
        mListColors.add(getResources().getColor(R.color.pie_3_2));

        CombinedChartManager manager = new CombinedChartManager(chartKd);
        manager.showCombinedChart(mXValues, mListStrings, mListValues, mListColors, mListColors, 1);
        manager.setType("天");
        // The listener ignores which entry or highlight was chosen, so a tap on any value opens
        // PerCustomerTransactionActivity with no extras.
        chartKd.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getContext(), PerCustomerTransactionActivity.class);
                startActivity(intent);

            }

            @Override
            public void onNothingSelected() {
                // Deselecting only writes a log line; nothing on screen changes.
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    /**
     * Builds the brand ranking. Each entry becomes a pie slice sized by its raw number and a
     * legend row that shows its share of the total as a percentage, both in the same colour.
     */
    private void initPpTop(MarketStatisticsData data) {
        ArrayList<MarketStatistics> mData = new ArrayList<>();
        MarketStatisticsAdapter mMarketDetailAdapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, mData);
        ArrayList<PieEntry> pieDataEntries = new ArrayList<PieEntry>();
        List<Integer> colours = new ArrayList<Integer>();
        /* 饼图颜色值 */
        final List<Integer> mPcColors = new ArrayList<>();
        // There are ten colours and entry i uses colour i, so a brand_top list longer than ten
        // would throw IndexOutOfBoundsException at mPcColors.get(i).
        mPcColors.add(getResources().getColor(R.color.pie_5_0));
        mPcColors.add(getResources().getColor(R.color.pie_5_1));
        mPcColors.add(getResources().getColor(R.color.pie_5_2));
        mPcColors.add(getResources().getColor(R.color.pie_5_3));
        mPcColors.add(getResources().getColor(R.color.pie_5_4));
        mPcColors.add(getResources().getColor(R.color.pie_5_5));
        mPcColors.add(getResources().getColor(R.color.pie_4_0));
        mPcColors.add(getResources().getColor(R.color.pie_4_1));
        mPcColors.add(getResources().getColor(R.color.pie_4_2));
        mPcColors.add(getResources().getColor(R.color.pie_4_3));
        List<MarketStatisticsData.BrandTopBean> brand_top = data.getBrand_top();
        // The total is kept in a float, so each parsed float is added without losing its
        // fractional part.
        float sum = 0;
        // This first pass totals the counts. Float.parseFloat throws NumberFormatException for
        // text that is not a number and NullPointerException for a null string.
        for (int i = 0; i < brand_top.size(); i++) {
            sum += Float.parseFloat(brand_top.get(i).getNumbers());
            Log.e("print", "sum:::: " + sum);
        }
        for (int i = 0; i < brand_top.size(); i++) {
            MarketStatistics marketStatistics = new MarketStatistics();
            marketStatistics.setColor(mPcColors.get(i));
            marketStatistics.setName(brand_top.get(i).getName());
            float numbers = Float.parseFloat(brand_top.get(i).getNumbers());
            // Worked example: numbers 30, 10 and 10 give sum 50 and shares 0.6, 0.2 and 0.2, which
            // become "60.00%", "20.00%" and "20.00%". A zero total yields "0.00%" instead of
            // dividing zero by zero into NaN.
            float bb = sum == 0 ? 0 : numbers / sum;
            Log.e("print", "initPpTop: " + bb);
            // String.format uses the default locale, so some locales print a comma as the decimal
            // separator. Rounding means the shares need not add up to exactly 100, as three equal
            // entries show with 33.33% each.
            String x = String.format("%.2f", bb * 100);
            Log.e("print", "initPpTop:--- " + x);
            marketStatistics.setPercent(x + "%");
            mData.add(marketStatistics);
            // The slice takes the raw count and leaves the percentage to the chart. Colours are
            // appended in the same order as the legend rows, so a slice and its row share a
            // colour.
            pieDataEntries.add(new PieEntry(numbers, "www" + i));
            colours.add(mPcColors.get(i));
        }

        BarCharts barCharts = new BarCharts(chartPie2);
        barCharts.showBarChart(pieDataEntries, colours);


        // A GridLayoutManager with span 1 lays the legend rows out as a single vertical column.
        recyclerview2.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerview2.setLayoutManager(manager);
        recyclerview2.setAdapter(mMarketDetailAdapter);
        // Returning false leaves the event to the chart's own handling. ACTION_UP fires on every
        // lift, including the end of a drag, and each one opens MarketMarketAnalyzeActivity.
        chartPie2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {  //注意此处是onTouch而非onTouchEvent
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:  //此处为抬起手指的时候
                        Intent intent = new Intent(getActivity(), MarketMarketAnalyzeActivity.class);
                        startActivity(intent);
                        break;
                }
                return false;
            }
        });

        // The adapter was built around mData while it was still empty, and setNewData hands it the
        // filled list so the legend rows appear.
        mMarketDetailAdapter.setNewData(mData);

    }

    /**
     * The sales ranking follows the same steps as initPpTop but reads sales_top and draws into
     * chartPie1 and recyclerview1. Its counts are parsed as integers.
     */
    private void initXsTop(MarketStatisticsData data) {
        ArrayList<MarketStatistics> mData = new ArrayList<>();
        MarketStatisticsAdapter mMarketDetailAdapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, mData);
        ArrayList<PieEntry> pieDataEntries = new ArrayList<PieEntry>();
        List<Integer> colours = new ArrayList<Integer>();
        /* 饼图颜色值 */
        final List<Integer> mPcColors = new ArrayList<>();
        mPcColors.add(getResources().getColor(R.color.pie_5_0));
        mPcColors.add(getResources().getColor(R.color.pie_5_1));
        mPcColors.add(getResources().getColor(R.color.pie_5_2));
        mPcColors.add(getResources().getColor(R.color.pie_5_3));
        mPcColors.add(getResources().getColor(R.color.pie_5_4));
        mPcColors.add(getResources().getColor(R.color.pie_5_5));
        mPcColors.add(getResources().getColor(R.color.pie_4_0));
        mPcColors.add(getResources().getColor(R.color.pie_4_1));
        mPcColors.add(getResources().getColor(R.color.pie_4_2));
        mPcColors.add(getResources().getColor(R.color.pie_4_3));

        List<MarketStatisticsData.SalesTopBean> sales_top = data.getSales_top();
        // Integer.parseInt throws NumberFormatException for decimal text such as "2.5", which the
        // float version in initPpTop would accept.
        int sum = 0;
        for (int i = 0; i < sales_top.size(); i++) {
            sum += Integer.parseInt(sales_top.get(i).getNumbers());
            Log.e("print", "sum:::: " + sum);
        }
        for (int i = 0; i < sales_top.size(); i++) {
            MarketStatistics marketStatistics = new MarketStatistics();
            marketStatistics.setColor(mPcColors.get(i));
            marketStatistics.setName(sales_top.get(i).getName());
            // Keeping the count in a float makes numbers / sum a float division. For counts 3 and
            // 1 the sum is 4, giving 0.75 and 0.25, that is "75.00%" and "25.00%"; two ints would
            // give 3 / 4 = 0.
            float numbers = Integer.parseInt(sales_top.get(i).getNumbers());
            float bb = sum == 0 ? 0 : numbers / sum;
            Log.e("print", "initPpTop: " + bb);
            String x = String.format("%.2f", bb * 100);
            Log.e("print", "initPpTop:--- " + x);
            marketStatistics.setPercent(x + "%");
            mData.add(marketStatistics);
            pieDataEntries.add(new PieEntry(numbers, "www" + i));
            colours.add(mPcColors.get(i));
        }
        BarCharts barCharts = new BarCharts(chartPie1);
        barCharts.showBarChart(pieDataEntries, colours);


        recyclerview1.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerview1.setLayoutManager(manager);
        recyclerview1.setAdapter(mMarketDetailAdapter);
        // Like the brand chart, this returns false and reacts to every finger lift, but it opens
        // MarketMarketStatisticAnalysisActivity.
        chartPie1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {  //注意此处是onTouch而非onTouchEvent
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:  //此处为抬起手指的时候
                        Intent intent = new Intent(getActivity(), MarketMarketStatisticAnalysisActivity.class);
                        startActivity(intent);
                        break;
                }
                return false;
            }
        });

        mMarketDetailAdapter.setNewData(mData);

    }

    /**
     * Draws one series of total discount per x label into chartyhje. Each point is the sum of the
     * four category fields for that label.
     */
    private void initYHJE(MarketStatisticsData data) {
        List<MarketStatisticsData.DiscountAmountBean> discount_amount = data.getDiscount_amount();
        if (discount_amount == null || discount_amount.size() == 0) {
            return;
        }
        List<String> mXValues = new ArrayList<>();
        for (int i = 0; i < discount_amount.size(); i++) {
            mXValues.add(discount_amount.get(i).getName());
        }
        List<List<Float>> mListStrings = new ArrayList<>();
        List<List<Float>> mListValues = new ArrayList<>();
        List<Float> mMaLinePoint = new ArrayList<>();
        for (int i = 0; i < discount_amount.size(); i++) {

            // For example, product 10, service 5, foster 0 and living 2.5 give a point of 17.5.
            float life = Float.valueOf(discount_amount.get(i).getProduct()) + Float.valueOf(discount_amount.get(i).getService())
                    + Float.valueOf(discount_amount.get(i).getFoster()) + Float.valueOf(discount_amount.get(i).getLiving());
            mMaLinePoint.add(Float.valueOf(life));
        }
        mListStrings.add(mMaLinePoint);
        mListValues.add(mMaLinePoint);
        /* 柱状图颜色 */
        List<Integer> mListColors = new ArrayList<>();
        mListColors.add(getResources().getColor(R.color.pie_3_1));
        CombinedChartManager manager = new CombinedChartManager(chartyhje);

        // This call uses the single-series form of showCombinedChart: it passes the one series and
        // the one colour taken out of their lists. The last argument is 1.5f here, where the
        // multi-series charts pass 1 or 0.5f.
        manager.showCombinedChart(mXValues, mListStrings.get(0), mListValues.get(0), mListColors.get(0), mListColors.get(0), 1.5f);
        manager.setType("天");
        // A tap on any discount value opens DiscountAmountActivity no matter which point was
        // touched.
        chartyhje.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("print", "DiscountAmountActivity: ");

                Intent intent = new Intent(getActivity(), DiscountAmountActivity.class);
                startActivity(intent);

            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    /**
     * Draws four profit series per x label into chartXslr in the order service, foster, living,
     * product. Tapping any value opens SalesProfitActivity.
     */
    private void initXXlr(MarketStatisticsData data) {
        List<MarketStatisticsData.SalesProfitBean> sales_profit = data.getSales_profit();
        if (sales_profit == null || sales_profit.size() == 0) {
            return;
        }
        List<String> mXValues = new ArrayList<>();
        for (int i = 0; i < sales_profit.size(); i++) {
            mXValues.add(sales_profit.get(i).getName());
        }
        List<List<Float>> mListStrings = new ArrayList<>();

        List<List<Float>> mListValues = new ArrayList<>();
        // The order of k decides the colour of each series: service takes pie_3_0, foster pie_3_1,
        // living pie_3_2 and product pie_3_3. The sales amount and sales number charts use the
        // same category colours.
        for (int k = 0; k < 4; k++) {
            List<Float> mMaLinePoint = new ArrayList<>();

            if (k == 0) {
                for (int i = 0; i < sales_profit.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_profit.get(i).getService()));
                }
            }
            if (k == 1) {
                for (int i = 0; i < sales_profit.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_profit.get(i).getFoster()));
                }
            }
            if (k == 2) {
                for (int i = 0; i < sales_profit.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_profit.get(i).getLiving()));
                }
            }
            if (k == 3) {
                for (int i = 0; i < sales_profit.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_profit.get(i).getProduct()));
                }
            }
            mListStrings.add(mMaLinePoint);
            mListValues.add(mMaLinePoint);
        }
        /* 柱状图颜色 */
        List<Integer> mListColors = new ArrayList<>();
        mListColors.add(getResources().getColor(R.color.pie_3_0));
        mListColors.add(getResources().getColor(R.color.pie_3_1));
        mListColors.add(getResources().getColor(R.color.pie_3_2));
        mListColors.add(getResources().getColor(R.color.pie_3_3));
        CombinedChartManager manager = new CombinedChartManager(chartXslr);
        manager.showCombinedChart(mXValues, mListStrings, mListValues, mListColors, mListColors, 1f);
        manager.setType("天");
        chartXslr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), SalesProfitActivity.class);
                startActivity(intent);

            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    /**
     * Draws two gift series into chartXscb2, one for item counts and one for cost, both as running
     * totals across the x labels. Tapping opens GiveChartActivity.
     */
    private void initZsjl(MarketStatisticsData data) {
        List<MarketStatisticsData.GiftDataBean> gift_data = data.getGift_data();
        if (gift_data == null || gift_data.size() == 0) {
            return;
        }
        List<String> mXValues = new ArrayList<>();
        for (int i = 0; i < gift_data.size(); i++) {
            mXValues.add(gift_data.get(i).getName());
        }
        List<List<Float>> mListStrings = new ArrayList<>();
        List<List<Float>> mListValues = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            List<Float> mMaLinePoint = new ArrayList<>();
            // sum is not reset between x labels, so each point holds the cumulative total up to
            // that label. Per-label counts of 2, 3 and 1 plot as 2, 5 and 6.
            float sum = 0;
            if (k == 0) {
                for (int i = 0; i < gift_data.size(); i++) {
                    // The per-label count is the sum of the living, product and service
                    // quantities.
                    sum += Float.valueOf(gift_data.get(i).getLiving_numbers())
                            + Float.valueOf(gift_data.get(i).getProduct_numbers())
                            + Float.valueOf(gift_data.get(i).getService_numbers());

                    mMaLinePoint.add(sum);
                }
            }
            if (k == 1) {
                sum = 0;
                for (int i = 0; i < gift_data.size(); i++) {
                    // The cost series accumulates the living, product and service costs in the
                    // same cumulative way.
                    sum += Float.valueOf(gift_data.get(i).getLiving_cost())
                            + Float.valueOf(gift_data.get(i).getProduct_cost())
                            + Float.valueOf(gift_data.get(i).getService_cost());

                    mMaLinePoint.add(sum);
                }
            }
            mListStrings.add(mMaLinePoint);
            mListValues.add(mMaLinePoint);
        }
        /* 柱状图颜色 */
        List<Integer> mListColors = new ArrayList<>();
        // Counts are drawn in pie_3_0 and costs in pie_3_3, paired by position with the two
        // series.
        mListColors.add(getResources().getColor(R.color.pie_3_0));
        mListColors.add(getResources().getColor(R.color.pie_3_3));
        CombinedChartManager manager = new CombinedChartManager(chartXscb2);
        manager.showCombinedChart(mXValues, mListStrings, mListValues, mListColors, mListColors, 0.5f);
        manager.setType("天");
        chartXscb2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), GiveChartActivity.class);
                startActivity(intent);

            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    /**
     * Draws four quantity series per x label into chartXsssl with the same field order and colours
     * as the sales amount chart. Tapping opens SalesNumberActivity.
     */
    private void initXssl(MarketStatisticsData data) {
        List<MarketStatisticsData.SalesNumbersBean> sales_numbers = data.getSales_numbers();
        if (sales_numbers == null || sales_numbers.size() == 0) {
            return;
        }
        List<String> mXValues = new ArrayList<>();
        for (int i = 0; i < sales_numbers.size(); i++) {
            mXValues.add(sales_numbers.get(i).getName());
        }
        List<List<Float>> mListStrings = new ArrayList<>();

        List<List<Float>> mListValues = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            List<Float> mMaLinePoint = new ArrayList<>();

            if (k == 0) {
                for (int i = 0; i < sales_numbers.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_numbers.get(i).getService()));
                }
            }
            if (k == 1) {
                for (int i = 0; i < sales_numbers.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_numbers.get(i).getFoster()));
                }
            }
            if (k == 2) {
                for (int i = 0; i < sales_numbers.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_numbers.get(i).getLiving()));
                }
            }
            if (k == 3) {
                for (int i = 0; i < sales_numbers.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_numbers.get(i).getProduct()));
                }
            }

            mListStrings.add(mMaLinePoint);
            mListValues.add(mMaLinePoint);
        }
        /* 柱状图颜色 */
        List<Integer> mListColors = new ArrayList<>();
        mListColors.add(getResources().getColor(R.color.pie_3_0));
        mListColors.add(getResources().getColor(R.color.pie_3_1));
        mListColors.add(getResources().getColor(R.color.pie_3_2));
        mListColors.add(getResources().getColor(R.color.pie_3_3));
        CombinedChartManager manager = new CombinedChartManager(chartXsssl);
        manager.showCombinedChart(mXValues, mListStrings, mListValues, mListColors, mListColors, 1f);
        manager.setType("天");
        chartXsssl.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), SalesNumberActivity.class);
                startActivity(intent);

            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    /**
     * Draws two cost series per x label into chartXscb, living and then product. Tapping opens
     * SalesCostActivity.
     */
    private void initXscb(MarketStatisticsData data) {
        /*      销售成本      */
        List<MarketStatisticsData.SalesCostBean> sales_cost = data.getSales_cost();
        if (sales_cost == null || sales_cost.size() == 0) {
            return;
        }
        List<String> mXValues = new ArrayList<>();
        for (int i = 0; i < sales_cost.size(); i++) {
            mXValues.add(sales_cost.get(i).getName());
        }
        List<List<Float>> mListStrings = new ArrayList<>();
        List<List<Float>> mListValues = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            List<Float> mMaLinePoint = new ArrayList<>();
            if (k == 0) {
                for (int i = 0; i < sales_cost.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_cost.get(i).getLiving()));
                }
            }
            if (k == 1) {
                for (int i = 0; i < sales_cost.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_cost.get(i).getProduct()));
                }
            }
            mListStrings.add(mMaLinePoint);
            mListValues.add(mMaLinePoint);
        }
        /* 柱状图颜色 */
        List<Integer> mListColors = new ArrayList<>();
        // pie_3_2 and pie_3_3 are the colours that living and product take in the four-series
        // charts, so each category keeps its colour across the dashboard.
        mListColors.add(getResources().getColor(R.color.pie_3_2));
        mListColors.add(getResources().getColor(R.color.pie_3_3));
        CombinedChartManager manager = new CombinedChartManager(chartXscb);
        manager.showCombinedChart(mXValues, mListStrings, mListValues, mListColors, mListColors, 0.5f);
        manager.setType("天");
        chartXscb.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), SalesCostActivity.class);
                startActivity(intent);

            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    /**
     * Draws four sales amount series per x label into chartXsje in the order service, foster,
     * living, product, with colours pie_3_0 to pie_3_3. Tapping opens SalesAmountActivity.
     */
    private void initXSJE(MarketStatisticsData data) {

        List<MarketStatisticsData.SalesDataBean> sales_data = data.getSales_data();
        if (sales_data == null || sales_data.size() == 0) {
            return;
        }
        // Labels and series are built from the same list in the same order, so point i of every
        // series belongs to label i.
        List<String> mXValues = new ArrayList<>();
        for (int i = 0; i < sales_data.size(); i++) {
            mXValues.add(sales_data.get(i).getName());
        }


        List<List<Float>> mListStrings = new ArrayList<>();

        List<List<Float>> mListValues = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            List<Float> mMaLinePoint = new ArrayList<>();

            if (k == 0) {
                for (int i = 0; i < sales_data.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_data.get(i).getService()));
                }
            }
            if (k == 1) {
                for (int i = 0; i < sales_data.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_data.get(i).getFoster()));
                }
            }
            if (k == 2) {
                for (int i = 0; i < sales_data.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_data.get(i).getLiving()));
                }
            }
            if (k == 3) {
                for (int i = 0; i < sales_data.size(); i++) {
                    mMaLinePoint.add(Float.valueOf(sales_data.get(i).getProduct()));
                }
            }

            mListStrings.add(mMaLinePoint);
            mListValues.add(mMaLinePoint);
        }
        /* 柱状图颜色 */
        List<Integer> mListColors = new ArrayList<>();
        mListColors.add(getResources().getColor(R.color.pie_3_0));
        mListColors.add(getResources().getColor(R.color.pie_3_1));
        mListColors.add(getResources().getColor(R.color.pie_3_2));
        mListColors.add(getResources().getColor(R.color.pie_3_3));
        CombinedChartManager manager = new CombinedChartManager(chartXsje);
        manager.showCombinedChart(mXValues, mListStrings, mListValues, mListColors, mListColors, 1f);
        manager.setType("天");

        chartXsje.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), SalesAmountActivity.class);
                startActivity(intent);

            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });

    }

    /**
     * Gives a tile a rounded rectangle with corner radius 10 px filled with colors[index]. The 1
     * px stroke colour has alpha 00, so the outline is invisible. An index outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setTextView(TextView tv, int index) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(10);
        gradientDrawable.setStroke(1, Color.parseColor("#00ffffff"));
        gradientDrawable.setColor(Color.parseColor(colors[index]));
        tv.setBackgroundDrawable(gradientDrawable);
    }

    private void initTopTextView(String juel, String numbers) {
        // The tiles are styled on every showData call, because this runs there and not during view
        // setup.
        setTextView(tvXsbb, 0);
        setTextView(tvZsjl, 1);
        setTextView(tvJsl, 2);
        setTextView(tvDds, 3);
        tvXsbb.setText("销售报表");
        tvZsjl.setText("赠送记录");
        // The value is concatenated into the markup as it is, so any markup characters in it are
        // interpreted by Html.fromHtml. The layout puts a small caption, two line breaks and then
        // the figure.
        String aa = "<body><small>客流量</small><br /><br /><font size=28px>" + juel + "</font></body>";
        tvJsl.setText(Html.fromHtml(aa));
        String bb = "<body><small>订单数</small><br /><br /><font size=28px>" + numbers + "</font></body>";
        tvDds.setText(Html.fromHtml(bb));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException; otherwise the message is not displayed or
        // stored.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws NullPointerException before any start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens once the base class has produced the view, which fills the fields that
        // initData and the showData builders use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound fields back to null, so view access is only valid between
        // onCreateView and this point.
        unbinder.unbind();
    }


}
