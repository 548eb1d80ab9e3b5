/*
 * Shows a paged list of member card refunds with a refund total, filtered by optional start and
 * end dates and, for some admin users, by shop. Pull-to-refresh, the query button, clearing the
 * dates, picking a shop and a sticky refresh event for position 2 all go through the refresh
 * layout into getData(1). The adapter's load-more callback advances indexs and calls getData for
 * the next page. getData builds the request map and hands it to the presenter, which answers
 * through showCardRefundList, where each page either replaces or extends the adapter's rows.
 * initRecyclerView must run before any refresh fires, because the refresh and load-more listeners
 * are installed there.
 */
package com.calmeno.clb.mvp.ui.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabStatMemberCardReturnComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardReturnContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCardReturnEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardReturnPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatMemberCardReturnAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCardRefreshEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 新版会员退卡fragment
 * </pre>
 */
public class NewTabStatMemberCardReturnFragment extends BaseFragment<NewTabStatMemberCardReturnPresenter> implements NewTabStatMemberCardReturnContract.View {

    /**
     * These view fields are filled by the binding class when the layout is bound and set back to
     * null on unbind, so they are only usable between those two points.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    /**
     * Shop picker, made visible only for users who pass the check in initQueryShop and hidden for
     * everyone else.
     */
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;

    /**
     * Size of the last page received; the load-more callback compares it with pageNumber to decide
     * whether another page can exist, e.g. 7 rows against 10 ends loading.
     */
    private int nowNum = 0;
    /**
     * 1-based page number sent as p; getData overwrites it with its argument, and
     * showCardRefundList treats 1 as a fresh list and anything higher as an appended page.
     */
    private int indexs = 1;     //数据加载的参数
    /**
     * Also sent as rollpage, so only a page of exactly this size keeps load-more open.
     */
    private int pageNumber = 10;//每页的item条数
    NewTabStatMemberCardReturnAdapter mAdapter;
    /**
     * Tag of the shop chosen in the picker; sent as shopid only when it is non-empty and the same
     * permission check as initQueryShop passes.
     */
    String query_shop = "";

    public static NewTabStatMemberCardReturnFragment newInstance() {
        return new NewTabStatMemberCardReturnFragment();
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects it, which is what
     * sets mPresenter through the members injector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStatMemberCardReturnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_stat_member_card_return, container, false);
    }

    /**
     * Registers for events, resets filters, then wires the list and the shop picker. The
     * isRegistered guard keeps a repeated call from registering twice, which EventBus rejects with
     * an exception.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        resetData();
        initRecyclerView();
        initQueryShop();
    }


    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;     //判断此Fragment是否显示,默认效果是不显示

    //接收fragment可见和不可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sticky, so an event posted before this fragment registers is still delivered at
     * registration; removing it stops the same event being replayed on a later registration. Only
     * position 2 triggers a refresh, which reaches getData(1) through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewTabStatMemberCardRefreshEvent refreshEvent) {
        EventBus.getDefault().removeStickyEvent(refreshEvent);
        if (refreshEvent.getPosition() == 2) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册(解绑)
    }

    /**
     * Clears the shop filter and page index only; the date fields keep their text.
     */
    public void resetData() {
        query_shop = "";
        indexs = 1;
    }

    /**
     * The picker appears only when the version check passes and the user is an original admin
     * whose parentid is 0; the same three conditions gate shopid in getData, so both places must
     * change together. Choosing an entry stores its tag in query_shop, shows its label and
     * refreshes from page 1. The own-shop entry has an empty tag, so picking it sends no shopid.
     */
    public void initQueryShop() {
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> dialogSeletes_shop = new ArrayList<>();
            dialogSeletes_shop.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            dialogSeletes_shop.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(v -> DialogUtil.showPadMultipleChoice(getContext(), v, true, 1, dialogSeletes_shop, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                @Override
                public void onPadSelete(String tag, String content) {
                    query_shop = tag;
                    tvStoreQuery.setText(content);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }, 200, 0));
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter starts with an empty list, so the empty view shows until the first response
     * arrives.
     */
    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(300) closes the header after a fixed delay without waiting for the
                // request; rows arrive later through showCardRefundList.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            // Paging is driven by the adapter's load-more listener below, not by the refresh
            // layout.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });
        List<StatCardReturnEntity.ListsBean> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewTabStatMemberCardReturnAdapter(data));

        //分割线
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        //空布局设置
        final View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads from page 1.
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);

        // A page shorter than pageNumber means nothing more exists, so loading ends; a full page
        // advances indexs and fetches it. With pageNumber 10 and pages of 10, 10 and 4 rows,
        // requests go out for p=1, 2 and 3, and the 4-row page ends loading in showCardRefundList.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                //数据全部加载完毕
                mAdapter.loadMoreEnd(true);
            } else {
                //加载下一页
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");

                // Posting defers the request until the adapter's current callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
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

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Stores index as the current page before requesting, because showCardRefundList reads indexs
     * to choose between replacing and appending. Does nothing until a presenter is injected. Each
     * date is taken from the text shown in its field and sent only when non-empty.
     */
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "card_refund_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");

            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {//时间不为空查询时间内的退卡情况
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                params.put("shopid", query_shop);
            }
            mPresenter.getCardRefundList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Parses the JSON response into StatCardReturnEntity, treating an empty string as an empty
     * page, and records the page size in nowNum for the load-more check. On page 1 the rows
     * replace the list and load-more stays open only for a full page; on later pages rows are
     * appended and any shorter page, including an empty one, ends loading. Example: page 1 returns
     * 10 rows and load-more completes; page 2 returns 3, they are appended and loading ends.
     */
    @Override
    public void showCardRefundList(String mobileSalesStatement) {
        if (mAdapter == null) return;
        StatCardReturnEntity mobileSalesRecordEntity = null;
        List<StatCardReturnEntity.ListsBean> lists = new ArrayList<>();
        if (TextUtils.isEmpty(mobileSalesStatement)) {
            lists.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡退卡" + mobileSalesStatement);
            mobileSalesRecordEntity = new Gson().fromJson(mobileSalesStatement, new TypeToken<StatCardReturnEntity>() {
            }.getType());
            if (mobileSalesRecordEntity.getLists().size() > 0) {
                lists = mobileSalesRecordEntity.getLists();
            } else {
                lists.clear();
            }
        }
        // The total updates only when a response was parsed, so an empty response leaves the
        // previous total on screen.
        if (mobileSalesRecordEntity != null) {
            tvTotal.setText("退款总计：" + mobileSalesRecordEntity.getTotal());
        }
        //当前数据数目
        nowNum = lists.size();
        //刷新数据设置
        if (indexs == 1) {
            if (lists.size() > 0) {
                Log.e("print", "showData: " + lists.size());
                //刷新数据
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
            //加载更多数据
            if (lists.size() > 0) {
                //必须先加载完成，先移除进度条
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                //数据全部加载完毕
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * The date pickers write straight into tvStartTime and tvEndTime, which getData later reads,
     * and show ivQingchu once a time is chosen. Clear empties both dates and refreshes; reset
     * empties them without refreshing, so the old results stay until query is tapped.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time://开始时间
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_end_time://结束时间
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.iv_qingchu://清除
                tvStartTime.setText("");
                tvEndTime.setText("");
                //刷新
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case com.calmeno.clb.R.id.tv_qury://查询
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case com.calmeno.clb.R.id.tv_reset://重置
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
