/*
 * Lists products page by page inside a NewStoreNewProductZoneActivity, optionally filtered by the
 * "scatid" argument, with pull-to-refresh, load-more, add-to-cart and open-detail actions.
 * initData reads the host and argument, then initRecyclerView wires the refresh layout, the
 * adapter and the click handlers and triggers the first refresh. getData records the page index
 * and sends a parameter map to the presenter. The presenter returns a JSON string to
 * showNewGoodsRegionDetail, which parses it, stores the row count in nowNum and replaces or
 * appends rows depending on indexs. nowNum from the last response decides whether load-more asks
 * for another page.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerStoreNewProductZoneComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewGoodsRegionDetailBean;
import com.calmeno.clb.mvp.presenter.StoreNewProductZonePresenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 最新商品专区
 */
public class StoreNewProductZoneFragment extends BaseFragment<StoreNewProductZonePresenter> implements StoreNewProductZoneContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;
    /**
     * Row count of the last parsed response; load-more asks for the next page only when this
     * reaches pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page last requested; showNewGoodsRegionDetail reads it to choose between replacing and
     * appending.
     */
    private int indexs = 1;
    /**
     * Sent as "rollpage"; a response with fewer than 5 rows ends paging.
     */
    private int pageNumber = 5;
    /**
     * Handles add-to-cart; set in initData by casting getActivity(), so the fragment must be
     * hosted by NewStoreNewProductZoneActivity.
     */
    NewStoreNewProductZoneActivity mActivity;
    ProAdapter mAdapter;
    /**
     * Added to the request only when non-empty.
     */
    String mScatid = "";

    public static StoreNewProductZoneFragment newInstance() {
        StoreNewProductZoneFragment fragment = new StoreNewProductZoneFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreNewProductZoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_store_new_product_zone, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mActivity = (NewStoreNewProductZoneActivity) getActivity();
        // getArguments() is read directly, so callers must attach a Bundle; newInstance sets none.
        mScatid = getArguments().getString("scatid");
        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Closes the header after 300 ms without waiting for the response; the rows arrive
                // later through showNewGoodsRegionDetail.
                refreshLayout.finishRefresh(300);
                getData(1);

            }

            // Paging is driven by the adapter's load-more listener below, so this callback does
            // nothing.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }


        });
        // Starting the refresh calls onRefresh and so loads page 1 on entry.
        refreshLayout.autoRefresh();
        List<NewGoodsRegionDetailBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; rows come only from showNewGoodsRegionDetail.
        recyclerview.setAdapter(mAdapter = new ProAdapter(list));
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        // Shown whenever the adapter holds no rows.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {

            // After a page of 5, nowNum is 5, so indexs goes from 1 to 2 and getData(2) is posted;
            // after a page of 3 the list ends instead.
            if (nowNum < pageNumber) {
                // Passing true hides the load-more footer rather than showing an end message.
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");

                recyclerview.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Child taps arrive here only because convert registers iv_add and main on each row.
            NewGoodsRegionDetailBean item = (NewGoodsRegionDetailBean) adapter.getItem(position);
            int id = view.getId();
            // R here is com.calmeno.tatavet.R, while the second branch uses com.calmeno.clb.R; both ids
            // are registered in convert.
            if (id == R.id.iv_add) {
                // 添加购物车
                mActivity.addShoppingCart(item.getId());
            } else if (id == com.calmeno.clb.R.id.main) {
                Intent intent = new Intent(getContext(), StockStoreCommodityDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    private void getData(int index) {
        // The index is stored first so the response is handled as page indexs.
        indexs = index;
        if (mPresenter != null) {
            // Agent id and token come from UserManage, "p" is the page and "rollpage" the page
            // size, e.g. p=2 and rollpage=5 for the second page.
            HashMap<String, String> params = new HashMap<>();
            params.put("agentid", UserManage.getInstance().getAgentId());
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("act", "new_goods_region_detail");
            params.put("p", "" + indexs);
            params.put("rollpage", "" + pageNumber);
            if(!TextUtils.isEmpty(mScatid)){
                params.put("scatid", "" + mScatid);
            }
            mPresenter.getNewGoodsRegionDetail(params);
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

    /**
     * Binds NewGoodsRegionDetailBean rows into store_special_sale_pro_item views.
     */
    class ProAdapter extends BaseQuickAdapter<NewGoodsRegionDetailBean, BaseViewHolder> {

        public ProAdapter(List<NewGoodsRegionDetailBean> list) {
            super(com.calmeno.clb.R.layout.store_special_sale_pro_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewGoodsRegionDetailBean item) {
            // Registers both child ids so the fragment's item-child listener receives taps on the
            // add button and on the row body.
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(com.calmeno.clb.R.id.main);

            ImageView iv_product_img = helper.getView(com.calmeno.clb.R.id.iv_product_img);
            TextView tv_tilte = helper.getView(com.calmeno.clb.R.id.tv_tilte);
            TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tv_jianyi = helper.getView(com.calmeno.clb.R.id.tv_jianyi);

            // Price formatting is left to AppUtils, while the suggested retail price below is
            // shown as raw text after the "￥" sign.
            AppUtils.setPriceText(StoreNewProductZoneFragment.this.getContext(), item.getReal_price(), tv_price);

            tv_jianyi.setText("建议零售价￥" + item.getMarketprice());
            tv_tilte.setText(item.getName());

            ImageUrl.setImageURL(mContext, iv_product_img, item.getThumb(), 0);

        }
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
    public void showNewGoodsRegionDetail(String data) {
        // A response that arrives before initRecyclerView creates the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        List<NewGoodsRegionDetailBean> list;
        // Null or empty data counts as an empty page.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "新品商品列表" + data);
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds
            // NewGoodsRegionDetailBean objects rather than maps.
            Type listType = new TypeToken<ArrayList<NewGoodsRegionDetailBean>>() {
            }.getType();
            list = gson.fromJson(data, listType);
        }
        // Read by the load-more listener to decide whether another page may exist.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Exactly 5 rows leave load-more open; e.g. 2 rows end it at once.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and clears the rows so the empty view appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            //加载加种 执行
            if (list.size() > 0) {
                // Later pages are appended; e.g. a third page of 4 rows is added and then paging
                // ends.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                //                没有数据
                mAdapter.loadMoreEnd(true);
            }
        }
    }

}
