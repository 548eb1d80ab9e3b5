/*
 * Shows one paged, searchable goods list whose enabled filter comes from the fragment argument,
 * and lets the user select rows and push their stock counts. Bus events tie several instances
 * together. Refresh, select-all and sync events carry a page that is compared with this instance's
 * argument, while a row tap posts a select event that only the posting instance acts on. Selection
 * is stored in each bean's isselect flag, and after a change the selected count is posted for
 * other listeners. Syncing asks for confirmation and then sends sku:stock pairs through the
 * presenter, whose answer shows a toast and reloads the list.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeSynGoodManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeSynGoodManageContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.presenter.ElemeSynGoodManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeSynGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerSelectAllEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodSelectEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynGoodRefreshEvent;
import com.calmeno.clb.utils.DialogUtil;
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

/**
 * 饿了么 商品管理列表
 */
public class ElemeSynGoodManageFragment extends BaseFragment<ElemeSynGoodManagePresenter> implements ElemeSynGoodManageContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ElemeSynGoodManagerAdapter mAdapter;
    //分页参数
    private int pageNum = 1;
    /**
     * Page size sent as rollpage, so each request asks for 10 rows.
     */
    private int pageNumber = 10;
    /**
     * Both fields hold the same argument string: mParam1 is compared with event pages, and param1
     * feeds the enabled filter.
     */
    private String mParam1;
    private String param1 = "";
    /**
     * The last batch returned by the presenter; only setGoodsDetailResult writes it.
     */
    List<ElemeGoodManageBean> mElemeGoodManageBean;
    /**
     * Kept in a field so the confirm button's click handler can dismiss the dialog.
     */
    private Dialog dialog;

    /**
     * Search text from the last refresh event; pull-to-refresh and load-more reuse it until
     * another event changes it.
     */
    private String keywords = "";
    // Set while this list posts its own row tap, so other lists on the bus ignore it.
    private boolean selectPosted = false;

    //刷新数据通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanSynGoodManagerEvent event) {
        // The keywords are stored before the page check, so an event for another page still
        // changes what this list searches on its next load.
        keywords = event.getKeywords();
        Log.d("onRefreshListener", mParam1 + "   " + event.getPage());
        // For example, an instance created with argument "1" reloads only on events whose page is
        // 1.
        if (Integer.parseInt(mParam1) == (event.getPage())) {//选中标签
            initRefresh();
        }
    }

    //选中商品通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCheckListener(MeituanGoodSelectEvent event) {
        // The sticky copy is dropped before the flag check, so it is consumed even by instances
        // that ignore it.
        EventBus.getDefault().removeStickyEvent(event);
        // Only the instance whose click listener set selectPosted goes past this point; the flag
        // is cleared here as well, so this instance handles one tap at most once.
        if (!selectPosted) {
            return;
        }
        selectPosted = false;
        List<ElemeGoodManageBean> data = mAdapter.getData();
        // The loop only stops at the index equal to event.position. For example, position 2
        // updates the third bean, redraws that row and posts the new count. A position beyond the
        // end changes nothing.
        for (int i = 0; i < data.size(); i++) {
            if (i == event.position) {
                data.get(i).isselect = event.isselect;
                mAdapter.notifyItemChanged(event.position);
                getSelectCount();
                break;
            }
        }
    }

    //全选通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCheckAllListener(MeituanGoodManagerSelectAllEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // When the page matches, every bean gets the same flag and then the whole list redraws.
        if (Integer.parseInt(mParam1) == (event.getPage())) {
            List<ElemeGoodManageBean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isselect = event.isselectall;
                getSelectCount();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts the beans with isselect set and posts that number in a MeituanSynGoodRefreshEvent; an
     * empty list posts 0.
     */
    public void getSelectCount() {
        List<ElemeGoodManageBean> data = mAdapter.getData();
        int size = 0;
        for (ElemeGoodManageBean bean : data) {
            if (bean.isselect) {
                size++;
            }
        }
        EventBus.getDefault().post(new MeituanSynGoodRefreshEvent(size));
    }

    //同步库存通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSynListener(MeituanSynEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (Integer.parseInt(mParam1) == (event.getPage())) {//选中标签
            List<ElemeGoodManageBean> data = mAdapter.getData();
            // Collects the selected beans in list order.
            List<ElemeGoodManageBean> goodSynList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isselect) {
                    goodSynList.add(data.get(i));
                }
            }

            // Counts the selected beans that have a clb_extra value, which the prompt below treats
            // as bound to stock.
            int hasextraGoods = 0;
            for (int i = 0; i < goodSynList.size(); i++) {
                if (goodSynList.get(i).getClb_extra() != null) {
                    hasextraGoods++;
                }
            }
            // An empty selection stops with a prompt before the binding check runs.
            if (goodSynList.size() == 0) {
                ToastUtils.showToast("请先选择需要同步的商品");
                return;
            }
            // The sync stops only when none of the selected beans has clb_extra; if at least one
            // has it, the whole selection goes on to the dialog.
            if (hasextraGoods == 0) {
                ToastUtils.showToast("所选商品未绑定库存，绑定后可与" + getResources().getString(com.calmeno.clb.R.string.app_name_words) + "同步库存");
                return;
            }
            // The message includes the selected count, so 3 selected beans ask to confirm 3 items;
            // only the confirm button has a listener here, and it syncs and then dismisses the
            // dialog.
            dialog = DialogUtil.showNewCommonConfirm(getActivity(), "提示", "确定同步" + goodSynList.size() + "件商品吗？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print", "库存同步确认");
                    synstock(goodSynList);
                    if (dialog != null)
                        dialog.dismiss();
                }
            }, "确定", "取消");
        }
    }

    //同步库存
    public void synstock(List<ElemeGoodManageBean> goodSynList) {
        HashMap<String, String> map = new HashMap<>();
        String kcparams = "";
        for (ElemeGoodManageBean bean : goodSynList) {
            // Builds sku:stock pairs, each ending with a semicolon; sku 11 with 5 left and sku 12
            // with 0 left give 11:5;12:0;.
            kcparams = kcparams + bean.getSku_id() + ":" + bean.getLeft_num() + ";";
        }
        map.put("act", "stock_update");
        map.put("token", UserManage.getInstance().getUser().token);


        map.put("skuid_stocks", kcparams);
        // The presenter answers through getSynData.
        mPresenter.requestSynStockData(map);
    }


    /**
     * The argument is stored under args_param and read back in initData, where it becomes both
     * mParam1 and param1.
     */
    public static ElemeSynGoodManageFragment newInstance(String param1) {
        ElemeSynGoodManageFragment fragment = new ElemeSynGoodManageFragment();
        Bundle args = new Bundle();
        args.putString("args_param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which refreshData and synstock both need.
        DaggerElemeSynGoodManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_eleme_syn_good_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The check avoids the exception EventBus throws on a double registration; unlike the
        // order-remind list, this fragment does not unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            param1 = getArguments().getString("args_param");
            mParam1 = getArguments().getString("args_param");
        }
        // The listener is installed before initRecyclerView because initRecyclerView calls
        // autoRefresh, which reaches onRefresh through it.
        initRefreshListener();
        initRecyclerView();
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);//是否开启刷新
        refreshLayout.setEnableLoadMore(true);//是否开启上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ElemeGoodManageBean> mGoodsDetailBean = new ArrayList();


        mAdapter = new ElemeSynGoodManagerAdapter(mGoodsDetailBean);
        recyclerview.setAdapter(mAdapter);
        setEmptyView();

        // Called after the adapter and the empty view exist; it starts the first load through the
        // refresh listener.
        refreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the select icon is handled, and the requested state is the inverse of the
                // icon's current selected state.
                if (view.getId() == com.calmeno.clb.R.id.iv_select1) {
                    ImageView ivSelect = (ImageView) view;
                    // The flag is true only while post runs. MAIN-mode subscribers are called
                    // directly when the post comes from the main thread, as a click handler does,
                    // so this instance's onCheckListener sees the flag set while other instances
                    // see it false.
                    selectPosted = true;
                    EventBus.getDefault().post(new MeituanGoodSelectEvent(!ivSelect.isSelected(), position));
                    selectPosted = false;
                }
            }
        });
    }

    public void setEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View viewById = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        viewById.setVisibility(View.VISIBLE);
        // Tapping the empty view starts another refresh.
        emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(emptyView);
    }

    //初始化刷新数据
    public void initRefresh() {
        // A refresh requests page 1, because refreshData ignores page when isRefresh is true.
        refreshData(true, pageNum, keywords);
    }

    //初始化加载更多数据
    public void initLoadMore() {
        // Load-more sends the pageNum that setPageNum last stored.
        refreshData(false, pageNum, keywords);
    }

    public void refreshData(boolean isRefresh, int page, String keywords) {
        // 搜索商品名称或国际条码，都将value值传给keyword和upc字段
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "goodsList");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("keyword", keywords);
        map.put("upc", keywords);
        map.put("get_uncate", "");
        // enabled is 2 minus the argument: argument "1" gives 1 and argument "2" gives 0.
        map.put("enabled", (2 - Integer.valueOf(param1)) + "");
        if (isRefresh)
            map.put("p", "1");
        else
            map.put("p", page + "");

        map.put("rollpage", pageNumber + "");

        // This presenter call takes the refresh flag before the page, the reverse of the
        // order-remind fragment's call.
        mPresenter.getGoodsDetailData(map, isRefresh, page);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setData(Object data) {
    }


    @Override
    public int setPageNum(int page) {
        // Stores the page the next load-more requests; the return value is always -1.
        this.pageNum = page;
        return -1;
    }

    @Override
    public void setGoodsDetailResult(List<ElemeGoodManageBean> mGoodsManageResultBean, boolean isRefresh) {
        mElemeGoodManageBean = mGoodsManageResultBean;
        // A null batch is ignored and leaves the list and the empty view as they were.
        if (mElemeGoodManageBean == null) {
            return;
        }
        // A refresh replaces the list, which also drops any isselect flags set on the old beans; a
        // load-more appends.
        if (isRefresh) {
            mAdapter.setNewData(mElemeGoodManageBean);
        } else {
            mAdapter.addData(mElemeGoodManageBean);
        }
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
    public void getSynData(Boolean b) {
        if (b)
            ToastUtils.showToast("操作成功");
        else
            ToastUtils.showToast("操作失败");
        // The list reloads whether or not the sync succeeded, through autoRefresh, which asks for
        // page 1 again.
        refreshLayout.autoRefresh();
    }

}
