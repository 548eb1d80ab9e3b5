/*
 * A fragment that lists consumption records and offers a search panel filtering by date range and
 * by member or non-member use. Loading goes through the host activity: getData passes the current
 * filters and the size of the loaded list. updateData takes the resulting Consume object, either
 * replacing or extending the list and refreshing the turnover header. Row taps print, send an SMS
 * reminder, open the detail screen or start a revoke. mPosition remembers the tapped row so that
 * changeItem can mark it refunded once the revoke completes.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.entity.Consume;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.RevokeCheck2;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.ui.activity.SaleDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.SalesStatisticsAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部消费记录页
 */
public class AllConsumeFragment extends BaseSalesFragment implements SwipeRefreshLayout.OnRefreshListener, SalesStatisticsContract.BaseView, View.OnClickListener {

    //具体数据项
    private List<Sales> data = new ArrayList<>();
    /**
     * Built in initData and set to null in onDestroyView, so it can only be used between those two
     * calls.
     */
    private SalesStatisticsAdapter adapter;

    private View headView;
    private View footView;
    private TextView tvTotal;

    String mKey;

    /**
     * Latest turnover text; the field outlives the views, so initHeadFoot can restore the header
     * after the view is rebuilt.
     */
    String total;

    private Dialog mDialog;
    private Dialog mDialog1;

    protected View mLayout0;//搜索第二层
    protected TextView btnCancel;
    protected TextView btnOk;

    /**
     * Selected user filter: "1" for member consumption, "2" for non-member, or empty for no
     * filter.
     */
    private String mWay;
    /**
     * Group id shared by the user filter group and both of its tags; onClick matches checked tags
     * against it.
     */
    private String mTagsId3 = "type";//会员消费 非
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;

    //作为标识重置嗲调位置(防止回调的时候实际返回回来list已经被刷新)
    private int mPosition = -1;

    /**
     * Gives the fragment an empty arguments Bundle when none is set; newInstance replaces it with
     * one carrying "type".
     */
    public AllConsumeFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static AllConsumeFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);

        AllConsumeFragment fragment = new AllConsumeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initSearch() {

        // Inflated without a parent, so the layout params chosen below decide its size once it is
        // added to mLayout.
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout4, null, false);

        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so taps on empty parts of the panel do not
                // reach the views behind it.
                return true;
            }
        });

        // On a tablet the panel fills the height with its natural width; on a phone it fills the
        // width with its natural height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

            mLayout.addView(mLayout0, params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mLayout.addView(mLayout0, params);
        }

        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getContext());
        searchAdapter.setHasFoot(false);
        // Three-column grid whose span sizes come from a SectionedSpanSizeLookup built on the
        // search adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, gridLayoutManager));
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);

        // The filter tags must be loaded here, after searchAdapter exists, because getTypeList
        // writes into it.
        getTypeList();

        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime =  mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);

        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk =  mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    public void getTypeList() {

        // Builds one fixed group, "用户", holding two tags: id "1" for 会员消费 and id "2" for 非会员消费.
        ArrayList<HotelEntity.TagsEntity> mTagsEntity2List = new ArrayList<>();

        HotelEntity.TagsEntity tagsEntity3 = new HotelEntity.TagsEntity();
        tagsEntity3.tagsName = "用户";
        tagsEntity3.tagsId = mTagsId3;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList3 = new ArrayList<>();

        for (int i = 1; i <= 2; i++) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId3;
            tagInfo.tagId = String.valueOf(i);

            if (i == 1)
                tagInfo.tagName = "会员消费";
            else
                tagInfo.tagName = "非会员消费";

            tagInfoList3.add(tagInfo);
        }

        tagsEntity3.tagInfoList = tagInfoList3;
        mTagsEntity2List.add(tagsEntity3);

        searchAdapter.update(mTagsEntity2List);
    }

    @Override
    public void onClick(View v) {
        // Cancel clears both the fields and the checked tags; it does not reload the list.
        switch (v.getId()) {
            case R.id.search_btn_cancel:
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok://搜所按钮
                // Starts empty so that an unchecked filter means no user filter; if several
                // checked tags belong to the group, the last one wins.
                mWay = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> searchTagList = searchAdapter.getChecked();
                for (int i = 0; i < searchTagList.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = searchTagList.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId3)) {
                        mWay = tagInfo.tagId;
                    }
                }
                searchGo();
                break;
            case R.id.search_end_time://搜索结束时间
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_start_time://搜索开始时间
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Clears the filters both in this fragment and in the activity's shared start and end time
     * fields.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        mKey = "";
        activity.mStartTime = "";
        activity.mEndTime = "";
        mWay = "";
    }

    private void searchGo() {
        // Copies the picked dates into the activity fields before validating, so they are stored
        // even when the search is rejected.
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();
        // At least one of key, start time, end time or user filter must be set; otherwise a toast
        // is shown and nothing loads.
        if (TextUtils.isEmpty(mKey)
                && TextUtils.isEmpty(activity.mStartTime)
                && TextUtils.isEmpty(activity.mEndTime)
                && TextUtils.isEmpty(mWay)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }

        // Makes updateData clear the old rows before adding the search results.
        pullToRefresh = true;

        LogUtils.d("search-searchGo");

        getData();

        clickSearch();
    }

    @Override
    protected void getData() {

        LogUtils.d("search-getData");

        // Time arguments are passed as empty strings; the dates travel only through the activity
        // fields set in searchGo. The current list size goes along as the paging offset.
        if (activity != null)
            activity.getData(pullToRefresh, mType, mKey, "", "", mWay, getDataSize());
    }

    //初始化列表头部和尾部
    private void initHeadFoot() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);

        // Header text view that shows the turnover; updateData writes to it on every non-empty
        // result.
        tvTotal = headView.findViewById(R.id.head_text1);

        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);

        // Reapplies a turnover kept from an earlier view, since the header is inflated fresh each
        // time.
        if (!TextUtils.isEmpty(total))
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity, total, "营业额（元）"));
    }

    //初始化数据
    @Override
    public void initData() {
        adapter = new SalesStatisticsAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            /**
             * @param view 视图
             * @param viewType 样式
             * @param data 数据
             * @param position 位置
             */
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // mPosition subtracts one for the header added in initHeadFoot. For example,
                // tapping adapter position 3 gives mPosition 2, the third data row.
                Sales sales = (Sales) data;
                mPosition = position - 1;

                switch (view.getId()) {
                    case R.id.statistics_item_print: //打印

                        if (activity != null)
                            activity.getCashOrderNum(sales.ordernum);
                        break;
                    case R.id.statistics_item_sms: //发送短信提醒
                        showConfirm(sales.ordernum);
                        break;
                    case R.id.statistics_item_cancel_order: //撤销当前订单
                        // A revoke is only offered while the order's isrefund is "0"; any other
                        // value ignores the tap.
                        if (TextUtils.equals(sales.isrefund, "0"))
                            revokeOrder(sales.ordernum, sales.order_amout);
                        break;
                    case R.id.all_consume_layout: //进入消费明细页面
                        Intent intent = new Intent(getContext(), SaleDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // Only the record's detail object goes to SaleDetailActivity, under the
                        // key "detail".
                        bundle.putSerializable("detail", sales.detail);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        // Runs after setAdapter and after the adapter is created, because initHeadFoot attaches
        // the header and footer to this adapter.
        initHeadFoot();
    }

    private void showConfirm(final String orderNumber) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认发送短信提醒？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the order number together with the logged-in user's token; both
                        // buttons close the dialog.
                        activity.sendSMS(UserManage.getInstance().getUser().getToken(), orderNumber);
                        mDialog1.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog1.dismiss();
                    }
                });
        mDialog1.show();
    }

    //更新数据显示
    @Override
    public void updateData(Object obj) {

        // On a refresh or a search the old rows are dropped and the empty-result counter is reset
        // before the new page is added.
        if (pullToRefresh) {
            data.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            NullTime = 0;
        }

        if (obj != null) {
            Consume handselPrize = (Consume) obj;
            // Only a non-empty list updates rows and turnover; a null or empty list only
            // increments NullTime, and a null obj changes neither.
            if (handselPrize.lists != null && handselPrize.lists.size() > 0) {

                data.addAll(handselPrize.lists);

                total = handselPrize.turnover;

                tvTotal.setText(TextViewUtil.CommonHeaderStyle(activity, total, "营业额（元）"));

                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else
                ++NullTime;
        }

        // Shows the empty layout instead of the list whenever no rows are loaded, including after
        // a refresh that returned nothing.
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null) {
            if (getDataSize() > 0) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 弹出验证窗
     */
    private void revokeOrder(final String ordernum, String amount) {
        // The revoke dialog gets the order amount and the pay options from Constants.getPays.
        RevokeCheck2 check = new RevokeCheck2();
        check.amount = amount;
        check.payList.addAll(Constants.getPays());

        // In the confirm callback, num is the value entered in the dialog and is sent with the
        // order number to BackOrder.
        mDialog = DialogUtil.showConfirmRevoke(getContext(), null, "", check, new DialogUtil.dialogListener() {
            @Override
            public void ok(String num, String remark) {
                //撤销当前消费订单
                activity.BackOrder(ordernum, num);

                mDialog.dismiss();
            }

            @Override
            public void getVerification() {

            }
        });
        mDialog.show();
    }

    /**
     * Marks the row tapped last as refunded and redraws it at mPosition + 1 to skip the header.
     * Resetting mPosition to -1 makes a repeat call do nothing, as does a call with no tapped row.
     */
    public void changeItem() {
        if (mPosition >= 0) {
            data.get(mPosition).isrefund = "1";
            adapter.notifyItemChanged(mPosition + 1);
            mPosition = -1;
        }
    }

    //返回数据集合的长度，作为分页获取数据的一项依据
    @Override
    public int getDataSize() {
        // Also decides whether the list or the empty layout is shown in updateData.
        return data.size();
    }

    @Override
    public void onDestroyView() {
        // Drops the rows and view references with the view; total and the filters stay in their
        // fields.
        if (data != null)
            data.clear();

        searchRecyclerView = null;
        searchAdapter = null;
        adapter = null;
        mLayout0 = null;
        headView = null;
        footView = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the rows again in case the fragment is destroyed without its view having been
        // destroyed first.
        if (data != null)
            data.clear();
    }

    @Override
    protected void showSearch() {
    }
}
