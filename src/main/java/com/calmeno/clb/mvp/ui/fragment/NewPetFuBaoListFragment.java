/*
 * Shows a list of billing records one page at a time, optionally narrowed to a pay-way state and a
 * start/end date range. Pull-to-refresh and the first automatic refresh call getData(1), and
 * scrolling to the end calls getData with the next page. getData sends the filters to the
 * presenter, whose reply comes back through showBillingRecord; that method parses the JSON and
 * either replaces or appends the adapter rows. indexs, nowNum and pageNumber are shared across
 * these steps: the page just requested, how many rows the last reply held, and the page size.
 * Picking both dates, or clearing them in onViewClicked, starts a fresh refresh from page one.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calmeno.clb.di.component.DaggerNewPetFuBaoListComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoListContract;
import com.calmeno.clb.mvp.model.entity.NewPetFuBaoListEntity;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPetFuBaoListAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPetFuBaoListFragment extends BaseFragment<NewPetFuBaoListPresenter> implements NewPetFuBaoListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    /**
     * Guards the one-time setup of the refresh listener and the first automatic refresh.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent reply. A value below pageNumber means there is no further page
     * to load.
     */
    private int nowNum = 0;
    /**
     * The page currently requested, starting at 1. Page 1 replaces the list, and later pages
     * append to it.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage, and also the threshold for deciding whether more pages exist.
     */
    private int pageNumber = 10;
    NewPetFuBaoListAdapter mAdapter;
    String state = ""; // 0表示全部

    /**
     * The state is also saved in the arguments, because the system recreates fragments through the
     * no-argument constructor; initData reads it back from there.
     */
    public NewPetFuBaoListFragment(String state) {
        this.state = state;
        Bundle args = new Bundle();
        args.putString("state", state);
        setArguments(args);
    }

    /**
     * Used on recreation, when state comes only from the saved arguments.
     */
    public NewPetFuBaoListFragment() {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which is how
        // mPresenter gets set.
        DaggerNewPetFuBaoListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, since the fragment's container adds the returned view
        // itself.
        return layoutInflater.inflate(com.calmeno.clb.R.layout.fragment_new_pet_fu_bao_list, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle) {
        // Reads state from the arguments, so the stored copy replaces the value set by the
        // constructor.
        state = getArguments().getString("state");
        initRecyclerView();
    }

    private void initRecyclerView() {

        //只在首次进入时设置刷新监听并自动刷新
        if (isFirstEnter) {
            isFirstEnter = false;
            // Only onRefresh does work here: it schedules the header to close after 300 ms and
            // reloads from page 1. Loading more is handled by the adapter instead.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }
            });
            // Starts the first load, which runs through onRefresh.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty, and rows arrive later in showBillingRecord.
        List<NewPetFuBaoListEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewPetFuBaoListAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // 空
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries from page 1.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // 加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: a last reply of 7 rows ends loading, while a full reply
            // of 10 moves indexs to the next page and requests it. postDelayed with 0 runs the
            // request on a later turn of the main loop, not inside the adapter's callback.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else { // 加载更多
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    private void getData(int indexs) {
        // Stored so showBillingRecord knows whether the reply is for page 1 or a later page.
        this.indexs = indexs;
        // Before injection mPresenter is null, and the request is skipped.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "billing_record");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");//每页显示的最大数量
            // Date limits are sent only when the text fields hold a value, so an empty field means
            // no bound on that side.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())){
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())){
                params.put("end", tvEndTime.getText().toString());
            }
            // 0表示全部
            if (!state.equals("0")) {
                params.put("payway", state + "");
            }
            mPresenter.getBillingRecord(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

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
    public void showBillingRecord(String jsonObj) {
        // Replies that arrive before the list is set up are ignored.
        if (mAdapter == null) {
            return;
        }
        List<NewPetFuBaoListEntity.ListsBean> list = new ArrayList<>();
        // An empty reply counts as zero rows; a parsed body whose lists is null also leaves the
        // empty list.
        if (TextUtils.isEmpty(jsonObj)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:流水" + jsonObj);
            Gson gson = new Gson();
            NewPetFuBaoListEntity newPetFuBaoListEntity = gson.fromJson(jsonObj, new TypeToken<NewPetFuBaoListEntity>() {
            }.getType());
            if (newPetFuBaoListEntity.getLists()!=null){
                list = newPetFuBaoListEntity.getLists();
            }
        }
        // For page 1, 10 rows replace the data and allow more loading, 4 rows replace the data and
        // end loading, and 0 rows clear the list so the empty view shows. For later pages, rows
        // are appended and loading stops once a page comes back short or empty.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time: // 开始
                // Once a start date is picked, the clear icon is shown. The list reloads only when
                // an end date is already set, so a half-filled range does not send a request.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time: // 结束
                // Same as the start date, with the roles of the two fields swapped.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.iv_qingchu: // 清除
                // Blanking both fields before the refresh makes getData send no begin or end.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
        }
    }
}
