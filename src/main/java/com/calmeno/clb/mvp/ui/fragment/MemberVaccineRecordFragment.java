/*
 * Shows a member's pets in a pull-to-refresh list and opens a record screen when a pet is tapped.
 * initView wires the views and reads the member id from the host activity and the "type" argument.
 * initData sends the first request through the presenter, and the presenter's reply comes back
 * through showData, which fills or extends the adapter. The index field counts replies: while it
 * is 1 a reply replaces the list, and later replies are appended. The static userId and time
 * fields are shared by every instance of this fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberVaccineRecordComponent;
import com.calmeno.clb.di.module.MemberVaccineRecordModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.presenter.MemberVaccineRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.ExpellingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberVaccineRecordAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class MemberVaccineRecordFragment extends BaseFragment<MemberVaccineRecordPresenter> implements MemberVaccineRecordContract.View {

    /**
     * These are static, so every instance reads and overwrites the same member id and date range,
     * and the last initView or getData call wins.
     */
    private static int userId = -1;
    private static String time1, time2;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View containerView;
    private View emptyView;

    private MemberVaccineRecordAapter mAdapter;
    /**
     * Page counter that starts at 1; showData replaces the list while it is 1, appends otherwise,
     * and advances it after each non-null reply.
     */
    private int index = 1;
    /**
     * Page size that both the load-more check and showData compare list sizes against.
     */
    private int pageNumber = 10;
    private HistoryConsumeActivity activity;

    /**
     * Starts empty and is handed to the adapter; showData later points this field at the reply
     * list.
     */
    private ArrayList<PetInfo> jhtjBeanArrayList = new ArrayList<>();

    private TextView mHendText1, mHendText2, mHendText3;
    private String type;

    public MemberVaccineRecordFragment() {
        mAdapter = new MemberVaccineRecordAapter(jhtjBeanArrayList);
    }

    /**
     * No arguments are set here, so the caller must set a "type" string before the view is
     * created, or initView fails on getArguments().
     */
    public static MemberVaccineRecordFragment newInstance() {
        MemberVaccineRecordFragment fragment = new MemberVaccineRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMemberVaccineRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberVaccineRecordModule(new MemberVaccineRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_member_vaccine_record, container, false);
        // The host must be a HistoryConsumeActivity or this cast throws; every request uses the
        // member id taken from it.
        activity = (HistoryConsumeActivity) getActivity();
        userId = activity.getUserIds();
        // A missing "type" leaves null here, and the item click handler's type.equals call then
        // throws.
        type = getArguments().getString("type");
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // Inflated without a parent because the adapter shows it in place of the rows whenever the
        // list is empty.
        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Each new view resets the shared date range, overwriting whatever an earlier getData
        // stored.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view restarts at page 1, so the reply replaces the list instead of
        // appending to it.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
        });
        mAdapter.setEmptyView(emptyView);
        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新
        //设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2);
        //设置手动刷新
        mSwipeRefreshLayout.setRefreshing(true);
        //设置下拉刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            //请求数据
            mAdapter.setNewData(jhtjBeanArrayList);
            // Resetting to 1 makes the next showData replace the list rather than append to it.
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /**
     * Lets the host reset paging, for example to 1 before a new query, so the next reply replaces
     * the list.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Only the time range is kept, in the static fields. The request carries just "lists", the
     * logged-in user's token and userId, so petId, customName, index and pageNumber reach only the
     * log line.
     */
    public void getData(int petId, String customName, String time1, String time2, int index, int pageNumber) {
        MemberVaccineRecordFragment.time1 = time1;
        MemberVaccineRecordFragment.time2 = time2;
        Log.e("print", "---- " + customName + "" + time1 + time2 + index + pageNumber + userId);
        mPresenter.getMemberAllConsumeData(
                "lists", UserManage.getInstance().getUser().getToken(), userId);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // index is still 1 here, so the first reply goes through showData's replacing branch.
        getData(-1, "", time1, time2, index, pageNumber);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // A list shorter than one page means nothing is left: with 7 pets and pageNumber 10,
            // load-more ends at once, while a full list of 10 sends another request.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {
                    //请求数据
                    getData(-1, "", time1, time2, index, pageNumber);
                }, 0);
            }
        }, mRecyclerView);
        //条目点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type "9" passes the pet under key "PET" and type "10" passes it under key "id",
                // both to ExpellingRecordActivity; any other type does nothing.
                PetInfo cpxx = mAdapter.getItem(position);
                Log.e("print", "onItemClick: " + type );
                if (type.equals("9")){
                    Intent intent = new Intent(getContext(), ExpellingRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PET", cpxx);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
                if (type.equals("10")){
                    Intent intent = new Intent(getContext(), ExpellingRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", cpxx);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }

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
        // Throws on a null message; otherwise nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showData(ArrayList<PetInfo> jhtjBeanArrayList) {
        // Any reply, even a null one, ends the pull-to-refresh spinner.
        mSwipeRefreshLayout.setRefreshing(false);
        if (index == 1) {
            if (jhtjBeanArrayList != null) {
                // The field now refers to the reply list, so later load-more size checks measure
                // this list.
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(this.jhtjBeanArrayList);
                index++;
                // The request sends no page, so this reply already holds all of the member's pets.
                mAdapter.loadMoreEnd();
            } else {
                // A null first reply keeps the old rows and only stops load-more.
                mAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended and advance index; with pageNumber 10, a reply of 10 keeps
            // load-more open, while a reply of 4 ends it.
            if (jhtjBeanArrayList != null) {
                index++;
                mAdapter.loadMoreComplete();
                if (jhtjBeanArrayList != null) {
                    mAdapter.addData(jhtjBeanArrayList);
                    if (jhtjBeanArrayList.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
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
}
