/*
 * Shows a paged list of foster-care consumption records, with a turnover figure in the header, fed
 * by FosterCareConsumePresenter through getData and the showData callback. initView builds the
 * list, header, empty view and pull-to-refresh, and sets the date range to the current month's
 * first day through today. initData applies the permission check, requests the first page and
 * installs load-more. The page number, member filter and date range are static fields, so every
 * instance shares them; onDestroy resets only the page and member. Each response replaces the list
 * on page 1 or appends to it, and ends load-more when a page's row count differs from pageNumber.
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
import com.calmeno.clb.di.component.DaggerFosterCareConsumeComponent;
import com.calmeno.clb.di.module.FosterCareConsumeModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterCareConsumeContract;
import com.calmeno.clb.mvp.model.entity.FosterCareConsume;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.FosterCareConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterCareConsumeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class FosterCareConsumeFragment extends BaseFragment<FosterCareConsumePresenter>
        implements FosterCareConsumeContract.View {

    Unbinder unbinder;
    /**
     * Filled by ButterKnife in onCreateView and cleared in onDestroyView; initData hides it when
     * the permission check passes.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private FosterCareConsumeAdapter mAdapter;
    private View containerView;
    private View headView;
    private View emptyView;
    /**
     * Backing list handed to the adapter. Only a first-page response replaces it, and load-more
     * compares its size with pageNumber.
     */
    private ArrayList<FosterCareConsume.ListsBean> jhtjBeanArrayList ;
    /**
     * Date range sent with every request. These are static, so all instances share them, and each
     * initView resets them.
     */
    private static String time1 ;
    private static String time2 ;
    /**
     * Page number for the next request, starting at 1. It is static and outlives the instance,
     * which is why onDestroy sets it back to 1.
     */
    private static int indexs = 1;
    /**
     * Member filter sent with each request; static, and cleared to an empty string in onDestroy.
     */
    private static String user = "";
    private TextView mHendText1,mHendText2,mHendText3;
    private TextView text1,text2,text3;

    /**
     * Page size: every request asks for 10 rows, and a response with any other row count ends
     * load-more.
     */
    private int pageNumber = 10;
    private XpenseTrackerActivity activity;

    /**
     * The adapter is created here over the empty backing list, so it exists before initView
     * attaches the header, the empty view and the RecyclerView.
     */
    public FosterCareConsumeFragment() {
        jhtjBeanArrayList = new ArrayList<>();
        mAdapter = new FosterCareConsumeAdapter(jhtjBeanArrayList);
    }

    public static FosterCareConsumeFragment newInstance() {
        FosterCareConsumeFragment fragment = new FosterCareConsumeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFosterCareConsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fosterCareConsumeModule(new FosterCareConsumeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets the shared page number used by the next initData or load-more request.
     */
    public void setIndex(int index){
        indexs = index;
    }

    /**
     * Stores the range, page and member in the static fields before calling the presenter, so
     * load-more and the getters reuse them. Every call sends the fixed "csRecord" and "foster_new"
     * values and the current user's token, so the presenter must already be injected and
     * UserManage must hold a user.
     */
    public void getData(String schools,String user, String time1, String time2,int index,int size){

        this.time1 = time1;
        this.time2 = time2;
        indexs = index;
        this.user = user;
        mPresenter.getData("csRecord", UserManage.getInstance().getUser().token,"foster_new",schools,this.user,this.time1,this.time2,index,size);
    }

    /**
     * The member filter and date range returned here are the values of the last request.
     */
    public String getMenberUser(){
        return user;
    }
    public String getTime1(){
        return time1;
    }
    public String getTime2(){
        return time2;
    }
    @Override
    public void initData(Bundle savedInstanceState) {

        // With access for code "142", the top bar is hidden; without it, the refresh layout
        // holding the list is hidden instead. The first page is requested either way.
        Tree tree = UserManage.getInstance().getAuthList();
        boolean isAuth = Permission.checkAccess2(getActivity(),tree,"142");
        if(isAuth){
            rlTop.setVisibility(View.GONE);
        }else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getData("",user,time1,time2,indexs,pageNumber);
        // Load-more compares the size of the backing list, which only a first-page response
        // replaces, with pageNumber. A first page of 7 rows ends paging at once, while 10 rows
        // lets the next page be requested with the stored page number.
        mAdapter.setOnLoadMoreListener(() -> {
            if(jhtjBeanArrayList.size() < pageNumber){
                mAdapter.loadMoreEnd();
            }else {
                // A zero delay still runs the request on a later pass of the UI loop, not inside
                // the adapter's callback.
                mRecyclerView.postDelayed(() -> {

                    getData("",user,time1,time2,indexs,pageNumber);

                }, 0);
            }

        }, mRecyclerView);
    }

    /**
     * Does nothing while no host activity was captured in initView.
     */
    private void setActivityTime(String time1,String time2){
        if(activity != null){
            activity.setTvSelectDate(time1,time2);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_foster_care_consume, container, false);
        // The cast throws ClassCastException unless the host is an XpenseTrackerActivity.
        activity = (XpenseTrackerActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView =  inflater.inflate(R.layout.common_empty, null,false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        // Each new view resets the shared range to the current month so far.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view shows the spinner and restarts from page 1 with the current range
        // and member.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("",user,time1,time2,1,pageNumber);
        });
        // In showData, turnover goes into the header's first text, and the header's center block
        // is hidden.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);//总营业额
        mHendText2 = headView.findViewById(R.id.head_text2);//消费笔数
        mHendText3 = headView.findViewById(R.id.head_text3);//平均每笔
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout ll_center = headView.findViewById(R.id.ll_center);
        ll_center.setVisibility(View.GONE);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tablets lay the records out in 3 columns, phones in 1.
        if (AppUtils.isPad(getContext())) {
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
            UiUtils.configRecycleView(mRecyclerView, mGridLayoutManager);
        } else {
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 1);
            UiUtils.configRecycleView(mRecyclerView, mGridLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull waits 1200 ms, puts the backing list back into the adapter, resets to page 1 and
        // requests it. The spinner stops right after the request is sent, not when the data
        // arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData("",user,time1,time2,1,pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }



    @Override
    public void showData(FosterCareConsume lists) {
        // The spinner stops even when the response is null; a null response leaves the header and
        // list unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
        if(lists == null){
            return;
        }
        mHendText1.setText(lists.getTurnover());
        setActivityTime(time1,time2);
        // Page 1 replaces the list and keeps it as the backing list; later pages append. Either
        // way the page number advances, and a page of any size other than pageNumber ends
        // load-more. For example, with pages of 10 then 4 rows, page 2 appends 4 rows and stops,
        // leaving indexs at 3. A null row list ends load-more without touching the data.
        if(indexs == 1){
            if(lists != null){
                if(lists.getLists() != null){
                    // The cast throws if the entity returns a List that is not an ArrayList.
                    jhtjBeanArrayList = (ArrayList<FosterCareConsume.ListsBean>) lists.getLists();
                    mAdapter.setNewData(lists.getLists());
                    indexs = indexs + 1;
                    if(lists.getLists().size() != pageNumber){
                        mAdapter.loadMoreEnd();
                    }
                }else {
                    mAdapter.loadMoreEnd();
                }
            }else{
                mAdapter.loadMoreEnd();
            }
        }else {
            if (lists != null) {
                if(lists.getLists() != null){
                    indexs = indexs + 1;
                    // Marks the pending load-more as finished before appending, so the adapter can
                    // start the next one.
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(lists.getLists());
                    if(lists.getLists().size() != pageNumber){
                        mAdapter.loadMoreEnd();
                    }
                }else {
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
        // The static page number and member outlive this instance, so they are reset for the next
        // fragment; the static date range is not.
        indexs = 1;
        user = "";
    }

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
        // Only checks the message for null; nothing is shown.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils after the null check.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rlTop into the view built by the base class and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rlTop; the Unbinder throws if it has already run.
        unbinder.unbind();
    }
}
