/*
 * Shows a paged list of member recharge records for the shop whose id arrives in the launching
 * intent, filtered by a date range copied from MemberRechargeFragment and by search text. Each
 * request goes through getData, which records the page in the static indexs and the dates in the
 * static time1 and time2 before asking the presenter. showData later reads indexs to choose
 * between replacing the list (page 1) and appending to it. Pull-to-refresh, the empty view, typing
 * in the search field and the adapter's load-more callback all end in getData. Because key,
 * indexs, time1 and time2 are static, initData resets or reloads them each time the screen opens.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemberRechargeDetailedComponent;
import com.calmeno.clb.di.module.MemberRechargeDetailedModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberRechargeDetailedContract;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;
import com.calmeno.clb.mvp.presenter.MemberRechargeDetailedPresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberRechargeAdapter;
import com.calmeno.clb.mvp.ui.fragment.MemberRechargeFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class MemberRechargeDetailedActivity extends BaseActivity<MemberRechargeDetailedPresenter> implements MemberRechargeDetailedContract.View{

    /**
     * Static, so the search text is shared by every instance; it is cleared when a screen opens,
     * and every getData call sends it, whatever the feild argument holds.
     */
    private static String key = "";
    /**
     * Page number of the next request, kept static so it is shared by every instance; it is put
     * back to 1 when a screen opens, so each visit starts from the first page.
     */
    private static int indexs = 1;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;


    @BindView(com.calmeno.clb.R.id.search_et_input)
    ClearEditText searchEtInput;

    /**
     * This is a page size despite the name: every request asks for 10 rows, and a page-1 reply of
     * exactly 10 rows is what leaves load-more open.
     */
    private int pageNumber = 10;
    private RecyclerView mRecyclerView;
    /**
     * Shop id read from the intent extra "id" and sent as shopId on every request.
     */
    private String id;

    /**
     * Sets the shared page counter directly; showData reads it to decide whether a reply replaces
     * or extends the list.
     */
    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * The feild argument is not sent; the static key goes in its place, and the token comes from
     * the current user. beginDate and endDate are stored first, so getTime1 and getTime2 report
     * the range of the latest call. While mPresenter is null no request is made, but indexs and
     * the dates are still updated.
     */
    public void getData(String mobile, String name, String cardNo, String feild, String shopId, String beginDate, String endDate, int index, int size) {
        time1 = beginDate;
        time2 = endDate;
        Log.e("print", "shopid: "+ shopId );
        indexs = index;
        if (mPresenter != null) {
            mPresenter.getData("shop_member_recharge", UserManage.getInstance().getUser().token,mobile,name, cardNo, key, shopId, time1, time2, index, size);
        }
    }


    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View emptyView;
    private View headView;
    private TextView mHendText1,mHendText2,mHendText3;
    private TextView text1,text2,text3;
    /**
     * Holds the list from the last page-1 reply; the load-more listener checks its size to decide
     * whether another page is worth asking for.
     */
    private ArrayList<MemberRecharge.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private MemberRechargeAdapter mAdapter = new MemberRechargeAdapter(jhtjBeanArrayList);


    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Static, so the range outlives the activity and is shared by every instance; initData reloads
     * it from MemberRechargeFragment.
     */
    private static String time1;
    private static String time2;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that carries this activity as the view, then injects
        // the presenter into mPresenter.
        DaggerMemberRechargeDetailedComponent
                .builder()
                .appComponent(appComponent)
                .memberRechargeDetailedModule(new MemberRechargeDetailedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_member_recharge_detailed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        key = "";
        indexs = 1;



        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//进入页面时隐藏软键盘


        id = getIntent().getStringExtra("id");
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // The date range comes from the fragment's static fields, so it is whatever that fragment
        // last set.
        time1 = MemberRechargeFragment.time1;
        time2 = MemberRechargeFragment.time2;
        Log.e("print", "initData: "+time1+ time2);
        // Tapping the empty view reloads page 1 and shows the spinner until showData turns it off.
        emptyView.setOnClickListener((v)->{
            mSwipeRefreshLayout.setRefreshing(true);;
            indexs = 1;
            getData("", "", "","", id, time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);

        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);

        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);

        ((LinearLayout) headView.findViewById(com.calmeno.clb.R.id.ll_center)).setVisibility(View.GONE);


        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);

        // The spinner is on before the first request; showData turns it off first thing, whether
        // or not the reply carries data.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload waits 1200 ms and shows the last page-1 list meanwhile; the spinner is
            // turned off right after the request is sent, not when the reply arrives.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData("", "", "","", id, time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        // First load, from page 1.
        getData("", "", "","", id, time1, time2, indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a first page of 7 rows ends paging here; a first page of 10 rows moves
            // indexs from 1 to 2 and asks for page 2, then page 3 on the next callback, and so on.
            if (jhtjBeanArrayList.size() < pageNumber){
                mAdapter.loadMoreEnd();
            }else {
                Log.e("print", "initData: --》" + indexs+"ssss"+pageNumber);
                indexs = indexs  + 1;
                // Posted with no delay, so the request is sent after the load-more callback has
                // returned.
                mRecyclerView.postDelayed(() -> {
                    getData("", "", "","", id, time1, time2, indexs, pageNumber);
                }, 0);
            }
        }, mRecyclerView);

        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("明细");

        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Only edits made while the field has focus start a search, so text set while it
                // is unfocused sends nothing.
                if (searchEtInput.hasFocus()){
                    // The rows are cleared at once so that old results are not shown under the new
                    // search text.
                    if (mAdapter.getData() != null) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    key = s.toString();
                    // Every keystroke sends a page-1 request; getData puts indexs back to 1, so the
                    // reply replaces the list.
                    getData("", "", "",s.toString(), id, time1, time2, 1, pageNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
    }

    @Override
    public void showData(MemberRecharge jhtjData) {


        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjData == null) {
            return;
        }
        // indexs says which request this reply belongs to: the presenter drops a request still
        // running when the next one is sent, so only the reply to the last one arrives.
        if (indexs == 1) {
            // Page 1 with rows replaces the list. Exactly 10 rows (pageNumber) leaves load-more
            // open; 7 rows ends it.
            if (jhtjData != null && jhtjData.getLists() != null && jhtjData.getLists().size() > 0) {
                jhtjBeanArrayList = (ArrayList<MemberRecharge.ListsBean>) jhtjData.getLists();
                mAdapter.setNewData(jhtjData.getLists());
                if (jhtjData.getLists().size() == pageNumber) {
                    Log.e("print", "showUserListResult: 还有数据");
                    mAdapter.loadMoreComplete();
                } else {
                    Log.e("print", "showUserListResult: 加载完成");
                    mAdapter.loadMoreEnd();
                }
            } else {
                // Page 1 with no rows ends paging and gives the adapter the empty or null list, so
                // no rows are shown.
                Log.e("print", "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(jhtjData.getLists());
            }
        } else {
            // Later pages are appended; a short page such as 4 rows after full pages of 10 ends
            // paging, and an empty page ends it at once.
            if (jhtjData != null && jhtjData.getLists() != null && jhtjData.getLists().size() > 0) {
                Log.e("print", "showUserListResult: "+jhtjData.toString());
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjData.getLists());
                if (jhtjData.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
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
    public void showMessage(String message) {
        // Only checks that message is not null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils rather than through this activity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
