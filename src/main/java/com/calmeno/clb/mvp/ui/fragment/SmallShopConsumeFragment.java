/*
 * Shows a paged list of consumption records for a date range inside XpenseTrackerActivity, with
 * totals in a list header. Requests go through getData to the injected presenter. The answer comes
 * back in showData, which fills the header, reports the range to the host activity, and replaces
 * or appends list rows. The page counter and both range strings are static, so every instance
 * shares them, and onDestroy resets the page to 1.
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
import com.calmeno.clb.di.component.DaggerSmallShopConsumeComponent;
import com.calmeno.clb.di.module.SmallShopConsumeModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SmallShopConsumeContract;
import com.calmeno.clb.mvp.model.entity.SmallShopConsume;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.SmallShopConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.SmallShopConsumeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class SmallShopConsumeFragment extends BaseFragment<SmallShopConsumePresenter> implements SmallShopConsumeContract.View {

    /**
     * Rows of the first page; load-more uses its size to decide whether a further page can exist.
     * showData replaces it with the list of each page-1 response.
     */
    private ArrayList<SmallShopConsume.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Next page to request, counted from 1; raised by one each time showData receives a non-null
     * list.
     */
    private static int indexs = 1;    //当前第几页
    /**
     * Page size sent to the presenter; a response of any other length is taken as the last page.
     */
    private int pageNumber = 10;
    /**
     * Start and end of the queried range, passed unchanged to the presenter and to the host
     * activity's date label.
     */
    private static String time1;
    private static String time2;
    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private TextView text1;
    private TextView text2;
    private TextView text3;

    private View emptyView;
    private View headView;
    private SmallShopConsumeAdapter mAdapter = new SmallShopConsumeAdapter(jhtjBeanArrayList);
    /**
     * Host activity, cast in initView; a host of any other type makes that cast throw
     * ClassCastException.
     */
    private XpenseTrackerActivity activity;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    Unbinder unbinder;

    public static SmallShopConsumeFragment newInstance() {
        SmallShopConsumeFragment fragment = new SmallShopConsumeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSmallShopConsumeComponent
                .builder()
                .appComponent(appComponent)
                .smallShopConsumeModule(new SmallShopConsumeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Shows the current range in the host's date label; does nothing when no host is stored.
     */
    private void setActivityTime(String time1, String time2) {
        if (activity != null) {
            activity.setTvSelectDate(time1, time2);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_small_shop_consume, container, false);
        activity = (XpenseTrackerActivity) getActivity();

        mRecyclerView = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        // The default range uses the strings from TimeUtils.getCurrentMonthFirstDay and
        // getCurrentDate, and overwrites any range another instance left in the static fields.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty placeholder retries from page 1 and shows the spinner until showData
        // stops it.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData("", time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = (TextView) headView.findViewById(R.id.head_text1);
        mHendText2 = (TextView) headView.findViewById(R.id.head_text2);
        mHendText3 = (TextView) headView.findViewById(R.id.head_text3);
        text1 = (TextView) headView.findViewById(R.id.text1);
        text2 = (TextView) headView.findViewById(R.id.text2);
        text3 = (TextView) headView.findViewById(R.id.text3);
        mHendText3 = (TextView) headView.findViewById(R.id.head_text3);
        LinearLayout ll_center = (LinearLayout) headView.findViewById(R.id.ll_center);

        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // When AppUtils.isPad reports true the grid gets three columns per row, otherwise one;
        // UiUtils.configRecycleView applies the chosen manager.
        if (AppUtils.isPad(getContext())) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
        }

        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull to refresh waits 1200 ms, then restarts at page 1 with the current range. The
        // spinner is hidden right after the request is sent rather than when the answer arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs=1;
            getData("", time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    public void setIndex(int index) {
        this.indexs = index;
    }

    /**
     * Records the range and page before asking the presenter, so a later load-more or refresh
     * reuses them. The record kind and channel are fixed, and the token of UserManage's current
     * user is read at call time.
     */
    public void getData(final String name, final String time1, String time2, final int index, final int pageNumber) {
        this.time1 = time1;
        this.time2 = time2;
        this.indexs=index;
        mPresenter.getData("csRecord", UserManage.getInstance().getUser().token,
                "weixin", name,time1,time2, index, pageNumber);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Permission code "143" decides the layout: with access the rlTop block is hidden and the
        // list shows; without it the list is hidden. Data is requested either way.
        Tree authList = UserManage.getInstance().getAuthList();
        boolean iscz = Permission.checkAccess2(getActivity(), authList, "143");
        if (iscz) {
            rlTop.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getData("", time1, time2, indexs, pageNumber);
        // Load-more example with pageNumber 10: a first page of 6 rows ends paging here without a
        // request, while 10 rows requests page indexs, which is 2 by then.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData("", time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    @Override
        public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(SmallShopConsume data) {
        // The spinner is stopped before the null check, so it also stops when no data comes back.
        mSwipeRefreshLayout.setRefreshing(false);
        if (data == null) return;
        mHendText2.setText(data.getGzh_total());
        mHendText3.setText(data.getMember_total());
        mHendText1.setText(data.getTurnover());
        text1.setText("合计(元)");
        text2.setText("公众号支付(元)");
        text3.setText("会员卡消费(元)");
        setActivityTime(time1, time2);

        // Page 1 replaces all rows and later pages append. Example with pageNumber 10: page 1
        // brings 10 rows, indexs becomes 2 and paging stays open; page 2 brings 3 rows, they are
        // appended, and loadMoreEnd closes paging.
        if (indexs == 1) {
            if (data != null && data.getLists() != null ) {
                jhtjBeanArrayList = (ArrayList<SmallShopConsume.ListsBean>) data.getLists();
                mAdapter.setNewData(data.getLists());
                indexs ++;
                if (data.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // A missing list on page 1 leaves the earlier rows in place and only closes
                // paging.
                mAdapter.loadMoreEnd();
            }
        } else {
            //加载数据
            if (data != null && data.getLists() != null) {
                indexs ++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(data.getLists());
                if (data.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void killMyself() {

    }

    /**
     * Resets the static page counter so the next instance of this fragment starts at page 1.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
            indexs = 1;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // rlTop is bound on the view the base class returns, and initData reads it.
       View view= super.onCreateView(inflater, container, savedInstanceState);
       unbinder=ButterKnife.bind(this,view);
       return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rlTop; a second call would throw, since the binding gives up its target on the
        // first.
        unbinder.unbind();

    }
}
