/*
 * Shows a list of JHTJBean rows loaded through the hosting PurchaseActivity, under a header with
 * the query date range, the total purchase cost and the remaining stock total, plus a search panel
 * that filters by keyword, start and end date and one supplier. getData passes the current filters
 * and row count to the activity, and updateData takes the result as a JHTJList. On a refresh
 * updateData clears the list, otherwise it appends rows, and each empty result adds one to
 * NullTime. The flags pullToRefresh and NullTime are shared with BaseFragment1. The activity field
 * is set only in onFirstUserVisible, so loads before then do nothing. The supplier choices are
 * built on the first showSearch call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.JHTJBean;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.activity.PurchaseActivity;
import com.calmeno.clb.mvp.ui.adapter.JHTJAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class JHTJFragment extends BaseFragment1 implements RunningWaterContract.BaseView, View.OnClickListener {
    private JHTJAdapter adapter;
    /**
     * Same list object the adapter wraps. Its size is sent to the activity as the count of rows
     * already held.
     */
    private List<JHTJBean> data = new ArrayList<>();

    private View headView, footView;

    /**
     * Null until onFirstUserVisible runs, and getData skips the request while it is null.
     */
    protected PurchaseActivity activity;

    /**
     * The default filter runs from TimeUtils.getFirstDate() to the current date, and resetSearch
     * blanks both.
     */
    String mStartTime = TimeUtils.getFirstDate();
    String mEndTime = TimeUtils.getCurrentDate();
    /**
     * Header texts keep the last non-empty values received, and a refresh does not clear them.
     */
    String time = "", remaining = "", income = "";

    private TextView tvTitle1, tvTitle2, tvTitle3;

    String proname;


    //筛选供应商
    protected View mLayout0;
    private ClearEditText etKey;
    private SearchAdapter searchAdapter;
    private TextView etStartTime, etEndTime;
    private TextView btnCancel, btnOk;
    private RecyclerView searchRecyclerView;
    /**
     * mTagsId1 marks the supplier group among the search tags. An empty supplierId means no
     * supplier filter.
     */
    private String mTagsId1 = "Supplier", supplierId;

    /**
     * Makes sure a fragment built without newInstance still has a non-null arguments bundle.
     */
    public JHTJFragment() {
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    public static JHTJFragment newInstance(String type) {
        JHTJFragment fragment = new JHTJFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the adapter, so it runs at the end of initData. Filling the header straight away shows
     * any values already held.
     */
    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head2, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);

        tvTitle1 = headView.findViewById(R.id.head_text1);
        tvTitle2 = headView.findViewById(R.id.head_text2);
        tvTitle3 = headView.findViewById(R.id.head_text3);

        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        setHeadValue();
    }

    @Override
    protected void initSearch() {
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        // Consumes every touch on the panel so that touches do not fall through to the views
        // beneath it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // On a tablet the panel sits full height with its own width. On a phone it is full width
        // with its own height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, params);
        }
        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, layoutManager));
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(searchAdapter);

        etKey = mLayout0.findViewById(R.id.search_et_input);
        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        // Puts the current filter dates into the date fields.
        etStartTime.setText(mStartTime);
        etEndTime.setText(mEndTime);

        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel clears the fields, the filter values and the checked tags, but it does not
            // reload the list.
            case R.id.search_btn_cancel:
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                // supplierId ends as the last checked tag in the supplier group. If none is
                // checked it stays empty, and if two are checked the later one in the list wins.
                supplierId = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> list = searchAdapter.getChecked();
                for (int i = 0; i < list.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo entity = list.get(i);
                    if (TextUtils.equals(entity.tagsId, mTagsId1)) {
                        supplierId = entity.tagId;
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
            default:
                // Any other view id goes to the base class handler.
                super.onClick(v);
                break;
        }
    }

    /**
     * Builds the supplier section from the activity's supplier list. If the section already exists
     * it returns at once, so repeated showSearch calls do not rebuild it. If the activity returns
     * null nothing is added, and the next call tries again.
     */
    public void getTypeList() {
        if (searchAdapter.hasTagsId(mTagsId1))
            return;
        ArrayList<HotelEntity.TagsEntity.TagInfo> lists = new ArrayList<>();
        ArrayList<Supplier> list = activity.getSupplier();
        if (list != null) {
            HotelEntity.TagsEntity entity = new HotelEntity.TagsEntity();
            // Section title, meaning "supplier".
            entity.tagsName = "供应商";
            entity.tagsId = mTagsId1;
            for (int i = 0; i < list.size(); i++) {
                Supplier info = list.get(i);
                HotelEntity.TagsEntity.TagInfo info1 = new HotelEntity.TagsEntity.TagInfo();
                info1.tagsId = mTagsId1;
                info1.tagId = info.id;
                info1.tagName = info.companyname;
                lists.add(info1);
            }
            entity.tagInfoList = lists;
            ArrayList<HotelEntity.TagsEntity> entitylist = new ArrayList<>();
            entitylist.add(entity);
            searchAdapter.update(entitylist);
        }
    }


    /**
     * Empties the search fields and every filter value. The rows already shown stay until the next
     * search.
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

    /**
     * Reads the filters from the fields. supplierId was already set by the OK handler.
     */
    protected void searchGo() {
        proname = etKey.getText().toString();
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();
        if (TextUtils.isEmpty(proname) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)
                && TextUtils.isEmpty(supplierId)) {
            // All four filters are empty, so it shows "please enter query conditions" and loads
            // nothing.
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // With pullToRefresh set, updateData replaces the list instead of appending. NullTime
        // restarts its count of empty results.
        pullToRefresh = true;
        NullTime = 0;
        getData();
        clickSearch();
    }

    @Override
    protected void onFirstUserVisible() {
        // Set before super.onFirstUserVisible() so that anything it triggers can reach the
        // activity.
        activity = (PurchaseActivity) getActivity();
        super.onFirstUserVisible();
    }

    @Override
    protected void getData() {
        // Sends the current row count, which is not reset here even on a refresh.
        if (activity != null)
            activity.getData(pullToRefresh, mType, supplierId, proname, mStartTime, mEndTime, getDataSize());
    }

    @Override
    public void initData() {
        // Creating the adapter first is required, because initHeadFoot attaches its header and
        // footer to it.
        adapter = new JHTJAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o, int viewType) {
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }


    /**
     * A null object only ends the refresh. Otherwise a refresh clears the list first. For example,
     * a search that returns 20 rows leaves exactly 20, and a following load with 0 rows raises
     * NullTime by one.
     */
    public void updateData(Object object) {
        if (object != null) {
            JHTJList info = (JHTJList) object;
            if (pullToRefresh) {
                data.clear();
            }
            if (info != null && info.lists != null && info.lists.size() > 0) {
                data.addAll(info.lists);
                if (!TextUtils.isEmpty(info.time1) && !TextUtils.isEmpty(info.time2)) {
                    // Both ends of the date range are wrapped in red HTML font tags and joined by
                    // "至" ("to"). This happens only when both dates are present.
                    time = "<font color='#d0021b'>" + info.time1 + "</font> 至 <font color='#d0021b'>" + info.time2 + "</font>";
                }
                if (!TextUtils.isEmpty(info.remaining)) {
                    remaining = info.remaining;
                }
                if (!TextUtils.isEmpty(info.income)) {
                    income = info.income;
                }
                setHeadValue();
            } else {
                NullTime = NullTime + 1;
            }
            adapter.notifyDataSetChanged();
        }
        // Runs even when the result is null, so the refresh state always ends.
        refreshView();
    }

    /**
     * Fields that are empty leave the earlier header text in place. The two labels mean total
     * purchase cost and remaining stock total, both in yuan.
     */
    private void setHeadValue() {
        if (!TextUtils.isEmpty(time)) TextViewUtil.fromHtml(time, tvTitle1);
        if (!TextUtils.isEmpty(income))
            tvTitle2.setText(TextViewUtil.CommonHeaderStyle(activity,income, "总进货费用（元）"));
        if(!TextUtils.isEmpty(remaining))
            tvTitle3.setText(TextViewUtil.CommonHeaderStyle(activity,remaining, "剩余库存合计（元）"));
    }


    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    public void showSearch() {
        getTypeList();
    }
}
