/*
 * Shows a list of running-water orders under a total-amount header, with a search panel that
 * filters by keyword, date range, one cashier and one payment method. Requests go through the
 * hosting RunningWaterActivity's getData, and results come back through updateData, which fills
 * the data list that the adapter renders. The date range is stored on the activity (mStartTime,
 * mEndTime), so the date fields are copied from it whenever the fragment becomes visible and
 * written back to it on search or reset. The header and its total view exist only after initData
 * has created the adapter and called initHeadFoot, and updateData relies on them.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.model.entity.WaterProduct;
import com.calmeno.clb.mvp.ui.activity.RunningWaterActivity;
import com.calmeno.clb.mvp.ui.adapter.RunningWaterOneAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The swipe-refresh callback is not declared here, so it comes from BaseFragment1 along with
 * mRecyclerView, mLayout, mType, pullToRefresh and NullTime.
 */
public class WaterCashierFragment extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener, RunningWaterContract.BaseView, View.OnClickListener {

    private View headView, footView;//头部和底部
    private RunningWaterOneAdapter adapter;
    private List<Order> data = new ArrayList<>();
    private TextView tvTotal;
    protected TextView etStartTime, etEndTime;
    protected ClearEditText etKey;
    protected View mLayout0;//searchLayout
    private SearchAdapter searchAdapter;
    private RecyclerView searchRecyclerView;
    protected TextView btnCancel, btnOk;
    protected RunningWaterActivity activity;
    /**
     * Keyword from the last accepted search. It stays null until searchGo or resetSearch runs, and
     * getData sends it as it is.
     */
    String mKey;
    private String cashierId;//收银员id
    private String payId;//支付方式id
    /**
     * Section ids. Each id is stamped on a section and on every tag in it, so onClick can tell a
     * checked cashier tag from a checked payment tag.
     */
    private String mTagsId = "cashier";
    private String mTagsId1 = "pay";

    /**
     * Ensures the arguments Bundle is never null. newInstance then replaces it with a Bundle that
     * carries the "type" value.
     */
    public WaterCashierFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }


    public static WaterCashierFragment newInstance(String id) {
        WaterCashierFragment fragment = new WaterCashierFragment();
        Bundle args = new Bundle();
        args.putString("type", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the header and footer and attaches them to the adapter, so it needs the adapter that
     * initData creates first.
     */
    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        tvTotal = (TextView) headView.findViewById(R.id.head_text1);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);

        // total is still null at this point on a first setup, so the header keeps its layout text
        // until updateData sets a total.
        if (!TextUtils.isEmpty(total)) {
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity, total, "总金额（元）"));
        }
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Tablets show three columns with no divider. Phones show one column with a 10dp gray
        // divider between rows.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));
        }

    }

    @Override
    protected void initSearch() {
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        // Returning true consumes every touch on the panel, so touches do not pass through to the
        // list underneath.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // On a tablet the panel is as wide as its content and fills the height. On a phone it
        // fills the width and is as tall as its content.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams rLparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, rLparams);

        } else {
            LinearLayout.LayoutParams rLparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, rLparams);

        }
        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);//查询收银员，要显示
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, mLayoutManager));
        searchRecyclerView.setLayoutManager(mLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
        // The payment section is built first and the cashier section second. Each call hands the
        // adapter a list that holds only its own section.
        getPayList();//支付方式
        getCashierList();//收银员
        etKey = mLayout0.findViewById(R.id.search_et_input);
        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    /**
     * Turns the cashiers held by UserManage into one selectable section. If that list is null, it
     * returns without adding a section.
     */
    public void getCashierList() {
        ArrayList<Cashier> cashiers = UserManage.getInstance().getCashierList();
        if (cashiers == null) {
            return;
        }
        ArrayList<HotelEntity.TagsEntity> mlistTypes = new ArrayList<>();
        HotelEntity.TagsEntity typeEntity = new HotelEntity.TagsEntity();
        typeEntity.tagsName = "收银员";
        typeEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagsList = new ArrayList<>();
        for (Cashier cashier : cashiers) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId;
            tagInfo.tagId = cashier.id;
            // Labels are capped at four characters, so a six-character name keeps only its first
            // four.
            if (cashier.truename.length() > 4) {
                tagInfo.tagName = cashier.truename.substring(0, 4);
            } else {
                tagInfo.tagName = cashier.truename;
            }
            tagsList.add(tagInfo);
        }
        typeEntity.tagInfoList = tagsList;
        mlistTypes.add(typeEntity);
        searchAdapter.update(mlistTypes);
    }

    /**
     * Builds the payment-method section from the constant id and name arrays. The two arrays are
     * read by the same index, so payNameAll must be at least as long as payIdAll.
     */
    public void getPayList() {
        ArrayList<HotelEntity.TagsEntity> mlistTypes = new ArrayList<>();
        HotelEntity.TagsEntity typeEntity = new HotelEntity.TagsEntity();
        typeEntity.tagsName = "支付方式";
        typeEntity.tagsId = mTagsId1;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagsList = new ArrayList<>();
        for (int i = 0; i < Constants.payIdAll.length; i++) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId1;
            tagInfo.tagId = Constants.payIdAll[i];
            // Any name that contains 支付宝 becomes exactly 支付宝. Any other name drops the 支付 text, so
            // a name such as 现金支付 becomes 现金.
            if (Constants.payNameAll[i].contains("支付宝")) {
                tagInfo.tagName = "支付宝";
            } else {
                tagInfo.tagName = Constants.payNameAll[i].replace("支付", "");
            }
            // The four-character cap is applied after the rename, so it applies to the shortened
            // label.
            if (tagInfo.tagName.length() > 4) {
                tagInfo.tagName = tagInfo.tagName.substring(0, 4);
            }
            tagsList.add(tagInfo);
        }
        typeEntity.tagInfoList = tagsList;
        mlistTypes.add(typeEntity);
        searchAdapter.update(mlistTypes);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_btn_cancel:
                // Cancel clears the fields and the checked tags but does not reload the list.
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                // Both ids are reset before the checked tags are read, so a tag that has been
                // unchecked since the last search is not carried into the next one.
                cashierId = "";
                payId = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> infos = searchAdapter.getChecked();
                // If more than one tag is checked in a section, the last one in the checked list
                // is the one kept.
                for (int i = 0; i < infos.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo1 = infos.get(i);
                    if (TextUtils.equals(tagInfo1.tagsId,mTagsId)){
                        cashierId = tagInfo1.tagId;
                    }else if (TextUtils.equals(tagInfo1.tagsId,mTagsId1)){
                        payId = tagInfo1.tagId;
                    }
                }
                searchGo();
                break;
            default:
                // Clicks on any other view are passed to BaseFragment1.
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The activity is captured here, and the other methods in this file use it.
        activity = (RunningWaterActivity) getActivity();
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);
        super.onFirstUserVisible();
    }


    @Override
    protected void getData() {
        if (activity != null) {
            LogUtils.d("payId="+payId);
            // mType is sent both as the second argument and as the sixth. The current row count is
            // sent as the last argument.
            activity.getData(pullToRefresh, mType, mKey,cashierId,payId, mType, getDataSize());
        }
    }

    /**
     * The stored date range on the activity is cleared as well, so other fragments that read it
     * will show empty dates when they next become visible.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        etKey.setText("");
        mKey = "";
        activity.mStartTime = "";
        activity.mEndTime = "";
        cashierId = "";
        payId = "";
    }

    protected void searchGo() {
        mKey = etKey.getText().toString();
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();
        // The fields are written to the activity before this check, so a rejected empty search
        // still leaves empty dates on the activity.
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(activity.mStartTime) && TextUtils.isEmpty(activity.mEndTime)&& TextUtils.isEmpty(cashierId)&& TextUtils.isEmpty(payId)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Setting pullToRefresh makes updateData replace the list instead of appending to it.
        // NullTime restarts at zero for this search.
        pullToRefresh = true;
        NullTime = 0;
        getData();
        clickSearch();
    }

    @Override
    protected void onUserVisible() {
        // Re-reads the activity's dates because another fragment may have changed them while this
        // one was hidden.
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);
        super.onUserVisible();
    }

    @Override
    public void initData() {
        // The adapter holds the same data list that updateData changes, so calling
        // notifyDataSetChanged is enough to redraw it.
        adapter = new RunningWaterOneAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data1, int position) {

            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    @Override
    public void showSearch() {

    }

    /**
     * Number of orders loaded so far. It is sent to the activity's getData as the last argument.
     */
    @Override
    public int getDataSize() {
        return data.size();
    }

    /**
     * Receives a WaterProduct result. Nothing changes if the result or the activity is null.
     */
    public void updateData(Object object) {
        if (object != null && activity != null) {
            WaterProduct list = (WaterProduct) object;
            // Clears the list only when the request was a refresh or a new search. Otherwise the
            // new page is added after the existing rows.
            if (pullToRefresh) {
                data.clear();
            }
            if (list != null && list.lists != null) {
                data.addAll(list.lists);
                total = list.total;
                tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity, total, "总金额（元）"));
            } else {
                // A result with no order list increases NullTime instead of changing the rows or
                // the total.
                NullTime++;
            }
            adapter.notifyDataSetChanged();
        }
        // Runs even when the result is null, so the refresh state is updated on every response.
        refreshView();
    }
    /**
     * Latest total amount from the server. It stays null until the first result that contains a
     * list.
     */
    String total;
}
