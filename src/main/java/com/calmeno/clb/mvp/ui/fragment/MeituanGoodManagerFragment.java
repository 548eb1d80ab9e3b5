/*
 * Shows one tab of store goods as a paged, pull-to-refresh list and sends list, delete and
 * sell-status requests through the injected presenter. Each instance is keyed by its string
 * argument, which is sent as is_sold_out and compared with the page of sticky
 * MeituanGoodManagerEvent filters. The tab with "0" builds its list at once in initData; others
 * build it when a matching event arrives. Refresh and load-more gestures build a request map in
 * refreshData, and setGoodsDetailResult replaces or appends the adapter data and sets isfinish
 * once the row count reaches the server's total. Successful deletes and status changes call
 * autoRefresh, which runs the same path again from page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMeituanGoodManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.SwitchStatusBean;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanEditGoodBindActivity;
import com.calmeno.clb.mvp.ui.adapter.MeituanGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.SwipeRecyclerView;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeituanGoodManagerFragment extends BaseLoadFragment<MeituanGoodManagerPresenter> implements MeituanGoodManagerContract.View {
    /**
     * 页码数
     */
    private int pageNum = 1;
    /**
     * 每页多少条
     */
    private int pageNumber = 10;
    /**
     * 加载更多是否结束
     */
    public boolean isfinish = false;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    MeituanGoodManagerAdapter mAdapter;

    /**
     * Last list response, read only for its lists and total_num in setGoodsDetailResult.
     */
    MeituanGoodManagerBean meituanGoodManagerListBeanList;

    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;

    /**
     * Guards initRecyclerView so the listeners and adapter are set up once, although initData and
     * every matching filter event both call it.
     */
    private boolean isFirstEnter = true;

    private static final String ARG_PARAM1 = "arg_param";

    private String mParam1;


    public MeituanGoodManagerFragment() {
        // Required empty public constructor
    }

    public static MeituanGoodManagerFragment newInstance() {
        MeituanGoodManagerFragment fragment = new MeituanGoodManagerFragment();
        return fragment;
    }

    /**
     * param1 becomes mParam1, which is sent as is_sold_out and, parsed as an int, matched against
     * MeituanGoodManagerEvent.getPage(), so it must be a decimal integer string.
     */
    public static MeituanGoodManagerFragment newInstance(String param1) {
        MeituanGoodManagerFragment fragment = new MeituanGoodManagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the component with this fragment as the view, then injects the presenter into it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMeituanGoodManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_meituan_good_manager, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        // Registered after the arguments are read, since a sticky MeituanGoodManagerEvent is
        // delivered straight away and reads mParam1; onDestroy unregisters it.
        EventBus.getDefault().register(this);//订阅事件

        // Only the tab with argument "0" loads here; other tabs wait for a filter event whose page
        // matches.
        if (mParam1.equals("0")) {
            initRecyclerView();
            refreshLayout.autoRefresh();
        }
    }

    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;
            initRefreshListener();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            ArrayList<MeituanGoodManagerListBean> meituanGoodManagerListBeans = new ArrayList<>();
            mAdapter = new MeituanGoodManagerAdapter(meituanGoodManagerListBeans);
            recyclerview.setAdapter(mAdapter);
            setEmptyView();
            // Position i is captured at tap time and read again when the dialog's confirm button
            // is pressed, so the row deleted is whatever sits at i at that moment.
            mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_delete:

                        dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除商品", "确认删除该商品吗？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Log.e("print", "onClick:删除" + i);
                                        dialogDelet.dismiss();
                                        requestDeleteGoodsByCode(mAdapter.getData().get(i).getApp_food_code());
                                    }
                                }, "确定", "取消");
                        break;
                    case com.calmeno.clb.R.id.tv_edit:
                        Intent intent  = new Intent(getContext(), MeituanEditGoodBindActivity.class);
                        intent.putExtra("isedit","true");
                        // The row item is passed as JSON so the edit screen can rebuild it, with
                        // isedit marking edit mode.
                        intent.putExtra("meituangood",new Gson().toJson(adapter.getData().get(i)));
                        startActivity(intent);
                        break;
                    case com.calmeno.clb.R.id.tv_bind:
                        // The label decides the direction: text "绑定" posts the item with true, any
                        // other text posts it with false.
                        if (((TextView) view).getText().toString().equals("绑定")) {
                            EventBus.getDefault().post(new MeituanBindGoodEvent(mAdapter.getData().get(i), true));
                        } else {
                            EventBus.getDefault().post(new MeituanBindGoodEvent(mAdapter.getData().get(i), false));
                        }
                        break;
                    case com.calmeno.clb.R.id.tv_sole_state:

                        // The current label text is passed on as the status to switch to.
                        requestSwitchGoodStatus(((TextView) view).getText().toString(), mAdapter.getData().get(i).getApp_food_code());

                    default:
                        break;
                }
            });
        }
    }

    /**
     * Builds the product_delete request for one food code, with is_delete_retail_cat set to "1".
     */
    public void requestDeleteGoodsByCode(String food_code) {
        //美团商家商品删除
        HashMap<String, String> map = new HashMap<>();
        map.put("act","product_delete");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("app_food_code", food_code);
        map.put("is_delete_retail_cat", "1");

        mPresenter.requestDeleteGoodsByCode(map);
    }

    //修改商品销售状态
    public void requestSwitchGoodStatus(String sellstate, String foodcode) {

        // Maps the tapped label to sell_status: "上架" gives 0, "下架" gives 1, and any other text
        // leaves -1, which is still sent.
        int mfrozeStatus = -1;
        switch (sellstate) {
            case "上架":
                mfrozeStatus = 0;
                break;
            case "下架":
                mfrozeStatus = 1;
                break;
        }
        // food_data is a JSON array, here holding a single SwitchStatusBean built from the code.
        List<SwitchStatusBean> lists = new ArrayList<>();
        lists.add(new SwitchStatusBean(foodcode));

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "switchStatus");
        hashMap.put("token", UserManage.getInstance().getUser().getToken());
        hashMap.put("sell_status", mfrozeStatus + "");
        hashMap.put("food_data", new Gson().toJson(lists));
        mPresenter.requestSwitchStatusData(hashMap);
    }

    /**
     * Wires the pull-down gesture to initRefresh and the pull-up gesture to initLoadMore.
     */
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    /**
     * The empty view is inflated with no parent and its layout_empty child forced visible; tapping
     * it retries by starting a refresh.
     */
    public void setEmptyView() {
        View emptyview = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyview.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyview.setOnClickListener(view -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(emptyview);
    }

    /**
     * Filter text from the last MeituanGoodManagerEvent, sent as keyword on every list request; it
     * starts empty, so the first request carries no keyword filter.
     */
    private String keywords = "";
    /**
     * 商家自定义分类名称
     */
    private String goodsclassname = null;


    public void refreshData(boolean isLoadMore, int page, String keywords) {
        // With true (from initRefresh) page 1 is requested; with false (from initLoadMore) pageNum
        // is requested, unless isfinish shows that every row is loaded, in which case only the
        // load-more spinner is closed.
        if (!isLoadMore && isfinish) {
            finishLoadMore();
        } else {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "product_list_app");
            hashMap.put("token", UserManage.getInstance().getUser().getToken());
            hashMap.put("keyword", keywords);
            hashMap.put("is_sold_out", mParam1);
            if (isLoadMore) {
                hashMap.put("p", "1");
            } else {
                hashMap.put("p", page + "");
            }

            // cat_name is sent only when a category filter has been set by an event.
            if (!StringUtils.isEmpty(goodsclassname)) {
                hashMap.put("cat_name",goodsclassname);
            }
            hashMap.put("rollpage", pageNumber + "");
            // The flag and page go to the presenter unchanged, along with the finished map.
            mPresenter.getGoodsDetailData(hashMap, isLoadMore,page);
        }
    }

    public void initRefresh() {
        refreshData(true, pageNum, keywords);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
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
    public void setData(Object data) {

    }

    /**
     * Stores the page to request on the next load-more; the return value is always -1.
     */
    @Override
    public int setPageNum(int Num) {
        pageNum = Num;
        return -1;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();

    }

    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> meituanSelectGoodsBeans, boolean isrefresh) {

    }

    @Override
    public void getSaveBindDataResult(Boolean aBoolean) {

    }

    @Override
    public void getUnBindGoodData(Boolean aBoolean) {

    }

    @Override
    public void getSynData(Boolean aBoolean) {

    }

    @Override
    public void setGoodsDetailResult(MeituanGoodManagerBean meituanGoodmanagerlists, boolean isRefreshed) {
        this.meituanGoodManagerListBeanList = meituanGoodmanagerlists;

        // A null response or list leaves the adapter and isfinish unchanged.
        if (meituanGoodManagerListBeanList != null && meituanGoodManagerListBeanList.getLists() != null) {
            //加载更多时数据累加
            if (isRefreshed) {
                isfinish = false;
                mAdapter.setNewData(meituanGoodManagerListBeanList.getLists());
            } else {
                mAdapter.addData(meituanGoodManagerListBeanList.getLists());
            }
            // With total_num 25 and rollpage 10, the count goes 10, 20, 25; at 25 isfinish turns
            // true and later load-more gestures just close the spinner. The test is exact
            // equality, so any other count leaves it false.
            if (meituanGoodManagerListBeanList.getTotal_num() == (mAdapter.getData().size())) {
                isfinish = true;
            }
        }
        // Posted after every result, even when the response or its list is null.
        EventBus.getDefault().post(new MeituanGoodRefreshEvent());
    }

    @Override
    public void setGoodStateResult(boolean isSuccess) {
        if(isSuccess){
            // A successful switch reloads from page 1, because autoRefresh fires onRefresh.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void getDeleteGoodsByCode(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showToast("操作成功");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    @Override
    public void killMyself() {

    }

    /**
     * 筛选条件变化时，对应页签刷新数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerEvent event) {
        //商品名称
        keywords = event.getKeywords();
        //商家自定义分类名称
        goodsclassname = event.getGoodclass();
        Log.d("onRefreshLocationListener", mParam1+ "   "+ event.getPage());
        // Every tab stores the filters, but only the tab whose argument equals the event's page
        // rebuilds and reloads its list.
        if(Integer.parseInt(mParam1) == event.getPage()){
            initRecyclerView();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setGoodsTypeResult(List<GoodsTypeBean> data) {

    }
}
