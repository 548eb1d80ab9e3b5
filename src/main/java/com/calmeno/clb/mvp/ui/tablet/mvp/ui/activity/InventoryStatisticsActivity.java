/*
 * Shows an inventory statistics screen on a presenter-based base activity. setupActivityComponent
 * builds the Dagger component and injects this activity, initView supplies the layout, and
 * initData fills every widget. In initData the four summary cards get fixed text and colored
 * backgrounds, four combined charts are drawn from series built with Math.random, the two pie
 * charts get the same three fixed entries, and both lists show the same ten colored rows through
 * one shared adapter. The contract callbacks leave the views as initData drew them.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.InventoryStatisticsData;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerInventoryStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.InventoryStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventoryStatisticsPresenter;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryStatisticsActivity extends BaseActivity<InventoryStatisticsPresenter> implements InventoryStatisticsContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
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
    @BindView(R.id.cst_center)
    ConstraintLayout cstCenter;
    @BindView(R.id.tv_title_xscb)
    TextView tvTitleXscb;
    @BindView(R.id.chart_xscb)
    CombinedChart chartXscb;
    @BindView(R.id.tv_title_xsssl)
    TextView tvTitleXsssl;
    @BindView(R.id.chart_xsssl)
    CombinedChart chartXsssl;
    @BindView(R.id.tv_title_xslr)
    TextView tvTitleXslr;
    @BindView(R.id.chart_xslr)
    CombinedChart chartXslr;
    @BindView(R.id.tv_title_xscb2)
    TextView tvTitleXscb2;
    @BindView(R.id.chart_xscb2)
    CombinedChart chartXscb2;
    @BindView(R.id.tv_title_top1)
    TextView tvTitleTop1;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.tv_title_top2)
    TextView tvTitleTop2;
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;

    /**
     * Backing list for the adapter; the adapter is created with this same list object while it is
     * still empty, and initData fills it later.
     */
    ArrayList<MarketStatistics> arrayList = new ArrayList<>();
    /**
     * One adapter instance is attached to both recyclerview1 and recyclerview2, so the two lists
     * always show the same rows.
     */
    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item,arrayList);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the shared AppComponent plus a module made with this activity,
        // then injects this activity's members.
        DaggerInventoryStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .inventoryStatisticsModule(new InventoryStatisticsModule(this))
                .build()
                .inject(this);


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window; any listed id missing from the
        // layout makes the bind throw.
        ButterKnife.bind(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inventory_statistics;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("库存统计");
        // Arguments go in card order: tvXsje gets "1", and tvXscb, tvXstk and tvXstc each get
        // "22".
        initTopTextView("1","22","22","22");
        //X轴的标签
        List<String> xValues = new ArrayList<>();

        // Builds 21 x labels, "0" through "20", matching the 21 values each series gets from the j
        // loops below.
        for (int i = 0; i <= 20; i++) {
            xValues.add(String.valueOf(i));
        }
        int lineCount = 2;

        List<List<Float>> line2Lists = new ArrayList<>();
        List<List<Float>> line1Lists = new ArrayList<>();
        // Each line series gets 21 values in the range [0, 100); the same inner list is added to
        // both line2Lists and line1Lists, so the two outer lists share their series objects and a
        // change to one shows in the other.
        for (int i = 0; i < lineCount; i++) {
            List<Float> valueList = new ArrayList<>();
            for (int j = 0; j <= 20; j++) {
                float value = (float) (Math.random()*100);
                valueList.add(value);
            }
            line2Lists.add(valueList);
            line1Lists.add(valueList);
        }
        int barCount = 3;

        List<List<Float>> bar2Lists = new ArrayList<>();
        List<List<Float>> bar1Lists = new ArrayList<>();
        for (int i = 0; i < barCount; i++) {
            List<Float> valueList = new ArrayList<>();
            for (int j = 0; j <= 20; j++) {
                float value = (float) (Math.random()*100);
                valueList.add(value);
            }
            bar2Lists.add(valueList);
            bar1Lists.add(valueList);
        }
        int lineCount2 = 4;

        List<List<Float>> line2Lists2 = new ArrayList<>();
        List<List<Float>> line1Lists2 = new ArrayList<>();
        for (int i = 0; i < lineCount2; i++) {
            List<Float> valueList = new ArrayList<>();
            for (int j = 0; j <= 20; j++) {
                //索引为11的点取负值
                float value = j==11 ? -3.2f:(float) (Math.random()*100);
                valueList.add(value);
            }
            line2Lists2.add(valueList);
            line1Lists2.add(valueList);
        }
        int barCount2 = 5;

        List<List<Float>> bar2Lists2 = new ArrayList<>();
        List<List<Float>> bar1Lists2 = new ArrayList<>();
        for (int i = 0; i < barCount2; i++) {
            List<Float> valueList = new ArrayList<>();
            for (int j = 0; j <= 20; j++) {
                float value = (float) (Math.random()*100);
                valueList.add(value);
            }
            bar2Lists2.add(valueList);
            bar1Lists2.add(valueList);
        }
        int barCount3 = 6;

        List<List<Float>> bar2Lists3 = new ArrayList<>();
        List<List<Float>> bar1Lists3 = new ArrayList<>();
        for (int i = 0; i < barCount3; i++) {
            List<Float> valueList = new ArrayList<>();
            for (int j = 0; j <= 20; j++) {
                float value = (float) (Math.random()*100);
                valueList.add(value);
            }
            bar2Lists3.add(valueList);
            bar1Lists3.add(valueList);
        }

        // Colors are read from resources; in the calls below barColor has 2 entries for the 2
        // series of line2Lists and lineColor2 has 4 for the 4 series of line2Lists2.
        List<Integer> lineColor = new ArrayList<>();
        lineColor.add(getResources().getColor(R.color.pie_0));

        List<Integer> barColor = new ArrayList<>();
        barColor.add(getResources().getColor(R.color.pie_1_0));
        barColor.add(getResources().getColor(R.color.pie_1_1));

        List<Integer> barColor2 = new ArrayList<>();
        barColor2.add(getResources().getColor(R.color.pie_2_0));
        barColor2.add(getResources().getColor(R.color.pie_2_1));
        barColor2.add(getResources().getColor(R.color.pie_2_2));

        List<Integer> lineColor2 = new ArrayList<>();
        lineColor2.add(getResources().getColor(R.color.pie_3_0));
        lineColor2.add(getResources().getColor(R.color.pie_3_1));
        lineColor2.add(getResources().getColor(R.color.pie_3_2));
        lineColor2.add(getResources().getColor(R.color.pie_3_3));

        List<Integer> barColor3 = new ArrayList<>();
        barColor3.add(getResources().getColor(R.color.pie_4_0));
        barColor3.add(getResources().getColor(R.color.pie_4_1));
        barColor3.add(getResources().getColor(R.color.pie_4_2));
        barColor3.add(getResources().getColor(R.color.pie_4_3));
        barColor3.add(getResources().getColor(R.color.pie_4_4));

        List<Integer> lineColor3 = new ArrayList<>();
        lineColor3.add(getResources().getColor(R.color.pie_5_0));
        lineColor3.add(getResources().getColor(R.color.pie_5_1));
        lineColor3.add(getResources().getColor(R.color.pie_5_2));
        lineColor3.add(getResources().getColor(R.color.pie_5_3));
        lineColor3.add(getResources().getColor(R.color.pie_5_4));
        lineColor3.add(getResources().getColor(R.color.pie_5_5));

        // lineColor4 holds exactly ten colors, six pie_5 then four pie_4, because the row loop
        // below reads indices 0 to 9 from it.
        List<Integer> lineColor4 = new ArrayList<>();
        lineColor4.add(getResources().getColor(R.color.pie_5_0));
        lineColor4.add(getResources().getColor(R.color.pie_5_1));
        lineColor4.add(getResources().getColor(R.color.pie_5_2));
        lineColor4.add(getResources().getColor(R.color.pie_5_3));
        lineColor4.add(getResources().getColor(R.color.pie_5_4));
        lineColor4.add(getResources().getColor(R.color.pie_5_5));
        lineColor4.add(getResources().getColor(R.color.pie_4_0));
        lineColor4.add(getResources().getColor(R.color.pie_4_1));
        lineColor4.add(getResources().getColor(R.color.pie_4_2));
        lineColor4.add(getResources().getColor(R.color.pie_4_3));

        // Each manager wraps one CombinedChart; chartXscb, chartXsssl and chartXslr are all drawn
        // from line2Lists2, line1Lists2 and lineColor2, so they show identical series.
        CombinedChartManager two = new CombinedChartManager(chartXscb2);

        CombinedChartManager one = new CombinedChartManager(chartXscb);
        CombinedChartManager chartSsl = new CombinedChartManager(chartXsssl);
        CombinedChartManager chartLr = new CombinedChartManager(chartXslr);

        // chartXscb2 gets the two-series data with the two barColor entries; its last argument is
        // 2.5f, while the other three charts pass 0.0f.
        two.showCombinedChart(xValues,line2Lists,line1Lists,barColor,barColor,2.5f);
        one.showCombinedChart(xValues,line2Lists2,line1Lists2,lineColor2,lineColor2,0.0f);

        chartSsl.showCombinedChart(xValues,line2Lists2,line1Lists2,lineColor2,lineColor2,0.0f);
        chartLr.showCombinedChart(xValues,line2Lists2,line1Lists2,lineColor2,lineColor2,0.0f);


        // Builds three pie entries labeled "www0" to "www2" with values 250, 250 and 500, which
        // sum to 1000, so the last slice takes half of the pie.
        ArrayList<PieEntry> mlist = new ArrayList<>();
        for (int i = 0; i < 3; i++) {

            float item;
            if (i == 0) {
                item = 250f;
            } else if (i == 1) {
                item = 250;
            }else if (i==2) {
                item = 500;
            } else {
                item = 250;
            }
            // Logs each slice value at error level under the tag "print".
            Log.e("print", "onCreate: "+item);
            mlist.add(new PieEntry(item,"www"+i));
        }

        // BarCharts wraps the two pie charts here; both receive the same entry list and
        // barColor2's three colors, one per entry.
        BarCharts two2 = new BarCharts(chartPie1);
        BarCharts one2 = new BarCharts(chartPie2);

        two2.showBarChart(mlist,barColor2);
        one2.showBarChart(mlist,barColor2);

        // Adds ten rows whose names end in 0 to 9 and whose percent text runs from "0%" to "9%";
        // each color comes from lineColor4.get(i), so a count above ten throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
            MarketStatistics marketStatistics = new MarketStatistics();
            marketStatistics.setColor(lineColor4.get(i));
            marketStatistics.setName("宠老板"+i);
            marketStatistics.setPercent(i+"%");
            arrayList.add(marketStatistics);
        }


        recyclerview1.setHasFixedSize(true);
        recyclerview2.setHasFixedSize(true);
        // A one-column GridLayoutManager lays the rows out one under another, like a vertical
        // list.
        recyclerview1.setLayoutManager(new GridLayoutManager(this,1));
        recyclerview2.setLayoutManager(new GridLayoutManager(this,1));

        recyclerview1.setAdapter(adapter);
        recyclerview2.setAdapter(adapter);

        // Hands the now-filled list to the shared adapter so both lists show the ten rows.
        adapter.setNewData(arrayList);


    }

    /**
     * Five card background colors, indexed by child position inside cstCenter.
     */
    String [] colors = new String[]{"#64B1FE","#7DE0B8","#FFD647","#FF8E3F","#FF6B7D"};
    /**
     * Restyles every child of cstCenter, then writes the four card texts. Each child is cast to
     * TextView and takes colors[i], so cstCenter may hold at most five children and all must be
     * TextViews, or a ClassCastException or ArrayIndexOutOfBoundsException is thrown. The stroke
     * is 1 px in a color with zero alpha, so only the rounded fill shows.
     */
    private void initTopTextView(String xsje,String xscb,String xstk,String xstc){
        for (int i = 0; i < cstCenter.getChildCount(); i++) {
            TextView view = (TextView) cstCenter.getChildAt(i);
            GradientDrawable gradientDrawable =new GradientDrawable();
            //设置圆角
            gradientDrawable.setCornerRadius(10);
            //设置边框线以及颜色16进制色值
            gradientDrawable.setStroke(1,Color.parseColor("#00ffffff"));
            //设置填充颜色
            gradientDrawable.setColor(Color.parseColor(colors[i]));
            view.setBackgroundDrawable(gradientDrawable);
        }
        // Each card text is HTML: a small label, two line breaks, then the passed value inside a
        // font tag.
        String string = "<body> <small>销售金额</small><br /><br /><font size=28px>"+xsje+"</font></body>";
        tvXsje.setText(Html.fromHtml(string));
        String string1 = "<body>  <small>销售成本</small><br /><br /><font size=28px> "+xscb+"</font></body>";
        tvXscb.setText(Html.fromHtml(string1));
        String string2 = "<body> <small>销售退款</small><br /><br /><font size=28px>"+xstk+"</font></body>";
        tvXstk.setText(Html.fromHtml(string2));
        String string3 = "<body><small>销售提成</small><br /><br /><font size=28px>"+xstc+"</font></body>";
        tvXstc.setText(Html.fromHtml(string3));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message; otherwise the message is not shown anywhere.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws before UiUtils.startActivity is reached.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Empty override with no super call, so the base activity's version of this step does not run
     * for this screen.
     */
    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void showData(InventoryStatisticsData inventoryStatisticsData) {

    }
}
