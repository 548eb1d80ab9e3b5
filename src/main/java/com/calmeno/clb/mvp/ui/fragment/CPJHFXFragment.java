/*
 * Draws purchase amounts per product as a horizontal bar chart, with a slide-in search panel that
 * filters by supplier and date range. On first visibility the fragment binds the host
 * PurchaseActivity and asks it for data through getData; a search does the same with the chosen
 * criteria. Results come in through updateData, where setData turns each name/value item into a
 * bar and setTitle into a matching label row. The criteria live in mStartTime, mEndTime and
 * supplierId, and isShow tracks whether the panel is open. getData does nothing before
 * onFirstUserVisible or after onDestroy, because activity is null then.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.activity.PurchaseActivity;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

/**
 * 商品采购金额横向柱状图，可按供应商和时间筛选
 */
public class CPJHFXFragment extends LazyFragment implements OnChartValueSelectedListener, View.OnClickListener {
    protected HorizontalBarChart mChart;
    private LinearLayout layTitle;
    protected View mLayout0;
    protected RelativeLayout mLayout;
    protected PurchaseActivity activity;
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;
    private TextView etStartTime, etEndTime;
    private TextView btnCancel, btnOk;
    /**
     * Tag group id that marks supplier tags in the search grid and lets onClick find the chosen
     * supplier.
     */
    private String mTagsId1 = "Supplier";
    String proname;         //产品名字
    private String supplierId;      //供应商id
    /**
     * Default range runs from TimeUtils.getFirstDate to today; searchGo later replaces it with the
     * text of the time fields.
     */
    String mStartTime = TimeUtils.getFirstDate();
    String mEndTime = TimeUtils.getCurrentDate();

    /**
     * True while the search panel is visible; clickSearch flips it together with the panel's
     * visibility.
     */
    boolean isShow = false;
    private boolean pullToRefresh = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that getData skips any request made after destruction.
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

    protected void initSearch(View view) {
        mLayout = view.findViewById(R.id.search_layout);
        // Touching the search container toggles the panel; returning false lets the touch go on to
        // other handlers.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickSearch();
                return false;
            }
        });
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout4, null, false);
        // The panel consumes every touch, so taps inside it never reach the container and close
        // it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // On a pad the panel takes full height at its own width; on a phone it takes full width at
        // its own height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, params);
        }

        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        // Supplier tags are laid out three per row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, gridLayoutManager));
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);

        etStartTime = (TextView) mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = (TextView) mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);

        etStartTime.setText(mStartTime);
        etEndTime.setText(mEndTime);

        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
        // findViewById meets the container before its children, so this is the same view as
        // mLayout, and this listener replaces the one set above: a touch still toggles the panel
        // but is now consumed.
        mLayout0 =  view.findViewById(R.id.search_layout);
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickSearch();
                return true;
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_btn_ok:
                // Reset first, so OK with no supplier checked searches across all suppliers; if
                // several are checked, the last one in the list wins.
                supplierId = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> list = searchAdapter.getChecked();
                for (int i = 0; i < list.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo info = list.get(i);
                    if (TextUtils.equals(info.tagsId, mTagsId1)) {
                        supplierId = info.tagId;
                    }
                }
                searchGo();
                break;
            case R.id.search_btn_cancel:
                // Cancel clears criteria and checks but neither reloads the chart nor closes the
                // panel.
                resetSearch();
                searchAdapter.clearChecked();
                break;
            default:
                break;
        }
    }

    public void getTypeList() {
        // The supplier group is built once; later openings return here.
        if (searchAdapter.hasTagsId(mTagsId1)) {
            return;
        }
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoArrayList = new ArrayList<>();
        // Needs activity, which onFirstUserVisible sets. A null supplier list leaves the grid
        // empty, and the build is tried again the next time the panel opens.
        ArrayList<Supplier> list = activity.getSupplier();
        if (list != null) {
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = "供应商";
            tagsEntity.tagsId = mTagsId1;
            for (Supplier supplier : list) {
                HotelEntity.TagsEntity.TagInfo info = new HotelEntity.TagsEntity.TagInfo();
                info.tagsId = mTagsId1;
                info.tagId = supplier.id;
                info.tagName = supplier.companyname;
                tagInfoArrayList.add(info);
            }
            tagsEntity.tagInfoList = tagInfoArrayList;
            ArrayList<HotelEntity.TagsEntity> searchTags = new ArrayList<>();
            searchTags.add(tagsEntity);
            searchAdapter.update(searchTags);
        }
    }

    /**
     * After this, OK with nothing picked shows the toast in searchGo, because every criterion is
     * empty.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        proname = "";
        mStartTime = "";
        mEndTime = "";
        supplierId = "";
    }

    protected void searchGo() {
        // The dates come from the text fields, so a date entered and then cleared counts as no
        // date.
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();
        // At least one criterion is needed; a supplier with both dates empty passes and sends
        // empty start and end times.
        if (TextUtils.isEmpty(proname) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime) && TextUtils.isEmpty(supplierId)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
        } else {
            pullToRefresh = true;
            getData();
            // OK sits inside the open panel, so isShow is true here and this call hides the panel.
            clickSearch();
        }
    }

    public void clickSearch() {
        if (!isShow) {
            mLayout.setVisibility(View.VISIBLE);
            isShow = true;
            // Opening the panel fills the supplier tags if they are not there yet.
            getTypeList();
        } else {
            mLayout.setVisibility(View.GONE);
            isShow = false;
        }
    }
    public static CPJHFXFragment newInstance() {
        return new CPJHFXFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cpjhfx_fragment, null);
        // The chart and labels are set up before the search panel, which is added into the same
        // inflated view.
        initView(v);
        initSearch(v);
        return v;
    }

    private void initView(View v) {
        layTitle = v.findViewById(R.id.layout_title);

        mChart = v.findViewById(R.id.chart1);
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // Values are drawn on the bars only while fewer than 60 entries are visible.
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.WHITE);
        // Granularity 10 matches the spacing of 10 that setData gives each bar on the x axis.
        xAxis.setGranularity(10f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(Color.parseColor("#423b3f"));
        leftAxis.setTextSize(8);
        // Amounts start at zero on both value axes, so bars grow from a common base.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(Color.parseColor("#423b3f"));
        rightAxis.setTextSize(9);
        rightAxis.setAxisMinimum(0f);

        mChart.setFitBars(true);
        // The 2500 ms animation runs here during setup, before any data has arrived.
        mChart.animateY(2500);

        mChart.setScaleEnabled(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(9f);
        l.setTextSize(14f);
        l.setXEntrySpace(4f);
    }

    private void setData(ArrayList<NameValue> dataList) {

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // Bars are placed top-down in list order: with 3 items csize is 2, and the x values are
        // 20, 10 and 0, so the first item sits at the top, level with the first label row from
        // setTitle.
        int csize = dataList.size() - 1;
        for (int i = 0; i < dataList.size(); i++) {
            String value = dataList.get(i).value;
            // An item with an empty value gets a bar of zero, so each label row has its bar.
            // A value that is not a number throws NumberFormatException.
            yVals1.add(new BarEntry(10f * (csize - i),
                    TextUtils.isEmpty(value) ? 0f : Float.valueOf(value), null));
        }

        BarDataSet set1;

        // An existing data set gets the new entries and keeps its styling; only the first update
        // creates the data set with its color and legend label.
        if (mChart.getData() != null
                && mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {

            set1 = new BarDataSet(yVals1, "单位：元");

            set1.setDrawIcons(false);

            set1.setColor(Color.parseColor("#f8e71c"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(14f);
            data.setValueTextColor(Color.parseColor("#666666"));
            // A bar width of 9 on a spacing of 10 leaves a gap of 1 between bars.
            data.setBarWidth(9);

            mChart.setData(data);
        }

        // Label rows are rebuilt on each update, one per item.
        setTitle(dataList);
    }

    private void setTitle(ArrayList<NameValue> dataList) {
        // Old labels are removed first so the rows always match the current items; each item's
        // name must be non-null.
        layTitle.removeAllViews();
        for (int i = 0; dataList != null && i < dataList.size(); i++) {
            TextView t = new TextView(getContext());
            // Strips the word 宠物 from each name before showing it.
            t.setText(dataList.get(i).name.replace("宠物", ""));
            t.setTextSize(14);
            t.setTextColor(Color.parseColor("#666666"));
            t.setHeight(0);
            // Every label has weight 1, so the labels share layTitle's length equally, one per
            // bar.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            t.setLayoutParams(params);
            t.setGravity(Gravity.CENTER_VERTICAL);
            layTitle.addView(t);
        }
    }

    private void getData() {
        if (activity != null)
            activity.getData(pullToRefresh, "product", supplierId, "", mStartTime, mEndTime, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void updateData(ArrayList<NameValue> dataset, String typeName) {
        // A null or empty dataset is ignored and the chart keeps its previous bars.
        if (dataset != null && dataset.size() > 0) {
            setData(dataset);
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The host must be a PurchaseActivity; getData can only reach it after this assignment.
        activity = (PurchaseActivity) getActivity();
        getData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Selection only logs the value, index and data set index; a null entry is ignored.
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
