/*
 * Shows today's income for the current user. On every resume it asks the presenter for the day's
 * statistics with the user's token, and the presenter answers through getTongJiResult. That
 * callback fills the summary text views and, when data.today has items, passes data.todayPayData
 * to setData, which builds the pie chart. setData relies on the mChart that initData finds and
 * configures. Taps on the summary views and on the back button all go to click, which closes the
 * screen only for the back button and only when the "from" extra is "1" or "2".
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerTodayComponent;
import com.calmeno.clb.di.module.TodayModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TodayContract;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.TodayPresenter;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Registers itself as the chart's selection listener and as the click listener for the four
 * summary text views.
 */
public class TodayActivity extends BaseActivity<TodayPresenter> implements TodayContract.View, OnChartValueSelectedListener, View.OnClickListener {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView tvRight2;
    @BindView(R.id.today_xiao_shou)
    TextView tvXiaoShou;
    @BindView(R.id.today_hui_yuan_ka)
    TextView tvHuiYuanKa;
    @BindView(R.id.today_ji_yang)
    TextView tvJiYang;
    @BindView(R.id.today_chong_zhi)
    TextView tvChongZhi;
    @BindView(R.id.today_shou_ru)
    TextView tvShouRu;
    @BindView(R.id.today_chart_layout)
    LinearLayout layout;

    /**
     * Looked up with findViewById in initData rather than through a BindView annotation, so it is
     * null until initData has run.
     */
    private PieChart mChart;

    private Tree mTree;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTodayComponent
                .builder()
                .appComponent(appComponent)
                .todayModule(new TodayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_today;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getJinRiTongJi(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("今日收入");
        setTitle("今日收入");
        mTree = UserManage.getInstance().getAuthList();

        mChart = findViewById(R.id.chart1);
        // With percent values on, each slice's size is its entry value as a share of the sum of
        // all entry values.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(10, 20, 10, 10);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // In MPAndroidChart both radii are percentages of the pie radius: a white hole at 40%
        // inside a translucent white ring that reaches 61%.
        mChart.setHoleRadius(40f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(false);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart.setOnChartValueSelectedListener(this);

        // The slices grow in along the Y axis over 1400 ms using ease-in-out.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The legend sits outside the pie, on the right, as a vertical list. Entry labels and
        // values are turned off in setData, so the legend is the only place the name, amount and
        // percent text appears.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(12f);
        l.setYEntrySpace(5f);
        l.setYOffset(0f);
        l.setXOffset(12f);
        l.setTextSize(14);
        l.setTextColor(Color.parseColor("#666666"));

        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);

        // Taps on these views go through onClick to click.
        tvXiaoShou.setOnClickListener(this);
        tvHuiYuanKa.setOnClickListener(this);
        tvJiYang.setOnClickListener(this);
        tvChongZhi.setOnClickListener(this);
    }


    /**
     * setData uses these six colours first and then appends ColorTemplate.LIBERTY_COLORS, so
     * slices beyond the sixth take colours from the library palette.
     */
    final int[] MATERIAL_COLORS = {ColorTemplate.rgb("#ffd647"), ColorTemplate.rgb("#64b1fe"), ColorTemplate.rgb("#a7e663"), ColorTemplate.rgb("#d0021b"), ColorTemplate.rgb("#2ecc71"), ColorTemplate.rgb("#f1c40f") };

    /**
     * Turns the day's payment items into one pie slice per item. A null list returns early and
     * leaves the chart and its layout untouched.
     */
    private void setData(ArrayList<JinRiTongJi.NVItem> listItem) {

        if (listItem == null) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // First pass sums every non-blank value, giving the total that each slice is divided by.
        // Blank values add nothing and get no slice.
        float num = 0;
        for (int i=0;i< listItem.size();i++){
            if (!TextUtils.isEmpty(listItem.get(i).getValue())){
                num = num + Float.valueOf(listItem.get(i).getValue());
            }
        }

        // Second pass builds the slices. For values "30" and "70" the total is 100, so the first
        // slice has value 0.3 and percent text "30.0%".
        for (int i = 0; i < listItem.size(); i++) {
            if (!TextUtils.isEmpty(listItem.get(i).getValue())){
                float value = Float.valueOf(listItem.get(i).getValue())/num;//获取百分比
                DecimalFormat decimalFormat = new DecimalFormat("0.0%");
                String percent = decimalFormat.format(value);
                String name = listItem.get(i).getName();
                // Names without "支付宝" have every "支付" removed. Names that contain it are changed
                // only when the name is exactly "支付宝支付", which becomes "支付宝". Any other name
                // containing "支付宝" is kept as it is.
                if(!name.contains("支付宝")){
                    name = name.replace("支付","");
                }else{
                    if(TextUtils.equals("支付宝支付",name)){
                        name = "支付宝";
                    }
                }
                // Each label reads as name, two-decimal amount and percent, separated by four
                // spaces, for example "X    30.00    30.0%". The legend shows this label.
                entries.add(new PieEntry(value, name + "    " + String.format("%.2f", Float.valueOf(listItem.get(i).getValue())) + "    " + percent));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : MATERIAL_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Slice values and entry labels are both hidden, so no text is drawn on the pie itself.
        data.setDrawValues(false);
        mChart.setDrawEntryLabels(false);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();

        // The chart area is only ever made visible here, and only when the total is positive.
        // Hiding it is left to getTongJiResult.
        if (num > 0){
            layout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideLoading() {

    }

    /**
     * ButterKnife wires the nav_back image to this method, which passes it on to click.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back})
    public void doClick(ImageView navBack) {
        click(navBack);
    }

    /**
     * Closes the screen when the "from" extra is "1" or "2" and the tapped view is nav_back. Any
     * other view, including the four summary views, and any other extra do nothing.
     */
    private void click(View view) {
        boolean isGuest = TextUtils.equals(getIntent().getStringExtra("from"), "1");
        if (isGuest) {
            if (view.getId() == com.calmeno.tatavet.R.id.nav_back) {
                killMyself();
            }
        } else {
            if (TextUtils.equals(getIntent().getStringExtra("from"), "2")) {
                if (view.getId() == com.calmeno.tatavet.R.id.nav_back) {
                    killMyself();
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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

    /**
     * Holds the most recent non-null statistics result.
     */
    private JinRiTongJi tongJi;

    @Override
    public void getTongJiResult(JinRiTongJi data) {
        if (data != null) {
            tongJi = data;
            tvShouRu.setText(TextViewUtil.CommonHeaderStyle(this,data.income,"今日收入（元）"));
            // The 18 sp and 12 sp sizes are converted to pixels before being passed to
            // getTextStyle.
            int labelSize = (int) TextViewUtil.sp2px(this,18);
            int valueSize = (int) TextViewUtil.sp2px(this,12);
            int valueColor = Color.parseColor("#d0021b");
            int labelColor = Color.parseColor("#999999");
            int bottomColor = Color.parseColor("#417505");
            tvXiaoShou.setText(TextViewUtil.getTextStyle(data.conTotalIncome, "今日销售", valueColor, labelColor, bottomColor, labelSize,valueSize));
            // Unlike the other three summary lines, the card-consumption line passes the value
            // colour and the bottom colour in swapped positions.
            tvHuiYuanKa.setText(TextViewUtil.getTextStyle(data.cardTotalConsume, "会员卡消费", bottomColor, labelColor, valueColor, labelSize,valueSize));
            tvJiYang.setText(TextViewUtil.getTextStyle(data.fstTotalIncome, "寄养收入", valueColor, labelColor, bottomColor, labelSize,valueSize));
            tvChongZhi.setText(TextViewUtil.getTextStyle(data.cardTotalIncome, "会员充值", valueColor, labelColor, bottomColor, labelSize,valueSize));

            // Whether the chart is shown depends on data.today, while the slices come from
            // data.todayPayData. An empty or null today list hides the chart area.
            if (data.today != null && data.today.size() > 0) {
                setData(data.todayPayData);
            }else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    @Override
    public void onClick(View v) {
        click(v);
    }
}
