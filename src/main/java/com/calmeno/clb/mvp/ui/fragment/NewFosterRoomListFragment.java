/*
 * Shows a searchable, paged room list and lets the user add or edit entries. Pull-to-refresh,
 * typing in the search box, tapping the empty view and returning from the edit screen all lead to
 * getData(1), which asks the presenter for page one. The presenter answers through showRoomList,
 * which replaces the list on page one and appends to it on later pages. The fields indexs, nowNum
 * and pageNumber hold the shared paging state: getData writes indexs, showRoomList writes nowNum,
 * and the load-more listener reads both to decide whether to fetch the next page. onResume covers
 * the screen with an overlay when an access check fails.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.calmeno.clb.di.component.DaggerNewFosterRoomListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewFosterRoomListContract;
import com.calmeno.clb.mvp.model.entity.NewFosterRoomListData;
import com.calmeno.clb.mvp.presenter.NewFosterRoomListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddRoomActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterRoomListAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class NewFosterRoomListFragment extends BaseFragment<NewFosterRoomListPresenter> implements NewFosterRoomListContract.View {

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;


    NewFosterRoomListAdapter mAdapter;


    /**
     * True until initRecyclerView has attached the refresh listener for the current view.
     * onDestroyView resets it, so a recreated view gets its own listener and its own first auto
     * refresh.
     */
    private boolean isFirstEnter = true;


    public static NewFosterRoomListFragment newInstance() {
        NewFosterRoomListFragment fragment = new NewFosterRoomListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewFosterRoomListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay is hidden first and shown only when the check for code "247" fails. This
        // check runs again on every resume.
        layoutAccess.setVisibility(View.GONE);
        if (!NewPermission.checkAccess2(getContext(), "247")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so it consumes taps instead of
            // passing them to the list beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstEnter = true;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // container only supplies layout parameters.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_foster_room_list, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit, clearing the box included, restarts from page one with the current
                // text, so one request goes out per keystroke.
                getData(1);


            }
        });


        initRecyclerView();


    }

    private void initRecyclerView() {
        // The listener and the first autoRefresh are set up only once for each created view. The
        // adapter below is rebuilt on every call.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // This ends the header animation after 300 ms, however long the reply takes.
                    // The list itself is updated later, in showRoomList.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });


            // autoRefresh runs the onRefresh above, and that is what loads page one when the
            // screen first opens.
            refreshLayout.autoRefresh();
        }

        //进入界面第一次会自动加载一次;
        ArrayList<NewFosterRoomListData> list = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        // A fresh adapter with an empty list is assigned on each call, so showRoomList always
        // works on the adapter that is on screen.
        recyclerview.setAdapter(mAdapter = new NewFosterRoomListAdapter(list));
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnLoadMoreListener(() -> {
            // nowNum holds the size of the last reply. Example: with pageNumber 10, a reply of 10
            // rows lets this fetch page indexs+1, while a reply of 7 ends loading because a short
            // page is taken as the last one.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {

                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay moves the request to a later pass of the main thread
                // loop, after this callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterRoomListData data = (NewFosterRoomListData) adapter.getItem(position);
            // Only taps on the child with id main open the edit screen, and only when the check
            // for code "35" passes. The row's data goes along as "data", with in_type "edit".
            if (view.getId() == com.calmeno.clb.R.id.main) {//编辑
                if (!NewPermission.checkAccess(getContext(), "35")) {
                    return;
                }
                Intent intent = new Intent(getContext(), NewFosterAddRoomActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("in_type", "edit");
                // Request code 1002 is matched in onActivityResult, which refreshes the list when
                // the screen returns result 2001.
                startActivityForResult(intent, 1002);
            }


        });

    }

    /**
     * Paging state shared by getData, showRoomList and the load-more listener. pageNumber is the
     * fixed page size, sent as rollpage.
     */
    private int nowNum = 0, indexs = 1, pageNumber = 10;

    /**
     * This sets indexs before the request goes out. showRoomList reads indexs to choose between
     * replacing the list and appending to it. The presenter drops a request still running when
     * the next one is sent, so the reply read is always the one for the current indexs.
     */
    private void getData(int paegnumber) {
        indexs = paegnumber;
        // With no presenter injected, nothing is sent, but indexs has already changed.
        if (mPresenter != null) {
            HashMap map = new HashMap<>();
            map.put("act", "room_list");
            // All parameters are sent as strings: p is the 1-based page, and keyword is added only
            // when the search text is not empty.
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String keys = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keys)) {
                map.put("keyword", keys);
            }
            mPresenter.getRoomList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showRoomList(String info) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewFosterRoomListData> objEntity = null;

        // A null or empty reply counts as zero rows. On page one that shows the empty view; on
        // later pages it ends loading.
        if (TextUtils.isEmpty(info)) {
            objEntity = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:房型设置" + info);
            Type objType = new TypeToken<ArrayList<NewFosterRoomListData>>() {
            }.getType();
            // Gson parses the reply as a JSON array into a list of NewFosterRoomListData.
            objEntity = new Gson().fromJson(info, objType);
        }
        nowNum = objEntity.size();
        if (indexs == 1) {//判断是否是刷新

            if (objEntity.size() > 0) {//也有数据
                Log.e("print", "showData: " + objEntity.size());
                mAdapter.setNewData(objEntity);
                // A full first page of exactly pageNumber rows leaves load-more on. Any other
                // count, for example 4 of 10, marks the end, and loadMoreEnd(true) also hides the
                // end footer.
                if (objEntity.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(objEntity);
            }

        } else {//判断是否是加载更多
            if (objEntity.size() > 0) {//也有数据
                // Later pages are appended. A short page, such as 3 rows, completes this load and
                // then marks the end, so no further page is requested.
                mAdapter.loadMoreComplete();
                mAdapter.addData(objEntity);
                if (objEntity.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else { //没有数据了
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add://新添
                // The add screen opens only when the check for code "32" passes. It gets in_type
                // "add" and no data extra.
                if (!NewPermission.checkAccess(getContext(), "32")) {
                    return;
                }
                Intent intent = new Intent(getContext(), NewFosterAddRoomActivity.class);
                intent.putExtra("in_type", "add");
                startActivityForResult(intent, 1002);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == 2001) {
            // autoRefresh fires onRefresh, which reloads page one through getData(1).
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before it can reach the snackbar.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {


    }
}
