/*
 * Shows a paged, searchable list of reports within a start and end date, and lets the user open,
 * edit, delete or add them. Refresh and load-more gestures, search edits, date picks and returns
 * from child screens all build the same washList request from the search box and date fields and
 * send it through the presenter. onRefreshSuccess replaces the shared list, onLoadSuccess extends
 * it and onDelWashSuccess removes one row. The page counter and the page_info from the first
 * refreshed row decide when load-more stops. When the Rs extra is true, each guarded action first
 * asks NewPermission for its code.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNursingReportComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NursingReportList;
import com.calmeno.clb.mvp.presenter.NursingReportPresenter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 洗护报告
 */
public class NursingReportActivity extends BaseActivity<NursingReportPresenter> implements NursingReportContract.View {


    /**
     * Request code for the add and inspect screens; onActivityResult does not check it and
     * refreshes whenever result data comes back.
     */
    private static final int NR_REQUESTCODE = 111;
    /**
     * Rows asked for per page, sent as the rollpage parameter.
     */
    private static final int pageSize = 20;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    private BaseQuickAdapter adapter;
    /**
     * Last requested page, starting at 1; refreshData resets it to 1 and loadData advances it.
     */
    private int page;
    /**
     * Backing list shared with the adapter; the row click handlers read ids from it by position.
     */
    private List<NursingReportList> nursingReportList;
    /**
     * Paging info from the first row of the last refresh that returned rows; while it is null,
     * loadData puts no cap on the page.
     */
    private ReceiveData.PageInfo page_info;
    private Dialog dialogDelet;
    /**
     * Row index of the pending delete, which onDelWashSuccess uses to remove that row.
     */
    private int mPosition;
    /**
     * Read from the Rs extra in initData, defaulting to false.
     */
    private boolean rs; // 为 true 时操作前需校验权限

    /**
     * Builds the Dagger component from the app component and this view and injects mPresenter,
     * which every request on this screen goes through.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNursingReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout for this screen; it must contain every id named in the @BindView and @OnClick
        // annotations.
        return com.calmeno.clb.R.layout.activity_nursing_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        rs = getIntent().getBooleanExtra("Rs", false);
        navTitle.setText("洗护报告");
        // When modulevisible is set, the title gets a play icon that opens a guide video, and the
        // first-visit guide may be shown.
        if (modulevisible) {
            navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(com.calmeno.clb.R.mipmap.icon_play)), null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(v -> startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "洗护报告")));
            isGuide();
        }
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("项目检查");
        // initV wires up the list, refresh, empty view and search, then triggers the first load.
        initV();

    }

    private void initV() {

        // Default range is the last 30 days up to today; both texts are sent as start_time and
        // end_time on every request.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-30));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        nursingReportList = new ArrayList<>();
        // The adapter is given nursingReportList itself, so the clear and addAll in
        // onRefreshSuccess show up after notifyDataSetChanged.
        adapter = new BaseQuickAdapter<NursingReportList, BaseViewHolder>(com.calmeno.clb.R.layout.activity_nursing_report_item1, nursingReportList) {
            @Override
            protected void convert(BaseViewHolder helper, NursingReportList item) {
                // Position captured when the row is bound; the click handlers below use it to look
                // up the row's id and, for delete, to record which row to remove.
                int layoutPosition = helper.getLayoutPosition();
                LogUtils.debugInfo("11");
                TextView tv = helper.getView(com.calmeno.clb.R.id.tv_sex);
                // Sets the sex label from breed and sex; the label is then forced visible.
                Constants.setSexName(item.getPet_breed(),item.getPet_sex(),tv);
                tv.setVisibility(View.VISIBLE);
                helper.setText(com.calmeno.clb.R.id.pet_nameTv, item.getPet_name());
                helper.setText(com.calmeno.clb.R.id.manager_name_and_timeTv, item.getInputtime() + " | " + item.getManager_name());
                helper.setText(com.calmeno.clb.R.id.userInfoTv, "宠物主人:" + item.getM_name() + "(" + item.getM_phone() + ")");

                CircleImageView viewById = helper.getView(com.calmeno.clb.R.id.iv);

                // An empty or null thumbnail loads the default pet icon directly; otherwise the
                // path becomes a full URL, with the same icon as placeholder and error image.
                String pet_thumb = item.getPet_thumb();
                if (TextUtils.isEmpty(pet_thumb)) {
                    Glide.with(mContext)
                            .load(com.calmeno.clb.R.mipmap.pet_icon)
                            .apply(new RequestOptions().placeholder(com.calmeno.clb.R.mipmap.pet_icon).error(com.calmeno.clb.R.mipmap.pet_icon))
                            .into(viewById);

                } else {
                    Glide.with(mContext)
                            .load(ImageUrl.getImageUrs(pet_thumb))
                            .apply(new RequestOptions().placeholder(com.calmeno.clb.R.mipmap.pet_icon).error(com.calmeno.clb.R.mipmap.pet_icon))
                            .into(viewById);

                }

                helper.getView(com.calmeno.clb.R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the dialog's confirm button runs the delete; the dialog is stored
                        // so the handler can dismiss it.
                        dialogDelet = DialogUtil.showNewCommonConfirm(NursingReportActivity.this, "删除报告", "是否删除该报告？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            // With checks on, the delete is sent only if checkAccess2 grants code
                            // "17"; if it is refused, dismiss is not called and the dialog stays
                            // open.
                            if (rs){
                                if (NewPermission.checkAccess2(getApplication(),"17")){
                                    String id = nursingReportList.get(layoutPosition).getId();
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("act", "delWash");
                                    params.put("id",id);
                                    // The request carries act delWash and the row id; mPosition is
                                    // recorded so onDelWashSuccess removes this row.
                                    mPresenter.delWash(params);
                                    mPosition = layoutPosition;
                                    dialogDelet.dismiss();
                                }

                            }else {
                                String id = nursingReportList.get(layoutPosition).getId();
                                HashMap<String, String> params = new HashMap<>();
                                params.put("act", "delWash");
                                params.put("id",id);
                                mPresenter.delWash(params);
                                mPosition = layoutPosition;
                                dialogDelet.dismiss();
                            }
                            }
                        }, "确定", "取消");
                    }
                });

                // Opens the add screen in edit mode for this id, behind code "16" when checks are
                // on; it is started without a result, so onActivityResult does not run on return.
                helper.getView(com.calmeno.clb.R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = nursingReportList.get(layoutPosition).getId();
                        if (rs){
                            if (NewPermission.checkAccess2(getApplication(),"16")){
                                startActivity(new Intent(NursingReportActivity.this, NrAddReportActivity.class)
                                        .putExtra("id", id).putExtra("isEdit", true));
                            }
                        }else {
                            startActivity(new Intent(NursingReportActivity.this, NrAddReportActivity.class)
                                    .putExtra("id", id).putExtra("isEdit", true));
                        }

                    }
                });

                // Tapping the row body opens the detail screen for this id, with no permission
                // check.
                helper.getView(com.calmeno.clb.R.id.main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = nursingReportList.get(layoutPosition).getId();
                        startActivity(new Intent(NursingReportActivity.this, NrReportDetailsActivity.class)
                                .putExtra("id", id));
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);

        // Pulling down restarts at page 1; pulling up asks for the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Starts the refresh animation and calls onRefresh, which sends the first request.
        refreshLayout.autoRefresh();


//设置空布局
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries by refreshing again.
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        adapter.setEmptyView(inflate);

        //设置搜索监听回调
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the search box, down to each typed character, restarts from page
                // 1 with the new key.
                refreshData();
            }
        });
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        // page ends up at 1; pages run from 1 to totalPages, so p=1 fetches the first pageSize
        // rows.
        page = 0;
        page++;

        HashMap<String, String> params = new HashMap<>();
        params.put("act", "washList");
        params.put("key", clearSerach.getText().toString());
        params.put("start_time", tvStartTime.getText().toString());
        params.put("end_time", tvEndTime.getText().toString());
        params.put("p", page + "");
        params.put("rollpage", pageSize + "");
        // Same parameters as loadData except the page; the result replaces the list rather than
        // extending it.
        mPresenter.refreshData(params);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // page is advanced before the check. For example, with totalPages 3 and page 3, page
        // becomes 4 and exceeds 3, so load-more is marked as having no more data and page goes
        // back to 3.
        page++;
        // With no page_info yet, because no refresh has returned rows, the request is sent without
        // a cap.
        if (page_info != null) {
            int totalPages = page_info.getTotalPages();
            if (page > totalPages) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                page--;
                return;
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("act", "washList");
        params.put("key", clearSerach.getText().toString());
        params.put("start_time", tvStartTime.getText().toString());
        params.put("end_time", tvEndTime.getText().toString());
        params.put("p", page + "");
        params.put("rollpage", pageSize + "");
        mPresenter.loadData(params);
    }

    /**
     * The add and inspect screens are started for a result, so coming back with data refreshes the
     * list.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right, com.calmeno.clb.R.id.tv_add_bills, R.id.tv_end_time, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.nav_right:
                if (rs){
                    // Toolbar and add actions use checkAccess, while the row actions use
                    // checkAccess2; with checks on and access refused, nothing opens.
                    if (NewPermission.checkAccess(getApplication(),"15")){
                        startActivityForResult(new Intent(NursingReportActivity.this, NewInspectItemActivity.class), NR_REQUESTCODE);
                    }

                }else {
                        startActivityForResult(new Intent(NursingReportActivity.this, NewInspectItemActivity.class), NR_REQUESTCODE);

                }

                break;
            case com.calmeno.clb.R.id.tv_add_bills:
                if (rs){
                     if (NewPermission.checkAccess(this,"14")){
                         startActivityForResult(new Intent(this, NrAddReportActivity.class), NR_REQUESTCODE);
                     }

                 }  else {
                        startActivityForResult(new Intent(this, NrAddReportActivity.class), NR_REQUESTCODE);

                }

                break;
            case R.id.tv_end_time:
                // After a pick, the list reloads only if the other end of the range is non-empty.
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText()))
                            refreshLayout.autoRefresh();

                    }
                });
                break;
            case R.id.tv_start_time:
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries a data intent refreshes, whatever the request or result code; a
        // result with no data leaves the list as it is.
        if (data != null)
            refreshData();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void onLoadSuccess(List<NursingReportList> data) {
        // Stops the load-more spinner and appends the page through the adapter, which adds to the
        // shared list.
        refreshLayout.finishLoadMore();
        adapter.addData(data);
    }

    @Override
    public void onRefreshSuccess(List<NursingReportList> data) {
        refreshLayout.finishRefresh();

        // page_info is taken from the first row only when rows arrive; an empty result keeps the
        // previous page_info.
        if (data != null && data.size() > 0)
            page_info = data.get(0).page_info;
        // Replaces the contents in place, so the adapter and this field stay on the same list
        // object.
        nursingReportList.clear();
        nursingReportList.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDelWashSuccess() {
        // Removes the row recorded in mPosition when the delete was confirmed.
        adapter.remove(mPosition);
    }

    /**
     * 当前用户首次进入时显示引导
     */
    public void isGuide() {
        // Finds the saved guide entry whose phone matches the current user; if its flag is unset,
        // the flag is set and saved, then the guide is shown, so it appears once per phone. The
        // loop stops at the first match; with no list or no match, nothing happens.
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserList.size(); i++) {
                GuideUserEntity guideUser = guideUserList.get(i);
                if (!TextUtils.isEmpty(guideUser.getPhone())
                        && guideUser.getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (!guideUser.isXhbg()) {
                        // The flag is saved before showing, so the guide won't come back even if
                        // this showing is cut short.
                        guideUser.setXhbg(true);
                        UserManage.getInstance().saveGuideUserList(guideUserList);
                        showGuide();
                    }
                    return;
                }
            }
        }
    }

    private void showGuide() {
        // 高亮标题右侧的播放图标区域
        int highlightBottom = AppUtils.dip2px(this, 60.0F);
        // Highlight runs from 5dp to 70dp right of screen centre and from the top to 60dp; e.g. on
        // a 1080px-wide screen at density 3, centre 540 gives left 555, right 750, bottom 180.
        int centerX = ScreenUtils.getScreenWidth(this) / 2;
        int highlightLeft = AppUtils.dip2px(this, 5.0F) + centerX;
        int highlightRight = centerX + AppUtils.dip2px(this, 70.0F);
        // alwaysShow(true) keeps the library from using the label to suppress repeats, so showing
        // only once rests on isGuide's saved flag.
        NewbieGuide.with(this)
                .setLabel("guide_xhbg")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(highlightLeft, 0, highlightRight, highlightBottom), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(com.calmeno.clb.R.layout.view_guide_shangpinguanli, com.calmeno.clb.R.id.tv_kown))
                .show();
    }

}
