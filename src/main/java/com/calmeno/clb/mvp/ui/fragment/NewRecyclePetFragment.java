/*
 * Shows a paged recycle-bin list of pets and restores a chosen one. On the first setup for each
 * view, initData wires pull-to-refresh to request page 1, and the adapter's load-more callback
 * fetches later pages. The presenter passes each page's JSON to showPetList. There it is parsed
 * with Gson and either replaces the rows, when indexs is 1, or is appended. A confirmed restore
 * tap calls getPetRecover, and a non-empty reply to showPetRecover refreshes the list.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewRecyclePetComponent;
import com.calmeno.clb.mvp.contract.NewRecyclePetContract;
import com.calmeno.clb.mvp.model.entity.NewRecyclePetEntity;
import com.calmeno.clb.mvp.presenter.NewRecyclePetPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewRecyclePetAdapter;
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

public class NewRecyclePetFragment extends BaseFragment<NewRecyclePetPresenter>
        implements NewRecyclePetContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set back to true in onDestroyView, so a new view gets its listener and first refresh.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the latest page. Load-more stops when it is below pageNumber.
     */
    private int nowNum = 0;
    /**
     * 1-based page number. getData sets it and load-more increments it; showPetList uses it to
     * choose between replace and append.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage". A reply shorter than this marks the last page.
     */
    private int pageNumber = 10;
    NewRecyclePetAdapter mAdapter;
    Dialog mDialog;

    public static NewRecyclePetFragment newInstance() {
        NewRecyclePetFragment fragment = new NewRecyclePetFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewRecyclePetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_recycle_pet, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view has a new refreshLayout that carries no listener yet.
        isFirstEnter = true;
    }

    private void initRecyclerView() {
        // Sets the refresh listener and starts the first refresh only once per view.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Hides the header after 300 ms, whether or not the reply has come.
                    refreshLayout.finishRefresh(300);
                    // Every pull reloads from page 1, so the reply replaces the list.
                    getData(1);
                }
            });
            // Shows the header and triggers onRefresh, which performs the first load.
            refreshLayout.autoRefresh();
        }
        // A fresh, empty adapter is built on each call and stored in mAdapter. showPetList fills
        // it.
        ArrayList<NewRecyclePetEntity> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewRecyclePetAdapter(list));
        // Shown while the adapter has no rows. A tap reloads page 1 through click.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(this::click);
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With pageNumber 10, a previous page of 4 rows ends paging. A page of 10 moves
                // indexs from 1 to 2 and requests page 2.
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // Posts the request, so it runs after this callback has returned.
                    recyclerview.postDelayed(() -> {
                        getData(indexs);
                    }, 0);
                }
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetched first so that the confirm lambda can use its id.
                NewRecyclePetEntity item = (NewRecyclePetEntity) adapter.getItem(position);
                if (view.getId() == com.calmeno.clb.R.id.tv_recover) {
                    // On confirm, it sends the restore for this pet's id and dismisses the dialog
                    // that mDialog already holds.
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否恢复？", v -> {
                        getPetRecover(item.getId());
                        mDialog.dismiss();
                    }, "确定", "取消");

                }
            }
        });
    }

    private void click(View v) {
        refreshLayout.autoRefresh();
        // Requests page 1 directly, which also sets indexs to 1.
        getData(1);
    }


    private void getData(int index) {
        // Records the page before sending, even when no presenter exists and no request goes out.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "pet_list");
            hashMap.put("p", indexs + "");
            hashMap.put("rollpage", pageNumber + "");
            mPresenter.getPetList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showPetList(String data) {
        // Drops a reply that comes before the adapter exists.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewRecyclePetEntity> datas;
        // An empty or null reply means zero rows. Otherwise Gson reads a JSON array of pet
        // entities.
        if (TextUtils.isEmpty(data)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "回收站宠物列表" + data);
            datas = new Gson().fromJson(data, new TypeToken<ArrayList<NewRecyclePetEntity>>() {
            }.getType());
        }

        nowNum = datas.size();

        // A reply for page 1 replaces the rows; any other page adds to them.
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                // Example: a full page of 10 keeps load-more available, while 3 rows end it with
                // the footer hidden.
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the list, so the empty view appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            if (datas.size() > 0) {
                // Finishes the loading footer before appending. A short page then ends paging.
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page ends paging and leaves earlier rows in place.
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    /**
     * Sends "pet_recover" with the id. Nothing happens without a presenter.
     */
    public void getPetRecover(String id) {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "pet_recover");
            hashMap.put("id", id);
            mPresenter.getPetRecover(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showPetRecover(String data) {
        // An empty reply does nothing. Otherwise a success notice shows and the list reloads from
        // page 1 via onRefresh.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("恢复成功");
        refreshLayout.autoRefresh(); //自动刷新
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
