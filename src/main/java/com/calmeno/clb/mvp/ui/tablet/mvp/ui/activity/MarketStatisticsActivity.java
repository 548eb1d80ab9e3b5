/*
 * Builds a tablet sales-statistics screen. Dagger injects its presenter and ButterKnife binds its
 * views. initData then fills four top tiles, six combined charts, two pie charts and two lists,
 * all from values generated on the spot: random floats from 0 to 100 across 21 x positions.
 * Tapping three of the tiles, and the first one, opens one of four other activities. The marker
 * shown on chartXsssl reads the same series list a1 that feeds that chart, so its popup numbers
 * are the plotted values. The view-contract callbacks from the presenter show no data.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MarketStatisticsData;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMarketStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MarketStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketStatisticsPresenter;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketStatisticsActivity extends BaseActivity<MarketStatisticsPresenter> implements MarketStatisticsContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tv_xsbb)
    TextView tvXsbb;
    @BindView(R.id.tv_zsjl)
    TextView tvZsjl;
    @BindView(R.id.tv_jsl)
    TextView tvJsl;
    @BindView(R.id.tv_dds)
    TextView tvDds;
    @BindView(R.id.tv_title_xsje)
    TextView tvTitleXsje;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_title_xscb)
    TextView tvTitleXscb;
    @BindView(R.id.chart_xscb)
    CombinedChart chartXscb;
    @BindView(R.id.tv_title_xscb2)
    TextView tvTitleXscb2;
    @BindView(R.id.chart_xscb2)
    CombinedChart chartXscb2;
    @BindView(R.id.tv_title_xslr)
    TextView tvTitleXslr;
    @BindView(R.id.chart_xslr)
    CombinedChart chartXslr;
    @BindView(R.id.tv_title_xsssl)
    TextView tvTitleXsssl;
    @BindView(R.id.chart_xsssl)
    CombinedChart chartXsssl;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_title_top1)
    TextView tvTitleTop1;
    @BindView(R.id.tv_title_top2)
    TextView tvTitleTop2;
    @BindView(R.id.tv_title_yhje)
    TextView tvTitleYhje;
    @BindView(R.id.chartyhje)
    CombinedChart chartyhje;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * One list backs the adapter. The adapter is built with this list when the field is
     * initialized, and initData later appends ten rows to it and passes it to setNewData.
     */
    ArrayList<MarketStatistics> arrayList = new ArrayList<>();
    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, arrayList);
    /**
     * Background colors for setTextView and setTextView1, addressed by index 0 to 3. Any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    String colors[] = new String[]{"#64B1FE", "#FF8E3F", "#4CD391", "#FF6B7D"};

    /**
     * Builds the screen's component from the app component and a module bound to this view, then
     * injects. The injector fills the base class's presenter field, so the presenter is unset
     * until this has run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMarketStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketStatisticsModule(new MarketStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_market_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The order inside this method is: style and label the tiles, build sample series and color
     * lists, feed the charts, then fill the two lists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("销售统计");
        // Fixed sample figures: "22" becomes the customer-flow value on tvJsl and "333" the order
        // count on tvDds.
        initTopTextView("22", "333");
        tvXsbb.setOnClickListener(v -> startActivity(new Intent(this, SalesStatementActivity.class)));
        tvZsjl.setOnClickListener(v -> startActivity(new Intent(this, GiveRecordActivity.class)));
        tvDds.setOnClickListener(v -> startActivity(new Intent(this, OrderSizeActivity.class)));
        tvJsl.setOnClickListener(v -> startActivity(new Intent(this, PerCustomerTransactionActivity.class)));


        // There are 21 x labels, "0" through "20". Every series below also holds 21 values (j runs
        // from 0 to 20 inclusive), so an x index addresses the same slot in each series.
        List<String> data = new ArrayList<>();
        for (int i = 0; i <= 20; i++) {
            data.add(i + "");
        }
        List<List<Float>> x = new ArrayList<>();
        List<List<Float>> y = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            //             y轴数据
            List<Float> xValue = new ArrayList<Float>();
            for (int j = 0; j <= 20; j++) {
                xValue.add((float) (Math.random() * 100));
            }
            // x and y receive the same inner list object, so the two series lists passed to
            // chartXscb2 hold identical values.
            x.add(xValue);
            y.add(xValue);
        }

        List<List<Float>> a = new ArrayList<>();
        List<List<Float>> b = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            List<Float> aa = new ArrayList<>();

            for (int j = 0; j <= 20; j++) {
                aa.add((float) (Math.random() * 100));
            }
            a.add(aa);
            b.add(aa);
        }
        List<List<Float>> a1 = new ArrayList<>();
        List<List<Float>> b1 = new ArrayList<>();
        // a1 holds four series. At j == 11 each one gets -3.2 instead of a random value, so every
        // series dips below zero at x = 11. b1 shares the same inner lists.
        for (int i = 0; i < 4; i++) {
            List<Float> aa = new ArrayList<>();


            for (int j = 0; j <= 20; j++) {
                if(j==11){
                    aa.add(-3.2f);
                }else{
                    aa.add((float) (Math.random() * 100));
                }
            }
            a1.add(aa);
            b1.add(aa);
        }

        List<List<Float>> c = new ArrayList<>();
        List<List<Float>> d = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            List<Float> aa = new ArrayList<>();

            for (int j = 0; j <= 20; j++) {
                aa.add((float) (Math.random() * 100));
            }
            c.add(aa);
            d.add(aa);
        }
        List<List<Float>> e = new ArrayList<>();
        List<List<Float>> f = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            List<Float> aa = new ArrayList<>();

            for (int j = 0; j <= 20; j++) {
                aa.add((float) (Math.random() * 100));
            }
            e.add(aa);
            f.add(aa);
        }

        // Each color list is as long as the number of series, slices or rows it colors. colorList3
        // has four entries for the four series in a1, and colorList1 has three for the three pie
        // slices.
        List<Integer> colorList0 = new ArrayList<>();
        colorList0.add(getResources().getColor(R.color.pie_0));

        List<Integer> colorList2 = new ArrayList<>();
        colorList2.add(getResources().getColor(R.color.pie_1_0));
        colorList2.add(getResources().getColor(R.color.pie_1_1));

        List<Integer> colorList1 = new ArrayList<>();
        colorList1.add(getResources().getColor(R.color.pie_2_0));
        colorList1.add(getResources().getColor(R.color.pie_2_1));
        colorList1.add(getResources().getColor(R.color.pie_2_2));

        List<Integer> colorList3 = new ArrayList<>();
        colorList3.add(getResources().getColor(R.color.pie_3_0));
        colorList3.add(getResources().getColor(R.color.pie_3_1));
        colorList3.add(getResources().getColor(R.color.pie_3_2));
        colorList3.add(getResources().getColor(R.color.pie_3_3));

        List<Integer> colorList1111 = new ArrayList<>();
        colorList1111.add(getResources().getColor(R.color.pie_4_0));
        colorList1111.add(getResources().getColor(R.color.pie_4_1));
        colorList1111.add(getResources().getColor(R.color.pie_4_2));
        colorList1111.add(getResources().getColor(R.color.pie_4_3));
        colorList1111.add(getResources().getColor(R.color.pie_4_4));

        List<Integer> colorList111 = new ArrayList<>();
        colorList111.add(getResources().getColor(R.color.pie_5_0));
        colorList111.add(getResources().getColor(R.color.pie_5_1));
        colorList111.add(getResources().getColor(R.color.pie_5_2));
        colorList111.add(getResources().getColor(R.color.pie_5_3));
        colorList111.add(getResources().getColor(R.color.pie_5_4));
        colorList111.add(getResources().getColor(R.color.pie_5_5));

        // colorList1112 holds ten colors, the six pie_5 shades followed by four pie_4 shades, one
        // for each of the ten rows built below. get(i) for i from 0 to 9 stays in range.
        List<Integer> colorList1112 = new ArrayList<>();
        colorList1112.add(getResources().getColor(R.color.pie_5_0));
        colorList1112.add(getResources().getColor(R.color.pie_5_1));
        colorList1112.add(getResources().getColor(R.color.pie_5_2));
        colorList1112.add(getResources().getColor(R.color.pie_5_3));
        colorList1112.add(getResources().getColor(R.color.pie_5_4));
        colorList1112.add(getResources().getColor(R.color.pie_5_5));
        colorList1112.add(getResources().getColor(R.color.pie_4_0));
        colorList1112.add(getResources().getColor(R.color.pie_4_1));
        colorList1112.add(getResources().getColor(R.color.pie_4_2));
        colorList1112.add(getResources().getColor(R.color.pie_4_3));

        // chartyhje receives only the first series of a1 and b1 with a single color. chartXscb2
        // receives the two series x and y with two colors. The other four charts share a1, b1 and
        // colorList3.
        new CombinedChartManager(chartyhje).showCombinedChart(data, a1.get(0), b1.get(0), colorList0.get(0), colorList0.get(0), 0.5f);
        new CombinedChartManager(chartXscb2).showCombinedChart(data, x, y, colorList2, colorList2, 2.5f);
        new CombinedChartManager(chartXsje).showCombinedChart(data, a1, b1, colorList3, colorList3, 0f);
        new CombinedChartManager(chartXscb).showCombinedChart(data, a1, b1, colorList3, colorList3, 0f);
        new CombinedChartManager(chartXsssl).showCombinedChart(data, a1, b1, colorList3, colorList3, 0f);
        new CombinedChartManager(chartXslr).showCombinedChart(data, a1, b1, colorList3, colorList3, 0f);
        // The marker is built from a1, the same data as chartXsssl, so each popup value equals the
        // plotted point at the touched index.
        MyMarkerView mv = new MyMarkerView(this, a1);
//设置图标视图
        chartXsssl.setMarker(mv);
        ArrayList<PieEntry> yvalues = new ArrayList<PieEntry>();

        // There are three slices: 250, 250 and 500, labelled "www0" to "www2". Out of a total of
        // 1000 they are 25%, 25% and 50%. Both pie charts get the same entries and the same
        // three-color list.
        for (int i = 0; i < 3; i++) {

            float mul = 0;
            if (i == 0) {
                mul = 250;
            } else if (i == 1) {
                mul = 250;
            } else if (i == 2) {
                mul = 500;
            }

            Log.e("print", "onCreate: " + mul);
            //一个PieEntry代表一块
            PieEntry pieEntry = new PieEntry(mul, "www" + i);
            yvalues.add(pieEntry);
        }

        new BarCharts(chartPie1).showBarChart(yvalues, colorList1);
        new BarCharts(chartPie2).showBarChart(yvalues, colorList1);

        // Each row i takes color i, the app_name_words string with i appended, and the percent
        // text "i%". Row 3, for example, reads "3%".
        for (int i = 0; i < 10; i++) {
            MarketStatistics marketStatistics = new MarketStatistics();
            marketStatistics.setColor(colorList1112.get(i));
            marketStatistics.setName(getResources().getString(R.string.app_name_words) + i);
            marketStatistics.setPercent(i + "%");

            arrayList.add(marketStatistics);
        }
        recyclerview1.setHasFixedSize(true);
        recyclerview2.setHasFixedSize(true);
        // A span count of 1 lays the rows out in a single column.
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview2.setLayoutManager(new GridLayoutManager(this, 1));
        // Both lists share one adapter and one backing list, so they always show the same ten
        // rows.
        recyclerview1.setAdapter(adapter);
        recyclerview2.setAdapter(adapter);
        adapter.setNewData(arrayList);
    }

    /**
     * Popup for touched chart points with four colored label/value pairs. Pair k gets colors[k] on
     * both of its views, matching series k of the list it is given.
     */
    class MyMarkerView extends MarkerView {

        TextView textProduct;
        TextView tvProduct;
        TextView textService;
        TextView tvService;
        TextView textFoster;
        TextView tvFoster;
        TextView textHuoti;
        TextView tvHuoti;

        private List<List<Float>> list;

        /**
         * x must hold at least four series, since the constructor styles four pairs and
         * refreshContent reads list.get(0) through list.get(3).
         */
        public MyMarkerView(Context context, List<List<Float>> x) {
            super(context, R.layout.combinedchart);
//初始化控件
            this.list = x;
            textProduct = (TextView) findViewById(R.id.text_product);
            tvProduct = (TextView) findViewById(R.id.tv_product);
            textService = (TextView) findViewById(R.id.text_service);
            tvService = (TextView) findViewById(R.id.tv_service);
            textFoster = (TextView) findViewById(R.id.text_foster);
            tvFoster = (TextView) findViewById(R.id.tv_foster);
            textHuoti = (TextView) findViewById(R.id.text_huoti);
            tvHuoti = (TextView) findViewById(R.id.tv_huoti);

            setTextView1(textProduct, 0);
            setTextView1(tvProduct, 0);
            setTextView1(textService, 1);
            setTextView1(tvService, 1);
            setTextView1(textFoster, 2);
            setTextView1(tvFoster, 2);
            setTextView1(textHuoti, 3);
            setTextView1(tvHuoti, 3);
        }

        /**
         * The highlighted x is cast to int, so 7.0 becomes index 7. The value at that index is
         * then read from each of the four series, and every series needs more than xIndex values.
         * super.refreshContent runs last, and the library marker measures and lays itself out
         * there, so the new text is already in place when its size is computed.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {


            highlight.getDataSetIndex();
            int xIndex = (int) highlight.getX();
            List<Float> xList = list.get(0);
            List<Float> yList = list.get(1);
            List<Float> aList = list.get(2);
            List<Float> bList = list.get(3);

            tvProduct.setText("" + xList.get(xIndex));
            tvService.setText("" + yList.get(xIndex));
            tvFoster.setText("" + aList.get(xIndex));
            tvHuoti.setText("" + bList.get(xIndex));

            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }

    }

    /**
     * Same as setTextView, but with a corner radius of 3 instead of 10, for the small marker
     * swatches. The one-pixel stroke has zero alpha, so no border shows.
     */
    private void setTextView1(TextView textView, int index) {
        //创建一个shape
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(3);
        gd.setStroke(1, Color.parseColor("#00ffffff")); //设置边框线颜色
        gd.setColor(Color.parseColor(colors[index]));
        //设置shape到放置的View中
        textView.setBackgroundDrawable(gd);
    }

    private void setTextView(TextView textView, int index) {
        //创建一个shape
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(10);
        gd.setStroke(1, Color.parseColor("#00ffffff")); //设置边框线颜色
        gd.setColor(Color.parseColor(colors[index]));
        //设置shape到放置的View中
        textView.setBackgroundDrawable(gd);
    }

    /**
     * tvXsbb and tvZsjl get plain captions. tvJsl and tvDds get HTML: a small caption, two line
     * breaks, then the passed value in a font tag. The callers' strings go into the markup as they
     * are.
     */
    private void initTopTextView(String customerFlow, String orderCount) {
        setTextView(tvXsbb, 0);
        setTextView(tvZsjl, 1);
        setTextView(tvJsl, 2);
        setTextView(tvDds, 3);

        tvXsbb.setText("销售报表");
        tvZsjl.setText("赠送记录");

        String textJsl = "<body>" +
                "<small>客流量</small>" +
                "<br />" +
                "<br />" +
                "<font size=28px>" + customerFlow + "</font>" +
                "</body>";

        tvJsl.setText(Html.fromHtml(textJsl));

        String textDds = "<body>" +
                "<small>订单数</small>" +
                "<br />" +
                "<br />" +
                "<font size=28px>" + orderCount + "</font>" +
                "</body>";

        tvDds.setText(Html.fromHtml(textDds));
    }


    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void showData(MarketStatisticsData data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message fails the check. A non-null message is accepted and nothing is shown.
     */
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
}
