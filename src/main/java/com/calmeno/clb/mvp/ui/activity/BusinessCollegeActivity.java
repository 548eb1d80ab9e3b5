/*
 * Shows a paged, vertically scrolling list of business-college entries loaded through the
 * presenter, with pull-to-refresh, load-more, and a tap that opens a detail screen. The activity
 * owns the page cursor index and the page size pageNumber, and sends both with every
 * mPresenter.getCollegeData call. The presenter answers through showCollegeData, which replaces
 * the list when index is 1 or appends to it otherwise, then advances index. initData uses
 * mPresenter and the bound views, so injection and binding must already be done when it runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerBusinessCollegeComponent;
import com.calmeno.clb.di.module.BusinessCollegeModule;
import com.calmeno.clb.mvp.contract.BusinessCollegeContract;
import com.calmeno.clb.mvp.model.entity.BusinessCollege;
import com.calmeno.clb.mvp.presenter.BusinessCollegePresenter;
import com.calmeno.clb.mvp.ui.adapter.BusinessCollegeAdapter;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class BusinessCollegeActivity extends BaseActivity<BusinessCollegePresenter> implements BusinessCollegeContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shown by the adapter while the list is empty; tapping it reloads page 1.
     */
    private View emptyView;

    /**
     * The adapter starts on this list, but showCollegeData later swaps the field for the first
     * page received, and the load-more check reads that list.
     */
    private ArrayList<BusinessCollege> businessColleges = new ArrayList<>();//已加载的数据
    private BusinessCollegeAdapter adapter = new BusinessCollegeAdapter(businessColleges, this);

    /**
     * Sent with every request and compared with each received page; a page of any other size ends
     * load-more.
     */
    private int pageNumber = 20; //每页条数

    /**
     * The page to request next, where 1 means the response replaces the data. Only showCollegeData
     * advances it, so it becomes 2 once the first page arrives.
     */
    private int index = 1;  //页码

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passing this view to the module lets the presenter call back into showCollegeData;
        // inject fills mPresenter.
        DaggerBusinessCollegeComponent
                .builder()
                .appComponent(appComponent)
                .businessCollegeModule(new BusinessCollegeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_business_college;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商学院");
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        View layoutEmpty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying restarts at page 1 and shows the spinner until showCollegeData stops
                // it.
                index = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.getCollegeData(index, pageNumber);
            }
        });
        adapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        //请求数据
        mPresenter.getCollegeData(index, pageNumber);
        //刷新
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The spinner covers the initial request and is turned off in showCollegeData.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Runs 1200 ms after the pull. Resetting index to 1 makes the response replace the
            // list instead of appending to it.
            new Handler().postDelayed(() -> {
                adapter.setNewData(businessColleges);
                index = 1;
                if (mPresenter != null) {
                    mPresenter.getCollegeData(index, pageNumber);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Fewer loaded items than one page means no next page exists; for example, 7 items
            // with pageNumber 20 end load-more without a request.
            if (businessColleges.size() < pageNumber) {
                adapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {
                    mPresenter.getCollegeData(index, pageNumber);//加载下一页数据
                }, 0);
            }
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped item travels whole as a Serializable extra under the key businessCollege,
            // with request code 0.
            BusinessCollege businessCollege = (BusinessCollege) adapter1.getItem(position);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(BusinessCollegeActivity.this, BusinessCollegeDetailsActivity.class);
            bundle.putSerializable("businessCollege", businessCollege);
            intent.putExtras(bundle);
            startActivityForResult(intent,0);
        });
    }

    @Override
    public void showMessage(String message) {
        // Only checks that the message is not null; nothing is displayed.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCollegeData(ArrayList<BusinessCollege> businessColleges) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A first-page or refresh response replaces both the field and the adapter data, then
        // moves index to 2.
        if (index == 1) {
            this.businessColleges = businessColleges;
            adapter.setNewData(businessColleges);
            index++;
            // A first page whose size differs from pageNumber, for example 12 of 20, means there
            // are no further pages.
            if (this.businessColleges.size() != pageNumber) {
                adapter.loadMoreEnd();
            }
        } else {
            // A null later page is ignored and index is not advanced.
            if (businessColleges != null) {
                index++;
                adapter.loadMoreComplete();
                adapter.addData(businessColleges);
                // A short page, for example 5 of 20, stops further load-more requests.
                if (businessColleges.size() != pageNumber) {
                    adapter.loadMoreEnd();
                }
            }
        }
    }
}
