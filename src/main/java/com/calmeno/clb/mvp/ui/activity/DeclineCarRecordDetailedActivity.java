/*
 * Shows a paged, searchable list of DeclineCarRecord rows for one shop, whose id arrives in the
 * launching intent's "id" extra. initData wires up the RecyclerView, pull-to-refresh, load-more,
 * the empty view and the search box, and each of these calls getData. getData passes the shop id,
 * the search key, the date range and the page to the presenter, which answers through showData.
 * showData replaces or appends rows depending on the shared page counter indexs, and ends
 * load-more when a page has fewer than pageNumber rows. indexs, key and the date range are static,
 * so every instance shares them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerDeclineCarRecordDetailedComponent;
import com.calmeno.clb.di.module.DeclineCarRecordDetailedModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordDetailedPresenter;
import com.calmeno.clb.mvp.ui.adapter.DeclineCarRecordAdapter;
import com.calmeno.clb.mvp.ui.fragment.DeclineCarRecordFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class DeclineCarRecordDetailedActivity extends BaseActivity<DeclineCarRecordDetailedPresenter> implements DeclineCarRecordDetailedContract.View {
    private View headView, emptyView;
    private TextView mHendText1, mHendText2, mHendText3, text1, text2, text3;

    /**
     * Page size sent with every request, and also the threshold that showData and the load-more
     * listener use to decide whether more pages exist.
     */
    private int pageNumber = 10;
    /**
     * Next page to request, counted from 1. showData raises it after each non-null page; refresh,
     * the empty view, a new search and onDestroy put it back to 1.
     */
    private static int indexs = 1;
    /**
     * Current search text sent with every request; the empty string means no filter. Because it is
     * static, onDestroy clears it so the next instance starts unfiltered.
     */
    private static String key = "";
    private static String time1, time2;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds the first page: showData replaces it when page 1 arrives, and the load-more listener
     * reads its size.
     */
    private ArrayList<DeclineCarRecord.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private DeclineCarRecordAdapter mAdapter = new DeclineCarRecordAdapter(jhtjBeanArrayList);
    private String id;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.search_et_input)
    ClearEditText searchEtInput;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeclineCarRecordDetailedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .declineCarRecordDetailedModule(new DeclineCarRecordDetailedModule(this))
                .build()
                .inject(this);
    }

    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Stores the date range, sets indexs to curPage and requests that page. The search text sent
     * is the static key field, not a parameter, so a caller has to update key before calling.
     */
    public void getData(String from, String Iphone, String shopId, String time1, String time2, int curPage, int pageSize) {
        this.time1 = time1;
        this.time2 = time2;
        indexs = curPage;
        Log.e("print", "getData: -shopid---------》" + shopId + "====" + key + curPage + "-----" + pageSize);
        // While mPresenter is still null, the request is skipped without any notice.
        if (mPresenter != null) {
            mPresenter.getData("shop_bucklecard_record", UserManage.getInstance().getUser().token, from, key, shopId, this.time1, this.time2, curPage, pageSize);
        }
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_decline_car_record_detailed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Throws if the activity starts without extras; the "id" string is the shop id sent with
        // every request.
        id = getIntent().getExtras().getString("id");
        Log.e("print", "店铺id: ====》" + id);
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // The date range is read from static fields of DeclineCarRecordFragment, so that fragment
        // must have set them before this screen opens.
        time1 = DeclineCarRecordFragment.time1;
        time2 = DeclineCarRecordFragment.time2;
        // Tapping the empty view shows the spinner and reloads page 1.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", "", id, time1, time2, indexs, pageNumber);
        });

        headView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);

        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);

        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        LinearLayout ll_Czjl_center = headView.findViewById(com.calmeno.clb.R.id.ll_center);

        ll_Czjl_center.setVisibility(View.GONE);

        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The spinner starts before the first request below, and showData turns it off when the
        // answer arrives.
        mSwipeRefreshLayout.setRefreshing(true);//主动下拉刷新
        // After 1200 ms the refresh shows the stored first-page list again, resets to page 1 and
        // requests it. It hides the spinner at once instead of waiting for showData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData("", "", id, time1, time2, indexs, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        getData("", "", id, time1, time2, indexs, pageNumber);

        // If the first page had fewer than pageNumber rows (for example 7 of 10), no further page
        // exists and loading ends. Otherwise the next page is requested; indexs was already raised
        // by showData.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {
                    getData("", "", id, time1, time2, indexs, pageNumber);
                }, 0);
            }
        }, mRecyclerView);


        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        navTitle.setText("明细");
        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text changed while the box has focus starts a search.
                if (searchEtInput.hasFocus()) {
                    if (mAdapter.getData() != null) {
                        // Clears the shown rows before the new search. getData is then called with
                        // page 1, which resets indexs so that showData treats the answer as a
                        // fresh list.
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    key = s.toString();
                    getData("", s.toString(), id, time1, time2, 1, pageNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A null bean only stops the spinner. Page 1 replaces the rows and later pages append them; a
     * null list, or one whose size differs from pageNumber, ends load-more. For example, with
     * pageNumber 10, pages of 10, 10 and 4 rows give 24 rows and then stop.
     */
    @Override
    public void showData(DeclineCarRecord bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (bean == null) {
            return;
        }
        if (indexs == 1) {
            if (bean != null && bean.getLists() != null) {
                // Keeps the returned list so the load-more listener can check its size; the cast
                // throws if getLists returns another List type.
                jhtjBeanArrayList = (ArrayList<DeclineCarRecord.ListsBean>) bean.getLists();
                mAdapter.setNewData(bean.getLists());
                indexs++;
                if (bean.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (bean != null && bean.getLists() != null) {
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(bean.getLists());
                if (bean.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // indexs and key are static, so resetting them here makes the next instance start at page 1
        // with no filter.
        indexs = 1;
        key = "";
    }

}
