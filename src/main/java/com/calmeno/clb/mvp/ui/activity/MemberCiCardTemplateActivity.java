/*
 * Shows a paged, searchable list of punch-card templates and lets the user add, edit, delete or
 * pick one. Loading goes through getData, which records the requested page in indexs and asks the
 * presenter for it. The presenter answers in showMenberModelData, which replaces the list for page
 * 1 or appends for later pages, and uses the page size to decide whether load-more may fire again.
 * Pull-to-refresh, search edits and add or edit results all restart at page 1. Deletion stores the
 * template id in deleteId and removes the matching row only when showdeleteMenberCardState reports
 * success. When launched with a "userid" extra, tapping a template opens it to create a card for
 * that member, and this screen finishes with RESULT_OK once that returns OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.calmeno.clb.di.component.DaggerMemberCiCardTemplateComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.MemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.presenter.MemberCiCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberCardCiTemplateAdapter;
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

/**
 * 会员次卡模板列表
 */
public class MemberCiCardTemplateActivity extends BaseActivity<MemberCiCardTemplatePresenter> implements MemberCiCardTemplateContract.View {

    /**
     * Request codes passed to startActivityForResult; onActivityResult branches on them, so each
     * value must stay distinct.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SELETE_MEMBER = 4;
    private static final int CODE_ADD_MEMBER = 5;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Makes initRecyclerView attach the refresh listener and trigger the first automatic refresh
     * only on its first call.
     */
    private boolean isFirstEnter = true;
    /**
     * Current 1-based page; getData sets it before each request, and showMenberModelData reads it
     * to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as "rollpage" and used as the full-page threshold when deciding whether more
     * pages may follow.
     */
    private int pageNumber = 10;
    MemberCardCiTemplateAdapter mAdapter;
    /**
     * Id of the template being deleted; used to find its current row when the delete result
     * arrives.
     */
    private String deleteId;
    Dialog dialogDelet;
    private String type = "";
    /**
     * Non-empty only when the intent carried a "userid" extra; it switches the title and what
     * tapping a template does.
     */
    String userid ="";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberCiCardTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_member_ci_card_template;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the keyboard opens over the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            userid = getIntent().getStringExtra("userid");
            navTitle.setText("请先选择次卡模板");
        } else {
            navTitle.setText("会员次卡模板列表");
        }
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the search text, including clearing it, reloads from page 1 with
                // the current keyword.
                getData(1);
            }

        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms whether or not the response has arrived; the
                    // reload itself starts on the next line.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

            });

            // Triggers onRefresh, so this is what performs the first load of page 1.
            refreshLayout.autoRefresh();
        }


        // The adapter starts empty; rows arrive only through showMenberModelData.
        ArrayList<MemberCiCardTemplate> listData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new MemberCardCiTemplateAdapter(listData));
        // Shown by the adapter when it has no rows; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Example: if the last page returned 7 rows, 7 < 10, so loading ends; if it returned 10,
        // indexs goes to 2 and page 2 is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            //上一页不足一页时说明已没有更多数据
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request to the next message-loop turn instead of running it
                // inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The row is read by position at tap time, so the intents and the delete request below
            // all use that template.
            MemberCiCardTemplate item = (MemberCiCardTemplate) adapter.getItem(i);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main:
                    // Each action is gated by NewPermission.checkAccess with its own code; when
                    // the check fails, the tap returns without opening anything.
                    if (!NewPermission.checkAccess(MemberCiCardTemplateActivity.this, "122")) {
                        return;
                    }
                    Intent intent =new Intent(MemberCiCardTemplateActivity.this,AddMemberCiCardTemplateActivity.class);
                    intent.putExtra("data",item);
                    // With a member id, the template opens in member-creation mode under
                    // CODE_ADD_MEMBER; otherwise it opens with type "1" under CODE_SELETE_MEMBER.
                    if(!TextUtils.isEmpty(userid)){
                        //直接创建会员
                        intent.putExtra("type",userid);
                        startActivityForResult(intent,CODE_ADD_MEMBER);

                    }else{
                        //选择
                        intent.putExtra("type", "1");
                        startActivityForResult(intent,CODE_SELETE_MEMBER);
                    }

                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    if (!NewPermission.checkAccess(MemberCiCardTemplateActivity.this, "193")) {
                        return;
                    }

                    Intent intent1 = new Intent(MemberCiCardTemplateActivity.this, AddMemberCiCardTemplateActivity.class);
                    intent1.putExtra("data", item);
                    // Type "-1" opens the same screen for editing; a RESULT_OK reply refreshes the
                    // list through CODE_EDIT.
                    intent1.putExtra("type", "-1");
                    startActivityForResult(intent1, CODE_EDIT);

                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    if (!NewPermission.checkAccess(MemberCiCardTemplateActivity.this, "123")) {
                        return;
                    }
                    // Nothing is sent until the user confirms in the dialog.
                    dialogDelet = DialogUtil.showNewCommonConfirm(MemberCiCardTemplateActivity.this, "删除模板", "是否删除该模板？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "onClick:删除" + i);
                            dialogDelet.dismiss();
                            // The id is captured at confirm time, so the row is found again even
                            // if the list reloads before the delete returns.
                            deleteId = item.getId();
                            HashMap<String, String> paraMap = new HashMap<>();
                            // The row is not removed here; showdeleteMenberCardState does that
                            // when the presenter reports success.
                            paraMap.put("act", "delete_model");
                            paraMap.put("type", "2");
                            paraMap.put("model_id", item.getId());
                            mPresenter.deleteMenberCardModel(AppUtils.getHashMapData(paraMap));
                        }
                    }, "确定", "取消");

                    break;
                default:
                    break;
            }
        });

    }

    private void getData(int page) {
        // Recording the page here lets showMenberModelData tell a first page from a later one.
        indexs = page;
        // If the presenter has not been injected, nothing is requested, although indexs has
        // already changed.
        if (mPresenter != null) {
            HashMap<String, String> paraMap = new HashMap<>();
            paraMap.put("act", "card_ci_model_list");
            paraMap.put("p", indexs + "");
            String keywordString = clearSerach.getText().toString();
            // An empty search box sends no keyword, so the full list is requested.
            if (!TextUtils.isEmpty(keywordString)) {
                paraMap.put("keyword", keywordString);
            }
            paraMap.put("rollpage", pageNumber + "");//读取条数固定10条
            mPresenter.getMenberModelList(AppUtils.getHashMapData(paraMap));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                case CODE_ADD:
                    // Refreshing restarts at page 1, so an added or edited template appears with
                    // current data.
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
                case CODE_ADD_MEMBER:
                    Log.e("print", "onActivityResult: 会推 员卡模板列表新增会员" );
                    // Passes the member-creation success back to the screen that opened this list.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case CODE_SELETE_MEMBER://次卡模板数据返回给上一页
                    if (!TextUtils.isEmpty(type)) {
                        CardModelInfo cardModelInfo = (CardModelInfo) data.getSerializableExtra("data");
                        if (cardModelInfo != null) {
                            Intent intent = new Intent();
                            intent.putExtra("data", cardModelInfo);
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // MemberCiCardTemplateActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                if (!NewPermission.checkAccess(this, "121")) {
                    return;
                }
                // Opens the add screen with no extras; a RESULT_OK reply refreshes the list
                // through CODE_ADD.
                startActivityForResult(new Intent(this, AddMemberCiCardTemplateActivity.class),CODE_ADD);
                break;
        }
    }

    @Override
    public void showMenberModelData(String result) {
        // Ignores a response that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MemberCiCardTemplate> listData;
        // An empty response is treated as an empty page instead of being parsed.
        if (TextUtils.isEmpty(result)) {
            listData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版ci模板列表" + result);
            listData = new Gson().fromJson(result, new TypeToken<ArrayList<MemberCiCardTemplate>>() {
            }.getType());
        }
        // Stored for the load-more listener, which needs the size of the most recent page.
        nowNum = listData.size();
        // Example: page 1 with 10 rows replaces the list and leaves load-more enabled; page 1 with
        // 6 rows replaces it and ends load-more; page 1 with no rows clears it, so the empty view
        // shows.
        if (indexs == 1) {
            if (listData.size() > 0) {
                //第一页 并且有数据
                Log.e("print", "showData: " + listData.size());
                mAdapter.setNewData(listData);
                if (listData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(listData);
            }
        } else {
            // Example: page 3 with 4 rows appends them, then ends load-more because 4 differs from
            // 10; an empty later page just ends it.
            if (listData.size() > 0) {
                //后续页 有数据
                mAdapter.loadMoreComplete();
                mAdapter.addData(listData);
                if (listData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Scans the current rows for the id in deleteId and returns its position, or -1 when that row
     * is no longer listed, for example after a search reload that excludes it; TextUtils.equals
     * treats two null ids as equal.
     */
    private int findDeletedIndex() {
        for (int j = 0; j < mAdapter.getData().size(); j++) {
            if (TextUtils.equals(mAdapter.getData().get(j).getId(), deleteId)) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public void showdeleteMenberCardState(Boolean value) {
        // value is unboxed, so a null Boolean throws; false does nothing.
        if (value) {
            int index = findDeletedIndex();
            // When the row is gone from the list, nothing is removed, but the completion notice
            // still shows.
            if (index >= 0) {
                mAdapter.remove(index);
            }
            DialogUtil.showCompleted("删除完成");
        }
    }
}
