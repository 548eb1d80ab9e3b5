/*
 * Shows a paged list of foster records, filtered by a state argument and a search box, and loads
 * each page through the injected presenter, which hands it back as JSON to showFosterList.
 * Pull-to-refresh, edits to the search text and a tap on the empty view all restart at page 1,
 * while the adapter's load-more callback moves to the next page. nowNum, indexs and pageNumber are
 * shared by the request side (getData) and the reply side (showFosterList) to decide whether
 * another page may exist. Tapping an item opens its details and tv_add opens a form.
 * onActivityResult refreshes after either one, or hands the returned ids to the host activity and
 * closes it.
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
import com.calmeno.clb.di.component.DaggerNewFosterListComponent;
import com.calmeno.clb.mvp.contract.NewFosterListContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.presenter.NewFosterListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterListAdapter;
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

public class NewFosterListFragment extends BaseFragment<NewFosterListPresenter> implements NewFosterListContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    NewFosterListAdapter mAdapter;
    /**
     * Makes the refresh listener setup and the first auto refresh happen once per fragment
     * instance, even if initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;

    /**
     * Row count of the most recent reply; the load-more check compares it with pageNumber.
     */
    private int nowNum = 0;
    /**
     * Current page, counted from 1 and sent as "p". getData overwrites it and showFosterList reads
     * it to choose between replacing and appending, so it must still hold the requested page when
     * the reply arrives.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a reply with exactly this many rows is taken to mean more rows
     * may follow.
     */
    private int pageNumber = 10;
    /**
     * Filter sent with each request and replaced from the arguments in initData. The value "3" is
     * sent as is_pay=1 instead of as a state.
     */
    String state = "0";


    public static NewFosterListFragment newInstance() {
        NewFosterListFragment fragment = new NewFosterListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewFosterListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_foster_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must hold a "state" string, because getData calls state.equals.
        // newInstance attaches no arguments, so whoever creates the fragment has to set them.
        state = getArguments().getString("state");

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, reloads from page 1 with the current
                // text as the keyword.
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
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the refresh animation after 300 ms on its own, without waiting for the
                    // request to return.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // Triggers onRefresh above, which makes the first page request.
            refreshLayout.autoRefresh();
        }

        // Starts empty; rows arrive through setNewData or addData in showFosterList.
        ArrayList<NewFosterListTypeData> dStings = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewFosterListAdapter(dStings,state);
        recyclerview.setAdapter(mAdapter);
        //暂无数据占位
        View empty = View.inflate(getContext(), com.calmeno.clb.R.layout.common_new_empty, null);
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        empty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);

        //        设置上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means no more data. For example, if the last reply had 7 rows (7 <
            // 10), paging ends; if it had 10, indexs goes from 1 to 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A 0 ms delay runs the fetch on a later pass of the main thread's message loop,
                // not inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        //Item的点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        //Item部件的点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterListTypeData newFosterDetailsData = (NewFosterListTypeData) adapter.getItem(position);
            // Only taps on the child view with id main open the details; other child clicks do
            // nothing.
            if (view.getId() == com.calmeno.clb.R.id.main) {
                Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
                intent.putExtra("fosterid", newFosterDetailsData.getId());
                intent.putExtra("from", "from_list");
                intent.putExtra("list_info_data", newFosterDetailsData);
                // onActivityResult matches request code 1002, either to refresh or to forward the
                // returned ids.
                startActivityForResult(intent, 1002);
            }
        });
    }

    //获取数据
    private void getData(int s) {
        // Sets the shared page index before building the request, so showFosterList can tell which
        // page the reply belongs to.
        indexs = s;
        // Until the presenter is injected, the call sends nothing.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "foster_list");
            params.put("p", "" + indexs);
            params.put("rollpage", "" + pageNumber);
            if (state.equals("3")) {
                params.put("is_pay", "1");
            } else {
                params.put("state", state);
            }
            String words = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(words)) {
                params.put("keyword", words);
            }
            // The raw map passes through AppUtils.getHashMapData before the presenter sends it.
            mPresenter.getFosterList(AppUtils.getHashMapData(params));
        }
    }
    @Override
    public void showFosterList(String mobileSalesStatement) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewFosterListTypeData> data;
        // A null or empty reply counts as zero rows, which ends paging below.
        if (TextUtils.isEmpty(mobileSalesStatement)) {
            data =new ArrayList<>();
        } else {
            LogUtils.i("print","showMobileSalesStatement:新版寄养列表式"+mobileSalesStatement);

            Gson gson = new Gson();
            data = gson.fromJson(mobileSalesStatement, new TypeToken<ArrayList<NewFosterListTypeData>>() {
            }.getType());
        }

        // Records this page's size for the next load-more check.
        nowNum = data.size();
        if (indexs == 1) {
            if (data.size() > 0) {
                Log.e("print", "showData: " + data.size());
                mAdapter.setNewData(data);
                // On page 1, exactly 10 rows leaves load-more open. For example, 10 rows calls
                // loadMoreComplete, while 6 rows calls loadMoreEnd.
                if (data.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(data);
            }
        } else {
            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                // On later pages the rows are appended first, then any page shorter than 10 rows
                // closes paging.
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }


    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // Request code 1001 is refreshed on result 2001 in onActivityResult.
        if (view.getId() == R.id.tv_add) {
            Intent intent = new Intent(getContext(), NewAddFosterActivity.class);
            intent.putExtra("in_type","add");

            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2001 from either the add form (1001) or the details screen (1002) reloads the
        // list through an auto refresh.
        if (requestCode == 1001 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
        // data must be non-null here. The two ids are copied into a new Intent, returned with the
        // same code 2003, and the host activity is closed.
        if (requestCode == 1002 && resultCode == 2003) {
            LogUtils.i("----------寄养结算","------------");

            String menberid = data.getStringExtra("menberid");
            String fosterid = data.getStringExtra("fosterid");
            Intent pbIntent=new Intent();
            pbIntent.putExtra("fosterid",fosterid);
            pbIntent.putExtra("menberid",menberid);
            getActivity().setResult(2003, pbIntent);
            getActivity().finish();
        }
    }

    /**
     * setData, showLoading, hideLoading and killMyself belong to the view contract but do nothing
     * here.
     */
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
        // A null message throws NullPointerException instead of showing a snackbar.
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

}
