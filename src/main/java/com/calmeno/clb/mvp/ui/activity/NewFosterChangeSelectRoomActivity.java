/*
 * Lists the rooms a foster record can move to, in a two-column grid loaded page by page, and
 * returns the tapped room to the caller. Pull-to-refresh resets the page counter and asks for page
 * 1. The adapter's load-more callback asks for the next page only when the last page was full.
 * Every request goes through the presenter, which answers in showChangeRoom. That method parses
 * the JSON list, replaces the list on page 1 or appends to it otherwise, and tells the adapter
 * whether more pages can exist.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewFosterChangeSelectRoomComponent;
import com.calmeno.clb.mvp.contract.NewFosterChangeSelectRoomContract;
import com.calmeno.clb.mvp.model.entity.NewFosterSelectRoomData;
import com.calmeno.clb.mvp.presenter.NewFosterChangeSelectRoomPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewFosterChangeSelectRoomAdapter;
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
import java.util.List;

public class NewFosterChangeSelectRoomActivity extends BaseActivity<NewFosterChangeSelectRoomPresenter> implements NewFosterChangeSelectRoomContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Makes the refresh listener setup and the automatic first refresh happen once.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last page received, starting at 0; load-more compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * The page counter starts at 1. getData sends it as "p" with pageNumber as "rollpage";
     * pull-to-refresh resets indexs to 1.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; any page shorter than this marks the end of the list.
     */
    private int pageNumber = 10;

    NewFosterChangeSelectRoomAdapter mAdapter;
    /**
     * Comes from the "fosterid" extra and is sent with every request.
     */
    String fosterid = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterChangeSelectRoomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_foster_change_select_room; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(it -> {
            finish();
        });
        navTitle.setText("选择房间");

        fosterid = getIntent().getStringExtra("fosterid");

        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the refresh header after 300 ms, whether or not the response has
                    // arrived.
                    refreshLayout.finishRefresh(300);
                    indexs = 1;
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

            });
            // autoRefresh runs onRefresh, so the first page is requested through the listener
            // rather than by a direct call.
            refreshLayout.autoRefresh();
        }
        // The adapter starts on an empty list; showChangeRoom swaps in the parsed rooms.
        List<NewFosterSelectRoomData> fosterSelectRoomDataList = new ArrayList<>();
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(mAdapter = new NewFosterChangeSelectRoomAdapter(fosterSelectRoomDataList));
        // Inflated with no parent, so layout attributes on the root of common_new_empty are not
        // applied.
        View notDataView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        notDataView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        notDataView.setOnClickListener(v -> {
            // autoRefresh also runs onRefresh, which resets indexs and requests page 1 as well.
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(notDataView);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 7 rooms ends loading, while a page of exactly 10
            // moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request to a later turn of the main loop, outside
                // the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only a tap on the item's child with id main returns a room; the item click listener
        // above does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterSelectRoomData item = (NewFosterSelectRoomData) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main:
                    Intent intent = new Intent();
                    // Passed as a Serializable, matching the caller's
                    // getSerializableExtra("select_room").
                    intent.putExtra("select_room",item);
                    setResult(2001,intent);
                    finish();
                    break;
                default:
                    break;
            }
        });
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

    /**
     * 获取房间
     */
    private void getData(int pageIndex) {
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "get_change_room");
            // The "" + prefix turns a null fosterid into the text "null" rather than a null map
            // value.
            stringStringHashMap.put("fosterid", "" + fosterid);
            stringStringHashMap.put("p", "" + pageIndex);
            stringStringHashMap.put("rollpage", "" + pageNumber);
            String title = clearSerach.getText().toString();
            // The search text is sent as keyword only when non-empty, so an empty box requests all
            // rooms.
            if (!TextUtils.isEmpty(title)) {
                stringStringHashMap.put("keyword", title);
            }
            mPresenter.getChangeRoom(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    @Override
    public void showChangeRoom(String changeRoomJson) {
        // A response that arrives before the adapter exists is dropped.
        if (mAdapter == null) {
            return;
        }
        List<NewFosterSelectRoomData> rawData;
        // Missing or empty JSON is treated as an empty page.
        if (TextUtils.isEmpty(changeRoomJson)) {
            rawData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:选择房间" + changeRoomJson);
            Gson gson = new Gson();
            rawData = gson.fromJson(changeRoomJson, new TypeToken<ArrayList<NewFosterSelectRoomData>>() {
            }.getType());
        }
        // Recorded before the branches so that the next load-more decision sees this page's size.
        nowNum = rawData.size();
        // indexs decides between replacing and appending, so it must match the page that was
        // requested; after a refresh it is 1 and the list is replaced.
        if (indexs == 1) {
            if (rawData.size() > 0) {
                Log.e("print", "showData: " + rawData.size());
                mAdapter.setNewData(rawData);
                // A full first page of 10 rooms keeps load-more open, and 1 to 9 rooms end it.
                if (rawData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the list, which brings up the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(rawData);
            }
        } else {
            // Later pages are appended; a short page adds its rooms and then ends loading, while
            // an empty page only ends it.
            if (rawData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(rawData);
                if (rawData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
}
