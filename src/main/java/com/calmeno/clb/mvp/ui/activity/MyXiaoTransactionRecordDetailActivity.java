/*
 * Shows the details of one transaction, which arrives as a serialized MyXiaoTransactionRecord in
 * the intent extra "order". initData stores that record in mOrder, builds a header map for the
 * "/sync/getRepayResult" path that carries the order number as JSON, and passes it to the
 * presenter. The presenter reports back through showMyXiaoYeWhiteBar. That callback first fills
 * the order number, agent name and amount from mOrder. When Result is "0" it Base64-decodes Data
 * into JSON and fills the loan fields and the plan list; for three other result codes it opens a
 * dialog whose listener finishes the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMyXiaoTransactionRecordDetailComponent;
import com.calmeno.clb.di.module.MyXiaoTransactionRecordDetailModule;
import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.MyXiaoTransactionRecord;
import com.calmeno.clb.mvp.model.entity.MyXiaoTransactionRecordDetail;
import com.calmeno.clb.mvp.presenter.MyXiaoTransactionRecordDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.MyXiaoTransactionRecordDetailAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;

import java.util.HashMap;

/**
 * The screen is one View of its contract, so the presenter reaches it only through the overridden
 * callbacks below.
 */
public class MyXiaoTransactionRecordDetailActivity extends BaseActivity<MyXiaoTransactionRecordDetailPresenter> implements MyXiaoTransactionRecordDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_zhangdan)
    TextView tvZhangdan;
    @BindView(com.calmeno.clb.R.id.tv_gongyongshang)
    TextView tvGongyongshang;
    @BindView(com.calmeno.clb.R.id.tv_jiaoyijine)
    TextView tvJiaoyijine;
    @BindView(com.calmeno.clb.R.id.tv_qishu)
    TextView tvQishu;
    @BindView(com.calmeno.clb.R.id.tv_feilv)
    TextView tvFeilv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.calmeno.clb.R.id.tv_zhaungtai)
    TextView tvZhaungtai;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set once in initData, then read again in showMyXiaoYeWhiteBar to fill the bill number, agent
     * and amount fields.
     */
    MyXiaoTransactionRecord mOrder;


    /**
     * The module wraps this activity as the contract View; inject stores the presenter in
     * mPresenter, and initData checks that field for null before using it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyXiaoTransactionRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .myXiaoTransactionRecordDetailModule(new MyXiaoTransactionRecordDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_transaction_record_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("交易详情");
        // A one-column GridLayoutManager places one plan item on each row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setNestedScrollingEnabled(false);
        // If the extra is absent this is null and no request is sent, so the screen keeps only its
        // title.
        mOrder = (MyXiaoTransactionRecord) getIntent().getSerializableExtra("order");
        if (mOrder != null) {
            // A null or empty order number also skips the request.
            if (!TextUtils.isEmpty(mOrder.getOrderNo())) {
                HashMap<String, String> headerParams = new HashMap<>();
                HashMap<String, String> signMap = new HashMap<>();
                // signMap holds the single key orderNo; AppUtils.toJson turns it into the string
                // sent as unsign_data.
                signMap.put("orderNo", mOrder.getOrderNo());
                // relative_path picks the server endpoint and act names the signing action that
                // the presenter side acts on.
                headerParams.put("relative_path", "/sync/getRepayResult");
                headerParams.put("act", "xiaoye_sign_request");
                headerParams.put("unsign_data", AppUtils.toJson(signMap, this));
                if (mPresenter != null) {
                    mPresenter.getMyXiaoYeWhiteBar(headerParams);
                }
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // The message is only checked for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The intent is only checked for null; no activity is started from here.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up their ids in the window's decor view, as the
        // matching _ViewBinding class does.
        ButterKnife.bind(this);
    }

    @Override
    public void showMyXiaoYeWhiteBar(ReceiveData.BaseResponse baseResponse) {
        tvZhangdan.setText(mOrder.getOrderNo());
        tvGongyongshang.setText(mOrder.getAgentname());
        tvJiaoyijine.setText(mOrder.getOrder_amount());
        AppUtils.setTypeface(this, tvJiaoyijine);
        if (baseResponse.Result.equals("0")) {
            Log.e("print", ": " + baseResponse);
            Gson gson = new Gson();
            // Data holds Base64 text; the decoded bytes become a String in the platform default
            // charset before Gson parses them.
            String jsonString = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
            // Gson returns null for empty JSON, which the check below handles by leaving the loan
            // fields blank.
            MyXiaoTransactionRecordDetail myXiaoTransactionRecordDetail = gson.fromJson(jsonString, new TypeToken<MyXiaoTransactionRecordDetail>() {
            }.getType());
            if (myXiaoTransactionRecordDetail != null) {
                if (myXiaoTransactionRecordDetail.getLoanInfo() != null) {
                    // All the loan fields below come from getLoanInfo, so nothing past this point
                    // is filled when it is null.
                    tvQishu.setText(myXiaoTransactionRecordDetail.getLoanInfo().getPeriod());
                    // A rate longer than five characters is cut to five plus "%". For example,
                    // "12.3456" shows as "12.34%", while "12.3" shows as "12.3%".
                    if (myXiaoTransactionRecordDetail.getLoanInfo().getLoanRate().length() > 5) {
                        tvFeilv.setText(myXiaoTransactionRecordDetail.getLoanInfo().getLoanRate().substring(0, 5) + "%");
                    } else {
                        tvFeilv.setText(myXiaoTransactionRecordDetail.getLoanInfo().getLoanRate() + "%");
                    }
                    tvTime.setText(myXiaoTransactionRecordDetail.getLoanInfo().getTradeTime());
                    tvZhaungtai.setText(myXiaoTransactionRecordDetail.getLoanInfo().getBillType());
                    // The adapter is attached only when the plan list has at least one entry;
                    // otherwise the RecyclerView keeps no adapter and shows nothing.
                    if (myXiaoTransactionRecordDetail.getPlanList() != null && myXiaoTransactionRecordDetail.getPlanList().size() > 0) {
                        MyXiaoTransactionRecordDetailAdapter adapter = new MyXiaoTransactionRecordDetailAdapter(myXiaoTransactionRecordDetail.getPlanList());
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        } else {
            // Each code is tested on its own; a non-"0" code other than these three changes
            // nothing beyond the order fields.
            if (baseResponse.Result.equals("84121")) {
                DialogUtil.showXiaoYeNoClose(this, "订单状态提醒！", "正在备货中，请稍后查看！", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing the activity is the dialog button's only action, so the user
                        // leaves the screen rather than staying on a half-filled page.
                        MyXiaoTransactionRecordDetailActivity.this.finish();
                    }
                }, "返回");
            }
            if (baseResponse.Result.equals("84122")) {
                DialogUtil.showXiaoYeNoClose(this, "订单状态提醒！", "正在生成还款计划，请稍后查看！", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyXiaoTransactionRecordDetailActivity.this.finish();
                    }
                }, "返回");
            }
            if (baseResponse.Result.equals("84115")) {
                // Unlike the other two codes, this dialog shows the server's Message text.
                DialogUtil.showXiaoYeNoClose(this, "订单状态提醒！", baseResponse.Message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyXiaoTransactionRecordDetailActivity.this.finish();
                    }
                }, "返回");
            }

        }
    }
}
