/*
 * Shows a paged list of recharge records for one card, identified by the "key" argument and
 * optionally filtered by start and end times. A pull-to-refresh, a filter change, the empty view
 * or a successful cancel calls getData(1), which builds a request map and hands it to the
 * presenter. The presenter answers through showCardCiRecharge with a JSON array that replaces the
 * list for page 1 or is appended for later pages. Paging state is shared between getData, the
 * load-more listener and showCardCiRecharge through indexs, nowNum and pageNumber. Each row can
 * broadcast a print request or, after confirmation, ask the presenter to cancel that record.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemberCiCardRechargeComponent;
import com.calmeno.clb.mvp.contract.MemberCiCardRechargeContract;
import com.calmeno.clb.mvp.model.entity.CardCiRechargeEntity;
import com.calmeno.clb.mvp.presenter.MemberCiCardRechargePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description:次卡续充记录
 */
public class MemberCiCardRechargeFragment extends BaseFragment<MemberCiCardRechargePresenter> implements MemberCiCardRechargeContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;
    /**
     * Current 1-based page; getData sets it, and the load-more listener advances it before
     * requesting the next page.
     */
    private int indexs = 1;
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as "rollpage" and used to detect the final page.
     */
    private int pageNumber = 10;
    CardCiRechargeAdapter mAdapter;
    /**
     * Card id read from the arguments in initData and sent as "cardid" with every list request.
     */
    String id = "";

    public static MemberCiCardRechargeFragment newInstance() {
        MemberCiCardRechargeFragment fragment = new MemberCiCardRechargeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter into this fragment with this fragment as its view; until
        // mPresenter is set, getData and the cancel action send nothing.
        DaggerMemberCiCardRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_member_ci_card_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must supply arguments holding the card id under "key".
        id = getArguments().getString("key");
        Log.e("print", "initData:续充记录 "+ id);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Pull-to-refresh always reloads page 1; the header is released after 300 ms regardless of
        // when the response arrives. Paging is driven by the adapter's load-more listener, not by
        // this listener's onLoadMore.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(final RefreshLayout layout) {
                layout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(final RefreshLayout layout) {
            }
        });
        // Triggers onRefresh, so the first page is requested as soon as the list is set up.
        refreshLayout.autoRefresh();

        // The adapter starts empty; showCardCiRecharge later replaces or extends its data.
        List<CardCiRechargeEntity> tempList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new CardCiRechargeAdapter(tempList));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // Shown while the adapter holds no records; tapping it reloads page 1.
        final View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // A last page shorter than pageNumber (for example 7 of 10) means no more data, so loading
        // ends. A full page advances indexs and requests the next one, posted to the
        // RecyclerView's queue so it runs after this callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    /**
     * Storing the index first lets showCardCiRecharge tell a fresh page 1 from an appended page.
     * For example, page 2 with no dates sends act=card_ci_recharge_record, p=2, rollpage=10 and
     * cardid.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "card_ci_recharge_record");
            mHashMap.put("p", "" + indexs);
            mHashMap.put("rollpage", "" + pageNumber);
            // An empty time view leaves begin or end out of the request, so that side of the date
            // range is unfiltered.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                mHashMap.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                mHashMap.put("end", tvEndTime.getText().toString());
            }
            mHashMap.put("cardid",id);
            mPresenter.getCardCiRecharge(AppUtils.getHashMapData(mHashMap));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Binds each record to a row and wires its print and cancel actions to a broadcast and to the
     * presenter.
     */
    private class CardCiRechargeAdapter extends BaseQuickAdapter<CardCiRechargeEntity, BaseViewHolder> {
        public CardCiRechargeAdapter(List<CardCiRechargeEntity> list) {
            super(com.calmeno.clb.R.layout.cicard_recharge_adapter_item, list);
        }

        /**
         * Holds the most recently opened confirmation dialog so its confirm callback can dismiss
         * it; every row shares this one field.
         */
        Dialog canceld;

        @Override
        protected void convert(BaseViewHolder helper, CardCiRechargeEntity item) {
            TextView tv_type = helper.getView(R.id.tv_type);
            TextView tv_manager_name = helper.getView(com.calmeno.clb.R.id.tv_manager_name);
            TextView tv_counts = helper.getView(com.calmeno.clb.R.id.tv_counts);
            TextView tv_print = helper.getView(com.calmeno.clb.R.id.tv_print);
            TextView tv_cancel = helper.getView(com.calmeno.clb.R.id.tv_cancel);
            TextView tv_pay_amount= helper.getView(com.calmeno.clb.R.id.tv_pay_amount);
            // An isnew of "1" selects the card-opening label; any other value selects the recharge
            // label.
            if (item.getIsnew().equals("1")){
                tv_type.setText("门店开卡");
            }else {
                tv_type.setText("门店充值");
            }
            // For example, counts 10 and gift_counts 2 show "买10次送2次".
            tv_counts.setText("买"+item.getCounts()+"次"+"送"+item.getGift_counts()+"次");
            // A non-empty inputtime is parsed as a long timestamp, formatted, and appended after
            // the manager name with " | ".
            if (TextUtils.isEmpty(item.getInputtime())){
                tv_manager_name.setText(item.getManager_name());
            }else {
                tv_manager_name.setText(item.getManager_name()+" | "+TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
            }
            // An empty pay_amount is shown as 0.00 rather than left blank.
            if (TextUtils.isEmpty(item.getPay_amount())){
                tv_pay_amount.setText("实收¥0.00");
            }else {
                tv_pay_amount.setText("实收¥"+item.getPay_amount());
            }
            // Sends a local broadcast with action "action_print", the record id as "orderId" and
            // "type" "1", for a receiver registered for that action to print.
            tv_print.setOnClickListener(view -> {
                Intent mIntent = new Intent();
                mIntent.setAction("action_print");
                mIntent.putExtra("orderId", item.getId());
                mIntent.putExtra("type", "1");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(mIntent);
            });
            // Cancelling needs confirmation; confirming dismisses the dialog and sends act
            // card_ci_cancel with the record id, and the result arrives in showCardCiCancel.
            tv_cancel.setOnClickListener(view -> {
                canceld = DialogUtil.showNewCommonConfirm(mContext, "撤销操作", "即将撤销指定数据，是否继续？"
                    , s -> {
                        canceld.dismiss();
                        if (mPresenter != null) {
                            HashMap<String, String> mHashMap = new HashMap<>();
                            mHashMap.put("act", "card_ci_cancel");
                            mHashMap.put("id", item.getId());
                            mPresenter.getCardCiCancel(AppUtils.getHashMapData(mHashMap));
                        }
                    }, "确定", "取消");
            });
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * An empty msg is treated as an empty page. nowNum is recorded for the load-more check. Page 1
     * replaces the data, and a page not exactly pageNumber long ends loading. Later pages are
     * appended: 10 items allow another load, 4 items are appended and end loading, and 0 items
     * only end loading.
     */
    @Override
    public void showCardCiRecharge(String msg) {
        // A response that arrives before the adapter exists is dropped.
        if (mAdapter == null) return;
        ArrayList<CardCiRechargeEntity> tempList;
        if (TextUtils.isEmpty(msg)) {
            tempList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:次卡续充记录" + msg);
            Gson gson = new Gson();
            tempList = gson.fromJson(msg, new TypeToken<ArrayList<CardCiRechargeEntity>>() {
            }.getType());
        }
        nowNum = tempList.size();
        if (indexs == 1) {
            if (tempList.size() > 0) {
                Log.e("print", "showData: " + tempList.size());
                mAdapter.setNewData(tempList);
                if (tempList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(tempList);
            }
        } else {
            if (tempList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(tempList);
                if (tempList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Only a true result shows the completion message and reloads page 1; false leaves the list
     * unchanged.
     */
    @Override
    public void showCardCiCancel(Boolean success) {
        if (success){
            DialogUtil.showCompleted("撤销完成");
            getData(1);
        }
    }

    /**
     * Picking a start or end time fills that text view and, in the callback, shows the clear icon
     * and auto-refreshes so page 1 is reloaded with the new range. Clearing empties both views, so
     * getData omits begin and end.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
        }

    }
}
