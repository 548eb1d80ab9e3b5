/*
 * Shows the details of one order: it reads order_id from the launching intent, asks the presenter
 * for that order, and, when the presenter calls back showWXOrderinfo with a JSON string, parses it
 * into NewMenberWXOrderDetailEntity and fills the labels and a goods list. Status, shipping and
 * payment codes come as strings and are mapped to display text, with null or unknown codes giving
 * an empty label. The parsed order is kept so the amount-tip tap can show the order amount and
 * shipping fee. The presenter arrives through Dagger in setupActivityComponent, and the fields are
 * bound by ButterKnife in onCreate.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.calmeno.clb.di.component.DaggerNewMenberWXOrderDetailComponent;
import com.calmeno.clb.mvp.contract.NewMenberWXOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenberWXOrderDetailEntity;
import com.calmeno.clb.mvp.presenter.NewMenberWXOrderDetailPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;

import java.util.HashMap;
import java.util.List;

public class NewMenberWXOrderDetailActivity extends BaseActivity<NewMenberWXOrderDetailPresenter> implements NewMenberWXOrderDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_status)
    TextView tvStatus;
    @BindView(com.calmeno.clb.R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.calmeno.clb.R.id.tv_address)
    TextView tvAddress;
    @BindView(com.calmeno.clb.R.id.tv_shipping_method)
    TextView tvShippingMethod;
    @BindView(com.calmeno.clb.R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(com.calmeno.clb.R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(com.calmeno.clb.R.id.tv_fullless)
    TextView tvFullless;
    @BindView(com.calmeno.clb.R.id.tv_wx_ed)
    TextView tvWxEd;
    @BindView(com.calmeno.clb.R.id.tv_hyk_ed)
    TextView tvHykEd;
    @BindView(com.calmeno.clb.R.id.tv_payment_code)
    TextView tvPaymentCode;
    @BindView(com.calmeno.clb.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_amount_tip)
    TextView tvAmountTip;
    /**
     * Created only when the parsed order has at least one goods entry; stays null otherwise.
     */
    NewMenberOrderDetailAdapter mAdapter;

    /**
     * Replaced in initData by the intent extra, which is null if the launcher did not pass
     * order_id.
     */
    String order_id="";
    /**
     * Null until a non-empty response parses; the amount-tip click checks this before using it.
     */
    NewMenberWXOrderDetailEntity menberWXOrderDetail;
    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_menber_w_x_order_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which sets mPresenter.
        DaggerNewMenberWXOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("订单详情");
        navBack.setOnClickListener(view->finish());
        // A missing extra gives null here, and that null is sent on as the request id.
        order_id=getIntent().getStringExtra("order_id");
        getWXOrderinfo(order_id);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before any snackbar is shown.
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
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base onCreate has run.
        ButterKnife.bind(this);
    }

    private void getWXOrderinfo(String id){
        // Without an injected presenter no request is made and the page keeps its empty labels.
        if (mPresenter != null) {
            // The request names the action orderinfo and the order id; AppUtils.getHashMapData
            // turns this map into the form the presenter takes.
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "orderinfo");
            params.put("id", id);
            mPresenter.getWXOrderinfo(AppUtils.getHashMapData(params));

        }
    }
    @Override
    public void showWXOrderinfo(String menberWXOrder) {
        // An empty or null response is ignored; a string Gson cannot parse raises its exception
        // here, as nothing catches it.
        if(!TextUtils.isEmpty(menberWXOrder)){
            Gson gson =new Gson();
            menberWXOrderDetail=  gson.fromJson(menberWXOrder, new TypeToken<NewMenberWXOrderDetailEntity>(){}.getType());
            if(menberWXOrderDetail!=null){
                initDetail(menberWXOrderDetail);
            }
        }

    }

    /**
     * Plain text fields are set as received, while status, shipping and payment codes go through
     * the mapping helpers below.
     */
    public void initDetail(NewMenberWXOrderDetailEntity menberWXOrderDetail){
        tvOrderId.setText(menberWXOrderDetail.getOrder_sn());
        tvStatus.setText(getState(menberWXOrderDetail.getStateid()));
        tvName.setText(menberWXOrderDetail.getName());
        tvPhone.setText(menberWXOrderDetail.getPhone());
        tvAddress.setText(menberWXOrderDetail.getAddress());
        tvShippingMethod.setText(getShippingMethod(menberWXOrderDetail.getShipping_method()));
        tvOrderAmount.setText(menberWXOrderDetail.getOrder_amount());
        tvCoupon.setText(menberWXOrderDetail.getCoupon());
        tvFullless.setText(menberWXOrderDetail.getFullless());
        tvWxEd.setText(menberWXOrderDetail.getWeixin_amount());
        tvHykEd.setText(menberWXOrderDetail.getCard_amount());
        tvPaymentCode.setText(getPaymentCode(menberWXOrderDetail.getPayment_code()));
        tvContent.setText(menberWXOrderDetail.getContent());
        List<NewMenberWXOrderDetailEntity.OrderGoodsBean> stringList=menberWXOrderDetail.getOrder_goods();

        // The list is set up only when goods exist; an order with no goods leaves the RecyclerView
        // without an adapter.
        if (stringList!=null&&stringList.size()>0){
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider is 1 dp, converted to pixels for this screen.
            recyclerview.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL,
                    AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));
            mAdapter= new NewMenberOrderDetailAdapter(stringList);
            recyclerview.setAdapter(mAdapter);
        }
    }
    /**
     * Maps status codes "0" through "9" to labels, e.g. "3" gives 待发货; null gives "" and any other
     * code such as "10" also falls through to "".
     */
    public String getState(String statType){
        if(statType==null){
            return "";
        }
        String statName="";
        switch (statType){
            case "0":
                statName="已取消";
                break;
            case "1":
                statName="已完成";
                break;
            case "2":
                statName="待付款";
                break;
            case "3":
                statName="待发货";
                break;
            case "4":
                statName="待收货";
                break;
            case "5":
                statName="退款中";
                break;
            case "6":
                statName="驳回申请";
                break;
            case "7":
                statName="已退款";
                break;
            case "8":
                statName="待成团";
                break;
            case "9":
                statName="拼团失败";
                break;
        }
        return statName;
    }
    /**
     * Only "1", "2" and "3" have labels; null or any other code yields an empty string.
     */
    public String getShippingMethod(String debitTag){
        if(debitTag==null){
            return "";
        }
        String statName="";
        switch (debitTag){
            case "1":
                statName="门店配送";
                break;
            case "2":
                statName="门店自提";
                break;
            case "3":
                statName="快递配送";
                break;

        }
        return statName;
    }
    /**
     * Same pattern as the other mappers: "1", "2" and "3" map to labels, everything else to "".
     */
    public String getPaymentCode(String paymentCode){
        if(paymentCode==null){
            return "";
        }
        String statName="";
        switch (paymentCode){
            case "1":
                statName="微信支付";
                break;
            case "2":
                statName="线下支付";
                break;
            case "3":
                statName="会员卡支付";
                break;

        }
        return statName;
    }

    @OnClick(com.calmeno.clb.R.id.tv_amount_tip)
    public void onViewClicked(View view) {


        // A tap before the order has loaded does nothing; with order amount "100.00" and shipping
        // fee "10" the popup text reads 商品总额为100.00,邮费为10.
        if(view.getId()==com.calmeno.clb.R.id.tv_amount_tip&&menberWXOrderDetail!=null){
            DialogUtil.showTextRemind(this,view,"商品总额为"+menberWXOrderDetail.getOrder_amount()+",邮费为"+menberWXOrderDetail.getShipping_fee(),0.1f);
        }
    }


    /**
     * Renders each goods entry of the order into one row of the list.
     */
    private class NewMenberOrderDetailAdapter extends BaseQuickAdapter<NewMenberWXOrderDetailEntity.OrderGoodsBean, BaseViewHolder> {

        public NewMenberOrderDetailAdapter(List<NewMenberWXOrderDetailEntity.OrderGoodsBean> data) {
            super(com.calmeno.clb.R.layout.new_menber_w_x_order_detail_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenberWXOrderDetailEntity.OrderGoodsBean item) {

            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_num = helper.getView(R.id.tv_num);  //数量
            TextView tv_spec_name = helper.getView(R.id.tv_spec_name);
            TextView tv_spec_name_s = helper.getView(com.calmeno.clb.R.id.tv_spec_name_s);
            TextView tv_goods_price = helper.getView(com.calmeno.clb.R.id.tv_goods_price);
            TextView tv_amount = helper.getView(R.id.tv_amount);  //合计
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);

            // The image is loaded only when a URL is present.
            if (!TextUtils.isEmpty(item.getGoods_image())){
                ImageUrl.setImageURL(mContext, iv, item.getGoods_image(),0);
            } else {
                iv.setImageDrawable(null);
            }
            tv_name.setText(item.getGoods_name());
            tv_num.setText("数量："+item.getGoods_num());

            // An empty main spec shows 默认规格 instead, and an empty second spec below shows 无.
            if (TextUtils.isEmpty(item.getSpec_name())) {
                tv_spec_name.setText("主规格：" + "默认规格");
            } else {
                tv_spec_name.setText("主规格：" + item.getSpec_name());
            }
            if (TextUtils.isEmpty(item.getSpec_name_s())) {
                tv_spec_name_s.setText("次规格：" + "无");
            } else {
                tv_spec_name_s.setText("次规格：" + item.getSpec_name_s());
            }
            tv_goods_price.setText("销售价："+item.getGoods_price());
            // The row total is price times quantity with two decimals, e.g. price "12.5" and
            // quantity "3" give 37.50; empty or non-numeric values leave the total label with no
            // value.
            if (!TextUtils.isEmpty(item.getGoods_price()) && !TextUtils.isEmpty(item.getGoods_num())) {
                try{
                    tv_amount.setText("合计："+String.format("%.2f", Double.parseDouble(item.getGoods_price()) * Double.parseDouble(item.getGoods_num())));
                }catch (Exception e){
                    tv_amount.setText("合计：");
                }

            } else {
                tv_amount.setText("合计：");
            }
        }
    }

}
