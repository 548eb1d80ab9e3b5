/*
 * Shows a paged, searchable list of coupons with per-row stop, delete, send and edit actions, plus
 * a right-hand drawer that filters by state and delivery way. Every list load goes through
 * getData, which sends the page, the page size, the keyword and the type and state filters to the
 * presenter. showCouponList then replaces or appends rows, depending on the page held in indexs.
 * The fields indexs, nowNum, type and state are shared by the refresh listener, the load-more
 * listener, the search box and the filter drawer, so each of these changes what the next request
 * asks for. Stop and delete go through getOperate and end in showOperate, which reloads page one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewActivityCouponComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewActivityCouponContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewActivityCoupon;
import com.calmeno.clb.mvp.presenter.NewActivityCouponPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements the contract view: showCouponList and showOperate receive raw reply strings, and the
 * remaining view methods route messages and navigation through ArmsUtils.
 */
public class NewActivityCouponActivity extends BaseActivity<NewActivityCouponPresenter> implements NewActivityCouponContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;


    /**
     * Created in initRecyclerView; showCouponList returns early while it is still null, so a reply
     * arriving before setup is dropped.
     */
    NewActivityCouponAdapter mAdapter;
    /**
     * Request code for the add screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    private final int CODE_ADD = 2;
    /**
     * Guards the refresh listener setup and the first autoRefresh so they run once per activity
     * instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Kept as a field so the confirm button's listener, which runs later, can dismiss the dialog
     * that opened it.
     */
    Dialog mDialog;
    /**
     * nowNum is the row count of the last reply, indexs is the page last requested, and pageNumber
     * is the page size sent as rollpage. Load-more compares nowNum with pageNumber: a reply of 10
     * rows means more may follow, while 7 rows means the end was reached.
     */
    private int nowNum = 0, indexs = 1, pageNumber = 10;
    /**
     * Filter values sent with each list request; an empty value leaves the parameter out. The
     * drawer's tag listeners write them and its reset clears them.
     */
    private String type = "", state = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects into this
        // activity.
        DaggerNewActivityCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        navTitle.setText("优惠券");

        // Pans the window instead of resizing it when the keyboard opens, so typing in the search
        // box does not shrink the list area.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // Sets up search, refresh, the adapter and row actions; it also starts the first automatic
        // refresh, which loads page one.
        initRecyclerView();

        // modulevisible gates both the play icon on the title and the first-use guide below.
        if (modulevisible) {
            navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(R.mipmap.icon_play)), null);
            navTitle.setCompoundDrawablePadding(10);

            navTitle.setOnClickListener(v -> {
                startActivity(new Intent(NewActivityCouponActivity.this, PhoneGuideVideoActivity.class).putExtra("type", "优惠券"));
            });
        }

        if (modulevisible)
            isGuide();

        tvAdd.setOnClickListener(v -> {

            // checkAccess with this code decides whether the user may add; on false nothing opens.
            if(!NewPermission.checkAccess(this,"243")) return;


            Intent intent = new Intent(NewActivityCouponActivity.this, AddNewActivityCouponActivity.class);
            // typeFrom 0 is sent when adding; the edit path below sends 2 together with the
            // coupon.
            intent.putExtra("typeFrom", "0");
            // Started for result so onActivityResult can reload the list after a successful add.
            startActivityForResult(intent, CODE_ADD);
        });
    }



    /**
     * Wires things in this order: the search watcher, the refresh listener and first refresh, then
     * the adapter, the empty view, load-more and the row click handlers.
     */
    private void initRecyclerView() {

        clearSerach.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Every change to the search text, including clearing it, requests page one again with
            // the new keyword, so each keystroke sends one request.
            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });

        if (isFirstEnter) {

            isFirstEnter = false;
            // Pull-to-refresh and autoRefresh both end up in onRefresh; finishRefresh(300) closes
            // the header after a short delay, independently of the getData(1) request.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Left empty because paging is driven by the adapter's load-more listener set
                // below.
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            // Plays the refresh animation and, through onRefresh, makes the first load of page
            // one.
            refreshLayout.autoRefresh();

        }

        // Starts empty; rows only arrive through showCouponList.
        List<NewActivityCoupon> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewActivityCouponAdapter(list);

        recyclerview.setAdapter(mAdapter);

        recyclerview.addItemDecoration(new MyDividerItemDecoration(NewActivityCouponActivity.this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1), R.color.new_rv_line_color));

        // The adapter shows this view while it has no rows; tapping it refreshes and asks for page
        // one.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        // Decides from the size of the last reply. Fewer rows than pageNumber means nothing more
        // is left, so loading stops. A full page bumps indexs and fetches the next one, and
        // getData then stores that same page back into indexs.
        mAdapter.setOnLoadMoreListener(() -> {

            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posted to the list's queue instead of called directly, so the request starts
                // after the current callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });

        // Child clicks come from the views registered in convert; each case acts on the coupon at
        // the clicked position.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewActivityCoupon mActivityCoupon = (NewActivityCoupon) adapter.getItem(position);

            Intent intent;
            switch (view1.getId()) {
                case R.id.tv_stop:
                    // Each action checks its own access code first; a refusal returns before any
                    // dialog or screen opens.
                    if(!NewPermission.checkAccess(this,"50")) return;


                    mDialog = DialogUtil.showNewCommonConfirm(NewActivityCouponActivity.this, "提示", "是否停用？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The stop confirmation sends operation type 1; the delete
                            // confirmation below sends 2.
                            getOperate(mActivityCoupon.getId(), 1);
                            mDialog.dismiss();

                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_delete:
                    if(!NewPermission.checkAccess(this,"51")) return;


                    mDialog = DialogUtil.showNewCommonConfirm(NewActivityCouponActivity.this, "提示", "是否删除？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            getOperate(mActivityCoupon.getId(), 2);
                            mDialog.dismiss();

                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_sms:
                    // Only ways 2 and 3 open member selection, the same condition that makes this
                    // button visible in convert. getWay must not be null here, or equals throws.
                    if (mActivityCoupon.getWay().equals("2") || mActivityCoupon.getWay().equals("3")) {
                        intent = new Intent(NewActivityCouponActivity.this, NewCouponSeleteMemberActivity.class);
                        intent.putExtra("way", mActivityCoupon.getWay());
                        intent.putExtra("id", mActivityCoupon.getId());
                        startActivity(intent);
                    }
                    break;
                case R.id.main:
                    if(!NewPermission.checkAccess(this,"48")) return;


                    // Opens the add screen in edit mode with the coupon attached. It is not
                    // started for result, so the list does not reload on return.
                    intent = new Intent(NewActivityCouponActivity.this, AddNewActivityCouponActivity.class);
                    intent.putExtra("typeFrom", "2");
                    intent.putExtra("data", mActivityCoupon);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds one coupon_list request: p is the page and rollpage the page size, and keyword, state
     * and type are added only when not empty. Setting indexs first is what lets showCouponList
     * decide between replacing and appending. Without a presenter, the page is still stored but
     * nothing is sent.
     */
    private void getData(int page) {
        indexs = page;
        if (mPresenter != null) {

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("act", "coupon_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword);
            }
            if (!TextUtils.isEmpty(state)) {
                params.put("state", state);
            }
            if (!TextUtils.isEmpty(type)) {
                params.put("type", type);
            }
            // The map goes through AppUtils.getHashMapData before reaching the presenter; list
            // results are rendered in showCouponList.
            mPresenter.getCouponList(AppUtils.getHashMapData(params));

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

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
    public void showCouponList(String result) {
        // A reply that arrives before the adapter exists is ignored.
        if (mAdapter == null) return;

        List<NewActivityCoupon> list;
        //结果判空处理
        if (TextUtils.isEmpty(result)) {
            list = new ArrayList<>();
        } else {
            // Parses the reply as a JSON array of coupons.
            list = new Gson().fromJson(result, new TypeToken<List<NewActivityCoupon>>() {
            }.getType());
        }

        // Stored for the next load-more check in initRecyclerView.
        nowNum = list.size();

        // indexs still holds the page this reply belongs to, because getData set it when the
        // request was made and the presenter drops a request still running when a newer one is
        // sent.
        if (indexs == 1) {

            // Page one replaces all rows. A full page of 10 keeps load-more open; 1 to 9 rows end
            // it at once.
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);
                else
                    mAdapter.loadMoreComplete();
            } else {
                // An empty first page ends loading and clears the rows, which brings up the empty
                // view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }

        } else {

            // Later pages append. With 10 rows load-more stays ready, with fewer it ends, and an
            // empty page ends it without adding anything.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }

    }

    /**
     * Binds one coupon per row and registers the four action views whose clicks reach the child
     * click listener.
     */
    private class NewActivityCouponAdapter extends BaseQuickAdapter<NewActivityCoupon, BaseViewHolder> {

        public NewActivityCouponAdapter(@Nullable List<NewActivityCoupon> data) {
            super(R.layout.newactivitycouponadapter_act_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityCoupon item) {
            // Registering these ids is what routes their taps to setOnItemChildClickListener in
            // initRecyclerView.
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_stop);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_sms);

            TextView tv_stop = helper.getView(R.id.tv_stop);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            TextView tv_sms = helper.getView(R.id.tv_sms);
            TextView tv_man = helper.getView(R.id.tv_man);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_user_type = helper.getView(R.id.tv_user_type);
            TextView tv_sms_type = helper.getView(R.id.tv_sms_type);
            TextView tv_type = helper.getView(R.id.tv_type);
            TextView tv_name = helper.getView(R.id.tv_name);


            tv_name.setText(item.getName());

            // use_type 0, 1 and 2 map to the three labels; any other value leaves the text
            // unchanged.
            if (TextUtils.equals("0", item.getUse_type())) {
                tv_type.setText("线上线下通用");
            } if (TextUtils.equals("1", item.getUse_type())) {
                tv_type.setText("线上");
            } if (TextUtils.equals("2", item.getUse_type())) {
                tv_type.setText("线下");
            }

            // The delivery-way label comes from Constants, looked up by the way id.
            tv_sms_type.setText(Constants.getActivityWayToName(item.getWay()));

            if (TextUtils.equals("0", item.getLimit())) {
                tv_user_type.setText("不限范围");
            } if (TextUtils.equals("1", item.getLimit())) {
                tv_user_type.setText("指定范围");
            }

            // Date type 0 shows a fixed end date taken from end, which must parse as a long. Date
            // type 1 shows validity as a number of days after the coupon is received.
            if (TextUtils.equals("0", item.getDate_type())) {
                tv_time.setText("至" + TimeUtils.getTimeStrDate3(Long.parseLong(item.getEnd())));
            } if (TextUtils.equals("1", item.getDate_type())) {
                tv_time.setText("领取后" + item.getDays() + "天内有效");
            }

            // Builds a spend-threshold label from condition and discount.
            tv_man.setText("满" + item.getCondition() + "减" + item.getDiscount());

            // State 1 offers delete and hides stop; any other state offers stop and hides delete,
            // so a row never shows both.
            if (TextUtils.equals("1", item.getState())) {

                tv_delete.setVisibility(View.VISIBLE);
                tv_stop.setVisibility(View.GONE);

            } else {

                tv_delete.setVisibility(View.GONE);
                tv_stop.setVisibility(View.VISIBLE);
            }

            // The send button appears only for ways 2 and 3, matching the check in the click
            // handler; getWay must be non-null.
            if (item.getWay().equals("2") || item.getWay().equals("3")) {
                tv_sms.setVisibility(View.VISIBLE);
            } else {
                tv_sms.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sends a coupon_operate request for one coupon. Type 1 comes from the stop dialog and 2 from
     * the delete dialog. Nothing is sent without a presenter.
     */
    public void getOperate(String id, int type) {
        if (mPresenter != null) {

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("act", "coupon_operate");
            params.put("id", id + "");
            params.put("type", type + "");
            mPresenter.getOperate(AppUtils.getHashMapData(params));

        }
    }

    @Override
    public void showOperate(String result) {
        // An empty reply shows no message and triggers no reload.
        if (TextUtils.isEmpty(result)) return;
        DialogUtil.showCompleted("操作成功");
        // Reloads from page one through onRefresh so the list reflects the operation.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.nav_back:
                finish();
                break;

            case R.id.tv_filtrate:

                // A new drawer is built on every tap, so its onCreate runs again and preselects
                // tags from the current type and state.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new MsgXPopup(this))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads; a cancelled add leaves the list as
        // it is.
        if (requestCode == CODE_ADD && resultCode == RESULT_OK) {
            if (refreshLayout != null) refreshLayout.autoRefresh();
        }
    }

    /**
     * Right-side filter drawer. Tag taps write straight into the activity's type and state fields,
     * and confirm only closes the drawer and reloads page one. A selection made and then dismissed
     * without confirm therefore still applies to the next load.
     */
    private class MsgXPopup extends DrawerPopupView {

        TextView tvConfirmEnd, tvResetEnd, tvRightStute;
        TagFlowLayout tvRightFlowlayoutType, tvRightFlowlayoutStute;
        RelativeLayout rlType, rlStute;
        CheckBox cbRightType, cbRightStute;

        public MsgXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvRightFlowlayoutType = findViewById(R.id.tv_right_flowlayout_type);
            rlType = findViewById(R.id.rl_type);
            cbRightType = findViewById(R.id.cb_right_type);
            tvRightFlowlayoutStute = findViewById(R.id.tv_right_flowlayout_stute);
            rlStute = findViewById(R.id.rl_stute);
            cbRightStute = findViewById(R.id.cb_right_stute);

            // Runs after the view lookups, since initType attaches listeners to those views.
            initType();

        }

        private void initType() {


            // State labels are fixed here, but a tapped position is mapped to an id through
            // Constants.getActivityState(). Both lists must keep the same order, and Constants
            // must hold at least four entries.
            List<String> allTagStute = new ArrayList<>();

            allTagStute.add("未到有效期");
            allTagStute.add("效期内");
            allTagStute.add("已停用");
            allTagStute.add("已过期");

            int selectPositionStute = -1;
            if (allTagStute.size() > 0) {

                // Tapping the row toggles the checkbox, and the checkbox change shows or hides the
                // tag grid, so both paths share one visibility rule.
                rlStute.setOnClickListener(v -> cbRightStute.setChecked(!cbRightStute.isChecked())); // 点击按钮
                cbRightStute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // 按钮改变事件
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tvRightFlowlayoutStute.setVisibility(VISIBLE);

                        } else {
                            tvRightFlowlayoutStute.setVisibility(GONE);

                        }
                    }
                });

                // Finds the position of the current state id so the matching tag starts selected;
                // an empty or unknown state leaves -1 and nothing is preselected.
                for (int i = 0; i < Constants.getActivityState().size(); i++) {
                    if (Constants.getActivityState().get(i).getId().equals(state)) {
                        selectPositionStute = i;
                        break;
                    }
                }

                conf2(tvRightFlowlayoutStute, allTagStute, selectPositionStute);

            }


            List<DialogSelete> mDates = Constants.getActivityWay();


            // Type labels come from the same Constants list that maps a tapped position back to an
            // id, so positions line up.
            List<String> allTagType = new ArrayList<>();

            for (int i = 0; i < Constants.getActivityWay().size(); i++) {
                allTagType.add(Constants.getActivityWay().get(i).getName());
            }

            int selectPositionType = -1;
            rlType.setOnClickListener(v -> cbRightType.setChecked(!cbRightType.isChecked())); // 点击按钮
            cbRightType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // 按钮改变事件
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tvRightFlowlayoutType.setVisibility(VISIBLE);

                    } else {
                        tvRightFlowlayoutType.setVisibility(GONE);

                    }
                }
            });

            // Same lookup for the current type; gives -1 when type is empty or unmatched.
            for (int i = 0; i < mDates.size(); i++) {
                if (Constants.getActivityWay().get(i).getId().equals(type)) {
                    selectPositionType = i;
                    break;
                }
            }

            conf3(tvRightFlowlayoutType, allTagType, selectPositionType);



            // The filters were already stored by the tag listeners; confirm just closes the drawer
            // and asks for page one.
            tvConfirmEnd.setOnClickListener(v -> {
                dismiss();
                getData(1);
            });

            // Clears the checked look of every tag and both filter values without reloading; the
            // list changes only on the next load.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(tvRightFlowlayoutStute);
                setUnSelect(tvRightFlowlayoutType);


                type = "";
                state = "";

            });
        }


        /**
         * Unchecks each child tag view directly, one child per adapter item; returns if the grid
         * has no adapter yet.
         */
        private void setUnSelect(TagFlowLayout tvRightFlowlayoutStute) {
            TagAdapter mAdapter = tvRightFlowlayoutStute.getAdapter();
            if (mAdapter == null) {
                return;
            }

            for (int i = 0; i < mAdapter.getCount(); i++) {
                TagView tagView = (TagView) tvRightFlowlayoutStute.getChildAt(i);
                tagView.setChecked(false);
            }
        }

        /**
         * Configures the state grid for single choice. The selection set holds at most one
         * position, and its id becomes state; an empty set clears state so no state filter is
         * sent.
         */
        private void conf2(TagFlowLayout tvRightFlowlayoutStute, List<String> allTag, int selectPosition) {
            tvRightFlowlayoutStute.setMaxSelectCount(1);
            TagAdapter<String> mAdapter = new TagAdapter<String>(allTag) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(MsgXPopup.this.getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tvRightFlowlayoutStute.setAdapter(mAdapter);
            tvRightFlowlayoutStute.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    Object[] datas = selectPosSet.toArray();
                    Log.e("print", "onSelected: 优惠券状态");
                    if (datas.length > 0) {
                        int position = (int) datas[0];

                        state = Constants.getActivityState().get(position).getId();

                        Log.e("print", "优惠券状态: ==>" + Constants.getActivityState().get(position).getName());

                    } else {
                        state = "";
                        Log.e("print", "onSelected:尚未 优惠券状态");
                    }


                }
            });
            // Preselects the tag found in initType; -1 means nothing is preselected.
            if (selectPosition != -1)
                mAdapter.setSelectedList(selectPosition);
        }

        /**
         * Same single-choice setup for the way grid, which writes the chosen way id into type or
         * clears it.
         */
        private void conf3(TagFlowLayout tvRightFlowlayout, List<String> allTag, int selectPosition) {
            tvRightFlowlayout.setMaxSelectCount(1);
            TagAdapter<String> mAdapter = new TagAdapter<String>(allTag) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(MsgXPopup.this.getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tvRightFlowlayout.setAdapter(mAdapter);
            tvRightFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {


                    Object[] datas = selectPosSet.toArray();
                    Log.e("print", "onSelected: 投放方式");
                    if (datas.length > 0) {
                        int position = (int) datas[0];


                        // The position indexes Constants.getActivityWay(), the list the labels
                        // were built from.
                        type = Constants.getActivityWay().get(position).getId();
                        Log.e("print", "投放方式: ==>" + Constants.getActivityWay().get(position).getName());

                    } else {

                        type = "";

                        Log.e("print", "onSelected:尚未 投放方式");
                    }
                }
            });
            if (selectPosition != -1)
                mAdapter.setSelectedList(selectPosition);
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.actv_xpopup_pop;
        }

    }

    /**
     * Shows the first-use guide for the stored guide entry whose phone equals the current user's
     * phone. Only the first match counts. If its yx_yhq flag is still false, the flag is set and
     * the whole list saved before the guide opens, so later visits skip it. No list or no match
     * shows nothing.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() != null) {

            ArrayList<GuideUserEntity> list = UserManage.getInstance().getGuideUserList();

            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getPhone()) && list.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    //匹配上了
                    if (!list.get(i).isYx_yhq()) {

                        list.get(i).setYx_yhq(true);

                        UserManage.getInstance().saveGuideUserList(list);

                        showGuide();
                    }

                    break;
                }
            }
        }
    }

    private void showGuide() {

        // The highlight box runs from the horizontal middle of the screen to 65dp right of it, and
        // from the top to 60dp down. On a 1080px-wide screen at 3x density that is x 540 to 735
        // and y 0 to 180. The variable named width is used as the bottom edge.
        int width = AppUtils.dip2px(NewActivityCouponActivity.this, 60);
        int left = ScreenUtils.getScreenWidth(NewActivityCouponActivity.this) / 2;
        int right = left + AppUtils.dip2px(NewActivityCouponActivity.this, 65);

        // alwaysShow(true) leaves the once-only rule to the yx_yhq flag checked in isGuide. The
        // page cannot be closed by tapping anywhere, only through the tv_kown view.
        NewbieGuide.with(this)
                .setLabel("guide_yx_yhq")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(left, 0, right, width), HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown)
                        .setEverywhereCancelable(false)
                )
                .show();
    }
}
