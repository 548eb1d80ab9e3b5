/*
 * Shows a paged list of shift records on the report screen, with filters for start date, end date,
 * keyword and role. A pull-to-refresh calls getData(1), and load-more calls getData with the next
 * page number; getData builds the request map from the current filters and passes it to the
 * presenter. The presenter answers through showStockOutList with a JSON string, which replaces the
 * list on page 1 and is appended on later pages. nowNum records the size of the last response and
 * decides whether another page is fetched. showManagerGroupList fills managerGroupList, which the
 * role dialog offers as its choices.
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
import com.calmeno.clb.di.component.DaggerNewTabStatShiftRecordsComponent;
import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ManagerGroupListData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.NewTabStatShiftRecordsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatShiftRecordsAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 报表-交班记录
 */
public class NewTabStatShiftRecordsFragment extends BaseFragment<NewTabStatShiftRecordsPresenter> implements NewTabStatShiftRecordsContract.View {
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_selete_role)
    TextView tvSeleteRole;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Takes no arguments and leaves the fragment with no bundle, so all filter state starts empty.
     */
    public static NewTabStatShiftRecordsFragment newInstance() {
        NewTabStatShiftRecordsFragment fragment = new NewTabStatShiftRecordsFragment();
        return fragment;
    }

    /**
     * Dagger injects the presenter here, and mPresenter stays null until this runs, which is why
     * getData and getManagerGroupList check it first.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabStatShiftRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_stat_shift_records, container, false);

    }


    /**
     * Replaced on each initRecyclerView call; showStockOutList ignores responses while it is still
     * null.
     */
    NewTabStatShiftRecordsAdapter mAdapter;
    /**
     * Guards the refresh listener and the first auto refresh so they are installed once even if
     * initRecyclerView is called again.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last page returned; starts at 0, so load-more stops until a full page has
     * arrived.
     */
    private int nowNum = 0;//接口返回条数
    /**
     * Current page number, 1-based; getData overwrites it with the page it requests.
     */
    private int indexs = 1;//页码默认1
    /**
     * Page size, sent as rollpage, and the threshold that a response must meet for more pages to
     * be fetched.
     */
    private int pageNumber = 10;//条数默认10
    /**
     * Ids picked in the role dialog; when empty, no manager_id is sent and the list is not
     * filtered by role.
     */
    String manager_id="";
    ArrayList<DialogSelete> managerGroupList=new ArrayList<>();//职位列表

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The refresh header is told to close after 300 ms no matter when the response
                    // arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            refreshLayout.autoRefresh();
        }
        // Ten empty placeholder rows fill the list until the first page-1 response replaces them
        // through setNewData.
        ArrayList<NewOutStorageData> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(new NewOutStorageData());
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewTabStatShiftRecordsAdapter(datas));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1.0f), com.calmeno.clb.R.color.new_rv_line_color));
        View viewEmpty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null,false);
        viewEmpty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh and also requests page 1 directly.
        viewEmpty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(viewEmpty);
        // With pageNumber 10, a last page of 7 rows makes 7 < 10, so load-more ends; a full page
        // of 10 moves indexs to the next page and requests it.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);//传true就没有加载中,传false就显示加载中
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted to the view's message queue rather than made inside the
                // adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);

                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
    }

    private void getData(int index) {
        // Storing the page here keeps indexs in step with the request, so showStockOutList can
        // tell a first page from an appended one.
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_out_list");//获取
            map.put("p", indexs + "");//页码
            map.put("rollpage", pageNumber + "");//条数
            // Filters that are empty are left out of the map, so the server gets no begin, end,
            // keyword or manager_id key for them.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());//开始时间
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());//结束时间
            }
            String trim = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(trim)) {
                map.put("keyword", trim);//关键字
            }
            if (!TextUtils.isEmpty(manager_id)) {
                map.put("manager_id",manager_id);//职位
            }
            // AppUtils.getHashMapData turns the map into the form the presenter's request expects.
            mPresenter.getStockOutList(AppUtils.getHashMapData(map));
        }
    }

    @OnClick({R.id.iv_qingchu, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_selete_role, com.calmeno.clb.R.id.tv_reset, com.calmeno.clb.R.id.tv_qury})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the dates also hides the clear icon and refreshes with the remaining
            // filters.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_start_time:
                // After a start time is picked, the list refreshes only when an end time is
                // already set, so a half-filled range sends no request.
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
            case R.id.tv_end_time:
                // Same rule as the start time: the refresh runs only once both ends of the range
                // are filled.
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
            // Reset clears every filter, including the chosen role ids, but starts no request; the
            // list stays as it was until the next query or refresh.
            case com.calmeno.clb.R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
                clearSerach.setText("");
                tvSeleteRole.setText("");
                manager_id="";
                break;
            // Query refreshes the list, which reaches getData(1) through the refresh listener and
            // reads whatever filters are set at that moment.
            case com.calmeno.clb.R.id.tv_qury:
                if (refreshLayout!=null){
                    refreshLayout.autoRefresh();
                }

                break;
            case com.calmeno.clb.R.id.tv_selete_role:
                //职位
                DialogUtil.showPadMultipleChoice(getContext(), view, true,
                        2, managerGroupList, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String ids, String jsonStr) {
                                // The dialog returns the picked ids, which are stored for the next
                                // request, and a display text for the role field.
                                manager_id=ids;
                                tvSeleteRole.setText(jsonStr);
                            }
                        }, 300, 400);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void showStockOutList(String data) {
        // A response that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter==null){return;}
        ArrayList<NewOutStorageData> datas;
        // An empty response is treated as zero rows, so on page 1 it clears the list and shows the
        // empty view.
        if (TextUtils.isEmpty(data)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版出库" + data);
            //自定义类型是一个 ArrayList, 我们建议使用 TypeToken 来创建它的类型.
            Type type = new TypeToken<ArrayList<NewOutStorageData>>() {
            }.getType();
            datas = new Gson().fromJson(data, type);
        }
        // Kept for the load-more listener: for example 10 rows on page 2 allow page 3, while 4
        // rows stop paging.
        nowNum = datas.size();//为了判断是否有下页
        // On page 1 the data replaces the list; a full page of 10 leaves load-more enabled and
        // anything shorter ends it.
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: "+datas.size());
                mAdapter.setNewData(datas);
                if (datas.size() != pageNumber) {//判断是否到底了 这是根据条数来的,如果直接刷新显示无加载更多,上拉加载时显示无更多数据
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            // On later pages rows are appended, and a short page ends load-more right after it is
            // added.
            if (datas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }


    }



    @Override
    public void showManagerGroupList(String data) {
        ArrayList<ManagerGroupListData> datas;
        if (TextUtils.isEmpty(data)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:角色" + data);
            //自定义类型是一个 ArrayList, 我们建议使用 TypeToken 来创建它的类型.
            Type type = new TypeToken<ArrayList<ManagerGroupListData>>() {
            }.getType();
            datas = new Gson().fromJson(data, type);
        }

        // The list is cleared before refilling, so repeated responses do not duplicate choices,
        // and an empty response leaves no roles to choose from.
        managerGroupList.clear();
        if (datas.size()>0){
            for (int i = 0; i < datas.size(); i++) {
                // Each group becomes a dialog choice whose id is the group id and whose label is
                // its name; these ids are what the dialog hands back as manager_id.
                managerGroupList.add(new DialogSelete(datas.get(i).getGroupid(),datas.get(i).getName()));
            }
        }
    }

    /**
     * 获取职位
     */
    public void getManagerGroupList() {
        // Needs the presenter injected first; the answer comes back through showManagerGroupList.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_group_list");//获取职位
            mPresenter.getManagerGroupList(AppUtils.getHashMapData(map));
        }
    }


}
