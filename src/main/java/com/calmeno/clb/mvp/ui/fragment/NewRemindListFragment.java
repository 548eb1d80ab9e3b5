/*
 * Shows one type of reminder in a pull-to-refresh RecyclerView, loads it one page at a time
 * through the presenter, and reloads when its tab becomes visible or the host's filters change.
 * The type comes from the constructor through the arguments and is read back in initData before
 * the adapter is built. setUpdate stores keyword, date-range and type filters, which getData adds
 * to each request. setUserVisibleHint keeps isVisible, so filter and refresh calls reload only the
 * visible page. getData records the page in indexs and showRemindList uses it to replace or append
 * rows, while nowNum stops load-more after a short page.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewRemindListComponent;
import com.calmeno.clb.mvp.contract.NewRemindListContract;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.mvp.presenter.NewRemindListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddRemindActivity;
import com.calmeno.clb.mvp.ui.activity.NewRemindActivity;
import com.calmeno.clb.mvp.ui.adapter.NewRemindListAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewRemindListFragment extends BaseFragment<NewRemindListPresenter> implements NewRemindListContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the one-time listener setup and the first auto-refresh in initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last reply, which load-more compares with pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page last requested; 1 means the next reply replaces the list instead of being appended.
     */
    private int indexs = 1;
    private int pageNumber = 10;

    /**
     * Set from getActivity() in initData, so the host must be a NewRemindActivity or the cast
     * fails.
     */
    NewRemindActivity mActivity;

    NewRemindListAdapter mAdapter;
    /**
     * Sent as "remind_type" on every request; newInstance() gives no arguments, so it stays an
     * empty string.
     */
    String state = "";//提醒类型
    boolean isShowBtn = false;
    /**
     * Non-null once initView has run; setUserVisibleHint checks it to tell whether the list can
     * load yet.
     */
    View rootView;


    /**
     * Keeps state in the arguments too, so a fragment the system re-creates lists the same type.
     */
    public NewRemindListFragment(String state) {
        this.state = state;
        Bundle args = new Bundle();
        args.putString("state", state);
        setArguments(args);
    }

    public NewRemindListFragment() {

    }

    public static NewRemindListFragment newInstance() {
        NewRemindListFragment fragment = new NewRemindListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewRemindListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    //监听Fragment是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility can change before the view exists, and then only the flag is kept, since the
        // first load comes from the auto-refresh in initRecyclerView.
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (rootView == null) {
            return;
        }
        // Once the view exists, every visibility change, whether shown or hidden, reloads page 1
        // with the current filters.
        getData(1);
    }

    //搜索列表
    String serachKey = "";
    String startTime = "", endTime = "";
    String typeid = "";
    /**
     * Last value passed to setUserVisibleHint; false until the first call.
     */
    boolean isVisible = false;

    public void setUpdate(String key, String stime, String ftime, String type) {
        serachKey = key;
        startTime = stime;
        endTime = ftime;
        typeid = type;

        // The filters are stored in every case, but only the visible page reloads now; a hidden
        // page picks them up when it next becomes visible.
        if (isVisible) {
            getData(1);
        }
    }

    //刷新列表
    public void setRefresh() {
        // Only the visible page auto-refreshes, which runs onRefresh and reloads page 1.
        if (isVisible) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_remind_list, container, false);
        return rootView;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (NewRemindActivity) getActivity();
        // Reads the type back from the arguments before initRecyclerView passes it to the adapter.
        if (getArguments() != null) {
            state = getArguments().getString("state");
        }
        initRecyclerView();
    }

    @Override
    public void setData(@Nullable Object data) {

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
                    // Closes the header after 300 ms, whether or not the reply has arrived.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Fires onRefresh above, giving the first load of page 1.
            refreshLayout.autoRefresh();
        }

        ArrayList<NewTabRemindData> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the reminder type along with an empty list; rows arrive through
        // showRemindList.
        mAdapter = new NewRemindListAdapter(list, state);
        recyclerview.setAdapter(mAdapter);
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {

            // A short previous reply means the last page was reached; for example, 6 rows against
            // pageNumber 10 ends loading here.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
                return;
            }

            // Example: page 1 returned 10 rows, so indexs becomes 2 and page 2 is requested on a
            // later main-thread pass.
            indexs++;
            Log.e("print", "initRecyclerView: 加载更多");
            recyclerview.postDelayed(() -> {
                getData(indexs);
            }, 0);
        }, recyclerview);

        /**
         * 列表item点击事件
         */
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });

        /**
         * 列表位中的子控件点击事件
         */
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {

            NewTabRemindData item = (NewTabRemindData) adapter.getItem(position);

            // Only the item_main child opens the reminder in NewAddRemindActivity in detail mode,
            // with the row passed as an extra; request code 1001 is matched in onActivityResult.
            if (view1.getId() == com.calmeno.clb.R.id.item_main) {
                Intent intent = new Intent(getContext(), NewAddRemindActivity.class);
                intent.putExtra("in_type", "detail");
                intent.putExtra("data", item);
                startActivityForResult(intent, 1001);
            }

        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 2001 for request 1001 reloads the list; any other result leaves it as it is.
        if (requestCode == 1001 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 获取提醒列表
     */
    private void getData(int indexss) {
        // Recording the page first lets showRemindList tell a reset (page 1) from an append.
        indexs = indexss;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "remind_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // Optional filters go in only when set, while remind_type is always sent, so each
            // fragment asks for its own type.
            if (!TextUtils.isEmpty(startTime)) {
                map.put("begin", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                map.put("end", endTime);
            }
            if (!TextUtils.isEmpty(serachKey)) {
                map.put("keyword", serachKey);
            }
            map.put("remind_type", state + "");
            if (!TextUtils.isEmpty(typeid)) {
                map.put("type", typeid + "");
            }
            mPresenter.getRemindList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showRemindList(String data) {
        // Ignores a reply that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewTabRemindData> bubbleDates;
        // A null or empty reply counts as zero rows, which ends loading.
        if (TextUtils.isEmpty(data)) {
            bubbleDates = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:提醒列表" + data);
            bubbleDates = new Gson().fromJson(data, new TypeToken<ArrayList<NewTabRemindData>>() {
            }.getType());
        }
        nowNum = bubbleDates.size();

        //首次获取数据
        if (indexs == 1) {
            //有数据
            if (bubbleDates.size() > 0) {
                Log.e("print", "showData: " + bubbleDates.size());
                mAdapter.setNewData(bubbleDates);
                // On page 1, a reply shorter than pageNumber (for example 3 of 10) stops loading,
                // while a full page keeps load-more open.
                if (bubbleDates.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            //没数据
            else {
                // An empty page 1 still replaces the list, clearing rows from an earlier filter or
                // refresh.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(bubbleDates);
            }
        } else {
            //有数据
            if (bubbleDates.size() > 0) {
                // Later pages are appended, and a short page also closes loading after its rows
                // are added.
                mAdapter.loadMoreComplete();
                mAdapter.addData(bubbleDates);
                if (bubbleDates.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            }
            //没数据
            else {
                mAdapter.loadMoreEnd(true);
            }
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

}
