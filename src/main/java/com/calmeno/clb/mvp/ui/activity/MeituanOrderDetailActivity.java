/*
 * Shows one order's details. initData reads the "Order_ID" extra, sets up the item list and asks
 * the presenter for the order with is_mt_logistics set to 1. The presenter answers through
 * getOrderDetailResult. It fills the header fields and decodes JSON strings inside the response
 * for backup phones, the fee breakdown and the line items, then appends the items to the adapter.
 * Money values arrive in cents and are shown divided by 100. Times are formatted with
 * timestamdp2Date and DateUtils, and getStateName turns status codes into labels.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.calmeno.clb.di.component.DaggerMeituanOrderDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.PeisongBean;
import com.calmeno.clb.mvp.presenter.MeituanOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.tatavet.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MeituanOrderDetailActivity extends BaseLoadActivity<MeituanOrderDetailPresenter> implements MeituanOrderDetailContract.View{

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.calmeno.clb.R.id.tv_business_fee)
    TextView tvBusinessFee;
    @BindView(com.calmeno.clb.R.id.tv_order_id)
    TextView tvOrderId;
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
    @BindView(com.calmeno.clb.R.id.tv_telphone2)
    TextView tvTelphone2;
    @BindView(com.calmeno.clb.R.id.tv_address)
    TextView tvAddress;
    @BindView(com.calmeno.clb.R.id.tv_order)
    TextView tvOrder;
    @BindView(com.calmeno.clb.R.id.tv_pay)
    TextView tvPay;
    @BindView(com.calmeno.clb.R.id.tv_platform)
    TextView tvPlatform;
    @BindView(com.calmeno.clb.R.id.tv_online_pay)
    TextView tvOnlinePay;
    @BindView(com.calmeno.clb.R.id.tv_income_fee)
    TextView tvIncomeFee;

    /**
     * The adapter is constructed over mOrderDetailItems in initData; later items are added through
     * mAdapter.addData.
     */
    MeituanOrderDetailAdapter mAdapter;
    List<MeituanOrderDetailItem> mOrderDetailItems;

    /**
     * initData overwrites this with the intent extra, which is null when the extra is absent.
     */
    String order_id = "";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanOrderDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navTitle.setText("订单详情");

        order_id = getIntent().getStringExtra("Order_ID");

        mOrderDetailItems = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses a transparent 7dp divider, so rows are separated only by spacing.
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(),LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getContext(),7), getContext().getResources().getColor(com.calmeno.clb.R.color.transparent)));
        mAdapter = new MeituanOrderDetailAdapter(mOrderDetailItems);
        recyclerView.setAdapter(mAdapter);


        // The request is sent only after the adapter is attached, so the result always has a list
        // to fill.
        requestOrderDetail() ;

    }

    /**
     * Builds the form parameters for the order detail action; the response comes back through
     * getOrderDetailResult.
     */
    public void requestOrderDetail()
    {

        HashMap<String,String> Parmar = new HashMap<>();

        Parmar.put("act", "order_detail");
        Parmar.put("token", UserManage.getInstance().getUser().token);
        Parmar.put("order_id", order_id);
        Parmar.put("is_mt_logistics","1");
        mPresenter.getOrderDetail(Parmar) ;
    }


    @OnClick({R.id.nav_back})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.nav_back:
                killMyself();
                break;
        }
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
    public void killMyself(){
        finish();
    }


    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail) {
        // A null result leaves the screen untouched.
        if (meituanOrderDetail != null)
        {
            // Both order number views show the id from the intent extra, not a value from the
            // response.
            tvOrder.setText(""+order_id );
            tvOrderId.setText(""+order_id );
            tvStatusName.setText(getStateName(meituanOrderDetail.getStatus()));
            // The arrival time is turned into a string first, so that timestamdp2Date can tell
            // seconds from milliseconds by its length.
            tvDeliveryTime.setText(""+timestamdp2Date(""+meituanOrderDetail.getEstimate_arrival_time(),"yyyy-MM-dd HH:mm:ss"));
            tvOrderTime.setText(DateUtils.timeStamp2Date(meituanOrderDetail.getCtime()));

            tvConsignee.setText(meituanOrderDetail.getRecipient_name());
            tvTelphone.setText(meituanOrderDetail.getRecipient_phone());

            // backup_recipient_phone holds a JSON array of strings. Only the first entry is shown,
            // and an empty array leaves tvTelphone2 unchanged.
            if (meituanOrderDetail.getBackup_recipient_phone() != null )
            {
                List<String> userOrderListBeans = new Gson().fromJson(meituanOrderDetail.getBackup_recipient_phone(),
                        new TypeToken<List<String>>() {}.getType());
                if (userOrderListBeans != null && userOrderListBeans.size()>0)
                {
                    tvTelphone2.setText(""+userOrderListBeans.get(0));
                }
            }
            tvAddress.setText(meituanOrderDetail.getRecipient_address());


            // poi_receive_detail is itself a JSON string decoded into PeisongBean. The merchant
            // activity charge is the sum of moneyCent over actOrderChargeByPoi.
            PeisongBean peisongBean =  new Gson().fromJson(meituanOrderDetail.getPoi_receive_detail(),PeisongBean.class);
            if (peisongBean != null)
            {
                double act_charge = 0 ;
                if (peisongBean.getActOrderChargeByPoi() != null)
                for (PeisongBean.ActOrderChargeByPoiBean poiBean :peisongBean.getActOrderChargeByPoi()
                     ) {
                    // For example, charges of 300 and 150 total 450, which is shown below as 4.5.
                    act_charge += poiBean.getMoneyCent();
                }
                // amounts arrive in cents
                tvBusinessFee.setText(""+act_charge/100.0);
                // Dividing by 100.0 forces floating point, so 1250 cents shows as 12.5 and 1200 as
                // 12.0.
                tvPlatform.setText(""+ peisongBean.getFoodShareFeeChargeByPoi()/100.0);
                tvPay.setText(""+peisongBean.getLogisticsFee()/100.0);
                tvIncomeFee.setText(""+peisongBean.getWmPoiReceiveCent()/100.0);
                tvOnlinePay.setText(""+peisongBean.getOnlinePayment()/100.0);
            }




            // detail is a JSON array of line items; addData appends them to the list the adapter
            // already holds.
            List<MeituanOrderDetailItem> meituanOrderDetailItems = new Gson().fromJson(meituanOrderDetail.getDetail(),
                    new TypeToken<List<MeituanOrderDetailItem>>() {}.getType());

           mAdapter.addData(meituanOrderDetailItems);

        }

    }



    /**
     * Picks the unit from the string length. Exactly 13 characters is read as milliseconds with
     * Long.parseLong. Anything else is read as seconds with Integer.parseInt and multiplied by
     * 1000 in long arithmetic, so "1000" becomes 1000000 ms. Non-numeric text, or a seconds value
     * above Integer.MAX_VALUE, throws NumberFormatException.
     */
    public   String timestamdp2Date(String timestamp,String format){
        // This constructor formats in the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        if(timestamp.length() == 13){
            String d = simpleDateFormat.format(new Date(Long.parseLong(timestamp)));
            KLog.d("timestamp2Date将13位时间戳:"+timestamp+"转化为字符串:",d);
            return d;
        }else{
            String d = simpleDateFormat.format(new Date(Integer.parseInt(timestamp) * 1000l));
            KLog.d("timestamp2Date将10位时间戳:"+timestamp+"转化为字符串:",d);
            return d;
        }
    }


    /**
     * Maps the status codes 1, 2, 4, 8 and 9 to labels. Any other code gives an empty string,
     * which leaves tvStatusName blank.
     */
    public String getStateName(int state){
        String stateName="";
        switch (state){
            case 8:
                stateName="订单已完成";
                break;
            case 9:
                stateName="订单已取消";
                break;
            case 2:
                stateName="向商家推送订单";
                break;
            case 4:
                stateName="商家已确认";
                break;
            case 1:
                stateName="用户已提交订单";
                break;
        }
        return stateName;
    }



}
