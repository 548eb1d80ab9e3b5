/*
 * Shows a paged list of foster records together with total paid amount and profit. A refresh or
 * load-more calls getData, which asks the presenter for one page. The presenter answers through
 * showFosterList with a JSON string, which is parsed into StatFosterEntity to fill the totals and
 * to replace or extend the adapter's rows. The paging fields indexs, nowNum and pageNumber are
 * shared by getData, the load-more listener and showFosterList. setUpdate swaps the filter values
 * and refreshes only while the fragment is visible.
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
import com.calmeno.clb.di.component.DaggerNewPhoneSalesFosterDetailComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSalesFosterDetailContract;
import com.calmeno.clb.mvp.model.entity.StatFosterEntity;
import com.calmeno.clb.mvp.model.entity.StatFosterEntity.ListsBean;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesFosterDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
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
 * 寄养明细fragment
 */
public class NewPhoneSalesFosterDetailFragment extends BaseFragment<NewPhoneSalesFosterDetailPresenter> implements NewPhoneSalesFosterDetailContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_pay)
    TextView tvPay;
    @BindView(com.calmeno.clb.R.id.tv_profit)
    TextView tvProfit;
    /**
     * Set in initView; setUserVisibleHint checks it to see whether a view exists yet.
     */
    View rootView;
    //第一次进入
    private boolean isFirstEnter = true;
    //当前页数长度
    private int nowNum = 0;
    //当前页数
    private int indexs = 1;
    //每页条数
    private int pageNumber = 10;
    /**
     * Written by setUserVisibleHint; setUpdate refreshes only when this is true.
     */
    boolean isVisible=false;

    /**
     * An empty filter string, or typeid "0", means getData leaves that parameter out of the
     * request.
     */
    String serachKey = "";//搜索关键字
    String startTime = "";
    String endTime = "";
    String typeid = "0";//类型
    String query_shop = "";//门店id

    /**
     * Null until initRecyclerView runs, and showFosterList ignores responses while it is null.
     */
    FosterAdapter mAdapter;

    /**
     * No arguments are stored; filters arrive later through setUpdate.
     */
    public static NewPhoneSalesFosterDetailFragment newInstance() {
        NewPhoneSalesFosterDetailFragment fragment = new NewPhoneSalesFosterDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewPhoneSalesFosterDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here. isFirstEnter is reset so a newly created
        // view gets its refresh listener and first load again.
        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_sales_foster_detail, container, false);
        isFirstEnter = true;

        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The refresh listener and first autoRefresh are set up only on the first call for each
        // view; the adapter below is rebuilt on every call.
        if (isFirstEnter) {
            isFirstEnter = false;
            // Only onRefresh does work. It closes the header animation after 300 ms, whether or
            // not the response has arrived, and reloads from page 1.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // autoRefresh fires onRefresh above, and that is what loads the first page.
            refreshLayout.autoRefresh();
        }
        final List<ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FosterAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // Shown by the adapter when it has no rows; tapping it starts a refresh and also asks for
        // page 1.
        final View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // The last page size decides the end. With pageNumber 10, a page of 7 (nowNum 7) ends
        // loading, while a full page of 10 moves indexs from 1 to 2 and requests page 2 on the
        // next message loop.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {//当前页数长度小于每页长度，说明是最后一页
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Only clicks on R.id.main, registered in convert, open the detail page, with the clicked
        // ListsBean under "data" and detail_type "4".
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            final ListsBean content = (ListsBean) adapter.getItem(position);
            if (view1.getId() == com.calmeno.clb.R.id.main) {
                Intent intent = new Intent(getContext(), NewPhoneSalesDetailPageActivity.class);
                intent.putExtra("data", content);
                intent.putExtra("detail_type", "4");
                startActivity(intent);
            }
        });
    }

    /**
     * indexs is set before the request so that showFosterList can tell a first page from a later
     * one. For example, getData(2) sends p "2" and rollpage "10". Nothing is sent while the
     * presenter is null.
     */
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "foster_list");
            params.put("p", indexs + "");
            params.put("rollpage", "" + pageNumber);
            if (!TextUtils.isEmpty(startTime)) params.put("begin", startTime);
            if (!TextUtils.isEmpty(endTime)) params.put("end", endTime);
            if (!TextUtils.isEmpty(serachKey)) params.put("keyword", serachKey);
            if (!typeid.equals("0")) params.put("type", typeid);
            if (!TextUtils.isEmpty(query_shop)) params.put("shopid", query_shop);
            mPresenter.getFosterList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showFosterList(String data) {
        if (mAdapter == null) return;
        List<ListsBean> list = new ArrayList<>();
        StatFosterEntity statFosterEntity = null;
        // An empty response gives an empty list and leaves the totals as they were.
        if (TextUtils.isEmpty(data)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:寄养明细" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<StatFosterEntity>() {
            }.getType();
            statFosterEntity = gson.fromJson(data, type);
            if (statFosterEntity.getLists().size() > 0) {
                list = statFosterEntity.getLists();
            } else {
                list.clear();
            }
        }
        // The totals change only when a response was parsed.
        if (statFosterEntity != null) {
            tvPay.setText(statFosterEntity.getAmount());
            tvProfit.setText(statFosterEntity.getProfit());
        }
        // Saved for the load-more listener's last-page check.
        nowNum = list.size();
        // Page 1 replaces all rows. A full page of 10 leaves load-more open, a shorter one ends
        // it, and an empty one ends it and lets the empty view show.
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
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended, and a page shorter than pageNumber or an empty page ends
            // load-more.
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

    /**
     * Binds one foster record to a row of newphone_salesdetail_item.
     */
    class FosterAdapter extends BaseQuickAdapter<ListsBean, BaseViewHolder> {
        public FosterAdapter(List<ListsBean> data) {
            super(com.calmeno.clb.R.layout.newphone_salesdetail_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListsBean item) {
            // This registration is what lets the fragment's item-child click listener receive taps
            // on R.id.main.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvNumbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tvPay = helper.getView(com.calmeno.clb.R.id.tv_pay);
            TextView tvCOst = helper.getView(com.calmeno.clb.R.id.tv_cost);
            TextView tvProfit = helper.getView(com.calmeno.clb.R.id.tv_profit);
            tvName.setText(item.getName());
            // The quantity is parsed as a Float, so non-numeric text throws, and an empty value
            // shows a blank.
            if (!TextUtils.isEmpty(item.getNumbers()))
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            else
                tvNumbers.setText("");
            // Each amount shows "0.00" when empty and otherwise two decimals: "12.5" becomes
            // "实收：12.50". Non-numeric text makes Double.valueOf throw.
            if (TextUtils.isEmpty(item.getPay_amount())) {
                tvPay.setText("实收：0.00");
            } else {
                tvPay.setText("实收：" + String.format("%.2f", Double.valueOf(item.getPay_amount())));
            }
            if (TextUtils.isEmpty(item.getCost())) {
                tvCOst.setText("成本：0.00");
            } else {
                tvCOst.setText("成本：" + String.format("%.2f", Double.valueOf(item.getCost())));
            }
            if (TextUtils.isEmpty(item.getProfit())) {
                tvProfit.setText("毛利润：0.00");
            } else {
                tvProfit.setText("毛利润：" + String.format("%.2f", Double.valueOf(item.getProfit())));
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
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
    public void setData(Object data) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored only for setUpdate; nothing here triggers a load.
        isVisible = isVisibleToUser;
        if (rootView == null) {
            return;
        }
    }

    /**
     * Stores the new filters. When visible, autoRefresh leads to onRefresh and then getData(1)
     * with these values. Otherwise they take effect on the next refresh.
     */
    public void setUpdate(String serachKey, String startTime, String endTime, String typeid, String query_shop) {
        this.serachKey = serachKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.typeid = typeid;
        this.query_shop = query_shop;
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
}
