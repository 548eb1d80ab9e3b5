/*
 * Shows one stock transfer passed in by intent and lets the current shop act on it while it is
 * pending. initData fills the header from the NewTransfersData extra and picks the status label.
 * It also chooses the single action button's role by comparing the logged-in user's shop with the
 * transfer's source and target shops. A tap is dispatched by the button's own text, checked
 * against a permission, confirmed in a dialog, and sent to the presenter as a request map. The
 * presenter replies through showCancelTransfer or showConfirmTransferStockIn, which report
 * success, set result 200 and close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTransfersDetailsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTransfersDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewTransfersData;
import com.calmeno.clb.mvp.presenter.NewTransfersDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTransfersDetailsAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 调拨 详情页
 */
public class NewTransfersDetailsActivity extends BaseActivity<NewTransfersDetailsPresenter> implements NewTransfersDetailsContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_decrease_time)
    TextView tvDecreaseTime;
    @BindView(R.id.tv_decrease_name)
    TextView tvDecreaseName;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_target_shop)
    TextView tvTargetShop;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_join_time)
    TextView tvJoinTime;
    @BindView(R.id.tv_join_name)
    TextView tvJoinName;
    @BindView(R.id.ll_join_info)
    LinearLayout llJoinInfo;
    @BindView(R.id.tv_join_note)
    TextView tvJoinNote;
    @BindView(R.id.clear_join_note)
    ClearEditText clearJoinNote;
    @BindView(R.id.ll_join_note)
    LinearLayout llJoinNote;
    /**
     * Reassigned each time a confirm dialog opens; that dialog's click lambda reads it to dismiss
     * itself.
     */
    private Dialog mDialog;
    /**
     * Read from the intent in initData; every later method assumes it is non-null.
     */
    NewTransfersData newTransfersData;
    NewTransfersDetailsAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View and injects it, which is how
        // mPresenter receives its value.
        DaggerNewTransfersDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies this screen's layout as an id; nothing is inflated in this method.
        return R.layout.activity_new_transfers_details;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; initData and onViewClicked read them and would meet null
        // fields without this.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("调拨详情");
        navBack.setOnClickListener(v -> finish());
        // The launching screen must put a NewTransfersData under the key "data"; without it the
        // cast yields null and the next line throws.
        newTransfersData = (NewTransfersData) getIntent().getSerializableExtra("data");
        tvOrderNum.setText(newTransfersData.getOrder_num());
        // decrease_time must be a numeric string; Long.valueOf throws NumberFormatException on
        // anything else, including an empty string.
        tvDecreaseTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newTransfersData.getDecrease_time())));
        tvDecreaseName.setText(newTransfersData.getDecrease_name());
        tvNote.setText(newTransfersData.getNote());
        tvTotalPrice.setText(newTransfersData.getNote());
        tvTotalPrice.setText(AppUtils.setPriceTextNormal(newTransfersData.getAmount()));
        // getState() must be non-null since equals is called on it. A state other than "0", "1" or
        // "2" leaves the label empty and touches neither the button nor the join section.
        String state = "";
        //待确认
        if (newTransfersData.getState().equals("0")) {
            // Example: if the user's shopid equals the transfer's shopid, this shop sent it, so
            // the button becomes withdraw. If it equals target_shopid, the shop is the receiver,
            // so the button becomes confirm stock-in and the note input appears. If neither
            // matches, the button keeps its layout text and visibility. The sender check wins if
            // both ids match.
            if (UserManage.getInstance().getUser().shopid.equals(newTransfersData.getShopid())) {
                tvAdd.setText("撤回");
                tvAdd.setVisibility(View.VISIBLE);
            } else if (UserManage.getInstance().getUser().shopid.equals(newTransfersData.getTarget_shopid())) {
                tvAdd.setText("确认入库");
                tvAdd.setVisibility(View.VISIBLE);
                llJoinNote.setVisibility(View.VISIBLE);
            }
            state = "待确认";
            //已确认
        } else if (newTransfersData.getState().equals("1")) {
            // join_time is parsed the same way and must also be numeric.
            tvJoinTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newTransfersData.getJoin_time())));
            tvJoinName.setText(newTransfersData.getJoin_name());
            llJoinInfo.setVisibility(View.VISIBLE);
            tvJoinNote.setText(newTransfersData.getJoin_note());
            state = "已确认";
            //已撤回
        } else if (newTransfersData.getState().equals("2")) {
            state = "已撤回";
        }
        tvState.setText(state);
        tvShopName.setText(newTransfersData.getShop_name());
        tvTargetShop.setText(newTransfersData.getTarget_shop());
        initRecyclerView();
    }

    /**
     * 商品列表
     */
    private void initRecyclerView() {
        // Copies the detail entries into a new list handed to the adapter; getDetail() must be
        // non-null or the loop throws.
        List<NewTransfersData.DetailBean> listTemp = new ArrayList<NewTransfersData.DetailBean>();
        for (int i = 0; i < newTransfersData.getDetail().size(); i++) {
            listTemp.add(newTransfersData.getDetail().get(i));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTransfersDetailsAdapter(listTemp);
        recyclerview.setAdapter(mAdapter);
        // Inflated without a parent so it can be given to the adapter as its empty view;
        // layout_empty is made visible explicitly.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View emptyLayout = emptyView.findViewById(R.id.layout_empty);
        emptyLayout.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 调拨 撤回
     */
    public void getCancelTransfer() {
        // Nothing is sent when no presenter was injected.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            // act selects the operation and id names the transfer; the map goes through
            // AppUtils.getHashMapData before reaching the presenter.
            hashMap.put("act", "cancel_transfer");
            hashMap.put("id", newTransfersData.getId());
            mPresenter.getCancelTransfer(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * 调拨 确认入库
     */
    public void getConfirmTransferStockIn() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "confirm_transfer_stock_in");
            hashMap.put("id", newTransfersData.getId());
            // The typed note is sent even when blank, as an empty string.
            hashMap.put("note", clearJoinNote.getText().toString());
            mPresenter.getConfirmTransferStockIn(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showCancelTransfer(String s) {
        // An empty or null response counts as no result, and the screen stays open.
        if (TextUtils.isEmpty(s)) return;
        DialogUtil.showCompleted("撤回成功");
        // Result code 200 tells the launching activity the transfer changed before this screen
        // closes.
        setResult(200);
        finish();

    }

    @Override
    public void showConfirmTransferStockIn(String s) {
        if (TextUtils.isEmpty(s)) return;
        DialogUtil.showCompleted("入库成功");
        setResult(200);
        finish();
    }

    @OnClick({com.calmeno.tatavet.R.id.tv_add})
    public void onViewClicked(View v) {
        // The action is chosen from the text initData gave the button, so that text and these
        // comparisons must stay identical.
        if (v.getId() == com.calmeno.tatavet.R.id.tv_add) {
            //撤回
            if (tvAdd.getText().toString().equals("撤回")) {
                // The permission check runs before any dialog; if it refuses, the tap ends here.
                if (!NewPermission.checkAccess(NewTransfersDetailsActivity.this, "87")) {
                    return;
                }
                showCancelTransferDialog();
            } else if (tvAdd.getText().toString().equals("确认入库")) {
                if (!NewPermission.checkAccess(NewTransfersDetailsActivity.this, "88")) {
                    return;
                }
                showConfirmTransferStockInDialog();
            }
        }
    }

    /**
     * 撤回弹窗提示
     */
    private void showCancelTransferDialog() {
        // The lambda runs only after showNewCommonConfirm has returned and mDialog has been
        // assigned, so mDialog is set when dismiss is called.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认撤回调拨？", v -> {
            getCancelTransfer();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    /**
     * 确认入库弹窗提示
     */
    private void showConfirmTransferStockInDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认完成调拨并入库？", v -> {
            getConfirmTransferStockIn();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    /**
     * Left empty, so no progress indicator appears while requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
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
}
