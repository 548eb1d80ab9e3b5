/*
 * Shows one tab of a paged goods list in a SmartRefreshLayout, lets the user select bound items
 * and submits their stock in a single request. The tab is identified by the "arg_param" argument
 * string. That string is sent as is_sold_out, and each EventBus handler compares it with the page
 * carried by the event, so only the matching tab reacts. Pull or load-more gestures reach
 * refreshData, which builds the request map for the presenter; results come back through
 * setGoodsDetailResult into the adapter. Selection events flip isselect flags and getSelectCount
 * broadcasts the total, while a sync event opens a confirm dialog and then synstock posts the
 * selected items as JSON.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.di.component.DaggerMeituanSynGoodMangerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanSynGoodMangerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.presenter.MeituanSynGoodMangerPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSynGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerSelectAllEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodSelectEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynGoodRefreshEvent;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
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

/**
 * 美团商品管理
 */
public class MeituanSynGoodMangerFragment extends BaseLoadFragment<MeituanSynGoodMangerPresenter> implements MeituanSynGoodMangerContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MeituanSynGoodManagerAdapter mAdapter;
    /**
     * Page sent on load-more; it changes only through setPageNum, and a refresh always sends page
     * 1 instead.
     */
    private int pageNum = 1;
    /**
     * Sent as rollpage on every list request.
     */
    private int pageNumber = 10; //分页加载的数量

    /**
     * Set once a load-more finds the adapter already holding total_num items; while true,
     * refreshData answers load-more by just closing the footer, and any refresh result clears it.
     */
    public boolean isfinish = false;
    /**
     * Guards initRecyclerView so the listener, adapter and empty view are created once, although
     * both initData and onRefreshListener call it.
     */
    private boolean isFirstEnter = true;
    /**
     * Taken from the latest MeituanSynGoodManagerEvent and sent as keyword; it is sent even when
     * empty.
     */
    private String keywords = "";
    /**
     * Category filter from the same event; null or empty means no cat_name parameter is sent.
     */
    private String goodsclassname = null;

    /**
     * Last list response, kept as received, including null.
     */
    MeituanGoodManagerBean meituanGoodManagerListBeanList;

    private static final String ARG_PARAM1 = "arg_param";
    /**
     * Tab string read in initData; it is parsed as an int for event matching and sent unchanged as
     * is_sold_out.
     */
    private String mParam1;

    /**
     * Last selection event this fragment posted; onCheckListener acts only on this same instance,
     * so the other tab fragments that receive the broadcast ignore it.
     */
    private MeituanGoodSelectEvent mSelectEvent;

    /**
     * Kept in a field so the confirm button's listener can dismiss it.
     */
    private Dialog dialog;

    public MeituanSynGoodMangerFragment() {
        // Required empty public constructor
    }

    public static MeituanSynGoodMangerFragment newInstance() {
        return new MeituanSynGoodMangerFragment();
    }

    /**
     * Stores the tab string in the arguments bundle, which initData reads back.
     */
    public static MeituanSynGoodMangerFragment newInstance(String param1) {
        MeituanSynGoodMangerFragment fragment = new MeituanSynGoodMangerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects the presenter into it.
        DaggerMeituanSynGoodMangerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.calmeno.clb.R.layout.fragment_meituan_syn_good_manger, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Subscribes the handlers below; EventBus also delivers any stored sticky event of their
        // types during registration.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        //只在第一个进行加载数据
        if (mParam1.equals("0")){
            // Only tab "0" sets up its list and refreshes on first load; other tabs wait for a
            // MeituanSynGoodManagerEvent naming their page.
            initRecyclerView();
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Both gestures are enabled; pull goes to initRefresh and load-more to initLoadMore, and both
     * end in refreshData.
     */
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            initRefreshListener();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            List<MeituanGoodManagerListBean> list = new ArrayList<>();
            // The adapter starts empty and is filled by setGoodsDetailResult.
            mAdapter = new MeituanSynGoodManagerAdapter(list);
            recyclerview.setAdapter(mAdapter);
            setEmptyView();
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the select icon of a row are handled.
                    if (view.getId() == com.calmeno.clb.R.id.iv_select1) {
                        ImageView img = (ImageView)view;
                        //首先判断绑定状态是否绑定（1,未绑定不能选择框状态）
                        if (mAdapter.getData().get(position).getIs_bind().equals("1")) {
                            // The requested state is the inverse of the icon's current selected
                            // state, so an unselected icon posts true. The item flag itself
                            // changes later in onCheckListener. Rows whose is_bind is not "1"
                            // ignore the tap.
                            mSelectEvent = new MeituanGoodSelectEvent(!img.isSelected(),position);
                            EventBus.getDefault().post(mSelectEvent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置空布局
     */
    public void setEmptyView(){
        // Tapping the empty view starts a refresh, which reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * 第一次请求进行刷新页面
     */
    public void initRefresh() {
            // The pageNum passed here is ignored because refreshData forces p to "1" on refresh.
            refreshData(true, pageNum, keywords);
    }

    /**
     * 进行加载下一页的数据
     */
    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }

    /**
     * 请求后台数据
     * @param keywords 关键字
     * @param boolRefresh 是否刷新
     * @param pageNum 页码
     */
    public void refreshData(boolean boolRefresh, int pageNum, String keywords) {
        // With all items loaded, a load-more only closes the footer and sends no request.
        if (!boolRefresh && isfinish) {
            //已加载完全部数据时不再加载更多
            finishLoadMore();
            return;
        }
        // Request parameters: act, token, keyword, is_sold_out (the tab string), p, optional
        // cat_name, has_bind and rollpage.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "product_list_app");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("keyword", keywords);
        map.put("is_sold_out", mParam1);
        if (boolRefresh) {
            map.put("p", "1");
        } else {
            // Load-more sends the current pageNum, e.g. "2" after setPageNum(2).
            map.put("p", pageNum + "");
        }
        if (!StringUtils.isEmpty(goodsclassname)) {
            map.put("cat_name", goodsclassname + "");
        }

        // has_bind is always "1".
        map.put("has_bind", "1");
        map.put("rollpage", pageNumber + "");
        // The contract callbacks below (setGoodsDetailResult, finishRefresh, finishLoadMore,
        // setPageNum) are how the outcome returns to this fragment.
        mPresenter.getGoodsDetailData(map, boolRefresh, pageNum);
    }

    /**
     * 以下方法接收EventBus事件（刷新、选择、全选、同步）
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanSynGoodManagerEvent event) {
        // The filter is stored even when the page does not match, so a non-matching tab uses it on
        // its next refresh.
        keywords = event.getKeywords();
        goodsclassname = event.getGoodclass();
        Log.d("onRefreshListener",mParam1+"   "+event.getPage());
        //判断当前事件页签与事件对应页签是否一致，只有页签一致才进行加载和初始化刷新
        if (Integer.parseInt(mParam1) == event.getPage()){
            //进去就加载页面
            initRecyclerView();
            // autoRefresh fires onRefresh, so page 1 is requested with the new keyword and
            // category.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Removes the sticky copy first so the event is not redelivered on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCheckListener(MeituanGoodSelectEvent event) {
        //触发之后释放EventBus,避免多次监听到
        EventBus.getDefault().removeStickyEvent(event);
        // Identity check against this fragment's own posted event; an equal event from another tab
        // does not pass.
        if (event != mSelectEvent) {
            return;
        }
        List<MeituanGoodManagerListBean> list = mAdapter.getData();
        // A position outside the loaded list changes nothing and posts no count.
        for (int i = 0; i < list.size(); i++) {
            if (i == event.position) {
                list.get(i).isselect = event.isselect;
                mAdapter.notifyItemChanged(event.position);
                // The count is recomputed from all items rather than adjusted by one.
                getSelectCount();
                return;
            }
        }
    }

    /**
     * 获取当前的选中状态
     */
    public void getSelectCount() {
        // Counts every loaded item whose flag is set; for example, 3 flagged items post
        // MeituanSynGoodRefreshEvent(3).
        int num = 0;
        for (MeituanGoodManagerListBean p : mAdapter.getData()) {
            if (p.isselect) {
                num++;
            }
        }

        //发送事件传递更新界面
        EventBus.getDefault().post(new MeituanSynGoodRefreshEvent(num));
    }

    /**
     * 全选
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCheckAllListener(MeituanGoodManagerSelectAllEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        //判断当前事件页签与事件对应页签是否一致，只有页签一致才进行全选
        if (Integer.parseInt(mParam1) == event.getPage()){
            // Bound items take isselectall and unbound items are always cleared; for example,
            // select-all on 10 items with 7 bound posts a count of 7.
            List<MeituanGoodManagerListBean> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                //只选择绑定状态的商品
                if (list.get(i).getIs_bind().equals("1")){
                    list.get(i).isselect = event.isselectall;
                }else {
                    //非绑定状态进行取消
                    list.get(i).isselect = false;
                }
            }
            // A full rebind is needed because any row may have changed.
            mAdapter.notifyDataSetChanged();
            getSelectCount();
        }
    }

    /**
     * 商品同步
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSynListener(MeituanSynEvent event) {
        // The sync request is consumed here so it runs once per post.
        EventBus.getDefault().removeStickyEvent(event);
        //判断当前事件页签与事件对应页签是否一致，只有页签一致才进行处理
        if (Integer.parseInt(mParam1) == event.getPage()){
            // Collects the items flagged at the moment the event arrives; that snapshot is what
            // the confirm button submits.
            List<MeituanGoodManagerListBean> list = mAdapter.getData();
            List<MeituanGoodManagerListBean> selectlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isselect) {
                    selectlist.add(list.get(i));
                }
            }

            // With nothing selected, a toast is shown and no dialog opens.
            if (selectlist.size() == 0) {
                ToastUtils.s(getActivity(),"\u8bf7\u5148\u9009\u62e9\u9700\u8981\u540c\u6b65\u7684\u5546\u54c1");
                return;
            }

            // The message embeds the selected count; confirm and cancel labels are the last two
            // arguments.
            dialog = DialogUtil.showNewCommonConfirm(getActivity(), "\u63d0\u793a", "\u786e\u5b9a\u540c\u6b65" + selectlist.size() + "\u4ef6\u5546\u54c1\u5417\uff1f", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("print", "\u5e93\u5b58\u540c\u6b65\u786e\u8ba4");
                    // The dialog is dismissed before the request is built.
                    dialog.dismiss();

                    //同步库存确定后，一次提交全部选中的商品
                    synstock(selectlist);
                }
            }, "\u786e\u5b9a", "\u53d6\u6d88");
        }
    }

    /**
     * 同步库存
     * @param selectlist
     */
    public void synstock(List<MeituanGoodManagerListBean> selectlist) {
        // Builds one entry per selected item. Each entry carries one sku whose code is the item's
        // app_food_code and whose stock is local_stock. Gson serialises the list into food_data,
        // so two selected items give a JSON array of two objects, each with a one-element skus
        // list.
        HashMap<String, String> map = new HashMap<>();
        List<MeituanSynRequestBean> lists = new ArrayList<>();
        for (MeituanGoodManagerListBean selectBean : selectlist) {
            MeituanSynRequestBean requestBean = new MeituanSynRequestBean();
            //设置App商品代码
            requestBean.setApp_food_code(selectBean.getApp_food_code());
            //设置 sku和库存
            List<MeituanSynRequestBean.SkusBean> skulist = new ArrayList<>();
            MeituanSynRequestBean.SkusBean skuCode = new MeituanSynRequestBean.SkusBean(selectBean.getApp_food_code(),selectBean.getLocal_stock());
            skulist.add(skuCode);
            requestBean.setSkus(skulist);
            lists.add(requestBean);
        }
        String jsonLists = new Gson().toJson(lists);
        map.put("food_data", jsonLists);
        map.put("act", "update_stock");
        map.put("token", UserManage.getInstance().getUser().token);
        // The result arrives through getSynData.
        mPresenter.requestSynStockData(map);
    }

    @Override
    public void showMessage(String s) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object object) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public int setPageNum(int num) {
        // Stores the page for the next load-more; the return value is always -1.
        pageNum = num;
        return -1;
    }

    @Override
    public void setGoodsDetailResult(MeituanGoodManagerBean meituanGoodManagerListBean, boolean isRefresh) {
        // The response is stored even when it is null; a null response or one with null lists
        // leaves the adapter unchanged.
        this.meituanGoodManagerListBeanList = meituanGoodManagerListBean;
        if (meituanGoodManagerListBeanList != null && meituanGoodManagerListBeanList.getLists() != null) {
            if (isRefresh) {
                isfinish = false;
                // A refresh replaces the list, clears isfinish and broadcasts a count of 0 so the
                // selection total starts again.
                mAdapter.setNewData(meituanGoodManagerListBeanList.getLists());
                //重置选中数量
                EventBus.getDefault().post(new MeituanSynGoodRefreshEvent(0));
            } else {
                //如果总条数等于已经加载显示的条数，则不再加载更多
                if (meituanGoodManagerListBeanList.getTotal_num() == mAdapter.getData().size()) {
                    // The check uses the size before adding; for example, with total_num 25 and 25
                    // rows shown, isfinish becomes true and this page's lists are not added,
                    // otherwise they are appended.
                    isfinish = true;
                } else {
                    mAdapter.addData(meituanGoodManagerListBeanList.getLists());
                }
            }
        }

    }

    @Override
    public void finishRefresh() {
        // Closes the pull-refresh indicator.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Closes the load-more footer; refreshData also calls this when everything is loaded.
        refreshLayout.finishLoadMore();
    }

    /**
     * 同步商品结果
     */
    @Override
    public void getSynData(Boolean result) {
        //提示同步结果
        if (result) {
            // After either outcome's toast, autoRefresh reloads page 1, replacing the list and
            // resetting the selection count.
            ToastUtils.s(getActivity(),"\u64cd\u4f5c\u6210\u529f");
        } else {
            ToastUtils.s(getActivity(),"\u64cd\u4f5c\u5931\u8d25");
        }
        //刷新产品
        refreshLayout.autoRefresh();
    }

}
