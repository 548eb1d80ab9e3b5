/*
 * Shows a paged list of send records under a header with three summary values, inside a
 * pull-to-refresh list that loads further pages as the user scrolls. initView builds the list, the
 * header and the empty view. initData requests the first page and installs the load-more listener.
 * getData asks the presenter for both the header summary and a page of records, and results come
 * back through showShopSms and showData. The static indexs holds the next page to request;
 * refresh, an empty-view tap and onDestroy set it back to 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.calmeno.clb.di.component.DaggerSendRecordComponent;
import com.calmeno.clb.di.module.SendRecordModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SendRecordContract;
import com.calmeno.clb.mvp.model.entity.SendRecord;
import com.calmeno.clb.mvp.model.entity.ShopSms;
import com.calmeno.clb.mvp.presenter.SendRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.SendRecordAdapter;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class SendRecordFragment extends BaseFragment<SendRecordPresenter> implements SendRecordContract.View {

    /**
     * Bound by ButterKnife in onCreateView, so it is still null while initView runs; onResume
     * shows or hides it according to a permission check.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    private View containerView;

    /**
     * Page size sent with every request; a response that does not have exactly this many rows is
     * treated as the last page.
     */
    private int pageNumber = 10;
    /**
     * Next page number to request. Because it is static it is shared by every instance and
     * survives the fragment, which is why onDestroy resets it.
     */
    private static int indexs = 1;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    /**
     * Starts as the adapter's list and is replaced by the page-one response in showData; the
     * load-more listener compares its size with pageNumber.
     */
    private ArrayList<SendRecord> jhtjBeanArrayList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Created with the field so the adapter already exists when initView attaches the header and
     * empty view and initData installs the load-more listener.
     */
    private SendRecordAdapter mAdapter = new SendRecordAdapter(jhtjBeanArrayList);
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View headView;
    private View emptyView;
    Unbinder unbinder;

    public static SendRecordFragment newInstance() {
        SendRecordFragment fragment = new SendRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter; it must run before getData can reach the presenter.
        DaggerSendRecordComponent
                .builder()
                .appComponent(appComponent)
                .sendRecordModule(new SendRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a change in the user's auth list takes effect when
        // the user returns to the screen.
        if (Permission.hasAuth(UserManage.getInstance().getAuthList(), "96")) {
            layoutAccess.setVisibility(View.GONE);
        } else {
            layoutAccess.setVisibility(View.VISIBLE);
            // Setting a click listener makes the overlay clickable, so taps on it are consumed and
            // do not reach the list underneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    return;
                }
            });
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_send_record, container, false);
        mRecyclerView = (RecyclerView) containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(R.id.swipeRefreshLayout);
//        设置缺省界面
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view shows the spinner and restarts loading from page 1 with the same
        // page size.
        emptyView.setOnClickListener((View v) -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(1, pageNumber);
        });
        // head_text1..3 receive the values from showShopSms, while text1..3 hold the fixed
        // captions set below.
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);


        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);

        text1.setText("短信余量(条)");
        text2.setText("发送总量");
        text3.setText("计费条数");

        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        LinearLayout ll_center = headView.findViewById(com.calmeno.clb.R.id.ll_center);
        // The adapter outlives the view, so a recreated view would otherwise stack a second header
        // above the first.
        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
//        5.进入页面自动加载数据
        mSwipeRefreshLayout.setRefreshing(true);
//        6.监听下拉刷新动作
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            //更新数据
            mAdapter.setNewData(jhtjBeanArrayList);
            // After the 1200 ms delay the list restarts at page 1. The spinner is stopped straight
            // away rather than when the response arrives, although showData stops it too.
            indexs = 1;
            getData(1, pageNumber);
            //结束刷新
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /**
     * Overrides the shared page counter; the next load-more request uses this value.
     */
    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Records index as the current page, then requests the header summary and one page of
     * "send_record" rows with the user's token. Nothing is sent while mPresenter is still null.
     * The summary is fetched again with every load-more page.
     */
    public void getData(int index, int pageNumber) {
        indexs = index;
        if (mPresenter != null) {
            mPresenter.shopSms();
            mPresenter.getData("send_record", UserManage.getInstance().getUser().token, index, pageNumber);

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first request uses indexs, which is 1 unless setIndex or an earlier response on a
        // still-live instance changed it.
        getData(indexs, pageNumber);
        //        10. 上拉加载监听
        mAdapter.setOnLoadMoreListener(() -> {
            // A list shorter than one page means no further page exists. Otherwise page indexs is
            // requested; for example, after page one returns 10 rows indexs is 2 and scrolling to
            // the bottom fetches page 2. Posting with no delay runs the request after the current
            // callback returns.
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
    public void showData(ArrayList<SendRecord> msg) {
        // The spinner is stopped before the null check, so a null response still ends the refresh
        // animation but leaves indexs and the list unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
        if (msg == null) {
            return;
        }
        // Page one replaces the list and moves indexs to 2. A page of 7 rows, with pageNumber at
        // 10, ends loading at once.
        if (indexs == 1) {
            if (msg != null) {
                jhtjBeanArrayList = msg;
                mAdapter.setNewData(msg);
                indexs++;
                if (msg.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                //如果是第一页且为空，则执行以下中代码
                mAdapter.loadMoreEnd();
            }
        } else {
            //如果不是第一页则执行以下代码
            if (msg != null) {
                // Each later page advances indexs, ends the current load-more, appends its rows,
                // and stops further loading if it is not a full page.
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(msg);
                if (msg.size() != pageNumber) {
                    //如果不够一页,显示没有更多数据布局
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void showShopSms(ShopSms msg) {
        // msg must be non-null, because toString is called on it before the three header values
        // are set.
        Log.e("print", "showShopSms: " + msg.toString());
        //头部
        mHendText1.setText(msg.getSms_amout());
        mHendText2.setText(msg.getSend_amount());
        mHendText3.setText(msg.getFee());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the shared page counter back to 1 so the next instance starts from the first page.
        indexs = 1;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent, then starts the activity through UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view through initView, then ButterKnife binds layoutAccess
        // into it and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding. Unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }


}
