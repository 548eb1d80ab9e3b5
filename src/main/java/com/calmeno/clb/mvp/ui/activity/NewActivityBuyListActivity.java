/*
 * Shows a paged list of discount-exchange promotions that can be filtered by status, and lets the
 * user add, edit, view or delete them. Pull-to-refresh and the adapter's load-more both call
 * getData, which builds a request map for the presenter. The presenter answers through
 * showNewActivityBuyList, which parses the JSON and either replaces or appends rows. The fields
 * indexs, nowNum and type are shared across these paths: the page last requested, the size of the
 * last page received, and the status filter. Add and edit open AddNewActivityBuyActivity for a
 * result, and a RESULT_OK reply refreshes the list; delete goes through a confirm dialog and
 * getDeleteActive, and its reply refreshes the list too.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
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
import com.calmeno.clb.di.component.DaggerNewActivityBuyListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewActivityBuyListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewActivityBuyList;
import com.calmeno.clb.mvp.presenter.NewActivityBuyListPresenter;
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

//优惠换购
public class NewActivityBuyListActivity extends BaseActivity<NewActivityBuyListPresenter> implements NewActivityBuyListContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Makes initRecyclerView register the refresh listener and start the first automatic refresh
     * only on its first call.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last page parsed in showNewActivityBuyList; the load-more listener compares
     * it with pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;//集合长度
    /**
     * 1-based page of the most recent request; getData overwrites it, and showNewActivityBuyList
     * reads it to choose between replacing rows (page 1) and appending them.
     */
    private int indexs = 1;   //页数  当前是第一页
    /**
     * Page size sent as rollpage; any page shorter than this marks the end of the list.
     */
    private int pageNumber = 10;
    NewActivityBuyListAdapter mAdapter;  //适配器
    ArrayList<DialogSelete> stateList = new ArrayList<>();
    /**
     * Id of the selected entry in stateList, sent unchanged as the type parameter; it starts at
     * "0", the all-statuses entry.
     */
    String type = "0";
    /**
     * Holds the delete confirmation so its own button handler can dismiss it.
     */
    Dialog mDialog;//对话框

    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Request codes for AddNewActivityBuyActivity; onActivityResult acts only on CODE_ADD and
     * CODE_EDIT.
     */
    private final int CODE_ADD = 0;
    private final int CODE_EDIT = 1;//编辑
    private final int CODE_DETAIL = 2;//详情

    /**
     * Builds the Dagger component with this activity as the view and injects it, which fills
     * mPresenter; getData and getDeleteActive send nothing while mPresenter is null.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewActivityBuyListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_buy_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up the title bar, status filter and add button, then builds the list; the list's
        // first automatic refresh starts the first page load.
        navTitle.setText("优惠换购");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        // With modulevisible set, the title gains a play icon that opens the guide video, and
        // isGuide may show the one-time guide.
        if (modulevisible) {
            navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(com.calmeno.clb.R.mipmap.icon_play)), null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(v -> startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "优惠换购")));
        }
        if (modulevisible) {
            isGuide();
        }
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("全部状态");
        // These ids must match the type codes getData sends, because the picked id is passed on
        // unchanged.
        stateList.add(new DialogSelete("0", "全部状态"));
        stateList.add(new DialogSelete("1", "未开始"));
        stateList.add(new DialogSelete("2", "进行中"));
        stateList.add(new DialogSelete("3", "已结束"));


        //列表布局
        initRecyclerView();

        // Picking a status stores its id in type, shows its name, and auto-refreshes, which
        // reloads page 1 with the new filter.
        navRight.setOnClickListener(v -> DialogUtil.showPadMultipleChoice(this, v, true, 1, stateList, type,0.1f,10, new DialogUtil.PadSeleteListener() {
            @Override
            public void onPadSelete(String id, String name) {
                type = id;
                navRight.setText(name);
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        },150,200));

        tvAdd.setOnClickListener(v -> {
            // Returns early when NewPermission.checkAccess rejects code "55"; otherwise the editor
            // opens with typeFrom "0" and no data extra, under CODE_ADD.
            if (!NewPermission.checkAccess(this, "55")) {
                return;
            }
            Intent intent = new Intent(this, AddNewActivityBuyActivity.class);
            intent.putExtra("typeFrom", "0");
            startActivityForResult(intent, CODE_ADD);
        });
    }

    /**
     * 列表布局
     */
    private void initRecyclerView() {
        // Only the listener and the first autoRefresh are guarded; the adapter and empty view
        // below are rebuilt on every call.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Each pull-down or autoRefresh closes the header after 300 ms whatever the
                    // reply, and requests page 1 so the rows are replaced.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Paging is driven by the adapter's load-more listener below, not by this
                // callback.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            refreshLayout.autoRefresh();
        }
        ArrayList<NewActivityBuyList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; showNewActivityBuyList fills it through setNewData or
        // addData.
        mAdapter = new NewActivityBuyListAdapter(list);

        //空布局
        recyclerview.setAdapter(mAdapter);
        // Shown while the adapter has no rows; tapping it starts a refresh and requests page 1.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View view = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        view.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);


        // A short page ends paging. With pageNumber 10, a page of 7 sets nowNum to 7, so the next
        // call marks the end; a full page of 10 raises indexs to 2 and requests that page.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting moves the request to a later pass of the message queue instead of
                // running it inside the adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        // Child clicks come from the ids registered in convert. Edit and delete are checked with
        // codes "56" and "57"; tapping the row body opens the editor with typeFrom "2" and no
        // check.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewActivityBuyList item = (NewActivityBuyList) adapter.getItem(position);
            int id = view1.getId();
            if (id == com.calmeno.clb.R.id.tv_edit) {
                if (!NewPermission.checkAccess(this, "56")) {
                    return;
                }
                Intent intent1 = new Intent(this, AddNewActivityBuyActivity.class);
                intent1.putExtra("typeFrom", "1");
                intent1.putExtra("data", item);
                startActivityForResult(intent1, CODE_EDIT);
            } else if (id == com.calmeno.clb.R.id.tv_delete) {
                if (!NewPermission.checkAccess(this, "57")) {
                    return;
                }
                // The confirm button deletes by the row's id and then closes the dialog; mDialog
                // is assigned before any tap can reach this handler.
                mDialog = DialogUtil.showNewCommonConfirm(NewActivityBuyListActivity.this, "提示", "是否删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDeleteActive(item.getId());
                        mDialog.dismiss();
                    }
                }, "确定", "取消");
            } else if (id == com.calmeno.clb.R.id.main) {
                Intent intent2 = new Intent(this, AddNewActivityBuyActivity.class);
                intent2.putExtra("typeFrom", "2");
                intent2.putExtra("data", item);
                startActivityForResult(intent2, CODE_DETAIL);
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
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 购买活动列表   ---优惠换购
     */
    private void getData(int index) {
        // Stores the page before the request is built, so the reply handler can tell a first page
        // from a later one; indexs changes even when no presenter exists and nothing is sent.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "consume_buy_list");
            map.put("p", "" + indexs);//页码
            map.put("rollpage", "" + pageNumber);//每页数量
            map.put("type", "" + type);//0:全部，1：未开始，2：进行中，3：已结束

            mPresenter.getNewActivityBuyList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 购买活动列表   ---优惠换购
     */
    @Override
    public void showNewActivityBuyList(String data) {
        // Replies that arrive before initRecyclerView has built the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewActivityBuyList> list;
        // An empty reply counts as an empty page; any other text must be a JSON array of
        // NewActivityBuyList objects.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<NewActivityBuyList>>() {
            }.getType());
        }
        nowNum = list.size();
        // With pageNumber 10: a first page of 10 rows leaves load-more open, 4 rows closes it, and
        // 0 rows clears the list so the empty view shows.
        if (indexs == 1) {  //第一页
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {  //第一页数量没满
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // A later page of 3 rows is appended and then closes paging; an empty later page only
            // closes it.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {  //本页数量没满
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Binds one promotion per row to newactivitybuylista_item, showing its name, threshold, date
     * range and status.
     */
    private class NewActivityBuyListAdapter extends BaseQuickAdapter<NewActivityBuyList, BaseViewHolder> {
        public NewActivityBuyListAdapter(List<NewActivityBuyList> data) {
            super(com.calmeno.clb.R.layout.newactivitybuylista_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityBuyList item) {
            // Registering these ids here is what sends taps on them to the activity's child-click
            // listener.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_edit);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvMenkan = helper.getView(com.calmeno.clb.R.id.tv_menkan);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvState = helper.getView(com.calmeno.clb.R.id.tv_state);
            tvName.setText(item.getName());
            // The threshold label puts min_amount between a fixed prefix and suffix.
            tvMenkan.setText("满¥" + item.getMin_amount() + "可换购");
            // begin_time and end_time must be numeric strings; Long.parseLong throws on null or
            // non-numeric text while the row is bound.
            tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin_time())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd_time())));
            /**active_status活动状态
             0未开始 1进行中 其他已结束*/
            if (item.getActive_status().equals("0")) {
                tvState.setText("未开始");
            } else if (item.getActive_status().equals("1")) {
                tvState.setText("进行中");
            } else {
                tvState.setText("已结束");
            }
        }
    }

    /**
     * 单个删除
     */
    public void getDeleteActive(String id) {
        // Sends delete_active with the row id, and the reply comes back in showDeleteActive;
        // nothing is sent while mPresenter is null.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "delete_active");
            map.put("active_id", "" + id);

            mPresenter.getDeleteActive(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showDeleteActive(String data) {

        // An empty reply leaves the list unchanged; any other reply shows a completion message and
        // reloads page 1.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("删除成功");
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only add or edit returning RESULT_OK reloads the list; other results, including a return
        // from the detail view, leave it unchanged.
        if (requestCode == CODE_ADD && resultCode == Activity.RESULT_OK) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        if (requestCode == CODE_EDIT && resultCode == Activity.RESULT_OK) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Shows the guide once per phone number. It finds the stored entry whose phone matches the
     * logged-in user's; if that entry's yx_yhhg flag is unset, it sets and saves the flag and then
     * shows the guide. A null list, or no matching entry, shows nothing.
     */
    public void isGuide() {
        // 当前登录手机号首次进入时显示引导
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> list = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getPhone()) && list.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (list.get(i).isYx_yhhg()) {
                        return;
                    } else {
                        list.get(i).setYx_yhhg(true);
                        UserManage.getInstance().saveGuideUserList(list);
                        showGuide();
                        return;
                    }
                }
            }
        }

    }

    private void showGuide() {
        // The highlight spans the top 60dp, from 5dp to 70dp right of the screen's centre. If
        // dip2px scales by a density of 3, a 1080 px wide screen gives x from 555 to 750 and y
        // from 0 to 180.
        int minus = AppUtils.dip2px(this, 60f);//高度
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int leftX = screenWidth / 2 + AppUtils.dip2px(this, 5f);
        int rightX = screenWidth / 2 + AppUtils.dip2px(this, 70f);
        // alwaysShow(true) leaves the once-only check to isGuide; since taps elsewhere are
        // disabled, only the tv_kown view closes the page.
        NewbieGuide.with(this).setLabel("guide_yx_yhhg")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(leftX, 0, rightX, minus), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(com.calmeno.clb.R.layout.view_guide_shangpinguanli, com.calmeno.clb.R.id.tv_kown)
                )
                .show();

    }

}
