/*
 * Shows one member's purchase records for a date range as a paged list, with a header line showing
 * the total. initView builds presenter3 by hand, reads the request type from the arguments and the
 * member id from the host MemberConsumeRecordActivity, then wires the list, pull-to-refresh and
 * the empty view. initData asks for the first page. getData records the page and range and sends
 * the request through presenter3. showMemberAllConsumeData handles each response: it replaces the
 * list when the cursor is 1 or appends to it otherwise, then moves the cursor on. initView has to
 * run before any getData call, which needs presenter3 and userId.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BuyProductContract;
import com.calmeno.clb.mvp.model.BuyProductModel;
import com.calmeno.clb.mvp.model.entity.BuyProduct;
import com.calmeno.clb.mvp.presenter.BuyProductPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.BuyProductAapter;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class BuyProductFragment1 extends BaseFragment implements BuyProductContract.View  {
    /**
     * Page size sent with every request, and the row count a full page must reach. A response of
     * 10 rows keeps load-more open; one of 7 ends it.
     */
    private int pageNumber = 10;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Handed to the adapter at construction, then replaced by the first page's list whenever the
     * cursor is 1. The load-more listener decides on its size.
     */
    private ArrayList<BuyProduct.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private BuyProductAapter mAdapter = new BuyProductAapter(jhtjBeanArrayList);

    /**
     * Static, so every instance shares the presenter last assigned in initView; getData calls
     * through presenter3, not through it.
     */
    static BuyProductPresenter productPresenter;
    private MemberConsumeRecordActivity activity;


    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;

    /**
     * Request type. initView reads it from the "type" argument, so a value given through setType
     * before then is overwritten.
     */
    private String type;

    /**
     * Date range of this instance. getData overwrites it, and
     * initView resets it to the month's first day through today.
     */
    private String time1,time2;

    private View containerView;
    private View emptyView;
    /**
     * Page cursor of this instance, starting at 1. onDestroy puts it back to 1.
     */
    private int index=1;
    private View headView;
    /**
     * Member id, taken from the host activity in initView and sent with every request.
     */
    private int userId=-1;
    /**
     * Built in setupActivityComponent with this fragment as its view. Every getData call goes
     * through it, so it is null until initView has run.
     */
    private BuyProductPresenter presenter3;


    public void setType(String type) {
        this.type = type;
    }

    public static BuyProductFragment1 newInstance() {
        BuyProductFragment1 fragment = new BuyProductFragment1();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {



        // All view building happens in initView, so the inflated root it returns becomes the
        // fragment's view.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the page cursor back on the first page.
        index=1;
    }

    // Builds the presenter by hand instead of through Dagger
    private void setupActivityComponent() {
         presenter3=new BuyProductPresenter(new BuyProductModel
                 (BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                         ,new Gson(), BaseApplication.GetAppContext()), this,
                 BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                 BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                 BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments holding a "type" string must be set before the fragment is shown, because
        // getArguments() is dereferenced here.
        type = getArguments().getString("type");
        setupActivityComponent();
        containerView = inflater.inflate(R.layout.fragment_buy_product, container ,false);
        // The host must be a MemberConsumeRecordActivity; the cast fails otherwise, and getUserIds
        // supplies the member id for every request.
        activity= (MemberConsumeRecordActivity) getActivity();
        userId=activity.getUserIds();

        mRecyclerView =(RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout)containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view resets the cursor to 1 and asks for the first page, so the
        // response replaces the list instead of appending.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index =1;
            getData(-1,"",time1,time2,1,pageNumber);
        });
         productPresenter=presenter3;
         // The header holds the total. Only head_text1 is looked up, and showMemberAllConsumeData
         // writes to it.
         headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
         mHendText1 = (TextView) headView.findViewById(R.id.head_text1);
        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // On pull-to-refresh, after a 1200 ms delay, the adapter is reset to the held list, the
        // cursor goes back to 1 and the first page is requested. The spinner is stopped right
        // after sending, without waiting for the response.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                index =1;

                getData(-1,"",time1,time2,index,pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public void getData(int state,String keyword,String time1,String time2,int page,int pageSize){
        // Stores page into the page cursor; showMemberAllConsumeData then branches on it and
        // moves it forward.
        this.index = page;
        this.time1 = time1;this.time2 = time2;
        Log.e("print", "getData:--------》 "+keyword+"---time--》"+time1+"---times--》"+time2+"---index--》"+page+"---pageNumber--》"+pageSize+"---type--》"+type);

        // Every request carries "csRecord", the logged-in user's token from UserManage, the stored
        // userId and type, and the range just stored.
        presenter3.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(),userId,state,type,keyword, this.time1, this.time2, index, pageSize);
    }
    /**
     * Returns the range last passed to getData, or initView's month-to-date default.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The first request uses the current cursor (1 unless setIndex changed it) and the
        // month-to-date range set in initView.
        getData(-1,"",time1,time2,index,pageNumber);
        // The next page is requested with the cursor as the last response left it, so after a full
        // first page it asks for page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size()<pageNumber){
                mAdapter.loadMoreEnd();
            }else{
            mRecyclerView.postDelayed(() -> {
                getData(-1,"",time1,time2,index,pageNumber);
            }, 0);}
        }, mRecyclerView);
    }


    /**
     * These contract callbacks are left empty, so messages, loading state and launch requests from
     * the presenter have no effect here.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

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
    public void showMemberAllConsumeData(BuyProduct data) {
        Log.e("print", "showMemberAllConsumeData:--------- " );

        // The header keeps its previous text when the total is empty.
        if(!TextUtils.isEmpty(data.getTotal())){
            mHendText1.setText(TextViewUtil.CommonHeaderStyle(getContext(),data.getTotal(),"消费统计（元）"));
        }
        mSwipeRefreshLayout.setRefreshing(false);

            // A cursor of 1 means a first page. Example: 10 rows replace the list, the cursor
            // becomes 2 and load-more stays open. 4 rows do the same but end load-more.
            if (index == 1) {
                if (data != null) {
                    jhtjBeanArrayList = (ArrayList<BuyProduct.ListsBean>) data.getLists();
                    mAdapter.setNewData(data.getLists());

                    index++;
                    if (data.getLists() != null) {
                        if (data.getLists().size() == pageNumber) {

                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }else {
                        mAdapter.loadMoreEnd();
                    }
                }
            } else {
                // Later pages advance the cursor, close the pending load-more and append their
                // rows. Example: page 2 with 10 rows makes the cursor 3; with 3 rows it also ends
                // load-more. A null list is not appended, and load-more is not ended.
                if (data !=null) {
                    index++;
                    mAdapter.loadMoreComplete();
                    if (data != null) {
                        if (data.getLists() != null){
                            mAdapter.addData(data.getLists());

                            if (data.getLists() != null) {
                                if (data.getLists().size() == pageNumber) {

                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                            }else {
                                mAdapter.loadMoreEnd();
                            }

                        }
                    }else {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    mAdapter.loadMoreEnd();
                }
            }
    }
}
