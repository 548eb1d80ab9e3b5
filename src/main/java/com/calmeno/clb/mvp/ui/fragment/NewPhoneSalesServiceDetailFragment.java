/*
 * Shows a paged list of service sale records, plus the totals paid and profit, and loads it
 * through the presenter one page of 10 at a time. Pulling to refresh, the first auto-refresh and
 * taps on the empty view all ask for page 1, and the adapter's load-more asks for the next page.
 * getData sends the filters stored by setUpdate as request parameters. showServiceList parses the
 * JSON reply with Gson, fills the totals, and then replaces the list for page 1 or appends to it
 * for later pages. Two shared fields tie these steps together: indexs holds the page that was
 * requested, and nowNum holds how many items the last reply had.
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
import com.calmeno.clb.di.component.DaggerNewPhoneSalesServiceDetailComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSalesServiceDetailContract;
import com.calmeno.clb.mvp.model.entity.StatServiceEntity;
import com.calmeno.clb.mvp.model.entity.StatServiceEntity.ListsBean;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesServiceDetailPresenter;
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
 * 服务明细
 */
public class NewPhoneSalesServiceDetailFragment extends BaseFragment<NewPhoneSalesServiceDetailPresenter> implements NewPhoneSalesServiceDetailContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Guards the refresh listener and auto-refresh so they are only wired up once per created
     * view, even though initRecyclerView runs on every initData call.
     */
    private boolean isFirstEnter = true;//记录这个首页是否是第一次进入
    /**
     * Size of the last page received; the load-more listener treats a count below pageNumber as
     * the final page.
     */
    private int nowNum = 0;//刷新展示出来的数据个数
    /**
     * 1-based page number; getData overwrites it with the requested page so showServiceList can
     * choose between replace (1) and append (any other value).
     */
    private int indexs = 1;//展示数据页数,默认是第一页刷新
    /**
     * Sent as rollpage; a page counts as full only when exactly this many items come back.
     */
    private int pageNumber = 10;//默认显示的数据个数
    @BindView(com.calmeno.clb.R.id.tv_pay)
    TextView tvPay;
    @BindView(com.calmeno.clb.R.id.tv_profit)
    TextView tvProfit;
    /**
     * Kept so setUserVisibleHint can tell whether the view has been inflated yet.
     */
    View rootView;

    public static NewPhoneSalesServiceDetailFragment newInstance() {
        NewPhoneSalesServiceDetailFragment fragment = new NewPhoneSalesServiceDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies the presenter in mPresenter; until that happens getData silently sends nothing.
        DaggerNewPhoneSalesServiceDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_sales_service_detail, container, false);
        // Reset for every new view so the next initData attaches the refresh listener to this
        // layout and auto-refreshes it again.
        isFirstEnter = true;
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void showLoading() {
    }

    /**
     * Runs on every initData; it always builds a new empty adapter, and only the first run for a
     * view hooks up pull-to-refresh.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            //使用RefreshLayout完成下拉刷新
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header closes after 300 ms whatever the request does; the list itself
                    // changes only when showServiceList is called back.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }
            });
            // Fires onRefresh, so the first load of page 1 goes through the same path as a manual
            // pull.
            refreshLayout.autoRefresh();//第一次进入触发自动刷新

        }
        // The adapter starts empty; rows arrive only through showServiceList.
        List<StatServiceEntity.ListsBean> lists = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ServiceAdapter(lists);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        View emptyview = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyview.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // The adapter shows the empty view while the list is empty; tapping it shows the refresh
        // header and asks for page 1 again.
        emptyview.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyview);
        // Example: the last reply had 7 items (7 < 10), so loading ends for good; with 10 items
        // indexs goes to 2 and getData(2) is posted to run after this callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多" );
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Only taps on the child view with id main, registered in convert, open the detail page;
        // the tapped record goes along as the "data" extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ListsBean data = (ListsBean) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                Intent intent = new Intent(getContext(), NewPhoneSalesDetailPageActivity.class);
                intent.putExtra("data",data);
                intent.putExtra("detail_type","2");
                startActivity(intent);
            }
        });

    }

    //获取页面数据的筛选条件
    String serachKey = "";
    String startTime = "";
    String endTime = "";
    String typeid = "0";
    String query_shop = "";

    /**
     * act, p and rollpage are always sent, and the filters are added only when set; e.g. page 2
     * with just typeid "3" gives {act=service_list, p=2, rollpage=10, type=3}.
     */
    private void getData(int indexs) {
        // Stored before the request so the reply is handled as a replace or an append to match the
        // page that was asked for.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            
            map.put("act", "service_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");

            if (!TextUtils.isEmpty(startTime)) {
                map.put("begin", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                map.put("end", endTime);
            }
            if (!TextUtils.isEmpty(serachKey)) {
                map.put("keyword", serachKey);
            }
            if (!typeid.equals("0")) {
                map.put("type", typeid);
            }
            if (!TextUtils.isEmpty(query_shop)) {
                map.put("shopid", query_shop);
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

    /**
     * Latest visibility hint; setUpdate refreshes at once only while this is true.
     */
    boolean isVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (rootView == null) return;

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showServiceList(String json) {
        // Replies that arrive before initRecyclerView has built the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        StatServiceEntity mBean = null;
        List<ListsBean> lists = new ArrayList<>();

        // An empty reply counts as an empty page and leaves mBean null, so the totals keep their
        // old text.
        if (TextUtils.isEmpty(json)) {
            lists.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:服务明细" + json);
            Gson gson = new Gson();


            Type jsonType = new TypeToken<StatServiceEntity>() {
            }.getType();
            mBean = gson.fromJson(json, jsonType);
            if (mBean.getLists().size() > 0) {
               lists = mBean.getLists();
            } else {
                lists.clear();
            }
        }
        // Totals are updated only when a reply was parsed.
        if(mBean!=null){
            tvPay.setText(mBean.getAmount());
            tvProfit.setText(mBean.getProfit());
        }
            // Recorded for the load-more listener, which decides from it whether to ask for
            // another page.
            nowNum = lists.size();
            // Page 1 replaces the list. Example: 10 items call loadMoreComplete so more can load;
            // 4 items, or none, call loadMoreEnd(true), which stops loading and hides the footer.
            if (indexs == 1) {
                if (lists.size() > 0) {
                Log.e("print", "showData: " + lists.size());
                    mAdapter.setNewData(lists);
                    if (lists.size() != pageNumber) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setNewData(lists);
                }
            } else {
                // Later pages are appended; a short page such as 3 of 10 also ends loading, and an
                // empty page ends it without adding anything.
                if (lists.size() > 0) {
                    mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                        mAdapter.loadMoreEnd(true);
                    }

                } else {
                    mAdapter.loadMoreEnd(true);
    }
            }
        }



    /**
     * Stores the new filters. While the fragment is visible the refresh reloads page 1 at once;
     * otherwise the filters wait for the next request.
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

    /**
     * Created in initRecyclerView and null before that, which showServiceList checks.
     */
    ServiceAdapter mAdapter;

    //服务适配器
    class ServiceAdapter extends BaseQuickAdapter<ListsBean, BaseViewHolder> {

        public ServiceAdapter(List<ListsBean> data) {
            super(com.calmeno.clb.R.layout.newphone_salesdetail_item, data);
        }

        /**
         * Runs for each bound row. It registers main as a clickable child and formats the pay and
         * profit values to two decimals, showing 0.00 when a value is empty; e.g. a pay_amount of
         * "12.5" shows as 实收：12.50.
         */
        @Override
        protected void convert(BaseViewHolder helper, ListsBean items) {
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tv_numbers = (TextView) helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tv_pay = (TextView) helper.getView(com.calmeno.clb.R.id.tv_pay);
            TextView tv_cost = (TextView) helper.getView(com.calmeno.clb.R.id.tv_cost);
            TextView tv_profit = (TextView) helper.getView(com.calmeno.clb.R.id.tv_profit);
            tvName.setText(items.getName());

            // When numbers is empty the text view is cleared.
            if (!TextUtils.isEmpty(items.getNumbers())) {
                // A non-empty count is parsed as a float, passed through AppUtils.formatDouble and
                // shown after a × sign.
                tv_numbers.setText("×" + AppUtils.formatDouble(Float.valueOf(items.getNumbers())));
            } else {
                tv_numbers.setText("");
            }

            if(TextUtils.isEmpty(items.getPay_amount())){
                tv_pay.setText("实收：0.00");
            }else {
                tv_pay.setText("实收：" + String.format("%.2f",Double.valueOf(items.getPay_amount())));
            }

            if(TextUtils.isEmpty(items.getProfit())){
                tv_profit.setText("毛利润：0.00");
            }else {
                tv_profit.setText("毛利润：" + String.format("%.2f",Double.valueOf(items.getProfit())));
            }

        }
    }


}
