/*
 * Shows a paged list of retail sales lines together with totals for received amount, cost and
 * gross profit. Pull-to-refresh and the adapter's load-more callback both go through getData,
 * which records the page index and builds the request parameters from the current filters.
 * showProductList takes a JSON string and parses it into a SalesRetailEntity. It fills the three
 * total labels and then either replaces the list on page 1 or appends to it on later pages. The
 * fields indexs, nowNum and pageNumber are shared by these paths, and setUpdate stores new filters
 * and reloads page 1 only while the fragment is visible.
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPhoneSalesRetailDetailComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSalesRetailDetailContract;
import com.calmeno.clb.mvp.model.entity.SalesRetailEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesRetailDetailPresenter;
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
import java.util.Map;

public class NewPhoneSalesRetailDetailFragment extends BaseFragment<NewPhoneSalesRetailDetailPresenter> implements NewPhoneSalesRetailDetailContract.View {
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
     * Created in initRecyclerView; showProductList returns early while it is still null.
     */
    ProductAdapter mAdapter;
    /**
     * Guards the refresh listener and the first auto-refresh so they are set up only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent page; load-more stops when it is below pageNumber, e.g. 7 < 10
     * ends paging.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page index; 1 means the result replaces the list, higher values append to
     * it.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage and compared against each page's row count to detect the last
     * page.
     */
    private int pageNumber = 10;
    View rootView;

    /**
     * Mirrors setUserVisibleHint so setUpdate reloads only a visible fragment.
     */
    boolean isVisible=false;

    String serachKey="";
    String startTime="";
    String endTime="";
    /**
     * "0" means no type filter, and getData then leaves out the type parameter.
     */
    String typeid="0";
    String query_shop="";

    public static NewPhoneSalesRetailDetailFragment newInstance() {
        NewPhoneSalesRetailDetailFragment fragment = new NewPhoneSalesRetailDetailFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects mPresenter, which
     * getData checks for null.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewPhoneSalesRetailDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_sales_retail_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();

    }

    private void initRecyclerView() {
        // On first entry the listener is attached and autoRefresh fires onRefresh, which loads
        // page 1.
        if (isFirstEnter){

            isFirstEnter=false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not data has arrived.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            refreshLayout.autoRefresh();

        }


        // The adapter starts empty, so the empty view shows until showProductList delivers rows.
        List<SalesRetailEntity.ListsBean> lists=new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new ProductAdapter(lists));
        View nullView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        nullView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder restarts the refresh animation and reloads page 1.
        nullView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(nullView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short previous page means there are no more rows, so paging ends; a full page
            // advances indexs and asks for the next page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still posts the load, so it runs on a later message-loop turn
                // rather than inside the load-more callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Only taps on a row's main view, registered in convert, open the detail page, passing the
        // row as the data extra and detail type "6".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SalesRetailEntity.ListsBean item = (SalesRetailEntity.ListsBean) adapter.getItem(position);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.main) {
                Intent intent2 = new Intent(getContext(), NewPhoneSalesDetailPageActivity.class);
                intent2.putExtra("data",item);
                intent2.putExtra("detail_type","6");
                startActivity(intent2);
            }
        });
    }
      //组装列表请求参数
    private void getData(int indexs) {
        // Records the page so that showProductList knows whether to replace or append the results
        // it receives later.
        this.indexs = indexs;
        if (mPresenter != null) {
            Map<String, String> map = new HashMap<>();
            map.put("act", "newretail_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // Filters are added only when set; with empty times, keyword and shop and a typeid of
            // "0", the map holds just act, p and rollpage.
            if (!TextUtils.isEmpty(startTime)){
            map.put("begin", startTime);
        }
            if (!TextUtils.isEmpty(endTime)){
                map.put("end", endTime);
            }
            if (!TextUtils.isEmpty(serachKey)){
                map.put("keyword", serachKey);
            }
            if (!typeid.equals("0")){
                map.put("type", typeid);
            }
            if (!TextUtils.isEmpty(query_shop)){
                map.put("shopid", query_shop);
            }
        }

    }

    /**
     * Binds one SalesRetailEntity.ListsBean per row and derives the line's received amount, cost
     * and profit from unit price and quantity.
     */
    class ProductAdapter extends BaseQuickAdapter<SalesRetailEntity.ListsBean, BaseViewHolder> {

        public ProductAdapter(List<SalesRetailEntity.ListsBean> data) {
            super(com.calmeno.clb.R.layout.newphone_salesdetail_item,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesRetailEntity.ListsBean item) {
            // Registering main as a child-click target is what lets the fragment's child-click
            // listener receive row taps.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tv1 = helper.getView(R.id.tv_name);
            TextView tv2 = helper.getView(com.calmeno.clb.R.id.tv_numbers );
            TextView tv3 = helper.getView(com.calmeno.clb.R.id.tv_pay  );
            TextView tv4 = helper.getView(com.calmeno.clb.R.id.tv_cost );
            TextView tv5 = helper.getView(com.calmeno.clb.R.id.tv_profit );
            tv1.setText(item.getName());
            // The quantity label is set only when a quantity is present and cleared otherwise.
            if (!TextUtils.isEmpty(item.getNumbers())){
                tv2.setText("×"+ AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tv2.setText("");
            }
            // An empty quantity counts as 0, so a line with a price but no quantity shows 0.00
            // received.
            double numbers=TextUtils.isEmpty(item.getNumbers())?0:Double.valueOf(item.getNumbers());
            double pay;
            if (TextUtils.isEmpty(item.getPrice())){
                pay=0.00;
                tv3.setText("实收："+"0.00");
            }else{
                // Line amount is unit price times quantity, for example 12.5 × 2 = 25.00; an empty
                // quantity counts as 0.
                pay=Double.valueOf(item.getPrice())*numbers;
                tv3.setText("实收："+String.format("%.2f",pay));
            }
            double avg;
            if (TextUtils.isEmpty(item.getAvg_price())){
                avg=0.00;
                tv4.setText("成本："+"0.00");

            }else{
                // Cost is average cost times quantity, e.g. 8 × 2 = 16.00.
                avg=Double.valueOf(item.getAvg_price())*numbers;
                tv4.setText("成本："+String.format("%.2f",avg));
            }

            // When both price and cost are missing, profit shows 0.00 directly.
            if (TextUtils.isEmpty(item.getPrice())&&TextUtils.isEmpty(item.getAvg_price())){
                tv5.setText("毛利润："+"0.00");
            }else{
                // e.g. 25.00 − 16.00 = 9.00; a missing price or cost has already been set to 0, so
                // it counts as 0 here.
                double profit=pay-avg;
                tv5.setText("毛利润："+String.format("%.2f",profit));
            }
        }
    }

    @Override
    public void setData(Object data) {

    }
//详细
    @Override
    public void showProductList(String str) {
        // Data that arrives before initRecyclerView has built the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        SalesRetailEntity salesRetailEntity=null;

        List<SalesRetailEntity.ListsBean> list = new ArrayList<>();
        // An empty string leaves the list empty and, with no parsed entity, leaves the totals
        // unchanged.
        if (TextUtils.isEmpty(str)) {
            list.clear();
        } else {

            LogUtils.i("print","showMobileSalesStatement:新零售明细"+ str);
            // A bare [] ends paging on later pages; on every page it returns before the list or
            // totals change.
            if ("[]".equals(str)) {
                if (indexs != 1) {
                    mAdapter.loadMoreEnd(true);
                }
                return;
            }

            // Gson maps the JSON onto SalesRetailEntity, whose lists become this page's rows.
            salesRetailEntity = new Gson().fromJson(str, SalesRetailEntity.class);
            if (salesRetailEntity.getLists().size() > 0) {
                list = salesRetailEntity.getLists();
            } else {
                list.clear();
            }
        }

        //合计实收，成本，毛利润
        if (salesRetailEntity!=null){
            // The totals come from the response's own fields rather than from summing the rows.
            tvPay.setText(salesRetailEntity.getTotal()+"");
            tvCost.setText(salesRetailEntity.getCost()+"");
            tvProfit.setText(salesRetailEntity.getProfit()+"");
        }

        // Kept for the next load-more callback, which compares it with pageNumber.
        nowNum = list.size();
        // Page 1 replaces the adapter data; e.g. 10 rows with pageNumber 10 keep load-more open,
        // while 7 rows end it.
        if (indexs == 1) {

            if (list.size() > 0) {


                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);

                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }


            } else {
                // An empty first page ends paging and clears the list, so the empty view appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages append; a short page such as 4 rows is appended and then paging ends.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Remembered so that setUpdate can skip reloading while the page is hidden.
        isVisible=isVisibleToUser;
        if (rootView == null) {

        }
    }

//刷新调用方法
    public void setUpdate(String serachKey,String startTime, String endTime,String typeid,String query_shop) {
        // New filters are stored even while hidden, so the next getData call uses them.
        this.serachKey=serachKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.typeid=typeid;
        this.query_shop=query_shop;
        // Only a visible fragment reloads at once, starting again from page 1.
        if (isVisible){
            getData(1);
        }

    }
}
