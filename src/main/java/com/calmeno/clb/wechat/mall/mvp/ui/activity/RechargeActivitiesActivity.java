/*
 * Shows a paged list of recharge activities and lets the user open one for editing, delete one, or
 * add a new one. Each request is a parameter map with an "act" name, the user's token and either
 * paging values or an id, passed to the injected presenter, which answers through
 * getListDataResult and getDeleteDataResult. The page counter p is shared state: a refresh resets
 * it to 1 and its result replaces the adapter's data, while a load-more advances it and its result
 * is appended. The list reloads from page 1 after a delete that succeeds and on a MessageEvent
 * with id 3 from EventBus.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.calmeno.clb.di.component.DaggerRechargeActivitiesComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.wechat.mall.mvp.adapter.RechargeActivitiesAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesPresenter;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值活动
 */
public class RechargeActivitiesActivity extends BaseActivity<RechargeActivitiesPresenter> implements RechargeActivitiesContract.View {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    RechargeActivitiesAdapter mAdapter;

    /**
     * p is the page number sent with each list request and rollpage the page size of 8. For
     * example, two load-mores move p from 1 to 2 to 3, and a pull-to-refresh sets it back to 1.
     */
    private int p = 1,rollpage = 8;

    /**
     * Runs on the main thread, so the adapter can be updated directly. Only id 3 reloads the list;
     * that is the event RechargeActivitiesAddActivity posts after a successful save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getId()) {
            case 3:
                getListData(true);
                break;
            default:
                break;
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeActivitiesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        return com.calmeno.clb.R.layout.activity_recharge_activities;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("充值活动");
        // The guard avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The adapter must exist before the first load, because getListDataResult writes straight
        // into mAdapter.
        initRecyclerView();
        getListData(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Puts a transparent 7dp gap between list items.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(this, 7), getResources().getColor(com.calmeno.clb.R.color.transparent)));

        // Starts empty; the first page arrives later through getListDataResult.
        mAdapter = new RechargeActivitiesAdapter(new ArrayList<RechargeActivitiesEntity>());
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The reload starts 500 ms after the pull, and finishRefresh closes the header
                // after another 500 ms. The header is closed on this timer, not when the request
                // returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getListData(true);
                        refreshLayout.finishRefresh(500);
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A load-more moves p to the next page before asking for it.
                        getListData(false);
                        refreshLayout.finishLoadMore(500);
                    }
                }, 500);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's current data at the tapped position, so it
                // reflects the latest refresh or append.
                RechargeActivitiesEntity entity = (RechargeActivitiesEntity) adapter.getData().get(position);
                switch (view.getId()){
                    case com.calmeno.clb.R.id.main:
                        Intent intent = new Intent(getContext(), RechargeActivitiesAddActivity.class);
                        // Both the id and the whole entity are passed: the edit screen uses a
                        // non-empty id to choose edit mode and the entity to fill in its fields.
                        intent.putExtra("id",entity.getId());
                        intent.putExtra("RechargeActivitiesEntity",entity);
                        startActivity(intent);
                        break;
                    case com.calmeno.clb.R.id.tv_delete:
                        // The delete is sent at once; the list reloads only when
                        // getDeleteDataResult reports success.
                        deleteData(entity.getId());
                        break;
                }
            }
        });
    }

    /**
     * p is reset or advanced before the map is built, so it always holds the page being requested.
     * For example, initData sends p=1 and the first load-more sends p=2.
     */
    private void getListData(boolean isRefresh) {
        if (isRefresh) {
            p = 1;
        } else {
            p ++;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "recharge_list");
        // The token is read from the current user on every request rather than stored in this
        // screen.
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("p", p);
        map.put("rollpage", rollpage);
        mPresenter.getListData(map,isRefresh);
    }

    private void deleteData(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "delete_recharge");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("id", id);
        mPresenter.deleteData(map);
    }

    /**
     * The back button closes the screen. The add button opens the edit screen with no extras, so
     * that screen runs in add mode.
     */
    @OnClick({R.id.nav_back,R.id.tvAdd})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.nav_back:
                finish();
                break;
            case R.id.tvAdd:
                Intent intent0 = new Intent(getContext(), RechargeActivitiesAddActivity.class);
                startActivity(intent0);
                break;
            default:
                break;
        }
    }



    /**
     * Left empty, so this screen shows no loading indicator of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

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
    public void killMyself() {
        finish();
    }

    /**
     * 获取列表数据
     */
    @Override
    public void getListDataResult(ArrayList<RechargeActivitiesEntity> result, boolean isRefresh) {
        // A refresh replaces the whole list and a load-more appends, so an empty load-more result
        // leaves the visible list as it was.
        if (isRefresh) {
            mAdapter.setNewData(result);
        } else {
            mAdapter.addData(result);
        }
    }

    /**
     * 删除充值活动的结果，成功后刷新列表
     */
    @Override
    public void getDeleteDataResult(boolean result) {
        // A false result leaves the list unchanged.
        if (result) {
            getListData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity; it is
        // guarded the same way as registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
