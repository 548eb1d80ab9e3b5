/*
 * Shows a paged list for a date range, with three totals in a list header. Every request goes
 * through getData, which forwards fixed filters plus the stored range to the injected presenter.
 * The answer arrives in showData, which fills the header and replaces or appends rows. The page
 * counter index belongs to each instance and is raised in showData, so refresh, retry, getTimeData
 * and load-more all depend on the previous response having arrived.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSmallShopComponent;
import com.calmeno.clb.di.module.SmallShopModule;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;
import com.calmeno.clb.mvp.presenter.SmallShopPresenter;
import com.calmeno.clb.mvp.ui.adapter.SmallShopAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class SmallShopFragment extends BaseFragment<SmallShopPresenter> implements SmallShopContract.View {
    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Next page to request, counted from 1; showData raises it and each restart sets it back to 1.
     */
    private int index = 1;    //当前第几页
    /**
     * Rows of the first page; load-more compares its size with pageNumber. showData replaces it
     * with each page-1 list.
     */
    private List<SmallShopBean.ListsBean> waterCards = new ArrayList<>();
    private SmallShopAdapter adapter = new SmallShopAdapter(waterCards);
    private TextView tvTotal;
    private TextView head_gzh;
    private TextView head_member;

    private View emptyView;
    private View headView;
    private String type;


    private TextView tvBalance;
    private String total;
    private String gzh;
    private String member;

    /**
     * Query range sent with every request; initView sets both ends and getTimeData replaces them.
     */
    private String time1 = "";
    private String time2 = "";



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSmallShopComponent
                .builder()
                .appComponent(appComponent)
                .smallShopModule(new SmallShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a root kept from an earlier call is detached before
        // a new one is inflated.
        if (containerView != null) {
            ViewGroup parent = (ViewGroup) containerView.getParent();
            if (parent != null) {
                parent.removeView(containerView);
            }
        }
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_small_shop, container, false);

        mRecyclerView = (RecyclerView) containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(R.id.swipeRefreshLayout);

        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 10), com.calmeno.clb.R.color.divide_gray_color));

        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null);
        View layout_empty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        // Tapping the empty placeholder restarts from page 1 and shows the spinner until showData
        // answers.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                index = 1;
                getData("weixin", "", -1, -1, -1, index, pageNumber);
            }
        });

        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        tvTotal = (TextView) headView.findViewById(com.calmeno.clb.R.id.head_text1);
        head_gzh = (TextView) headView.findViewById(com.calmeno.clb.R.id.head_gzh);
        head_member = (TextView) headView.findViewById(com.calmeno.clb.R.id.head_text3);

        adapter.addHeaderView(headView);
        adapter.setEmptyView(emptyView);

        // Both ends come from TimeUtils.getCurrentDate, so the default range starts and ends on
        // the same date.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After 1200 ms the list restarts at page 1 with the stored range. The spinner is hidden
        // as soon as the request is sent.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            //数据更新请求
            adapter.setNewData(waterCards);
            index = 1;
            getData("weixin", "", -1, -1, -1, index, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /**
     * Nothing is sent while mPresenter is still null. The callers in this class all pass -1 for
     * type, status and category, and the range comes from the fields rather than from parameters.
     */
    public void getData(final String channel, final String keyword,final int typeId,final int statusId,final int categoryId,final int index,final int pageSize) {
        if (mPresenter != null) {
            mPresenter.getProductData(channel, keyword,typeId,statusId,categoryId,time1,time2,index,pageSize);
        }
    }

    public String getTime1() {
        return time1;
    }
    public String getTime2() {
        return time2;
    }
    /**
     * Sets a new range and reloads from page 1, so showData then replaces the rows.
     */
    public void getTimeData(String time1,String time2) {
        this.time1 = time1;
        this.time2 = time2;
        index = 1;
        getData("weixin", "", -1, -1, -1, index, pageNumber);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getData("weixin", "", -1, -1, -1, index, pageNumber);
        // With pageNumber 20, a first page of 12 rows ends paging without a request, while 20 rows
        // asks for page index, which showData has raised to 2.
        adapter.setOnLoadMoreListener(() -> {
            if (waterCards.size() < pageNumber) {
                adapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData("weixin", "", -1, -1, -1, index, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    /**
     * Page size. Although it is declared below initData, it is set when the fragment is
     * constructed, before initView or initData can read it.
     */
    private int pageNumber = 20;

    @Override
        public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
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

    @Override
    public void showData(SmallShopBean bean) {
        // The spinner stops on every response, including one with no rows.
        mSwipeRefreshLayout.setRefreshing(false);

        // Prefixing with an empty string turns each value, null included, into a String, so the
        // isEmpty checks skip a header only when the value is an empty string.
        total = "" + bean.getTurnover();
        gzh = "" + bean.getGzh_total();
        member = "" + bean.getMember_total();
        if (!TextUtils.isEmpty(total)) {
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(getContext(), total, "合计（元）"));
        }
        if (!TextUtils.isEmpty(gzh)) {
            head_gzh.setText(TextViewUtil.CommonHeaderStyle(getContext(), gzh, "公众号支付（元）"));
        }
        if (!TextUtils.isEmpty(member)) {
            head_member.setText(TextViewUtil.CommonHeaderStyle(getContext(), member, "会员卡消费（元）"));
        }


        // Page 1 replaces the rows and later pages append. Example with pageNumber 20: a page 1 of
        // 20 rows sets index to 2 and keeps paging open; a page 2 of 5 rows is appended, and
        // loadMoreEnd closes paging.
        if (index == 1) {
            List<SmallShopBean.ListsBean> mCategories = bean.getLists();
            // waterCards now refers to the response list, so the load-more size check sees this
            // page's count.
            waterCards = mCategories;
            adapter.setNewData(mCategories);
            index++;
            if (bean.getLists() != null) {
                if (bean.getLists().size() != pageNumber) {
                    adapter.loadMoreEnd();
                }
            } else {
                //无数据
                adapter.loadMoreEnd();
            }
        } else {
            //加载数据
            if (bean != null) {
                if (bean.getLists() != null) {
                    index++;
                    adapter.loadMoreComplete();
                    adapter.addData(bean.getLists());
                    if (bean.getLists().size() != pageNumber) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // A later page without a list keeps the current rows and closes paging.
                    adapter.loadMoreEnd();
                }
            }
        }
    }


    @Override
    public void killMyself() {

    }

}
