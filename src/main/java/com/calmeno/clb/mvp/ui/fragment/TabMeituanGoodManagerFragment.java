/*
 * Shows a paged, searchable goods list with filters for category and sale state, and lets the user
 * edit, bind, delete or switch the sale state of each row. initData registers with EventBus, wires
 * the refresh listener and the list, asks the presenter for categories and attaches the search
 * watcher. Most triggers (search text, filter picks, empty-view taps, delete success, incoming
 * events) end in refreshLayout.autoRefresh, whose onRefresh requests page 1 through refreshData.
 * The presenter answers through the View callbacks: setGoodsDetailResult replaces or appends rows,
 * setPageNum stores the page for load-more, and setGoodsTypeResult fills the category picker. The
 * fields keywords, is_sold_out and goodsclassname hold the current filters and are read by every
 * list request.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerTabMeituanGoodManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabMeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.SwitchStatusBean;
import com.calmeno.clb.mvp.presenter.TabMeituanGoodManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanEditGoodBindActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSelectGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynGoodMangerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanfenleiActivity;
import com.calmeno.clb.mvp.ui.adapter.TabMeituanGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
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

/**
 * Serves as the contract's View; the injected presenter sends its results back through the
 * callback methods below.
 */
public class TabMeituanGoodManagerFragment extends BaseFragment<TabMeituanGoodManagerPresenter> implements TabMeituanGoodManagerContract.View {
    TabMeituanGoodManagerAdapter mAdapter;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Dialog dialogDelet;
    @BindView(com.calmeno.clb.R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(com.calmeno.clb.R.id.tv_class)
    TextView tvClass;
    @BindView(com.calmeno.clb.R.id.tv_classify_manage)
    TextView tvClassifyManage;
    @BindView(com.calmeno.clb.R.id.tv_syn_stock)
    TextView tvSynStock;

    /**
     * Holds the last page response; it is only read inside setGoodsDetailResult for its rows and
     * total count.
     */
    MeituanGoodManagerBean meituanGoodManagerListBeanList;
    /**
     * Page number sent on load-more; only setPageNum changes it, and refresh requests send page 1
     * whatever it holds.
     */
    private int pageNum = 1;
    private int pageNumber = 10;
    /**
     * Set once the adapter holds as many rows as the server total; while it is true, load-more
     * closes the footer without a request, and a refresh clears it.
     */
    public boolean isfinish = false;

    /**
     * Selected category name; when empty or "全部分类", no cat_name filter is sent.
     */
    private String goodsclassname = "";

    public static TabMeituanGoodManagerFragment newInstance() {
        TabMeituanGoodManagerFragment fragment = new TabMeituanGoodManagerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as its view and injects mPresenter
        // through the members injector.
        DaggerTabMeituanGoodManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_tab_meituan_good_manager, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration is undone in onDestroy; because the subscriber is sticky, a
        // MeituanGoodManagerEvent posted before this point is delivered on registering and
        // triggers a reload.
        EventBus.getDefault().register(this);
        // The listener must be in place before initRecyclerView, whose closing autoRefresh relies
        // on onRefresh to issue the first request.
        initRefreshListener();
        initRecyclerView();
        requestGoodsTypeData();
        initSearchListener();
    }

    public void initSearchListener() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit stores the text and reloads; when autoRefresh does not start a
                // refresh, initRefresh is called directly so the new keyword is still requested.
                keywords = editable.toString();
                if (!refreshLayout.autoRefresh()) {
                    initRefresh();
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a divider one dp thick in the shared line color between rows.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        List<MeituanGoodManagerListBean> lists = new ArrayList<>();
        mAdapter = new TabMeituanGoodManagerAdapter(lists);
        recyclerview.setAdapter(mAdapter);
        // Needs mAdapter to exist already, because setEmptyView installs the view on it.
        setEmptyView();

        // Row buttons dispatch by view id; each case reads the row at position from the adapter's
        // current data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent = new Intent(getContext(), MeituanEditGoodBindActivity.class);
                    intent.putExtra("isedit", "true");
                    // The edit screen receives the whole row as JSON together with the isedit
                    // flag.
                    intent.putExtra("meituangood", new Gson().toJson(adapter.getData().get(position)));
                    startActivity(intent);
                    break;
                case com.calmeno.clb.R.id.tv_sole_state:
                    // The button's current label decides the target sell_status; see
                    // requestSwitchGoodStatus.
                    requestSwitchGoodStatus(((TextView) view).getText().toString(), mAdapter.getData().get(position).getApp_food_code());
                    break;
                case com.calmeno.clb.R.id.tv_bind:
                    // Binding is not handled here: the row is posted on EventBus with a flag that
                    // is true only when the label reads "绑定".
                    if (((TextView) view).getText().toString().equals("绑定")) {
                        EventBus.getDefault().post(new MeituanBindGoodEvent(mAdapter.getData().get(position), true));
                    } else {
                        EventBus.getDefault().post(new MeituanBindGoodEvent(mAdapter.getData().get(position), false));
                    }
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    // Deletion runs only after confirmation; the dialog is kept in dialogDelet so
                    // the confirm handler can dismiss it before sending the request.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            requestDeleteGoodsByCode(mAdapter.getData().get(position).getApp_food_code());
                        }
                    }, "确定", "取消");
                    break;
                default:
                    break;
            }
        });


        // Starts the first page load through onRefresh.
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
    }


    /**
     * Sends product_delete for one item code with is_delete_retail_cat set to "1"; the result
     * arrives in getDeleteGoodsByCode.
     */
    public void requestDeleteGoodsByCode(String app_code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "product_delete");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("app_food_code", app_code);
        params.put("is_delete_retail_cat", "1");
        mPresenter.requestDeleteGoodsByCode(params);
    }

    public void requestSwitchGoodStatus(String txt, String app_food_code) {

        // Maps the label to sell_status: "上架" gives 0, "下架" gives 1, and any other label leaves
        // -1.
        int status = -1;
        switch (txt) {
            case "上架":
                status = 0;
                break;
            case "下架":
                status = 1;
                break;

        }
        // food_data is a JSON array holding a single SwitchStatusBean for this item code.
        List<SwitchStatusBean> list = new ArrayList<>();
        list.add(new SwitchStatusBean(app_food_code));
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "switchStatus");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("sell_status", status + "");
        params.put("food_data", new Gson().toJson(list));
        mPresenter.requestSwitchStatusData(params);
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);
        // Pull-down calls initRefresh (page 1); pull-up calls initLoadMore (stored pageNum).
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

    public void setEmptyView() {
        // Inflated without a parent; tapping it starts a refresh, so an empty list can be retried.
        View mEmptyView = LayoutInflater.from(getContext()).inflate(
                com.calmeno.clb.R.layout.common_new_empty, null, false);
        mEmptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        mEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Category options for the tv_class picker; empty until setGoodsTypeResult fills it.
     */
    ArrayList<DialogSelete> goodsTypeList = new ArrayList<>();

    public void refreshData(boolean refresh, int page, String keyWord) {
        // Load-more is skipped once isfinish is set and only closes the footer; refreshes always
        // go through.
        if (!refresh) {
            if (isfinish) {
                finishLoadMore();
                return;
            }

        }

        HashMap<String, String> params = new HashMap<>();
        params.put("act", "product_list_app");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // Every request carries the current keyword and sale-state filter, so appended pages match
        // what page 1 was fetched with.
        params.put("keyword", keyWord);
        params.put("is_sold_out", is_sold_out);
        // A refresh ignores page: if pageNum holds 3, a pull-down still sends p=1.
        if (refresh) {
            params.put("p", "1");
        } else {
            params.put("p", page + "");
        }
        if (!StringUtils.isEmpty(goodsclassname) && !goodsclassname.equals("全部分类")) {
            params.put("cat_name", goodsclassname);
        }
        // Page size is pageNumber, so ten rows per request.
        params.put("rollpage", pageNumber + "");

        // refresh and page are handed to the presenter along with the params.
        mPresenter.getGoodsDetailData(params, refresh, page);
    }

    public void initRefresh() {
        refreshData(true, pageNum, keywords);
    }


    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public int setPageNum(int page) {
        pageNum = page;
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
    public void setData(Object data) {

    }

    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> localGoodsList , boolean isAdd) {

    }

    @Override
    public void getUnBindGoodData(Boolean flag) {

    }

    @Override
    public void getSynData(Boolean flag) {

    }

    @Override
    public void getSaveBindDataResult(Boolean aBoolean) {

    }

    @Override
    public void setGoodsDetailResult(MeituanGoodManagerBean meituanGoodManagerBean, boolean isRefresh) {
        meituanGoodManagerListBeanList = meituanGoodManagerBean;
        if (meituanGoodManagerListBeanList != null) {
            if (meituanGoodManagerListBeanList.getLists() != null) {

                if (isRefresh) {
                    isfinish = false;
                    mAdapter.setNewData(meituanGoodManagerListBeanList.getLists());
                } else {
                    mAdapter.addData(meituanGoodManagerListBeanList.getLists());
                }

                // Ends paging when the adapter holds exactly total_num rows: with a total of 23
                // and ten per page, pages of 10, 10 and 3 reach 23, so the next load-more sends
                // nothing.
                if (meituanGoodManagerListBeanList.getTotal_num() == mAdapter.getData().size())
                    isfinish = true;
            }
        }

        // Posted after every response, including null ones.
        EventBus.getDefault().post(new MeituanGoodRefreshEvent());
    }

    @Override
    public void setGoodStateResult(boolean isRefresh) {
        // The list reloads only when true is passed.
        if (isRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void setGoodsTypeResult(List<GoodsTypeBean> goodsTypeBeanList) {
        // A null or empty result keeps the previous options.
        if (goodsTypeBeanList == null) return;
        if (goodsTypeBeanList.size() == 0) return;
        goodsTypeList.clear();
        //添加全部选项
        goodsTypeList.add(new DialogSelete("", "全部分类"));
        for (int i = 0; i < goodsTypeBeanList.size(); i++) {
            goodsTypeList.add(new DialogSelete(goodsTypeBeanList.get(i).getId(), goodsTypeBeanList.get(i).getName()));
        }
    }

    @Override
    public void getDeleteGoodsByCode(boolean flag) {
        // On success the list reloads from page 1, so the deleted row drops out.
        if (flag) {
            ToastUtils.showToast("操作成功");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast("操作失败");
        }

    }

    @OnClick({com.calmeno.clb.R.id.tv_add_goods, com.calmeno.clb.R.id.tv_class, com.calmeno.clb.R.id.tv_classify_manage, com.calmeno.clb.R.id.tv_syn_stock, R.id.tv_type})
    public void onViewClicked(View view) {
        // Taps are ignored while the refresh layout's state is opening.
        if (refreshLayout.getState().isOpening)
            return;
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_add_goods:
                startActivity(new Intent(getContext(), MeituanSelectGoodsActivity.class));
                break;
            case com.calmeno.clb.R.id.tv_class:
                // The picker shows goodsTypeList with the current name marked; a pick stores the
                // name as the filter, shows it and reloads from page 1.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, goodsTypeList, goodsclassname, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        goodsclassname = name;
                        tvClass.setText(name);
                        if (refreshLayout != null)
                            refreshLayout.autoRefresh();
                    }
                }, 150, 350);
                break;
            case com.calmeno.clb.R.id.tv_classify_manage:
                startActivity(new Intent(getContext(), MeituanfenleiActivity.class));
                break;
            case com.calmeno.clb.R.id.tv_syn_stock:
                startActivity(new Intent(getContext(), MeituanSynGoodMangerActivity.class));
                break;
            case R.id.tv_type:
                // Options are rebuilt on each tap; the chosen id ("0" to "3") is what gets sent as
                // is_sold_out.
                ArrayList<DialogSelete> mList = new ArrayList<>();
                mList.add(new DialogSelete("0", "全部商品"));
                mList.add(new DialogSelete("1", "销售中"));
                mList.add(new DialogSelete("2", "已下架"));
                mList.add(new DialogSelete("3", "已售罄"));
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, mList, is_sold_out, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        is_sold_out = id;
                        tvType.setText(name);
                        if (refreshLayout != null)
                            refreshLayout.autoRefresh();

                    }
                }, 200, 0);

                break;
        }
    }

    public void requestGoodsTypeData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "catList");
        params.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.requestGoodsTypeData(params);
    }

    /**
     * Current search text and sale-state filter for list requests; is_sold_out starts at "0", the
     * id of the first tv_type option.
     */
    private String keywords = "";
    private String is_sold_out = "0";

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshListener(MeituanGoodManagerEvent meituanGoodManagerEvent) {
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }


    @Override
    public void onDestroy() {
        // Matches the registration in initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
