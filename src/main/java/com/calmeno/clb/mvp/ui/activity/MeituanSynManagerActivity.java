/*
 * Shows Meituan goods from an "unbundling_list" query as a paged, searchable, pull-to-refresh
 * list, and lets each row be bound, edited or deleted. Bind remembers the row and opens a bottom
 * popup of local goods, which loads through "local_list_app". Picking a local good sends
 * "update_food_code". On success the popup closes, the list reloads and a dialog offers an
 * "update_stock" request. Requests go out through the presenter, and results come back through the
 * contract's View methods. selectmeituangoodbean and selectLocalGoodBean must both be set before
 * the bind result and the stock sync read them. The popup's paging state is kept in activity
 * fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.di.component.DaggerMeituanSynManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanSynManagerContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.MeituanUnBindListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.presenter.MeituanSynManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSynManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 美团商品绑定管理
 */
public class MeituanSynManagerActivity extends BaseLoadActivity<MeituanSynManagerPresenter> implements MeituanSynManagerContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Package-visible because the delete confirm listener reads rows from it, together with
     * dialogDelet.
     */
    MeituanSynManagerAdapter mAdapter;
    MeituanUnBindListBean meituanUnBindListBean;
    /**
     * Page sent by load-more; it changes only through setPageNum. A refresh always asks for page
     * 1, whatever this holds.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as "rollpage".
     */
    private int pageNumber = 10;
    /**
     * Search text for the main list; it starts empty, so the first query sends key "".
     */
    private String keywords = "";
    /**
     * Kept in a field so the confirm button's handler can dismiss the same dialog once the
     * assignment has finished.
     */
    Dialog dialog = null;
    MeituanSelectGoodsBean selectLocalGoodBean;
    MeituanGoodManagerListBean selectmeituangoodbean;
    Dialog dialogDelet;
    DialogSeleteLocalGoods dialogSeleteLocalGoods;
    BasePopupView selectLocalGoodbasePopupView;
    /**
     * The popup's paging and search state lives here, so the inner popup and the activity's
     * request methods share it; the popup constructor resets it.
     */
    private int localpageNum = 1;
    private String localkeywords;
    private int localpageNumber = 10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanSynManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_syn_manager;
    }

    /**
     * The refresh listener is installed before initRecyclerView calls autoRefresh, so that first
     * automatic refresh reaches initRefresh.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("绑定管理");
        initRefreshListener();
        initRecyclerView();
        initSearchListener();

    }

    @OnClick({R.id.nav_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.nav_back) {
            finish();
        }
    }

    private void initRecyclerView() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<MeituanGoodManagerListBean> list = new ArrayList<>();
        mAdapter = new MeituanSynManagerAdapter(list);
        recyclerview.setAdapter(mAdapter);
        setEmptyView();
        // position indexes the adapter's current data. Bind stores that row before the popup
        // opens, because the bind request and the success dialog read it later.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            int id = view.getId();
            if (id == com.calmeno.clb.R.id.tv_bind) {//绑定

                selectmeituangoodbean = mAdapter.getData().get(position);
                showDialogSeleteLocalGoodPop();

            } else if (id == com.calmeno.clb.R.id.tv_edit) {//编辑

                Intent intent = new Intent(getContext(), MeituanEditGoodBindActivity.class);
                // The flag is passed as the string "true", not a boolean, so the receiver has to
                // read a string extra.
                intent.putExtra("isedit", "true");
                intent.putExtra("meituangood", new Gson().toJson(adapter.getData().get(position)));
                startActivity(intent);

            } else if (id == com.calmeno.clb.R.id.tv_delete) {//删除

                // The listener captures only the position; the row's app_food_code is read when
                // the user confirms.
                dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除商品", "确认删除该商品吗？",
                        new MeituanSynManagerDeleteClickListener(this, position), "确定", "取消");

            }

        });


        refreshLayout.autoRefresh();
    }

    /**
     * Sends a fixed "product_delete" form with "is_delete_retail_cat" set to "1"; the outcome
     * comes back in getDeleteGoodsByCode.
     */
    public void requestDeleteGoodsByCode(String app_food_code) {

        HashMap<String, String> map = new HashMap<>();
        map.put("act", "product_delete");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("app_food_code", app_food_code);
        map.put("is_delete_retail_cat", "1");

        mPresenter.requestDeleteGoodsByCode(map);

    }


    /**
     * Tapping the empty view retries the load through autoRefresh.
     */
    public void setEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View view = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        view.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(emptyView);
    }


    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);//是否对全部内容都开启刷新
        refreshLayout.setEnableLoadMore(true);//是否开启上拉加载更多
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

    public void initSearchListener() {


        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every text change starts a page-1 reload with the new keywords, one request per
                // keystroke.
                keywords = editable.toString();
                initRefresh();

            }
        });


    }

    /**
     * Both entry points pass the stored pageNum; refreshData ignores it for the "p" value when
     * isRefresh is true.
     */
    public void initRefresh() {
        refreshData(true, pageNum, keywords);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }

    /**
     * Example: after setPageNum(3) and keywords "cat", load-more sends p=3, rollpage=10, key=cat,
     * while a refresh sends p=1. The presenter also gets isRefresh and pageNum, and the list
     * arrives in getMeituanUnBindListData.
     */
    public void refreshData(boolean isRefresh, int pageNum, String keywords) {


        HashMap<String, String> map = new HashMap<>();
        map.put("act", "unbundling_list");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("key", keywords);
        if (isRefresh) {
            map.put("p", "1");
        } else {
            map.put("p", "" + pageNum);
        }
        map.put("rollpage", "" + pageNumber);

        mPresenter.requestMeituanUnBindsGoodsListData(map, isRefresh, pageNum);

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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called back through the contract so the next load-more asks for the right page; the value is
     * returned unchanged.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this.pageNum;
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
     * On refresh, a null bean clears the list, but a bean with a null list keeps the old rows. On
     * load-more, rows are appended only when both the bean and its list are non-null.
     */
    @Override
    public void getMeituanUnBindListData(MeituanUnBindListBean meituanUnBindListBean, final boolean isRefresh) {
        this.meituanUnBindListBean = meituanUnBindListBean;
        if (isRefresh) {
            if (meituanUnBindListBean == null) {
                mAdapter.setNewData(new ArrayList<MeituanGoodManagerListBean>());
            } else {
                if (meituanUnBindListBean.getList() != null) {
                    mAdapter.setNewData(meituanUnBindListBean.getList());
                }
            }
        } else {

            if ((meituanUnBindListBean != null && meituanUnBindListBean.getList() != null)) {
                mAdapter.addData(meituanUnBindListBean.getList());
            }

        }
    }


    /**
     * Carries a tapped popup row's adapter position back to the activity.
     */
    public interface OnSelectClickListener {
        void onselectlistener(int position);
    }

    /**
     * Each call builds a new popup, and its constructor resets localpageNum to 1 and localkeywords
     * to "". The pick callback reads from this new instance, which is stored in
     * dialogSeleteLocalGoods.
     */
    public void showDialogSeleteLocalGoodPop() {
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(this, new OnSelectClickListener() {
            @Override
            public void onselectlistener(int position) {
                selectLocalGoodBean = dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(position);

                requestMeituanBindLocalData(selectLocalGoodBean, selectmeituangoodbean);


            }
        });

        selectLocalGoodbasePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(dialogSeleteLocalGoods)
                .show();

    }

    /**
     * The Meituan row stores its skus as a JSON string. It is parsed here and only the first sku's
     * id is sent; if the list is null or empty, sku_id is left out of the request.
     */
    public void requestMeituanBindLocalData(MeituanSelectGoodsBean selectLocalGoodBean, MeituanGoodManagerListBean selectmeituangoodbean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "update_food_code");
        map.put("name", selectmeituangoodbean.getName());
        map.put("app_food_code", selectmeituangoodbean.getApp_food_code());
        map.put("category_name", selectmeituangoodbean.getCategory_name());
        map.put("productid", selectLocalGoodBean.getId());
        List<MeituanGoodManagerSkusBean> list = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());

        if (list != null && list.size() > 0) {
            map.put("sku_id", list.get(0).getSku_id());
        }
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSaveBindData(map);


    }

    /**
     * Results are dropped unless the popup is showing, so a response that arrives after
     * closeSeleteLocalGoodPop nulled the popup view does nothing. A refresh replaces the rows and
     * a load-more appends them.
     */
    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> list, boolean isRefresh) {
        if (isRefresh) {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.setNewData(list, isRefresh);
            }
        } else {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow()) {
                dialogSeleteLocalGoods.addData(list, isRefresh);
            }
        }
    }


    /**
     * Nulling the field also makes later local-list results be ignored; dialogSeleteLocalGoods
     * keeps its reference, so finishLocalRefresh can still reach the closed popup.
     */
    public void closeSeleteLocalGoodPop() {
        if (selectLocalGoodbasePopupView != null) {
            selectLocalGoodbasePopupView.dismiss();
            selectLocalGoodbasePopupView = null;
        }
    }


    @Override
    public int setLocalPageNum(int pageNum) {
        Log.d("setLocalPageNum", pageNum + "   ");
        localpageNum = pageNum;
        return localpageNum;
    }

    @Override
    public void finishLocalRefresh() {
        if (dialogSeleteLocalGoods != null) {
            dialogSeleteLocalGoods.finishRefresh();
        }
    }

    @Override
    public void finishLocalLoadMore() {
        if (dialogSeleteLocalGoods != null) {
            dialogSeleteLocalGoods.finishLoadMore();
        }
    }

    /**
     * On success the popup closes and the main list reloads before the stock question is shown.
     * The message text reads the names of both selected beans.
     */
    @Override
    public void getSaveBindDataResult(Boolean isSuccess) {
        if (isSuccess) {

            closeSeleteLocalGoodPop();
            refreshLayout.autoRefresh();

            //询问是否同步库存
            dialog = DialogUtil.showNewCommonConfirm(MeituanSynManagerActivity.this, "库存同步确认",
                    "美团商品【" + selectmeituangoodbean.getName() + "】与" + getResources().getString(com.calmeno.clb.R.string.app_name_words) + "商品【" + selectLocalGoodBean.getName() + "】绑定成功，是否要同步库存？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "库存同步确认");
                            dialog.dismiss();
                            requestSynStockData();
                        }
                    }, "确定", "取消");

        } else {

            ToastUtils.s(this, "操作失败！");
        }
    }

    /**
     * The event lets other subscribers reload their goods lists, and initRefresh reloads this list
     * from page 1.
     */
    @Override
    public void getSynData(Boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.s(this, "操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent());
            initRefresh();
        } else {
            ToastUtils.s(this, "操作失败");
        }
    }

    /**
     * The list reloads whether or not the delete succeeded.
     */
    @Override
    public void getDeleteGoodsByCode(boolean b) {
        refreshLayout.autoRefresh();
        if (b) {
            com.calmeno.clb.utils.ToastUtils.showToast("操作成功");
        } else {
            com.calmeno.clb.utils.ToastUtils.showToast("操作失败");
        }

    }

    /**
     * Builds a one-element food_data list. Its app_food_code carries the local good's id. Its skus
     * hold a single entry of that id and the local good's numbers, and that entry is added only
     * when the Meituan row's skus parse to a non-empty list; otherwise skus stays empty.
     */
    public void requestSynStockData() {
        HashMap<String, String> requestbodymap = new HashMap<>();

        MeituanSynRequestBean meituanSynRequestBean = new MeituanSynRequestBean();
        List<MeituanSynRequestBean> listbody = new ArrayList<>();
        meituanSynRequestBean.setApp_food_code(selectLocalGoodBean.getId());
        List<MeituanSynRequestBean.SkusBean> skusBeanList = new ArrayList<>();
        if (selectmeituangoodbean.getSkus() != null) {
            List<MeituanGoodManagerSkusBean> list = new Gson().fromJson(
                    selectmeituangoodbean.getSkus(),
                    new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                    }.getType());

            if ((list != null && list.size() > 0)) {
                skusBeanList.add(new MeituanSynRequestBean.SkusBean(selectLocalGoodBean.getId(), selectLocalGoodBean.getNumbers()));
            }
        }

        meituanSynRequestBean.setSkus(skusBeanList);

        listbody.add(meituanSynRequestBean);
        requestbodymap.put("food_data", new Gson().toJson(listbody));
        requestbodymap.put("act", "update_stock");
        requestbodymap.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSynStockData(requestbodymap);
    }


    /**
     * A non-static inner class, so it reads and writes the activity's localpageNum and
     * localkeywords and calls initLocalRefresh and initLocalLoadMore. Its own clearSerach,
     * recyclerview, refreshLayout, mAdapter and methods such as setEmptyView shadow the activity's
     * members of the same name, so inside this class those names mean the popup's own.
     */
    class DialogSeleteLocalGoods extends BottomPopupView {


        @BindView(R.id.clear_serach)
        NewClearEditText clearSerach;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;

        MeituanSelectGoodsAdapter mAdapter;

        OnSelectClickListener onSelectClickListener;

        public DialogSeleteLocalGoods(Context context, OnSelectClickListener onSelectClickListener) {
            super(context);

            // Resetting here means each newly opened popup starts on page 1 with an empty search.
            localkeywords = "";
            localpageNum = 1;
            this.onSelectClickListener = onSelectClickListener;
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.dialog_select_local_goods;
        }


        /**
         * Binding has to come first, because each init step uses the bound views. The refresh
         * listener is set before initRecyclerView triggers autoRefresh.
         */
        @Override
        protected void onCreate() {
            super.onCreate();

            ButterKnife.bind(this);
            initRefreshListener();
            initRecyclerView();
            initSearchListener();


        }

        /**
         * isRefresh is not used; the activity has already chosen between replacing the rows and
         * appending them.
         */
        public void setNewData(List<MeituanSelectGoodsBean> list, boolean isRefresh) {
            mAdapter.setNewData(list);
        }

        public void addData(List<MeituanSelectGoodsBean> list, boolean isRefresh) {
            mAdapter.addData(list);
        }

        /**
         * position comes from the adapter's child-click callback, so it indexes the current data
         * list.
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

        private void initRecyclerView() {

            recyclerview.setLayoutManager(new LinearLayoutManager(MeituanSynManagerActivity.this));
            List<MeituanSelectGoodsBean> list = new ArrayList<>();
            mAdapter = new MeituanSelectGoodsAdapter(list);
            recyclerview.setAdapter(mAdapter);
            setEmptyView();
            // A child click on a row counts as picking it; the activity then sends the bind
            // request.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                onSelectClickListener.onselectlistener(position);

            });
            refreshLayout.autoRefresh();
        }

        public void setEmptyView() {
            // Inflated with the activity as context, and a tap on it reloads the popup's list.
            View emptyView = LayoutInflater.from(MeituanSynManagerActivity.this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
            View view = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
            view.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
            mAdapter.setEmptyView(emptyView);
        }


        public void initRefreshListener() {
            refreshLayout.setEnableRefresh(true);//是否对全部内容都开启刷新
            refreshLayout.setEnableLoadMore(true);//是否开启上拉加载更多
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onLoadMore");
                    initLocalLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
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
                public void afterTextChanged(Editable editable) {

                    // Stores the text in the activity's shared field and reloads the local list
                    // from page 1 on each change.
                    localkeywords = editable.toString();
                    initLocalRefresh();

                }
            });


        }
    }


    /**
     * Lives on the activity, but the popup calls it for its own refreshes.
     */
    public void initLocalRefresh() {
        refreshLocalData(true, localpageNum, localkeywords);
    }

    public void initLocalLoadMore() {
        Log.d("initLocalLoadMore", localpageNum + " ");
        refreshLocalData(false, localpageNum, localkeywords);
    }

    /**
     * Like refreshData, except that the search parameter is named "keyword" and the page size is
     * localpageNumber. Results arrive in getLocalGoodsListData, which delivers them only while the
     * popup is showing.
     */
    public void refreshLocalData(boolean isRefresh, int pageNum, String keyword) {


        HashMap<String, String> map = new HashMap<>();
        map.put("act", "local_list_app");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("keyword", keyword);
        if (isRefresh) {
            map.put("p", "1");
        } else {
            map.put("p", "" + pageNum);
        }
        map.put("rollpage", "" + localpageNumber);

        mPresenter.requestLocalGoodsListData(map, isRefresh, pageNum);

    }


}
