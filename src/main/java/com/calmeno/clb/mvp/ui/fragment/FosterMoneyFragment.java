/*
 * Shows a paged list of foster prepaid balances for a date range, with a header that shows the sum
 * balance, inside a SalesQueryActivity host. getData stores the dates and the page index, then
 * asks the injected presenter for one page. The presenter answers through showData, which replaces
 * the list on page 1 or appends to it on later pages, and advances the page counter. The page
 * counter and both dates are static, so every instance shares them; onDestroy resets the counter.
 * Pull-to-refresh, tapping the empty view and scrolling to the bottom all lead back into getData.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterMoneyComponent;
import com.calmeno.clb.di.module.FosterMoneyModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterMoneyContract;
import com.calmeno.clb.mvp.model.entity.FosterMoney;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.FosterMoneyPresenter;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterMoneyAdapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class FosterMoneyFragment extends BaseFragment<FosterMoneyPresenter> implements FosterMoneyContract.View {
    private View emptyView;

    /**
     * Holds the rows of the first page; the load-more check compares its size with pageNumber.
     */
    private ArrayList<FosterMoney.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private FosterMoneyAdapter mAdapter = new FosterMoneyAdapter(jhtjBeanArrayList);
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View headView;
    private View containerView;
    private TextView text1, text2;
    private TextView text3;
    /**
     * Static, so every instance shares the range; initView sets both ends to the current date each
     * time a view is built.
     */
    private static String time1, time2;
    private TextView mHendText1, mHendText2, mHendText3;
    /**
     * Next page to request, starting at 1; showData increments it after each page that arrives
     * with a list, and onDestroy resets it.
     */
    private static int indexs = 1;
    /**
     * Page size sent to the server, and also the threshold for deciding that no further pages
     * exist.
     */
    private int pageNumber = 10;
    /**
     * Host activity; initView casts getActivity() to it, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    private SalesQueryActivity activity;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    Unbinder unbinder;

    public static FosterMoneyFragment newInstance() {
        return new FosterMoneyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects mPresenter; injection must happen before any getData call.
        DaggerFosterMoneyComponent
                .builder()
                .appComponent(appComponent)
                .fosterMoneyModule(new FosterMoneyModule(this))
                .build()
                .inject(this);
    }

    private void setActivityTime(String time1, String time2) {
        // Guards against a null host reference, which is possible if getActivity() returned null
        // in initView.
        if (activity != null) {
            activity.setTvSelectDate(time1, time2);
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_foster_money, container, false);
        activity = (SalesQueryActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Each new view starts with both ends of the range on the current date, which overwrites
        // the shared static values.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view shows the spinner and reloads page 1 of the current range.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(time1,time2,1,pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);

        text1 = headView.findViewById(R.id.text1);
        text1.setText("寄养预存费用余额(元)");
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        // The middle section of the header layout is hidden; of the header texts, showData fills
        // only the first, with the sum balance.
        LinearLayout linearLayout = headView.findViewById(R.id.ll_center);
        linearLayout.setVisibility(View.GONE);
        // The header and the empty view are attached to the adapter before the adapter is set on
        // the RecyclerView.
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on because initData requests the first page straight away.
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1.2 s delay, resets to page 1 and requests it with the stored range, then clears
        // the spinner without waiting for the reply; showData clears it again when the data
        // arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Writes the arguments into the shared static range and page counter before the request, so
     * showData and later pages use the same values; the token comes from the logged-in user.
     */
    public void getData(String time1, String time2, int index, int pageNumber) {
        this.time1 = time1;
        this.time2 = time2;
        this.indexs = index;
        mPresenter.getData("foster", UserManage.getInstance().getUser().token, time1, time2, index, pageNumber);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Tree mClick = UserManage.getInstance().getAuthList();
        // With access "137" the top block is hidden and the list is shown; without it the list is
        // hidden and the top block stays. The first page is requested in both cases.
        if (Permission.checkAccess2(getActivity(), mClick, "137")) {
            rlTop.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getData(time1, time2, indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: a first page of 6 rows ends loading at once, while a
            // full 10-row first page lets page 2 be requested.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // A zero delay still defers the request until after the current adapter callback
                // returns.
                mRecyclerView.postDelayed(() -> getData(time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    @Override
    public void showData(FosterMoney money) {
        // The spinner is cleared before the null check, so a null reply still stops it.
        mSwipeRefreshLayout.setRefreshing(false);
        if (money == null)
            return;
        // Sends the range that was just loaded back to the host's date label.
        setActivityTime(time1, time2);
        // Page 1 replaces the list and the header; later pages append. In both cases a page whose
        // size differs from pageNumber, for example 4 of 10, is treated as the last one and ends
        // loading.
        if (indexs == 1) {
            if (money != null && money.getLists() != null) {
                mHendText1.setText(money.getSumbalance());
                jhtjBeanArrayList = (ArrayList<FosterMoney.ListsBean>) money.getLists();
                mAdapter.setNewData(money.getLists());
                // The counter advances only when a list arrived.
                indexs++;
                if (money.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (money != null && money.getLists() != null) {
                mHendText1.setText(money.getSumbalance());
                indexs++;
                // Completes the pending load-more before the new rows are appended.
                mAdapter.loadMoreComplete();
                mAdapter.addData(money.getLists());
                if (money.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared page counter so the next instance starts at page 1.
        indexs = 1;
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
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rlTop against the view that the base class returns; onDestroyView needs unbinder,
        // so this binding must run first.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the rlTop binding; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }
}
