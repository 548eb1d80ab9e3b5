/*
 * Shows a paged product list with total amount, cost and profit above it, built like the
 * goods-line fragment but using the product_list request. A refresh or a filter change calls
 * getData(1), which builds the request map and hands it to the presenter. The presenter answers
 * through showProductList with JSON that fills the totals and replaces or extends the rows.
 * Load-more moves indexs forward while the last page was full, and tapping a row opens the detail
 * page with detail_type "0". Rows show amounts with two decimals and 0.00 when a value is empty.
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
import com.calmeno.clb.di.component.DaggerNewPhoneSalesProductDetailComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSalesProductDetailContract;
import com.calmeno.clb.mvp.model.entity.StatProductEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesProductDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;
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

public class NewPhoneSalesProductDetailFragment extends BaseFragment<NewPhoneSalesProductDetailPresenter> implements NewPhoneSalesProductDetailContract.View {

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
     * Rebuilt on each initRecyclerView call; showProductList returns at once while it is still
     * null.
     */
    ProductAdapter mAdapter;
    private boolean isFirstEnter = true;
    View rootView;
    /**
     * Row count of the last page parsed; fewer than pageNumber rows means load-more ends paging.
     */
    private int nowNum = 0;

    public static NewPhoneSalesProductDetailFragment newInstance() {
        NewPhoneSalesProductDetailFragment fragment = new NewPhoneSalesProductDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter; getData skips the request while mPresenter is null.
        DaggerNewPhoneSalesProductDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_sales_product_detail, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag means a recreated view gets its refresh listener again and loads
        // through a new auto-refresh.
        isFirstEnter = true;
    }

    /**
     * The refresh listener and first auto-refresh are set up once per view; the adapter and
     * listeners are recreated on every call.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms whether or not the response has arrived.
                    refreshLayout.finishRefresh(300);
                    // Page 1 resets indexs, so the response replaces the list.
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });

            // Triggers onRefresh and so getData(1), the first load of this view.
            refreshLayout.autoRefresh();//第一次进入触发自动刷新

        }

        List<StatProductEntity.ListsBean> mData = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ProductAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // The adapter shows this view while the list is empty; tapping it retries from page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Example: after a full page of 10, indexs goes from 1 to 2 and page 2 is posted; after a
        // shorter page, loadMoreEnd(true) stops paging and hides the end footer.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StatProductEntity.ListsBean data = (StatProductEntity.ListsBean) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                Intent intent = new Intent(getContext(), NewPhoneSalesDetailPageActivity.class);
                // The ListsBean must be Serializable or Parcelable for this putExtra call to
                // compile; the detail page reads it under "data".
                intent.putExtra("data", data);
                // "0" marks a product row, where the goods-line list sends "1".
                intent.putExtra("detail_type", "0");
                startActivity(intent);
            }
        });
    }


    /**
     * Example with the default filters and index 3: act=product_list, p=3, rollpage=10. keyword,
     * begin, end and shopid are added only when non-empty, and type only when typeid is not "0".
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            if (!TextUtils.isEmpty(startTime)) {
                map.put("begin", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                map.put("end", endTime);
            }
            if (!TextUtils.isEmpty(serachKey)) {
                map.put("keyword", serachKey);
            }
            // equals is called on typeid, so setUpdate must not pass a null typeid.
            if (!typeid.equals("0")) {
                map.put("type", typeid);
            }
            if (!TextUtils.isEmpty(query_shop)) {
                map.put("shopid", query_shop);
            }
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Page size, sent as rollpage and compared with each page's row count.
     */
    private int pageNumber = 10;//每页数据条数
    /**
     * Page of the request in flight; showProductList reads it to choose between replacing and
     * appending the rows.
     */
    private int indexs = 1;

    @Override
    public void showProductList(String productList) {
        if (mAdapter == null) {
            return;
        }
        StatProductEntity entity = null;
        List<StatProductEntity.ListsBean> mData = new ArrayList<>();
        // An empty response leaves entity null, so the totals stay as they were and the list
        // becomes empty.
        if (TextUtils.isEmpty(productList)) {
            mData.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:门店商品明细" + productList);
            Gson gson = new Gson();
            // Parses into StatProductEntity; malformed JSON makes Gson throw a
            // JsonSyntaxException.
            entity = gson.fromJson(productList, new TypeToken<StatProductEntity>() {
            }.getType());
            if (entity.getLists().size() > 0) {
                mData = entity.getLists();
            } else {
                mData.clear();
            }
        }
        if (entity != null) {
            // The top totals are shown as the strings received; only the rows get two-decimal
            // formatting.
            tvPay.setText(entity.getAmount());
            tvCost.setText(entity.getCost());
            tvProfit.setText(entity.getProfit());
        }

        nowNum = mData.size();
        // Page 1 example: 10 rows replaces the list and keeps paging open; 6 rows replaces it and
        // ends paging; 0 rows sets an empty list so the empty view appears.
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
            // Later pages append; a page shorter than 10 is added and then paging ends.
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
     * The filters default to values that getData leaves out of the request: empty strings and a
     * typeid of "0".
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
        // Records visibility for setUpdate; a hidden page only stores new filters.
        isVisible = isVisibleToUser;
        if (rootView == null) {

        }
    }

    /**
     * Stores the five filters. When the page is visible it requests page 1 directly, without
     * showing the refresh header; when hidden, the filters wait for the next refresh.
     */
    public void setUpdate(String serachKey, String startTime, String endTime, String typeid, String query_shop) {
        this.serachKey = serachKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.typeid = typeid;
        this.query_shop = query_shop;
        if (isVisible) {
            getData(1);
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
     * Uses the same row layout as the goods-line adapter, with numeric formatting of the amounts.
     */
    class ProductAdapter extends BaseQuickAdapter<StatProductEntity.ListsBean, BaseViewHolder> {

        public ProductAdapter(List<StatProductEntity.ListsBean> mData) {
            super(com.calmeno.clb.R.layout.newphone_salesdetail_item, mData);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatProductEntity.ListsBean item) {

            // Registers R.id.main so that the child click listener opens the detail page.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvNumbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tvPay = helper.getView(com.calmeno.clb.R.id.tv_pay);
            TextView tvCost = helper.getView(com.calmeno.clb.R.id.tv_cost);
            TextView tvProfit = helper.getView(com.calmeno.clb.R.id.tv_profit);

            tvName.setText(item.getName());
            // The count is parsed as a float and formatted by AppUtils.formatDouble; an empty
            // count clears the text so a reused row shows nothing.
            if (!TextUtils.isEmpty(item.getNumbers())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tvNumbers.setText("");
            }

            // An empty value shows 0.00. Otherwise "12.5" becomes "12.50", using the default
            // locale's decimal separator, and non-numeric text makes Double.valueOf throw
            // NumberFormatException.
            if (TextUtils.isEmpty(item.getPay_amount())) {
                tvPay.setText("实收：0.00");
            } else {
                tvPay.setText("实收：" + String.format("%.2f", Double.valueOf(item.getPay_amount())));
            }
            // Cost follows the same rule: an empty value shows 0.00, any other value gets two
            // decimals.
            if (TextUtils.isEmpty(item.getCost())) {
                tvCost.setText("成本：0.00");
            } else {
                tvCost.setText("成本：" + String.format("%.2f", Double.valueOf(item.getCost())));
            }
            // Profit follows the same rule, so a negative "-3" shows as -3.00.
            if (TextUtils.isEmpty(item.getProfit())) {
                tvProfit.setText("毛利润：0.00");
            } else {
                tvProfit.setText("毛利润：" + String.format("%.2f", Double.valueOf(item.getProfit())));
            }

        }
    }
}
