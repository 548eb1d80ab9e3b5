/*
 * Lists one user's member cards from paged replies of ten rows each, and opens the detail, edit
 * and template screens from it. A pull-to-refresh, a tap on the empty view or a successful child
 * result reloads page 1 through getData. getData stores the page in indexs and asks the presenter
 * for it. showCardListData parses the JSON reply: on page 1 it replaces the list, and on later
 * pages it appends. nowNum, set from each reply, decides whether the next load-more call requests
 * another page or ends paging.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenBerCardComponent;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCardAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewMenBerCardActivity extends BaseActivity<NewMenBerCardPresenter>implements NewMenBerCardContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Both request codes are handled the same in onActivityResult, so a RESULT_OK under either one
     * reloads the list.
     */
    private static final int CODE_ADD = 0X02;
    private static final int CODE_EDIT = 0X03;
    private Dialog dialogDelet;
    /**
     * Lets initRecyclerView attach the refresh listener and trigger the first automatic refresh
     * only once.
     */
    private boolean isFirstEnter = true;
    /**
     * One-based number of the page last requested. getData overwrites it, and showCardListData
     * reads it to choose between replacing the list and appending to it.
     */
    private int indexs = 1;
    /**
     * Row count of the most recent reply; load-more asks for the next page only if it is at least
     * pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as rollpage. A reply of exactly this many rows counts as a full page and may
     * be followed by more.
     */
    private int pageNumber = 10;
    private int positon=-1;
    /**
     * Stays empty unless the starting intent carries a non-empty type extra.
     */
    private String type="";
    private String userid="";
    NewMenBerCardAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerNewMenBerCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_men_ber_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With pan mode the window shifts up when the keyboard opens, instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("会员卡");
        navRight.setVisibility(View.GONE);
        navRight.setText("模板");
        // This is null if the intent has no userid extra. The value is sent in every request and
        // passed on to the detail and template screens as it is.
        userid=getIntent().getStringExtra("userid");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type=getIntent().getStringExtra("type");
        }
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        initRecyclerView();
    }

    /**
     * Attaches the refresh listener and starts the first refresh on the first call only. It then
     * installs a new empty adapter with an empty view, a load-more handler and routing for item
     * child clicks.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after a 300 ms delay, not when the reply arrives.
                    // getData(1) restarts paging from the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                }
            });
            // Shows the refresh header and fires onRefresh, which requests page 1 when the screen
            // opens.
            refreshLayout.autoRefresh();
        }
        // The adapter starts with no rows; showCardListData fills it later.
        ArrayList<NewMenBerCard> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMenBerCardAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // Shown by the adapter in place of rows whenever the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last reply means there are no more pages. With pageNumber 10, a reply of 7
            // rows ends paging here, while a reply of exactly 10 moves on to the next page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                // The page is advanced here first, and getData then writes the same value back.
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs the request on a later pass of the main thread's
                // message queue, outside the load-more callback.
                recyclerview.postDelayed(() ->
                        getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id of the tapped child view picks the screen. Only the detail screen also
            // receives userid, and both screens get type "1".
            NewMenBerCard temp = (NewMenBerCard) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main:

                    Intent intent = new Intent(this, MemberCardDetailsActivity.class);
                    intent.putExtra("data", temp);
                    // Detail results come back under CODE_ADD and edit results under CODE_EDIT;
                    // either one refreshes the list on RESULT_OK.
                    intent.putExtra("type", "1");
                    intent.putExtra("userid", userid);
                    startActivityForResult(intent,CODE_ADD);
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    Intent editIntent = new Intent(this, MemberCardEditActivity.class);
                    editIntent.putExtra("data", temp);
                    editIntent.putExtra("type", "1");
                    startActivityForResult(editIntent,CODE_EDIT);

                    break;
            }
        });

    }


    /**
     * Requests one page with act card_list, p as the page number and rollpage as the page size.
     * Nothing is sent while mPresenter is null, but indexs has already been updated.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> data = new HashMap<>();
            data.put("act", "card_list");
            // Numbers are sent as strings; for the first page p is "1" and rollpage is "10".
            data.put("p", indexs+ "");
            data.put("userid",userid);
            data.put("rollpage",pageNumber+"");
            mPresenter.getCardList(AppUtils.getHashMapData(data));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as RESULT_CANCELED when the child is closed with back,
        // leaves the list unchanged.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case CODE_ADD:
                case CODE_EDIT:
                    // autoRefresh goes through onRefresh, which reloads page 1 and replaces the
                    // current rows.
                    if (refreshLayout!=null){
                        refreshLayout.autoRefresh();
                    }
                    break;

            }


        }
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler against this activity's window.
        ButterKnife.bind(this);
    }

    /**
     * Back finishes the screen. The right nav item opens the template screen without expecting a
     * result. Add opens it with userid under CODE_ADD, so a successful add refreshes the list.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.nav_right:
                startActivity(new Intent(this,MemberCardTemplateActivity.class));
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, MemberCardTemplateActivity.class);
                intent.putExtra("userid", userid);
                Log.e("print", "onViewClicked: "+userid);

                startActivityForResult(intent, CODE_ADD);
                break;
        }
    }

    /**
     * Applies one page of cards to the adapter. A null or empty string counts as zero rows, and
     * malformed JSON makes Gson throw. Example with pageNumber 10: page 1 with 10 rows replaces
     * the list and leaves load-more open. Page 2 with 4 rows is appended, and then paging ends.
     */
    @Override
    public void showCardListData(String data) {
        // Ignores replies that arrive before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewMenBerCard> mList;
        // With no data, the code still goes through the paging branches below, so an empty first
        // page clears the list.
        if (TextUtils.isEmpty(data)) {
            mList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员卡" + data);
            Gson gson = new Gson();
            mList = gson.fromJson(data, new TypeToken<ArrayList<NewMenBerCard>>() {}.getType());
        }
        // Kept for the next load-more decision in initRecyclerView.
        nowNum = mList.size();
        // indexs holds the page last requested by getData, so it tells a first-page reply apart
        // from a later page.
        if (indexs == 1) {
            if (mList.size() > 0) {
                Log.e("print", "showData: " + mList.size());
                mAdapter.setNewData(mList);
                // A first page that is not exactly full has nothing after it.
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mList);
            }
        } else {
            // On later pages a reply with no rows only ends paging and leaves the existing rows in
            // place.
            if (mList.size() > 0) {
                // The current load is marked done before rows are appended; a short page then ends
                // paging as well.
                mAdapter.loadMoreComplete();
                mAdapter.addData(mList);
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
