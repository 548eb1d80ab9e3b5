/*
 * Shows a paged list of foster live-stream devices and lets the user add, edit or delete them. A
 * pull-to-refresh or a tap on the empty view requests page 1 through the presenter, and the
 * adapter's load-more callback requests later pages. The presenter answers with a JSON string in
 * showDeviceList, which either replaces or appends rows. The fields indexs and nowNum carry the
 * requested page and the size of the last reply between these calls. Add and edit both open
 * NewFosterAddDeviceActivity with request code 1002, and a 2001 result starts a fresh refresh.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewFosterDeviceListComponent;
import com.calmeno.clb.mvp.contract.NewFosterDeviceListContract;
import com.calmeno.clb.mvp.model.entity.NewFosterDeviceListData;
import com.calmeno.clb.mvp.presenter.NewFosterDeviceListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewFosterDeviceAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ================================================
 * 寄养直播设备列表
 *
 */
public class NewFosterDeviceListActivity extends BaseActivity<NewFosterDeviceListPresenter> implements NewFosterDeviceListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;


    /**
     * Guards the one-time registration of the refresh listener and the first automatic refresh in
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;

    NewFosterDeviceAdapter mAdapter;

    /**
     * Row count of the last reply; the load-more callback compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page number, starting at 1, that was last requested; getData overwrites it and
     * showDeviceList reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    private int pageNumber = 10; //每页大小

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterDeviceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from com.calmeno.clb.R, while the BindView ids above come from the
        // imported com.calmeno.tatavet.R.
        return com.calmeno.clb.R.layout.activity_new_foster_device_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this,getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("直播设备");
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            //下拉刷新，上拉加载
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms no matter when the reply arrives, then
                    // reloads from page 1, which also resets indexs.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            // Starts the first load; showDeviceList returns early if the adapter assigned below
            // does not exist yet.
            refreshLayout.autoRefresh();
        }

        // The adapter starts with no rows and is filled only by showDeviceList.
        ArrayList<NewFosterDeviceListData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewFosterDeviceAdapter(list));
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);

        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries loading from page 1.
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: a first page of 10 rows sets nowNum to 10, so reaching
            // the end asks for page 2; if page 2 returns 4 rows, nowNum becomes 4 and the next
            // trigger only ends loading without a request.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay moves the request out of the load-more callback to a
                // later pass of the main thread's message queue.
                recyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(indexs);
                    }
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is looked up by position; the delete branch sends its id at once, and the
            // edit branch passes the whole object as the data extra.
            NewFosterDeviceListData check = (NewFosterDeviceListData) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_delete:
                    getDeleteDevice(check.getId());
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent = new Intent(this, NewFosterAddDeviceActivity.class);
                    intent.putExtra("in_type", "edit");
                    intent.putExtra("data", check);
                    // Shares request code 1002 with the add button, so onActivityResult handles
                    // both the same way.
                    startActivityForResult(intent, 1002);
                    break;
            }
        });

    }

    private void getData(int indexs) {
        // Stores the page first, because showDeviceList reads indexs to treat the reply as page 1
        // or as a later page.
        this.indexs = indexs;
        // Nothing is requested when no presenter was injected.
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("act", "device_list");
            // p is the page number and rollpage the page size, both sent as strings; the map
            // passes through AppUtils.getHashMapData before the presenter sends it.
            param.put("p", this.indexs + "");
            param.put("rollpage", pageNumber + "");
            mPresenter.getDeviceList(AppUtils.getHashMapData(param));
        }
    }


    @Override
    public void showDeviceList(String dataBean) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewFosterDeviceListData> list;
        // An empty or null reply counts as zero rows; a non-empty one must be a JSON array of
        // device objects, and Gson throws if it cannot parse it.
        if (TextUtils.isEmpty(dataBean)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:设备列表" + dataBean);
            list = new Gson().fromJson(dataBean, new TypeToken<ArrayList<NewFosterDeviceListData>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces all rows; a full page of exactly pageNumber rows leaves load-more open,
        // and any other size ends it.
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
            // Later pages append; a short page such as 4 of 10 still adds its rows and then ends
            // loading, while an empty page only ends it.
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

    @Override
    public void showDeleteDevice(String dataBean) {
        // The list is reloaded only when the delete reply is empty; any non-empty reply leaves the
        // list unchanged.
        if (TextUtils.isEmpty(dataBean)) {
            refreshLayout.autoRefresh();
        }
    }

    public void getDeleteDevice(String id) {
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("act", "delete_device");
            // The single device id is sent under id_str.
            param.put("id_str", id);
            mPresenter.getDeleteDevice(AppUtils.getHashMapData(param));
        }
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Intent intent = new Intent(this, NewFosterAddDeviceActivity.class);
                intent.putExtra("in_type", "add");
                startActivityForResult(intent, 1002);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("-------1111-requestCode=", requestCode + "     " + resultCode);
        // Only a 2001 result from the add/edit screen reloads the list; any other code leaves it
        // as it is.
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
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
        // Rejects a null message before showing it as a snackbar.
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
}
