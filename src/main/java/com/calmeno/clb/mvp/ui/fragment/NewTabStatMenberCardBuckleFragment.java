/*
 * Shows a paged list of card deduction records, fetched from the presenter with act
 * "bucklecard_record", ten rows per page, and filtered by date range, type and, for some admins,
 * shop. initData registers for EventBus, resets the filters and wires up the pull-to-refresh and
 * load-more handlers. Every refresh path ends in getData(1): a pull, a filter change, the query
 * button, or a sticky refresh event with position 1. Load-more advances indexs instead. The
 * presenter replies through showBucklecardRecord, which parses the JSON with Gson, updates the
 * total label, and either replaces or appends adapter rows. indexs, nowNum, type_id, query_shop
 * and the text of the two date views are the state these steps share.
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
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCardBuckleComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardBuckleContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCardBuckleEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardBucklePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatMenberCardBuckleAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCardRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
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
 * 会员卡扣退卡报表
 */
public class NewTabStatMenberCardBuckleFragment extends BaseFragment<NewTabStatMenberCardBucklePresenter> implements NewTabStatMenberCardBuckleContract.View {

    /**
     * The text of the two date views is sent as is as the begin and end request parameters, and
     * blank text leaves the parameter out.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    View rootView;
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;


    NewTabStatMenberCardBuckleAdapter mAdapter;
    /**
     * Row count of the most recent response; the load-more listener compares it with pageNumber,
     * so a page of 7 rows stops further paging.
     */
    private int nowNum = 0;
    /**
     * Page to request, starting at 1; getData overwrites it, and showBucklecardRecord reads it to
     * choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Sent as rollpage, and also the threshold for deciding whether a full page means more pages
     * may exist.
     */
    private int pageNumber = 10;

    /**
     * When this is "2" the request carries type=2; any other value sends type=1.
     */
    String type_id = "1";
    String query_shop = ""; //店铺id
    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;

    /**
     * No arguments bundle is set, so every filter starts from its field default.
     */
    public static NewTabStatMenberCardBuckleFragment newInstance() {
        NewTabStatMenberCardBuckleFragment fragment = new NewTabStatMenberCardBuckleFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabStatMenberCardBuckleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_stat_menber_card_buckle, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;

        // The guard avoids registering twice, which EventBus rejects with an exception, if
        // initData runs again on the same instance.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Filters are reset before the list is wired up, so the first refresh asks for type 1,
        // page 1 and no shop.
        resetData();
        tvType.setText("线下门店");
        initRecyclerView();
        initQueryShop();
    }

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
     * Because the event is sticky, one posted before registration is still delivered; removing it
     * stops it from firing again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabStatMemberCardRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 1) {
            // autoRefresh invokes the onRefresh listener, which reloads page 1.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Only the request filters are reset; the date texts and the type and shop labels stay as they
     * are.
     */
    public void resetData() {
        query_shop = "";
        type_id = "1";
        indexs = 1;
    }

    /**
     * The shop picker appears only when the permission check for "5" passes and the user has
     * isoriginaladmin "1" and parentid "0"; getData repeats the same check before sending shopid.
     * Picking the first option stores an empty id, so no shopid is sent.
     */
    public void initQueryShop() {
        //新权限
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            //查询店铺
            ArrayList<DialogSelete> mStoreList = new ArrayList<>();
            mStoreList.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            mStoreList.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(v -> {
                DialogUtil.showPadMultipleChoice(getContext(), v, true, 1,
                        mStoreList, query_shop, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String shop_num, String shopName) {
                                // Storing the chosen id before refreshing makes the reload use it.
                                query_shop = shop_num;
                                tvStoreQuery.setText(shopName);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 0);
            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView() {
        //刷新监听
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is told to close after 300 ms no matter when the response arrives,
                // then page 1 is requested.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }
        });

        // The adapter starts empty, so the empty view shows until the first response arrives.
        List<StatCardBuckleEntity.ListsBean> mData = new ArrayList<>();
        //设置列表
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabStatMenberCardBuckleAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        //空列表
        View empty_View = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty_View.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        empty_View.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty_View);



        //加载更多监听
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there are no more rows; for example, a page of 10 rows leads
            // to a request for page 2, but a page of 6 ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // With zero delay the request still runs on a later message-loop pass, after the
                // adapter's load-more callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);//刷新数据
                }, 0);
            }

        }, recyclerview);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    //获取数据
    private void getData(int indexs) {
        this.indexs = indexs;
        // Without an injected presenter nothing is requested, though the page number has already
        // been updated.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "bucklecard_record");
            map.put("p", "" + this.indexs);
            map.put("rollpage", pageNumber + "");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            if (type_id.equals("2")) {
                map.put("type", "2");
            } else {
                map.put("type", "1");
            }
            // shopid is added only when a shop is chosen and the permission check still passes.
            if (!TextUtils.isEmpty(query_shop)) {
                if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                    map.put("shopid", query_shop);
                }
            }
            mPresenter.getBucklecardRecord(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBucklecardRecord(String data) {
        //会员卡扣退卡
        if (mAdapter == null) {
            return;
        }

        StatCardBuckleEntity statEntity = null;
        List<StatCardBuckleEntity.ListsBean> datas = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            datas.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡扣退卡" + data);
            statEntity = new Gson().fromJson(data, new TypeToken<StatCardBuckleEntity>() {
            }.getType());

            if (statEntity.getLists().size() > 0) {
                datas = statEntity.getLists();
            } else {
                datas.clear();
            }
        }

        // The total is updated only when a body was parsed.
        if (statEntity != null) {
            tvTotal.setText("扣卡总计：" + statEntity.getTotal());
        }

        nowNum = datas.size();

        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                // Only a full page of exactly 10 rows leaves room for another page.
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the old rows, which lets the empty view appear.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }

        } else {
            if (datas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_qury, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type://消费类型
                // The chosen option id becomes type_id and the list reloads with it.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        Constants.getStatConsumeType(), type_id, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String shop_num, String shopName) {
                                type_id = shop_num;
                                tvType.setText(shopName);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 0);
                break;
            case R.id.tv_start_time:
                // Picking a date only writes the text and shows the clear icon; the list reloads
                // only when a refresh path is triggered.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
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
                // Both dates are cleared before the refresh, so the reload omits begin and end.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case com.calmeno.clb.R.id.tv_qury:
                // The query button only reloads using whatever filters are currently set.
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }
}
