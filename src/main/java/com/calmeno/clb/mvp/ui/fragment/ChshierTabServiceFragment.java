/*
 * Shows a two-pane service picker: a left list of service categories and a right three-column grid
 * of services, loaded page by page from the presenter and filtered by the chosen category and the
 * search text. initData asks the presenter for categories and sets up the grid, and the presenter
 * answers through showServiceTypelistData and showServiceListData with JSON parsed by Gson. The
 * fields indexs, nowNum and type_id carry the current page, the last page's size and the chosen
 * category between getData and those callbacks. Tapping a service toggles its check and mirrors
 * the change into the host activity's cart. initSeleteData, deletePro and seletePro keep the
 * grid's checks in step with that cart, matching entries of type "1" by id.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChshierTabServiceComponent;
import com.calmeno.clb.mvp.contract.ChshierTabServiceContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.model.entity.ChshierTabService;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.ChshierTabServicePresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChshierTabServiceFragment extends BaseFragment<ChshierTabServicePresenter> implements ChshierTabServiceContract.View {

    /**
     * Makes initRecyclerView install the refresh listener and call autoRefresh only on its first
     * call.
     */
    private boolean isFirstEnter = true;
    /**
     * Current page, starting at 1; getData overwrites it and showServiceListData reads it to
     * choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Size of the most recent page; the load-more listener stops paging when it is below
     * pageNumber, e.g. 7 rows against 10.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage and compared with each page's size to detect the last page.
     */
    private int pageNumber = 10;
    private String type = "";
    /**
     * Host activity, cast in initData; item taps call its cart methods and hasCheck reads its cart
     * adapter.
     */
    NewTabCashierSeleteConsumeActivity activity;
    ChshierServiceAdapter mAdapter;
    /**
     * Sent as type_id in every service_list request; only a tap on a different category changes
     * it.
     */
    private String type_id = "";   // 大类id

    public static ChshierTabServiceFragment newInstance() {
        ChshierTabServiceFragment fragment = new ChshierTabServiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which sets
        // mPresenter; the request methods check mPresenter for null before use.
        DaggerChshierTabServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_chshier_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException under any other host activity, and hasCheck and the
        // item taps depend on this reference.
        activity = (NewTabCashierSeleteConsumeActivity) getActivity();
        // Only categories are requested here; the first service page comes from the autoRefresh
        // that initRecyclerView triggers.
        getServiceTypelist();

        initRecyclerView();
    }


    /***
     * 获取新版服务分类列表
     */
    private void getServiceTypelist() {
        // Without an injected presenter no request is sent and the left list stays empty.
        if (null != mPresenter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            map.put("p", "1");
            // Page 1 with a page size of 1000, so categories come back in a single page and this
            // list has no paging.
            map.put("rollpage", "1000");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes 300 ms after the pull, whatever the response time, and the
                    // reload always restarts at page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // autoRefresh fires onRefresh above, which sends the first service_list request.
            refreshLayout.autoRefresh();
        }
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed or deleted character, reloads page 1 with the
                // current text as keyword.
                getData(1);
            }
        });

        ArrayList<ChshierTabService> arrayList = new ArrayList<>();
        // Three columns; the adapter starts with an empty list and showServiceListData fills it.
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new ChshierServiceAdapter(arrayList);
        recyclerviewRight.setAdapter(mAdapter);


        // Shown while the adapter has no rows; a tap both triggers autoRefresh and calls
        // getData(1) directly.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View layoutEmpty = view.findViewById(com.calmeno.clb.R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // Runs when the grid reaches its end: a short last page ends paging, otherwise indexs
        // advances and the next page is fetched. Example: after a full page of 10 on page 2,
        // indexs becomes 3 and getData(3) runs.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posted with no delay so the request runs after the current load-more callback
                // returns rather than inside it.
                recyclerviewRight.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerviewRight);

        // Flips the tapped row's check, then adds it to the host cart when now checked or removes
        // it when unchecked, each time as a ChshierSeletePro of type "1" built from the row's name
        // and id; exchangeSeleteState then gets the new state.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ChshierTabService chshierTabService = (ChshierTabService) adapter.getItem(position);
            chshierTabService.setCheck(!chshierTabService.isCheck());
            adapter.notifyItemChanged(position);

            ChshierTabService item = (ChshierTabService) adapter.getItem(position);
            if (item.isCheck()) {
                activity.addProToCard(new ChshierSeletePro(item.getName(), "1", item.getId()));
            } else {
                activity.deleteMainArrayList(new ChshierSeletePro(item.getName(), "1", item.getId()));
            }
            activity.exchangeSeleteState(item.isCheck(), new ChshierSeletePro(item.getName(), "1", item.getId()));
        });
    }

    private void getData(int index) {
        // Stored before the request so showServiceListData can tell a reload (page 1) from a page
        // to append.
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_list");
            map.put("type_id", type_id);
            map.put("p", "" + indexs);
            map.put("rollpage", pageNumber + "");
            // With empty search text the keyword key is left out of the request.
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                map.put("keyword", s);
            }
            mPresenter.getServiceList(AppUtils.getHashMapData(map));
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 新版服务分类数据
     */
    ArrayList<ServiceTypelist> serviceTypelists;

    @Override
    public void showServiceTypelistData(String json) {
        if (TextUtils.isEmpty(json)) {
            serviceTypelists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + json);
            serviceTypelists = new Gson().fromJson(json, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        // Extra first entry with an empty id, equal to the initial type_id, so tapping it before
        // any other category returns early; choosing it later sets type_id back to empty.
        ServiceTypelist bean = new ServiceTypelist();
        bean.setId("");
        bean.setName("全部");

        serviceTypelists.add(0, bean);
        ServiceTypelistAdapter serviceTypelistAdapter = new ServiceTypelistAdapter(serviceTypelists);
        serviceTypelistAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceTypelist item = (ServiceTypelist) adapter.getItem(position);
            // Tapping the category that is already active does nothing, so no duplicate reload is
            // sent.
            if (TextUtils.equals(item.getId(), type_id)) return;

            // Clears every category's check so only the tapped one is marked, then reloads page 1
            // for it.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((ServiceTypelist) adapter.getData().get(i)).setIscheck(false);
            }
            item.setIscheck(true);
            adapter.notifyDataSetChanged();
            type_id = item.getId();
            getData(1);
        });
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerViewLeft.setAdapter(serviceTypelistAdapter);


    }

    @Override
    public void showProductFrequentState(Boolean data) {

    }

    @Override
    public void showServiceSetData(String json) {

    }


    @Override
    public void showServiceListData(String json) {
        // Drops a response that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) return;
        ArrayList<ChshierTabService> arrayList;
        if (!TextUtils.isEmpty(json)) {
            LogUtils.i("print", "showMobileSalesStatement收银台服务列表" + json);
            arrayList = new Gson().fromJson(json, new TypeToken<ArrayList<ChshierTabService>>() {
            }.getType());
        } else {
            arrayList = new ArrayList<>();
        }


        // Recorded for the load-more listener, which compares it with pageNumber.
        nowNum = arrayList.size();
        if (indexs == 1) {
            if (arrayList.size() > 0) {
                Log.e("print", "showData: " + arrayList.size());
                mAdapter.setNewData(arrayList);
                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and clears the grid, so the empty view shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(arrayList);
            }
        } else {
            if (arrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(arrayList);
                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
        // Runs after every page so rows loaded later still show as checked when they are already
        // in the cart.
        initSeleteData();
    }

    /**
     * Sets each loaded row's check from hasCheck, which also clears checks for rows no longer in
     * the cart.
     */
    private void initSeleteData() {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ChshierTabService checkBean = mAdapter.getData().get(i);
                if (hasCheck(checkBean)) {
                    checkBean.setCheck(true);
                } else {
                    checkBean.setCheck(false);
                }
            }

        }
    }

    /**
     * Linear scan of the host's cart adapter; only entries of type "1" are compared by id, so an
     * entry of another type with the same id never counts.
     */
    private boolean hasCheck(ChshierTabService checkBean) {
        ChshierSeleteProAdapter chshierSeleteProAdapter = activity.getChshierSeleteProAdapter();
        for (int i = 0; i < chshierSeleteProAdapter.getData().size(); i++) {
            ChshierSeletePro seletePro = chshierSeleteProAdapter.getData().get(i);
            // 判断是否是服务
            if (seletePro.getType().equals("1")) {
                if (checkBean.getId().equals(seletePro.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unchecks the grid row matching a cart entry removed elsewhere, stopping at the first match
     * and redrawing only that row; an entry whose type is not "1" changes nothing.
     */
    public void deletePro(ChshierSeletePro deletePro) {
        if (deletePro == null || mAdapter == null) return;

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChshierTabService checkBean = mAdapter.getData().get(i);
            // 判断是否是服务
            if (deletePro.getType().equals("1")) {
                if (checkBean.getId().equals(deletePro.getId())) {
                    mAdapter.getData().get(i).setCheck(false);
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Counterpart of deletePro that checks matching rows; it keeps scanning after a match, so
     * every row with that id is checked and redrawn.
     */
    public void seletePro(ChshierSeletePro deletePro) {
        if (deletePro == null || mAdapter == null) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChshierTabService checkBean = mAdapter.getData().get(i);
            // 判断是否是服务
            if (deletePro.getType().equals("1")) {
                if (checkBean.getId().equals(deletePro.getId())) {
                    mAdapter.getData().get(i).setCheck(true);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 新版服务分类适配器
     */
    private class ServiceTypelistAdapter extends BaseQuickAdapter<ServiceTypelist, BaseViewHolder> {
        public ServiceTypelistAdapter(List<ServiceTypelist> data) {
            super(com.calmeno.clb.R.layout.chshierproductchild_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceTypelist item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView imageView = helper.getView(com.calmeno.clb.R.id.iv_triangle);
            tv_name.setText(item.getName());
            if (item.isIscheck()) {
                imageView.setVisibility(View.VISIBLE);
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_name.setTextSize(12);
                tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            } else {
                tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
                imageView.setVisibility(View.GONE);
                tv_name.setTextSize(12);
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private class ChshierServiceAdapter extends BaseQuickAdapter<ChshierTabService, BaseViewHolder> {
        public ChshierServiceAdapter(List<ChshierTabService> data) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChshierTabService item) {
            ImageView imageView = helper.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout main_layout = helper.getView(com.calmeno.clb.R.id.main_layout);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_center_left = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tv_price_left = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tv_price_right = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            // The category name is still written into tv_center_right below, but this view is
            // hidden for every card.
            tv_center_right.setVisibility(View.GONE);
            if (item.isCheck()) {
                main_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            } else {
                main_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tv_center_right.setText(item.getType_name());
            tv_center_left.setText("条形码：" + item.getBarcode());
            tv_name.setText(item.getName());
            tv_price_left.setText("会员价：" + item.getMember_price());
            tv_price_right.setText("零售价：" + item.getSell_price());
            // Called with fixed arguments rather than data from the item, so every card gets the
            // same image call.
            ImageUrl.setImageURL4(mContext, imageView, "1", 0);

        }
    }

    /**
     * Assigned by ChshierTabServiceFragment_ViewBinding when the view is bound and set to null
     * again by its unbind.
     */
    @BindView(com.calmeno.clb.R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;
    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
}
