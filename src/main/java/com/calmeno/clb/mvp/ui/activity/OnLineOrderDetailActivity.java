/*
 * Shows one online order and, when the state extra is "3", lets the user change the shipping
 * method and shipping code and submit them. initData reads the "id" and "orderid" extras and
 * switches the fields between editable and read-only. It then asks mPresenter for the order with
 * act "orderinfo", and showOnLineOrderDetailData fills the views and the shipping_method field.
 * The picker dialog opened from tv_peisong rewrites shipping_method. btn_ok sends an "orderedit"
 * request through a second, hand-built presenter, and showOrderlistData closes the screen with
 * RESULT_OK when that request reports true. A loading dialog shared by both presenters closes
 * itself after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOnLineOrderDetailComponent;
import com.calmeno.clb.di.module.OnLineOrderDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.SendOnLineOrderModel;
import com.calmeno.clb.mvp.model.entity.OnLineOrderDetail;
import com.calmeno.clb.mvp.presenter.OnLineOrderDetailPresenter;
import com.calmeno.clb.mvp.presenter.SendOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 线上订单详情
 */
public class OnLineOrderDetailActivity extends BaseActivity<OnLineOrderDetailPresenter> implements OnLineOrderDetailContract.View, SendOnLineOrderContract.View {

    /**
     * Ids are mixed between com.calmeno.tatavet.R and com.calmeno.clb.R, and each one has to resolve to
     * the id in the inflated layout.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(com.calmeno.tatavet.R.id.tv_amount)
    TextView tvAmount;
    /**
     * Shows the shipping method label; it is clickable only in state "3", because it is disabled
     * otherwise.
     */
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    /**
     * Holds the shipping code that btn_ok sends as shipping_code.
     */
    @BindView(com.calmeno.tatavet.R.id.tv_num)
    ClearEditText tvNum;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * The state read from the "id" extra; only "3" makes the order editable.
     */
    private String stateid = "";
    private String orderid = "";
    /**
     * The shipping picker dialog, stored in a field so its cancel listener can dismiss it.
     */
    Dialog dialog;

    /**
     * Runs the order edit request; it is separate from mPresenter, which only loads the order.
     */
    private SendOnLineOrderPresenter presenter3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the order-detail component with this activity as the module's view and
        // injects mPresenter through it.
        DaggerOnLineOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .onLineOrderDetailModule(new OnLineOrderDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * 创建修改订单配送信息用的 Presenter
     * **/
    private void setupActivityComponent() {
        // Wires a SendOnLineOrderPresenter by hand from the application's AppComponent parts, with
        // this activity as its view, so the edit result arrives at showOrderlistData; btn_ok needs
        // this to have run first.
        presenter3 = new SendOnLineOrderPresenter(new SendOnLineOrderModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(),BaseApplication.GetAppContext()),this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(),BaseApplication.GetAppContext().getAppComponent().imageLoader(),BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_on_line_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化组件
        setupActivityComponent();
        navTitle.setText("订单详情");
        stateid = getIntent().getStringExtra("id");
        orderid = getIntent().getStringExtra("orderid");
        Log.e("print","订单号为: "+orderid);
        // State "3" gives rounded backgrounds, enabled fields, a visible submit button and an
        // arrow on the shipping label; any other state gives white, disabled fields and hides
        // btn_ok.
        if (stateid.equals("3")){
            Drawable drawable = getResources().getDrawable(R.drawable.common_round_bg12);
            btnOk.setVisibility(View.VISIBLE);
            tvPeisong.setBackground(drawable);
            tvNum.setBackground(drawable);
            tvNum.setEnabled(true);
            tvPeisong.setEnabled(true);
            Drawable drawable1 = getResources().getDrawable(R.mipmap.collapse);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvPeisong.setCompoundDrawables(null, null, drawable1, null);

        }else {
            // Clearing the arrow, hiding btn_ok and disabling tvPeisong mean that nav_back is the
            // only bound click that can still fire.
            tvPeisong.setCompoundDrawables(null,null, null, null);
            btnOk.setVisibility(View.GONE);
            tvPeisong.setBackgroundColor(Color.parseColor("#ffffff"));
            tvNum.setBackgroundColor(Color.parseColor("#ffffff"));
            tvNum.setEnabled(false);
            tvPeisong.setEnabled(false);
        }

        // Copies whatever address text is shown at tap time to the clipboard.
        tvCopy.setOnClickListener(view -> {
            String address = tvAddress.getText().toString();
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(address);
            Toast.makeText(OnLineOrderDetailActivity.this, "已复制到粘贴版", Toast.LENGTH_SHORT).show();
        });

        // Builds the load request: act "orderinfo", the order id from the intent and the logged-in
        // user's token; the reply arrives through showOnLineOrderDetailData.
        HashMap<String, String> map = new HashMap<>();
        map.put("act","orderinfo");
        map.put("id",orderid);
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getOnLineOrderlistData(map);

        // A grid with one span lays the goods out as a single-column list.
        recyclerview.setLayoutManager(new GridLayoutManager(this,1));
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The dialog is created once on first use with a 60 dp square GIF and reused on
                // later calls; any exception, including a failure to load the GIF, is only
                // printed.
                GifDrawable gifFromResource = new GifDrawable(getResources(),R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60.0F), AppUtils.dip2px(this, 60.0F));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // This schedules closing the dialog after 20000 ms in case hideLoading is never
            // called. Each call replaces any earlier scheduled run.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The pending timeout is cancelled only when a showing dialog is dismissed.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Dialog loadingDialog;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper, which is
     * where the timeout runs.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity window. The pending
        // timeout posted to mHandler is removed as well.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    /**
     * Called by the 20-second timeout; same check-and-dismiss logic as hideLoading.
     */
    protected  void closeDialog(){
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects null with an exception; the message is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) searches the window's decor view, so the layout returned by
        // initView must already be set here.
        ButterKnife.bind(this);
    }

    /**
     * All three ids reach this one method through the debounced listeners in
     * OnLineOrderDetailActivity_ViewBinding.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_peisong, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_peisong:
                String text = tvPeisong.getText().toString();
                if (text.equals("送货上门") &&  text.equals("到店自提") && text.equals("快递配送")){
                    text = "快递配送";
                }
                String finalText = text;
                // In the select callback, each of the three labels maps to a code: 送货上门 to "1",
                // 到店自提 to "2", 快递配送 to "3". The label is shown, and any other text leaves
                // shipping_method and the label unchanged.
                dialog =  DialogUtil.sendExpressSelect(this,finalText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String text) {
                        if (text.equals("送货上门")){
                            shipping_method = "1";
                            tvPeisong.setText("送货上门");
                        }
                        if (text.equals("到店自提")){
                            shipping_method = "2";
                            tvPeisong.setText("到店自提");
                        }
                        if (text.equals("快递配送")){
                            shipping_method = "3";
                            tvPeisong.setText("快递配送");
                        }
                    }
                });
                break;
            case R.id.btn_ok:
                // Sends act "orderedit" with the token, order id, current shipping_method and the
                // typed code; for example, choosing 到店自提 and typing a code sends shipping_method
                // "2" with that code as shipping_code.
                String orderNum = tvNum.getText().toString();
                HashMap<String, String> map = new HashMap<>();
                map.put("act","orderedit");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("id",orderid);
                map.put("shipping_method",shipping_method);
                map.put("shipping_code",orderNum);
                presenter3.setOrderlistData(map);
                break;
        }
    }


    @Override
    public void showOnLineOrderDetailData(@org.jetbrains.annotations.Nullable OnLineOrderDetail onLineOrderDetail) {
        tvOrder.setText(onLineOrderDetail.getOrder_sn());
        tvName.setText(onLineOrderDetail.getName());
        tvPhone.setText(onLineOrderDetail.getPhone());
        tvAddress.setText(onLineOrderDetail.getAddress());
        // payment_code "1", "2" or "3" picks the label; any other code leaves tvPaytype with its
        // layout text.
        if (onLineOrderDetail.getPayment_code().equals("1")){
            tvPaytype.setText("线上支付");
        }
        if (onLineOrderDetail.getPayment_code().equals("2")){
            tvPaytype.setText("线下支付");
        }
        if (onLineOrderDetail.getPayment_code().equals("3")){
            tvPaytype.setText("会员卡支付");
        }
        tvAmount.setText(onLineOrderDetail.getOrder_amount());
        if (stateid.equals("3")){
            // The shipping code field is never filled from the server: it is cleared for editing
            // in state "3" and shows "无" otherwise.
            tvNum.setText("");
        }
        else {
            tvNum.setText("无");
        }
        // Sets both the label and shipping_method from the server's code, so submitting without
        // changes resends the same method. Shipping labels here match the ones the picker
        // dialog offers.
        if (onLineOrderDetail.getShipping_method().equals("1")){
            tvPeisong.setText("送货上门");
            shipping_method = "1";
        }
        if (onLineOrderDetail.getShipping_method().equals("2")){
            tvPeisong.setText("到店自提");
            shipping_method = "2";
        }
        if (onLineOrderDetail.getShipping_method().equals("3")){
            tvPeisong.setText("快递配送");
            shipping_method = "3";
        }

        // The adapter is set only when there is at least one goods line; with none, the list stays
        // without an adapter.
        if (onLineOrderDetail.getOrdergoods() !=null && onLineOrderDetail.getOrdergoods().size()>0){

            recyclerview.setAdapter(new OrdergoodsAdapter(onLineOrderDetail.getOrdergoods()));
        }
    }

    @Override
    public void showOrderlistData(@org.jetbrains.annotations.Nullable Boolean data) {
        // A true result returns RESULT_OK to the caller and closes the screen; false leaves it
        // open.
        if (data){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The shipping code "1", "2" or "3" sent with the edit; it stays "" until the server data or
     * the picker sets it.
     */
    private String shipping_method = "";

    @Override
    public void showlogisticslistData(@org.jetbrains.annotations.Nullable String data) {

    }

     /**
      * Renders each ordered item with ordergoods_item, showing name, quantity, price and spec.
      */
     private class OrdergoodsAdapter extends BaseQuickAdapter<OnLineOrderDetail.OrdergoodsBean, BaseViewHolder> {

        public OrdergoodsAdapter(List<OnLineOrderDetail.OrdergoodsBean> data) {
            super(R.layout.ordergoods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineOrderDetail.OrdergoodsBean item) {
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView tv_num = helper.getView(R.id.num);
            TextView tv_guig = helper.getView(R.id.guig);
            TextView tv_price = helper.getView(R.id.tv_price);
            // An empty spec_name shows "规格  无"; with spec_name "A" and spec_name_s "B" the text
            // becomes "规格  A  B", and an empty spec_name_s shows just "规格  A".
            if (TextUtils.isEmpty(item.getSpec_name())){
                tv_guig.setText("规格  无");
            }else {
                tv_guig.setText("规格  "+item.getSpec_name());
                if (!TextUtils.isEmpty(item.getSpec_name_s())) {
                    tv_guig.setText("规格  "+item.getSpec_name()+"  "+item.getSpec_name_s());
                }
            }
            tv_name.setText(item.getGoods_name());
            tv_num.setText("数量  "+item.getGoods_num());
            tv_price.setText("价格  "+item.getGoods_price());
        }
    }
}
