/*
 * Shows a paged list of package combinations, filtered by status, and lets the user add, view,
 * edit or delete them. Every load goes through getData, which sends a page request to the
 * presenter. The presenter answers in showPackageActivityList, which replaces the list for page 1
 * and appends for later pages, using the shared fields indexs, nowNum and pageNumber. The status
 * filter, a successful delete and an OK result from the add or edit screen all call autoRefresh,
 * which reloads page 1 through onRefresh. When modulevisible is set, a one-time overlay guide may
 * also be shown for each user phone.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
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

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewActivityPackageListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewActivityPackageList;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewActivityPackageListActivity extends BaseActivity<NewActivityPackageListPresenter> implements NewActivityPackageListContract.View {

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
     * Guards initRecyclerView so that the refresh listener is attached and the first auto-refresh
     * is fired only once.
     */
    private boolean isFirstEnter = true;
    NewActivityPackageListAdapter mAdapter;
    /**
     * Number of items in the latest page reply; a value below pageNumber means there are no
     * further pages, so load-more stops.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number; getData overwrites it with the requested page, and
     * showPackageActivityList reads it to decide between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; only a full page of exactly this many items allows another
     * load-more.
     */
    private int pageNumber = 10;

    /**
     * Filter choices for the title-bar dialog; the code of the picked entry is stored in type.
     */
    ArrayList<DialogSelete> stateList = new ArrayList<>();   //状态
    /**
     * Selected status code, sent with every list request; "0" is the all-states entry added in
     * initData.
     */
    String type = "0";

    /**
     * Kept as a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog mDialog;

    /**
     * Request codes for the editor screen; onActivityResult refreshes only for CODE_ADD and
     * CODE_EDIT, so returning from the detail view leaves the list unchanged.
     */
    private final int CODE_ADD = 0;
    private final int CODE_EDIT = 1;
    private final int CODE_DETAIL = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewActivityPackageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_package_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("套餐组合");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(view -> {
            finish();
        });

        if (modulevisible) {

            navTitle.setCompoundDrawables(null,null, AppUtils.setBounds(getResources().getDrawable(com.calmeno.clb.R.mipmap.icon_play)),null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(v -> {
                startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "套餐组合"));
            });
        }

        if (modulevisible) {
            isGuide();
        }

        // The right nav button becomes the status filter, and its label always shows the current
        // choice, starting with all states.
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("全部状态");
        // Codes are "0" all, "1" not started, "2" in progress and "3" ended, matching the
        // active_status values that the adapter renders.
        stateList.add(new DialogSelete("0", "全部状态"));
        stateList.add(new DialogSelete("1", "未开始"));
        stateList.add(new DialogSelete("2", "进行中"));
        stateList.add(new DialogSelete("3", "已结束"));

        initRecyclerView();

        navRight.setOnClickListener(v -> {
            // When the user picks an entry, its code and label are stored and autoRefresh reloads
            // page 1 with the new status.
            DialogUtil.showPadMultipleChoice(NewActivityPackageListActivity.this, v, true, 1, stateList, type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                @Override
                public void onPadSelete(String typeNum, String typeMessage) {
                    type = typeNum;
                    navRight.setText(typeMessage);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }, 150, 200);
        });

        //新增
        tvAdd.setOnClickListener(v -> {
            // Adding needs a permission check, and on failure nothing opens; the same editor gets
            // typeFrom "0" here, "1" for edit and "2" for the detail tap.
            if(!NewPermission.checkAccess(this,"58")){
                return;
            }
            Intent intent = new Intent(this, AddNewActivityPackageActivity.class);
            intent.putExtra("typeFrom", "0");
            startActivityForResult(intent,CODE_ADD);
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the request has finished, and
                    // the list then reloads from page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

            });
            // Fires onRefresh once at startup, which is what loads the first page.
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty and is recreated on every call; its data arrives later through
        // showPackageActivityList.
        ArrayList<NewActivityPackageList> mlist = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewActivityPackageListAdapter(mlist);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh and also requests page 1 directly.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // If the last page had fewer than pageNumber items, there is nothing more to load; for
            // example, with pageNumber 10, a page of 7 ends loading here without sending a
            // request.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
                return;
            }
            // A full page (nowNum 10) moves on to the next page: indexs goes from 1 to 2,
            // getData(2) is sent, and its reply is appended.
            indexs++;
            Log.e("print", "initRecyclerView: 加载更多");
            // Posted rather than called directly, so the request starts after the load-more
            // callback has returned.
            recyclerview.postDelayed(() ->
                            getData(indexs)
                    , 0);
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks come from the three views registered in convert; item is the row's
            // entry at that position.
            NewActivityPackageList item = (NewActivityPackageList) adapter.getItem(position);

            switch (view.getId()) {
                // Tapping the row body opens the detail mode without a permission check, while
                // edit and delete each need one.
                case com.calmeno.clb.R.id.main:
                    Intent intent = new Intent(this, AddNewActivityPackageActivity.class);
                    intent.putExtra("typeFrom", "2");
                    intent.putExtra("data",item);
                    startActivityForResult(intent,CODE_DETAIL);
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    if(!NewPermission.checkAccess(this,"59")){
                        return;
                    }

                    Intent intent1 = new Intent(this, AddNewActivityPackageActivity.class);
                    intent1.putExtra("typeFrom", "1");
                    intent1.putExtra("data",item);
                    startActivityForResult(intent1,CODE_EDIT);

                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    if(!NewPermission.checkAccess(this,"60")){
                        return;
                    }
                    // The confirm button sends the delete request with the item's id and then
                    // closes the dialog; the list refreshes only when showDeletePackageActivity
                    // gets a non-empty reply.
                    mDialog = DialogUtil.showNewCommonConfirm(NewActivityPackageListActivity.this, "提示", "是否删除？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDeletePackageActivity(item.getId());
                            mDialog.dismiss();
                        }
                    }, "确定", "取消");
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 适配器
     */
    private class NewActivityPackageListAdapter extends BaseQuickAdapter<NewActivityPackageList, BaseViewHolder> {
        public NewActivityPackageListAdapter(List<NewActivityPackageList> list) {
            super(com.calmeno.clb.R.layout.newactivitybuylista_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityPackageList item) {
            // Registering these ids routes their taps to the activity's item-child click listener.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_edit);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_menkan = helper.getView(com.calmeno.clb.R.id.tv_menkan);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_state = helper.getView(com.calmeno.clb.R.id.tv_state);

            // Only types "1" and "2" set the name, each with its own prefix tag; getType must not
            // be null, since calling equals on null throws.
            if (item.getType().equals("1")) {
                tv_name.setText("【固】" + item.getName());
            }
            if (item.getType().equals("2")) {
                tv_name.setText("【任】" + item.getName());
            }

            tv_menkan.setText("套餐价格：¥" + item.getPrice());
            // begin and end must be numeric strings, because Long.parseLong throws
            // NumberFormatException otherwise; both are formatted and joined into a start-to-end
            // range.
            tv_time.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

            // An active_status of "1" shows not started and "2" shows in progress; any other value
            // shows ended.
            if (item.getActive_status().equals("1")) {
                tv_state.setText("未开始");
            } else if (item.getActive_status().equals("2")) {
                tv_state.setText("进行中");
            } else {
                tv_state.setText("已结束");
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

    /**
     * Stores the requested page first so the reply handler knows whether to replace or append;
     * with no presenter, nothing is sent but indexs still changes.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // act names the list action, p is the page, rollpage is the page size and status is
            // the filter code; all values are sent as strings.
            map.put("act", "package_activity_list");
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
            map.put("status", "" + type);
            // The map is passed through AppUtils.getHashMapData before the presenter gets it, and
            // the reply returns in showPackageActivityList.
            mPresenter.getPackageActivityList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPackageActivityList(String data) {

        // Replies that arrive before the adapter exists are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewActivityPackageList> glist = null;
        // An empty reply counts as an empty page; otherwise data must be a JSON array of list
        // entries.
        if (TextUtils.isEmpty(data)) {
            glist = new ArrayList<>();
        } else {
            glist = new Gson().fromJson(data, new TypeToken<ArrayList<NewActivityPackageList>>() {
            }.getType());
        }

        // Recorded for the next load-more check.
        nowNum = glist.size();
        // Page 1 replaces the whole list: exactly 10 items keeps load-more open, while 1 to 9
        // items or none end it, and an empty list shows the empty view.
        if (indexs == 1) {
            if (glist.size() > 0) {
                Log.e("print", "showData: " + glist.size());
                mAdapter.setNewData(glist);
                if (glist.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(glist);
            }

        } else {
            // Later pages are appended; a short page of, say, 4 items is added and then ends
            // load-more, while an empty page only ends it.
            if (glist.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(glist);
                if (glist.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    //删除
    public void getDeletePackageActivity(String id) {
        // Sends the delete action with the id as a string; the reply is handled in
        // showDeletePackageActivity.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "delete_package_activity");
            map.put("id", "" + id);
            mPresenter.getDeletePackageActivity(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showDeletePackageActivity(String data) {
        // An empty reply is treated as no success, so nothing is shown and the list is not
        // reloaded.
        if(TextUtils.isEmpty(data)){
            return;
        }

        DialogUtil.showCompleted("删除成功");
        refreshLayout.autoRefresh();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are two separate switches: the first refreshes after a successful add and the
        // second after a successful edit; any other request code or a non-OK result changes
        // nothing.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case CODE_ADD:
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                        break;
                }
                break;
            default:
                break;
        }

        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case CODE_EDIT:
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }
    /**
     * The first entry whose phone matches the logged-in user decides the outcome. If its yx_tczh
     * flag is false, the flag is set and saved before the guide shows, so each phone sees the
     * guide once; users without an entry never see it.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() != null) {

            ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserList.size(); i++) {
                if (!TextUtils.isEmpty(guideUserList.get(i).getPhone()) && guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (!guideUserList.get(i).isYx_tczh()) {
                        guideUserList.get(i).setYx_tczh(true);
                        UserManage.getInstance().saveGuideUserList(guideUserList);
                        showGuide();
                    }
                    break;
                }
            }
        }
    }

    private void showGuide() {

        // The circle highlight is bounded by a rectangle just right of the screen centre, from
        // half the width plus 5 dp to half the width plus 70 dp, and from 0 to 60 dp down; on a
        // 1080 px wide screen it starts at 540 px plus the 5 dp offset.
        int RightWidth = AppUtils.dip2px(this, 60f); //右侧按钮
        int HalfScreenWidth = ScreenUtils.getScreenWidth(this) / 2;
        int left = HalfScreenWidth + AppUtils.dip2px(this, 5f);
        int right = HalfScreenWidth + AppUtils.dip2px(this, 70f);
        // alwaysShow(true) leaves the once-per-user rule to isGuide; the page cannot be dismissed
        // by tapping anywhere, only through tv_kown in the custom layout.
        NewbieGuide.with(this)
                .setLabel("guide_yx_tczh") // 引导层tag
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance() // 不传view，添加透明图层
                        .addHighLight(new RectF(left, 0, right, RightWidth), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false) // 是否点击任意位置跳转到下一页
                        .setLayoutRes(com.calmeno.clb.R.layout.view_guide_shangpinguanli, com.calmeno.clb.R.id.tv_kown)) // 自定义提示布局
                .show();
    }
}
