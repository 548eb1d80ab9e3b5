/*
 * Shows a paged, searchable list of store goods and lets the user delete, edit, bind or unbind,
 * and list or delist each item from its row. Every list load goes through refreshData, which
 * builds a request map from the user's token, the current keyword and the sale-state filter and
 * hands it to the presenter. Results come back through the contract callbacks: setPageNum,
 * setGoodsDetailResult, finishRefresh and finishLoadMore. Pull-to-refresh, the 300 ms debounced
 * search box, EventBus events and the two filter dialogs all end in initRefresh or autoRefresh.
 * initData wires everything in order once the views are bound, then fires the first loads.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerTabElmGoodManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabElmGoodManageContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.presenter.TabElmGoodManagePresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeClassifyActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeEditGoodBindActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeSelectGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeSynGoodManageActivity;
import com.calmeno.clb.mvp.ui.adapter.TabElmGoodManageAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.ElemeGoodManagerEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 饿了么商品管理
 */
public class TabElmGoodManageFragment extends BaseFragment<TabElmGoodManagePresenter> implements TabElmGoodManageContract.View {
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Holds the delete confirmation so its own confirm handler can dismiss it; each delete tap
     * replaces it with a new dialog.
     */
    Dialog dialogDelet;
    @BindView(com.calmeno.clb.R.id.tv_class)
    TextView tvClass;
    @BindView(com.calmeno.clb.R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(com.calmeno.clb.R.id.tv_classify_manage)
    TextView tvClassifyManage;
    @BindView(com.calmeno.clb.R.id.tv_syn_stock)
    TextView tvSynStock;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts empty in initRecyclerView and is filled or extended by setGoodsDetailResult.
     */
    TabElmGoodManageAdapter mAdapter;
    /**
     * Keeps only the most recent batch received, not the whole list shown.
     */
    List<ElemeGoodManageBean> mElemeGoodManageBeanList;
    /**
     * Row item of the latest child click; the delete dialog's confirm handler reads its sku_id
     * after the tap.
     */
    ElemeGoodManageBean elemeGoodManageBean;
    /**
     * Page sent on load-more, set from outside through setPageNum; refreshes send page 1
     * regardless of it.
     */
    private int pageNum = 1;
    /**
     * Page size sent as rollpage on every goods-list request.
     */
    private int pageNumber = 10;
    /**
     * Sale-state filter from the type dialog: "-1" leaves the enabled parameter out of the
     * request, while "1" or "0" is sent as is.
     */
    String enabled = "-1";


    /**
     * Sent as both the keyword and the upc parameter of the goods-list request.
     */
    private String keywords = "";
    /**
     * Stays null until a sticky event or the category dialog sets it; becomes "" when the "all"
     * entry is picked, and is passed to that dialog as its preselected value.
     */
    private String goodsclassname = null;//当前的分类名称

    /**
     * Options for the category dialog, rebuilt by setGoodsTypeResult with an "all" entry keyed ""
     * first.
     */
    ArrayList<DialogSelete> goodsTypeList = new ArrayList<>();

    /**
     * Kept so onDestroy can stop the search stream.
     */
    private Subscription searchSubscription;

    /**
     * Sticky, so an event posted before registration is still delivered when initData registers.
     * It replaces the keyword and category and reloads page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(ElemeGoodManagerEvent event) {
        keywords = event.getKeywords();
        goodsclassname = event.getGoodclass();
        initRefresh();
    }

    //EventBus接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only id 1 triggers a reload; any other message id is ignored here.
        if (messageEvent.getId() == 1) {
            initRefresh();
        }
    }

    public static TabElmGoodManageFragment newInstance() {
        TabElmGoodManageFragment fragment = new TabElmGoodManageFragment();
        return fragment;
    }

    /**
     * Builds the injection graph for this screen and sets mPresenter on this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabElmGoodManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_tab_elm_good_manage, container, false);
    }

    /**
     * Registration comes first so sticky events arrive. The refresh listener and adapter are set
     * before initRefresh so results have an adapter to land in. initRecyclerView also calls
     * autoRefresh, which fires onRefresh, so more than one page-1 request can go out at start.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initData calls from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        initRefreshListener();
        initRecyclerView();
        initRefresh();
        requestGoodsTypeData();
        initSearchListener();
    }

    /**
     * 输入模糊搜索实现定时查询
     */
    public void initSearchListener() {
        // textChanges emits the current text on subscribe, so one refresh also runs about 300 ms
        // after setup. Debounce waits until typing pauses for 300 ms: typing "abc" quickly yields
        // one request, not three. Debounce emits off the main thread, hence observeOn before
        // touching the view. The handler re-reads and trims the box text instead of using the
        // emitted value.
        searchSubscription = RxTextView.textChanges(clearSerach).map(charSequence -> charSequence.toString())
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> {
                    keywords = clearSerach.getText().toString().trim();
                    initRefresh();
                });
    }

    /**
     * Asks for page 1 with up to 100 entries in one page, using the same page-size parameter as
     * the goods list; setGoodsTypeResult receives the answer.
     */
    public void requestGoodsTypeData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "shop_category");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("p", "1");
        params.put("rollpage", "100");
        mPresenter.requestGoodsTypeData(params);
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
    public void setData(@Nullable Object data) {

    }

    /**
     * An empty list plus the empty view shows the placeholder until the first batch arrives.
     */
    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<ElemeGoodManageBean> list = new ArrayList<>();
        mAdapter = new TabElmGoodManageAdapter(list);
        recyclerview.setAdapter(mAdapter);
        setEmptyView();

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored in a field because the delete confirm handler runs later, outside this
            // lambda.
            elemeGoodManageBean = (ElemeGoodManageBean) adapter.getData().get(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_delete:
                    // Confirming dismisses the dialog first and then sends the delete request for
                    // the stored item.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除商品", "您是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            requestDeleteGoodsByCode(elemeGoodManageBean.getSku_id());
                        }
                    }, "确定", "取消");
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent = new Intent(getContext(), ElemeEditGoodBindActivity.class);
                    intent.putExtra("isedit", "true");
                    // The whole row item travels as JSON under the "meituangood" extra, with
                    // isedit passed as the string "true".
                    intent.putExtra("meituangood", new Gson().toJson(adapter.getData().get(position)));
                    startActivity(intent);
                    break;
                case com.calmeno.clb.R.id.tv_bind:
                    TextView tv_bind = ((TextView) view);
                    KLog.d("ElemeBindGoodEvent", ">>>>>>>> 111111");
                    // The button's label picks the direction: "绑定" posts a bind event with true,
                    // and any other label posts false. The event is handled by its subscribers,
                    // not here.
                    if (tv_bind.getText().toString().equals("绑定")) {
                        EventBus.getDefault().post(new ElemeBindGoodEvent(mAdapter.getData().get(position), true));
                    } else {
                        EventBus.getDefault().post(new ElemeBindGoodEvent(mAdapter.getData().get(position), false));
                    }
                    break;
                case com.calmeno.clb.R.id.tv_sole_state:
                    // The button's current label decides whether the item is put on or taken off
                    // sale.
                    requestSwitchGoodStatus(((TextView) view).getText().toString(), elemeGoodManageBean.getSku_id());
                    break;
            }
        });
        // Shows the refresh header and fires onRefresh, which calls initRefresh.
        refreshLayout.autoRefresh();
    }

    /**
     * Sends a goods_bangding request pairing sku_id with custom_sku_id; type is passed through
     * unchanged and the result arrives in getUnBindGoodData.
     */
    public void requestUnBindGood(String sku_id, String custom_sku_id, String type) {

        HashMap<String, String> params = new HashMap<>();
        params.put("act", "goods_bangding");
        params.put("sku_id", sku_id);
        params.put("custom_sku_id", custom_sku_id);
        params.put("type", type);
        params.put("token", UserManage.getInstance().getUser().token);

        mPresenter.requestUnBindGood(params);
    }

    public void setEmptyView() {
        //添加空数据时占位view
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the placeholder retries the load through the refresh header.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * Pull-down maps to initRefresh and pull-up to initLoadMore; both go through refreshData.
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
     * Passes the current pageNum field, but refreshData sends page 1 when isRefresh is true.
     */
    public void initRefresh() {
        refreshData(true, pageNum, keywords);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }

    /**
     * The pageNum parameter shadows the field. Example: isRefresh false, pageNum 3, name "tea",
     * enabled "1" gives p=3, rollpage=10, keyword=upc="tea", enabled=1 and an empty get_uncate.
     * With isRefresh true, p is "1" but the presenter still receives pageNum.
     */
    public void refreshData(boolean isRefresh, int pageNum, String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "goodsList");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("keyword", name);
        params.put("upc", name);
        params.put("get_uncate", "");
        if (!enabled.equals("-1")) {
            params.put("enabled", enabled);
        }

        if (isRefresh) {
            params.put("p", "1");
        } else {
            params.put("p", "" + pageNum);
        }
        params.put("rollpage", "" + pageNumber);
        mPresenter.getGoodsDetailData(params, isRefresh, pageNum);
    }

    /**
     * 删除商品
     */
    public void requestDeleteGoodsByCode(String sku_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "sku_delete");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("sku_id", sku_id);
        mPresenter.requestDeleteGoodsByCode(params);
    }

    /**
     * 上下架
     *
     * @param state 当前按钮文字
     */
    public void requestSwitchGoodStatus(String state, String sku_id) {
        // Label to status code: "上架" gives 1, "下架" gives 2, and any other label leaves -1, which
        // is sent as "-1".
        int type = -1;
        switch (state) {
            case "上架":
                type = 1;
                break;
            case "下架":
                type = 2;
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "switch_sku_status");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("status", type + "");
        params.put("sku_id", sku_id);
        mPresenter.requestSwitchStatusData(params);
    }


    /**
     * Stores the page that the next load-more will request; the return value is -1 on every call.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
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

    /**
     * A null batch leaves the adapter untouched; a refresh replaces the rows, a load-more appends
     * them.
     */
    @Override
    public void setGoodsDetailResult(List<ElemeGoodManageBean> mElemeGoodManageBeanList, boolean isRefresh) {
        this.mElemeGoodManageBeanList = mElemeGoodManageBeanList;
        if (mElemeGoodManageBeanList != null) {
            if (isRefresh) {
                mAdapter.setNewData(mElemeGoodManageBeanList);
            } else {
                mAdapter.addData(mElemeGoodManageBeanList);
            }
        }
    }

    /**
     * Reloads page 1 after a successful status change; a failure changes nothing here.
     */
    @Override
    public void setGoodStateResult(boolean status) {
        if (status) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * A null or empty category answer keeps the previous options. Otherwise the list is rebuilt;
     * for example, one category with id 5 named "Drinks" gives [("", "全部分类"), ("5", "Drinks")].
     */
    @Override
    public void setGoodsTypeResult(ElemeGoodsTypeBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCategorys().size() == 0) {
            return;
        }
        goodsTypeList.clear();
        goodsTypeList.add(new DialogSelete("", "全部分类"));
        for (int i = 0; i < bean.getCategorys().size(); i++) {
            goodsTypeList.add(new DialogSelete(String.valueOf(bean.getCategorys().get(i).getCategory_id()), bean.getCategorys().get(i).getName()));
        }
    }

    /**
     * Success toasts and reloads through the refresh header; failure is silent here.
     */
    @Override
    public void getDeleteGoodsByCode(boolean data) {
        if (data){
            ToastUtils.showToast("删除成功");
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {

    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {

    }

    @OnClick({com.calmeno.clb.R.id.tv_add_goods, R.id.tv_type, com.calmeno.clb.R.id.tv_class, com.calmeno.clb.R.id.tv_syn_stock, com.calmeno.clb.R.id.tv_classify_manage})
    public void onViewClicked(View view) {
        // Taps are ignored while the refresh layout reports isOpening, so no dialog or screen
        // opens mid-load.
        if (refreshLayout.getState().isOpening) {
            return;
        }
        switch (view.getId()) {
            //新增商品
            case com.calmeno.clb.R.id.tv_add_goods:
                startActivity(new Intent(getContext(), ElemeSelectGoodsActivity.class));
                break;
            case com.calmeno.clb.R.id.tv_class: {
                // Key "" is the "all" entry and stores an empty name; any other pick stores its
                // name. The pick goes to getOrderListData, not to refreshData.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, goodsTypeList, goodsclassname, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String key, String name) {
                        goodsclassname = "".equals(key) ? "" : name;
                        tvClass.setText(name);
                        getOrderListData(goodsclassname);
                    }
                }, 150, 350);
                break;
            }
            case com.calmeno.clb.R.id.tv_syn_stock:
                startActivity(new Intent(getContext(), ElemeSynGoodManageActivity.class));
                break;
            case com.calmeno.clb.R.id.tv_classify_manage:
                startActivity(new Intent(getContext(), ElemeClassifyActivity.class));
                break;
            case R.id.tv_type:
                // Keys map straight onto the enabled filter: "-1" for all, "1" for on sale, "0"
                // for delisted. The current enabled value is passed as the preselection.
                ArrayList<DialogSelete> list_type = new ArrayList<>();
                list_type.add(new DialogSelete("-1", "全部商品"));
                list_type.add(new DialogSelete("1", "销售中"));
                list_type.add(new DialogSelete("0", "已下架"));
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, list_type, enabled, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String key, String name) {
                        // The next refreshData reads this key, so autoRefresh reloads page 1 with
                        // the new filter.
                        enabled = key;
                        tvType.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
        }
    }

    /**
     * Sends a customsku_list request for one category name, telling the presenter it is a refresh
     * of page 1.
     */
    private void getOrderListData(String category_name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "customsku_list");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("category_name", category_name);
        mPresenter.getOrderListData(params, true, 1);
    }


    /**
     * Stopping the search stream keeps later text changes from calling the presenter;
     * unregistering stops event delivery to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getLocalGoodsListData(List<ElemeSelectGoodBean> data, boolean isRefresh) {

    }

    @Override
    public void getSaveBindDataResult(Boolean result) {

    }

    @Override
    public void getSynData(Boolean result) {

    }

    @Override
    public void getUnBindGoodData(Boolean result) {

    }
}
