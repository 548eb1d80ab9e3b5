/*
 * Shows the cart for the delivery address in use and lets the user change quantities, delete
 * items, switch agent and go on to order confirmation. initData wires the views and calls
 * initAddressView, which asks the presenter for addresses. showAddress passes the default entry to
 * initAddress, which stores it in mAddress and addressId and requests the cart for that id.
 * showOneKeyBehalCartList then fills the list, the totals and isCommit. Quantity changes and
 * deletions go to the presenter, and their callbacks fetch the cart again with the same addressId.
 * The order button reads mAddress, addressId and isCommit, so it can only lead onward once a cart
 * response has set them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOnekeyBehalCartComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalCart;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfCartPresenter;
import com.calmeno.clb.mvp.ui.adapter.OneKeyBehalCartAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 *一键代购 => 购物车
 */
public class OnekeyBehalfCartActivity extends BaseActivity<OneKeyBehalfCartPresenter> implements OneKeyBehalfCartContract.View {


    /**
     * The view fields below are assigned by the generated binding class from their layout ids and
     * set back to null by its unbind.
     */
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_daili)
    TextView tvDaili;
    @BindView(R.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.nav_iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_youhui)
    TextView tvYouhuijia;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_xiandan)
    RelativeLayout rlXiadan;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(R.id.tv_postage_money)
    TextView tv_postage_money;

    /**
     * Empty-state view handed to the adapter in initData and shown while the cart list has no
     * items.
     */
    View emptyView;
    /**
     * 我的代理商
     */
    Dialog dialogSelectDLS;
    /**
     * 购物车数据集合
     */
    ArrayList<OneKeyBehalCart.ListsBean> oneKeyBehalCartList = new ArrayList<>();
    /**
     * Built at field initialization over the same list object as oneKeyBehalCartList, with this
     * activity passed in before any view is bound.
     */
    private OneKeyBehalCartAdapter oneKeyBehalCartAdapter = new OneKeyBehalCartAdapter(oneKeyBehalCartList, this);

    /**
     * The filter and receiver are created and registered in initData and unregistered in
     * onDestroy.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver myBroadcastReceiver = null;
    private Dialog loadingDialog;
    Address mAddress;
    /**
     * REQUEST_CODE marks the address picker, the only result onActivityResult reads.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * CODE1 is the request code for the detail and confirmation screens, and also the MessageEvent
     * id posted after cart changes.
     */
    private static final int CODE1 = 1;
    /**
     * Replaced by the server value on each cart response: 0 allows ordering, 1 means no address, 2
     * means the city is not served.
     */
    private String isCommit = "0";//是否可以提交订单0可以，1:地址不存在为空清选择地址，2：地址城市不支持

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // The sticky event is removed first so later subscribers do not receive it again; only id
        // 1 closes this screen.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getId() == 1) {
            killMyself();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter;
        // mPresenter is null until this has run.
        DaggerOnekeyBehalCartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning a layout id lets the base activity set the content view itself.
        return R.layout.activity_onekey_behal_cart; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    public String getIds(ArrayList<String> list) {
        // Strips only the brackets from the list's toString, so ["a","b"] becomes "a, b" with
        // comma-space separators.
        return list.toString().replace("[", "").trim().replace("]", "").trim().trim();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置状态栏为白色 字体为黑色
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        ivBack.setOnClickListener(view -> finish());
        // The same action string is broadcast by the agent dialog below, so a selection made here
        // also reaches this receiver.
        intentFilter = new IntentFilter("com.calmeno.clb.mvp.ui");
        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.calmeno.clb.mvp.ui")) {
                    tvDaili.setText(UserManage.getInstance().getAgentName());
                    // Clears the shared static isCars flag whenever the agent changes.
                    isCars = "0";
                }
            }
        };
        registerReceiver(myBroadcastReceiver, intentFilter);
        // Inflated with no parent, then its inner empty layout is forced visible.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        // A tap on the empty view only shows the spinner.
        emptyView.setOnClickListener(v -> mSwipeRefreshLayout.setRefreshing(true));
        Drawable drawable = getResources().getDrawable(R.mipmap.more_sy);
        /**设置提交订单代理商信息*/
        tvDaili.setText(UserManage.getInstance().getAgentName());
        // The arrow icon and clicks are enabled only with more than one agent; with zero or one
        // the label is shown as text only.
        if (UserManage.getInstance().getAgentList().size() > 1) {
            tvDaili.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tvDaili.setCompoundDrawablePadding(4);
            tvDaili.setEnabled(true);
        } else {
            tvDaili.setEnabled(false);
            tvDaili.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvDaili.setOnClickListener(v -> {
            // The dialog opens with the current agent name; picking one sets the label, resets
            // isCars and broadcasts the name as the msg extra.
            dialogSelectDLS = DialogUtil.getDialogSelectDLS(this, tvDaili.getText().toString(), view1 -> dialogSelectDLS.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                @Override
                public void OnDialogSelectClickListener(String text) {
                    dialogSelectDLS.dismiss();
                    tvDaili.setText(text);
                    isCars = "0";
                    Intent intent = new Intent();
                    intent.setAction("com.calmeno.clb.mvp.ui");
                    intent.putExtra("msg", text);
                    sendBroadcast(intent);
                }
            });
            dialogSelectDLS.show();

        });


        oneKeyBehalCartAdapter.setEmptyView(emptyView);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(oneKeyBehalCartAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner shown here is cleared when the first cart response arrives in
        // showOneKeyBehalCartList.
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, requests the cart for the current addressId and then
        // hides the spinner without waiting for the reply.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mPresenter != null) {
                mPresenter.getOneKeyCartList(addressId);
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));

        oneKeyBehalCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click opens the detail screen with the cart entry id, whereas the rl_top
                // child below passes the product's own id.
                OneKeyBehalCart.ListsBean bean = (OneKeyBehalCart.ListsBean) adapter.getData().get(position);
                startDetalProduct(bean.getId(), bean.getPropertyid());
            }
        });

        oneKeyBehalCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast expects the adapter's data to be an ArrayList.
                OneKeyBehalCart.ListsBean storeBuy = ((ArrayList<OneKeyBehalCart.ListsBean>) adapter.getData()).get(position);
                int number = 0;
                switch (view.getId()) {
                    case com.calmeno.tatavet.R.id.tv_add:
                        // The presenter receives the new absolute quantity, not a change: with
                        // numbers "3", add sends 4 and subtract sends 2; from "1", subtract sends
                        // 0.
                        number = Integer.parseInt(storeBuy.getNumbers()) + 1;
                        mPresenter.addStockStoreProduct(storeBuy.getProductid(), storeBuy.getPropertyid(), number);

                        break;
                    case R.id.tv_subtract:
                        number = Integer.parseInt(storeBuy.getNumbers()) - 1;
                        mPresenter.addStockStoreProduct(storeBuy.getProductid(), storeBuy.getPropertyid(), number);
                        break;
                    case R.id.tv_delete:
                        // Deletes by cart entry id; showdelGoods refreshes the list on success.
                        mPresenter.delGoods(storeBuy.getId());

                        break;
                    case R.id.rl_top:
                        startDetalProduct(storeBuy.getProduct().getId(), storeBuy.getPropertyid());
                        break;
                    case com.calmeno.tatavet.R.id.tv_num:
                        // The entered text is parsed as an int and sent as the new quantity.
                        DialogUtil.showStoreNum(OnekeyBehalfCartActivity.this, "请输入数量", storeBuy.getNumbers(), new DialogUtil.listenerData() {
                            @Override
                            public void ok(String data) {
                                Log.e("print", "ok: " + data);
                                mPresenter.addStockStoreProduct(storeBuy.getProductid(), storeBuy.getPropertyid(), Integer.parseInt(data));
                            }
                        });

                        break;

                }

            }
        });
        tvXiadan.setOnClickListener(v -> {
            // An address object and a non-empty id are both needed; isCommit 1 or 2 then shows its
            // message and stops, and otherwise the confirmation screen opens with the address as
            // the mAddress extra.
            if (mAddress != null && !TextUtils.isEmpty(addressId)) {
                if (isCommit.equals("1")) {
                    DialogUtil.showFail("请添加收货地址");
                    return;
                }
                if (isCommit.equals("2")) {
                    DialogUtil.showFail("该地址城市不支持配送");
                    return;
                }
                Intent intent = new Intent(this, OneKeyBehalfComfirmActivity.class);
                intent.putExtra("mAddress", mAddress);
                startActivityForResult(intent, CODE1);
            } else {
                DialogUtil.showFail("请添加收货地址");
            }

        });

        initAddressView();
    }

    /**
     * Empty until an address is applied, so cart requests made earlier send an empty id.
     */
    private String addressId = "";

    public void initAddressView() {
        // The reply comes back through showAddress.
        mPresenter.getAddress();
        llSelecrAddress.setOnClickListener(view -> {
            // Opens the address list with a key extra; the chosen address returns under
            // REQUEST_CODE.
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("key", "标识");
            startActivityForResult(intent, REQUEST_CODE);
        });
    }


    private void startDetalProduct(String id, String propertyid) {
        Intent intent = new Intent(this, OneKeyBehalfDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        intent.putExtra("propertyid", propertyid);
        startActivityForResult(intent, CODE1);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // alpha runs from 0.0 to 1.0 and applies to this whole window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }


    private Handler mHandler = new Handler();
    /**
     * Run by mHandler as a timeout that closes the loading dialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            OnekeyBehalfCartActivity.this.closeDialog();
        }
    };

    @Override
    public void showLoading() {
        try {
            // The dialog is built once, as a cancelable 60 dp square showing the loading GIF, and
            // then reused.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView img = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                img.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(img, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call queues a 20 000 ms auto-close, so the dialog never stays longer than that
            // unless showLoading is called again.
            mHandler.postDelayed(runnableLoading, 1000 * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The pending timeout is removed only if the dialog was still showing.
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭提示框
     */
    protected void closeDialog() {
        // Same steps as hideLoading; this is what the timeout runnable calls.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed and nulled so a later showLoading would build a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Pairs with registerReceiver in initData.
        unregisterReceiver(myBroadcastReceiver);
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

    private void initAddress(Address address) {
        // A null address leaves the current one and its fields unchanged.
        if (address == null) {
            return;
        }
        mAddress = address;
        addressId = address.getId();
        //拉取一键代购列表（根据地址）
        mPresenter.getOneKeyCartList(addressId);
        // Empty name or phone values leave the previous text in place.
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }
        // The line joins province and city, then county, then town and street: with a town all
        // five parts are used, with only a county the town is left out, and otherwise just
        // province, city and street.
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
        } else {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only address picker results with RESULT_OK are read, taking the Address from the address
        // extra; CODE1 results are ignored.
        if (requestCode == REQUEST_CODE)
            if (resultCode == Activity.RESULT_OK) {
                Address address = (Address) data.getSerializableExtra("address");
                initAddress(address);
            }
    }

    @Override
    public void showdelGoods(Boolean success) {
        // On success the cart is fetched again and a MessageEvent with id CODE1 (1) is posted.
        if (success) {
            mPresenter.getOneKeyCartList(addressId);
            EventBus.getDefault().post(new MessageEvent(CODE1));
        }
    }

    @Override
    public void showAddress(ArrayList<Address> addresseList) {
        // initAddress runs for each entry whose is_default is 1, so with several the last wins
        // after one cart request each. With none marked default, no address is applied here. An
        // empty list still fetches the cart with the current addressId.
        if (addresseList.size() > 0) {
            for (int i = 0; i < addresseList.size(); i++) {
                if (addresseList.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + addresseList.get(i).getIs_default());
                    initAddress(addresseList.get(i));
                }
            }
        } else {
            mPresenter.getOneKeyCartList(addressId);
        }
    }

    /**
     * 购物车列表
     */
    @Override
    public void showOneKeyBehalCartList(OneKeyBehalCart oneKeyBehalCartList) {
        // The labels take the server's total and postage strings, and the discount label shows
        // their sum from getTotalPrice.
        oneKeyBehalCartAdapter.setNewData(oneKeyBehalCartList.getLists());
        oneKeyBehalCartAdapter.notifyDataSetChanged();
        tvCountMoney.setText(oneKeyBehalCartList.getTotal() + "");
        tv_postage_money.setText(oneKeyBehalCartList.getPostage() + "");
        AppUtils.setPriceText(this, getTotalPrice(oneKeyBehalCartList.getTotal(), oneKeyBehalCartList.getPostage()) + "", tvYouhuijia);
        this.isCommit = oneKeyBehalCartList.getIs_commit();
        // A null or empty item list overrides all three amounts with a zero price.
        if (oneKeyBehalCartList.getLists() == null || oneKeyBehalCartList.getLists().size() <= 0) {
            tvCountMoney.setText("￥0");
            tv_postage_money.setText("￥0");
            tvYouhuijia.setText("￥0");
        }
        // Stops the spinner that initData started.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        // After a quantity change the cart is fetched again and subscribers are notified with id
        // CODE1.
        mPresenter.getOneKeyCartList(addressId);
        EventBus.getDefault().post(new MessageEvent(CODE1));
    }

    private String getTotalPrice(String price, String freight) {
        // BigDecimal keeps the decimal amounts exact: "12.5" plus "3" gives 15.5, returned as
        // "15.50". setScale(2) has no rounding mode, so inputs with more than two decimal places
        // throw ArithmeticException.
        BigDecimal bigDecimal = new BigDecimal(price);
        BigDecimal bigDecimal2 = new BigDecimal(freight);
        //商品总价加运费，保留两位小数
        BigDecimal bigDecimal3 = bigDecimal.add(bigDecimal2);

        return bigDecimal3.setScale(2).toString();
    }

    /**
     * Static, so it is shared by every instance of this activity; agent changes reset it to "0".
     */
    static String isCars = "";
}
