/*
 * Shows one stock-in record passed in the intent extra "data" as a serialized NewInStorageData.
 * initData fills the header fields from that record, sums the detail rows' quantities into a total
 * and lists the rows through NewInStorageDetailsAdapter. The withdraw button opens a confirm
 * dialog, and confirming sends a cancel request to the presenter with the record's order number.
 * The presenter answers through showCancelJoin: a non-empty reply shows a completion message,
 * returns result code 200 and closes the page. The record field is shared by initData,
 * initRecyclerView and the dialog listener, so it must be set before either of the other two runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewInStorageDetailsComponent;
import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.presenter.NewInStorageDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInStorageDetailsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

//入库详情
public class NewInStorageDetailsActivity extends BaseActivity<NewInStorageDetailsPresenter> implements NewInStorageDetailsContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(com.calmeno.clb.R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(com.calmeno.clb.R.id.tv_inputtime)
    TextView tvInputtime;
    @BindView(com.calmeno.clb.R.id.tv_user_name)
    TextView tvUserName;
    @BindView(com.calmeno.clb.R.id.tv_note)
    TextView tvNote;
    @BindView(com.calmeno.clb.R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(com.calmeno.clb.R.id.tv_withdraw)
    TextView tvWithdraw;

    /**
     * Created in initRecyclerView over a copy of the record's detail rows.
     */
    NewInStorageDetailsAdapter mAdapter;
    /**
     * Label above the total count; its wording depends on the intent's "type" extra.
     */
    @BindView(com.calmeno.clb.R.id.tv_kucun_title)
    TextView tv_kucun_title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and inject fills
        // mPresenter through NewInStorageDetailsActivity_MembersInjector.
        DaggerNewInStorageDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id as the page's content.
        return com.calmeno.clb.R.layout.activity_new_in_storage_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("入库详情");
        navBack.setOnClickListener(view -> finish());
        // The "data" extra must be present; if it is missing, the cast yields null and every
        // getter below throws NullPointerException.
        newInStorageData = (NewInStorageData) getIntent().getSerializableExtra("data");
        tvOrderNum.setText(newInStorageData.getOrder_num());
        tvTypeName.setText(newInStorageData.getType_name());
        // inputtime is stored as a string and must parse as a long; otherwise Long.valueOf throws
        // NumberFormatException.
        tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newInStorageData.getInputtime())));
        tvUserName.setText(newInStorageData.getUser_name());
        tvNote.setText(newInStorageData.getNote());
        tvTotalPrice.setText(AppUtils.setPriceTextNormal(newInStorageData.getTotal()));
        // Each row's join_numbers must parse as a double; an empty one counts as 0. For example,
        // rows "2", "1.5" and "3" sum to 6.5. A null or empty detail list leaves the sum at 0.
        double count = 0;
        if (newInStorageData.getDetail() != null && newInStorageData.getDetail().size() > 0) {
            for (int i = 0; i < newInStorageData.getDetail().size(); i++) {
                count += TextUtils.isEmpty(newInStorageData.getDetail().get(i).getJoin_numbers()) ? 0 : Double.parseDouble(newInStorageData.getDetail().get(i).getJoin_numbers());
            }
        }
        // The int cast truncates toward zero, so a sum of 6.5 is shown as "6".
        tvTotalCount.setText((int) count + "");
        // An extra of "3" selects the purchase-total label; any other value or a missing extra
        // gives the plain total label.
        if ("3".equals(getIntent().getStringExtra("type"))) {
            tv_kucun_title.setText("采购总数量");
        } else {
            tv_kucun_title.setText("总数量");
        }
        initRecyclerView();
        // The withdraw action only opens a confirm dialog; the record is cancelled only from the
        // dialog's confirm button.
        AppUtils.setOnRepetitionView(tvWithdraw, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // The dialog is kept in mDialog so that the listener, which runs later, can
                // dismiss it after sending the cancel request.
                mDialog = DialogUtil.showNewCommonConfirm(NewInStorageDetailsActivity.this, "", "确认要撤回指定数据吗？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getCancelDecrease(newInStorageData.getOrder_num());
                                mDialog.dismiss();
                            }
                        }, "确定", "取消");
            }
        });
    }

    /**
     * Set once in initData and read afterwards by initRecyclerView and the withdraw listener.
     */
    NewInStorageData newInStorageData;

    /**
     * Like the count loop in initData, this loop checks for null, so a null getDetail() leaves the
     * list empty.
     */
    private void initRecyclerView() {
        ArrayList<NewInStorageData.DetailBean> mList = new ArrayList<>();
        for (int i = 0; newInStorageData.getDetail() != null && i < newInStorageData.getDetail().size(); i++) {
            mList.add(newInStorageData.getDetail().get(i));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewInStorageDetailsAdapter(mList);
        recyclerview.setAdapter(mAdapter);

        // The empty view is inflated without a parent and its layout_empty child is forced
        // visible; the adapter shows it only when the list has no rows.
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(inflate);

        // The adapter's type is taken from the record before the list is refreshed, so rows render
        // with it from the first draw.
        mAdapter.setType(newInStorageData.getType());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
     * Loading indicators are not shown on this page; both hooks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Holds the last confirm dialog shown, so its own button listener can close it.
     */
    Dialog mDialog;

    /**
     * 撤回入库单
     */
    public void getCancelDecrease(String sn) {
        // If no presenter was injected, the request is skipped without any message.
        if (mPresenter != null) {
            // Request parameters are act=cancel_join plus the order number. They pass through
            // AppUtils.getHashMapData before the presenter sends them.
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "cancel_join");
            map.put("order_num", sn);
            mPresenter.getCancelJoin(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void showCancelJoin(String data) {
        // A null or empty reply is treated as no success, and the page stays open.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("撤销回入库数据成功");
        // Result code 200 with an empty intent tells the opening screen that the record was
        // withdrawn.
        setResult(200,new Intent());
        finish();
    }

}
