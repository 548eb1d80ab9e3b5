/*
 * Shows a paged, searchable list of held orders fetched through the presenter, and opens
 * NewCancellListDetailActivity for the order the user taps. getData builds a request map from the
 * page index, the search text and the optional userid and passes it to the presenter. The
 * presenter calls back showCancellList with a JSON array, which either replaces the adapter's rows
 * or is appended to them. The fields indexs and nowNum are shared between the load-more listener
 * and showCancellList to decide whether another page can exist. When the detail screen returns,
 * type "1" reloads the list, and any other type passes the returned userid back to this activity's
 * own caller and closes this screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewCancellListComponent;
import com.calmeno.clb.mvp.contract.NewCancellListContract;
import com.calmeno.clb.mvp.model.entity.CancellList;
import com.calmeno.clb.mvp.presenter.NewCancellListPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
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

public class NewCancellListActivity extends BaseActivity<NewCancellListPresenter> implements NewCancellListContract.View {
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
    CancellListAdapter mAdapter;
    private boolean isFirstEnter = true;
    /**
     * 1-based page index of the last request; showCancellList reads it to choose between replacing
     * the rows (page 1) and appending them.
     */
    private int indexs = 1;
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber, so a
     * short page such as 7 of 10 ends paging.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as "rollpage"; it is also the size a page must reach for another page to be
     * requested.
     */
    private int pageNumber = 10;
    /**
     * Request code for the detail screen; onActivityResult only reacts to results that carry it
     * together with RESULT_OK.
     */
    private static final int CODE_ = 1;
    private int positon = -1;
    private Dialog dialogDelet;
    /**
     * Read from the launching intent in initData; when non-empty it limits the request to that
     * user's held orders.
     */
    String userid = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result, for example from pressing back on the detail screen, falls outside
        // this check and leaves the list unchanged.
        if (resultCode == RESULT_OK && CODE_ == requestCode) {
            String type = data.getStringExtra("type");
            // The detail screen sets type "1" after a delete, so auto-refreshing reloads page 1
            // without the removed order.
            if (type.equals("1")) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            } else {
                // Any other type, which is "2" after an un-hold on the detail screen, forwards
                // that order's userid to this screen's caller and closes the list.
                Intent intent = new Intent();
                intent.putExtra("userid",data.getStringExtra("userid"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component and injects the presenter into mPresenter; until this runs
        // mPresenter is null, which is why getData checks it.
        DaggerNewCancellListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initData, initRecyclerView and getData dereference.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_cancell_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        userid = getIntent().getStringExtra("userid");
        // ADJUST_PAN pans the window to keep the focused field visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("挂单列表");
        navBack.setOnClickListener(v -> {
            finish();
        });
        // Every change to the search text restarts at page 1, so each keystroke sends a new
        // request filtered by the current text.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The flag makes the refresh listener and the first auto-refresh happen only on the first
        // call of this method.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms whether or not the request has finished;
                    // the rows arrive later through showCancellList.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Triggers onRefresh, which loads page 1 when the screen opens.
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty and is filled only by showCancellList.
        List<CancellList> stores = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CancellListAdapter(stores);
        recyclerview.setAdapter(mAdapter);
        // Empty view shown while the adapter holds no rows; tapping it refreshes and requests page
        // 1 again.
        View errorView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View back = errorView.findViewById(com.calmeno.clb.R.id.layout_empty);
        back.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(errorView);
        // If the last page came back short (for example 4 < 10), paging ends; after a full page of
        // 10 the index moves from 1 to 2 and getData(2) is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        // Passes the tapped order as the serialized "list" extra and waits for a result under
        // CODE_, so that onActivityResult can reload or forward.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CancellList cancellList = (CancellList) adapter.getItem(position);
            Intent intent = new Intent(this, NewCancellListDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", cancellList);
            intent.putExtras(bundle);
            startActivityForResult(intent, CODE_);
        });
    }

    // Requests one page of held orders, filtered by the search text and the optional user id
    private void getData(int indexs) {
        // Records the requested page so that showCancellList can tell a first-page reply from a
        // load-more reply.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "cancell_list");
            hashMap.put("p", "" + this.indexs);
            String search = clearSerach.getText().toString();
            // An empty search box sends no cancell_num, so the request is unfiltered.
            if (!TextUtils.isEmpty(search)) {
                hashMap.put("cancell_num", search);
            }
            hashMap.put("rollpage", "" + pageNumber);
            if (!TextUtils.isEmpty(userid)) {
                hashMap.put("userid", "" + userid);
            }
            mPresenter.getCancellList(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * A null or empty string counts as an empty list. For example, with pageNumber 10, a page-2
     * reply of 3 rows is appended and ends paging, while a page-1 reply of 10 rows replaces the
     * list and keeps load-more open.
     */
    @Override
    public void showCancellList(String cancellList) {
        List<CancellList> list;
        // Replies that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null) {
            return;
        }

        if (TextUtils.isEmpty(cancellList)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:挂单列表" + cancellList);
            Gson gson = new Gson();
            list = gson.fromJson(cancellList, new TypeToken<ArrayList<CancellList>>() {
            }.getType());
        }

        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Only a first page of exactly pageNumber rows leaves load-more enabled.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the rows, which lets the adapter show the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // The pending load-more is marked complete before the new rows are appended; a
                // short page then ends paging.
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
     * Binds one held order per row: order number, customer, time, total and note.
     */
    private class CancellListAdapter extends BaseQuickAdapter<CancellList, BaseViewHolder> {
        public CancellListAdapter(@Nullable List<CancellList> data) {
            super(com.calmeno.clb.R.layout.cancelllist_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CancellList item) {
            TextView name = helper.getView(R.id.tv_name);
            TextView priceRight = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            TextView centerLeft = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView centerRight = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView note = helper.getView(com.calmeno.clb.R.id.tv_note);
            Log.e("print", "convert: " + item.getTruename());
            name.setText("挂单号" + item.getCancell_num());
            note.setText(item.getCancell_note());
            // An empty name or phone is replaced by a fixed label, and the two texts are joined
            // with no separator.
            centerLeft.setText((TextUtils.isEmpty(item.getTruename()) ? "散客" : item.getTruename()) + (TextUtils.isEmpty(item.getPhone()) ? "暂无手机号" : item.getPhone()));
            // inputtime must hold a numeric string; Long.parseLong throws NumberFormatException
            // otherwise.
            centerRight.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
            priceRight.setText("账单总额 " + item.getCancell_amount());
        }
    }
}
