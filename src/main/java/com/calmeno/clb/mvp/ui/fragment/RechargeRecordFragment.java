/*
 * Shows a paged, pull-to-refresh list of recharge records behind an access overlay. Dagger
 * supplies the presenter in setupFragmentComponent. initView builds the list and the refresh
 * spinner, initData asks for page 1 and registers load-more, and the presenter answers through
 * showData, which replaces or appends rows. The static indexs holds the next page to request and
 * is shared by every instance: getData records the requested page there, showData advances it, and
 * a refresh, an empty-view tap or onDestroy resets it to 1. ButterKnife binds layoutAccess in
 * onCreateView, and onResume shows or hides it from the user's auth list.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerRechargeRecordComponent;
import com.calmeno.clb.di.module.RechargeRecordModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;
import com.calmeno.clb.mvp.presenter.RechargeRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.RechargeRecordAdapter;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class RechargeRecordFragment extends BaseFragment<RechargeRecordPresenter> implements RechargeRecordContract.View {

    private View containerView;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RechargeRecordAdapter mAdapter;
    private TextView mHendText1, mHendText2, mHendText3;
    private View emptyView, headView;
    /**
     * Page size for every request and the test for the last page: a reply whose row count differs
     * from it ends load-more.
     */
    private int pageNumber = 10;
    private TextView text1, text2, text3;

    /**
     * Backs the adapter. showData swaps this reference for the first page's list, and the
     * load-more listener compares its size with pageNumber.
     */
    private ArrayList<RechargeRecord> jhtjBeanArrayList = new ArrayList<>();

    /**
     * Being static, the value outlives a single fragment instance until onDestroy or a refresh
     * sets it back to 1.
     */
    private static int indexs = 1;

    public RechargeRecordFragment() {
        mAdapter = new RechargeRecordAdapter(jhtjBeanArrayList);
    }

    public static RechargeRecordFragment newInstance() {
        RechargeRecordFragment fragment = new RechargeRecordFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without auth "95" the overlay is shown. Its no-op click listener makes it clickable, so
        // it takes taps meant for the list beneath.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "95")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .rechargeRecordModule(new RechargeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_recharge_record, container, false);

        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);

        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view restarts from page 1 with the spinner on, and showData turns the
        // spinner off when the reply arrives.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs, pageNumber);
        });


        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);

        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);

        text1.setText("短信余量(条)");
        text2.setText("发送总量");
        text3.setText("成功送达");

        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);

        LinearLayout llCenter = headView.findViewById(com.calmeno.clb.R.id.ll_center);

        // The adapter shows emptyView in place of rows while its data is empty, so an empty first
        // page leaves this tap-to-retry view on screen.
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(getContext());
        layoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager0);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The spinner starts on to cover the first request; showData turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 1200 ms delay the list is reset to page 1 and reloaded. The spinner is
            // stopped here as well as in showData, so it stops even if no reply comes back.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(indexs, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }

    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Stores page in indexs before calling the presenter, so showData can tell a first page (1)
     * from one to append. Nothing is requested until the presenter has been injected.
     */
    public void getData(int page, int limit) {
        indexs = page;
        if (mPresenter != null) {
            mPresenter.getData("recharge_record", UserManage.getInstance().getUser().token, page, limit);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getData(indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // Fewer than pageNumber rows means the data already ended, so load-more stops at once.
            // Otherwise the page held in indexs is fetched on the next pass of the main thread.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {
                    getData(indexs, pageNumber);
                }, 0);
            }
        }, mRecyclerView);
    }

    @Override
    public void showData(ArrayList<RechargeRecord> data) {
        // The spinner is stopped before the null check, so a null reply still ends a
        // pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (data == null) return;

        // Example with pageNumber 10: a first page of 10 rows replaces the list and moves indexs
        // to 2, leaving load-more open. A following reply of 4 rows is appended and moves indexs
        // to 3, and because 4 is not 10 it ends load-more.
        if (indexs == 1) {
            if (data != null) {
                jhtjBeanArrayList = data;
                mAdapter.setNewData(data);
                indexs++;
                if (data.size() != pageNumber) mAdapter.loadMoreEnd();
            } else mAdapter.loadMoreEnd();
        } else {
            if (data != null) {
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) mAdapter.loadMoreEnd();
            } else mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared page counter so the next instance starts at page 1.
        indexs = 1;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are only null-checked; nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    Unbinder unbinder;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds layoutAccess on the view the base class returns. onResume depends on that field,
        // and onDestroyView releases it through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
