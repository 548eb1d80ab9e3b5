/*
 * Draws a pie chart of purchase shares per supplier and lets the user filter it through a search
 * panel. Data is not fetched here: getData asks PurchaseActivity for it, passing the keyword, the
 * date range and the chosen supplier id. The activity returns results through updateData, which
 * fills the chart. The first load runs in onFirstUserVisible, which is also where the activity
 * reference is taken. clickSearch toggles the panel; opening it builds the supplier tags once from
 * the activity's supplier list, and confirming reads the checked tag into supplierId before
 * searchGo requests new data.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.activity.PurchaseActivity;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GYSJHFragment extends LazyFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /*供应商进货占比饼图*/

    private PieChart mChart1;


    protected RelativeLayout mLayout;
    protected View mLayout0;
    protected PurchaseActivity activity;
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;

    /**
     * Group id carried by the supplier tag group and by each of its tags; used to find the chosen
     * supplier and to tell whether the group was already added.
     */
    private String mTagsId1 = "Supplier";


    private ClearEditText etKey;
    private TextView etStartTime, etEndTime;
    private TextView btnCancel, btnOk;
    String proname /*- 耗材名称*/;
    /**
     * The date range starts at the values from TimeUtils.getFirstDate and getCurrentDate;
     * resetSearch empties both.
     */
    String mStartTime = TimeUtils.getFirstDate();
    String mEndTime = TimeUtils.getCurrentDate();
    /*供应商id*/
    private String supplierId;

    //搜索面板是否显示
    boolean isShow = false;
    //默认true
    //true：下拉刷新，准备更新数据；加载更多：false
    private boolean pullToRefresh = true;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that getData skips its request once the fragment is destroyed.
        activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public GYSJHFragment() {
        // Required empty public constructor
    }

    public static GYSJHFragment newInstance() {
        GYSJHFragment fragment = new GYSJHFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gysjh_fragment, null);
        initView(rootView);

        return rootView;
    }

    protected void initSearch(View rootView) {
        //搜索栏
        mLayout = (RelativeLayout) rootView.findViewById(R.id.search_layout);

        // Any touch on the container toggles the panel. The second listener set further down on
        // the same view replaces this one.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickSearch();
                return false;
            }
        });
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        // Returning true consumes touches on the panel content, so they never reach the
        // container's toggle listener.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

        });
        // On tablets the panel takes its content's width and the full height; on phones it takes
        // the full width and its content's height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, lp3);
        } else {
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, lp3);
        }
        searchRecyclerView = (RecyclerView) mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);


        // Three-column grid in which SectionedSpanSizeLookup decides, from the adapter, how many
        // columns each item spans.
        GridLayoutManager gridLayoutManagerx = new GridLayoutManager(getActivity(), 3);
        gridLayoutManagerx.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, gridLayoutManagerx));
        searchRecyclerView.setLayoutManager(gridLayoutManagerx);
        searchRecyclerView.setAdapter(searchAdapter);

        etKey = mLayout0.findViewById(R.id.search_et_input);
        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);

        etEndTime = mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        etStartTime.setText(mStartTime);
        etEndTime.setText(mEndTime);
        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);

        // mLayout0 now refers to the same container as mLayout. Its new listener replaces the
        // earlier one, so every touch on the container is consumed and only a finger lift toggles
        // the panel.
        mLayout0 = (RelativeLayout) rootView.findViewById(R.id.search_layout);
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    clickSearch();
                }
                return true;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel clears the inputs and tag checks but leaves the panel open and does not
            // reload.
            case R.id.search_btn_cancel:
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                // Cleared first, so that with no supplier tag checked the search runs without a
                // supplier. If several supplier tags are checked, the last one in the list wins.
                supplierId = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> mList = searchAdapter.getChecked();
                for (int i = 0; i < mList.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = mList.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId1)) {
                        supplierId = tagInfo.tagId;
                    }
                }
                searchGo();
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
        }
    }

    /**
     * 获取各种标签列表
     */
    public void getTypeList() {
        // The supplier group is built only once, and later openings return here. If the activity
        // has no supplier list yet, nothing is added and the next opening tries again.
        if (searchAdapter.hasTagsId(mTagsId1)) return;
        ArrayList<HotelEntity.TagsEntity.TagInfo> mList1 = new ArrayList<HotelEntity.TagsEntity.TagInfo>();
        ArrayList<Supplier> mData = activity.getSupplier();
        if (mData != null) {
            HotelEntity.TagsEntity tagsEntitys = new HotelEntity.TagsEntity();
            tagsEntitys.tagsName = "供应商";
            tagsEntitys.tagsId = mTagsId1;
            for (Supplier info : mData) {
                HotelEntity.TagsEntity.TagInfo addto = new HotelEntity.TagsEntity.TagInfo();
                addto.tagsId = mTagsId1;
                addto.tagId = info.id;
                addto.tagName = info.companyname;
                mList1.add(addto);
            }
            tagsEntitys.tagInfoList = mList1;
            ArrayList<HotelEntity.TagsEntity> mLabels = new ArrayList<>();
            mLabels.add(tagsEntitys);
            searchAdapter.update(mLabels);
        }
    }


    /**
     * Empty strings mean no criterion; searchGo refuses to run while all four are empty.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        etKey.setText("");
        proname = "";
        mStartTime = "";
        mEndTime = "";
        supplierId = "";
    }

    /*再次从新请求*/
    protected void searchGo() {
        proname = etKey.getText().toString();
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();
        // When no criterion is given, the user is prompted and the panel stays open.
        if (TextUtils.isEmpty(proname) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime) && TextUtils.isEmpty(supplierId)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        pullToRefresh = true;
        getData();
        // The panel is open when OK is pressed, so this toggle closes it.
        clickSearch();
    }

    public void clickSearch() {
        //切换搜索面板的显示与隐藏
        if (!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
            getTypeList();
        } else {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }

    private void initView(View rootView) {
        /*供应商进货占比饼图*/

        mChart1 = rootView.findViewById(R.id.chart1);
        // Slices are shown as percentages of the total. The hole covers 40% of the radius, with a
        // translucent ring out to 61%.
        mChart1.setUsePercentValues(true);
        mChart1.getDescription().setEnabled(false);
        mChart1.setExtraOffsets(10, 20, 10, 10);
        mChart1.setDragDecelerationFrictionCoef(0.95f);
        mChart1.setDrawHoleEnabled(true);
        mChart1.setHoleColor(Color.WHITE);

        mChart1.setTransparentCircleColor(Color.WHITE);
        mChart1.setTransparentCircleAlpha(110);
        mChart1.setHoleRadius(40f);
        mChart1.setTransparentCircleRadius(61f);
        mChart1.setDrawCenterText(false);

        mChart1.setRotationAngle(0);
        mChart1.setRotationEnabled(true);
        mChart1.setHighlightPerTapEnabled(true);

        mChart1.setOnChartValueSelectedListener(this);
        mChart1.animateY(1400, Easing.EasingOption.EaseInOutQuad);// 动画
        // The legend sits outside the pie on the right, one entry per line. Because setData turns
        // entry labels off, the legend carries each supplier's name, amount and share.
        Legend legend = mChart1.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(12f);//图例项之间的水平空间
        legend.setYEntrySpace(5f);//每一行之间空间
        legend.setYOffset(0f);
        legend.setXOffset(12f);
        legend.setTextSize(14f);
        legend.setTextColor(Color.parseColor("#666666"));

        mChart1.setEntryLabelColor(Color.WHITE);
        mChart1.setEntryLabelTextSize(12f);

        initSearch(rootView);
    }

    private void setData(ArrayList<NameValue> mData, String mType) {
        if (mData == null) {
            return;
        }
        // Only the lowercase type "supplier" redraws the chart, and a null list is ignored.
        // highlightValues(null) clears any selected slice before the redraw.
        if (TextUtils.equals(mType, "supplier")) {
            mChart1.setDrawEntryLabels(false);
            mChart1.setData(getPieData(mData));
            mChart1.highlightValues(null);
            mChart1.invalidate();
        }
    }

    private PieData getPieData(ArrayList<NameValue> beanList) {
        //数据绑定

        ArrayList<PieEntry> entries = new ArrayList<>();

        // The first pass sums every non-empty value; a value that is not a number makes
        // Float.valueOf throw NumberFormatException.
        float values = 0f;

        for (int i = 0; i < beanList.size(); i++) {

            if (!TextUtils.isEmpty(beanList.get(i).value)) {
                values += Float.valueOf(beanList.get(i).value);
            }
        }

        // The second pass turns each non-empty value into its share of the total, or 0 when the
        // total is 0. For example, values "30" and "10" give a total of 40, so the first slice
        // gets 0.75 and the label "name  30.0  75.0%". Entries with empty values are skipped in
        // both passes.
        for (int i = 0; i < beanList.size(); i++) {

            if (!TextUtils.isEmpty(beanList.get(i).value)) {
                float percent = values == 0f ? 0f : Float.valueOf(beanList.get(i).value) / values;
                DecimalFormat format = new DecimalFormat("0.0%");
                entries.add(new PieEntry(percent, beanList.get(i).name + "  " + String.format("%.1f", Float.valueOf(beanList.get(i).value)) + "  " + format.format(percent)));
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);// 饼状图两个块块的距离
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);// 点中状态块块变多大

        // 饼块颜色
        //add a lot of colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Material colors come first and liberty colors follow, and the slices take them in that
        // order.
        for (int c : ColorTemplate.MATERIAL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        // Slice values are not drawn, so the shares appear only in the legend labels.
        data.setDrawValues(false);

        return data;
    }

    /*从activity中获取数据*/
    private void getData() {
        // activity is null before onFirstUserVisible and after onDestroy, and in those cases the
        // request is skipped. The keyword is read straight from the input field, and the last
        // argument is passed as 0.
        if (activity != null) {
            activity.getData(pullToRefresh, "supplier", supplierId, etKey.getText().toString(), mStartTime, mEndTime, 0);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    /**
     * 实际更新数据
     */
    public void updateData(ArrayList<NameValue> mData, String mType) {
        setData(mData, mType);
    }

    @Override
    protected void onFirstUserVisible() {
        // The activity reference is first set here, on first visibility, and getData and
        // getTypeList rely on it from this point on.
        activity = (PurchaseActivity) getActivity();
        getData();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Tapping a slice only logs the selected value and indexes.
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





}
