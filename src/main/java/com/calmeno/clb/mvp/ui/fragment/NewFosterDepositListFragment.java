/*
 * Shows a paged list of deposit records for the foster stay whose id is read from the hosting
 * NewFosterDetailsActivity. initData takes that id and may hide the add and hint buttons, then
 * initRecyclerView wires pull-to-refresh and the adapter's load-more callback, both of which end
 * in getData. getData sends the page number, a page size of 10 and the id through the presenter.
 * The answer comes back in showDepositList as a JSON string, which replaces the list for page 1
 * and is appended for later pages. The fields nowNum and indexs carry paging state between the
 * load-more callback and the response handler.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerNewFosterDepositListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewFosterDepositListContract;
import com.calmeno.clb.mvp.model.entity.NewDepositListData;
import com.calmeno.clb.mvp.presenter.NewFosterDepositListPresenter;
import com.calmeno.clb.mvp.ui.activity.MainNewFosterDepositDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDepositActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterDepositListAdapter;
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

/**
 * 寄养预存列表页面
 */
public class NewFosterDepositListFragment extends BaseFragment<NewFosterDepositListPresenter> implements NewFosterDepositListContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.tv_sign)
    TextView tvSign;

    /**
     * No arguments are stored; the foster id comes from the host activity in initData, not from a
     * bundle.
     */
    public static NewFosterDepositListFragment newInstance() {
        NewFosterDepositListFragment fragment = new NewFosterDepositListFragment();
        return fragment;
    }

    /**
     * Injects the presenter into mPresenter; until that happens getData sends nothing, because it
     * checks mPresenter for null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterDepositListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_foster_deposit_list, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Guards the refresh listener setup and the first autoRefresh so they run only once per
     * fragment instance.
     */
    private boolean isFirstEnter = true;
    NewFosterDepositListAdapter mAdapter;
    /**
     * Size of the last page received; the load-more callback compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number; 1 makes showDepositList replace the list, and any other value
     * makes it append.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a page with any other size is treated as the last one.
     */
    private int pageNumber = 10;
    String fosterid = "";
    NewFosterDetailsActivity mActivity;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast throws ClassCastException under any other host activity, and form_where must be
        // non-null for the equals call below.
        mActivity = (NewFosterDetailsActivity) getActivity();
         fosterid = mActivity.fosterid;
        // When the host was opened with "from_hotel_view" and room_state is 3, both the add button
        // and the hint icon are hidden, so no deposit can be added from here.
        if (mActivity.form_where.equals("from_hotel_view")) {
            if (mActivity.room_state == 3) {
                tvAdd.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
            }
        }
        initRecyclerView();
    }


    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Pull-down closes the header after 300 ms without waiting for the response and
            // reloads from page 1. Paging is driven by the adapter's load-more listener further
            // down.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Triggers onRefresh above, which makes the first request.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty and is filled only by showDepositList.
        ArrayList<NewDepositListData> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewFosterDepositListAdapter(data);
        recyclerview.setAdapter(mAdapter);

        // Shown while the adapter has no items; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((view) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Example: if the last page held 10 rows (equal to pageNumber), indexs goes from 1 to 2
        // and page 2 is requested; if it held 7 rows, loading is marked finished. postDelayed with
        // 0 runs the request on a later main-thread pass instead of inside the adapter callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Only taps on the child view with id main react. The tapped record is passed as the
        // "data" extra, so NewDepositListData must be Serializable or Parcelable for putExtra to
        // accept it.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 点击的预存记录
            NewDepositListData item = (NewDepositListData) adapter.getItem(position);


            switch (view.getId()) {
                case com.calmeno.clb.R.id.main:
                    Intent intent1 = new Intent(getContext(), MainNewFosterDepositDetailActivity.class);
                    intent1.putExtra("data", item);
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        });


    }

    /**
     * Stores index in indexs before sending, so showDepositList can tell whether the answer
     * belongs to page 1. If mPresenter is null, indexs is still updated but no request goes out.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "deposit_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("fosterid", fosterid);

            //获取新接口的公共参数
            mPresenter.getDepositList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Returns early if the adapter does not exist yet. A null or empty string counts as an empty
     * page; otherwise Gson parses it, and malformed JSON makes Gson throw.
     */
    @Override
    public void showDepositList(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewDepositListData> newDepositListData;
        if (TextUtils.isEmpty(data)) {
            newDepositListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:预存记录" + data);
            newDepositListData = new Gson().fromJson(data, new TypeToken<ArrayList<NewDepositListData>>() {
            }.getType());
        }
        nowNum = newDepositListData.size();
        // Page 1 replaces the contents. With 10 rows, loadMoreComplete allows another page; with 4
        // rows, loading ends; with 0 rows, the list is cleared and the empty view appears.
        if (indexs == 1) {
            if (newDepositListData.size() > 0) {
                Log.e("print", "showData: " + newDepositListData.size());
                mAdapter.setNewData(newDepositListData);
                if (newDepositListData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);//请求到的数据的长度为0时，显示已加载全部
                mAdapter.setNewData(newDepositListData);
            }
        } else {
            // Later pages are appended. A short page is added and then ends loading, and an empty
            // page only ends loading.
            if (newDepositListData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newDepositListData);
                if (newDepositListData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void setData(@Nullable Object data) {


    }

    /**
     * checkNotNull throws NullPointerException on a null message before the snackbar is shown.
     */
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

    /**
     * The add button first checks access code "20" through NewPermission and opens nothing if the
     * check fails. It then starts the add screen with request code 1002 and the foster id. The
     * sign icon shows a hint text anchored at the tapped view.
     */
    @OnClick({R.id.tv_add, com.calmeno.clb.R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (!NewPermission.checkAccess(getContext(), "20")) {
                    return;
                }
                Intent intent1 = new Intent(getContext(), NewFosterAddDepositActivity.class);
                intent1.putExtra("fosterid", fosterid);
                startActivityForResult(intent1, 1002);
                break;
            case com.calmeno.clb.R.id.tv_sign:
                DialogUtil.showTextRemind(getContext(), view, "可追加宠物在寄养期间的预存金额，结算寄养时可多退少补。", 0.1f);
                break;
            default:
                break;
        }
    }

    /**
     * Only request 1002 returning result 2001 reloads page 1 via onRefresh; any other result, such
     * as a cancel, leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
    }
}
