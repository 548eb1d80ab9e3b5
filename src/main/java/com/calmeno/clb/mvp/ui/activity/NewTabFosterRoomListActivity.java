/*
 * Lists foster room types with a search box, pull-to-refresh and page-by-page loading. The add,
 * edit and device screens open only after a permission check. Every request goes through getData,
 * which stores the requested page in indexs and calls the presenter. The presenter answers in
 * showRoomList, which reads the same indexs to decide whether to replace the rows or append to
 * them. Pages hold pageNumber rows, and nowNum keeps the size of the last page so the load-more
 * callback can tell when the list has run out. After an add or an edit the list reloads and a
 * broadcast is sent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabFosterRoomListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabFosterRoomListContract;
import com.calmeno.clb.mvp.model.entity.NewFosterRoomListData;
import com.calmeno.clb.mvp.presenter.NewTabFosterRoomListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewFosterRoomListAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewTabFosterRoomListActivity extends BaseActivity<NewTabFosterRoomListPresenter> implements NewTabFosterRoomListContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewFosterRoomListAdapter mAdapter;
    /**
     * Makes sure the refresh listener is registered, and the first autoRefresh fired, only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recently received page. It is 0 before any response, so a load-more
     * that fires before the first result ends loading.
     */
    private int nowNum = 0;
    /**
     * The page last requested, starting at 1. showRoomList reads it, so it must match the page of
     * the response being handled.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage. Any page shorter than this is treated as the last page.
     */
    private int pageNumber = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabFosterRoomListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        navBack.setOnClickListener(view -> finish());

        navTitle.setText("房型设置");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("设备");
        navRight.setOnClickListener(view -> {
            // When the permission check fails, nothing opens.
            if (!NewPermission.checkAccess(this,"34")){
                return;
            }
            startActivity(new Intent(this,NewFosterDeviceListActivity.class));
        });

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, restarts at page 1 with the current
                // keyword.
                getData(1);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whatever the request does. The rows arrive
                    // later through showRoomList.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });

            // autoRefresh triggers onRefresh, which sends the first page-1 request. showRoomList
            // ignores any response that arrives while mAdapter is still null.
            refreshLayout.autoRefresh();
        }


        ArrayList<NewFosterRoomListData> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty. Rows arrive only through setNewData or addData in showRoomList.
        mAdapter = new NewFosterRoomListAdapter(list);
        recyclerview.setAdapter(mAdapter);

        // Inflated without a parent because the adapter hosts it as its empty view.
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        //存在data无数据时进行展示，可以进行子控件的事件处理


        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        // Tapping the empty view retries from page 1.
        inflate.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: the first page returns 10 rows, so nowNum equals pageNumber and indexs
            // becomes 2. If page 2 returns 4 rows, nowNum is 4, which is below 10, so the next
            // trigger ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted, so it runs after this callback returns rather than inside
                // it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);


        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped room is read from the adapter so the edit screen receives it in the data
            // extra.
            NewFosterRoomListData data = (NewFosterRoomListData) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main:

                    if (!NewPermission.checkAccess(this,"35")){
                        return;
                    }
                    Intent intent = new Intent(this, NewFosterAddRoomActivity.class);
                    intent.putExtra("data",data);
                    intent.putExtra("in_type","edit");
                    // Request code 1002 is also used for adding, so onActivityResult reloads the
                    // list after either action.
                    startActivityForResult(intent,1002);


                    break;
            }
        });

    }

    private void getData(int indexs) {
        // Stored before the request so showRoomList knows whether this response is page 1. With no
        // presenter the page number still changes, but no request is sent.
        this.indexs = indexs;

        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "room_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");

            String keyword = clearSerach.getText().toString();
            // The keyword is sent only when it is non-empty, so an empty box sends no keyword at
            // all.
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            // The map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getRoomList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showRoomList(String s) {

        if (mAdapter == null) {
            return;
        }

        ArrayList<NewFosterRoomListData> data;
        // A null or empty response becomes an empty list. Anything else is parsed as a JSON array
        // of rooms.
        if (TextUtils.isEmpty(s)) {
            data = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:房型设置" + s);
            data = new Gson().fromJson(s, new TypeToken<ArrayList<NewFosterRoomListData>>() {
            }.getType());
        }

        nowNum = data.size();
        // Page 1 replaces the rows. Exactly 10 rows leaves load-more open, and 1 to 9 rows closes
        // it. For example, 7 rows means setNewData and then loadMoreEnd.
        if (indexs == 1) {
            if (data.size() > 0) {
                Log.e("print", "showData: " + data.size());
                mAdapter.setNewData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {

                // With no rows on page 1, the adapter shows its empty view and loading is closed.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(data);

            }
        } else {
            // Later pages are appended. A short page closes loading after it is appended, and an
            // empty page closes loading without changing the rows.
            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);

                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_tab_foster_room_list;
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化绑定
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:  //添加
                // Adding needs its own permission, which is checked before the add screen opens.
                if (!NewPermission.checkAccess(this,"32")){
                    return;
                }

                Intent intent = new Intent(this,NewFosterAddRoomActivity.class);
                intent.putExtra("in_type","add");
                startActivityForResult(intent,1002);

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 2001 on request 1002 reloads the list. Then a broadcast with the
        // action string is sent so that any registered receiver can update.
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
            Intent intent = new Intent("Update_RoomType_Receiver_Action");
            intent.putExtra("msg", "发送广播");
            sendBroadcast(intent);
        }

    }
}
