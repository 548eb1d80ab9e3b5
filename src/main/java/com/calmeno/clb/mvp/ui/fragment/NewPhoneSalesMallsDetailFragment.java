/*
 * Shows a paged list of goods lines with total paid, cost and profit above it. A refresh or a
 * filter change calls getData(1), which builds a request map from the filter fields and the
 * current page and hands it to the presenter. The presenter answers through showOrderAppList with
 * a JSON string, which is parsed to fill the three totals and to either replace the list (page 1)
 * or append to it. The adapter's load-more callback moves indexs forward and fetches the next
 * page, while nowNum, the size of the last page received, tells whether more can exist. Tapping a
 * row's main view opens NewPhoneSalesDetailPageActivity with detail_type "1".
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerNewPhoneSalesMallsDetailComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSalesMallsDetailContract;
import com.calmeno.clb.mvp.model.entity.StatMallsEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesMallsDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPhoneSalesMallsDetailFragment extends BaseFragment<NewPhoneSalesMallsDetailPresenter> implements NewPhoneSalesMallsDetailContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(com.calmeno.clb.R.id.tv_pay)
    TextView tvPay;
    @BindView(com.calmeno.clb.R.id.tv_cost)
    TextView tvCost;
    @BindView(com.calmeno.clb.R.id.tv_profit)
    TextView tvProfit;

    /**
     * Rebuilt on each initRecyclerView call; showOrderAppList returns at once while it is still
     * null, so a response that arrives before initData runs is dropped.
     */
    MallsAdapter mAdapter;
    /**
     * Lets the refresh listener and the first auto-refresh run once per fragment instance; nothing
     * in this class sets it back to true.
     */
    private boolean isFirstEnter = true;
    View rootView;
    /**
     * Row count of the last page parsed; load-more compares it with pageNumber, so a page of 7
     * rows out of 10 stops further paging.
     */
    private int nowNum = 0;

    /**
     * Takes no arguments; the filters arrive later through setUpdate.
     */
    public static NewPhoneSalesMallsDetailFragment newInstance() {
        NewPhoneSalesMallsDetailFragment fragment = new NewPhoneSalesMallsDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter; getData checks mPresenter for null, so without this injection every
        // request is skipped without any error.
        DaggerNewPhoneSalesMallsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView so that setUserVisibleHint can tell whether the view exists yet.
        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_sales_malls_detail, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;

            // Only onRefresh does work; the other two overrides are empty, so paging is driven by
            // the adapter's load-more rather than the refresh layout's.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header 300 ms later whether or not the data has come back; the
                    // rows arrive separately through showOrderAppList.
                    refreshLayout.finishRefresh(300);
                    // Page 1 resets indexs, so the matching response replaces the list instead of
                    // appending.
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });

            // autoRefresh leads to onRefresh and so to getData(1); this is the first load of the
            // list.
            refreshLayout.autoRefresh();//第一次进入触发自动刷新

        }

        // The adapter starts with this empty list and shows the empty view until showOrderAppList
        // supplies rows.
        List<StatMallsEntity.OrdergoodslistBean> mData = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MallsAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // Draws a 1 dp divider between rows, converted to pixels for the screen density.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1.0F), com.calmeno.clb.R.color.new_rv_line_color));  //添加分割线
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries from page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Example: after a full page of 10 rows, indexs goes from 1 to 2 and page 2 is requested.
        // After a short page, loadMoreEnd(true) ends paging, and the true argument hides the end
        // footer.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the request lets this load-more callback return before getData runs.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        // Fires only for views registered with addOnClickListener in convert, which here is
        // R.id.main alone.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StatMallsEntity.OrdergoodslistBean data = (StatMallsEntity.OrdergoodslistBean) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                Intent intent = new Intent(getContext(), NewPhoneSalesDetailPageActivity.class);
                // putExtra with a bean compiles only if OrdergoodslistBean is Serializable or
                // Parcelable; the activity reads it back under the key "data".
                intent.putExtra("data", data);
                intent.putExtra("detail_type", "1");
                startActivity(intent);
            }
        });
    }


    /**
     * Example with the default filters and index 2: act=orderapp, p=2, rollpage=10, order_type=0.
     * The keys begin, end, key and shopid are added only when their fields are non-empty. The map
     * goes through AppUtils.getHashMapData before reaching the presenter.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "orderapp");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            if (!TextUtils.isEmpty(startTime)) {
                map.put("begin", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                map.put("end", endTime);
            }
            if (!TextUtils.isEmpty(serachKey)) {
                map.put("key", serachKey);
            }

            // order_type is sent on every request, including the default "0".
            map.put("order_type", typeid);
            if (!TextUtils.isEmpty(query_shop)) {
                map.put("shopid", query_shop);
            }
            mPresenter.getOrderAppList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Sent as rollpage and used as the full-page size; a page of exactly this size keeps load-more
     * enabled.
     */
    private int pageNumber = 10;//每页数据条数
    /**
     * Page of the request in flight; showOrderAppList reads it to choose between replacing and
     * appending, so it must match the page that the response belongs to.
     */
    private int indexs = 1;

    @Override
    public void showOrderAppList(String orderAppList) {
        if (mAdapter == null) {
            return;
        }
        StatMallsEntity entity = null;
        List<StatMallsEntity.OrdergoodslistBean> mData = new ArrayList<>();
        // An empty response yields an empty list and leaves entity null, so the totals keep their
        // previous values.
        if (TextUtils.isEmpty(orderAppList)) {
            mData.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:门店商品明细" + orderAppList);
            Gson gson = new Gson();
            // Gson fills StatMallsEntity from the JSON; malformed JSON makes fromJson throw a
            // JsonSyntaxException.
            entity = gson.fromJson(orderAppList, new TypeToken<StatMallsEntity>() {
            }.getType());
            if (entity.getOrdergoodslist().size() > 0) {
                // The parsed list itself is passed to the adapter, not a copy.
                mData = entity.getOrdergoodslist();
            } else {
                mData.clear();
            }
        }
        // The totals are shown as the strings received, without any number formatting.
        if (entity != null) {
            tvPay.setText(entity.getSales());
            tvCost.setText(entity.getCost());
            tvProfit.setText(entity.getProfit());
        }

        nowNum = mData.size();
        // Page 1 example: 10 rows calls setNewData and then loadMoreComplete, so scrolling can
        // load page 2; 4 rows ends paging; 0 rows sets an empty list so the empty view shows.
        if (indexs == 1) {
            if (mData.size() > 0) {
                Log.e("print", "showData: " + mData.size());
                mAdapter.setNewData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mData);
            }
        } else {
            // Later pages append. A full page of 10 keeps paging open, 3 rows are appended and
            // then paging ends, and 0 rows just ends paging.
            if (mData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

    /**
     * The filters default to empty strings, which getData leaves out; typeid defaults to "0",
     * which is still sent as order_type.
     */
    boolean isVisible = false;
    String serachKey = "";
    String startTime = "";
    String endTime = "";
    String typeid = "0";
    String query_shop = "";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility for setUpdate, which refreshes only when this page is visible.
        isVisible = isVisibleToUser;
        if (rootView == null) {

        }
    }

    /**
     * Stores new filters, including the shop filter query_shop.
     */
    public void setUpdate(String serachKey, String startTime, String endTime, String typeid, String query_shop) {
        this.serachKey = serachKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.typeid = typeid;
        this.query_shop = query_shop;
        // A visible page refreshes through autoRefresh, and so through onRefresh and getData(1). A
        // hidden page keeps the filters for its next refresh.
        if (isVisible) {
            refreshLayout.autoRefresh();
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

    /**
     * Uses the same row layout, newphone_salesdetail_item, as the product list.
     */
    class MallsAdapter extends BaseQuickAdapter<StatMallsEntity.OrdergoodslistBean, BaseViewHolder> {

        public MallsAdapter(List<StatMallsEntity.OrdergoodslistBean> mData) {
            super(com.calmeno.clb.R.layout.newphone_salesdetail_item, mData);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatMallsEntity.OrdergoodslistBean item) {

            // Registering R.id.main here is what lets the item child click listener receive taps
            // on it.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvNumbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tvPay = helper.getView(com.calmeno.clb.R.id.tv_pay);
            TextView tvCost = helper.getView(com.calmeno.clb.R.id.tv_cost);
            TextView tvProfit = helper.getView(com.calmeno.clb.R.id.tv_profit);

            tvName.setText(item.getGoods_name());
            // Float.valueOf throws NumberFormatException for non-numeric text; an empty count
            // leaves tv_numbers as it was.
            if (!TextUtils.isEmpty(item.getGoods_num())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(item.getGoods_num())));
            }
            // Price, allmarket and profit are shown as received, after the fixed labels.
            tvPay.setText("实收：" + item.getGoods_price());
            tvCost.setText("成本：" + item.getAllmarket());
            tvProfit.setText("毛利润：" + item.getProfit());

        }
    }
}
