/*
 * Shows one member card's recharge records as a paged list, optionally filtered by a start and end
 * time. A pull-to-refresh, a time pick or a tap on the empty view leads to getData(1), which sends
 * the page number, page size, date bounds and card id to the presenter. The JSON reply comes back
 * through showMemberCardConsumeData, which replaces the list for page 1 or appends to it for later
 * pages. The fields indexs (page asked for), nowNum (size of the last page) and pageNumber (page
 * size) decide whether load-more fetches another page. Each row can send a print broadcast or ask
 * to cancel its record; a successful cancel reloads page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.calmeno.clb.di.component.DaggerMemmerCardRechargeComponent;
import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.model.entity.StatCardOpenEntity;
import com.calmeno.clb.mvp.presenter.MemmerCardRechargePresenter;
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
 * 会员管理 卡充值
 */
public class MemmerCardRechargeFragment extends BaseFragment<MemmerCardRechargePresenter> implements MemmerCardRechargeContract.View {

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
     * One-based page number of the latest request; getData overwrites it and load-more increments
     * it first, and the reply handler reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Item count of the most recently received page; load-more compares it with pageNumber to
     * judge whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as "rollpage"; any page shorter than this is treated as the last one.
     */
    private int pageNumber = 10;
    MemmerKCardAdapter mAdapter;
    /**
     * Card id taken from the "key" argument in initData and sent as "cardid" with every list
     * request.
     */
    String id = "";

    public static MemmerCardRechargeFragment newInstance() {
        MemmerCardRechargeFragment fragment = new MemmerCardRechargeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMemmerCardRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_memmer_card_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Whoever creates the fragment must supply a "key" string argument, because every request
        // filters on it.
        id = getArguments().getString("key");
        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms no matter when data arrives; the rows themselves
                // are filled later by showMemberCardConsumeData.
                refreshLayout.finishRefresh(300);
                getData(1);
            }
        });
        //初始加载网络数据
        refreshLayout.autoRefresh();
        // The adapter starts with no rows; they arrive from the refresh started just above.
        List<StatCardOpenEntity.ListsBean> data1 = new ArrayList<>();
        //设置为线性布局
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MemmerKCardAdapter(data1);
        recyclerview.setAdapter(mAdapter);
        // Draws a 1 dp vertical-list divider in the line color between rows.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), RecyclerView.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder restarts the refresh animation and reloads from page 1.
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 7 items gives nowNum 7 < 10, so load-more ends
            // and sends no request; a full page of 10 moves indexs from 1 to 2 and asks for page
            // 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay defers the request to a later message-loop turn, so it runs after
                // the adapter's load-more callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    /**
     * Draws one recharge record per row: operator and time, an open-or-recharge label, the amount
     * with any gift, and print and cancel actions.
     */
    private class MemmerKCardAdapter extends BaseQuickAdapter<StatCardOpenEntity.ListsBean, BaseViewHolder> {

        public MemmerKCardAdapter(List<StatCardOpenEntity.ListsBean> data1) {
            super(com.calmeno.clb.R.layout.memmerkcardadapter_item, data1);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCardOpenEntity.ListsBean item) {
            TextView price = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView time = helper.getView(R.id.tv_time);
            TextView order = helper.getView(com.calmeno.clb.R.id.tv_order);
            TextView print = helper.getView(com.calmeno.clb.R.id.tv_print);
            TextView cancel = helper.getView(com.calmeno.clb.R.id.tv_cancel);
            // Print sends a local broadcast "action_print" with the record id and type "1" to any
            // receiver registered for that action in this process.
            print.setOnClickListener(v -> {
                //打印
                Intent intent = new Intent();
                intent.setAction("action_print");
                intent.putExtra("orderId", item.getId());
                intent.putExtra("type", "1");
                LocalBroadcastManager.getInstance(MemmerCardRechargeFragment.this.getContext()).sendBroadcast(intent);
            });
            // Cancel asks for confirmation first; on confirm it sends "cancel_card_recharge" with
            // the record id, and the result comes back in showCancelCardrechargeState.
            cancel.setOnClickListener(v -> {
                canceld = DialogUtil.showNewCommonConfirm(mContext, "撤销操作", "即将撤销指定数据，是否继续？", v1 -> {
                    canceld.dismiss();
                    if (mPresenter != null) {
                        HashMap<String, String> mMap = new HashMap<>();
                        mMap.put("act", "cancel_card_recharge");
                        mMap.put("id", item.getId());
                        mPresenter.cancel_card_recharge(AppUtils.getHashMapData(mMap));
                    }
                }, "确定", "取消");
            });
            // An isnew value of "1" labels the row as a store card opening; any other value labels
            // it as a store recharge.
            String s = item.getIsnew().equals("1") ? "门店开卡" : "门店充值";
            // inputtime is parsed as a long before TimeUtils formats it, so a non-numeric value
            // throws NumberFormatException.
            time.setText(item.getManager_name() + "|" + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
            order.setText(Html.fromHtml("<font color='#333333'>" + s + "</font>"));
            // The gift is shown only when it is nonzero: pay "100" with gift "20" gives
            // "+100(赠送额度:20)", while a gift of "0" or "0.00" gives just "+100".
            if (Double.valueOf(item.getGift_amount()) != 0) {
                price.setText("+" + item.getPay_amount() + "(赠送额度:" + item.getGift_amount() + ")");
            } else {
                price.setText("+" + item.getPay_amount());
            }
            price.setTextColor(ContextCompat.getColor(MemmerCardRechargeFragment.this.getContext(), com.calmeno.clb.R.color.colorRed));
        }

        /**
         * Holds the confirm dialog most recently opened from any row, so the confirm callback can
         * dismiss it.
         */
        Dialog canceld;
    }

    /*****获取会员卡充值记录*******/
    private void getData(int indexs) {
        // Stores the requested page so the reply handler knows whether to replace or append.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("act", "card_recharge_list");
            mMap.put("p", this.indexs + "");
            mMap.put("rollpage", pageNumber + "");
            // A date bound is added only when its text view is non-empty, and the displayed text
            // is sent exactly as shown.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                mMap.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                mMap.put("end", tvEndTime.getText().toString());
            }
            mMap.put("cardid", id);
            mPresenter.getMemberCardConsume(AppUtils.getHashMapData(mMap));
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker gets the text view whose text getData later sends as "begin"; its
                // callback shows the clear icon and refreshes, which reloads page 1 under the new
                // filter.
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
                // With both texts emptied, the next request carries neither "begin" nor "end".
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
     * 会员卡列表
     */
    @Override
    public void showMemberCardConsumeData(String msg) {
        // Before initRecyclerView has run there is no adapter to fill, so the reply is dropped.
        if (mAdapter == null) {
            return;
        }
        List<StatCardOpenEntity.ListsBean> lists = new ArrayList<>();
        // An empty reply is handled the same as a page with no items.
        if (TextUtils.isEmpty(msg)) {
            lists.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡开卡" + msg);
            Gson gson = new Gson();
            StatCardOpenEntity statCardOStrStrtyEntity = gson.fromJson(msg, new TypeToken<StatCardOpenEntity>() {
            }.getType());
            if (statCardOStrStrtyEntity.getLists().size() > 0) {
                lists = statCardOStrStrtyEntity.getLists();
            } else {
                lists.clear();
            }
        }
        //记录本页条数,少于每页条数时不再加载更多
        nowNum = lists.size();
        // Page 1 replaces the rows: 10 items keep load-more open, 6 items end it, and 0 items end
        // it and leave an empty list so the empty view appears.
        if (indexs == 1) {
            if (lists.size() > 0) {
                Log.e("print", "showData: " + lists.size());
                mAdapter.setNewData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(lists);
            }
        } else {
            // Later pages are appended; for example, page 3 with 4 items adds them and then ends
            // load-more.
            if (lists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 撤销记录
     */
    @Override
    public void showCancelCardrechargeState(Boolean success) {
        // Only a successful cancel reloads page 1, so the list shows the updated records; a
        // failure changes nothing here.
        if (success) {
            //撤销完成
            DialogUtil.showCompleted("撤销完成");
            //刷新列表
            getData(1);
        }
    }
}
