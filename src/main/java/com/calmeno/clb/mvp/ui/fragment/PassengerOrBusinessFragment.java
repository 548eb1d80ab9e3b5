/*
 * Shows a line chart of either customer counts or business trend figures for a chosen time range,
 * behind a permission overlay. The "KEY" argument fixes the mode once in initData, and every
 * request goes through getData, which asks the injected presenter for passenger or business data.
 * Results arrive through showPassengerData or showBusinessData. These turn each record into one x
 * label and one value per series, pad to at least seven points, build the line data through
 * setChartData, and attach a marker that reads the same record list to describe the touched point.
 * The radio group sets the shared dateType suffix before each request, so the next callback labels
 * its points to match. onResume re-checks the user's permission for the current mode and shows or
 * hides the blocking overlay.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPassengerOrBusinessComponent;
import com.calmeno.clb.di.module.PassengerOrBusinessModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;
import com.calmeno.clb.mvp.model.entity.BusinessData;
import com.calmeno.clb.mvp.model.entity.PassengerData;
import com.calmeno.clb.mvp.presenter.PassengerOrBusinessPresenter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户或`营业趋势`Fragment
 */
public class PassengerOrBusinessFragment extends BaseFragment<PassengerOrBusinessPresenter> implements PassengerOrBusinessContract.View, OnChartValueSelectedListener {

    /**
     * Values the "KEY" argument may hold; type is compared against these two to choose which
     * presenter call, permission code and chart layout apply.
     */
    private static final String PASSENGER = "passenger";
    private static final String TRENDS = "trends";
    /**
     * Time-range values passed to the presenter; the today button sends an empty string instead of
     * a constant.
     */
    private static final String MONTH = "month";
    private static final String YEAR = "year";
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;
    @BindView(com.calmeno.tatavet.R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    Unbinder unbinder;
    private String type;
    /**
     * Suffix appended to every x-axis label, e.g. index 3 with "天" gives "3天"; it must be set
     * before the request whose results it labels, because the show callbacks read it when they
     * run.
     */
    private String dateType="";//月-天/年-月/日-空
    /**
     * Color resource ids, not color values; setChartData resolves each through
     * getResources().getColor, and series take entries by position starting at index 0.
     */
    private int colorArray[] = {R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10,
            R.color.pie_11, R.color.pie_12, R.color.pie_13, R.color.pie_14, R.color.pie_15,
            R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19, R.color.pie_20};
    public PassengerOrBusinessFragment() {
        // Required empty public constructor
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view handed to the module and injects it,
        // which fills mPresenter; getData relies on that field being set before the first request.
        DaggerPassengerOrBusinessComponent
                .builder()
                .appComponent(appComponent)
                .passengerOrBusinessModule(new PassengerOrBusinessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_passenger_or_business, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks the permission list for the current mode, so a change in the
        // user's rights shows or hides the overlay the next time the screen is shown; a type other
        // than the two constants leaves the overlay as the layout declares it.
        if (type.equals(PASSENGER)) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(),
                    "58")) {
                layoutAccess.setVisibility(View.VISIBLE);
                // An empty click listener makes the overlay clickable, so taps on it are consumed
                // rather than reaching the chart and radio buttons beneath it.
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
        // Same gate for trend mode, checked against its own permission code.
        if (type.equals(TRENDS)) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(),
                    "59")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: the fragment must be created with arguments holding "KEY"; without
        // arguments this throws, and a null type makes the equals checks in getData and onResume
        // throw.
        type = getArguments().getString("KEY");
        // The first load uses the month range, so the suffix is set to what the month button would
        // set, before the request goes out.
        dateType="天";
        getData(MONTH);
        initRadiogroup();
        initLineChartView();
    }

    private void initRadiogroup() {
        // Each button sets the label suffix first and then requests data, so the callback that
        // builds the chart reads the matching suffix; an id not in the switch does nothing.
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            //:类型为月-对应的数据为天
            switch (checkedId){
                case R.id.rb_today:
                    dateType="";
                    getData("");
                    break;
                case R.id.rb_month:
                    dateType="天";
                    getData(MONTH);
                    break;
                case R.id.rb_year:
                    dateType="月";
                    getData(YEAR);
                    break;
            }
        });
    }

    /**
     * Routes a time-range value to the presenter request for the current mode; with any other type
     * no request is made and the chart keeps its old data.
     */
    public void getData(String timeType) {
        if (type.equals(PASSENGER)) {
            mPresenter.getPassengerData(timeType);
        }
        if (type.equals(TRENDS)) {
            mPresenter.getBusinessData(timeType);
        }
    }


    private void initLineChartView() {
        // Configures the chart once; the data sets added later by the show callbacks are drawn
        // with these axis, legend and gesture settings.
        lineChart.setOnChartValueSelectedListener(this);

        Description description = lineChart.getDescription();
        description.setYOffset(10f);
        description.setEnabled(true);
        description.setText("时间");
        Legend l = lineChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(true);
        lineChart.setExtraOffsets(10f,10f,10f,10f);

        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        // Pins the left axis at zero so it starts there whatever values are plotted.
        leftAxis.setAxisMinimum(0);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(8);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setAxisLineWidth(1f);
    }

    /**
     * @return 由X轴标签和Y轴数值生成的折线数据
     */
    private LineDataSet setChartData(List<String> xData, List<String> yData,String title,int colorPostion) {
        // Maps an x value back to its label by truncating it to an index: 2.0 gives xData.get(2),
        // while -1 or any value at or past xData.size() gives an empty label, which covers axis
        // ticks outside the data.
        IAxisValueFormatter xv = (value, axis) -> {
            int position = (int) value;
            if (xData.size() > position && position >= 0) {
                return xData.get(position);
            } else {
                return "";
            }
        };
        //必须调用-设置X轴数据
        lineChart.getXAxis().setValueFormatter(xv);
        // The formatter is replaced on every call, so the last series' labels are the ones the
        // axis uses; each show callback builds identical x lists, so the result is the same
        // whichever series comes last.
        lineChart.invalidate();
        //实例化线性图表数据内容
        ArrayList<Entry> mEntryList = new ArrayList<>();
        // One entry per y value at x equal to its index, carrying the matching x label as entry
        // data; xData must be at least as long as yData, and each y string must parse as a float
        // or Float.valueOf throws NumberFormatException.
        for (int i = 0; i < yData.size(); i++) {
            mEntryList.add(new Entry(i, Float.valueOf(yData.get(i)), xData.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(mEntryList, title);
        // Line and value text share one resolved color, so each series is told apart by its color.
        lineDataSet.setValueTextColor(getResources().getColor(colorPostion));
        lineDataSet.setColor(getResources().getColor(colorPostion));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(true);
        return lineDataSet;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only rejects a null message; nothing is displayed.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the view returned by the base class and keeps the
        // Unbinder so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field, so views must not be used after this; unbind throws if called
        // a second time.
        unbinder.unbind();
    }

    @Override
    public void showPassengerData(ArrayList<PassengerData> mXList) {
        List<String> xDataMember = new ArrayList<>();
        List<String> yDataMember=new ArrayList<>();
        List<String> xDataTotal = new ArrayList<>();
        List<String> yDataTotal= new ArrayList<>();

        List<String> xDataGuke= new ArrayList<>();
        List<String> yDataGuke= new ArrayList<>();

        // Pads short results to seven x positions; e.g. 3 records with suffix "天" give labels "1天"
        // to "7天", with values from the records at 0-2 and "0" at 3-6.
        if (mXList.size() < 7) {
            for (int i = 0; i < 7; i++) {
                if (mXList.size() > i) {
                    xDataMember.add((i + 1) + dateType);
                    xDataTotal.add((i + 1) + dateType);
                    xDataGuke.add((i + 1) + dateType);

                    yDataMember.add(mXList.get(i).get会员());
                    yDataTotal.add(mXList.get(i).get总计());
                    yDataGuke.add(mXList.get(i).get散客());

                } else {
                    xDataMember.add((i + 1) + dateType);
                    xDataTotal.add((i + 1) + dateType);
                    xDataGuke.add((i + 1) + dateType);

                    yDataMember.add("0");
                    yDataTotal.add("0");
                    yDataGuke.add("0");
                }
            }
        } else {
            // Seven or more records map one to one, so 31 records give labels "1天" to "31天".
            for (int i = 0; i < mXList.size(); i++) {
                xDataMember.add((i + 1) + dateType);
                xDataTotal.add((i + 1) + dateType);
                xDataGuke.add((i + 1) + dateType);

                yDataMember.add(mXList.get(i).get会员());
                yDataTotal.add(mXList.get(i).get总计());
                yDataGuke.add(mXList.get(i).get散客());
            }
        }
        // Three series share the same x labels and take the first three colors; the order they are
        // added here is the order in the chart data.
        List<ILineDataSet> lineDatas=new ArrayList<>();
        lineDatas.add(setChartData(xDataMember,yDataMember,"会员", colorArray[0]));
        lineDatas.add(setChartData(xDataTotal,yDataTotal,"总计", colorArray[1]));
        lineDatas.add(setChartData(xDataGuke,yDataGuke,"散客",  colorArray[2]));
        LineData data = new LineData(lineDatas);
        lineChart.setData(data);
        lineChart.animateX(1000);
        //自定义Marker显示
        MyMarkerViews mv = new MyMarkerViews(getContext(), R.layout.custom_marker_client_view, mXList);
        // The marker holds the unpadded record list, so refreshContent recognizes padded positions
        // by their index.
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * Marker for passenger mode; its text views are found after the superclass constructor
     * inflates the layout, because Java runs field initializers after super(...).
     */
    class MyMarkerViews extends MarkerView {
        private TextView tvName = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_name);
        private TextView tvShower = (TextView) findViewById(R.id.tv_beauty);
        private TextView tvBeauty = (TextView) findViewById(R.id.tv_shower);
        private TextView tvFoster = (TextView) findViewById(R.id.tv_foster);
        private TextView tvProduct;
        private ArrayList<PassengerData> mXList;

        public MyMarkerViews(Context context, int layoutResource, ArrayList<PassengerData> mXList) {
            super(context, layoutResource);
            this.mXList = mXList;
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Positions past the record list are padding added by showPassengerData, so they get
            // placeholder zero text instead of an out-of-range lookup; e.g. with 3 records,
            // touching x = 5 lands here.
            if ((int) e.getX() >= mXList.size()) {
                Log.e("print", "refreshContent: ------");
                tvName.setText("暂无:");
                tvShower.setText("会员：0");
                tvBeauty.setText("总计：0");
                tvFoster.setText("散客：0");
            } else {
                Log.e("print", "refreshContent: ---666---");
                // The entry's x is its list index, as set in setChartData, so it selects the
                // matching record.
                PassengerData clientChartList = mXList.get((int) e.getX());
                tvName.setText(clientChartList.getName() + ":");
                tvShower.setText("会员：" + clientChartList.get会员());
                tvBeauty.setText("总计：" + clientChartList.get总计());
                tvFoster.setText("散客：" + clientChartList.get散客());
            }
            // Called after the text is set so the superclass measures and lays out the updated
            // content.
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Shifts the marker left by half its width and up by its full height so it sits
            // centered above the touched point; a 200x80 marker gets offset (-100, -80).
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }

    @Override
    public void showBusinessData(ArrayList<BusinessData> mXList) {
        List<String> xDataproduct = new ArrayList<>();
        List<String> yDataproduct=new ArrayList<>();
        List<String> xDataFoster = new ArrayList<>();
        List<String> yDataFoster= new ArrayList<>();

        List<String> xDataShower= new ArrayList<>();
        List<String> yDataShower= new ArrayList<>();
        List<String> xDataBeauty= new ArrayList<>();
        List<String> yDataBeauty= new ArrayList<>();
        // Same padding rule as the passenger chart, but with four series; the getters' values go
        // through String.valueOf so setChartData can parse them back to floats.
        if (mXList.size() < 7) {
            for (int i = 0; i < 7; i++) {
                if (mXList.size() > i) {
                    xDataproduct.add((i + 1) + dateType);
                    xDataFoster.add((i + 1) + dateType);
                    xDataShower.add((i + 1) + dateType);
                    xDataBeauty.add((i + 1) + dateType);
                    yDataproduct.add(String.valueOf(mXList.get(i).get产品()));
                    yDataFoster.add(String.valueOf(mXList.get(i).get寄养()));
                    yDataShower.add(String.valueOf(mXList.get(i).get洗澡()));
                    yDataBeauty.add(String.valueOf(mXList.get(i).get美容()));
                } else {
                    xDataproduct.add((i + 1) + dateType);
                    xDataFoster.add((i + 1) + dateType);
                    xDataShower.add((i + 1) + dateType);
                    xDataBeauty.add((i + 1) + dateType);

                    yDataproduct.add("0");
                    yDataFoster.add("0");
                    yDataShower.add("0");
                    yDataBeauty.add("0");
                }
            }
        } else {
            for (int i = 0; i < mXList.size(); i++) {
                xDataproduct.add((i + 1) + dateType);
                xDataFoster.add((i + 1) + dateType);
                xDataShower.add((i + 1) + dateType);
                xDataBeauty.add((i + 1) + dateType);

                yDataproduct.add(String.valueOf(mXList.get(i).get产品()));
                yDataFoster.add(String.valueOf(mXList.get(i).get寄养()));
                yDataShower.add(String.valueOf(mXList.get(i).get洗澡()));
                yDataBeauty.add(String.valueOf(mXList.get(i).get美容()));
            }
        }
        // Four series, one per business figure, using the first four colors.
        List<ILineDataSet> lineDatas=new ArrayList<>();
        lineDatas.add(setChartData(xDataproduct,yDataproduct,"产品", colorArray[0]));
        lineDatas.add(setChartData(xDataFoster,yDataFoster,"寄养", colorArray[1]));
        lineDatas.add(setChartData(xDataShower,yDataShower,"洗澡",  colorArray[2]));
        lineDatas.add(setChartData(xDataBeauty,yDataBeauty,"美容",  colorArray[3]));
        LineData data = new LineData(lineDatas);
        lineChart.setData(data);
        lineChart.animateX(1000);
        //自定义Marker显示
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_passengerorbusiness_view, mXList);
        // As with the passenger chart, the marker keeps the unpadded records and is replaced on
        // each callback.
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
    }


    /**
     * No action on selection; details of the touched point come from the marker set on the chart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * 自定义MarkerView
     */
    class MyMarkerView extends MarkerView {
        /**
         * Business marker; the lookups run after the superclass constructor inflates the layout,
         * and all five text views, including the product one, are bound here.
         */
        private TextView tvName = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_name);
        private TextView tvShower = (TextView) findViewById(R.id.tv_shower);
        private TextView tvBeauty = (TextView) findViewById(R.id.tv_beauty);
        private TextView tvFoster = (TextView) findViewById(R.id.tv_foster);
        private TextView tvProduct = (TextView) findViewById(R.id.tv_product);
        private ArrayList<BusinessData> mXList;

        public MyMarkerView(Context context, int layoutResource, ArrayList<BusinessData> mXList) {
            super(context, layoutResource);
            this.mXList = mXList;
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)

        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // Padding positions beyond the record list show zeros for all four figures.
            if ((int) e.getX() >= mXList.size()) {
                Log.e("print", "refreshContent: ------");
                tvName.setText("暂无：");
                tvBeauty.setText("美容：0");
                tvShower.setText("洗澡：0");
                tvFoster.setText("寄养：0");
                tvProduct.setText("产品：0");
            } else {
                Log.e("print", "refreshContent: ---666---");
                BusinessData clientChartList = mXList.get((int) e.getX());
                tvName.setText(clientChartList.getName());
                tvBeauty.setText("美容：" + clientChartList.get美容());
                tvShower.setText("洗澡：" + clientChartList.get洗澡());
                tvFoster.setText("寄养：" + clientChartList.get寄养());
                tvProduct.setText("产品：" + clientChartList.get产品());
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }
}
