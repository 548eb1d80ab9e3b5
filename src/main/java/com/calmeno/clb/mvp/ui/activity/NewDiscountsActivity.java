/*
 * Lists a user's coupons in a paged, pull-to-refresh list and lets the user filter them by coupon
 * state and by usable channel. initData reads an optional userid from the launching intent and
 * sets up the list, and an automatic refresh then loads page 1 through the presenter. The
 * presenter hands back JSON to showUserCouponData, which replaces the list for page 1 or appends
 * it for later pages. It also uses the page size to decide whether more pages may exist. Picking a
 * filter in a wheel dialog updates state or channel and refreshes, so the next request starts
 * again at page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewDiscountsComponent;
import com.calmeno.clb.mvp.contract.NewDiscountsContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewDiscounts;
import com.calmeno.clb.mvp.presenter.NewDiscountsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewDiscountsAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *优惠券列表
 */
public class NewDiscountsActivity extends BaseActivity<NewDiscountsPresenter> implements NewDiscountsContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the one-time setup of the refresh listener and the initial autoRefresh.
     */
    private boolean isFirstEnter = true;//第一次进入，刷新
    /**
     * Current 1-based page; getData overwrites it with the requested page, and showUserCouponData
     * reads it to choose between replacing and appending.
     */
    private int indexs = 1;//第几页
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;//当前数据数量
    private int pageNumber = 10;//每页条数
    @BindView(com.calmeno.clb.R.id.tv_state)
    TextView tvState;
    @BindView(com.calmeno.clb.R.id.tv_channel)
    TextView tvChannel;

    /**
     * An empty string means no state filter; the value is sent as-is in every request.
     */
    private String state = "";//优惠卷状态：1 待生效，2=正常，3=已过期，4=已禁用
    private String channel = "";//可用渠道
    NewDiscountsAdapter mAdapter;
  /**
   * Stays empty unless the intent carried a non-empty userid, and it is sent as-is in every
   * request.
   */
  String userid = "";//用户id
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewDiscountsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_discounts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//设置软键盘弹出时不压缩界面
        navTitle.setText("优惠券列表");
        // A missing or empty extra leaves userid as the empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            userid = getIntent().getStringExtra("userid");
        }
        initRecyclerView();

    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // The header animation ends after 300 ms no matter when data arrives.
                        // getData(1) then restarts paging from page 1 with the current filters.
                        refreshLayout.finishRefresh(300);
                  getData(1);
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    }
                });
            // autoRefresh triggers onRefresh and so the first page request; showUserCouponData
            // ignores any response that arrives while mAdapter is still null.
            refreshLayout.autoRefresh();
        }
        List<NewDiscounts> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewDiscountsAdapter(data);
        recyclerview.setAdapter(mAdapter);

        // The empty view shows while the adapter has no items, and tapping it reloads page 1.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        //空布局 点击时重新加载
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            //加载更多
            if (nowNum < pageNumber) {//小于请求条数，不再加载更多
                mAdapter.loadMoreEnd(true);
            } else {
                // A full last page means more may exist, so indexs moves on, for example from 2 to
                // 3, and the request is posted to the list's message queue instead of being made
                // inside the load-more callback.
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }



    /**
     * The page is stored before the request so the response handler knows which page the data
     * belongs to; nothing is sent while mPresenter is null.
     */
    private void getData(int page) {
        indexs = page;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "user_coupon_list");
            // Page and page size are sent as strings, and userid, channel and state are sent even
            // when they are empty.
            params.put("p", "" + indexs);
            params.put("rollpage", "" + pageNumber);
            params.put("userid", userid);
            params.put("channel", channel);
            params.put("state", state);
            mPresenter.getUserCouponList(AppUtils.getHashMapData(params));
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showCouponData(String s) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showUserCouponData(String data) {
        // Responses that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        List<NewDiscounts> o;
        // A null or empty response counts as an empty page and is not parsed.
        if (TextUtils.isEmpty(data)) {
            o = new ArrayList<>();
        } else {
            LogUtils.i("print","showMobileSalesStatement:优惠券" + data);
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<ArrayList<NewDiscounts>>() {}.getType();
            // Gson parses a JSON array of NewDiscounts, and malformed JSON throws from here.
            o = gson.fromJson(data, type);
        }


        // Recorded for the load-more listener, which compares it with pageNumber.
        nowNum = o.size();
        // Page 1 replaces the list contents, and later pages are appended.
        if (indexs == 1) {
            if (o.size() > 0) {
                Log.e("print", "showData: " + o.size());
                mAdapter.setNewData(o);
                //获取数据小于每页条数时不显示上拉加载更多
                if (o.size() != pageNumber) {
                    // With pageNumber 10, a first page of 4 items ends load-more here, while
                    // exactly 10 items leave it enabled.
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }  else { //值为空
                // An empty first page ends load-more and clears the list so that the empty view
                // shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(o);
            }
        }else {
            //其他页
            if (o.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(o);
                // A short later page is still appended, then ends load-more, for example 3 items
                // against a page size of 10.
                if (o.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                //没有数据时
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Dispatches on the clicked view's id, and ids without a case are ignored.
     */
    @OnClick({2131298827, 2131298840, 2131300899, 2131301854})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_channel:
                seleteChannel();
                break;
            case com.calmeno.clb.R.id.tv_state:
                seleteState();
                break;
        }
    }

    //选择优惠卷状态
    private void seleteState() {
        // Each option pairs the id sent as the state parameter with its label, and the empty id is
        // the no-filter choice; the current state is passed to the dialog along with the options.
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        arrayList.add(new DialogSelete("", "全部状态"));
        arrayList.add(new DialogSelete("1", "待生效"));
        arrayList.add(new DialogSelete("2", "正常"));
        arrayList.add(new DialogSelete("3", "已过期"));
        arrayList.add(new DialogSelete("4", "已禁用"));
        DialogUtil.showSeleteOneLineDialog(this, state, "状态", arrayList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                // The wheel position indexes arrayList directly, so the order of the options here
                // must match what the dialog shows.
                state = arrayList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem()+"状态" + state);
                tvState.setText(wheelView.getSelectedItem());
                if (refreshLayout != null) {
                    // The refresh goes through onRefresh, which reloads from page 1 with the new
                    // state filter.
                    refreshLayout.autoRefresh();
                }
            }
        });

    }


    //选择可用渠道
    private void seleteChannel() {
        // Same scheme as the state filter: the empty id means all channels, and the chosen id is
        // sent as the channel parameter.
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        arrayList.add(new DialogSelete("", "全部适用"));
        arrayList.add(new DialogSelete("1", "门店"));
        arrayList.add(new DialogSelete("2", "微信商城"));
        arrayList.add(new DialogSelete("3", "通用"));
        DialogUtil.showSeleteOneLineDialog(this, channel, "适用范围", arrayList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                // The channel is picked by wheel position, so it relies on the same option order
                // as the list above.
                channel = arrayList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem()+"适用范围" + channel);
                tvChannel.setText(wheelView.getSelectedItem());
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });

    }

}
