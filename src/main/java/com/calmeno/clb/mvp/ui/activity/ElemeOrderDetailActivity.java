/*
 * Shows the details of one order. It reads the order id from the launching intent, sends an
 * order-info request through the injected presenter, and fills text views and a product list from
 * the entity passed to getOrderDetailResult. Views are bound by annotation, and the presenter is
 * supplied when setupActivityComponent injects this activity. initData builds the adapter before
 * it sends the request, because the result handler writes into mAdapter.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.calmeno.clb.di.component.DaggerElemeOrderDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;
import com.calmeno.clb.mvp.presenter.ElemeOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElemeOrderDetailActivity extends BaseActivity<ElemeOrderDetailPresenter> implements ElemeOrderDetailContract.View{


    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_order)
    TextView tvOrder;
    @BindView(com.calmeno.clb.R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(com.calmeno.clb.R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(com.calmeno.clb.R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(com.calmeno.clb.R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(com.calmeno.clb.R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(com.calmeno.clb.R.id.tv_address)
    TextView tvAddress;
    @BindView(com.calmeno.clb.R.id.tv_business_fee)
    TextView tvBusinessFee;
    @BindView(com.calmeno.clb.R.id.tv_platform)
    TextView tvPlatform;
    @BindView(com.calmeno.clb.R.id.tv_pay)
    TextView tvPay;
    @BindView(com.calmeno.clb.R.id.tv_online_pay)
    TextView tvOnlinePay;
    @BindView(com.calmeno.clb.R.id.tv_income_fee)
    TextView tvIncomeFee;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter when the adapter is built; it starts empty.
     */
    List<ElemeOrderDetailEntity.ProductsBean> mOrderDetailItems;
    ElemeOrderDetailAdapter mAdapter;

    /**
     * 请求参数
     */
    String orderId="";
    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElemeOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar on a white background; the returned id is the layout to inflate.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.white));
        return com.calmeno.clb.R.layout.activity_eleme_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("订单详情");
        // getStringExtra returns null when the extra is missing, and that null then replaces the
        // field's initial value and is sent as order_id.
        orderId = getIntent().getStringExtra("orderId");
        mOrderDetailItems = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Separates items vertically with a transparent 7dp divider, converted to pixels for this
        // screen's density.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),LinearLayoutManager.VERTICAL,DensityUtil.dp2px(getContext(),7), getContext().getResources().getColor(com.calmeno.clb.R.color.transparent)));
        mAdapter = new ElemeOrderDetailAdapter(mOrderDetailItems);
        recyclerView.setAdapter(mAdapter);
        requestOrderDetail();
    }

    /**
     * Sends act, token and order_id as string parameters, and the token is read from UserManage's
     * current user at call time.
     */
    public void requestOrderDetail(){
        HashMap<String, String> map=new HashMap<>();
        map.put("act","orderInfo");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("order_id",orderId);
        mPresenter.getOrderDetail(map);
    }

    /**
     * The back arrow closes the screen through killMyself.
     */
    @OnClick({R.id.nav_back})
    public void onViewClick(View view){
        killMyself();
    }

    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before the snackbar is shown.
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

    @Override
    public void getOrderDetailResult(ElemeOrderDetailEntity eleOrderDetailEntity) {
        // A null entity leaves the screen unchanged.
        if(eleOrderDetailEntity != null){
            tvOrder.setText(eleOrderDetailEntity.getOrder().getOrder_id());
            tvStatusName.setText(getStateName(eleOrderDetailEntity.getOrder().getStatus()));
            tvDeliveryTime.setText(DateUtils.timeStamp2Date(eleOrderDetailEntity.getOrder().getSend_time()));
            // create_time goes through Long.valueOf before it is formatted, while send_time is
            // passed to timeStamp2Date as it is.
            tvOrderTime.setText(DateUtils.timeStamp2Date(Long.valueOf(eleOrderDetailEntity.getOrder().getCreate_time())));
            tvConsignee.setText(eleOrderDetailEntity.getUser().getName());
            tvTelphone.setText(eleOrderDetailEntity.getUser().getPhone());
            // Money values are divided by 100.0 before two-decimal formatting, so 1250 becomes
            // 12.5. tvPlatform shows package_fee, tvPay shows send_fee, tvOnlinePay and
            // tvIncomeFee both show user_fee, and tvBusinessFee shows total_fee.
            tvPlatform.setText(DataFormatUtils.twoDecimal(eleOrderDetailEntity.getOrder().getPackage_fee()/100.0));
            tvAddress.setText(eleOrderDetailEntity.getUser().getAddress());
            tvPay.setText(DataFormatUtils.twoDecimal(eleOrderDetailEntity.getOrder().getSend_fee()/100.0));
            tvOnlinePay.setText(DataFormatUtils.twoDecimal(eleOrderDetailEntity.getOrder().getUser_fee()/100.0));
            tvIncomeFee.setText(DataFormatUtils.twoDecimal(eleOrderDetailEntity.getOrder().getUser_fee()/100.0));
            tvBusinessFee.setText(DataFormatUtils.twoDecimal(eleOrderDetailEntity.getOrder().getTotal_fee()/100.0));
            // Only the first entry of getProducts() reaches the adapter, and when there are no
            // entries the adapter keeps its current data.
            if(eleOrderDetailEntity.getProducts().size() > 0){
                mAdapter.setNewData(eleOrderDetailEntity.getProducts().get(0));
            }
        }
    }


    /**
     * Maps a status code to its Chinese label: 1 pending confirmation, 5 confirmed, 7 rider
     * accepted, 8 rider picked up, 9 completed, 10 cancelled and 15 refund. Any other code, for
     * example 3, yields an empty label.
     */
    public String getStateName(int state){
        String stateName = "";
        switch (state){
            case 1:
                stateName = "待确认";
                break;
            case 5:
                stateName = "已确认";
                break;
            case 7:
                stateName = "骑士已接单";
                break;
            case 8:
                stateName = "骑士已取餐";
                break;
            case 9:
                stateName = "已完成";
                break;
            case 10:
                stateName = "已取消";
                break;
            case 15:
                stateName = "订单退款";
                break;
        }
        return stateName;
    }
}
