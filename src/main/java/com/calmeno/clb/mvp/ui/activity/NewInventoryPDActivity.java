/*
 * Inventory-count list screen: it pages through stock orders filtered by keyword, a date range and
 * a state chosen in a popup, and shows the total profit or loss. Every filter change ends in
 * getData, often through refreshLayout.autoRefresh(), whose onRefresh callback asks for page 1.
 * The presenter answers through showStockOrderList, which decodes the Base64 JSON and then either
 * replaces or appends to the adapter's list. The fields nowNum, indexs and pageNumber are shared
 * by the load-more listener and the response handler to decide when paging stops. onResume puts a
 * blocking overlay over the screen when the version or access checks fail.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewInventoryPDComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewInventoryPDContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDBean;
import com.calmeno.clb.mvp.presenter.NewInventoryPDPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInventoryPDAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeButtomPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 盘点
 */
public class NewInventoryPDActivity extends BaseActivity<NewInventoryPDPresenter> implements NewInventoryPDContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;

    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;

    NewInventoryPDAdapter mAdapter;
    /**
     * Makes sure the refresh listener is registered and the first automatic refresh runs only
     * once, even if initRecyclerView is called again.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the most recently received page; the load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number, sent as "p"; showStockOrderList reads it to decide whether to
     * replace the list (1) or append to it (greater than 1).
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage"; a page shorter than this is taken as the last one.
     */
    private int pageNumber = 10;
    /**
     * Request code for the add screen; onActivityResult refreshes only when this code comes back
     * with result 200.
     */
    private int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_inventory_p_d;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewInventoryPDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a change in version or permission takes effect when the user
        // comes back. A failed version check shows the overlay with a notice text; a failed access
        // check shows it with the text unchanged.
        if (!NewPermission.checkVersionAuthority2(this, new String[]{"3", "5"})) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            // The empty listener makes the overlay clickable, so it takes the touches and the list
            // underneath cannot be used.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
            if (!NewPermission.checkAccess2(this, "218")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(NewInventoryPDActivity.this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("盘点管理");
        navBack.setOnClickListener(view -> finish());
        // modulevisible controls both the play icon that opens the guide video and the one-time
        // guide overlay.
        if (modulevisible) {
            navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(com.calmeno.clb.R.mipmap.icon_play)), null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(view ->
                    startActivity(new Intent(NewInventoryPDActivity.this, PhoneGuideVideoActivity.class)
                            .putExtra("type", "盘点管理")
                    ));
        }
        if (modulevisible) {
            isGuide();
        }

        // The date fields are filled by default, so the first request is already limited to this
        // range. The clear icon is made visible because there are dates to clear.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including deletions, and reloads from page 1 with the new
                // keyword; clearing the text drops the keyword filter.
                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header animation is ended after 300 ms whatever happens to the request;
                    // the reload itself always starts at page 1.
                    refreshLayout.finishRefresh(300);
                    NewInventoryPDActivity.this.getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Starts the first load through onRefresh, so the opening fetch goes through the same
            // path as a pull-to-refresh.
            refreshLayout.autoRefresh();
        }

        ArrayList<NewInventoryPDBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewInventoryPDAdapter(list));
        // Empty-state view that the adapter shows when its list is empty; tapping it starts a new
        // page-1 load.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: if the last page returned 7 rows, nowNum is 7, loading
            // ends and no request is sent; if it returned 10, indexs goes from 1 to 2 and page 2
            // is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request until the adapter's load-more callback has returned,
                // instead of running it inside that callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewInventoryPDBean item = (NewInventoryPDBean) adapter.getItem(position);
            switch (view1.getId()) {
                case com.calmeno.clb.R.id.main:
                    // The details screen opens only if this access check passes; otherwise the tap
                    // does nothing here.
                    if (!NewPermission.checkAccess(this, "93")) {
                        return;
                    }
                    Intent intent = new Intent(NewInventoryPDActivity.this, NewInventoryPDDetailsActivity.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                    break;
            }
        });

    }

    /**
     * The parameter shadows the field, and it is copied into the field first so that
     * showStockOrderList knows which page the response belongs to. Nothing is sent until the
     * presenter has been injected.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_order_list");
            map.put("p", this.indexs + "");
            map.put("rollpage", pageNumber + "");
            String keyword = clearSerach.getText().toString();
            // Empty filters are left out of the map entirely instead of being sent as empty
            // values; after the clear icon is used, neither date is sent.
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            // A state_id of "0" means no state filter, so the key is left out.
            if (!state_id.equals("0")) {
                map.put("state", state_id);
            }
            // The raw map passes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getStockOrderList(AppUtils.getHashMapData(map));
        }

    }

    @Override
    public void showStockOrderList(ReceiveData.BaseResponse response) {
        // A response that arrives while no adapter exists is dropped.
        if (mAdapter == null) {
            return;
        }
        String json = "";
        // Only a result of "0" decodes data and updates the total. Any other result leaves json
        // empty, which below becomes an empty list; on page 1 that clears the list.
        if (response.result.equals("0")) {
            // The literal text "null" is treated the same as missing data.
            if (!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                json = new String(Base64.decode(response.data, Base64.DEFAULT));
            }
            // An empty profit is shown as 0.00 instead of leaving the old total in place.
            if (TextUtils.isEmpty(response.extend_field.getProfit())) {
                tvTotal.setText("共计盈亏金额：¥0.00");
            } else {

                tvTotal.setText("共计盈亏金额：¥" + response.extend_field.getProfit());
            }
        }
        ArrayList<NewInventoryPDBean> newDatas;
        if (TextUtils.isEmpty(json)) {
            newDatas = new ArrayList<>();
        } else {
            newDatas = new Gson().fromJson(json, new TypeToken<ArrayList<NewInventoryPDBean>>() {
            }.getType());
        }
        // Stored for the load-more listener: a count below pageNumber stops further paging.
        nowNum = newDatas.size();
        if (indexs == 1) {
            if (newDatas.size() > 0) {
                Log.e("print", "showData: " + newDatas.size());
                mAdapter.setNewData(newDatas);
                // A full page of exactly pageNumber rows keeps load-more open; a shorter first
                // page ends it at once. For example, 4 rows end paging.
                if (newDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // With no rows, paging ends and the list is emptied, which shows the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newDatas);
            }
        } else {
            if (newDatas.size() > 0) {
                // Later pages are appended. A short page is still added before loading is ended,
                // so its rows are kept; an empty page only ends loading.
                mAdapter.loadMoreComplete();
                mAdapter.addData(newDatas);
                if (newDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_filtrate, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (!NewPermission.checkAccess(this, "91")) {
                    return;
                }
                Intent intent = new Intent(NewInventoryPDActivity.this, NewAddInventoryPDActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_end_time:
                // The picker writes the chosen date into tvEndTime. The list reloads only when the
                // start date is also set, so a half-filled range does not trigger a request.
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_start_time:
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();

                        }
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Clears both dates, so the refresh that follows sends no date limits; the clear
                // icon hides until a date is picked again.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_filtrate:
                showPartShadow(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with result 200 from the add screen reloads the list from page 1 so that the
        // new order can appear.
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Created lazily on first use and then reused, so the popup keeps its state between openings.
     */
    private SeleteInventoryTypeButtomPopup popupView;
    /**
     * Selected state filter; "0" means all states and is left out of requests.
     */
    String state_id = "0";

    private void showPartShadow(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);


        // If the popup is already showing, it only resyncs its highlighted choice with state_id
        // and returns, without opening a second popup.
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(state_id);
            return;
        }
        if (popupView == null) {
            popupView = (SeleteInventoryTypeButtomPopup) new XPopup.Builder(this)
                    .atView(view)  // 设置atView表示依附于某个View的PartShadow或Attach效果
                    .maxHeight(400)  // 设置弹窗最大高度
                    .isRequestFocus(false)
                    .asCustom(new SeleteInventoryTypeButtomPopup(this, Constants.getPDState()));
        }
        popupView.show();

        // The selection callback is set again on every opening. A choice stores the id for
        // getData, shows its name on the filter button and reloads from page 1.
        popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String name) {
                state_id = id;
                tvFiltrate.setText(name);
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        popupView.setDuf(state_id);
    }

    /**
     * 展示进度条
     */
    @Override
    public void showLoading() {

    }

    /**
     * 取消进度条显示
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 展示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭界面
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shows the guide at most once per user phone: the first entry whose phone matches is looked
     * up, and the pdgl flag is set and saved before the guide is shown. The loop stops at that
     * entry whether or not the guide was shown.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() == null) {
            return;
        }
        ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
        for (int i = 0; i < guideUserList.size(); i++) {
            if (!TextUtils.isEmpty(guideUserList.get(i).getPhone())
                    &&
                    guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                if (!guideUserList.get(i).isPdgl()) {
                    guideUserList.get(i).setPdgl(true);
                    UserManage.getInstance().saveGuideUserList(guideUserList);
                    showGuide();
                }
                break;
            }
        }
    }

    /**
     * Highlights a 60dp-tall band at the top of the screen, starting 5dp right of the horizontal
     * centre and ending 70dp right of it. For example, on a screen 1080 px wide the band starts at
     * 540 px plus 5dp. alwaysShow(true) leaves the once-only decision to isGuide's saved flag.
     */
    private void showGuide() {

        int height = AppUtils.dip2px(this, 60);
        int wight = ScreenUtils.getScreenWidth(this) / 2;
        int width1 = wight + AppUtils.dip2px(this, 5);
        int width2 = wight + AppUtils.dip2px(this, 70);
        NewbieGuide.with(this)
                .setLabel("guide_pdgl")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(width1, 0, width2, height), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(com.calmeno.clb.R.layout.view_guide_shangpinguanli, com.calmeno.clb.R.id.tv_kown)
                )
                .show();
    }


}
