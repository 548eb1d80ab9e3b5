/*
 * Shows revenue for a date range as a pie chart of totals per payment method, with a list giving
 * each method's amount and share. Users without permission see only the top bar. The presenter is
 * queried once in initData and again through getTimeData, and it answers through showData.
 * showData turns each non-null chart bucket into a named Classification and passes them to
 * setPieData. setPieData sums the values, builds percentage slices, hides the chart when any value
 * is negative, shows the signed total and rebuilds the list adapter. The last bean received is
 * kept in a static field, which gates opening the details screen.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOrderManagementComponent;
import com.calmeno.clb.di.module.OrderManagementModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OrderManagementContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.OrderManagementPresenter;
import com.calmeno.clb.mvp.ui.activity.IncomeMoneyDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.ClassificationAdapter;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.piechar.MyPieChart;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderManagementFragment extends BaseFragment<OrderManagementPresenter> implements OrderManagementContract.View {

    /**
     * rlTop and scrollview are bound by ButterKnife in onCreateView. The remaining views are
     * looked up by hand in initView.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    TextView tvName;
    TextView tvCountText;
    TextView tvDetails;
    TextView tvCountMoney;
    MyPieChart pie_chart;
    ListViewForScrollView listView;


    /**
     * The date range most recently set: today after initData, or whatever getTimeData stored. The
     * first query is sent with empty strings, not these values.
     */
    private String time1;
    private String time2;
    /**
     * Static, so it is shared by all instances and outlives this fragment. Here only its null-ness
     * is checked, before opening the details screen.
     */
    public static OrderManageBean productOrder;
    private ClassificationAdapter mAdapter;

    /**
     * Fifteen colours. Slice i uses colorArray[i], and showData builds at most nine entries, so
     * the index stays in range.
     */
    private int[] colorArray = {R.color.pie_1, R.color.pie_2, R.color.pie_3,
            R.color.pie_4, R.color.pie_5, R.color.pie_6,
            R.color.pie_7, R.color.pie_8, R.color.pie_9,
            R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15};

    public static OrderManagementFragment newInstance() {
        return new OrderManagementFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger supplies mPresenter, built with this fragment as its view.
        DaggerOrderManagementComponent.builder()
                .appComponent(appComponent)
                .orderManagementModule(new OrderManagementModule(this))
                .build()
                .inject(this);
    }

    Unbinder unbinder;
    private View containerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views on the view returned by the base class, which builds it
        // through initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_order_management, container, false);
        tvName = containerView.findViewById(com.calmeno.tatavet.R.id.tv_name);
        tvDetails = containerView.findViewById(R.id.tv_details);
        tvCountMoney = containerView.findViewById(R.id.tv_count_money);
        tvCountText = containerView.findViewById(R.id.tv_count_text);
        pie_chart = containerView.findViewById(R.id.pie_chart);
        listView = containerView.findViewById(R.id.listView);
        return containerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With permission "135" the top bar is hidden and the scroll content shown. Without it the
        // scroll content is hidden.
        Tree authList = UserManage.getInstance().getAuthList();
        if(Permission.checkAccess2(getActivity(), authList, "135")){
            rlTop.setVisibility(View.GONE);
        }else{
            scrollview.setVisibility(View.GONE);
        }
        initPieView();
        //条件查询
        mPresenter.getProductData("", "", -1, -1);
        // The details screen opens only once some instance has received a bean, because
        // productOrder is static.
        tvDetails.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeMoneyDetailsActivity.class);
            if (productOrder != null)
                getActivity().startActivity(intent);
        });
        // Set after the first query, so the getters return today's date even though that query
        // sent empty dates.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * The range is stored even when the presenter is not yet injected; only the query is skipped
     * in that case.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        if (mPresenter != null) {
            mPresenter.getProductData(time1, time2, -1, -1);
        }
    }

    /**
     * One-time chart styling. Percent mode is off because setPieData already scales each slice to
     * a value out of 100.
     */
    private void initPieView() {
        pie_chart.setUsePercentValues(false);
        pie_chart.getDescription().setEnabled(false);
        pie_chart.setExtraOffsets(0.f, 10.f, 0.f, 10.f);
        pie_chart.setDragDecelerationFrictionCoef(0.95f);

        pie_chart.setDrawHoleEnabled(true);
        pie_chart.setHoleColor(Color.WHITE);

        pie_chart.setTransparentCircleColor(Color.WHITE);
        pie_chart.setTransparentCircleAlpha(110);

        pie_chart.setHoleRadius(30f);
        pie_chart.setTransparentCircleRadius(44f);

        pie_chart.setDrawCenterText(false);

        pie_chart.setRotationAngle(20);
        // 触摸旋转
        pie_chart.setRotationEnabled(false);
        pie_chart.setHighlightPerTapEnabled(true);
    }


    /**
     * count must not exceed mList.size(). Each value goes through Float.parseFloat, so a
     * non-numeric value throws NumberFormatException.
     */
    private void setPieData(MyPieChart pieChart, int count, ArrayList<Classification> mList) {
        if (mList == null) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<PieModel> modelList = new ArrayList<>();

        float counts = 0;
        boolean ishide = false;
        // First pass: the first negative value sets ishide and stops the loop.
        for(int i = 0; i < count ; i++){
            Log.e("print", "setPieData: " + mList.get(i).getValue());
            if (Float.parseFloat(mList.get(i).getValue()) < 0.0f) {
                Log.e("print", "setPieData:    ishide = true; " );
                ishide = true;
                pie_chart.setVisibility(View.GONE);
                break;
            } else {
                Log.e("print", "setPieData:    ishide = false; " );
            }
        }
        // Second pass: sums all values, negatives included.
        for (int i = 0; i < count; i++) {
            if (Float.parseFloat(mList.get(i).getValue()) < 0.0f) {
                pie_chart.setVisibility(View.GONE);
            }
            counts = counts + Float.parseFloat(mList.get(i).getValue());
        }
        Log.e("print", "setPieData: ======》" + counts);
        // The cast truncates toward zero, so any sum strictly between -1 and 1, for example 0.4,
        // counts as zero here.
        if ((int) counts == 0) {
            pie_chart.setVisibility(View.GONE);
        }
        DecimalFormat df=new DecimalFormat("0.0%");
        // Each slice is its share of the sum. Example: values 30 and 70 sum to 100, giving shares
        // 0.3 and 0.7, slices 30 and 70, and list texts "30.0%" and "70.0%".
        for (int i = 0; i < count; i++) {
            float value = counts == 0 ? 0f : Float.parseFloat(mList.get(i).getValue()) / counts;
            entries.add(new PieEntry(value * 100, mList.get(i).getName()));
            colors.add(getResources().getColor(colorArray[i]));
            // The model keeps the colour resource id, while the chart's colour list holds the
            // resolved colour.
            PieModel model = new PieModel(colorArray[i], mList.get(i).getName(), mList.get(i).getValue(),df.format(value));
            modelList.add(model);
        }
        // The hide flag is copied to every model so each list row carries it.
        if (ishide){
            pie_chart.setVisibility(View.GONE);
            Log.e("print", "setPieData: true"  );
            for(int i = 0; i < modelList.size();i++){
                modelList.get(i).setHide(true);
            }
        }else{
            pie_chart.setVisibility((int) counts == 0 ? View.GONE : View.VISIBLE);
            Log.e("print", "setPieData: false"  );
            for(int i = 0; i < modelList.size();i++){
                modelList.get(i).setHide(false);
            }
        }

        //总金额
        if (counts < 0.0f) {
            tvCountMoney.setText(String.format("%.2f", counts));
        } else {
            tvCountMoney.setText("+" + String.format("%.2f", counts));
        }

        // The label is not shown because the legend is disabled below.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(7f);
        //饼状图颜色
        dataSet.setColors(colors);
        dataSet.setValueLinePart1Length(0.7f); // 第一部分线长度
        dataSet.setValueLinePart2Length(0.5f);//第二部分线长度
        //禁用高亮
        dataSet.setHighlightEnabled(false);
        // Values are drawn outside the slices with connector lines. A null X position leaves the
        // payment names off the chart.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(null);
        dataSet.setValueLineColor(Color.parseColor("#181817")); // 连线颜色
        dataSet.setValueLineVariableLength(true);
        PieData data = new PieData(dataSet);
        // Slice values are already out of 100 and percent mode is off, so the formatter only adds
        // a percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        data.setHighlightEnabled(true);
        pieChart.setData(data);
        // 取消高亮
        pieChart.highlightValues(null);
        pieChart.invalidate();
        //默认动画
        pie_chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        Legend legend = pie_chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setTextColor(Color.parseColor("#000000"));
        legend.setEnabled(false);
        //饼图填充
        initAdapter(modelList);
    }

    private void initAdapter(ArrayList<PieModel> mModels) {
        // A new adapter is built on every call, replacing the list's rows.
        mAdapter = new ClassificationAdapter(getContext(), mModels);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Only checks the message is non-null; nothing is displayed.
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
    public void setData(Object data) {

    }

    @Override
    public void showData(OrderManageBean bean) {
        Log.e("print", "showData: " );
        // Hidden first, so the chart stays hidden when the bean or its chart is null. Otherwise
        // setPieData sets the final visibility.
        pie_chart.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        // Stored before the chart check, so the details screen can open even when the bean has no
        // chart.
        productOrder = bean;
        ArrayList<Classification> mList = new ArrayList<>();
        // Buckets are added in a fixed order and only when non-null, so a method's colour depends
        // on which buckets are present. Example: with only cash and WeChat present, cash gets
        // pie_1 and WeChat gets pie_2.
        if (bean.getChart() != null) {
            OrderManageBean.ChartBean chart = bean.getChart();

            if ((chart.getAlipay()) != null) {
                OrderManageBean.ChartBean.AlipayBean alipay = bean.getChart().getAlipay();
                Classification classification = new Classification();
                classification.setName("支付宝");
                // The total is turned into a string here and parsed back to a float in setPieData.
                classification.setValue(alipay.getTotal() + "");
                mList.add(classification);
            }

            if (chart.getCash() != null) {
                Classification classification = new Classification();
                classification.setName("现金");
                classification.setValue(chart.getCash().getTotal() + "");
                mList.add(classification);
            }

            if (chart.getBooks() != null) {
                Classification classification = new Classification();
                classification.setName("记账本");
                classification.setValue(chart.getBooks().getTotal() + "");
                mList.add(classification);
            }

            if (chart.getPos() != null) {
                Classification classification = new Classification();
                classification.setName("pos机");
                classification.setValue(chart.getPos().getTotal() + "");
                mList.add(classification);
            }

            if (chart.getWechat() != null) {
                Classification classification = new Classification();
                classification.setName("微信");
                classification.setValue(chart.getWechat().getTotal() + "");
                mList.add(classification);
            }

            if (chart.getPetpay() != null) {
                Classification classification = new Classification();
                classification.setName("宠付宝");
                classification.setValue(chart.getPetpay().getTotal() + "");
                mList.add(classification);
            }

            if (chart.facepay != null) {
                Classification classification = new Classification();
                classification.setName("刷脸付");
                classification.setValue(chart.facepay.getTotal() + "");
                mList.add(classification);
            }

            if (chart.scanpay != null) {
                Classification classification = new Classification();
                classification.setName("扫码付");
                classification.setValue(chart.scanpay.getTotal() + "");
                mList.add(classification);
            }

            if (chart.getOther() != null) {
                Classification classification = new Classification();
                classification.setName("其他");
                classification.setValue(chart.getOther().getTotal() + "");
                mList.add(classification);
            }
            // Reached only when the chart is non-null. An empty list still goes through with count
            // 0.
            setPieData(pie_chart, mList.size(), mList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
