/*
 * Shows one tab of commission records for the host activity's managerid as a paged list. The tab
 * type becomes an "act" value kept in the arguments. Pull-to-refresh or a tap on the empty view
 * asks the presenter for page 1, and the adapter's load-more asks for the next page. getData
 * records the requested page in indexs, and showProductList uses it to choose between replacing
 * and appending rows. showProductList also stores the page's row count in nowNum, which the
 * load-more listener checks to see whether a short page has ended paging.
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
import com.calmeno.clb.di.component.DaggerNewCommissionProductComponent;
import com.calmeno.clb.mvp.contract.NewCommissionProductContract;
import com.calmeno.clb.mvp.model.entity.NewCommissionDetailEntity;
import com.calmeno.clb.mvp.presenter.NewCommissionProductPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;
import com.calmeno.clb.utils.AppUtils;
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

public class NewCommissionProductFragment extends BaseFragment<NewCommissionProductPresenter> implements NewCommissionProductContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Host activity, set in initData; getData reads managerid from it, so the fragment must sit in
     * a NewCommissionDetailActivity or the cast throws.
     */
    NewCommissionDetailActivity mActivity;
    NewCommissionProductAdapter mAdapter;
    private boolean isFirstEnter = true;
    /**
     * Row count of the last page shown; the load-more listener stops paging when it is below
     * pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page last requested, starting at 1; showProductList replaces the list on page 1 and appends
     * on any other page.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage and compared with each page's row count: 10 rows means more may
     * follow, fewer means that was the last page.
     */
    private int pageNumber = 10;
    String actString = "";

    /**
     * Maps the tab type to the "act" request value: "1" products, "2" services, "3" foster, "4"
     * living. Any other value leaves actString empty, and a null type throws. The value is kept in
     * the arguments, so a fragment the system re-creates sends the same act.
     */
    public NewCommissionProductFragment(String type) {
        actString = "";
        if (type.equals("1")) {
            actString = "product_list";
        } else if (type.equals("2")) {
            actString = "service_list";
        } else if (type.equals("3")) {
            actString = "foster_list";
        } else if (type.equals("4")) {
            actString = "living_list";
        }
        Bundle args = new Bundle();
        args.putString("act", actString);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the fragment; act then has to come from the restored
     * arguments, since this constructor sets none.
     */
    public NewCommissionProductFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this fragment as its view, then injects
        // mPresenter.
        DaggerNewCommissionProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_commission_product, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // actString is reread from the arguments here, so a re-created fragment built with the
        // empty constructor still sends its tab's act.
        mActivity = (NewCommissionDetailActivity) getActivity();
        actString = getArguments().getString("act");

        initRecyclerView();
    }

    /**
     * 初始化信息
     */
    private void initRecyclerView() {
        // The refresh listener and the first autoRefresh are set up once per view; onDestroyView
        // lets the next view get its own.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms without waiting for the reply, which arrives
                    // separately in showProductList.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
            // Fires onRefresh at once, so page 1 loads when the view first appears.
            refreshLayout.autoRefresh();
        }

        // Starts empty; rows arrive later through setNewData or addData in showProductList.
        List list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewCommissionProductAdapter(list));
        // A 1 dp divider is added for each new view, because this method runs once per view
        // created.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        // The adapter shows this view whenever its data is empty, for example after page 1 returns
        // no rows.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: if page 1 returned 7 rows, nowNum is 7 and paging ends; if it returned 10,
            // indexs becomes 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request to the next pass of the main thread's message queue
                // instead of running it inside the adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstEnter = true;
    }

    /**
     * 拉取数据
     */
    private void getData(int pages) {
        // Storing the page before the request lets showProductList tell a first page from a later
        // one; nothing is sent while mPresenter is null.
        this.indexs = pages;
        if (mPresenter != null) {
            HashMap<String, String> paramsMaps = new HashMap<>();
            paramsMaps.put("act", actString);
            paramsMaps.put("p", indexs + "");
            paramsMaps.put("rollpage", pageNumber + "");
            // Every tab of the same activity sends the same managerid and differs only in act.
            paramsMaps.put("managerid", mActivity.managerid + "");
            mPresenter.getProductList(AppUtils.getHashMapData(paramsMaps));
        }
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
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar is shown.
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
    public void showProductList(String result) {
        // Drops replies that arrive before the adapter exists.
        if (mAdapter == null) return;

        List<NewCommissionDetailEntity.ListsBean> productList = new ArrayList<>();
        // A null or empty reply is handled as a page with no rows.
        if (TextUtils.isEmpty(result)) {
            productList.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员商品提成" + result);
            // Parses the reply into the entity; if the page has rows, its list replaces the empty
            // one, otherwise the list stays empty.
            NewCommissionDetailEntity productEntity = new Gson().fromJson(result, new TypeToken<NewCommissionDetailEntity>() {
            }.getType());
            if (productEntity.getLists().size() > 0) {
                productList = productEntity.getLists();
            } else {
                productList.clear();
            }
        }
        nowNum = productList.size();
        // Page 1 replaces the adapter's data: a full page of 10 rows leaves load-more open, a
        // shorter page ends it, and an empty page clears the list so the empty view appears.
        if (indexs == 1) {
            if (productList.size() > 0) {
                Log.e("print", "showData: " + productList.size());
                mAdapter.setNewData(productList);
                if ((productList.size() != pageNumber)) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(productList);
            }
        } else {
            // Later pages are appended: for example, page 2 with 4 rows adds them and ends paging,
            // 10 rows keeps paging open, and no rows ends it without changing the list.
            if (productList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(productList);
                if (productList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    //商品adapter
    public class NewCommissionProductAdapter extends BaseQuickAdapter<NewCommissionDetailEntity.ListsBean, BaseViewHolder> {
        public NewCommissionProductAdapter(List<NewCommissionDetailEntity.ListsBean> data) {
            super(com.calmeno.clb.R.layout.new_commission_product_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCommissionDetailEntity.ListsBean item) {
            TextView tv_proname = helper.getView(R.id.tv_name);
            TextView tv_truename = helper.getView(com.calmeno.clb.R.id.tv_truename);
            TextView tv_numbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tv_amount = helper.getView(R.id.tv_amount);
            TextView tv_compoint = helper.getView(com.calmeno.clb.R.id.tv_compoint);
            TextView tv_timer = helper.getView(com.calmeno.clb.R.id.tv_inputtime);

            tv_proname.setText(item.getName());
            // The buyer shows as the walk-in label only when both name and phone are empty.
            if (TextUtils.isEmpty(item.getTruename()) && TextUtils.isEmpty(item.getPhone())) {
                tv_truename.setText("消费用户：散客");
            } else {
                tv_truename.setText("消费用户：" + item.getTruename() + "(" + item.getPhone() + ")");
            }
            // Foster records count days; every other tab counts units.
            if (actString.equals("foster_list")) {
                tv_numbers.setText("天数：" + item.getNumbers());
            } else {
                tv_numbers.setText("数量：" + item.getNumbers());
            }
            if (!TextUtils.isEmpty(item.getAmount())) {
                // The total is shown with two decimals, so "12.5" becomes "12.50"; a value that
                // does not parse as a number throws.
                tv_amount.setText("合计：" + String.format("%.2f", Double.valueOf(item.getAmount())));
            } else {
                tv_amount.setText("合计：0");
            }
            if (!TextUtils.isEmpty(item.getCsn())) {
                // The commission amount is formatted the same way; when it is empty, the raw value
                // is printed instead.
                tv_compoint.setText("提成：" + item.getCompoint() + "%(" + String.format("%.2f", Double.valueOf(item.getCsn())) + ")");
            } else {
                tv_compoint.setText("提成：" + item.getCompoint() + "%(" + item.getCsn() + ")");
            }
            if (!TextUtils.isEmpty(item.getSettle_time())) {
                // The settle time is parsed as a long and handed to TimeUtils; when it is empty,
                // the text is left unchanged.
                tv_timer.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getSettle_time())));
            }
        }
    }
}
