/*
 * Shows a refreshable list of WaterCard records inside a RunningWaterActivity, under a header that
 * shows a styled total amount and a balance. Its search panel adds tag filters for cashier,
 * payment method and recharge-or-open-card type. The three tag groups are built into a
 * SearchAdapter when the panel is created, and on confirm the checked tags are mapped back to
 * cashierId, payId and mWay by their group id. Those ids, the keyword and the list size go to the
 * activity's getData. The date range is kept on the activity and copied into the time fields on
 * each visible call. Results come back through updateData, which replaces or appends rows and
 * updates both header values.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.WaterCard;
import com.calmeno.clb.mvp.ui.activity.RunningWaterActivity;
import com.calmeno.clb.mvp.ui.adapter.RunningWaterCardAdapter;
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

public class WaterCardFragment extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener, RunningWaterContract.BaseView, View.OnClickListener {

    private RunningWaterCardAdapter adapter;
    private List<WaterCard> data = new ArrayList<>();

    private View footView, headView;
    private TextView tvTotal;
    private TextView tvBalance;

    protected RunningWaterActivity activity;

    protected View mLayout0;
    protected ClearEditText etKey;
    protected TextView etStartTime;
    protected TextView etEndTime;

    protected TextView btnCancel;
    protected TextView btnOk;

    //search-type
    private RecyclerView searchRecyclerView;
    /**
     * Holds the three tag groups. onClick reads getChecked on confirm and calls clearChecked on
     * cancel.
     */
    private SearchAdapter searchAdapter;

    String total;
    /**
     * Last balance received; setHeadValue applies it together with total.
     */
    String balance;
    String mKey;

    //search 必要参数
    private String mWay;//开卡还是充值
    /**
     * Selected cashier and payment ids. They are null until the first confirm or cancel, and empty
     * when nothing in that group is checked.
     */
    private String payId, cashierId;
    /**
     * Group ids stamped on every tag, so onClick can tell which group a checked tag came from. The
     * list builders and onClick must use the same values.
     */
    private String mTagsId1 = "cashier", mTagsId2 = "pay", mTagsId3 = "type";

    public static WaterCardFragment newInstance(String type) {
        WaterCardFragment fragment = new WaterCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public WaterCardFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }


    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head22, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        // The first header text is hidden; the second shows the total and the third the balance.
        headView.findViewById(R.id.head_text1).setVisibility(View.GONE);
        tvTotal = (TextView) headView.findViewById(R.id.head_text2);
        tvBalance = (TextView) headView.findViewById(R.id.head_text3);


        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);

        setHeadValue();

    }

    private void setHeadValue() {

        // Each value is written only when it is non-empty, so a response with an empty total
        // leaves the previous text in place.
        if (!TextUtils.isEmpty(total))
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity, total, "总金额（元）"));

        if (!TextUtils.isEmpty(balance))
            tvBalance.setText(TextViewUtil.CommonHeaderStyle(activity, balance, "会员预存费用余额（元）"));
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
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
        // On a tablet the panel sits beside the list with wrapped width and full height; on a
        // phone it spans the full width with wrapped height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, linearParams);
        }


        searchRecyclerView = (RecyclerView) mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        GridLayoutManager Manager = new GridLayoutManager(getActivity(), 3);

        SectionedSpanSizeLookup spanSizeLookup = new SectionedSpanSizeLookup(searchAdapter, Manager);
        // Span sizes per position come from SectionedSpanSizeLookup, which is built on this
        // adapter and manager.
        Manager.setSpanSizeLookup(spanSizeLookup);
        searchRecyclerView.setLayoutManager(Manager);
        searchRecyclerView.setAdapter(searchAdapter);

        // Each builder passes a one-group list to searchAdapter.update, so the adapter must be set
        // up before these calls.
        getPayList();
        getCashierList();
        getTypeList();

        etKey = (ClearEditText) mLayout0.findViewById(R.id.search_et_input);
        etStartTime = (TextView) mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = (TextView) mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        btnCancel = (TextView) mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = (TextView) mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn_cancel:
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                // The ids are cleared first, so a group with no checked tag sends an empty value.
                // If several tags of one group are checked, the last one in getChecked order wins.
                cashierId = "";
                payId = "";
                mWay = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> checked = searchAdapter.getChecked();
                for (int i = 0; i < checked.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = checked.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId1)) {//收银员
                        cashierId = tagInfo.tagId;
                    } else if (TextUtils.equals(tagInfo.tagsId, mTagsId2)) {//支付方式
                        payId = tagInfo.tagId;
                    } else if (TextUtils.equals(tagInfo.tagsId, mTagsId3)) {//方式
                        mWay = tagInfo.tagId;
                    }

                }

                // searchGo runs after the tag ids are set, so one checked tag is enough to pass
                // its empty-input check.
                searchGo();
                break;
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Builds the cashier group from UserManage's stored list. When that list is null it returns
     * before update, so no cashier group is added.
     */
    public void getCashierList() {
        ArrayList<HotelEntity.TagsEntity> tagsEntities = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "收银员";
        tagsEntity.tagsId = mTagsId1;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();
        ArrayList<Cashier> Cashier = UserManage.getInstance().getCashierList();
        if (Cashier == null)
            return;
        for (Cashier cashier : Cashier) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId1;
            tagInfo.tagId = cashier.id;
            // Names longer than four characters are cut to the first four; for example, a
            // six-character name shows only its first four.
            if (cashier.truename.length() > 4)
                tagInfo.tagName = cashier.truename.substring(0, 4);
            else tagInfo.tagName = cashier.truename;
            tagInfos.add(tagInfo);
        }
        tagsEntity.tagInfoList = tagInfos;
        tagsEntities.add(tagsEntity);
        searchAdapter.update(tagsEntities);
    }

    public void getPayList() {
        ArrayList<HotelEntity.TagsEntity> tagsEntities = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "支付方式";
        tagsEntity.tagsId = mTagsId2;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();
        // One tag per entry of Constants.payIdAll, named from the same index of payNameAll, so
        // payNameAll must be at least as long. A name containing the first literal becomes exactly
        // that literal. Other names lose "支付" and are then cut to four characters.
        for (int i = 0; i < Constants.payIdAll.length; i++) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId2;
            tagInfo.tagId = Constants.payIdAll[i];
            if (Constants.payNameAll[i].contains("支付宝"))
                tagInfo.tagName = "支付宝";
            else tagInfo.tagName = Constants.payNameAll[i].replace("支付", "");
            if (tagInfo.tagName.length() > 4)
                tagInfo.tagName = tagInfo.tagName.substring(0, 4);
            tagInfos.add(tagInfo);
        }
        tagsEntity.tagInfoList = tagInfos;
        tagsEntities.add(tagsEntity);
        searchAdapter.update(tagsEntities);
    }

    public void getTypeList() {
        ArrayList<HotelEntity.TagsEntity> tagsEntities = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "方式";
        tagsEntity.tagsId = mTagsId3;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();
        // Two fixed tags: id "0" is labeled recharge and id "1" is labeled open card. The chosen
        // id becomes mWay.
        for (int i = 0; i < 2; i++) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId3;
            tagInfo.tagId = String.valueOf(i);
            if (i == 0)
                tagInfo.tagName = "充值";
            else tagInfo.tagName = "开卡";
            tagInfos.add(tagInfo);
        }
        tagsEntity.tagInfoList = tagInfos;
        tagsEntities.add(tagsEntity);
        searchAdapter.update(tagsEntities);
    }

    @Override
    protected void onFirstUserVisible() {

        // Cached for getData, resetSearch, searchGo and updateData. While it is null, getData
        // sends no request.
        activity = (RunningWaterActivity) getActivity();
        if (activity != null) {
            etStartTime.setText(activity.mStartTime);
            etEndTime.setText(activity.mEndTime);
        }
        super.onFirstUserVisible();
    }

    @Override
    protected void getData() {
        LogUtils.d("search-getData");
        // Filters are passed by position. A group with nothing checked is sent as an empty string,
        // or as null before any confirm or cancel.
        if (activity != null)
            activity.getData(pullToRefresh, mType, mKey, cashierId, payId, mWay, getDataSize());
    }

    /**
     * Clears the text fields, the activity's shared range and the three tag ids. The tag checks
     * themselves are cleared by onClick through clearChecked, and the list is not reloaded.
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
        mWay = "";
    }

    /**
     * 搜索
     */

    protected void searchGo() {

        // The shared range is written before the check, so it stays on the activity even when the
        // search is rejected.
        mKey = etKey.getText().toString();
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();

        // Rejects the search only when all six filters are empty. For example, no text input with
        // a payment tag checked passes, because payId is non-empty.
        if (TextUtils.isEmpty(mKey)
                && TextUtils.isEmpty(activity.mStartTime)
                && TextUtils.isEmpty(activity.mEndTime)
                && TextUtils.isEmpty(cashierId)
                && TextUtils.isEmpty(payId)
                && TextUtils.isEmpty(mWay)
                ) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // A search replaces the list: pullToRefresh makes updateData clear the old rows, and
        // NullTime restarts at zero.
        pullToRefresh = true;
        NullTime = 0;
        getData();
        clickSearch();
    }

    @Override
    protected void onUserVisible() {
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);
        super.onUserVisible();
    }

    @Override
    public void initData() {
        adapter = new RunningWaterCardAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data, int viewType) {
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }


    /**
     * Expects a CardRW. On a pull-to-refresh the old rows are dropped first; otherwise the new
     * rows are appended. Total and balance are stored and passed to setHeadValue, which skips
     * empty values. A result without lists adds one to NullTime, and refreshView runs in every
     * case.
     */
    public void updateData(Object object) {
        if (object != null && activity != null) {
            CardRW consume = (CardRW) object;
            if (pullToRefresh) {
                data.clear();
            }

            if (consume != null && consume.lists != null) {
                data.addAll(consume.lists);
                total = consume.total;
                balance = consume.sumbalance;
                setHeadValue();
            } else {
                NullTime++;
            }
            adapter.notifyDataSetChanged();
        }
        refreshView();
    }


    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    public void showSearch() {
    }
}
