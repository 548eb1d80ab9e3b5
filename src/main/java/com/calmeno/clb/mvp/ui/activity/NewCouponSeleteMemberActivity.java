/*
 * Lets the user pick members for a coupon and send them a batch SMS. The intent extra "way" sets
 * the mode: "2" shows the search and filter bar, loads card templates and pages through
 * member_list, keyed by member id; any other value pages through member_coupon_list, keyed by user
 * id. Each page comes back through showMemberList or showMemberCouponList, which replace or append
 * adapter rows. The row click handler keeps idList in step with each row's check flag. Confirming
 * on tvSend joins idList into a comma string for send_multi_sms, and a non-empty reply clears the
 * selection and reloads.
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
import android.widget.RelativeLayout;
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
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewCouponSeleteMemberComponent;
import com.calmeno.clb.mvp.contract.NewCouponSeleteMemberContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewCouponSeleteMember;
import com.calmeno.clb.mvp.presenter.NewCouponSeleteMemberPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeButtomPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择优惠券会员页面
 */

public class NewCouponSeleteMemberActivity extends BaseActivity<NewCouponSeleteMemberPresenter> implements NewCouponSeleteMemberContract.View {

    /**
     * Guards the refresh listener setup and the first autoRefresh in initRecyclerView so they run
     * once per instance.
     */
    private boolean isFirstEnter = true;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to decide
     * whether to ask for another page.
     */
    private int nowNum = 0;
    /**
     * Current page, 1-based; page 1 means refresh (replace rows), higher pages are appended.
     */
    private int indexs = 1;
    /**
     * Sent as rollpage; a page of exactly this size is taken to mean more rows may follow.
     */
    private int pageNumber = 10;//分页数
    NewWayMenberAdapter mAdapter;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(com.calmeno.clb.R.id.iv_qc_model)
    ImageView ivQcModel;
    @BindView(R.id.tv_type)
    TextView tvType;
    Dialog mDialog;
    /**
     * Mode from the intent extra; "2" selects the member list mode, anything else the coupon
     * member mode. It is read in initData before any request.
     */
    String way = "";
    /**
     * Card template options for the model dropdown, rebuilt by showMenberModelData.
     */
    ArrayList<DialogSelete> modelList = new ArrayList<>();
    /**
     * One popup reference shared by the model and type dropdowns.
     */
    private SeleteInventoryTypeButtomPopup popupView;
    /**
     * Selected template id; when empty, getData sends no model_id.
     */
    String modle_id = "";
    /**
     * Type sent as "type" in mode "2"; starts at "1", the first entry offered by
     * showPartShadowType.
     */
    String type_id = "1";
    /**
     * Coupon id from the "id" extra, sent as active_id or id depending on the mode.
     */
    String couponId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // getData and the other request methods check for null.
        DaggerNewCouponSeleteMemberComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_coupon_selete_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("选择会员");
        // Pans instead of resizing, so the keyboard for the search box does not shrink the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));//改变状态栏的颜色
        navBack.setOnClickListener(v->{
            finish();
        });
        // way must be set before initRecyclerView, because its listeners and getData branch on it.
        way = getIntent().getStringExtra("way");
        couponId = getIntent().getStringExtra("id");
        if (way.equals("2")) {
            rlSousuo.setVisibility(View.VISIBLE);
            // Templates feed only the model filter, which is visible only in mode "2".
            getMenberMode();
        } else {
            rlSousuo.setVisibility(View.GONE);
        }
        initRecyclerView();
        // Send button: with an empty idList it shows a fail message and returns; otherwise it asks
        // for confirmation before sending.
        AppUtils.setOnRepetitionView(tvSend, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (idList.size() == 0) {
                    DialogUtil.showFail("请选择会员");
                    return;
                }
                mDialog = DialogUtil.showNewCommonConfirm(NewCouponSeleteMemberActivity.this,
                        "批量发送短信", "即将批量发送短信，是否继续？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends first, then dismisses; mDialog holds the dialog so this
                                // listener can close it.
                                getSendMultiSms();
                                mDialog.dismiss();
                            }
                        },
                        "确定", "取消");
            }
        });
    }

    private void initRecyclerView() {
        // Each change to the search text reloads page 1 with the current keyword, so every
        // keystroke sends a request.
        clearSerach.addTextChangedListener(new TextWatcher() {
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

        if (isFirstEnter) {
            isFirstEnter = false;
            // Pull-to-refresh reloads page 1; finishRefresh(300) closes the header after 300 ms,
            // whether or not the response has arrived.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                // Left empty because paging is driven by the adapter's load-more listener below.
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }
            });
            // Starts the first load through onRefresh.
            refreshLayout.autoRefresh();
        }

        List<NewCouponSeleteMember> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewWayMenberAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this,1), com.calmeno.clb.R.color.new_rv_line_color));
        // Empty view shown when the adapter has no rows; tapping it starts a refresh and also
        // calls getData(1) directly.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        // If the last page had fewer than pageNumber rows, paging ends (for example, 7 of 10 ends
        // it). Otherwise the page number goes up and getData runs on a later pass of the message
        // loop through a zero-delay post.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        // Row taps do nothing; selection goes through the child click on R.id.main registered in
        // convert.
        mAdapter.setOnItemClickListener((adapter, view12, position) -> {
        });

        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewCouponSeleteMember item = (NewCouponSeleteMember) adapter.getItem(position);
            switch (view1.getId()) {
                case com.calmeno.clb.R.id.main://选择
                    // Toggles the flag first; the add or remove below reads the new value.
                    item.setCheck(!item.isCheck());
                    int indexInList = -1;// 集合中的索引位置
                    // Looks the row up by id in mode "2" and by userid otherwise. The index found
                    // only gates the add or remove and is not used further.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {// 遍历集合获取数据的索引位置
                        if(way.equals("2")){
                            if (mAdapter.getData().get(i).getId().equals(item.getId())) {
                                indexInList = i;
                                break;
                            }
                        }else{
                            if (mAdapter.getData().get(i).getUserid().equals(item.getUserid())) {
                                indexInList = i;
                                break;
                            }
                        }

                    }
                    // Checking adds the key to idList and unchecking removes it. The key is the id
                    // in mode "2" and the userid otherwise, matching what the show methods compare
                    // when they restore checks.
                    if (indexInList != -1) {
                        if (item.isCheck()) {
                            if(way.equals("2")){
                                idList.add(item.getId());
                            }else{
                                idList.add(item.getUserid());
                            }
                        } else {
                            // 按会员标识移除，而不是按列表位置
                            idList.remove(way.equals("2") ? item.getId() : item.getUserid());
                        }
                    }
                    // Redraws only this row so its background shows the new check state.
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        });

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds the request for one page: act and the coupon key depend on way, p is the page and
     * rollpage is the page size; mode "2" also adds keyword, model_id and type when they are
     * non-empty. Example: way "2", page 3, empty search and empty modle_id send act, active_id,
     * p=3, rollpage=10 and type=1. Nothing is sent while mPresenter is null.
     */
    private void getData(int indexs) {
        // Stores the page so the show methods know whether to replace (1) or append.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            if (way.equals("2")) {
                map.put("act", "member_list");
                map.put("active_id", couponId);
            } else {
                map.put("act", "member_coupon_list");
                map.put("id", couponId);
            }
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
            if (way.equals("2")) {
                String keywords = clearSerach.getText().toString();
                if (!TextUtils.isEmpty(keywords)) {
                    map.put("keyword", keywords);
                }
                if (!TextUtils.isEmpty(modle_id)) {
                    map.put("model_id", modle_id);
                }
                if (!TextUtils.isEmpty(type_id)) {
                    map.put("type", type_id);
                }
                mPresenter.getMemberList(AppUtils.getHashMapData(map));
            } else {
                mPresenter.getMemberCouponList(AppUtils.getHashMapData(map));
            }
        }
    }

    /**
     * Reply for the non-"2" mode; an empty result counts as an empty page. Page 1 replaces the
     * rows and later pages append them; any page shorter than pageNumber ends load-more.
     * Afterwards, rows whose userid is in idList are checked again, so selections survive
     * refreshes and paging.
     */
    @Override
    public void showMemberCouponList(String result) {
        if (mAdapter == null) return;
        ArrayList<NewCouponSeleteMember> mlist;
        if (TextUtils.isEmpty(result)) {
            mlist = new ArrayList<>();
        } else {
            mlist = new Gson().fromJson(result, new TypeToken<ArrayList<NewCouponSeleteMember>>() {
            }.getType());
        }
        // Read by the load-more listener to decide whether another page is requested.
        nowNum = mlist.size();
        if (indexs == 1) {// 刷新
            if (mlist.size() > 0) {
                Log.e("print", "showData: " + mlist.size());
                mAdapter.setNewData(mlist);
                if (mlist.size() != pageNumber) {// 如果集合内容小于一页的条数，则加载失败（底部提示显示已经全部加载完成）
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();//加载完成（底部提示隐藏）
                }
            } else {
                mAdapter.loadMoreEnd(true);//加载失败（底部提示显示已经全部加载完成）
                mAdapter.setNewData(mlist);//清空集合，显示空白图
            }
        } else {// 加载更多
            if (mlist.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mlist);
                if (mlist.size() != pageNumber) {// 如果集合内容小于一页的条数，则加载失败（底部提示显示已经全部加载完成）
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);//加载失败（底部提示显示已经全部加载完成）
            }
        }
        //选中已选择的内容
        for (int i = 0; idList != null && i < idList.size(); i++) {
            // Re-checks selected rows, costing idList size times row count; this loop only sets
            // flags to true and never clears them.
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                if (mAdapter.getData().get(j).getUserid().equals(idList.get(i))) {
                    mAdapter.getData().get(j).setCheck(true);
                }
            }
        }
    }

    /**
     * 会员列表
     */
    @Override
    public void showMemberList(String result) {
        // Same paging and replace/append rules as showMemberCouponList, but restored checks match
        // on getId, the key stored in mode "2".
        if (mAdapter == null) return;
        ArrayList<NewCouponSeleteMember> mlist;
        if (TextUtils.isEmpty(result)) {
            mlist = new ArrayList<>();
        } else {
            mlist = new Gson().fromJson(result, new TypeToken<ArrayList<NewCouponSeleteMember>>() {}.getType());
        }
        nowNum = mlist.size();
        if (indexs == 1) {// 刷新
            if (mlist.size() > 0) {
                Log.e("print", "showData: " + mlist.size());
                mAdapter.setNewData(mlist);
                if (mlist.size() != pageNumber) {// 如果集合内容小于一页的条数，则加载失败（底部提示显示已经全部加载完成）
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();//加载完成（底部提示隐藏）
                }
            } else {
                mAdapter.loadMoreEnd(true);//加载失败（底部提示显示已经全部加载完成）
                mAdapter.setNewData(mlist);//清空集合，显示空白图
            }
        } else {// 加载更多
            if (mlist.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mlist);
                if (mlist.size() != pageNumber) {// 如果集合内容小于一页的条数，则加载失败（底部提示显示已经全部加载完成）
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);//加载失败（底部提示显示已经全部加载完成）
            }
        }
        //选中已选择的内容
        for (int i = 0; idList != null && i < idList.size(); i++) {
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                if (mAdapter.getData().get(j).getId().equals(idList.get(i))) {
                    mAdapter.getData().get(j).setCheck(true);
                }
            }
        }


    }


    /**
     * Binds name, balance, phone, SMS status and a background that reflects the check flag, and
     * registers R.id.main as the child-click target the activity handles.
     */
    private class NewWayMenberAdapter extends BaseQuickAdapter<NewCouponSeleteMember, BaseViewHolder> {

        public NewWayMenberAdapter(List<NewCouponSeleteMember> purchaseOrderList) {
            super(com.calmeno.clb.R.layout.new_coupon_seletemember_item, purchaseOrderList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewCouponSeleteMember item) {
            // Without this registration, the child click listener in initRecyclerView never fires
            // for the row.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_balance = helper.getView(R.id.tv_balance);
            TextView tv_phone = helper.getView(R.id.tv_phone);
            TextView tv_is_sms = helper.getView(com.calmeno.clb.R.id.tv_is_sms);
            RelativeLayout main = helper.getView(com.calmeno.clb.R.id.main);
            tv_name.setText(item.getName());
            tv_balance.setText("会员资产：" + item.getBalance());
            tv_phone.setText(item.getPhone());
            // is_sms "1" shows sent; any other value shows not sent.
            if (item.getIs_sms().equals("1")) {
                tv_is_sms.setText("已发送");
            } else {
                tv_is_sms.setText("未发送");
            }
            // Both branches set a background because rows are recycled.
            if(item.isCheck()){
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            }else{
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }

        }

    }


    /**
     * Selected member keys in tap order: ids in mode "2", userids otherwise. Cleared after a
     * successful send.
     */
    ArrayList<String> idList = new ArrayList<String>();

    /**
     * Joins idList with commas, so ["5","9"] gives "5,9" and an empty list gives an empty string.
     */
    public String toStr() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < idList.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(idList.get(i));
        }
        Log.i("-------转换=", sb.toString());
        return sb.toString();
    }


    /**
     * 获取会员模板列表
     */
    private void getMenberMode() {
        // Asks for page 1 of the card templates with a page size of 1000; the reply arrives in
        // showMenberModelData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "card_model_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getMenberModelList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMenberModelData(String result) {
        // Cleared first so repeated replies do not stack options; an empty result leaves the list
        // empty.
        modelList.clear();
        ArrayList<MemberCardTemplate> mlist;
        if (TextUtils.isEmpty(result)) {
            mlist = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + result);
            mlist = new Gson().fromJson(result, new TypeToken<ArrayList<MemberCardTemplate>>() {
            }.getType());
        }
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                // Each template becomes an id/name pair for the dropdown.
                modelList.add(new DialogSelete(mlist.get(i).getId(), mlist.get(i).getName()));
            }
        }

    }


    /**
     * 批量发送短信
     */
    public void getSendMultiSms() {
        // Sends the coupon id and the comma-joined idList as userids.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "send_multi_sms");
            map.put("id", couponId);
            map.put("userids", toStr());
            mPresenter.getSendMultiSms(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 批量发送短信
     */
    @Override
    public void showSendMultiSms(String result) {
        // An empty reply is ignored and keeps the selection; otherwise the list reloads and the
        // selection is dropped.
        if (TextUtils.isEmpty(result)) return;
        DialogUtil.showCompleted("发送成功");
        refreshLayout.autoRefresh();
        idList.clear();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Clearing the template filter resets the label, hides the clear icon and reloads; the other
     * two views open dropdowns.
     */
    @OnClick({com.calmeno.clb.R.id.iv_qc_model, R.id.tv_model, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.iv_qc_model:
                modle_id = "";
                tvModel.setText("会员卡模板");
                ivQcModel.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_model:
                showPartShadowModel(view);
                break;
            case R.id.tv_type:
                showPartShadowType(view);
                break;
        }
    }

    /**
     * 展示下拉框
     */
    private void showPartShadowModel(View v) {
        // If the shared popup is already showing, only its default is set to the current template
        // id; otherwise a new popup is built over modelList, anchored at the tapped view.
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(modle_id);
        } else {
            popupView = (SeleteInventoryTypeButtomPopup) new XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .asCustom(new SeleteInventoryTypeButtomPopup(this, modelList));
            popupView.show();
            popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
                @Override
                public void onCustomSelete(String modle_ids, String name) {
                    // Stores the pick, shows the clear icon and reloads page 1 with the new
                    // filter.
                    modle_id = modle_ids;
                    tvModel.setText(name);
                    ivQcModel.setVisibility(View.VISIBLE);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            });
            // Marks the current template as the default in the popup just shown.
            popupView.setDuf(modle_id);
        }
    }

    /**
     * 展示下拉框
     */
    private void showPartShadowType(View v) {
        // Fixed type options; their ids are the values type_id holds and getData sends as type.
        ArrayList<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("1", "按会员资产"));
        list.add(new DialogSelete("2", "按消费金额"));
        list.add(new DialogSelete("3", "按消费次数"));
        list.add(new DialogSelete("4", "按剩余积分"));
        // Same reuse rule as showPartShadowModel, but with type_id.
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(type_id);
        } else {
            popupView = (SeleteInventoryTypeButtomPopup) new XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .asCustom(new SeleteInventoryTypeButtomPopup(this, list));
            popupView.show();
            popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
                @Override
                public void onCustomSelete(String type_ids, String name) {
                    // Stores the type, updates the label and reloads from page 1.
                    type_id = type_ids;
                    tvType.setText(name);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            });
            popupView.setDuf(type_id);
        }
    }


}
