/*
 * Shows the confirmation screen for a group-buy order and submits it. initData reads an address
 * and a detail id from the intent, fills the address header, and asks the presenter for the cart
 * list. The presenter calls back showPintuanCartList, which fills the item list and the total,
 * discount and payable amounts. Tapping the pay button sends the commit request with the same two
 * ids plus an optional note. showPintuanOrderCommit then opens the payment screen with the result
 * and closes this one. A GIF loading dialog covers the list request and is closed by the view
 * callbacks or by a timer.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerGroupOrderConfirmDetailComponent;
import com.calmeno.clb.mvp.contract.GroupOrderConfirmDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PintuanCartListBean;
import com.calmeno.clb.mvp.presenter.GroupOrderConfirmDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * -拼团订单确认
 */
public class GroupOrderConfirmDetailActivity extends BaseActivity<GroupOrderConfirmDetailPresenter> implements GroupOrderConfirmDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.calmeno.clb.R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.calmeno.clb.R.id.rl_shangpin_youhui)
    RelativeLayout rlShangpinYouhui;
    @BindView(com.calmeno.clb.R.id.rl_daindan_youhui)
    RelativeLayout rlDaindanYouhui;
    @BindView(com.calmeno.clb.R.id.rl_heji)
    RelativeLayout rlHeji;
    @BindView(com.calmeno.clb.R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    @BindView(com.calmeno.clb.R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui;
    @BindView(com.calmeno.clb.R.id.tv_heji)
    TextView tvHeji;
    @BindView(com.calmeno.clb.R.id.rl_beizhu)
    RelativeLayout rlBeizhu;
    @BindView(com.calmeno.clb.R.id.rl_fukuan)
    RelativeLayout rlFukuan;

    @BindView(com.calmeno.clb.R.id.tv_beizhu)
    ClearEditText tvBeizhu;
    @BindView(com.calmeno.clb.R.id.tv_fu)
    TextView tvFu;
    @BindView(com.calmeno.clb.R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(com.calmeno.clb.R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(com.calmeno.clb.R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    /**
     * Created in initRecyclerView with an empty list and replaced wholesale by each cart-list
     * response.
     */
    ProAdapter mAdapter;

    Address mAddress;
    private String detailId = "";
    /**
     * addressId stays empty unless initAddress receives an address, and that value goes into both
     * the list request and the commit request.
     */
    private String addressId="";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which is what supplies mPresenter. getData and getOrderCommit skip their
        // request while mPresenter is null.
        DaggerGroupOrderConfirmDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_group_order_confirm_detail;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("订单确认");
        // Expects an Address serialized under "mAddress"; a missing extra leaves the address
        // header unfilled.
        mAddress = (Address) getIntent().getSerializableExtra("mAddress");
        detailId=getIntent().getStringExtra("detail_id");
        initRecyclerView();
        // initAddress must run before getData, because it sets addressId, which the cart-list
        // request reads.
        initAddress(mAddress);
        getData();
        // Taps on the pay button are routed through AppUtils.setOnRepetitionView, which calls
        // getOrderCommit.
        AppUtils.setOnRepetitionView(tvGotoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getOrderCommit();
            }
        });
    }

    private void initRecyclerView() {
        List<PintuanCartListBean.CartListBean> list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//创建布局管理
        mAdapter = new ProAdapter(list);
        recyclerView.setAdapter(mAdapter);
        // Item clicks and child clicks are registered with empty handlers, so tapping a row does
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
    }

    //加载数据
    private void getData() {
        if (mPresenter != null) {
            // The dialog opened here is closed through hideLoading or by the 20-second timer set
            // in showLoading.
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "pintuan_cart_list");
            map.put("address_id", "" + addressId);
            map.put("detail_id", detailId);
            mPresenter.getPintuanCartList(AppUtils.getHashMapData(map));
        }
    }
    @Override
    public void showPintuanCartList(String json) {
        // A response that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        List<PintuanCartListBean.CartListBean> list = new ArrayList<>();
        PintuanCartListBean bean = null;
        // Any parse failure, or a response without cart_list, leaves list empty, so the adapter is
        // cleared rather than keeping old rows. bean stays null only when json is empty or cannot
        // be parsed.
        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                bean = gson.fromJson(json, new TypeToken<PintuanCartListBean>() {
                }.getType());
                try {
                    if (bean.getCart_list() != null) {
                        list = bean.getCart_list();
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
        mAdapter.setNewData(list);
        // loadMoreEnd(true) marks the list as complete with the end footer hidden, since the whole
        // cart arrives in one response.
        mAdapter.loadMoreEnd(true);
        if (bean != null) {
            // The total shown is order_amount plus discount, the price before the discount. With
            // order_amount "90" and discount "10", this row shows "¥100.00", the discount row
            // shows "¥10.00", and the payable amount is set from 90.0.
            try {
                tvHeji.setText("¥"+String.format("%.2f",Double.parseDouble(bean.getOrder_amount())+Double.parseDouble(bean.getDiscount())));
                tvDaindanYouhui.setText("¥"+String.format("%.2f",Double.parseDouble(bean.getDiscount())));
                AppUtils.setPriceText(this,"" + Double.parseDouble(bean.getOrder_amount()),tvZhifu);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showPintuanOrderCommit(String json) {
        // An empty response is ignored and the screen stays open.
        if(TextUtils.isEmpty(json)){
            return;
        }
        // A parse failure is swallowed, and the user stays on this screen.
        try {
            OrderResult orderResult =  new Gson().fromJson(json, new TypeToken<OrderResult>() {
            }.getType());
            // The parsed OrderResult goes to PaySelectActivity under "order" with type "1". This
            // screen then finishes, so it is no longer on the back stack.
            Intent intent=new Intent(this, PaySelectActivity.class);
            intent.putExtra("order",orderResult);
            intent.putExtra("type","1");
            startActivity(intent);
            finish();
        }catch (Exception e){
            
        }
    }
    
    private void getOrderCommit() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
           
            map.put("act", "pintuan_order_commit");
            map.put("address_id", "" + addressId);
            map.put("detail_id", detailId);
            // The note is read from the field at tap time and sent only when it is non-empty, so
            // an empty field sends no note key.
            String beizhu = tvBeizhu.getText().toString();
            if (!TextUtils.isEmpty(beizhu)) {
                map.put("note", beizhu);
            }
            mPresenter.getPintuanOrderCommit(AppUtils.getHashMapData(map));
        }
    }
    
    //设置地址
    private void initAddress(Address address) {
        // With no address, the header keeps its layout defaults and addressId stays empty.
        if (address == null) {
            return;
        }
        addressId=address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }
        String addres = "";
        // The address line drops empty parts. A set town gives province, city, county, town and
        // address; a set county gives province, city, county and address; otherwise it is
        // province, city and address. The parts are joined with no separators.
        if (!TextUtils.isEmpty(address.getTown())) {
            addres = address.getProvince() + address.getCity() + address.getCounty() + address.getTown()
                    + address.getAddress();
            tvAddress.setText(addres);
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            addres = address.getProvince() + address.getCity() + address.getCounty() + address.getAddress();
            tvAddress.setText(addres);
        } else {
            addres = address.getProvince() + address.getCity() + address.getAddress();
            tvAddress.setText(addres);
        }
    }
    @Override
    public void hideLoading() {
        try {
            // Cancelling runnableLoading along with the dismiss stops the pending timeout from
            // firing later for a dialog that is already closed.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismisses a dialog that is still showing when the activity is destroyed, and drops the
        // reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    private Dialog loadingDialog;

    @Override
    public void showLoading() {
        try {
            // The dialog is built once and reused: a 60dp square ImageView playing the loadding
            // GIF, which can be cancelled with back or an outside tap.
            if (loadingDialog == null) {
                GifDrawable gifFromResource1 = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource1);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            // Schedules closeDialog 20 seconds later, so the dialog cannot stay up indefinitely if
            // no hideLoading call arrives.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same dismissal as hideLoading; it is what the timeout runs.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created on the thread that constructs the activity, so the timeout runnable is posted back
     * to that thread.
     */
    private Handler mHandler = new Handler();

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields after the base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Renders one cart entry per row from group_order_confirm_detail_item: name, thumbnail, spec
     * text, quantity and price.
     */
    class ProAdapter extends BaseQuickAdapter<PintuanCartListBean.CartListBean, BaseViewHolder> {
        public ProAdapter(List<PintuanCartListBean.CartListBean> data) {
            super(com.calmeno.clb.R.layout.group_order_confirm_detail_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PintuanCartListBean.CartListBean item) {
            ImageView ivProductImg = (ImageView) helper.getView(com.calmeno.clb.R.id.iv_product_img);
            TextView tvTitle = (TextView) helper.getView(com.calmeno.clb.R.id.tv_title);
            TextView tvPrice = (TextView) helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tvLeimu = (TextView) helper.getView(com.calmeno.clb.R.id.tv_leimu);
            TextView tvNumber = (TextView) helper.getView(com.calmeno.clb.R.id.tv_number);
            tvTitle.setText(item.getProductname());
            ImageUrl.setImageURL(mContext, ivProductImg, item.getThumb(), 0);
            // Spec text falls back to "默认规格" when propertyname is empty. Otherwise it is
            // propertyname, followed by "/" and spec when spec is non-empty, so "红色" and "L" give
            // "红色/L".
            if (TextUtils.isEmpty(item.getPropertyname())) {
                tvLeimu.setText("默认规格");
            } else {
                tvLeimu.setText(item.getPropertyname());
                if (!TextUtils.isEmpty(item.getSpec())) {
                    tvLeimu.setText(item.getPropertyname() + "/" + item.getSpec());
                } else {
                    tvLeimu.setText(item.getPropertyname());
                }
            }
            // The quantity is shown with an X prefix, so numbers 3 becomes "X3".
            tvNumber.setText("X"+item.getNumbers());
            AppUtils.setPriceText(mContext,item.getPrice()+"",tvPrice);
        }
    }
}
