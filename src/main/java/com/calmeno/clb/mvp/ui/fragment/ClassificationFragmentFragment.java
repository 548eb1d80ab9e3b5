/*
 * Shows a pie chart and a matching list that split numeric values by category for one of three
 * date ranges, with the request type taken from the fragment arguments. initData reads the type,
 * sets up the chart and radio group, then requests the current month. Each radio choice and each
 * tap on the empty view call getData, which stores the range in static fields shared by every
 * instance, pushes it to the host activity's date label and asks the presenter. The presenter
 * answers through showView, which passes the list to setPieData to fill the chart, the total label
 * and the list adapter. onResume hides the content behind an access overlay when the user's auth
 * list lacks a given code.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.calmeno.clb.di.component.DaggerClassificationFragmentComponent;
import com.calmeno.clb.di.module.ClassificationFragmentModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClassificationFragmentContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.ClassificationFragmentPresenter;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.mvp.ui.adapter.ClassificationAdapter;
import com.calmeno.clb.mvp.ui.widget.piechar.MyPieChart;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ClassificationFragmentFragment extends BaseFragment<ClassificationFragmentPresenter> implements ClassificationFragmentContract.View, View.OnClickListener {

    @BindView(com.calmeno.tatavet.R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Passed as the timeType argument of getData; the today option sends an empty string instead.
     */
    private static final String MONTH = "month";
    private static final String YEAR = "year";
    private static final String PAYMENT = "payment";
    private static final String BUSINESS = "business";
    @BindView(R.id.listView)
    ListView listView;
    private View emptyView;
    /**
     * Color resources for slices and list rows, picked by index modulo 9, so the category at index
     * 9 reuses pie_1.
     */
    private int[] colorArray = {R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5, R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9};
    private ClassificationAdapter mAdapter;
    /**
     * Static, so the last range requested by any instance is what getTime1 and getTime2 return for
     * all of them.
     */
    static String time1,time2;
    /**
     * Request type read from the KEY argument in initData and passed unchanged on every presenter
     * call.
     */
    private String type;
    @BindView(R.id.pie_chart)
    MyPieChart pie_chart;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    Unbinder unbinder;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;

    public static ClassificationFragmentFragment newInstance() {
        ClassificationFragmentFragment fragment = new ClassificationFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClassificationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .classificationFragmentModule(new ClassificationFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay and the scroll view swap visibility on every resume, so a change to the auth
        // list takes effect when the fragment comes back to the foreground.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "53")) {
            layoutAccess.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
            // Setting a listener makes the overlay clickable, so it takes taps instead of letting
            // them fall through to views below; the handler itself does nothing.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            scrollview.setVisibility(View.VISIBLE);
            layoutAccess.setVisibility(View.GONE);
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent so it can be handed to the ListView as its empty view in
        // initAdapter.
        emptyView = inflater.inflate(R.layout.common_empty, null);
        return inflater.inflate(R.layout.fragment_classification, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are required: a fragment created without a bundle fails here, and a missing
        // KEY leaves type null.
        Bundle bundle = getArguments();
        type = bundle.getString("KEY");
        initPieView();
        initRadiogroup();

        // Tapping the empty placeholder reloads the current month, the same range used for the
        // first load.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(TimeUtils.getCurrentMonthFirstDay(),TimeUtils.getCurrentDate(),MONTH);
            }
        });
        getData(TimeUtils.getCurrentMonthFirstDay(),TimeUtils.getCurrentDate(),MONTH);
    }

    /**
     * Unchecks each button in the group one by one, leaving no range shown as selected.
     */
    public void getRadiogroup() {
        for (int i = 0; i < radiogroup.getChildCount(); i++) {
            ((RadioButton) radiogroup.getChildAt(i)).setChecked(false);

        }

    }
    private void initRadiogroup() {
        SalesStatisticsActivity2Activity activity = (SalesStatisticsActivity2Activity) getActivity();
        // Each choice ends in getData with a start and an end date: month runs from the first of
        // the month to today, year from the first of the year to today, and today uses today's
        // date for both ends with an empty time type.
        radiogroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_month:
                    getData(TimeUtils.getCurrentMonthFirstDay(),TimeUtils.getCurrentDate(),MONTH);
                    break;
                case R.id.rb_year:

                    getData(TimeUtils.getCurrYearFirst(),TimeUtils.getCurrentDate(),YEAR);
                    break;
                case R.id.rb_today:
                    String date = TimeUtils.getCurrentDate();
                    getData(date,date,"");
                    break;
            }
        });
    }

    /**
     * 初始化饼状图
     */
    private void initPieView() {
        //设置不显示百分比
        pie_chart.setUsePercentValues(false);
        pie_chart.getDescription().setEnabled(false);
        // Pads the top and bottom by 10 so that slice labels drawn outside the pie have room.
        pie_chart.setExtraOffsets(0, 10, 0, 10);

        pie_chart.setDragDecelerationFrictionCoef(0.95f);

        pie_chart.setDrawHoleEnabled(true);
        pie_chart.setHoleColor(Color.WHITE);

        pie_chart.setTransparentCircleColor(Color.WHITE);
        pie_chart.setTransparentCircleAlpha(110);

        // Hole and translucent ring radii are percentages of the pie radius, so the ring shows as
        // a band 14 points wide around the hole.
        pie_chart.setHoleRadius(30f);
        pie_chart.setTransparentCircleRadius(44f);

        pie_chart.setDrawCenterText(false);

        pie_chart.setRotationAngle(20);
        // disable rotation of the chart by touch
        pie_chart.setRotationEnabled(false);
        pie_chart.setHighlightPerTapEnabled(true);
    }

    /**
     * 颜色不够会循环使用
     *
     * @param mPieChart mChart
     * @param count     扇块数
     */
    private void setPieData(MyPieChart mPieChart, int count, ArrayList<Classification> data) {
        // A null list returns before any view changes, leaving the previous chart, total and list
        // in place.
        if (data == null) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        float sumSaleNum = 0;//合计金额(算百分比用-)
        float rates;
        ArrayList<PieModel> pieModelList = new ArrayList<>();

        for (int i = 0; i < count; i++) {//计算合计
            // count must not exceed data.size(), and every value must parse as a float, or
            // parseFloat throws.
            float salesNum = Float.parseFloat(data.get(i).getValue());
            sumSaleNum += salesNum;
        }

        DecimalFormat df = new DecimalFormat("0.0%");
        for (int i = 0; i < count; i++) {
            float saleNum = Float.parseFloat(data.get(i).getValue());
            // Each share is its value over the total; a zero total gives every row a share of 0
            // instead of dividing by zero.
            rates = sumSaleNum == 0 ? 0 : (saleNum / sumSaleNum);
            // Slice size is squeezed into the range 20 to 30: values 30 and 70 give shares 0.3 and
            // 0.7 and entries 23 and 27, so even a zero-value category keeps a visible slice.
            entries.add(new PieEntry(rates * 10 + 20, data.get(i).getName()));//rates越大，所占的比例就越大
            int colorRes = colorArray[i % colorArray.length];
            colors.add(getResources().getColor(colorRes));
            // Each list row keeps the raw value string and the share formatted to one decimal
            // place, e.g. 0.3 as 30.0%.
            pieModelList.add(new PieModel(colorRes, data.get(i).getName(), data.get(i).getValue(), df.format(rates)));
        }
        // The total gets an explicit plus sign unless it is negative: -12.5 shows as -12.50, while
        // 0 and 8 show as +0.00 and +8.00.
        if (sumSaleNum < 0) {
            tvCountMoney.setText(String.format("%.2f", sumSaleNum));
        } else {
            tvCountMoney.setText("+" + String.format("%.2f", sumSaleNum));
        }
        tvName.setText("营业分类");
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(7f);
        dataSet.setColors(colors);
        dataSet.setValueLinePart1Length(0.7f);
        dataSet.setValueLinePart2Length(0.5f);
        dataSet.setHighlightEnabled(false);
        dataSet.setYValuePosition(null);
        // Category names are drawn outside their slices, joined by leader lines with the part
        // lengths set above.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.parseColor("#181817"));
        dataSet.setValueLineVariableLength(true);

        PieData pieData = new PieData(dataSet);
        //设置百分比显示
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        pieData.setHighlightEnabled(true);

        mPieChart.setData(pieData);
        // Clearing highlights drops any selection from the previous data before the redraw.
        mPieChart.highlightValues(null);

        mPieChart.invalidate();

        // Animates the field chart rather than the parameter; both are the same object when called
        // from showView.
        pie_chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);

        Legend l = pie_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setTextColor(Color.parseColor("#000000"));
        // The chart legend is turned off after being styled; the colored list built below shows
        // the categories instead.
        l.setEnabled(false);

        initAdapter(pieModelList);
    }
    /**
     * A new adapter replaces the old one on every data load; with an empty list the ListView shows
     * emptyView, whose tap reloads the month.
     */
    private void initAdapter(ArrayList<PieModel> pieModelList) {
        mAdapter = new ClassificationAdapter(getContext(), pieModelList);
        listView.setAdapter(mAdapter);
        listView.setEmptyView(emptyView);
    }
    public String getTime1(){
        return time1;
    }

    public String getTime2(){
        return time2;
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The host activity must be SalesStatisticsActivity2Activity or the cast throws, and a current
     * user is needed because the token is read from it.
     */
    public void getData(String time1, String time2, String timeType) {
        ClassificationFragmentFragment.time1 = time1;
        ClassificationFragmentFragment.time2 = time2;
        Log.e("print", "getData:---- "+time1+"getData:----" + time2);
        SalesStatisticsActivity2Activity activity = (SalesStatisticsActivity2Activity) getActivity();
        activity.setTvSelectDate(time1, time2);
        // The reply arrives through showView; the timeType string reaches the presenter as given.
        mPresenter.getClassification(type, UserManage.getInstance().getUser().getToken(), time1, time2, timeType);
    }

    @Override
    public void onClick(View v) {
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showView(ArrayList<Classification> response) {
        // Passes the full response size as the slice count, so every returned category is drawn.
        setPieData(pie_chart, response.size(), response);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the root returned by the base class; unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields; a second call throws because the binding clears its target on
        // the first call.
        unbinder.unbind();
    }
}
