/*
 * Drives the order-confirmation screen for a stock-store cart: it loads the cart summary for the
 * address passed in, shows the items and price breakdown, and lets the user pick an address,
 * coupon, salesman, swap-purchase items and a pay mode before submitting. The injected presenter
 * fetches the summary into showComfirmCartlist, which stores it in productCount and the price
 * fields that initPrice combines into the payable amount. It also starts the swap-purchase lookup
 * that arms the chooser opened for CODE_H. topPay sends the chosen options through commitOrder,
 * and showcommitOrder either ends with a success alert or hands the order to PaySelectActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockStoreOrderDetailComponent;
import com.calmeno.clb.di.module.StockStoreOrderDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.contract.StockStoreOrderDetailContract;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.AwardModel;
import com.calmeno.clb.mvp.model.StoreDiscountModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.AwardData;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.RepurchaseRegion;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.UnconsumeRegionProduct;
import com.calmeno.clb.mvp.presenter.AwardPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreOrderDetailPresenter;
import com.calmeno.clb.mvp.presenter.StoreDiscountPresenter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Serves as the view for three presenters: the Dagger-injected mPresenter for cart and order
 * calls, plus mPresenter2 and mPresenter3, which setupActivityComponent1 builds by hand.
 */
public class StockStoreOrderDetailActivity extends BaseActivity<StockStoreOrderDetailPresenter> implements StockStoreOrderDetailContract.View, AwardContract.View, StoreDiscountContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_beizhu)
    ClearEditText clearEditTextBeizhu;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    @BindView(R.id.rl_shangpin_youhui)
    RelativeLayout rlShangpinYouhui;
    @BindView(R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui;
    @BindView(R.id.rl_daindan_youhui)
    RelativeLayout rlDaindanYouhui;
    @BindView(R.id.tv_daindan_yunfei)
    TextView tvDaindanYunf;
    @BindView(R.id.rl_xiaoshouyuan)
    RelativeLayout rlXiaoshouyuan;
    @BindView(R.id.rl_youhuiyuan)
    RelativeLayout rlYouhuiyuan;
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.tv_fu)
    TextView tvFU;
    @BindView(R.id.rl_fukuan)
    RelativeLayout rlDaofu;
    @BindView(R.id.recyclerview_hugou)
    RecyclerView recyclerviewHugou;
    @BindView(R.id.tv_chenge)
    TextView tvChenge;
    @BindView(R.id.rl_huan_g)
    RelativeLayout rlHuanG;
    @BindView(R.id.ll_h_list)
    LinearLayout llHList;
    @BindView(R.id.rl_youhui_chenge)
    RelativeLayout rlYouhuiChenge;
    @BindView(R.id.iv_chenge)
    ImageView ivChenge;
    /**
     * Swap-purchase picks from the CODE_H result. topPay turns them into JSON; a null or empty
     * list sends an empty string.
     */
    ArrayList<Bean> beans;
    private static final int CODE_H = 5;
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_YOU_HUI = 2;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhui;

    /**
     * Last coupon returned by the coupon picker, assigned even when it fails the display check in
     * onActivityResult; topPay sends its id when it is non-null.
     */
    Coupon coupon;
    private Dialog loadingDialog;
    /**
     * Latest cart summary from showComfirmCartlist; it stays null until the first response
     * arrives, and the salesman and swap-purchase handlers read it.
     */
    private StockStoreOrderDetail productCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStockStoreOrderDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stockStoreOrderDetailModule(new StockStoreOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is pinned to the right edge; the return value is the layout the
        // base activity inflates.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_stock_store_order_detail;
    }

    /**
     * Builds the coupon and award presenters from the application's component parts, because the
     * Dagger component only injects the main presenter. It then requests the coupon list, whose
     * result arrives in renderCouponListResult.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new StoreDiscountPresenter(new StoreDiscountModel(BaseApplication.GetAppContext().getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter3 = new AwardPresenter(new AwardModel(BaseApplication.GetAppContext().getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());
        // Passes arguments 1, 50 and true along with the user token; the reply only decides which
        // coupon hint tvYouhui shows.
        mPresenter2.getCouponList(UserManage.getInstance().getUser().token, 1, 50, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        navBack.setOnClickListener(view -> {
            finish();
        });
        // The launching intent must carry a non-null "mAddress": initAddress skips null, but the
        // next line calls getId on it directly.
        mAddress = (Address) getIntent().getSerializableExtra("mAddress");
        initAddress(mAddress);
        // Starts the first cart-summary request; the reply comes back through showComfirmCartlist.
        mPresenter.comfirmCartlist("", "", "", mAddress.getId());
        recyclerView.setLayoutManager(new LinearLayoutManager(StockStoreOrderDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);

        tvGotoPay.setOnClickListener(view -> {
            topPay();
        });
        // Runs after the main request is sent, so the coupon-list and cart replies can arrive in
        // either order.
        setupActivityComponent1();
    }

    /**
     * Only checks that the message is non-null; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Also called from the payment handler after its own success alert, so a paid order shows
        // two alerts in a row. Only dismissing this one sets RESULT_OK, opens the order list and
        // closes the screen.
        UiUtils.alertShowSuccess(this, "购买成功！", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                StockStoreOrderDetailActivity.this.setResult(RESULT_OK);
                Intent intent = new Intent(StockStoreOrderDetailActivity.this, MyOrder2Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The adapter wraps this same list object, so showComfirmCartlist refreshes rows by clearing
     * and refilling the list rather than replacing it.
     */
    ArrayList<StockStoreOrderDetail.ListsBean> stockStoreOrderDetails = new ArrayList<>();
    StockStoreOrderDetailAdapter adapter = new StockStoreOrderDetailAdapter(stockStoreOrderDetails);
    private String addressId = "";
    /**
     * Id of the current swap-purchase selection, sent as "id" to NewChangeSeleteProductActivity;
     * "-1" marks that nothing is selected.
     */
    private String indexid = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    Address mAddress;

    /**
     * Fills the recipient block and sets addressId, the id topPay requires. Name and phone are
     * only overwritten when they are non-empty, so stale text can remain from an earlier address.
     */
    private void initAddress(Address address) {

        if (address == null)
            return;
        addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }
        // The address line skips empty parts from the most detailed level down: with a town, all
        // five parts are joined; without a town but with a county, four; otherwise province, city
        // and street only.
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
        } else {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address and coupon branches act only on RESULT_OK. Choosing an address updates
        // addressId and the display but does not request a new cart summary.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {//修改或选择地址完毕
                Address address = (Address) data.getSerializableExtra("address");
                initAddress(address);
            }
        } else if (requestCode == REQUEST_CODE_YOU_HUI) {
            if (resultCode == RESULT_OK) {//选择优惠券完毕
                Coupon mCoupon = (Coupon) data.getSerializableExtra("coupon");
                coupon = mCoupon;
                // Only a coupon with both an amount and a use condition updates the label and
                // re-requests the summary; the new couponcash then flows into initPrice through
                // showComfirmCartlist.
                if (coupon != null && !TextUtils.isEmpty(coupon.getEdu()) && !TextUtils.isEmpty(coupon.getUsecondition())) {
                    Log.e("print", "onActivityResult:选择的优惠 " + AppUtils.getCouponText(coupon));
                    tvYouhui.setText(AppUtils.getCouponText(coupon));//优惠券文字
                    mPresenter.comfirmCartlist(coupon.getId());//重新请求订单详情
                }
            }
        } else if (requestCode == CODE_H) {//换购商品列表
            if (resultCode == RESULT_OK) {
                // The chooser returns the full selected list plus its id. Each entry's count and
                // amount are parsed as numbers, so a non-numeric value throws here.
                ArrayList<UnconsumeRegionProduct> list = (ArrayList<UnconsumeRegionProduct>) data.getSerializableExtra("list");
                beans = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    // Saved so that reopening the chooser, from either entry point, passes back
                    // the current selection.
                    indexid = data.getStringExtra("id");
                    float p = 0.0f;
                    for (int i = 0; i < list.size(); i++) {
                        Log.e("print", "onActivityResult: " + list.get(i).getName());
                        beans.add(new Bean(list.get(i).getId(), list.get(i).getNumbser(), list.get(i).getName()));
                        // Adds count times unit price; for example, counts "2" and "1" at amounts
                        // "15.5" and "9" give p = 2×15.5 + 1×9 = 40.0.
                        p = p + Integer.parseInt(list.get(i).getNumbser()) * Float.parseFloat(list.get(i).getAmount());
                    }
                    // 临时把换购金额计入合计，用于计算实付，之后恢复
                    float xx = totlal;
                    // With a cart total of 100 and p = 40, the payable and the total label are
                    // computed from 140, and the next lines restore totlal to 100. That way coupon
                    // eligibility and later recalculations still use the cart total alone.
                    totlal = p + xx;
                    // Payable keeps the coupon cash from the last showComfirmCartlist response.
                    initPrice(couponCashValue);
                    tvHeji.setText("￥" + totlal);
                    totlal = xx;
                    //替换成本区域的商品
                    llHList.setVisibility(View.VISIBLE);
                    // Re-registered on every result, so the listener always captures the latest
                    // list and indexid.
                    rlHuanG.setOnClickListener(view -> {
                        Intent intent = new Intent(StockStoreOrderDetailActivity.this, NewChangeSeleteProductActivity.class)
                                .putExtra("id", indexid)
                                .putExtra("amount", productCount.getTotal());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", list);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, CODE_H);
                    });
                    recyclerviewHugou.setLayoutManager(new LinearLayoutManager(this));
                    // Read-only rows: the add, number and subtract ids are registered as child
                    // clicks, but no child-click listener is set on this adapter; tapping a row
                    // opens the product detail.
                    recyclerviewHugou.setAdapter(new BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder>(R.layout.chanage_product_confirm_item, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, UnconsumeRegionProduct item) {
                            ImageView iv = helper.getView(R.id.iv);
                            TextView title = helper.getView(R.id.tv_title);
                            TextView equal = helper.getView(R.id.tv_red);
                            TextView xian = helper.getView(R.id.tv_hengxian);
                            TextView but = helper.getView(R.id.tv_jianyi);
                            TextView num = helper.getView(R.id.tv_number);
                            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_add);
                            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
                            helper.addOnClickListener(R.id.tv_subtract);
                            num.setText("x" + item.getNumbser());
                            RelativeLayout mail = helper.getView(R.id.rl_mail);
                            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
                            title.setText(item.getName());
                            but.setText("建议零售价 ￥" + item.getMarketprice());
                            String s = item.getAmount();
                            AppUtils.setPriceText(mContext, s, equal);
                            xian.setText("￥" + item.getProperty_price());
                            // Replaces the flags from the line above, so the strike-through is
                            // kept and anti-aliasing is added.
                            xian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            xian.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                            mail.setOnClickListener(view -> {
                                startActivity(new Intent(mContext, NewcomerChangeProductDetailActivity.class)
                                        .putExtra("id", item.getId())
                                );
                            });
                        }
                    });
                    rlYouhuiChenge.setVisibility(View.GONE);

                } else {
                    // An empty or missing list clears the selection: the swap entry reappears, the
                    // list is hidden and totlal is reset from the server total.
                    indexid = "-1";
                    rlYouhuiChenge.setVisibility(View.VISIBLE);
                    llHList.setVisibility(View.GONE);
                    totlal = Float.parseFloat(AppUtils.formatDouble(productCount.getTotal()));
                    initPrice(couponCashValue);
                    tvHeji.setText("￥" + totlal);
                }
            }
        }
    }

    /**
     * Price state from the latest summary. initPrice reads the five amounts; onActivityResult
     * alters totlal only for the moment it takes to recompute the payable.
     */
    float totlal = 0;
    float shifu = 0;
    float goodsDiscount = 0;
    float brandDiscount = 0;
    String isunderline = "";
    String isoverdraf = "";
    float postage = 0;
    /**
     * Copied from the summary's couponcash so that the swap-purchase recalculation can reuse it
     * without another request.
     */
    float couponCashValue = 0;

    /**
     * Payable = total − goods discount − brand discount − coupon cash + postage. For example, 100
     * − 10 − 5 − 20 + 8 = 73.0, which setPriceText writes into tvZhifu from the float's string
     * form.
     */
    private void initPrice(float couponCash) {
        shifu = totlal - goodsDiscount - brandDiscount - couponCash + postage;
        AppUtils.setPriceText(StockStoreOrderDetailActivity.this, shifu + "", tvZhifu);
    }

    /**
     * Asks which swap-purchase offers apply to the given cart amount; the reply arrives in
     * show_repurchase_region. The call is skipped when no presenter is present.
     */
    private void get_repurchase_region(String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "repurchase_region");
        params.put("amount", amount);
        params.put("agentid", UserManage.getInstance().getAgentId());
        params.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.get_repurchase_region(params);
        }
    }

    @Override
    public void showComfirmCartlist(StockStoreOrderDetail productCount) {
        this.productCount = productCount;
        stockStoreOrderDetails.clear();
        // An empty total leaves the pay button in its layout state and skips the swap-purchase
        // lookup.
        if (!TextUtils.isEmpty(productCount.getTotal())) {
            tvGotoPay.setVisibility(View.VISIBLE);
            get_repurchase_region(productCount.getTotal());
        }
        // Items are refreshed only when the response has a list; a null list leaves the table
        // empty, because it was cleared above.
        if (productCount.getLists() != null) {
            stockStoreOrderDetails.addAll(productCount.getLists());
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // Each amount is overwritten only when the response has a value. A blank field therefore
        // keeps the value from the previous response, starting from 0, and a non-numeric one
        // throws.
        if (!TextUtils.isEmpty(productCount.getTotal()))
            totlal = Float.parseFloat(productCount.getTotal());
        if (!TextUtils.isEmpty(productCount.getGoods_discount()))
            goodsDiscount = Float.parseFloat(productCount.getGoods_discount());
        if (!TextUtils.isEmpty(productCount.getBrand_discount()))
            brandDiscount = Float.parseFloat(productCount.getBrand_discount());
        tvHeji.setText("￥" + totlal);
        tvShangpinYouhui.setText("￥-" + goodsDiscount);
        tvDaindanYouhui.setText("￥-" + brandDiscount);
        if (!TextUtils.isEmpty(productCount.getIsunderline())) {
            isunderline = productCount.getIsunderline();
        } else isunderline = "0";

        // Without logistics data, postage and its label keep their previous values.
        if (productCount.getLogistics() != null) {
            if (!TextUtils.isEmpty(productCount.getLogistics().getPostage()))
                postage = Float.parseFloat(productCount.getLogistics().getPostage());
            tvDaindanYunf.setText("￥" + postage);
        }
        // Payable is recomputed on every response; a missing couponcash counts as zero.
        couponCashValue = 0;
        if (!TextUtils.isEmpty(productCount.getCouponcash())) {
            couponCashValue = Float.parseFloat(productCount.getCouponcash());
        }
        initPrice(couponCashValue);
        // An absent isunderline counts as "0": the pay-mode row then only shows a toast. Any other
        // value opens a picker with the two pay modes.
        if (isunderline.equals("0")) {
            Log.e("print", "showComfirmCartlist: 不支持线下支付");
            rlDaofu.setOnClickListener((view) -> Toast.makeText(StockStoreOrderDetailActivity.this, "该商户未开启线下支付", Toast.LENGTH_SHORT).show());
        } else {
            Log.e("print", "showComfirmCartlist: 支持线下支付");
            rlDaofu.setOnClickListener((view) -> {
                ArrayList<String> options = new ArrayList<>();
                options.add("立即支付");
                options.add("线下支付");

                // The picker's choice is written into tvFU, which topPay reads back to choose
                // payType. The offline choice relabels the button "完成" and any other choice "支付".
                dialog = DialogUtil.payCtoreSelect(StockStoreOrderDetailActivity.this, tvFU.getText().toString(), options, view12 -> dialog.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String item) {
                        tvFU.setText(item);
                        if (item.equals("线下支付")) {
                            tvGotoPay.setText("完成");
                        } else {
                            tvGotoPay.setText("支付");
                        }
                        dialog.dismiss();
                    }
                });

            });
        }
    }

    Dialog dialog;

    @Override
    public void showcommitOrder(OrderResult result) {
        // Result type "5" or "6" ends with the success alert; type "1" passes the whole order to
        // PaySelectActivity and closes this screen. A null result, an empty type or any other
        // value does nothing.
        if (result != null) {
            if (!TextUtils.isEmpty(result.type)) {
                if (result.type.equals("5")) {
                    killMyself();
                } else if (result.type.equals("6")) {

                    killMyself();
                } else if (result.type.equals("1")) {
                    Intent intent = new Intent(StockStoreOrderDetailActivity.this, PaySelectActivity.class);
                    intent.putExtra("order", result);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    finish();
                }
            }
        }

    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during field initialization on the main thread, so messages from the payment thread
     * are handled on the UI thread, where the alerts can be shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // Only result status "9000" leads to the success path; any other status shows
                    // "支付未完成" and then opens the order list.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UiUtils.alertShowSuccess(StockStoreOrderDetailActivity.this, "支付成功", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                killMyself();
                            }
                        }, false);
                    } else {
                        UiUtils.alertShowError(StockStoreOrderDetailActivity.this, "支付未完成", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                Intent intent = new Intent(StockStoreOrderDetailActivity.this, MyOrder2Activity.class);
                                StockStoreOrderDetailActivity.this.startActivity(intent);
                                finish();
                            }
                        });
                    }
                    break;
                }
            }
        }
    };


    /**
     * PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread and posts its
     * result map to mHandler1. An empty payInfo starts nothing.
     */
    public void gotoPay(final String payInfo) {
        if (!TextUtils.isEmpty(payInfo)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(StockStoreOrderDetailActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler1.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    @Override
    public void showunifiedorderApp(Recharge recharge) {
        // A null order response shows an error; otherwise payment starts in the background and the
        // SDK version is logged.
        if (recharge == null) {
            UiUtils.alertShowError(StockStoreOrderDetailActivity.this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(recharge.getOrderres());
            PayTask task = new PayTask(this);
            String version = task.getVersion();
            LogUtils.d("version=" + version);
        }
    }

    @Override
    public void showAddress(ArrayList<Address> list) {
        // Every entry marked is_default "1" is applied in turn, so if several match, the last one
        // is displayed.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + list.get(i).getIs_default());
                    initAddress(list.get(i));
                }
            }
        }
    }

    @Override
    public void showbindStoreDiscount(Boolean a) {
        // Re-requests the summary with the address from the launching intent, not with any address
        // picked later.
        if (a) {
            mPresenter.comfirmCartlist("", "", "", mAddress.getId());
        }
    }

    @Override
    public void renderGetCodeResult(boolean b) {

    }

    @Override
    public void renderCouponListResult(ArrayList<Coupon> coupons) {
        // Shows the highlighted hint if any coupon has can_selected "1"; an empty list or no
        // selectable coupon shows the grey hint.
        if (coupons.size() > 0) {
            boolean is = false;
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getCan_selected().equals("1")) {
                    is = true;
                    break;
                }
            }
            if (is) {
                tvYouhui.setText(Html.fromHtml(" <font color='#FF6B7D'>当前订单可使用优惠券</font>"));
            } else {
                tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));
            }
        } else {
            tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));

        }
    }

    @Override
    public void showAwardData(String json) {
        // The parsed data is stored in the data field; an empty reply is ignored.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "抽奖页面==》" + json);
        data = new Gson().fromJson(json, new TypeToken<AwardData>() {
        }.getType());
        data.getActivity_info().getNumbers();
    }


    @Override
    public void showLotteryDraw(String json) {

    }

    @Override
    public void show_repurchase_region(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "新人专区标签" + json);
        RepurchaseRegion data1 = new Gson().fromJson(json, new TypeToken<RepurchaseRegion>() {
        }.getType());
        // A non-empty offer list enables the entry. If the server also sends a message, only that
        // message is shown and no click listener is set here. Without a message, a tap opens the
        // chooser with the current selection and the cart total.
        if (data1.getLists() != null && data1.getLists().size() > 0) {
            rlYouhuiChenge.setEnabled(true);
            if (!TextUtils.isEmpty(data1.getMsg())) {
                tvChenge.setText(data1.getMsg());
                ivChenge.setVisibility(View.INVISIBLE);
            } else {
                ivChenge.setVisibility(View.VISIBLE);
                tvChenge.setText("查看换购商品");
                tvChenge.setTextColor(Color.parseColor("#0091FF"));
                rlYouhuiChenge.setOnClickListener((view) -> {
                    startActivityForResult(new Intent(StockStoreOrderDetailActivity.this, NewChangeSeleteProductActivity.class)
                            .putExtra("id", indexid)
                            .putExtra("amount", productCount.getTotal()), CODE_H);
                });
            }
        } else {
            // No offers: the server message, or the default "暂无换购活动", is shown and the entry is
            // disabled.
            ivChenge.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(data1.getMsg())) {
                tvChenge.setText(data1.getMsg());
            } else {
                tvChenge.setText("暂无换购活动");
            }
            rlYouhuiChenge.setEnabled(false);
        }
    }


    private void alertSalesman() {
        // A non-empty salesman list is saved to UserManage before the choices are shown.
        if (productCount != null && productCount.getAgentsealsman().size() > 0 && productCount.getAgentsealsman() != null) {
            UserManage.getInstance().saveStoreSalesman(productCount.getAgentsealsman());
            int c = productCount.getAgentsealsman().size();
            // Names fill slots 1 through c of an array of length c + 2. For example, with 3
            // salesmen, slots 1 to 3 hold names and tapping position 2 selects salesman index 1.
            String[] mm = new String[c + 2];
            for (int j = 1; j <= productCount.getAgentsealsman().size(); j++) {
                mm[j] = productCount.getAgentsealsman().get(j - 1).getName();
            }
            AlertView alertView = new AlertView(null, null, null, null,
                    mm,
                    this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Positions outside 1 to c clear sealmanid, so topPay then sends no salesman,
                    // and the label shows "未选择".
                    if (position > 0 && position <= productCount.getAgentsealsman().size()) {
                        sealmanid = productCount.getAgentsealsman().get(position - 1).getId();
                        tvXiaoshouyuan.setText(productCount.getAgentsealsman().get(position - 1).getName());

                    } else {
                        sealmanid = "";
                        tvXiaoshouyuan.setText("未选择");
                    }
                }
            });
            alertView.setCancelable(true).show();
        } else {
            UiUtils.alertShowCommon(StockStoreOrderDetailActivity.this, "未添加销售员");
        }

    }


    AwardPresenter mPresenter3;
    StoreDiscountPresenter mPresenter2;
    String payType = "1";
    AwardData data;
    /**
     * Only the three ids in the annotation are bound, so the rl_youhui_chenge case below is
     * reached only if another caller passes that view.
     */
    @OnClick({R.id.rl_youhuiyuan, R.id.rl_xiaoshouyuan, R.id.ll_selecr_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_youhuiyuan:
                // The coupon picker receives the float total as "condition" and "gwc" set to true;
                // a total of 0 or less shows an error instead.
                if (totlal > 0) {
                    Intent intent2 = new Intent(this, StoreDiscountActivity.class);
                    intent2.putExtra("condition", totlal);
                    intent2.putExtra("gwc", true);
                    startActivityForResult(intent2, REQUEST_CODE_YOU_HUI);
                } else {
                    UiUtils.alertShowError(this, "账单总额为零，不能使用优惠劵");
                }
                break;
            case R.id.rl_xiaoshouyuan:
                if (productCount != null && productCount.getAgentsealsman() != null && productCount.getAgentsealsman().size() > 0) {
                    Log.e("print", "onViewClicked:选择销售员 ");
                    alertSalesman();
                } else {
                    UiUtils.alertShowCommon(StockStoreOrderDetailActivity.this, "暂无销售员");
                }
                break;
            // The picked address returns with REQUEST_CODE and is applied in onActivityResult.
            case R.id.ll_selecr_address://选择地址
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("key", "标识");
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_youhui_chenge:
                Intent intent3 = new Intent(this, AddressListActivity.class);
                intent3.putExtra("key", "标识");
                startActivityForResult(intent3, REQUEST_CODE);
                break;
        }
    }

    /**
     * The 20-second timeout is cancelled only when the dialog is showing at the time of the call.
     */
    @Override
    public void hideLoading() {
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
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(this.getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifimg = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifimg.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gifimg, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call schedules a close after 20 seconds, so the dialog cannot stay up
            // indefinitely when hideLoading is not called.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Target of the timed runnable; it does the same as hideLoading.
     */
    protected void closeDialog() {//20秒后强制关闭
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
     * Plain handler for the loading timeout, separate from mHandler1, which handles payment
     * results.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            StockStoreOrderDetailActivity.this.closeDialog();
        }
    };

    String sealmanid = "";

    /**
     * Submits the order with the options gathered on this screen; the reply arrives in
     * showcommitOrder.
     */
    public void topPay() {
        Log.e("print", "topPay: ===》" + payType);
        // tvFU holds the pay-mode label chosen in the picker: "立即支付" maps to "1" and "线下支付" to
        // "3". Any other text keeps the previous payType, initially "1".
        String type = tvFU.getText().toString();
        if (type.equals("立即支付")) {
            payType = "1";
        }
        if (type.equals("线下支付")) {
            payType = "3";
        }
        String remarks = clearEditTextBeizhu.getText().toString();

        // Submission stops here until an address has set addressId, either from the launching
        // intent or from the address picker.
        if (TextUtils.isEmpty(addressId)) {
            UiUtils.alertShowCommon(StockStoreOrderDetailActivity.this, "请选择收货地址");
            return;
        }
        // Gson names the JSON keys after Bean's fields (id, numbers, name), so renaming them
        // changes what is sent.
        String b = "";
        if (beans != null && beans.size() > 0) {
            b = new Gson().toJson(beans);
        }
        // The coupon id is sent only when a coupon is held; otherwise an empty string is sent.
        if (coupon != null) {
            mPresenter.commitOrder(sealmanid, coupon.getId(), addressId, remarks, payType, b);
        } else {
            mPresenter.commitOrder(sealmanid, "", addressId, remarks, payType, b);
        }
    }

    /**
     * One swap-purchase line (product id, count and name), kept only to be serialized into the
     * commitOrder request.
     */
    private class Bean {
        private String id;
        private String numbers;
        private String name;

        public Bean(String id, String numbers, String name) {
            this.id = id;
            this.numbers = numbers;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
