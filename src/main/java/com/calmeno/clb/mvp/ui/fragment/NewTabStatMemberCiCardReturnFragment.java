/*
 * Shows a paged list of card refund records, ten per page, filtered by optional start and end
 * dates and, for qualifying users, by shop. Every full reload goes through the refresh layout:
 * autoRefresh triggers onRefresh, which calls getData(1); the presenter then calls back
 * showCardCiRefundList with the JSON, which replaces the list on page 1 and appends on later
 * pages. Load-more requests the next page only when the last page came back full. The fields
 * indexs, nowNum and query_shop are shared by these paths, and the parent pager triggers a refresh
 * by posting index 2.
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
import com.calmeno.clb.di.component.DaggerNewTabStatMemberCiCardReturnComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardReturnContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCiCardReturnEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCiCardReturnPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatMemberCiCardReturnAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCiCardRefreshEvent;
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

public class NewTabStatMemberCiCardReturnFragment extends BaseFragment<NewTabStatMemberCiCardReturnPresenter> implements NewTabStatMemberCiCardReturnContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    NewTabStatMemberCiCardReturnAdapter mAdapter;
    /**
     * Size of the last page received; load-more reads it to decide whether another page can exist.
     */
    private int nowNum =0;
    /**
     * Current page number, starting at 1; getData sets it and showCardCiRefundList reads it to
     * choose between replacing and appending.
     */
    private int indexs =1; //第几页
    private int pageNumber = 10;  //每页数
    /**
     * Selected shop id: "" is the first option (the user's own shop) and "-999" is the all-shops
     * option; it is sent only when non-empty.
     */
    String query_shop = "";


    public static NewTabStatMemberCiCardReturnFragment newInstance() {
        NewTabStatMemberCiCardReturnFragment fragment = new NewTabStatMemberCiCardReturnFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStatMemberCiCardReturnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_stat_member_ci_card_return, container, false);
    }

    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // isPrepared is set here, and setUserVisibleHint sets isVisibleToUser.
        isPrepared = true;

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Starts paging at page 1 with the default shop choice; the date fields are not touched.
        resetData();
        initRecyclerView();
        initQueryShop();
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabStatMemberCiCardRefreshEvent event) {
        // Removing the sticky copy keeps a later registration from refreshing again on the same
        // request.
        EventBus.getDefault().removeStickyEvent(event);
        // Index 2 is this page's position in the parent pager; other indexes belong to the other
        // pages.
        if(event.getPosition() == 2){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    public void resetData(){
        // Leaves the date text views as they are, so the dates stay in effect.
        query_shop = "";
        indexs = 1;
    }

    public void initQueryShop() {
        // The selector appears only when version authority "5" passes, isoriginaladmin is "1" and
        // parentid is "0"; otherwise it is hidden and query_shop stays "", so getData never sends
        // shopid.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> mList = new ArrayList<>();
            mList.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            mList.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(v -> {
                DialogUtil.showPadMultipleChoice(getContext(), v, true, 1, mList, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String text, String str) {
                        // e.g. choosing the second option sets query_shop to "-999", and the
                        // refresh that follows sends shopid=-999.
                        query_shop = text;
                        tvStoreQuery.setText(str);
                        if (refreshLayout != null) refreshLayout.autoRefresh();
                    }
                }, 200, 0);
            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh(300) closes the header after 300 ms whatever the request's
                // outcome, so the header never waits for the response.
                refreshlayout.finishRefresh(300);
                // Each pull or autoRefresh restarts at page 1, and the response replaces the list.
                getData(1);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            // Left empty because paging is driven by the adapter's load-more listener below.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        List<StatCiCardReturnEntity.ListsBean> mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));// 这里用线性显示 类似于listview
        mAdapter = new NewTabStatMemberCiCardReturnAdapter(mList);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));//显示边框
        View empty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1.
        empty.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means the end: e.g. nowNum 7 < 10 ends loading, while nowNum 10
            // advances indexs to 2 and fetches page 2.
            if (nowNum < pageNumber) {//当前获取到的数量小于每页显示数量下一页则不调用接口
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still posts the fetch to the next pass of the message loop instead
                // of running it inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
    }

    private void getData(int index) {
        // Stored first so the response is handled as the requested page; this happens even when
        // mPresenter is null and nothing is sent.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act",  "card_ci_refund_list");
            // e.g. getData(1) with no dates and no shop sends only act, p=1 and rollpage=10.
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // The date bounds are taken from whatever text the pickers left, and each one is
            // omitted when empty.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin",  tvStartTime.getText().toString());//开始时间
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end",  tvEndTime.getText().toString());//结束时间
            }
            // The same conditions as in initQueryShop are checked again, so a stored shop id is
            // sent only while they hold.
            if (!TextUtils.isEmpty(query_shop)&& NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                map.put("shopid", query_shop);
            }
            mPresenter.getCardCiRefundList(AppUtils.getHashMapData(map));
        }

    }

    @Override
    public void showCardCiRefundList(String json) {
        // A null adapter means the list has not been set up yet, so the response is dropped.
        if(mAdapter==null){
            return;
        }

        StatCiCardReturnEntity entity = null;
        List<StatCiCardReturnEntity.ListsBean> mList = new ArrayList<>();
        // An empty response is treated as a page with no rows, and the total text is left
        // unchanged.
        if(TextUtils.isEmpty(json)) {//没有数据
            mList.clear();
        }else {
            LogUtils.i("print", "showMobileSalesStatement:次卡开卡" + json);
            entity = new Gson().fromJson(json, new TypeToken<StatCiCardReturnEntity>() {}.getType());
            if (entity.getLists().size()>0) {
                mList = entity.getLists();
            } else {//没有数据
                mList.clear();
            }
        }
        // The total is updated only when JSON was parsed.
        if (entity != null) tvTotal.setText("退款总计："+entity.getTotal());
        // Recorded before the adapter is updated, so the next load-more decision matches this
        // page.
        nowNum =mList.size();
        // Page 1 replaces the data and later pages append; e.g. page 1 with 10 rows leaves
        // load-more open, then page 2 with 4 rows appends them and ends it.
        if (indexs==1) {//第一页
            if (mList.size() > 0) {
                Log.e("print", "showData: "+mList.size() );
                mAdapter.setNewData(mList);
                if (mList.size()!=pageNumber) { //如果当前结果小于每页显示 加载更多置为结束
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();//当前不是最后一页 全部数据加载成功
                }
            }else {//没有数据
                // An empty first page ends load-more and clears the list, so the adapter shows its
                // empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mList);
            }
        } else {//不是第一页
            if (mList.size() > 0) {
                // Completed before addData so the load-more footer is reset for the appended rows;
                // a short page then closes it below.
                mAdapter.loadMoreComplete();//当前不是最后一页 加载成功
                mAdapter.addData(mList);
                if (mList.size() != pageNumber) { //如果当前结果小于每页显示 加载更多置为结束
                    mAdapter.loadMoreEnd(true);
                }
            } else {//没有数据
                mAdapter.loadMoreEnd(true);
            }

        }

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // The clear icon is shown once a time has been picked, so both dates can
                        // be cleared.
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Clearing both dates takes the bounds off the request, and the refresh reloads
                // page 1 without them.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case com.calmeno.clb.R.id.tv_qury:
                // Query refreshes with the current dates and shop; the null check covers clicks
                // that arrive without a bound layout.
                if (refreshLayout!=null)refreshLayout.autoRefresh();
                break;
            case com.calmeno.clb.R.id.tv_reset:
                // Reset clears the dates but neither refreshes nor changes the shop choice; the
                // list changes only on the next query or refresh.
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


}
