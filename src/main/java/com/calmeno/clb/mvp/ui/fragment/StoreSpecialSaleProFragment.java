/*
 * Lists special-offer products in a paged, pull-to-refresh list and lets the user add an item to
 * the cart or open its detail screen. initData reads the optional "scatid" argument and wires up
 * the list. Each refresh, empty-view tap or load-more calls getData, which builds the request map
 * for the presenter. The presenter answers through showSpecialSalesDetail with a JSON array, which
 * is decoded and either replaces or extends the adapter's rows. The paging state is shared between
 * the listeners and that callback: indexs is the current page, nowNum the size of the last page,
 * and pageNumber the page size.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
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
import com.calmeno.clb.di.component.DaggerStoreSpecialSaleProComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.SpecialSalesDetailBean;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleProPresenter;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleDetailActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精品特价展示界面
 */
public class StoreSpecialSaleProFragment extends BaseFragment<StoreSpecialSaleProPresenter>
        implements StoreSpecialSaleProContract.View {

    public static StoreSpecialSaleProFragment newInstance() {
        return new StoreSpecialSaleProFragment();
    }

    /**
     * Created in initRecyclerView; until then showSpecialSalesDetail discards every reply.
     */
    ProAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Used to add products to the cart. The fragment must be hosted by StoreSpecialSaleActivity,
     * or the cast in initData throws ClassCastException.
     */
    StoreSpecialSaleActivity mActivity;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSpecialSaleProComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_store_special_sale, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (StoreSpecialSaleActivity) getActivity();
        // Needs an arguments bundle. newInstance() attaches none, so whoever creates the fragment
        // must call setArguments first.
        mScatid = getArguments().getString("scatid");
        Log.i("--------mScatid", mScatid);
        initRecyclerView();
    }

    private boolean isFirstEnter = true;

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 300 ms regardless of the reply, then asks for
                // page 1, which also resets indexs to 1.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // Starts a refresh, which runs onRefresh above and so requests the first page.
        refreshLayout.autoRefresh();
        List<SpecialSalesDetailBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new ProAdapter(list));
        // The adapter shows this view whenever its list is empty; tapping it reloads page 1.
        View empty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        empty.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);


        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10. Page 1 returns 10 rows, so nowNum is 10 and the next
            // scroll raises indexs to 2 and requests page 2. If page 2 returns 4 rows, nowNum
            // becomes 4 and the next trigger ends paging instead of asking for page 3.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting moves the request out of the adapter's load-more callback into a later
                // pass of the UI thread's message loop.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the ids registered in ProAdapter.convert arrive here.
            SpecialSalesDetailBean specialSalesDetailBean = (SpecialSalesDetailBean) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_add) {
                mActivity.addShoppingCart(specialSalesDetailBean.getId());
            } else if (id == com.calmeno.clb.R.id.main) {
                // A tap on the row's main container opens the detail screen, with the product id
                // passed as the "id" extra.
                Intent intent = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intent.putExtra("id", specialSalesDetailBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber.
     */
    private int nowNum = 0;
    /**
     * The 1-based page most recently requested. getData overwrites it and the load-more listener
     * increments it.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage"; a page with a different row count is treated as the last one.
     */
    private int pageNumber = 10;
    /**
     * Category filter taken from the arguments; it is sent only when non-empty.
     */
    String mScatid = "";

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }


    private void getData(int indexs) {
        // Stored so that showSpecialSalesDetail knows whether to replace the list (page 1) or
        // append to it.
        this.indexs = indexs;
        // No request is sent when no presenter has been injected.
        if (mPresenter != null) {
            Map<String, String> map = new HashMap<>();
            map.put("agentid", UserManage.getInstance().getAgentId());
            // getUser() must return a user here, otherwise reading token throws.
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "special_sales_detail");
            // Numbers are sent as strings: "p" is the page and "rollpage" the page size.
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            if (!TextUtils.isEmpty(mScatid))
                map.put("scatid", "" + mScatid);
            mPresenter.getSpecialSalesDetail(map);
        }
    }

    /**
     * 特价商品列表展示
     */
    @Override
    public void showSpecialSalesDetail(String obj) {
        if (mAdapter == null) return;
        List<SpecialSalesDetailBean> list;
        // A null or empty response counts as an empty page.
        if (TextUtils.isEmpty(obj)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(obj, new TypeToken<ArrayList<SpecialSalesDetailBean>>() {
            }.getType());
        }

        // Saved for the load-more listener's check against pageNumber.
        nowNum = list.size();
        if (indexs == 1) {
            // On page 1 the whole list is replaced, even with an empty list, so the empty view
            // appears.
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // A short first page (for example 7 of 10) disables load-more; a full page leaves
                // it enabled.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended to the list; an empty later page only ends paging.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Binds each SpecialSalesDetailBean to a store_special_sale_pro_item row.
     */
    class ProAdapter extends BaseQuickAdapter<SpecialSalesDetailBean, BaseViewHolder> {

        public ProAdapter(@Nullable List<SpecialSalesDetailBean> data) {
            super(com.calmeno.clb.R.layout.store_special_sale_pro_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SpecialSalesDetailBean item) {
            // Registering these ids sends their taps to the item-child listener set up in
            // initRecyclerView.
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            ImageView ivProductImg = helper.getView(com.calmeno.clb.R.id.iv_product_img);
            TextView tvTilte = helper.getView(com.calmeno.clb.R.id.tv_tilte);
            TextView tvPrice = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tvPrice2 = helper.getView(com.calmeno.clb.R.id.tv_price2);
            TextView tvJianyi = helper.getView(com.calmeno.clb.R.id.tv_jianyi);
            // The current price is formatted by AppUtils.setPriceText; marketprice is labelled as
            // the suggested retail price, and sellprice is shown struck through below.
            AppUtils.setPriceText(StoreSpecialSaleProFragment.this.getContext(), item.getPrice(), tvPrice);
            tvJianyi.setText("建议零售价￥" + item.getMarketprice());
            tvTilte.setText(item.getName());
            ImageUrl.setImageURL(mContext, ivProductImg, item.getThumb(), 0);
            tvPrice2.setText("￥" + item.getSellprice());
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // This call replaces the paint flags set on the line above with strike-through plus
            // anti-aliasing.
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }
    }
}
