/*
 * Shows a bar chart of either payment or product (cost) statistics, with the mode taken from the
 * "KEY" argument in initData. initData stores that mode, requests month-to-date data, makes each
 * period radio button (today, month, year) call getData, and configures the chart axes. getData
 * passes the date range to the presenter, which answers through showPaymentData or
 * showProductData. Both of those turn the Classification list into one bar set and attach a marker
 * that shows the tapped item's name and value. onResume shows the layoutAccess overlay when the
 * user lacks permission "56" in payment mode or "57" in cost mode.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPaymentOrProductComponent;
import com.calmeno.clb.di.module.PaymentOrProductModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PaymentOrProductContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.presenter.PaymentOrProductPresenter;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物统计
 */
public class PaymentOrProductFragment extends BaseFragment<PaymentOrProductPresenter> implements PaymentOrProductContract.View {

    @BindView(R.id.barchart)
    BarChart mChart;
    Unbinder unbinder;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;
    @BindView(com.calmeno.tatavet.R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * PAYMENT and COST are compared with the "KEY" mode, while MONTH and YEAR are sent to the
     * presenter as the period type.
     */
    private static final String PAYMENT = "payment";
    private static final String MONTH = "month";
    private static final String YEAR = "year";
    private static final String COST = "cost";
    /**
     * Mode read from the "KEY" argument; a value other than "payment" or "cost" makes getData send
     * no request and leaves the overlay untouched in onResume.
     */
    private String type;
    /**
     * Holds color resource ids, not color values; setChartData passes them with a Context to
     * setColors, which resolves them, and successive bars take successive entries, wrapping after
     * the twentieth.
     */
    private int[] colorArray = new int[]{R.color.pie_1, R.color.pie_2, R.color.pie_3,R.color.pie_4,
            R.color.pie_5,R.color.pie_6,R.color.pie_7,R.color.pie_8,R.color.pie_9,
            R.color.pie_10, R.color.pie_11, R.color.pie_12,R.color.pie_13,R.color.pie_14,
            R.color.pie_15,R.color.pie_16,R.color.pie_17,R.color.pie_18,R.color.pie_19,
            R.color.pie_20};
    /**
     * Last range requested in payment mode, read back through getTime1 and getTime2; cost-mode
     * requests leave both unchanged.
     */
    private String time1;
    private String time2;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The built component fills mPresenter, which getData dereferences on every request.
        DaggerPaymentOrProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .paymentOrProductModule(new PaymentOrProductModule(this))
                .build()
                .inject(this);
    }

    // 权限: 56 财务, 57 物品管理
    @Override
    public void onResume() {
        super.onResume();
        // The empty click listener makes the overlay clickable, so taps on it are consumed instead
        // of reaching the chart below.
        if(type.equals("payment")){
            if(!Permission.hasAuth(UserManage.getInstance().getAuthList(),"56")){
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else {
                // Visibility is recomputed on every resume, so a permission gained while paused
                // hides the overlay again.
                layoutAccess.setVisibility(View.GONE);
            }
        }
        if(type.equals("cost")){
            if(!Permission.hasAuth(UserManage.getInstance().getAuthList(),"57")){
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else {
                layoutAccess.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_or_product, container, false);
    }

    public void getRadiogroup(){
        // Every child is cast to RadioButton, so any other kind of child in the group would throw
        // ClassCastException here.
        for (int i = 0; i < radiogroup.getChildCount(); i++) {
            RadioButton childAt = (RadioButton) radiogroup.getChildAt(i);
            childAt.setChecked(false);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must be non-null and carry "KEY"; onResume and getData both call equals
        // on this field.
        type = getArguments().getString("KEY");
        getData(TimeUtils.getCurrentMonthFirstDay(),TimeUtils.getCurrentDate(),MONTH);
        initRadiogroup();
        initBarChart();
    }

    private void initRadiogroup() {
        // For example, checking rb_year requests the first day of the year through today with
        // "year", while rb_today sends today to today with an empty period type.
        radiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_month) {
                getData(TimeUtils.getCurrentMonthFirstDay(),TimeUtils.getCurrentDate(),MONTH);
            } else if (i == R.id.rb_today) {
                getData(TimeUtils.getCurrentDate(),TimeUtils.getCurrentDate(),"");
            } else if (i == R.id.rb_year) {
                getData(TimeUtils.getCurrYearFirst(),TimeUtils.getCurrentDate(),YEAR);
            }
        });
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * The parameter type is the period label and shadows the field; this.type is the mode. In
     * payment mode the host activity is cast to SalesStatisticsActivity2Activity, so any other
     * host throws ClassCastException.
     */
    public void getData(String time1, String time2,String type){
        if(this.type.equals(PAYMENT)){
            this.time1 = time1;
            this.time2 = time2;
            ((SalesStatisticsActivity2Activity) getActivity()).setSelectDate(this.time1,this.time2);
            mPresenter.getPaymentData(time1,time2,type);
        }
        if(this.type.equals(COST)){
            mPresenter.getProductData(time1,time2,type);
        }
    }

    private void initBarChart() {
        // Selection events go to a new ConsumeProportionFragment object that is created here.
        mChart.setOnChartValueSelectedListener(new ConsumeProportionFragment());
        //描述
        Description desc = mChart.getDescription();
        desc.setYOffset(10);
        desc.setEnabled(true);
        desc.setText("");

        //设置是否有阴影
        mChart.setDrawBarShadow(false);

        //设置值是否显示在条形柱顶部
        mChart.setDrawValueAboveBar(true);
        mChart.setScaleEnabled(false);
        mChart.setExtraOffsets(10f, 10f, 10f, 10f); //设置缩小
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f,10f,0f);
        leftAxis.setDrawZeroLine(false);
        // Pinning the minimum at 0 starts every bar at the baseline even when all values are
        // large.
        leftAxis.setAxisMinimum(0f);

        mChart.getAxisRight().setEnabled(false);
        //x轴是否显示,x轴上标签
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);

        //设置横坐标字体大小
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//设置是否显示网格
        xAxis.setDrawLabels(true);
        //x轴刻度之间间距
        xAxis.setGranularity(1f);
        xAxis.setAxisLineWidth(1f);


    }


    @Override
    public void showMessage(String message) {
        // Only rejects null; no message is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showProductData(ArrayList<Classification> data) {
        // Builds parallel lists where index j becomes bar x = j; for example, [{A,"3"},{B,"5"}]
        // draws a bar of height 3 labelled A at x=0 and one of height 5 labelled B at x=1.
        ArrayList<String> nameList =new ArrayList<>();
        ArrayList<String> valueList = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            nameList.add(data.get(j).getName());
            valueList.add(data.get(j).getValue());
        }
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // setChartData does not read the color argument; it applies the whole colorArray.
        BarDataSet set1 = setChartData(nameList,valueList,"",colorArray[0]);

        dataSets.add(set1);

        BarData barData = new BarData(dataSets);
        mChart.setData(barData);
        mChart.animateX(1000);
        // The marker keeps the same list and looks items up by bar x, which lines up only because
        // entries are built at x = list index.
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_pay_view,data);

// set the marker to the chart
        mv.setChartView(mChart);
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        mChart.setMarker(mv);
    }
    /**
     * Installs an x-axis formatter over nameList, then builds one BarEntry per value. Each value
     * is parsed with Float.valueOf, so a non-numeric string throws NumberFormatException and null
     * throws. nameList must be at least as long as valueList.
     */
    private BarDataSet setChartData(List<String> nameList , List<String> valueList,String name,int color) {

        mChart.getXAxis().setValueFormatter((value, axis) -> {
            int val = (int) value;

            // An index outside the list, such as a label at -1 or past the last bar, gets an empty
            // label instead of throwing.
            if (nameList.size()>val && val>=0) {
                return nameList.get(val);
            }
            return "";
        });

        mChart.invalidate();
        ArrayList<BarEntry> yyVals1 = new ArrayList<>();
        for (int j = 0; j < valueList.size(); j++) {
            yyVals1.add(new BarEntry(j, Float.valueOf(valueList.get(j)),nameList.get(j)));
        }


        BarDataSet set1 = new BarDataSet(yyVals1, name);
        set1.setColors(colorArray,getContext());
        // Values are hidden on the bars, so they appear only through the marker.
        set1.setDrawValues(false);
        return set1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPaymentData(ArrayList<Classification> data) {
        ArrayList<String> nameList =new ArrayList<>();
        ArrayList<String> valueList = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            nameList.add(data.get(j).getName());
            valueList.add(  data.get(j).getValue());
        }
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        BarDataSet set1 = setChartData(nameList,valueList,"",colorArray[0]);

        dataSets.add(set1);

        BarData barData = new BarData(dataSets);
        mChart.setData(barData);
        mChart.animateX(1000);
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        // create a custom MarkerView (extend MarkerView) and specify the layout
// to use for it
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_pay_view, data);

// set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the inflated view, so it happens after super.onCreateView returns it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; any later use of mChart or layoutAccess in this fragment
        // would hit null.
        unbinder.unbind();
    }

    @Override
    public void setData(Object o) {

    }

    /**
     * Inner class so it can read the fragment's resources; the tvName initializer runs after
     * super(), by which point MarkerView has inflated the layout passed in.
     */
    class MyMarkerView extends MarkerView {

        // 将定义的布局设为视图
        private TextView tvName = findViewById(R.id.tv_product);
        private ArrayList<Classification> mXList;
        public MyMarkerView(Context context, int layoutResource, ArrayList<Classification> arrayList) {
            super(context, layoutResource);
            mXList = arrayList;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Turns the entry's x back into a list index, so x = 2 shows the third Classification.
            int position = (int) e.getX();
            Classification classification = mXList.get(position);
            tvName.setText(classification.getName()+" "+ classification.getValue());
            // super runs after the text is set because it measures and lays out the marker, and
            // must size it for the new text.
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // 居中偏移量，偏移到图标的中上位置
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }
}
