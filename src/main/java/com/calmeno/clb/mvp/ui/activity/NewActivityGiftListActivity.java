/*
 * Shows a paged list of spend-threshold gift promotions, filtered by status, and lets the user
 * add, view, edit or delete them. A pull or an autoRefresh on the SmartRefreshLayout runs
 * getData(1), which asks the presenter for a page. The presenter answers through
 * showConsumeGiftList, which replaces or appends adapter rows depending on the shared page index
 * indexs. Scrolling to the end asks for the next page only while the last page was full. Deleting
 * goes through a confirm dialog and then showDeleteActive, and returning from add or edit with
 * RESULT_OK reloads the list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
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
import com.calmeno.clb.di.component.DaggerNewActivityGiftListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewActivityGiftListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewActivityGiftList;
import com.calmeno.clb.mvp.presenter.NewActivityGiftListPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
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

/**
 * 优惠满赠活动
 */
public class NewActivityGiftListActivity extends BaseActivity<NewActivityGiftListPresenter> implements NewActivityGiftListContract.View {
    /**
     * Makes the listener setup and the first autoRefresh in initRecyclerView run once.
     */
    private boolean isFirstEnter = true;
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

    NewActivityGiftListAdapter mAdapter;
    /**
     * Row count of the most recent page; load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1; getData overwrites it and showConsumeGiftList reads it
     * to choose between replacing (1) and appending (above 1).
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage.
     */
    private int pageNumber = 10;

    /**
     * Options for the status filter dialog; each code is a value that type can take.
     */
    ArrayList<DialogSelete> stateList = new ArrayList<>();
    String type = "0"; //0全部 1未开始 2进行中 3已结束

    /**
     * Request codes for AddNewActivityGiftActivity; onActivityResult compares against the literals
     * 0 and 1, which equal CODE_ADD and CODE_EDIT, so only those two returns trigger a refresh.
     */
    private final int CODE_ADD = 0;
    private final int CODE_EDIT = 1;
    private final int CODE_DETAIL = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewActivityGiftListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_gift_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("优惠满赠");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());

        if (modulevisible) {
            Drawable drawable = getResources().getDrawable(com.calmeno.clb.R.mipmap.icon_play);
            drawable = AppUtils.setBounds(drawable);
            navTitle.setCompoundDrawables(null, null, drawable, null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(NewActivityGiftListActivity.this, PhoneGuideVideoActivity.class)
                            .putExtra("type", "优惠满赠"));
                }
            });
        }

        //引导页展示
        if (modulevisible) {
            isGuide();
        }

        // The label starts at 全部状态 to match the initial type "0".
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("全部状态");
        stateList.add(new DialogSelete("0", "全部状态"));
        stateList.add(new DialogSelete("1", "未开始"));
        stateList.add(new DialogSelete("2", "进行中"));
        stateList.add(new DialogSelete("3", "已结束"));

        initRecyclerView();
        navRight.setOnClickListener(v -> {
            // The dialog gets the current type so it can mark the chosen option; on a pick, type
            // and the label change and autoRefresh reloads from page 1 with the new filter,
            // because onRefresh calls getData(1).
            DialogUtil.showPadMultipleChoice(this, v, true, 1, stateList, type, 0.1f,10, new DialogUtil.PadSeleteListener() {
                @Override
                public void onPadSelete(String s, String s2) {
                    NewActivityGiftListActivity.this.type = s;
                    navRight.setText(s2);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            },150,200);
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is gated by access check "52"; when it returns false nothing opens.
                // typeFrom "0" goes with CODE_ADD, while edit sends "1" and the row tap "2".
                if ( !NewPermission.checkAccess(NewActivityGiftListActivity.this,"52")) return;
                startActivityForResult(new Intent(NewActivityGiftListActivity.this, AddNewActivityGiftActivity.class).putExtra("typeFrom", "0"), CODE_ADD);
            }
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header is told to finish after 300 ms whenever the request returns;
                    // getData(1) restarts paging at the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });

            // Fires onRefresh above, which loads the first page.
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty; rows arrive only through showConsumeGiftList.
        ArrayList<NewActivityGiftList> datas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewActivityGiftListAdapter(datas);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));

        // Shown by the adapter whenever it has no rows; tapping it reloads page 1.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
                    refreshLayout.autoRefresh();
                    getData(1);
                }
        );

        mAdapter.setEmptyView(view);

        // Example: with pageNumber 10, a last page of 7 rows ends loading, while a full page of 10
        // moves indexs from 1 to 2 and requests page 2. postDelayed with 0 queues the request
        // instead of running it inside the adapter callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });

        // Receives taps on the three child views registered in convert: main opens the detail
        // screen, and tv_delete and tv_edit are each gated by their own access check.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewActivityGiftList item = ((NewActivityGiftList) adapter.getItem(position));
            int id = view1.getId();
            if (id == com.calmeno.clb.R.id.main) {
                startActivityForResult(new Intent(this, AddNewActivityGiftActivity.class).putExtra("typeFrom", "2").putExtra("data", item), CODE_DETAIL);
            } else if (id == com.calmeno.clb.R.id.tv_delete) {
                if ( !NewPermission.checkAccess(NewActivityGiftListActivity.this,"54")) return;
                // The dialog is kept in mDialog so its confirm listener can dismiss it after
                // starting the delete.
                mDialog = DialogUtil.showNewCommonConfirm(NewActivityGiftListActivity.this, "提示", "是否删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDeleteActive(item.getId());
                        mDialog.dismiss();
                    }
                }, "确定", "取消");
            } else if (id == com.calmeno.clb.R.id.tv_edit) {
                if ( !NewPermission.checkAccess(NewActivityGiftListActivity.this,"53")) return;
                startActivityForResult(new Intent(this, AddNewActivityGiftActivity.class).putExtra("typeFrom", "1").putExtra("data", item), CODE_EDIT);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's views; they stay null until this runs.
        ButterKnife.bind(this);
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

    /**
     * Stores the requested page in indexs before the request, so the response handler knows
     * whether it is answering page 1. With no presenter nothing is sent, but indexs still changes.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> hashMapData = new HashMap<>();
            // p is the page, rollpage the page size and type the status filter code.
            hashMapData.put("act", "consume_gift_list");
            hashMapData.put("p", indexs + "");
            hashMapData.put("rollpage", pageNumber + "");
            hashMapData.put("type", type + "");
            mPresenter.getConsumeGiftList(AppUtils.getHashMapData(hashMapData));
        }
    }

    @Override
    public void showConsumeGiftList(String resultData) {
        // A response that arrives before the adapter exists is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewActivityGiftList> datas;
        // An empty response counts as an empty page; anything else is parsed as a JSON array of
        // NewActivityGiftList.
        if (TextUtils.isEmpty(resultData)) {
            datas = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            datas = gson.fromJson(resultData, new TypeToken<ArrayList<NewActivityGiftList>>() {
            }.getType());
        }
        nowNum = datas.size();
        // Page 1 replaces the list. Example: 10 rows equal pageNumber, so more may follow; 4 rows,
        // or none, mark the end and stop further loading.
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                if (!(datas.size() == pageNumber)) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            // Later pages append; a short page appends and then ends loading, and an empty one
            // only ends it.
            if (datas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (!(datas.size() == pageNumber)) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    /**
     * Sends a delete request for one promotion id; the reply comes back in showDeleteActive.
     */
    public void getDeleteActive(String id) {
        if (mPresenter != null) {
            HashMap<String, String> hashMapData = new HashMap<>();
            hashMapData.put("act", "delete_active");
            hashMapData.put("active_id", id + "");
            mPresenter.getDeleteActive(AppUtils.getHashMapData(hashMapData));
        }
    }

    @Override
    public void showDeleteActive(String data) {
        // An empty reply shows nothing and leaves the list as is; any other reply reports success
        // and reloads from page 1.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("删除成功");
        refreshLayout.autoRefresh();
    }


    /**
     * Confirm dialog for the current delete; replaced on each delete tap.
     */
    Dialog mDialog;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (refreshLayout !=  null) {
                refreshLayout.autoRefresh();
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (refreshLayout !=  null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Binds one promotion row: name, threshold amount, date range and status text.
     */
    private class NewActivityGiftListAdapter extends BaseQuickAdapter<NewActivityGiftList, BaseViewHolder> {
        public NewActivityGiftListAdapter(@Nullable List<NewActivityGiftList> data) {
            super(com.calmeno.clb.R.layout.newactivity_giftlist_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityGiftList item) {
            // Registers the row body and both buttons so their taps reach
            // setOnItemChildClickListener.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_edit);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_menkan = helper.getView(com.calmeno.clb.R.id.tv_menkan);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_state = helper.getView(com.calmeno.clb.R.id.tv_state);

            tv_name.setText(item.getName());
            tv_menkan.setText("满¥" + item.getMin_amount() + "可赠");
            // begin_time and end_time must be numeric strings, or Long.parseLong throws
            // NumberFormatException; the parsed values are formatted by getTimeStrDate2.
            tv_time.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin_time())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd_time())));

            // Status codes differ from the filter codes: 0 shows 未开始, 1 shows 进行中 and any other
            // value 已结束. getActive_status must not be null, or equals throws NullPointerException.
            if (item.getActive_status().equals("0")) {
                tv_state.setText("未开始");
            } else if (item.getActive_status().equals("1")) {
                tv_state.setText("进行中");
            } else {
                tv_state.setText("已结束");
            }
        }
    }

    /**
     * Shows the guide at most once per phone. It finds the first stored guide entry whose phone
     * equals the current user's, and if that entry's yx_yhmz flag is false it sets the flag, saves
     * the whole list and shows the guide. It stops at that first match either way, and does
     * nothing when the list is null or no entry matches.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserEntities = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserEntities.size(); i++) {
                if (!TextUtils.isEmpty(guideUserEntities.get(i).getPhone())) {
                    if (guideUserEntities.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                        if (!guideUserEntities.get(i).isYx_yhmz()) {
                            guideUserEntities.get(i).setYx_yhmz(true);
                            UserManage.getInstance().saveGuideUserList(guideUserEntities);
                            showGuide();
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Example: on a 1080 px wide screen at 3 px per dp, the center is 540, so the highlight
     * rectangle spans x 555 to 750 and y 0 to 180 and is drawn as a circle. alwaysShow(true)
     * leaves the once-only rule to isGuide.
     */
    private void showGuide() {
        int extraHeight = AppUtils.dip2px(this, 60);
        int screenCenterX = ScreenUtils.getScreenWidth(this) / 2;
        int viewWidth = AppUtils.dip2px(this, 70);
        int leftEdge = screenCenterX + AppUtils.dip2px(this, 5);
        int rightEdge = screenCenterX + viewWidth;

        /*
         * alwaysShow:每次进入activity 是否都显示引导页
         * label 每个引导页面唯一标志
         */
        NewbieGuide.with(this)
                .setLabel("guide_yx_yhmz")
                .alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(new RectF(leftEdge, 0, rightEdge, extraHeight), HighLight.Shape.CIRCLE)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(com.calmeno.clb.R.layout.view_guide_shangpinguanli, com.calmeno.clb.R.id.tv_kown)
                ).show();
    }
}
