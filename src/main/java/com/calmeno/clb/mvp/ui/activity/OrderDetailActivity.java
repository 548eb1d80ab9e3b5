/*
 * Shows one product order's details and lets the user change its status. initData takes a
 * ProductOrder from the launching intent under "order" and fills the views with initOrder. It then
 * asks the presenter for the full record, and getOrderDetailResult swaps that record in and runs
 * initOrder again. Tapping the state button opens a state picker, then a confirm dialog, then the
 * presenter's changeOrderState. changeOrderStateResult then relabels the button from
 * finalStrState, which showDialog1 set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOrderDetailComponent;
import com.calmeno.clb.di.module.OrderDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OrderDetailContract;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.mvp.presenter.OrderDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.GoodsListAdapter;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

/**
 * mPresenter is set through setupActivityComponent, and the BindView fields are filled from the
 * inflated layout by OrderDetailActivity_ViewBinding.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;

    @BindView(R.id.item_order_num)
    TextView tvNum;
    @BindView(R.id.item_shop_name)
    TextView tvShopName;
    @BindView(R.id.item_user_name)
    TextView tvUserName;
    @BindView(R.id.item_phone)
    TextView tvPhone;
    @BindView(R.id.item_type)
    TextView tvType;
    @BindView(R.id.item_song_type)
    TextView tvSongType;
    @BindView(R.id.item_amount)
    TextView tvAmount;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.item_s_j_r)
    TextView tvSJR;
    @BindView(R.id.item_address)
    TextView tvAddress;
    @BindView(R.id.item_remark)
    TextView tvRemark;

    @BindView(R.id.order_state)
    Button btnState;

    @BindView(R.id.order_product_list)
    ListViewForScrollView listView;

    /**
     * The order currently shown, first the intent copy and then the presenter's result; every view
     * and the state change read it.
     */
    private ProductOrder data;
    private GoodsListAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which initData and the dialogs call, so this must have run before them.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.RIGHT;
        }
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            View view = getWindow().getDecorView();
            view.setMinimumHeight(AppUtils.getheightPx());
        }
        tvTitle.setText("订单详情");
        setTitle("订单详情");
        // The intent must carry a ProductOrder under "order"; without it data is null and both
        // initOrder and the order_id read below fail.
        data = (ProductOrder) getIntent().getSerializableExtra("order");
        adapter = new GoodsListAdapter(this);
        listView.setAdapter(adapter);
        // Shows the intent copy first; the presenter's result later calls initOrder again with the
        // fuller record.
        initOrder();
        // order_id is a string parsed with Integer.valueOf, so an empty or non-numeric value
        // throws NumberFormatException here.
        mPresenter.getOrderDetail(UserManage.getInstance().getUser().getToken(), Integer.valueOf(data.order_id));
    }

    /**
     * Each field is written only when its source is non-empty, so on the second call from
     * getOrderDetailResult a value missing from the new record leaves the text from the first call
     * in place.
     */
    private void initOrder(){
        if (!TextUtils.isEmpty(data.order_sn)) {
            tvNum.setText(data.order_sn);
        }

        if (!TextUtils.isEmpty(data.shopname)) {
            tvShopName.setText(data.shopname);
        }

        if (!TextUtils.isEmpty(data.order_amount)) {
            tvAmount.setText("￥" + data.order_amount);
        }

        if (!TextUtils.isEmpty(data.username)) {
            tvUserName.setText(data.username);
        }

        if (!TextUtils.isEmpty(data.phone)) {
            tvPhone.setText(data.phone);
        }

        if (data.adressinfo!=null&&!TextUtils.isEmpty(data.adressinfo.name)) {
            tvSJR.setText(data.adressinfo.name);
        }

        if (data.adressinfo!=null&&!TextUtils.isEmpty(data.adressinfo.adress)) {
            tvAddress.setText(data.adressinfo.adress);
        }

        // The remark is read from data.content and shown whether or not address info exists.
        if (!TextUtils.isEmpty(data.content)) {
            tvRemark.setText(data.content);
        }

        // Unlike the guarded fields above, the payment name is always set, from payment_code
        // through Constants.
        tvType.setText(Constants.getPayNameWeiXin(data.payment_code));



        String stateName = "";
        String songType = "";


        // order_state is compared as a string: "0", "10", "20", "30" and "40" map to cancelled,
        // awaiting payment, paid, shipped and received; any other value leaves stateName empty.
        if (TextUtils.equals(data.order_state, "0")) {
            stateName = "已取消";
        } else if (TextUtils.equals(data.order_state, "10")) {
            stateName = "待付款";
        } else if (TextUtils.equals(data.order_state, "20")) {
            stateName = "已付款";
        } else if (TextUtils.equals(data.order_state, "30")) {
            stateName = "已发货";
        }else if (TextUtils.equals(data.order_state, "40")) {
            stateName = "已收货";
        }


        // Only a recognized state sets the label and wires the button to showState; if neither
        // call sees a known state, the button never opens the picker.
        if(!TextUtils.isEmpty(stateName)){
            btnState.setText(stateName);
            btnState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showState();
                }
            });
        }

        // shipping_method "1" means home delivery and "2" in-store pickup; any other value leaves
        // tvSongType as it was.
        if(TextUtils.equals(data.shipping_method, "1")){
            songType = "送货上门";
        }else if(TextUtils.equals(data.shipping_method, "2")){
            songType = "到店自提";

        }

        if(!TextUtils.isEmpty(songType)){
            tvSongType.setText(songType);
        }


        // createtime takes priority over add_time; either is passed as a string to
        // TimeUtils.getYMDFromLong.
        if(!TextUtils.isEmpty(data.createtime)){
            tvTime.setText(TimeUtils.getYMDFromLong(data.createtime));
        }else if(!TextUtils.isEmpty(data.add_time)){
            tvTime.setText(TimeUtils.getYMDFromLong(data.add_time));
        }

        // The product list is replaced with ordergoods on every call.
        adapter.updateData(data.ordergoods);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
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
     * Bound to the back button by OrderDetailActivity_ViewBinding; it closes the screen.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back})
    public void click(View view){
        if(view.getId()==com.calmeno.tatavet.R.id.nav_back){
            killMyself();
        }
    }

    /**
     * Kept as a field so the item listener can dismiss the very AlertView it belongs to.
     */
    private AlertView alertView;

    private void showState(){

        // The picker lists Constants.tagStateName and the chosen index is looked up in
        // Constants.tagStateId, so the two arrays must line up index by index.
        alertView = new AlertView(null, null, null, null,
                Constants.tagStateName, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                // Only positions inside tagStateName go on to the confirm dialog; any other
                // position just closes the picker.
                if (position < Constants.tagStateName.length) {
                    showDialog1(Constants.tagStateId[position]);
                }
            }


        });
        alertView.setCancelable(true);
        alertView.show();
    }

    private Dialog mDialog;
    /**
     * Label of the state last sent for confirmation; changeOrderStateResult copies it onto the
     * button.
     */
    private String finalStrState;

    /**
     * Maps the numeric state back to its label, e.g. 30 gives the shipped label; a code other than
     * 0, 10, 20, 30 or 40 leaves an empty label in both the prompt and the button.
     */
    private void showDialog1(int state) {
        String strState = "";
        switch (state) {
            case 0:
                strState = "已取消";
                break;
            case 10:
                strState = "待付款";
                break;
            case 20:
                strState = "已付款";
                break;
            case 30:
                strState = "已发货";
                break;
            case 40:
                strState = "已收货";
                break;
        }
        // Stored here because the result callback has no other access to the chosen label.
        finalStrState = strState;
        mDialog = DialogUtil.showCommonConfirm(this,
                "确定修改订单状态为【" + strState + "】？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        // Sends the chosen state code; the button label changes only when
                        // changeOrderStateResult reports success.
                        mPresenter.changeOrderState(UserManage.getInstance().getUser().getToken(), Integer.valueOf(data.order_id), state);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    @Override
    public void changeOrderStateResult(boolean success) {
        // On failure nothing on screen changes and the button keeps its old label.
        if(success){
            btnState.setText(finalStrState);
            UiUtils.alertShowCommon(this, "更新成功");

        }
    }

    @Override
    public void getOrderDetailResult(ProductOrder data) {
        // Replaces the intent copy, so later state changes use this record's order_id.
        this.data = data;
        initOrder();
    }
}
