/*
 * Shows a paged, searchable list of unbound external goods and lets the user bind, edit or delete
 * each one, with a bottom popup for choosing the local good to bind to. Every request is a HashMap
 * with an "act" key and the user token, sent through the injected presenter. The presenter answers
 * through the View callbacks such as getMeituanUnBindListData and getLocalGoodsListData. Two
 * paging states sit side by side on this fragment: pageNum/keywords for the main list and
 * localpageNum/localkeywords for the popup. A successful bind opens a confirm dialog that can
 * chain a stock sync, and EventBus is registered in initData and unregistered in onDestroy.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.di.component.DaggerTabMeituanSynManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabMeituanSynManagerContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.MeituanUnBindListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.presenter.TabMeituanSynManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanEditGoodBindActivity;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.adapter.TabMeituanSynManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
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

public class TabMeituanSynManagerFragment extends BaseFragment<TabMeituanSynManagerPresenter> implements TabMeituanSynManagerContract.View {

    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Adapter for the main list; getMeituanUnBindListData replaces its data on refresh and appends
     * to it on load-more.
     */
    TabMeituanSynManagerAdapter mAdapter;
    BasePopupView selectLocalGoodbasePopupView;

    /**
     * Main-list page, changed only through setPageNum; refresh always asks for page 1, while
     * load-more sends this value.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as rollpage for the main list.
     */
    private int pageNumber = 10;
    /**
     * Current main search text; it starts empty, so the first request sends an empty key.
     */
    private String keywords = "";
    MeituanUnBindListBean meituanUnBindListBean;
    DialogSeleteLocalGoods dialogSeleteLocalGoods;
    /**
     * Local good picked in the popup; getSaveBindDataResult and requestSynStockData read it again
     * after the bind call returns.
     */
    MeituanSelectGoodsBean selectLocalGoodBean;
    MeituanGoodManagerListBean selectmeituangoodbean;
    Dialog dialog=null;
    /**
     * Kept in a field so the confirm click handler can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;
    /**
     * Popup paging state, kept on the fragment and reset to page 1 with empty keywords each time a
     * DialogSeleteLocalGoods is built.
     */
    private int localpageNum = 1;
    private int localpageNumber = 10;
    private String localkeywords;

    public static TabMeituanSynManagerFragment newInstance() {
        TabMeituanSynManagerFragment fragment = new TabMeituanSynManagerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabMeituanSynManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_tab_meituan_syn_manager, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The listener must be set before initRecyclerView calls autoRefresh, or that first
        // refresh would not send a request.
        initRefreshListener();
        initRecyclerView();
        initSearchListener();
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // A 1dp divider between rows, converted from dp to pixels.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        List<MeituanGoodManagerListBean> mList = new ArrayList<>();
        mAdapter = new TabMeituanSynManagerAdapter(mList);
        recyclerview.setAdapter(mAdapter);
        setEmptyView();
        // Child clicks act on the row at position: bind posts an event with the row and true, edit
        // opens the edit screen with the row as JSON and isedit as the string "true", and delete
        // asks for confirmation first.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.tv_bind) {
                EventBus.getDefault().post(new MeituanBindGoodEvent(mAdapter.getData().get(position),true));
            } else if (id == com.calmeno.clb.R.id.tv_edit) {
                Intent intent = new Intent(getContext(), MeituanEditGoodBindActivity.class);
                intent.putExtra("isedit", "true");
                intent.putExtra("meituangood",new Gson().toJson(adapter.getData().get(position)));
                startActivity(intent);
            } else if (id == com.calmeno.clb.R.id.tv_delete) {
                dialogDelet=DialogUtil.showNewCommonConfirm(getContext(),"删除商品","确认删除该商品吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("print", "onClick:删除"+position);
                        dialogDelet.dismiss();
                        // The row is looked up from the adapter's data only when the user
                        // confirms, using the position captured when the dialog opened.
                        requestDeleteGoodsByCode(mAdapter.getData().get(position).getApp_food_code());

                    }
                },"确定","取消");
            }
        });
        // Shows the refresh header and fires onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Deletes one good by its food code; the result arrives in getDeleteGoodsByCode.
     */
    public void requestDeleteGoodsByCode(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "product_delete");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("app_food_code", code);
        map.put("is_delete_retail_cat", "1");
        mPresenter.requestDeleteGoodsByCode(map);
    }

    /**
     * The adapter shows this view when its data is empty; tapping it reloads through autoRefresh.
     */
    public void setEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view1 -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(emptyView);
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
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

    public void initSearchListener() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, starts a page-1 request at once, without
                // the refresh header.
                keywords = s.toString();
                initRefresh();
            }
        });
    }

    public void initRefresh() {
        refreshData(true, pageNum, keywords);
    }

    /**
     * Reuses pageNum as last set by setPageNum; this method does not advance it.
     */
    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }


    /**
     * Builds the unbundling_list request. With showLoading true the page sent is always 1,
     * whatever pageNum holds; otherwise pageNum is sent as is, so pageNum 3 gives p=3 with
     * rollpage=10. The flag and pageNum are also passed on to the presenter.
     */
    public void refreshData(boolean showLoading, int pageNum, String keywords) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "unbundling_list");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("key", keywords);
        if (showLoading) {
            map.put("p", "1");
        } else {
            map.put("p", pageNum + "");
        }
        map.put("rollpage", pageNumber + "");
        mPresenter.requestMeituanUnBindsGoodsListData(map, showLoading, pageNum);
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


    @Override
    public int setPageNum(int pageNum) {
        // Stores the value and returns it unchanged.
        this.pageNum = pageNum;
        return pageNum;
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
    public void getMeituanUnBindListData(MeituanUnBindListBean meituanUnBindListBean, boolean isFresh) {
        this.meituanUnBindListBean = meituanUnBindListBean;
        if (isFresh) {
            if (meituanUnBindListBean == null) {
                mAdapter.setNewData(new ArrayList<>());
            } else {
                if (meituanUnBindListBean.getList() != null) mAdapter.setNewData(meituanUnBindListBean.getList());
            }
        } else {
            if (meituanUnBindListBean != null && meituanUnBindListBean.getList() != null)
                mAdapter.addData(meituanUnBindListBean.getList());
        }
    }

    /**
     * Builds a new popup each time, which resets the popup's page and keywords, and shows it
     * without opening the keyboard or allowing drag. Picking a row sends a bind between that local
     * good and selectmeituangoodbean.
     */
    public void showDialogSeleteLocalGoodPop() {
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(getContext(), new OnSelectClickListener() {
            @Override
            public void onselectlistener(int position) {
                selectLocalGoodBean = dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(position);
                requestMeituanBindLocalData(selectLocalGoodBean,selectmeituangoodbean);
            }
        });
        selectLocalGoodbasePopupView = new XPopup.Builder(getContext())
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(dialogSeleteLocalGoods).show();

    }

    /**
     * Sends update_food_code, linking the external good's name, food code and category to the
     * local good's id.
     */
    public void requestMeituanBindLocalData(MeituanSelectGoodsBean bean,MeituanGoodManagerListBean goodsBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "update_food_code");
        map.put("name", goodsBean.getName());
        map.put("app_food_code", goodsBean.getApp_food_code());
        map.put("category_name", goodsBean.getCategory_name());
        map.put("productid", bean.getId());
        // The skus field is a JSON string, and Gson returns null for a null string; only the first
        // SKU's id is sent, and sku_id is left out when the list is null or empty.
        List<MeituanGoodManagerSkusBean> goodSeleteskus = new Gson().fromJson(goodsBean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>(){}.getType());
        if(goodSeleteskus!=null&&goodSeleteskus.size()>0){
            map.put("sku_id", goodSeleteskus.get(0).getSku_id());
        }
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSaveBindData(map);
    }
    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> list, boolean isFresh) {
        if (isFresh) {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.setNewData(list, isFresh);
            }
        } else {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.addData(list, isFresh);
            }
        }
    }

    public void closeSeleteLocalGoodPop(){
        if (selectLocalGoodbasePopupView != null) {
            selectLocalGoodbasePopupView.dismiss();
            // Clearing the reference makes getLocalGoodsListData ignore any page that arrives
            // after the popup is closed.
            selectLocalGoodbasePopupView =null;

        }
    }



    @Override
    public int setLocalPageNum(int pageNum) {
        // Assigns the new popup page and returns it in one expression.
        return localpageNum = pageNum;
    }

    @Override
    public void finishLocalRefresh() {
        // Null until the popup has been opened once.
        if (dialogSeleteLocalGoods != null) {
            dialogSeleteLocalGoods.finishRefresh();
        }
    }

    @Override
    public void finishLocalLoadMore() {
        if (dialogSeleteLocalGoods != null) dialogSeleteLocalGoods.finishLoadMore();
    }

    @Override
    public void getSaveBindDataResult(Boolean aBoolean) {
        if(aBoolean){
            closeSeleteLocalGoodPop();
            refreshLayout.autoRefresh();
            // dialog is assigned before any click can occur, so the listener below can dismiss it.
            dialog = DialogUtil.showNewCommonConfirm(getContext(),"库存同步确认",
                    "美团商品【"+selectmeituangoodbean.getName()+"】与宠老板商品【"+selectLocalGoodBean.getName()+"】绑定成功，是否要同步库存？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "库存同步确认");
                            dialog.dismiss();
                            requestSynStockData();
                        }
                    },"确定","取消" );
        }else{
            ToastUtils.s(getContext(),"操作失败！");
        }
    }

    @Override
    public void getSynData(Boolean aBoolean) {
        // A successful sync posts a refresh event for other subscribers and reloads this list from
        // page 1.
        if(aBoolean){
          ToastUtils.s(getContext(),"操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent());
            initRefresh();

        }else{
            ToastUtils.s(getContext(),"操作失败");
        }
    }

    @Override
    public void getDeleteGoodsByCode(boolean isSuccess) {
        // Reloads whether or not the delete succeeded.
        refreshLayout.autoRefresh();
        if (isSuccess) {
            com.calmeno.clb.utils.ToastUtils.showToast("操作成功");
        } else {
            com.calmeno.clb.utils.ToastUtils.showToast("操作失败");
        }
    }

    /**
     * Builds update_stock, with food_data as a JSON array of one entry whose food code is the
     * local good's id. A single SKU pairing that id with the local good's numbers is added only
     * when the external good's skus parse to a non-empty list; otherwise skus is sent empty.
     */
    public void requestSynStockData(){
        HashMap<String, String> map = new HashMap<>();
        MeituanSynRequestBean synRequestBean = new MeituanSynRequestBean();
        List<MeituanSynRequestBean> synRequestBeans= new ArrayList<>();
        synRequestBean.setApp_food_code(selectLocalGoodBean.getId());
        List<MeituanSynRequestBean.SkusBean> skuslist = new ArrayList<>();
        if(selectmeituangoodbean.getSkus()!=null){
          List<MeituanGoodManagerSkusBean> goodSeleteskus = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>(){}.getType());
            if(goodSeleteskus!=null&&goodSeleteskus.size()>0){
                skuslist.add(new MeituanSynRequestBean.SkusBean(selectLocalGoodBean.getId(),selectLocalGoodBean.getNumbers()));

            }

        }
        synRequestBean.setSkus(skuslist);
        synRequestBeans.add(synRequestBean);
        map.put("food_data",new Gson().toJson(synRequestBeans));
        map.put("act", "update_stock");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSynStockData(map);
    }

    /**
     * Inner, not static, so it shares the fragment's popup paging fields and calls its
     * initLocalRefresh and initLocalLoadMore. Its own mAdapter, views and init methods shadow the
     * fragment's members of the same names.
     */
    class DialogSeleteLocalGoods extends BottomPopupView {
        MeituanSelectGoodsAdapter mAdapter;

        @BindView(com.calmeno.tatavet.R.id.clear_serach)
        NewClearEditText clearSerach;
        @BindView(com.calmeno.tatavet.R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(com.calmeno.tatavet.R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;

        OnSelectClickListener onSelectClickListener;


        public DialogSeleteLocalGoods(Context context, OnSelectClickListener onSelectClickListener) {
            super(context);
            // Each new popup starts from page 1 with no search text.
            localkeywords = "";
            localpageNum = 1;
            this.onSelectClickListener = onSelectClickListener;
        }

        public void setNewData(List<MeituanSelectGoodsBean> list, boolean isFresh) {
            mAdapter.setNewData(list);
        }

        public void addData(List<MeituanSelectGoodsBean> list, boolean isFresh) {
            mAdapter.addData(list);
        }

        /**
         * position indexes the adapter's current data.
         */
        public MeituanSelectGoodsBean getSelectLocalGoodsByPosition(int position) {
            return mAdapter.getData().get(position);
        }

        public void finishRefresh() {
            refreshLayout.finishRefresh();
        }

        public void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Binding comes first so the view fields are set before the listeners and adapter use
            // them.
            ButterKnife.bind(this);
            // The listener is set before initRecyclerView's autoRefresh so that refresh requests
            // the first page.
            initRefreshListener();
            initRecyclerView();
            initSearchListener();
        }

        private void initRecyclerView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            List<MeituanSelectGoodsBean> mList = new ArrayList<>();
            mAdapter = new MeituanSelectGoodsAdapter(mList);
            recyclerview.setAdapter(mAdapter);
            setEmptyView();
            // A click on any child view of a row selects that row.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onSelectClickListener.onselectlistener(position);
            });
            refreshLayout.autoRefresh();
        }

        public void setEmptyView() {
            View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
            emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(view1 -> refreshLayout.autoRefresh());
            mAdapter.setEmptyView(emptyView);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.dialog_select_local_goods_tab;
        }

        public void initRefreshListener() {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onLoadMore");
                    initLocalLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onRefresh");
                    initLocalRefresh();
                }
            });
        }

        public void initSearchListener() {
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit reloads popup page 1 with the new text.
                    localkeywords = s.toString();
                    initLocalRefresh();
                }
            });
        }
    }

    /**
     * Reached from the popup's refresh listener and its search box.
     */
    public void initLocalRefresh() {
        refreshLocalData(true, localpageNum, localkeywords);
    }

    public void initLocalLoadMore() {
        refreshLocalData(false, localpageNum, localkeywords);
    }


    /**
     * Same paging as refreshData, but on local_list_app, with keyword instead of key and has_bind
     * fixed at 1; a load-more at localpageNum 2 sends p=2 and rollpage=10.
     */
    public void refreshLocalData(boolean showLoading, int pageNum, String keywords) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "local_list_app");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("keyword", keywords);
        if (showLoading) {
            map.put("p", "1");
        } else {
            map.put("p", pageNum + "");
        }
        map.put("has_bind", 1 + "");
        map.put("rollpage", localpageNumber + "");
        mPresenter.requestLocalGoodsListData(map, showLoading, pageNum);
    }

    /**
     * Sticky, so an event posted before registration is also delivered once register runs; the
     * null check skips the refresh when the layout is not bound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerEvent event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback from the popup to the fragment, carrying the chosen row's position.
     */
    public interface OnSelectClickListener{
        void onselectlistener(int position);
    }
}
