/*
 * Shows a paged, searchable and filterable list of reservation orders, and lets the user open, add
 * or delete them. The view hands request parameter maps to the injected presenter and gets results
 * back through the contract callbacks. refreshData sends page 1 and onRefreshSuccess replaces the
 * list; loadData sends the next page and onLoadSuccess appends it; a confirmed delete stores the
 * row index in mPosition, which onDelSuccess later removes. Search text, the date range and the
 * single-choice filter fields are read on every request, so a change to any of them takes effect
 * on the next refresh. The service-type filter needs showServiceTypelistData to have run before
 * the drawer is built, and the EventBus registration in initData is paired with unregistration in
 * onDestroy.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReservationServiceComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.ReservationServiceContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;
import com.calmeno.clb.mvp.model.entity.ServiceTypeTmpList;
import com.calmeno.clb.mvp.presenter.ReservationServicePresenter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * MVP view for the reservation list. Dagger injects mPresenter in setupActivityComponent. Bound
 * views are declared both here and further down, next to the filter-drawer code.
 */
public class ReservationServiceActivity extends BaseActivity<ReservationServicePresenter> implements ReservationServiceContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView nav_back;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Backing list shared with the adapter. onRefreshSuccess clears and refills this same
     * instance, and the row click handlers index into it by bound position.
     */
    private List<ReservationServiceBean> reservationServiceBeanList;
    /**
     * Last requested page number, counted from 1. refreshData resets it to 1, and loadData
     * advances it, stepping back when it would pass the last page.
     */
    private int page;
    private static final int pageSize = 20;
    /**
     * Paging info taken from the first item of the latest non-empty refresh. While it is null,
     * loadData puts no limit on the page number.
     */
    private ReceiveData.PageInfo page_info;
    private BaseQuickAdapter adapter;

    /**
     * Row index of the last confirmed delete, read by onDelSuccess to remove that row from the
     * adapter.
     */
    private int mPosition;
    /**
     * Delete confirm dialog, kept in a field so that its own confirm handler can dismiss it.
     */
    private Dialog dialogDelet;
    /**
     * EventBus tags. A String posted with REFRESHACT reloads the list and one posted with
     * FINISHACT closes this screen; the payload itself is ignored.
     */
    public static final String REFRESHACT = "REFRESHACT";
    public static final String FINISHACT = "FINISHACT";
    /**
     * Request code for the detail and add screens. Any result returning with this code triggers a
     * reload in onActivityResult.
     */
    public static final int EDITORDER = 100;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reservation_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        navTitle = findViewById(com.calmeno.tatavet.R.id.nav_title);
        navTitle.setText("预约订单");
        EventBus.getDefault().register(this);
        String json = getIntent().getStringExtra("jsondata");
        // The jsondata extra is put into the search box before initView adds the TextWatcher, so
        // it sends no request of its own. It is picked up as the keyword when initView's
        // autoRefresh runs refreshData.
        if (!TextUtils.isEmpty(json)) {
            clearSerach.setText(json);
        }
        initView();

        // The drawer is looked up and locked here, but its filter sections are built only later,
        // each time the filter button is tapped.
        drawerLayout = findViewById(R.id.drawerLayout);
        initDraLayout();

        //获取new 服务类型列表
        getServiceTypelist();
    }

    /**
     * Requests the service-type list for the filter drawer; the answer arrives in
     * showServiceTypelistData. Unlike the list requests, these params pass through
     * AppUtils.getHashMapData, and nothing is sent if no presenter was injected.
     */
    private void getServiceTypelist() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReservationServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
     * Sets up a default 30-day date window, the list adapter with its per-row handlers,
     * pull-to-refresh and load-more, the empty view, the search watcher and the add button. It
     * starts the first load through autoRefresh.
     */
    private void initView() {
        tvEndTime.setText(TimeUtils.getCurrentDate());// 设置当前日期时间
        tvStartTime.setText(TimeUtils.getOffsetData(-30));// 设置30天之前

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        reservationServiceBeanList = new ArrayList<>();
        // The adapter is built on reservationServiceBeanList itself, so list and adapter stay in
        // sync only while that same instance is changed.
        adapter = new BaseQuickAdapter<ReservationServiceBean, BaseViewHolder>(R.layout.activity_reservation_service_item, reservationServiceBeanList) {
            @Override
            protected void convert(final BaseViewHolder helper, ReservationServiceBean item) {
                // The position is captured at bind time and read later by the click handlers to
                // look up the row. It matches the row only until the list changes and the row is
                // bound again.
                final int position = helper.getLayoutPosition();
                LogUtils.debugInfo("11");
                TextView tv_sex = helper.getView(R.id.tv_sex);
                Gson gson = new Gson();
                // pet_data is a JSON string parsed per bind. A null or unreadable result clears
                // tv_sex, so a recycled view does not keep the previous row's sex label.
                RsAddActivity.PetData detail = null;
                try {
                    detail = gson.fromJson(item.getPet_data(), RsAddActivity.PetData.class);
                } catch (JsonParseException e) {
                    detail = null;
                }
                if (detail != null) {
                    Constants.setSexName(detail.breed, detail.sex, tv_sex);
                } else {
                    tv_sex.setText("");
                }
                helper.setText(R.id.petNameTv, item.getPetname());
                // Shows the service time, then " | ", then the label that Constants.getTypeState
                // gives for the typestate code.
                helper.setText(R.id.manager_name_and_timeTv, item.getService_time() + " | " + Constants.getTypeState((item.getTypestate())));
                // Shows the owner name with the phone in parentheses, e.g. "name(phone)".
                helper.setText(R.id.petMasterTv, item.getName() + "(" + item.getPhone() + ")");
                // Shows the service type and the price name joined by a hyphen.
                helper.setText(R.id.bookingProjectTv, item.getType() + "-" + item.getPrice_name());
                CircleImageView iv = (CircleImageView) helper.getView(R.id.iv);
                ImageUrl.setImageURLFromRes(ReservationServiceActivity.this, iv, item.getPet_thumb(), R.mipmap.living_logo, 0);

                // 仅状态 0、1、3、4 显示删除
                if (item.getState().equals("0") || item.getState().equals("1") || item.getState().equals("3") || item.getState().equals("4")) {
                    // Visibility is set in both branches because a recycled row may still carry
                    // the other state's setting.
                    helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_delete).setVisibility(View.GONE);
                }
                //删除
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the dialog's confirm button, labelled 确定 (OK), sends the delete; 取消
                        // (Cancel) is the second label.
                        dialogDelet = DialogUtil.showNewCommonConfirm(ReservationServiceActivity.this, "删除服务", "是否删除该服务？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sends operation_order for this row's id with is_ensure
                                        // set to 3. The row leaves the list only when the
                                        // presenter reports success through onDelSuccess.
                                        String id = reservationServiceBeanList.get(position).getId();
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("act", "operation_order");
                                        params.put("id", id);
                                        params.put("is_ensure", "3");
                                        mPresenter.delReservationService(params);
                                        // Stored so that onDelSuccess knows which adapter row to
                                        // remove.
                                        mPosition = position;
                                        dialogDelet.dismiss();
                                    }
                                }, "确定", "取消");
                    }
                });
                //编辑
                helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                //item跳转
                helper.getView(R.id.main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the row id under EDITORDER, so coming back
                        // from it reloads the list.
                        String id = reservationServiceBeanList.get(position).getId();
                        startActivityForResult(new Intent(ReservationServiceActivity.this, ReservationServiceDetailActivity.class)
                                .putExtra("id", id), EDITORDER);
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);

        // Pulling down calls refreshData for page 1; pulling up calls loadData for the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Starts the first load. autoRefresh shows the header and fires onRefresh, which runs
        // refreshData.
        refreshLayout.autoRefresh();

        // The adapter shows this view when the list is empty, and tapping it retries through
        // autoRefresh.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
        });
        adapter.setEmptyView(emptyView);

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, resets to page 1 and sends a new list
                // request with the current text.
                refreshData();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses EDITORDER, so returning from the add screen by this path also reloads the
                // list.
                startActivityForResult(new Intent(ReservationServiceActivity.this, RsAddActivity.class), EDITORDER);
            }
        });


    }


    /**
     * Single handler for the bound clicks: back, add, the filter-drawer toggle and the two date
     * pickers.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.tv_add, R.id.tv_filtrate_rs, com.calmeno.tatavet.R.id.tv_end_time, com.calmeno.tatavet.R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case com.calmeno.tatavet.R.id.tv_add:
                // Opens the add screen only if NewPermission.checkAccess passes for code "13",
                // using request code 115.
                if (NewPermission.checkAccess(getApplication(), "13")) {
                    startActivityForResult(new Intent(this, RsAddActivity.class), 115);
                }
                break;
            case R.id.tv_filtrate_rs:
                // The filter sections are rebuilt on every toggle, so they pick up the latest
                // service-type list and preselect the current filter values.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case com.calmeno.tatavet.R.id.tv_start_time:
                // After a start date is picked, the list reloads only if an end date is also set.
                // The end-date case below mirrors this.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case com.calmeno.tatavet.R.id.tv_end_time:
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 115 with data reloads through autoRefresh.
        if (resultCode == 115 && data != null) {
            refreshLayout.autoRefresh();
        }
        if (resultCode == RESULT_OK) {
            refreshData();
        }
        // Any return under EDITORDER reloads the list, whatever the result code.
        if (requestCode == EDITORDER) {
            refreshLayout.autoRefresh();
        }
    }


    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;

    /*------------------筛选------------------*/
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    /**
     * The drawer panel that onViewClicked opens and closes.
     */
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;

    @BindView(R.id.tv_right_flowlayout_zhuangtai)
    TagFlowLayout tvRightFlowlayoutZhuangtai;//状态
    @BindView(R.id.tv_right_flowlayout_pinzhong)
    TagFlowLayout tvRightFlowlayoutPinzhong;//品种
    @BindView(R.id.tv_right_flowlayout_dindan)
    TagFlowLayout tvRightFlowlayoutDindan;//订单
    @BindView(R.id.tv_right_flowlayout_fwtype)
    TagFlowLayout tvRightFlowlayoutFwtype;//服务类型

    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;

    /**
     * Each checkbox shows or hides its tag section, and tapping the matching row layout toggles
     * the checkbox.
     */
    @BindView(R.id.cb_right_zhuangtai)
    CheckBox cbRightZhuangtai;
    @BindView(R.id.cb_right_pinzhong)
    CheckBox cbRightPinzhong;
    @BindView(R.id.cb_right_dindan)
    CheckBox cbRightDindan;
    @BindView(R.id.cb_right_fwtype)
    CheckBox cbRightFwtype;

    @BindView(R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @BindView(R.id.rl_pinzhong)
    RelativeLayout rlPinzhong;
    @BindView(R.id.rl_dindan)
    RelativeLayout rlDindan;
    @BindView(R.id.rl_fwtype)
    RelativeLayout rlFwtype;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_right_dindan)
    TextView tvRightDindan;
    @BindView(R.id.tv_right_fwtype)
    TextView tvRightFwtype;
    @BindView(R.id.tv_filtrate_rs)
    TextView tvFiltrate;

    /**
     * Filter values sent with every list request; an empty string means nothing is selected. way,
     * descs and state hold ids, while type holds a service-type name.
     */
    private String way = "";//预约方式
    private String state = "";
    private String descs = "";
    private String manager_id = "";
    private String type = "";

    /**
     * Builds a filter section only when its source list has entries: descs, make-way and state
     * come from Constants, and service types come from showServiceTypelistData. For each section
     * it finds the entry matching the current filter value, so reopening the drawer keeps the
     * earlier choice; -1 means nothing is preselected.
     */
    private void initRightView() {
        if (Constants.getDescs().size() > 0) {
            rlZhuangtai.setOnClickListener(v -> {
                cbRightZhuangtai.setChecked(!cbRightZhuangtai.isChecked());
            });
            cbRightZhuangtai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {//判断状态
                        tvRightFlowlayoutZhuangtai.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutZhuangtai.setVisibility(View.GONE);
                    }
                }
            });
            ArrayList<String> names2 = new ArrayList<>();
            for (int i = 0; i < Constants.getDescs().size(); i++) {
                names2.add(Constants.getDescs().get(i).getName());
            }
            // Example: if descs equals the id of the third entry, selImposition becomes 2 and
            // conf2 preselects that tag.
            int selImposition = -1;
            for (int i = 0; i < Constants.getDescs().size(); i++) {
                if (Constants.getDescs().get(i).getId().equals(descs)) {
                    selImposition = i;
                    break;
                }
            }
            conf2(tvRightFlowlayoutZhuangtai, names2, selImposition);
        }
        if (Constants.getMakeWay().size() > 0) {
            ArrayList<String> names3 = new ArrayList<>();
            if (Constants.getMakeWay().size() > 0) {
                rlPinzhong.setOnClickListener(v -> {
                    cbRightPinzhong.setChecked(!cbRightPinzhong.isChecked());
                });
                cbRightPinzhong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {//判断状态
                            tvRightFlowlayoutPinzhong.setVisibility(View.VISIBLE);
                        } else {
                            tvRightFlowlayoutPinzhong.setVisibility(View.GONE);
                        }
                    }
                });
                for (int i = 0; i < Constants.getMakeWay().size(); i++) {
                    names3.add(Constants.getMakeWay().get(i).getName());
                }
                int selImposition = -1;
                for (int i = 0; i < Constants.getMakeWay().size(); i++) {
                    if (Constants.getMakeWay().get(i).getId().equals(way)) {
                        selImposition = i;
                        break;
                    }
                }
                conf3(tvRightFlowlayoutPinzhong, names3, selImposition);
            }
        }
        ArrayList<String> names4 = new ArrayList<>();
        if (Constants.getState().size() > 0) {
            rlDindan.setOnClickListener(v -> {
                cbRightDindan.setChecked(!cbRightDindan.isChecked());
            });
            cbRightDindan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {//判断状态
                        tvRightFlowlayoutDindan.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutDindan.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < Constants.getState().size(); i++) {
                names4.add(Constants.getState().get(i).getName());
            }
            int selImposition = -1;
            for (int i = 0; i < Constants.getState().size(); i++) {
                if (Constants.getState().get(i).getId().equals(state)) {
                    selImposition = i;
                    break;
                }
            }
            conf4(tvRightFlowlayoutDindan, names4, selImposition);

        }
        // serviceTypelists stays null until the service-type response arrives, and this section is
        // skipped until then.
        if (serviceTypelists != null && serviceTypelists.size() > 0) {
            ArrayList<String> names5 = new ArrayList<>();
            if (serviceTypelists.size() > 0) {
                rlFwtype.setOnClickListener(v -> {
                    cbRightFwtype.setChecked(!cbRightFwtype.isChecked());
                });
                cbRightFwtype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {//判断状态
                            tvRightFlowlayoutFwtype.setVisibility(View.VISIBLE);
                        } else {
                            tvRightFlowlayoutFwtype.setVisibility(View.GONE);
                        }
                    }
                });
                for (int i = 0; i < serviceTypelists.size(); i++) {
                    names5.add(serviceTypelists.get(i).getName());
                }
                int selImposition = -1;
                for (int i = 0; i < serviceTypelists.size(); i++) {
                    // Service types are matched, and later stored, by name rather than by id.
                    if (serviceTypelists.get(i).getName().equals(type)) {
                        selImposition = i;
                        break;
                    }
                }
                conf5(tvRightFlowlayoutFwtype, names5, selImposition);

            }
        }
        // Confirm closes the drawer and reloads. The filter fields were already updated by the
        // select listeners as tags were tapped.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        // Reset clears the tag checks and the filter fields but sends no request. The list changes
        // on the next confirm or refresh.
        tvResetEnd.setOnClickListener(v -> {
            setUnSelect(tvRightFlowlayoutPinzhong);
            setUnSelect(tvRightFlowlayoutZhuangtai);
            setUnSelect(tvRightFlowlayoutDindan);
            setUnSelect(tvRightFlowlayoutFwtype);
            way = "";
            state = "";
            descs = "";
            type = "";
            manager_id = "";
        });

    }

    /**
     * Binds names to a single-choice tag layout. The select listener maps the picked position back
     * into Constants.getDescs() to set descs, and an empty selection clears it. The preselection
     * is applied last, after the adapter and listener are set; conf3, conf4 and conf5 follow the
     * same pattern.
     */
    private void conf2(TagFlowLayout flowLayout, ArrayList<String> names, int selImposition) {

        flowLayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                TextView view = (TextView) inflate;
                // Each tag is the inflated new_flowlayout_item cast to TextView, so that layout's
                // root must be a TextView.
                view.setText(o);
                return view;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a maximum of one selection, the set holds at most one position, so its
                // first element is the choice.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    descs = Constants.getDescs().get(position).getId();
                    Log.e("print", "活体状态: ==>" + Constants.getDescs().get(position).getName());
                } else {
                    descs = "";
                    Log.e("print", "onSelected:尚未 活体状态");
                }
            }
        });
        if (selImposition!=-1){
            tagAdapter.setSelectedList(new int[]{selImposition});
        }
    }

    /**
     * Same pattern as conf2, writing the chosen make-way id into way.
     */
    private void conf3(TagFlowLayout flowLayout, ArrayList<String> names, int selImposition) {
        flowLayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                TextView view = (TextView) inflate;
                view.setText(o);
                return view;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    way = Constants.getMakeWay().get(position).getId();
                    Log.e("print", "预约方式: ==>" + Constants.getMakeWay().get(position).getName());
                } else {
                    way = "";
                    Log.e("print", "onSelected:尚未 预约方式");
                }
            }
        });

        if (selImposition!=-1){
            tagAdapter.setSelectedList(new int[]{selImposition});
        }
    }

    /**
     * Same pattern, writing the chosen state id into state.
     */
    private void conf4(TagFlowLayout flowLayout, ArrayList<String> names, int selImposition) {

        flowLayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                TextView view = (TextView) inflate;
                view.setText(o);
                return view;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    state = Constants.getState().get(position).getId();
                    Log.e("print", "活体状态: ==>" + Constants.getState().get(position).getName());
                } else {
                    state = "";
                    Log.e("print", "onSelected:尚未 活体状态");
                }
            }
        });

        if (selImposition!=-1){
            tagAdapter.setSelectedList(new int[]{selImposition});
        }
    }

    /**
     * Same pattern, but type gets the service-type name from serviceTypelists, matching how
     * initRightView finds the preselection.
     */
    private void conf5(TagFlowLayout flowLayout, ArrayList<String> names, int selImposition) {

        flowLayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                TextView view = (TextView) inflate;
                view.setText(o);
                return view;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    type = serviceTypelists.get(position).getName();
                    Log.e("print", "活体状态: ==>" + serviceTypelists.get(position).getName());
                } else {
                    type = "";
                    Log.e("print", "onSelected:尚未 活体状态");
                }
            }
        });

        if (selImposition!=-1){
            tagAdapter.setSelectedList(new int[]{selImposition});
        }
    }

    /**
     * Unchecks each tag view directly, walking the layout's children up to the adapter's count. It
     * does nothing if the layout never received an adapter, as for a section skipped in
     * initRightView.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    //抽屉
    private void initDraLayout() {
        // Locked closed so a swipe cannot open the drawer; only the filter button does. Once open
        // it is unlocked so it can be swiped shut, and closing locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止右侧滑
        DrawerLayout.DrawerListener listener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer view takes its own touches, so taps on the panel do not fall
                // through to the list beneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        drawerLayout.setDrawerListener(listener);
    }

    /**
     * Always requests page 1: page is reset to 0 and then incremented. The search text is sent as
     * both keyword and key, rollpage is fixed at 20, and the result comes back through
     * onRefreshSuccess.
     */
    private void refreshData() {
        page = 0;
        page = page + 1;

        HashMap<String, String> params = new HashMap<>();
        params.put("act", "lists");
        params.put("keyword", clearSerach.getText().toString());
        params.put("start_time", tvStartTime.getText().toString());
        params.put("end_time", tvEndTime.getText().toString());
        params.put("way", way);
        params.put("descs", descs);
        params.put("state", state);
        params.put("key", clearSerach.getText().toString());
        params.put("manager_id", manager_id);
        params.put("type", type);
        params.put("p", "" + page);
        params.put("rollpage", "" + 20);
        mPresenter.refreshData(params);
    }

    /**
     * Moves to the next page unless that would pass the total in page_info. Example: with 3 total
     * pages and page at 3, page becomes 4, which exceeds 3, so it steps back to 3 and the footer
     * shows no more data without sending anything. Results arrive in onLoadSuccess.
     */
    private void loadData() {
        page++;
        if (page_info != null) {
            if (page > page_info.getTotalPages()) {
                page--;
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "lists");
        params.put("keyword", clearSerach.getText().toString());
        params.put("start_time", tvStartTime.getText().toString());
        params.put("end_time", tvEndTime.getText().toString());
        params.put("way", way);
        params.put("descs", descs);
        params.put("state", state);
        params.put("key", clearSerach.getText().toString());
        params.put("manager_id", manager_id);
        params.put("type", type);
        params.put("p", "" + page);
        params.put("rollpage", "" + 20);
        mPresenter.loadData(params);
    }

    @Override
    public void onRefreshSuccess(List<ReservationServiceBean> reservationServiceBeans) {
        // page_info is read from the first bean, so an empty result keeps the previous paging
        // info.
        if (reservationServiceBeans.size() > 0) {
            page_info = reservationServiceBeans.get(0).page_info;
        }
        refreshLayout.finishRefresh();
        // Clears and refills the adapter's own list before notifying, which also brings up the
        // empty view when nothing came back.
        reservationServiceBeanList.clear();
        reservationServiceBeanList.addAll(reservationServiceBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadSuccess(List<ReservationServiceBean> reservationServiceBeans) {
        refreshLayout.finishLoadMore();
        // Appends the page to the same list instance that the row click handlers index into.
        adapter.addData(reservationServiceBeans);
    }

    @Override
    public void onDelSuccess() {
        // Removes the row recorded in mPosition when the delete was confirmed.
        adapter.remove(mPosition);
    }

    /**
     * Service types for the filter drawer. Null until showServiceTypelistData runs, then a list,
     * which is empty for an empty response.
     */
    ArrayList<ServiceTypeTmpList> serviceTypelists = null;

    @Override
    public void showServiceTypelistData(String reservationServiceBean) {
        // An empty response gives an empty list, which leaves the service-type section out of
        // initRightView. Otherwise the JSON array is parsed with Gson.
        if (TextUtils.isEmpty(reservationServiceBean)) {
            serviceTypelists = new ArrayList<>();
        } else {
            com.calmeno.clb.utils.LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + reservationServiceBean);
            Gson gson = new Gson();
            serviceTypelists = gson.fromJson(reservationServiceBean, new TypeToken<ArrayList<ServiceTypeTmpList>>() {}.getType());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = REFRESHACT)
    public void refreshAct(String string) {
        refreshLayout.autoRefresh();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = FINISHACT)
    public void finishAct(String string) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, pairing the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
