/*
 * Shows one out-storage record passed in through the intent and lets the user revoke it. initData
 * reads the serialized NewOutStorageData from the "data" extra, fills the header texts, lists its
 * detail rows through initRecyclerView, and shows the revoke button only for certain record types.
 * Confirming the revoke dialog calls getCancelDecrease, which sends the order number through the
 * injected presenter. The presenter answers through showCancelDecrease, which closes the screen
 * with result code 200 when the reply is not empty.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewOutStorageDetailsComponent;
import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.NewOutStorageDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewOutStorageDetailsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NewOutStorageDetailsActivity extends BaseActivity<NewOutStorageDetailsPresenter> implements NewOutStorageDetailsContract.View {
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
    @BindView(com.calmeno.clb.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set in initData from the intent. Every later step reads it, so the extra must be present.
     */
    NewOutStorageData newOutStorageData;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;
    NewOutStorageDetailsAdapter mAdapter;
    /**
     * Holds the latest confirm dialog. Its confirm listener reads this field, which is assigned
     * when showNewCommonConfirm returns, before any click can happen.
     */
    Dialog mDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewOutStorageDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_out_storage_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("出库详情");
        navBack.setOnClickListener(v -> finish());
        // There is no null check here, so a missing "data" extra makes the following getter calls
        // throw.
        newOutStorageData = (NewOutStorageData) getIntent().getSerializableExtra("data");
        tvOrderNum.setText(newOutStorageData.getOrder_num());
        tvTypeName.setText(newOutStorageData.getType_name());
        // inputtime must be a numeric string, or Long.valueOf throws NumberFormatException. The
        // resulting long is formatted by TimeUtils.
        tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newOutStorageData.getInputtime())));
        tvUserName.setText(newOutStorageData.getUser_name());
        tvNote.setText(newOutStorageData.getNote());
        tvPrice.setText(AppUtils.setPriceTextNormal(newOutStorageData.getPrice()));
        initRecyclerView();
        // The non-short-circuit | evaluates all four equals calls, so getType must not return
        // null.
        if (newOutStorageData.getType().equals("2")|newOutStorageData.getType().equals("4")|newOutStorageData.getType().equals("5")|
                newOutStorageData.getType().equals("6")){
            //类型 2、4、5、6 显示撤销按钮
            tvSubmit.setVisibility(View.VISIBLE);
        }else {
            tvSubmit.setVisibility(View.GONE);
        }
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                   // The listener revokes using this record's order number and then closes the
                   // dialog through mDialog.
                   mDialog= DialogUtil.showNewCommonConfirm(NewOutStorageDetailsActivity.this,
                           "提示", "即将撤销此次出库，是否继续？",
                 new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         getCancelDecrease(newOutStorageData.getOrder_num());
                         mDialog.dismiss();
                     }
                 },
                           "确定", "取消");
            }
        });
    }

    /**
     * Copies the record's detail rows into a new list for the adapter and attaches an empty-state
     * view. getDetail must not return null, since its size is read in the loop.
     */
    private void initRecyclerView(){
        ArrayList<NewOutStorageData.DetailBean> list=new ArrayList<>();

        for (int i = 0; i <newOutStorageData.getDetail().size(); i++) {
            list.add(newOutStorageData.getDetail().get(i));
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewOutStorageDetailsAdapter(list));

        // Inflated with no parent, with its layout_empty child made visible before it is handed to
        // the adapter as its empty view.
        View inflate= LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty,null,false);
        View layout_empty=inflate.findViewById(com.calmeno.clb.R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(inflate);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the content view once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    /**
     * 撤销出库
     */
    public void getCancelDecrease(String order_num) {
        // Without an injected presenter, the request is skipped and nothing is shown.
        if (mPresenter != null) {
            // The request carries act set to cancel_decrease and the record's order_num. The map
            // passes through AppUtils.getHashMapData before it reaches the presenter.
            HashMap<String, String> map = new HashMap<>();
            map.put("act","cancel_decrease");
            map.put("order_num",order_num);
            mPresenter.getCancelDecrease(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCancelDecrease(String data) {
        // A null or empty reply is ignored, and the screen stays open.
        if (TextUtils.isEmpty(data)){
            return;
        }else {
            DialogUtil.showCompleted("撤销成功");
            // Returns result code 200 with an empty intent to the starting activity before
            // finishing.
            setResult(200,new Intent());
            finish();
        }
    }
}
