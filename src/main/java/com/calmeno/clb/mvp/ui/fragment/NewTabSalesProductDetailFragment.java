/*
 * Shows a paged list of per-product sales rows with amount, cost and profit totals, filtered by
 * date range, keyword, customer type and, for some admin users, shop. Each filter change ends in
 * refreshLayout.autoRefresh(), whose onRefresh calls getData(1). getData reads the filter fields
 * and views into a parameter map for the presenter, and the presenter answers through
 * showProductList with a JSON string. Paging relies on shared state: indexs is the page last
 * requested, and nowNum is the size of the last page, which the adapter's load-more callback
 * checks before asking for indexs + 1. Keyword typing is debounced through handler, mill and
 * Splashhandler.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabSalesProductDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabSalesProductDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatProductEntity;
import com.calmeno.clb.mvp.presenter.NewTabSalesProductDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabSalesProductDetailAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabSalesDetailRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品明细
 */
public class NewTabSalesProductDetailFragment extends BaseFragment<NewTabSalesProductDetailPresenter> implements NewTabSalesProductDetailContract.View {


    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_user_type)
    TextView tvUserType;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    private boolean isFirstEnter = true;
    private boolean isPrepared = false; //是否初始化完成
    private boolean isVisibleToUser = false; //是在ViewPager中可见
    NewTabSalesProductDetailAdapter mAdapter;

    /**
     * Row count of the most recent response; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page sent as "p"; getData overwrites it and showProductList reads it to choose
     * between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as "rollpage"; any page shorter than this ends paging (10 rows allows
     * more, 7 rows calls loadMoreEnd).
     */
    private int pageNumber = 10;

    public static NewTabSalesProductDetailFragment newInstance() {
        NewTabSalesProductDetailFragment fragment = new NewTabSalesProductDetailFragment();
        return fragment;
    }

    /**
     * Selected customer type id; "0" means no type filter, so getData leaves out "type".
     */
    String user_type_id = "0";
    /**
     * Injecting here sets mPresenter; getData does nothing while mPresenter is still null.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabSalesProductDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_sales_product_detail, container, false);
    }

    /**
     * resetData runs before the list and watchers are set up, so the first query uses default
     * filters. Registering here makes any already-posted sticky NewTabSalesDetailRefreshEvent
     * arrive at onRefreshEvent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true; //标志位，viewpager已经初始化完成。
        EventBus.getDefault().register(this);
        resetData();

        initRecyclerView();
        //搜索
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke records the time and posts a delayed run; earlier posts still
                // fire, but Splashhandler.run skips them, so only the last edit in a burst
                // triggers getData(1).
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        initQueryShop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        isVisibleToUser = visibleToUser;
    }

    /**
     * The sticky event is removed at once so it is not delivered again on a later registration;
     * only position 0 refreshes this list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabSalesDetailRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            Log.d("onRefreshEvent", "NewTabSalesProductDetailFragment");
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Drops pending keyword queries so Splashhandler cannot call getData after the views are
     * unbound.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(splashhandler);
        super.onDestroyView();
    }

    /**
     * Pairs with the register call in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the shop, type and page fields only; views and the keyword text are left as they are.
     */
    public void resetData() {
        query_shop = "";
        user_type_id = "0";
        indexs = 1;
    }
    /**
     * "" selects the current shop and sends no shopid; "-999" is the all-shops choice. Both are
     * sent only under the permission check in getData.
     */
    String query_shop = "";
    /**
     * The shop picker is shown only when checkVersionAuthority2 passes for "5", isoriginaladmin is
     * "1" and parentid is "0". Otherwise it stays hidden, query_shop remains "", and no shopid is
     * ever sent.
     */
    public void initQueryShop() {
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})
                && UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                && UserManage.getInstance().getUser().parentid.equals("0")) {
            //取当前店铺以及全部店铺
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> list = new ArrayList<>();
            // Id "" equals the default query_shop, so choosing the current shop leads getData to
            // send no shopid.
            list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            list.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(v -> {
                DialogUtil.showPadMultipleChoice(getContext(), v, true, 1, list,
                        query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String type) {
                                query_shop = id;
                                tvStoreQuery.setText(type);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 0);
            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                                       int headerHeight, int extendHeight) {


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms whether or not the response has arrived; rows
                // arrive separately through showProductList.
                refreshLayout.finishRefresh(300);
                // Pull-to-refresh always restarts at page 1, which also makes showProductList
                // replace the list instead of appending.
                getData(1);
            }

            // Left empty because paging runs through the adapter's load-more listener below.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        // The adapter starts with no rows, so the empty view below shows until the first response.
        List<StatProductEntity.ListsBean> list = new ArrayList<>();
        //设置 LayoutManager
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置适配器
        recyclerview.setAdapter(mAdapter = new NewTabSalesProductDetailAdapter(list));

        //添加分割线
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        //加载空数据
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // A tap starts a header refresh, which requests page 1 through onRefresh, and also
        // requests page 1 directly.
        view.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(view);
        // If the last page was short, paging stops. Example with pageNumber 10: a full 10-row page
        // moves indexs from 1 to 2 and calls getData(2), while a 4-row page calls loadMoreEnd.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                //刷新完毕 设置 没有更多
                mAdapter.loadMoreEnd(true);
            } else {
                //刷新完毕 设置 加载完成
                indexs = indexs + 1;//只允许+1递增
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay moves getData to a later pass of the message loop instead of
                // running it inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
    }


    /**
     * Time in milliseconds of the latest keyword edit, read by Splashhandler.run.
     */
    long mill; //定义上次时间变量
    /**
     * Created without a looper argument, so posts run on the thread that constructs the fragment.
     */
    Handler handler = new Handler();

    /**
     * A single shared runnable, so removeCallbacks in onDestroyView clears every pending post at
     * once.
     */
    Splashhandler splashhandler = new Splashhandler();

    // 输入停止 delayMillis 后才查询
    private class Splashhandler implements Runnable {

        /**
         * With delay D, edits at t=0 and t=300 post runs for D and 300+D. At D the gap from mill
         * is D-300, below D, so nothing happens; at 300+D the gap is D and the query runs.
         */
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }
    /**
     * Stores the page in the field before building the request, so showProductList sees the same
     * page. "act", "p" and "rollpage" are always sent; begin, end, keyword, type and shopid are
     * added only when set.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            Log.d("getData", "getDatagetDatagetData");
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());

            }
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            if (!user_type_id.equals("0")) {
                map.put("type", user_type_id);
            }
            // The shop id is sent only under the same conditions that make the picker visible in
            // initQueryShop.
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})
                    && UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                    && UserManage.getInstance().getUser().parentid.equals("0")) {
                map.put("shopid", query_shop);
            }
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * An empty string or a JSON body with no rows both produce an empty list; a non-empty string
     * is parsed with Gson into StatProductEntity.
     */
    @Override
    public void showProductList(String orders) {
        if (mAdapter == null) {
            return;
        }
        StatProductEntity productEntity = null;
        List<StatProductEntity.ListsBean> datas = new ArrayList<>();
        if (TextUtils.isEmpty(orders)) {
            datas.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:门店商品明细" + orders);
            productEntity = new Gson().fromJson(orders, new TypeToken<StatProductEntity>() {
            }.getType());
            if (productEntity.getLists() != null && productEntity.getLists().size() > 0) {
                datas = productEntity.getLists();
            } else {
                datas.clear();
            }
        }

        // Totals change only when a body was parsed, so an empty response leaves the previous
        // totals text in place.
        if (productEntity != null) {
            tvTotal.setText("实收总计：" + productEntity.getAmount() + "  成本总计：" + productEntity.getCost() + "  利润总计：" + productEntity.getProfit());
        }

        // Set before the adapter calls so the load-more listener sees this page's size.
        nowNum = datas.size();
        //设置数据
        if (indexs == 1) {
            //清空后然后在添加，避免出现重复数据
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                // On page 1, a full page (10 of 10) calls loadMoreComplete; a short page (3 of 10)
                // ends paging.
                if (datas.size() != pageNumber) {
                    //刷新完毕 设置 没有更多
                    mAdapter.loadMoreEnd(true);
                } else {
                    //刷新完毕 设置 加载完成
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and clears the rows, which shows the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }

        } else {
            // Later pages are appended; if the appended page is short, paging ends after it.
            if (datas.size() > 0) {
                //刷新完毕 设置 加载完成
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    //刷新完毕 设置 没有更多
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page ends paging; indexs stays at the page that was requested.
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * A null message throws in checkNotNull before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {

    }

    /**
     * Every filter change ends in autoRefresh, and onRefresh calls getData(1), so new filters
     * always apply from page 1.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_user_type, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // The clear icon appears once a time has been picked.
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Both date texts are emptied before the refresh, so getData leaves out begin and end.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case com.calmeno.clb.R.id.tv_user_type:
                //门店搜索 用户类型
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getUserType(),
                        user_type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String type) {
                                // An id of "0" from this picker removes the type filter in
                                // getData.
                                user_type_id = id;
                                tvUserType.setText(type);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 150, 0);
                break;
            case com.calmeno.clb.R.id.tv_qury:
                //搜索
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Restores the views and fields to their defaults. Emptying clearSerach can also fire
            // the text watcher, which posts a delayed keyword query of its own.
            case com.calmeno.clb.R.id.tv_reset:
                //重置
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                tvUserType.setText("所有客户");
                user_type_id = "0";
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                query_shop = "";
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }
}
