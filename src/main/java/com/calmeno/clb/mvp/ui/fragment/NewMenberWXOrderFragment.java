/*
 * Shows one member's WeChat mall orders as a paged list, filtered by shop and date range, with the
 * paid total in a header. initData sets the default dates (a week ago to today), asks the
 * presenter for shops, reads the shop and member ids, then builds the list; the refresh listener's
 * first autoRefresh starts getData(1). getData packs the filters from the text views and shopid
 * into a request map. The presenter answers through showWXOrderListData, which replaces or appends
 * rows depending on indexs, and showShopList, which fills shopList for the shop picker. nowNum,
 * indexs and pageNumber are shared between the load-more listener and the result handler to decide
 * when paging ends.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenberWXOrderComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenberWXOrderContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MenberWXOrder;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewMenberWXOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMenberWXOrderDetailActivity;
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

public class NewMenberWXOrderFragment extends BaseFragment<NewMenberWXOrderPresenter> implements NewMenberWXOrderContract.View {


    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;

    /**
     * Guards initRecyclerView so the refresh listener is registered and autoRefresh fired only on
     * the first call.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the latest page result; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page number sent as "p". getData overwrites it, load-more increments it, and
     * showWXOrderListData reads it to choose between replacing rows (page 1) and appending them
     * (any other page).
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; only a page holding exactly this many rows is treated as
     * possibly followed by another.
     */
    private int pageNumber = 10;

    /**
     * Shop filter sent as "shopids"; it starts as the logged-in user's shop and is replaced by the
     * id chosen in the shop picker.
     */
    private String shopid = "";
    String userid = "";
    /**
     * Picker entries rebuilt by showShopList; the list stays empty until the shop-list response
     * arrives.
     */
    ArrayList<DialogSelete> shopList = new ArrayList<>();

    /**
     * Sets no arguments, yet initData reads the "key" string from getArguments(), so the caller
     * must attach a Bundle holding it.
     */
    public static NewMenberWXOrderFragment newInstance() {
        NewMenberWXOrderFragment fragment = new NewMenberWXOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMenberWXOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_menber_w_x_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvEndTime.setText(TimeUtils.getCurrentDate());
        // getOffsetData(-7) makes the first load cover the last seven days, and the clear icon is
        // shown because both dates start filled.
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);
        getShopList();
        shopid = UserManage.getInstance().getUser().shopid;
        tvSeleteType.setText(UserManage.getInstance().getUser().shopname);
        // userid is read before initRecyclerView, whose autoRefresh leads to the first getData
        // request that sends it.
        userid = getArguments().getString("key");
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                // Every pull or autoRefresh restarts from page 1; finishRefresh(300) closes the
                // header after 300 ms instead of waiting for the response.
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty; rows arrive only through setNewData or addData in
        // showWXOrderListData.
        ArrayList<MenberWXOrder.OrderlistBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewMenberOrderAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        View emptyview = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyview.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // The adapter shows this view whenever it holds no rows; tapping it starts another page-1
        // load.
        emptyview.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyview);
        // Runs when the list is scrolled to its end. If the last page returned fewer rows than
        // pageNumber, for example 7 of 10, no further page exists and loading ends; after a full
        // page of 10, indexs moves to the next page and getData fetches it.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request to a later pass of the message loop
                // instead of sending it inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
        }));
        // Only main_layout is registered as a clickable child in convert, so a tap on a row opens
        // the detail screen with that row's order id.
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            MenberWXOrder.OrderlistBean bean = (MenberWXOrder.OrderlistBean) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main_layout:
                    Intent intent = new Intent(getContext(), NewMenberWXOrderDetailActivity.class);
                    intent.putExtra("order_id", bean.getOrder_id());
                    startActivity(intent);
                    break;
            }
        }));
    }

    NewMenberOrderAdapter mAdapter;

    /**
     * Stores index in indexs before anything else so the response handler knows whether it is page
     * 1. Sends nothing when no presenter has been injected.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "weixin_orderlist");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("userid", userid);
            map.put("shopids", shopid);
            // Dates are sent only when non-empty, so after the clear icon is used the request
            // carries no begin or end bound.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString()))
                map.put("begin", tvStartTime.getText().toString());
            if (!TextUtils.isEmpty(tvEndTime.getText().toString()))
                map.put("end", tvEndTime.getText().toString());
            mPresenter.getWXOrderList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Requests up to 1000 shops in a single page; the answer arrives in showShopList.
     */
    public void getShopList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getShopList(AppUtils.getHashMapData(map));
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

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A new start date triggers a reload only when an end date is already set, and the
            // end-date branch mirrors this, so a half-filled range never starts a query.
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Clearing both dates reloads with no date bounds and hides the clear icon until a
                // date is picked again.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                // The picker is given shopList and the current shopid; a selection replaces the
                // filter id and the shown name, then autoRefresh reloads from page 1.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, shopList, shopid, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String type) {
                        shopid = id;
                        tvSeleteType.setText(type);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 150, 200);
                break;
        }
    }

    @Override
    public void showWXOrderListData(String json) {
        if (mAdapter == null) {
            return;
        }
        MenberWXOrder data = null;
        ArrayList<MenberWXOrder.OrderlistBean> historyDataBeans;
        if (TextUtils.isEmpty(json)) {
            historyDataBeans = new ArrayList<>();
        } else {
            data = new Gson().fromJson(json, new TypeToken<MenberWXOrder>() {
            }.getType());
        }
        if (data != null && data.getOrderlist() != null && data.getOrderlist().size() > 0)
            historyDataBeans = (ArrayList<MenberWXOrder.OrderlistBean>) data.getOrderlist();
        else {
            historyDataBeans = new ArrayList<>();
        }

        if (data == null || TextUtils.isEmpty(data.getTotal())) {
            tvTotal.setText("微信商城订单实付总计：¥0.00");
        } else {
            tvTotal.setText("微信商城订单实付总计：¥" + data.getTotal());
        }
        // Updated before branching so the next load-more callback sees this page's size.
        nowNum = historyDataBeans.size();
        // On page 1 the rows replace the adapter data; a full page of 10 leaves loading open,
        // while 4 rows end it at once.
        if (indexs == 1) {
            if (historyDataBeans.size() > 0) {
                Log.e("print", "showData: " + historyDataBeans.size());
                mAdapter.setNewData(historyDataBeans);
                if (historyDataBeans.size() == pageNumber)
                    mAdapter.loadMoreComplete();
                else
                    mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(historyDataBeans);
            }
        } else {
            // Later pages are appended, and a short or empty page ends loading, so pages of 10, 10
            // and 3 rows reach the end state on the third.
            if (historyDataBeans.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(historyDataBeans);
                if (historyDataBeans.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showShopList(String json) {
        ArrayList<NewShopData> data;
        if (TextUtils.isEmpty(json)) {
            data = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + json);
            data = new Gson().fromJson(json, new TypeToken<ArrayList<NewShopData>>() {
            }.getType());
        }
        shopList.clear();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                shopList.add(new DialogSelete(data.get(i).getId(), data.get(i).getShopname()));
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Binds one order per row using the newmenberorderadapter_item layout.
     */
    private class NewMenberOrderAdapter extends BaseQuickAdapter<MenberWXOrder.OrderlistBean, BaseViewHolder> {
        public NewMenberOrderAdapter(@Nullable List<MenberWXOrder.OrderlistBean> data) {
            super(com.calmeno.clb.R.layout.newmenberorderadapter_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MenberWXOrder.OrderlistBean bean) {
            TextView title = (TextView) baseViewHolder.getView(R.id.tv_name);
            TextView buttom_right = (TextView) baseViewHolder.getView(com.calmeno.clb.R.id.tv_buttom_right);
            TextView buttom_left = (TextView) baseViewHolder.getView(com.calmeno.clb.R.id.tv_buttom_left);
            TextView center_right = (TextView) baseViewHolder.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView center_left = (TextView) baseViewHolder.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView price = (TextView) baseViewHolder.getView(com.calmeno.clb.R.id.tv_price_right);


            // Values are set as the bean returns them, with only a label prepended; no number
            // formatting happens here.
            title.setText(bean.getOrder_sn());
            price.setText("总价:" + bean.getOrder_amount());
            center_left.setText("优惠金额:" + bean.getTotal_discount());
            center_right.setText("实收:" + bean.getGoods_amount());
            buttom_left.setText(bean.getShopname());
            buttom_right.setText(bean.getAdd_time());

            // Without this registration the fragment's item-child listener would never fire, since
            // no other child is marked clickable.
            baseViewHolder.addOnClickListener(com.calmeno.clb.R.id.main_layout);
        }
    }
}
