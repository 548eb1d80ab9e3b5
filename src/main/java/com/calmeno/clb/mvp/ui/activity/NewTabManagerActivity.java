/*
 * Shows a store's staff list with a keyword search and opens the add, edit, reset and role
 * screens. Dagger injection fills mPresenter. Pulling the refresh header or typing in the search
 * box calls getData, which builds a request map and passes it to the presenter. The presenter
 * replies through showManagerListData with a JSON array, which is parsed and bound to a new
 * ManagerAdapter. Deletes go through a confirm dialog and the presenter's deleteManager, then come
 * back through showDeleteManagerState, and a one-time guide overlay per phone number is tracked in
 * UserManage's guide list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calmeno.clb.di.component.DaggerNewTabManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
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

/**
 * 店员管理
 */
public class NewTabManagerActivity extends BaseActivity<NewTabManagerPresenter> implements NewTabManagerContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * One request code is shared by every child screen started here, so onActivityResult cannot
     * tell them apart and reloads the list whenever any of them returns RESULT_OK.
     */
    private final int CODE_ADD = 2;

    /**
     * Guards the refresh listener setup so it runs once per activity instance; it starts true and
     * is cleared the first time initData runs.
     */
    boolean isFirstEnter = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan mode keeps the window size fixed while the keyboard is open for the search box, so
        // the list and refresh layout are not resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("店员管理");
        navRight.setText("职位管理");
        navRight.setVisibility(View.VISIBLE);
        navRight.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, NewTabGroupManagerActivity.class), CODE_ADD);
        });

        // When modulevisible is set, the title gets a trailing icon and a click that opens the
        // guide video, and the guide check below may show the overlay.
        if (modulevisible) {
            Drawable img = getResources().getDrawable(R.mipmap.icon_play);
            navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(img), null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(view -> startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "店员管理")));
        }
        if (modulevisible) {
            isGuide();
        }

        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the request has returned; the
                    // rows arrive later through showManagerListData.
                    refreshLayout.finishRefresh(300);
                    getData();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // autoRefresh fires onRefresh above, so the first load takes the same path as a manual
            // pull.
            refreshLayout.autoRefresh();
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
                // Reloads on every edit, including clearing the box, which drops the keyword and
                // fetches the unfiltered list.
                getData();
            }
        });

    }

    /**
     * 获取数据
     */
    private void getData() {
        // No request is sent while mPresenter has not been injected.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            // Always asks for page 1 with up to 100 rows; onLoadMore is empty, so the list holds
            // at most these 100 entries.
            map.put("p", "1");
            map.put("rollpage", "100");
            String keyword = clearSerach.getText().toString();
            // An empty keyword is left out of the map rather than sent as an empty value.
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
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
    public void showManagerListData(String datas) {
        ArrayList<NewManagerLis> datalist = new ArrayList<>();
        if (TextUtils.isEmpty(datas)) {
            datalist = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            datalist = gson.fromJson(datas, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());

        }
        // A new layout manager and adapter are set on every response, so the list is rebuilt from
        // scratch on each reload.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));

        ManagerAdapter adapter = new ManagerAdapter(datalist);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void showDeleteManagerState(Boolean state) {
        // Only a true state shows the completion message and reloads; false does nothing here.
        if (state) {
            DialogUtil.showCompleted("删除成功");
            getData();
        }

    }

    /**
     * Binds one staff row per NewManagerLis and attaches the row, edit and delete handlers; as an
     * inner class it uses the activity's startActivityForResult and mPresenter.
     */
    class ManagerAdapter extends BaseQuickAdapter<NewManagerLis, BaseViewHolder> {
        public ManagerAdapter(@Nullable List<NewManagerLis> data) {
            super(R.layout.manageradapter_activity_item, data);
        }

        /**
         * Holds the open delete dialog so its confirm listener can dismiss it; all rows share this
         * one field, and each delete tap replaces it.
         */
        Dialog dialogDelet;

        @Override
        protected void convert(BaseViewHolder baseViewHolder, NewManagerLis lis) {
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_juese = baseViewHolder.getView(R.id.tv_juese);
            TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
            TextView tv_time = baseViewHolder.getView(R.id.tv_time);
            TextView tv_state = baseViewHolder.getView(R.id.tv_state);
            RelativeLayout main = baseViewHolder.getView(R.id.main);
            TextView tv_edit = baseViewHolder.getView(R.id.tv_edit);
            TextView tv_delete = baseViewHolder.getView(R.id.tv_delete);


            tv_name.setText(lis.getTruename());
            tv_juese.setText(lis.getRole_name() + "");
            tv_phone.setText(lis.getPhone());
            // getLast_time must be a decimal integer string, because Long.parseLong throws
            // NumberFormatException on anything else.
            tv_time.setText("最后登录时间 " + TimeUtils.getTimeStrDate3(Long.parseLong(lis.getLast_time())));
            // is_lock "0" is normal, "1" is locked and "2" is resigned; any other value leaves
            // tv_state unchanged.
            if (lis.getIs_lock().equals("0")) {
                tv_state.setText("正常");
            }
            if (lis.getIs_lock().equals("1")) {
                tv_state.setText("已锁定");
            }
            if (lis.getIs_lock().equals("2")) {
                tv_state.setText("离职");
            }

            // The row opens the add/edit screen with type "2" and the entry, edit uses type "1"
            // and tv_add uses type "0", so one screen serves three modes.
            main.setOnClickListener(v -> {
                startActivityForResult(new Intent(mContext, NewTabAddManagerActivity.class).putExtra("type", "2").putExtra("data", lis), CODE_ADD);
            });
            tv_edit.setOnClickListener(v -> {
                // Blocks the action when the row's isoriginaladmin is "1" but the signed-in user's
                // is not; TextUtils.equals treats null as unequal, so a missing flag counts as not
                // a founder.
                if (TextUtils.equals(lis.getIsoriginaladmin(), "1") && !TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                    DialogUtil.showFail("您不是创始人，无权限更改创始人账号信息");
                    return;
                }

                startActivityForResult(new Intent(mContext, NewTabAddManagerActivity.class).putExtra("data", lis).putExtra("type", "1"), CODE_ADD);


            });
            tv_delete.setOnClickListener(v -> {
                if (TextUtils.equals(lis.getIsoriginaladmin(), "1") && !TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                    DialogUtil.showFail("您不是创始人，无权限更改创始人账号信息");
                    return;
                }

                // On confirm, the dialog is dismissed and delete_manager is sent with the row's
                // id; the reply comes back through showDeleteManagerState.
                dialogDelet = DialogUtil.showNewCommonConfirm(mContext, "删除店员", "是否删除该店员？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogDelet.dismiss();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("act", "delete_manager");
                        map.put("id", lis.getId());
                        mPresenter.deleteManager(AppUtils.getHashMapData(map));
                    }
                }, "确定", "取消");
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press from a child screen, leave the list
        // as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_ADD) {
                getData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.tv_add, R.id.tv_reset})
    public void onViewClicked(View view) {
        // Add and reset both use CODE_ADD, so a successful return from either reloads the list
        // through onActivityResult.
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, NewTabAddManagerActivity.class).putExtra("type", "0"), CODE_ADD);
                break;
            case R.id.tv_reset:
                startActivityForResult(new Intent(this, NewTabManageResetActivity.class), CODE_ADD);

                break;
        }
    }

    //用户引导
    public void isGuide() {
        // Finds the first guide entry whose phone matches the current user. If its isDygl flag is
        // unset, the flag is set and saved before the overlay shows, so each phone sees it once.
        // The loop stops at that first match either way, and no stored list or no match shows
        // nothing.
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> list = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getPhone()) && list.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (!list.get(i).isDygl()) {
                        list.get(i).setDygl(true);
                        UserManage.getInstance().saveGuideUserList(list);
                        showGuide();

                    }
                    break;
                }
            }

        }
    }

    private void showGuide() {
        // With dip2px giving 3 px per dp on a 1080 px wide screen, the highlight spans x
        // 540+15=555 to 540+210=750 and y 0 to 180, drawn as a circle.
        int button_top = AppUtils.dip2px(this, 60);
        int screenWidth = ScreenUtils.getScreenWidth(this) / 2;
        int leftX = screenWidth + AppUtils.dip2px(this, 5);
        int rightX = screenWidth + AppUtils.dip2px(this, 70);
        // alwaysShow(true) stops the library from suppressing a repeat by label, so isGuide's
        // saved flag alone decides how often the overlay appears; the non-cancelable page closes
        // only through tv_kown.
        NewbieGuide.with(this)//传入activity
                .setLabel("guide_dygl")    //设置引导层标示，用于区分不同引导层
                .alwaysShow(true)      //总是显示引导层
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(leftX, 0, rightX, button_top), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown))
                .show();
    }
}
