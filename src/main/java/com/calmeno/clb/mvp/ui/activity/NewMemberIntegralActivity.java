/*
 * Shows a member's points ledger as a paged list and lets staff add points through a dialog.
 * initData reads the "userid" extra, wires the add button and calls initRecyclerView, whose
 * pull-to-refresh requests page 1 through getData. The presenter answers through
 * showMemberIntegralData, which replaces or appends rows and tells the adapter whether more pages
 * exist. The indexs, nowNum and pageNumber fields are shared by the load-more listener, getData
 * and that result handler, so a request must set indexs before its answer arrives. A successful
 * add comes back through showMemberIntegralState, which reloads page 1.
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
import com.calmeno.clb.di.component.DaggerNewMemberIntegralComponent;
import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.model.entity.MemberIntegral;
import com.calmeno.clb.mvp.presenter.NewMemberIntegralPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMemberIntegralAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMemberIntegralActivity extends BaseActivity<NewMemberIntegralPresenter> implements NewMemberIntegralContract.View {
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
     * Guards the refresh-listener setup and the first autoRefresh so they run only on the first
     * call to initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * Page number of the latest request, starting at 1; getData writes it and
     * showMemberIntegralData reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Row count of the last response; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as "rollpage"; a response with fewer rows than this marks the last page.
     */
    private int pageNumber = 10;
    NewMemberIntegralAdapter mAdapter;

    /**
     * Stays the empty string unless the intent carries a non-empty "userid"; it is sent with both
     * the list and the add requests.
     */
    String userid = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMemberIntegralComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_member_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("积分流水");

        // Only a non-empty extra replaces the default, so a missing extra leaves userid as ""
        // rather than null.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            userid = getIntent().getStringExtra("userid");
        }


        // Each tap builds and shows a new dialog, and its views are looked up by id in that
        // dialog's layout.
        tvAdd.setOnClickListener(v -> {

            Dialog dialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
            dialog.setContentView(com.calmeno.clb.R.layout.dialog_view_rechenge_integral);
            dialog.show();
            TextView tvSubmit = (TextView) dialog.findViewById(com.calmeno.clb.R.id.tv_submit);
            NewClearEditText editTxt = (NewClearEditText) dialog.findViewById(com.calmeno.clb.R.id.clear_shuoming);
            NewClearEditText editTxt_jifen = (NewClearEditText) dialog.findViewById(com.calmeno.clb.R.id.clear_jifen);

            // Submit does nothing until the presenter is injected; an empty points field shows a
            // failure message and keeps the dialog open.
            tvSubmit.setOnClickListener(v1 -> {
                if (mPresenter != null) {
                    String str = editTxt.getText().toString();
                    String str_jifen = editTxt_jifen.getText().toString();

                    if (TextUtils.isEmpty(str_jifen)) {
                        DialogUtil.showFail("请输入充值积分");
                        return;
                    }


                    HashMap<String, String> mHashMap = new HashMap<>();
                    mHashMap.put("act", "add_member_integral");
                    // All whitespace is stripped from the points text, so " 1 00 " is sent as
                    // "100"; the note text goes out as typed.
                    mHashMap.put("point", str_jifen.replaceAll("\\s*", ""));
                    mHashMap.put("title", str);
                    mHashMap.put("userid", userid);
                    // The dialog closes as soon as the request is handed to the presenter, and the
                    // outcome arrives later through showMemberIntegralState.
                    mPresenter.addMemberIntegral(AppUtils.getHashMapData(mHashMap));
                    dialog.dismiss();
                }
            });
        });

        initRecyclerView();


    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Looks up the same refresh layout by id that the bound field already refers to.
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header is closed after 300 ms whether or not the data has arrived, then
                    // the list restarts from page 1.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }
            });
            // Starts the first load; the listener is set beforehand, so this refresh reaches
            // onRefresh.
            refreshLayout.autoRefresh();

        }

        List<MemberIntegral> data = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);

        mAdapter = new NewMemberIntegralAdapter(data);
        recyclerview.setAdapter(mAdapter);
        // The empty view shows when the adapter holds no rows; tapping it starts the refresh
        // animation and requests page 1.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page ends paging, e.g. nowNum 7 < 10. A full page moves indexs from 1
            // to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero-delay post runs the request on a later pass of the message loop rather
                // than inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

    }


    private void getData(int indexs) {
        // Storing the page before the request lets showMemberIntegralData tell a first-page answer
        // from a later page.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "member_integral_list");
            mHashMap.put("p", this.indexs + "");
            mHashMap.put("userid", userid);
            mHashMap.put("rollpage", pageNumber + "");
            mPresenter.getMemberIntegralList(AppUtils.getHashMapData(mHashMap));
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
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 初始化ButterKnife
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.nav_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
        }
    }

    @Override
    public void showMemberIntegralData(String str) {
        // A result that arrives before the adapter exists is dropped.
        if (mAdapter == null) {
            return;
        }
        Gson gson = new Gson();
        ArrayList<MemberIntegral> evaluationDatalist;
        // A null or empty response counts as zero rows; anything else is parsed as a JSON array of
        // MemberIntegral.
        if (TextUtils.isEmpty(str)) {
            evaluationDatalist = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:积分流水" + str);
            evaluationDatalist = gson.fromJson(str, new TypeToken<ArrayList<MemberIntegral>>() {
            }.getType());
        }
        // Records the row count for the load-more listener.
        nowNum = evaluationDatalist.size();
        // Page 1 replaces the list. Exactly pageNumber rows (10) leaves load-more open, fewer (say
        // 6) ends it, and zero rows clears the list so the empty view appears.
        if (indexs == 1) {
            if (evaluationDatalist.size() > 0) {
                Log.e("print", "showData: " + evaluationDatalist.size());
                mAdapter.setNewData(evaluationDatalist);
                if (evaluationDatalist.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(evaluationDatalist);
            }

        } else {
            // Later pages are appended. A short page, e.g. 4 of 10, is added and then ends paging,
            // and an empty page only ends paging.
            if (evaluationDatalist.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(evaluationDatalist);
                if (evaluationDatalist.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }


    }

    @Override
    public void showMemberIntegralState(Boolean b) {

        // Only a true result shows the success message and reloads page 1; false or a failed add
        // does nothing here.
        if(b) {
            DialogUtil.showCompleted("积分充值成功");
            getData(1);
        }

    }
}
