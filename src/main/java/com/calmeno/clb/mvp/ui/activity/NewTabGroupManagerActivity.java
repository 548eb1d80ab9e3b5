/*
 * Shows a searchable, paged list of manager groups and lets the user add, rename or delete them,
 * or open their permission and points settings. Every list request goes through getData, which
 * sends the page number, the page size and an optional keyword to the presenter. The presenter
 * answers in showManagerGroupList, which replaces the list on page 1 and appends rows on later
 * pages. Add, rename and delete all call deleteManagerGroup with a different "act" value, and
 * editType records which one is pending so showdeleteManagerGroup can react when the result
 * arrives. Search text, pull-to-refresh, the empty view and a successful points-setting result all
 * restart from page 1.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabGroupManagerComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.NewManagerGroup;
import com.calmeno.clb.mvp.presenter.NewTabGroupManagerPresenter;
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

/**
 * The presenter is injected through the Dagger component in setupActivityComponent, and the views
 * are bound by ButterKnife in onCreate.
 */
public class NewTabGroupManagerActivity extends BaseActivity<NewTabGroupManagerPresenter> implements NewTabGroupManagerContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;

    /**
     * Created anew on each initRecyclerView call; showManagerGroupList does nothing while this is
     * still null.
     */
    NewManagerGroupAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Makes sure the refresh listener and the first autoRefresh are set up only once, even if
     * initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;
    /**
     * Current page, counted from 1; set by getData and read by showManagerGroupList to choose
     * between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Row count of the most recently received page; the load-more listener compares it to
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as "rollpage"; a page shorter than this ends paging. For example, 37 rows on
     * page 1 stop load-more, while exactly 100 rows allow page 2.
     */
    private int pageNumber = 100;
    /**
     * Request code for the points-setting screen, matched in onActivityResult.
     */
    private final int CODE_SET = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter into
        // this activity.
        DaggerNewTabGroupManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_group_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Lets the window resize when the keyboard opens, so the keyboard does not cover the
        // search box and list.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("职位管理");

        // Every change to the search text reloads from page 1 with the new keyword, so each
        // keystroke sends its own request.
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The first call installs the refresh listener and starts the first load; later calls only
        // rebuild the adapter.
        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not data has arrived; the data
                    // itself comes from getData(1).
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });

            // Fires onRefresh at once, which loads the first page when the screen opens.
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty, and rows arrive later through showManagerGroupList.
        ArrayList<NewManagerGroup> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewManagerGroupAdapter(list);
        recyclerview.setAdapter(mAdapter);

        // The adapter shows this view whenever it has no rows; tapping it refreshes and reloads
        // page 1.
        View nullView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        nullView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        nullView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(nullView);
        // Runs when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A last page shorter than pageNumber means no more rows exist, so load-more ends;
                // otherwise the next page is requested. For example, after page 1 returns 100
                // rows, indexs becomes 2 and getData(2) is sent.
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // Posting defers the request until this callback has returned.
                    recyclerview.postDelayed(() -> getData(indexs), 0);
                }
            }
        }, recyclerview);

        // Handles taps on the child views registered in convert; the row's item is read from the
        // adapter by position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewManagerGroup item = (NewManagerGroup) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.item_permissions_set:
                    // The permission screen opens only if NewPermission.checkAccess allows this
                    // code; otherwise the tap is dropped.
                    if (!NewPermission.checkAccess(this, "181")) {
                        return;
                    }
                    Intent intent2 = new Intent(this, NewPermissionsActivity.class);
                    Bundle mbundle = new Bundle();
                    // Only the group id is copied into a new ClerkLevel, which is passed as the
                    // serializable "group" extra.
                    ClerkLevel clerkLevel=new ClerkLevel();
                   clerkLevel.groupid=item.getGroupid();
                    mbundle.putSerializable("group",   clerkLevel);
                    intent2.putExtras(mbundle);
                    startActivity(intent2);
                    break;
                case R.id.item_points_set:
                    if (!NewPermission.checkAccess(this, "182")) {
                        return;
                    }
                    // The item itself goes as the "data" extra; the screen is started for a result
                    // so that a RESULT_OK reply refreshes the list.
                    Intent intent = new Intent(this, NewPointSettingActivity.class);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_SET);

                    break;
                case R.id.tv_delete:
                    // Delete asks for confirmation first. On confirm it records editType and the
                    // row position before sending the request, because showdeleteManagerGroup uses
                    // both to remove the row locally.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除职位", "是否删除该职位？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            editType = DELETE_MANAGER_GROUP;

                            dialogDelet.dismiss();
                            positon = position;

                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", DELETE_MANAGER_GROUP);
                            map.put("groupid", item.getGroupid());

                            mPresenter.deleteManagerGroup(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    // The rename dialog is prefilled with the current name; the listener's view is
                    // cast to NewClearEditText to read the typed value.
                    dialogDelet = DialogUtil.showNewCommonEditDialog(this, "编辑职位", "请输入职位名称", item.getName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String s = ((NewClearEditText) v).getText().toString();
                            // An unchanged name and an empty name are each rejected with a failure
                            // message; only a different, non-empty name is sent.
                            if (item.getName().equals(s)) {
                                DialogUtil.showFail("职位名称已存在");
                                return;
                            }
                            if (TextUtils.isEmpty(s)) {
                                DialogUtil.showFail("请输入职位名称");
                                return;
                            }
                            if (mPresenter != null) {

                                editType = EDIT_MANAGER_GROUP;
                                dialogDelet.dismiss();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("act", EDIT_MANAGER_GROUP);
                                map.put("name", s);
                                map.put("groupid", item.getGroupid());

                                // Rename goes through deleteManagerGroup too: the "act" value
                                // tells the request apart, and editType tells the result handler.
                                mPresenter.deleteManagerGroup(AppUtils.getHashMapData(map));
                            }
                        }
                    }, "确定", "取消", "2");
                    break;
            }

        });
    }

    /**
     * Holds whichever confirm or edit dialog is open, so that its click listener can dismiss it;
     * each new dialog overwrites it.
     */
    Dialog dialogDelet;

    /**
     * Stores the requested page before sending, so the response can be matched to a replace or an
     * append. Nothing is sent while mPresenter is null.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_group_list");
            map.put("p", "" + this.indexs);

            String code = editCode.getText().toString();
            // The keyword parameter is added only when the search box has text.
            if (!TextUtils.isEmpty(code)) {
                map.put("keyword", code);
            }
            map.put("rollpage", "" + pageNumber);
            map.put("type", "1");
            mPresenter.getManagerGroupList(AppUtils.getHashMapData(map));

        }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Binds one group row by registering its clickable children, so taps reach the item-child
     * listener, and by showing the member count and name.
     */
    private class NewManagerGroupAdapter extends BaseQuickAdapter<NewManagerGroup, BaseViewHolder> {
        public NewManagerGroupAdapter(@Nullable List<NewManagerGroup> data) {
            super(R.layout.newmanagergroupadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewManagerGroup item) {
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.item_permissions_set);
            helper.addOnClickListener(R.id.item_points_set);


            TextView tv_num = helper.getView(R.id.tv_num);
            TextView tv_name = helper.getView(R.id.tv_name);


            tv_num.setText(item.getNumbers() + "人");
            tv_name.setText(item.getName());

        }
    }


    /**
     * ButterKnife routes taps on back and add here. Back closes the screen, and add opens an empty
     * name dialog.
     */
    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                // The add dialog starts empty and rejects an empty name; otherwise an
                // add_manager_group request is sent carrying only the name.
                dialogDelet = DialogUtil.showNewCommonEditDialog(this, "新增职位", "请输入职位名称", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = ((NewClearEditText) v).getText().toString();

                        if (TextUtils.isEmpty(s)) {
                            DialogUtil.showFail("请输入职位名称");
                            return;
                        }
                        if (mPresenter != null) {
                            editType = ADD_MANAGER_GROUP;
                            dialogDelet.dismiss();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", ADD_MANAGER_GROUP);
                            map.put("name", s);

                            mPresenter.deleteManagerGroup(AppUtils.getHashMapData(map));
                        }
                    }
                }, "确定", "取消", "2");

                break;
        }
    }

    /**
     * Row index of a pending delete, or -1 when there is none; reset to -1 after the row is
     * removed.
     */
    int positon = -1;
    /**
     * Which change request is pending; set just before the request is sent and read by
     * showdeleteManagerGroup. Empty until the first change.
     */
    String editType = "";
    final String DELETE_MANAGER_GROUP = "delete_manager_group";
    final String EDIT_MANAGER_GROUP = "edit_manager_group";
    final String ADD_MANAGER_GROUP = "add_manager_group";

    /**
     * Failed results are ignored. A delete with a known row position removes only that row,
     * without reloading; edit and add reload page 1 so the new name or group appears.
     */
    @Override
    public void showdeleteManagerGroup(Boolean isSucessful) {
        if (isSucessful) {
            if (editType.equals(DELETE_MANAGER_GROUP)) {

                // With no recorded position, page 1 is reloaded instead.
                if (positon != -1) {

                    DialogUtil.showCompleted("删除完成");
                    mAdapter.remove(positon);
                    positon = -1;
                } else {

                    getData(1);
                }
            }
            if (editType.equals(EDIT_MANAGER_GROUP)) {
                DialogUtil.showCompleted("编辑完成");
                getData(1);
            }
            if (editType.equals(ADD_MANAGER_GROUP)) {
                DialogUtil.showCompleted("新增完成");
                getData(1);
            }

        }
    }

    /**
     * Null or empty data counts as an empty page; otherwise the JSON is parsed with Gson into a
     * list of NewManagerGroup.
     */
    @Override
    public void showManagerGroupList(String data) {
        if (mAdapter == null) {
            return;
        }

        ArrayList<NewManagerGroup> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员角色" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerGroup>>() {
            }.getType());
        }
        nowNum = list.size();

        // On page 1 the list is replaced. A full page of 100 keeps load-more open and a shorter
        // page ends it; an empty page clears the list so the empty view shows.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);

                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }

        } else {

            // Later pages are appended; an empty or short page ends load-more.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the points screen counts; autoRefresh fires onRefresh, which
        // reloads page 1.
        switch (requestCode) {
            case CODE_SET:
                if (resultCode == RESULT_OK) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
                break;
        }
    }
}
