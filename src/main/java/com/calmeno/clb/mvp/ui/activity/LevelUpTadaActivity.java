/*
 * Shows the shops of a chain, lets the user pick which branch shops to renew, prices the renewal
 * and pays for it through Alipay. On start it asks the presenter for the shop list; showShopData
 * turns the JSON into LevelUpBean rows, forces rows with parentid "0" to stay checked, and builds
 * the adapter. Each checkbox tap flips a row, refreshes only that checkbox and recomputes the
 * price shown in tvPrice. Submitting asks for confirmation, sends the checked ids and the shown
 * price to the presenter, and showSystemRecharge starts a background Alipay payment whose result
 * returns through mHandler1 to show a success or failure alert.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerLevelUpTadaComponent;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.entity.LevelUpBean;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.presenter.LevelUpTadaPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the View side of LevelUpTadaContract: the presenter delivers responses back through
 * showShopData and showSystemRecharge.
 */
public class LevelUpTadaActivity extends BaseActivity<LevelUpTadaPresenter> implements LevelUpTadaContract.View {


    /**
     * These fields are filled by view binding; initData reads navTitle, navBack, tvSubmit, tvPrice
     * and recyclerview, so binding must be done before it runs.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.calmeno.clb.R.id.tv_price)
    TextView tvPrice;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter; every presenter call below is skipped when it is still null.
        DaggerLevelUpTadaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned id names the layout that supplies every view bound in this class.
        return com.calmeno.clb.R.layout.activity_level_up_tada;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stays null until showShopData builds it; the confirm callback and the partial-bind path both
     * read the rows through this field.
     */
    BaseQuickAdapter adapter = null;
    /**
     * Kept as a field so the confirm button's callback can dismiss the same dialog that invoked
     * it.
     */
    Dialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("连锁版续费");
        // Pan mode moves the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        tvSubmit.setOnClickListener(view -> {
            if (mPresenter != null) {
                // The dialog warns that branches left unchecked are suspended at once; only the
                // confirm button sends the request, and cancel leaves state untouched.
                dialog = DialogUtil.showNewCommonConfirm(this, "提示", "注意：未勾选续费的分店将立即被暂停使用，该店所有店员将无法登陆，小程序也将暂停使用，直到该店重新续费。是否继续?", view1 -> {
                    ArrayList<String> list = new ArrayList<>();
                    // Collects the ids of all checked rows, including the parentid "0" rows that
                    // are always checked.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        LevelUpBean levelUpBean = (LevelUpBean) adapter.getData().get(i);
                        if (levelUpBean.isCheck()) {
                            list.add(levelUpBean.getId());
                        }
                    }
                    HashMap hashMap = new HashMap();
                    hashMap.put("act", "system_recharge_ultimate");
                    hashMap.put("channel", "1");
                    // The amount is read back from the displayed text, so it is always whatever
                    // the last selection change or the initial value wrote into tvPrice.
                    hashMap.put("money", tvPrice.getText().toString());
                    hashMap.put("shopids", AppUtils.getIds(list));
                    // The presenter's answer arrives in showSystemRecharge; the dialog is
                    // dismissed right after the call is made.
                    mPresenter.systemRecharge(AppUtils.getHashMapData(hashMap));
                    dialog.dismiss();

                }, "支付", "取消");
            }
        });
        // The starting price of 199 matches the price the selection rule gives for four or fewer
        // checked shops.
        tvPrice.setText("199");
        AppUtils.setTypeface(this, tvPrice);
        // A grid with span count 1 lays the rows out as a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // The response comes back through showShopData, which builds the adapter.
        getShopData();
    }

    private void getShopData() {
        if (mPresenter != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("act", "shop_list");
            hashMap.put("channel", "1");
            mPresenter.getShopData(AppUtils.getHashMapData(hashMap));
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
    public void showSystemRecharge(String data) {
        try {
            // Only the "url" field of the response is used, as the Alipay order string; a parse
            // error is only printed and no payment starts.
            JSONObject jsonObject = new JSONObject(data);
            String url = jsonObject.getString("url");
            gotoPay(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showShopData(String data) {
        ArrayList<LevelUpBean> levelUpBeanArrayList;
        // Empty or null data yields an empty list, so the adapter is still created, just with no
        // rows.
        if (TextUtils.isEmpty(data)) {
            levelUpBeanArrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + data);
            levelUpBeanArrayList = new Gson().fromJson(data, new TypeToken<ArrayList<LevelUpBean>>() {
            }.getType());
        }

        // Rows whose parentid is "0" start checked, so they count toward both the price and the
        // submitted ids.
        for (int i = 0; i < levelUpBeanArrayList.size(); i++) {
            if (levelUpBeanArrayList.get(i).getParentid().equals("0")) {
                levelUpBeanArrayList.get(i).setCheck(true);
            }
        }
        // The adapter is assigned to the field inside the call, so the field is set before any row
        // binds or is clicked.
        recyclerview.setAdapter(adapter = new BaseQuickAdapter<LevelUpBean, BaseViewHolder>(com.calmeno.clb.R.layout.leveup_layout, levelUpBeanArrayList) {
            @Override
            protected void convert(BaseViewHolder helper, LevelUpBean item) {
                CheckBox cb = (CheckBox) helper.getView(com.calmeno.clb.R.id.cb);
                // Both the mail view and the checkbox report as child clicks, so tapping either
                // toggles the row through the listener below.
                helper.addOnClickListener(com.calmeno.clb.R.id.mail);
                helper.addOnClickListener(com.calmeno.clb.R.id.cb);
                TextView phone = helper.getView(R.id.tv_name);
                phone.setText(item.getShopname());
                // Rows with parentid "0" show a checked, disabled box, so the user can never
                // deselect them.
                if (item.getParentid().equals("0")) {
                    cb.setChecked(true);
                    cb.setEnabled(false);
                } else {
                    cb.setEnabled(true);
                    cb.setChecked(item.isCheck());
                }
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
                super.onBindViewHolder(holder, position, payloads);

                // An empty payload list means a full bind through convert.
                if (payloads.isEmpty()) {
                    //这里需要注意的就是payloads.isEmpty()表示是刷新全部

                    Log.e("print", "payloads.isEmpty(): " + position);
                    super.onBindViewHolder(holder, position);
                } else {
                    //这里是需要更新的

                    Log.e("print", "payloads.getData(): " + position);
                    // A non-empty payload comes from notifyItemChanged with a payload in the click
                    // listener, and only the checkbox state is reapplied from the row.
                    LevelUpBean vipOrderInfoBean = (LevelUpBean) adapter.getData().get(position);
                    CheckBox cb = (CheckBox) holder.getView(com.calmeno.clb.R.id.cb);
                    if (vipOrderInfoBean.getParentid().equals("0")) {
                        cb.setChecked(true);
                    } else {
                        cb.setChecked(vipOrderInfoBean.isCheck());
                    }

                }
            }

        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    LevelUpBean mobileStaff = (LevelUpBean) adapter.getItem(position);
                    // Clicks on parentid "0" rows are ignored, which keeps them checked.
                    if (mobileStaff.getParentid().equals("0")) {
                        return;
                    } else {
                        mobileStaff.setCheck(!mobileStaff.isCheck());
                        // Passing a payload sends the rebind down the partial branch above, so
                        // only the checkbox changes instead of the whole row being redrawn.
                        adapter.notifyItemChanged(position, new Object());
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            LevelUpBean levelUpBean = (LevelUpBean)adapter.getData().get(i);
                            if (levelUpBean.isCheck()) {
                                Log.e("print", "已选店铺: " + levelUpBean.getShopname());
                                list.add(levelUpBean.getShopname());
                            }

                        }
                        // Price rule: up to 4 checked shops cost 199, and beyond that 199 times
                        // (count minus 3); for example, 5 checked gives 199 * 2 = 398 and 6 gives
                        // 597, and the two formulas meet at 4, where both give 199.
                        if (list.size() <= 4) {
                            Log.e("print", "4个之内: ");
                            tvPrice.setText("199");
                        } else {
                            int a = list.size() - 3;
                            Log.e("print", "倍数: " + a);
                            tvPrice.setText(199 * a + "");
                        }

                    }
                }
        );

    }
    /**
     * Tags the message that carries a payment result, so handleMessage can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;
    public void gotoPay(String payInfo) {
        // An empty order string starts nothing, and the user sees no alert.
        if (!TextUtils.isEmpty(payInfo)) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(LevelUpTadaActivity.this);
                    // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                    // thread; the result map is passed on unchanged.
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // Posting through the handler moves the result off the worker thread so the
                    // alert is shown on the handler's thread.
                    mHandler1.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    /**
     * Created with the no-argument constructor while the activity is being built, so it is tied to
     * that thread's Looper, the main thread here.
     */
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {


                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any other status, including user cancellation, falls to the failure
                        // alert below; the shop list is not refreshed in either case.
                        UiUtils.alertShowCommon(LevelUpTadaActivity.this, "续费成功！");
                    } else {
                        UiUtils.alertShowCommon(LevelUpTadaActivity.this, "支付失败");
                    }
                    break;
                }
            }
        }
    };
}
