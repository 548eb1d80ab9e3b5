/*
 * Lets a shop pay for a system-level upgrade, a yearly renewal or a message-count package, or
 * upgrade with an activation code. initData fills two grids, one from the stored user's shop_level
 * and one from a fixed package list. Taps in either grid keep a single selection across both and
 * set type or money, which the pay button turns into a request on the injected presenter. Each
 * returned order string goes through gotoPay to the Alipay SDK on a worker thread, and mHandler
 * takes the result on the main thread. A paid order refreshes the expiry and logs in again through
 * the hand-built presenters, an accepted activation code only logs in again, and gotoMain then
 * stores the new user and restarts the main screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSystemVersionUpgradeComponent;
import com.calmeno.clb.di.module.SystemVersionUpgradeModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.contract.SystemVersionUpgradeContract;
import com.calmeno.clb.mvp.model.HomeModel;
import com.calmeno.clb.mvp.model.RegisterModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.SystemVersionUpgrade;
import com.calmeno.clb.mvp.presenter.HomePresenter;
import com.calmeno.clb.mvp.presenter.RegisterPresenter;
import com.calmeno.clb.mvp.presenter.SystemVersionUpgradePresenter;
import com.calmeno.clb.mvp.ui.adapter.SystemVersionUpgradeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceUuidFactory;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the view for three contracts: the Dagger-injected SystemVersionUpgradePresenter arrives
 * as mPresenter, while HomePresenter and RegisterPresenter are built in setupActivityComponent1
 * and report back to this same object.
 */
public class SystemVersionUpgradeActivity extends BaseActivity<SystemVersionUpgradePresenter> implements SystemVersionUpgradeContract.View, HomeContract.View, RegisterContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.recyclerview_shop)
    RecyclerView recyclerviewShop;
    @BindView(com.calmeno.clb.R.id.recyclerview_message)
    RecyclerView recyclerviewMessage;
    @BindView(com.calmeno.clb.R.id.tv_money)
    TextView tvMoney;
    @BindView(com.calmeno.clb.R.id.tv_gopay)
    TextView tvGopay;
    /**
     * Backs the upgrade grid; adapter is constructed with this list and initData also hands it to
     * setNewData, so selection flags set on its items show after notifyDataSetChanged.
     */
    ArrayList<SystemVersionUpgrade> arrayList = new ArrayList<>();
    /**
     * Backs the message-package grid through adapter2 in the same way.
     */
    ArrayList<SystemVersionUpgrade> arrayList2 = new ArrayList<>();
    SystemVersionUpgradeAdapter adapter = new SystemVersionUpgradeAdapter(arrayList);
    SystemVersionUpgradeAdapter adapter2 = new SystemVersionUpgradeAdapter(arrayList2);
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Built lazily by showLoading on first use and released in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Tag the payment thread puts on its result message so mHandler can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Chosen message package as its one-based position in the message grid, e.g. "3" for the third
     * item; emptied when an upgrade or renewal item is tapped, and any non-empty value makes the
     * pay button use rechargeMessage.
     */
    private String type = "";
    /**
     * Price text of the chosen upgrade or renewal item; the pay button matches it against fixed
     * amounts to pick a request, and a tap in the message grid empties it.
     */
    private String money = "";
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    /**
     * Both are null until initData calls setupActivityComponent1; the payment handler and
     * showCodeUpgrade use them afterwards.
     */
    RegisterPresenter mPresenter1;
    HomePresenter mPresenter2;
    /**
     * Builds the Home and Register presenters from the application's AppComponent pieces with this
     * activity as their view, then requests the recharge status at once; the answer lands in
     * showCheckrechargeData, which writes to tvTime.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new HomePresenter(new HomeModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter1 = new RegisterPresenter(new RegisterModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter2.getCheckrecharge();
    }

    /**
     * Builds this screen's Dagger component, which injects mPresenter, the presenter used by the
     * pay button and the activation-code dialog.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemVersionUpgradeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .systemVersionUpgradeModule(new SystemVersionUpgradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_system_version_upgrade; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> {
            finish();
        });
        // Fixed title meaning recharge service.
        navTitle.setText("充值服务");
        Log.e("print", "initData:当前店铺等级为 " + UserManage.getInstance().getUser().shop_level);
        // Runs before the grids are filled so that mPresenter1 and mPresenter2 exist for every
        // later callback.
        setupActivityComponent1();
        // Tablets get five columns per grid, phones three; only the phone message grid gets a 10dp
        // white divider.
        if (AppUtils.isPad(this)) {
            recyclerviewMessage.setLayoutManager(new GridLayoutManager(this, 5));
            recyclerviewShop.setLayoutManager(new GridLayoutManager(this, 5));
        } else {
            recyclerviewMessage.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerviewShop.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerviewMessage.addItemDecoration(new MyDividerItemDecoration(this, GridLayoutManager.VERTICAL, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.white));
        }
        // Fills the upgrade grid from shop_level. Level "0" gets single-store at 1680,
        // preselected, and chain at 2680. Level "3" gets its current single-store tier locked,
        // chain at 1000 preselected and yearly renewal at 199. Level "5" gets both tiers locked
        // and renewal at 199 preselected. Passes with no matching i add nothing, so level "0" ends
        // with two items, and any other level with none.
        for (int i = 0; i < 3; i++) {
            if (UserManage.getInstance().getUser().shop_level.equals("0")) {
                // Only levels "0" and "3" show the activation-code entry in the title bar.
                navRightText2.setVisibility(View.VISIBLE);
                navRightText2.setText("使用激活卡升级");
                if (i == 0) {
                    SystemVersionUpgrade systemVersionUpgrade = new SystemVersionUpgrade();
                    systemVersionUpgrade.setCan_selected("1");
                    systemVersionUpgrade.setName("单店版￥1680元");
                    systemVersionUpgrade.setMoney("1680");
                    systemVersionUpgrade.setType("升级");
                    arrayList.add(systemVersionUpgrade);
                    systemVersionUpgrade.setIs_selected("1");
                    // money is seeded with the preselected price so the pay button works without a
                    // tap, and tvMoney shows the same amount.
                    money = "1680";
                    TextViewUtil.fromHtml("支付金额: <font color='#EA2417'>" + "1680" + "</font>元", tvMoney);
                }
                if (i == 1) {
                    SystemVersionUpgrade systemVersionUpgrade_2 = new SystemVersionUpgrade();
                    systemVersionUpgrade_2.setCan_selected("1");
                    systemVersionUpgrade_2.setName("连锁版￥2680元");
                    systemVersionUpgrade_2.setIs_selected("0");
                    systemVersionUpgrade_2.setMoney("2680");
                    systemVersionUpgrade_2.setType("升级");
                    arrayList.add(systemVersionUpgrade_2);
                }
            }
            //是3级用户
            if (UserManage.getInstance().getUser().shop_level.equals("3")) {
                navRightText2.setVisibility(View.VISIBLE);
                navRightText2.setText("使用激活卡升级");
                if (i == 0) {
                    SystemVersionUpgrade systemVersionUpgrade_3 = new SystemVersionUpgrade();
                    // can_selected "0" makes both tap listeners return early, so a locked item can
                    // never become selected or change money.
                    systemVersionUpgrade_3.setCan_selected("0");
                    systemVersionUpgrade_3.setName("当前为单店版");
                    arrayList.add(systemVersionUpgrade_3);
                    systemVersionUpgrade_3.setMoney("1680");
                    systemVersionUpgrade_3.setType("升级");
                    systemVersionUpgrade_3.setIs_selected("0");
                }
                if (i == 1) {
                    SystemVersionUpgrade systemVersionUpgrade_6 = new SystemVersionUpgrade();
                    systemVersionUpgrade_6.setCan_selected("1");
                    systemVersionUpgrade_6.setName("连锁版￥1000元");
                    systemVersionUpgrade_6.setMoney("1000");
                    systemVersionUpgrade_6.setType("升级");
                    systemVersionUpgrade_6.setIs_selected("1");
                    money = "1000";
                    TextViewUtil.fromHtml("支付金额: <font color='#EA2417'>" + "1000" + "</font>元", tvMoney);
                    arrayList.add(systemVersionUpgrade_6);
                }
                if (i == 2) {
                    SystemVersionUpgrade systemVersionUpgrade_4 = new SystemVersionUpgrade();
                    systemVersionUpgrade_4.setCan_selected("1");
                    systemVersionUpgrade_4.setIs_selected("0");
                    systemVersionUpgrade_4.setName("年费￥199元");
                    systemVersionUpgrade_4.setMoney("199");
                    systemVersionUpgrade_4.setType("续费");
                    arrayList.add(systemVersionUpgrade_4);
                }
            }
            //是连锁版用户
            if (UserManage.getInstance().getUser().shop_level.equals("5")) {
                if (i == 0) {
                    SystemVersionUpgrade systemVersionUpgrade = new SystemVersionUpgrade();
                    systemVersionUpgrade.setCan_selected("0");
                    systemVersionUpgrade.setName("单店版￥1680元");
                    systemVersionUpgrade.setMoney("1680");
                    systemVersionUpgrade.setType("升级");
                    arrayList.add(systemVersionUpgrade);
                }
                if (i == 1) {
                    SystemVersionUpgrade systemVersionUpgrade_5 = new SystemVersionUpgrade();
                    systemVersionUpgrade_5.setCan_selected("0");
                    systemVersionUpgrade_5.setName("当前为连锁版");
                    systemVersionUpgrade_5.setMoney("2680");
                    systemVersionUpgrade_5.setType("升级");
                    arrayList.add(systemVersionUpgrade_5);
                }
                if (i == 2) {
                    SystemVersionUpgrade systemVersionUpgrade_6 = new SystemVersionUpgrade();
                    systemVersionUpgrade_6.setCan_selected("1");
                    systemVersionUpgrade_6.setIs_selected("1");
                    systemVersionUpgrade_6.setName("年费￥199元");
                    systemVersionUpgrade_6.setMoney("199");
                    money = "199";
                    TextViewUtil.fromHtml("支付金额: <font color='#EA2417'>" + "199" + "</font>元", tvMoney);
                    systemVersionUpgrade_6.setType("续费");
                    arrayList.add(systemVersionUpgrade_6);
                }
            }
            // Runs on every pass, so the adapter is reset three times with the growing list; the
            // last pass leaves the full list in place.
            adapter.setNewData(arrayList);
            recyclerviewShop.setAdapter(adapter);
        }
        // Builds the message packages. Only passes 0 to 3 add an item, so the list holds four, and
        // the fifth pass only repeats the adapter and listener setup below. None starts selected,
        // and an item's position becomes type when it is tapped.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                SystemVersionUpgrade systemVersionUpgrade = new SystemVersionUpgrade();
                systemVersionUpgrade.setIs_selected("0");
                systemVersionUpgrade.setCan_selected("1");
                systemVersionUpgrade.setName("5000条 ￥500元");
                systemVersionUpgrade.setIsZS("赠送600条");
                systemVersionUpgrade.setMoney("500");
                systemVersionUpgrade.setType("充值");
                arrayList2.add(systemVersionUpgrade);
            }
            if (i == 1) {
                SystemVersionUpgrade systemVersionUpgrade_1 = new SystemVersionUpgrade();
                systemVersionUpgrade_1.setIs_selected("0");
                systemVersionUpgrade_1.setCan_selected("1");
                systemVersionUpgrade_1.setName("1000条 ￥100元");
                systemVersionUpgrade_1.setIsZS("赠送50条");
                systemVersionUpgrade_1.setMoney("100");
                systemVersionUpgrade_1.setType("充值");
                arrayList2.add(systemVersionUpgrade_1);
            }
            if (i == 2) {
                SystemVersionUpgrade systemVersionUpgrade_2 = new SystemVersionUpgrade();
                systemVersionUpgrade_2.setIs_selected("0");
                systemVersionUpgrade_2.setCan_selected("1");
                systemVersionUpgrade_2.setName("500条 ￥50元");
                systemVersionUpgrade_2.setIsZS("赠送20条");
                systemVersionUpgrade_2.setMoney("50");
                systemVersionUpgrade_2.setType("充值");
                arrayList2.add(systemVersionUpgrade_2);
            }
            if (i == 3) {
                SystemVersionUpgrade systemVersionUpgrade_3 = new SystemVersionUpgrade();
                systemVersionUpgrade_3.setIs_selected("0");
                systemVersionUpgrade_3.setCan_selected("1");
                systemVersionUpgrade_3.setName("100条 ￥10元");
                systemVersionUpgrade_3.setMoney("10");
                systemVersionUpgrade_3.setType("充值");
                arrayList2.add(systemVersionUpgrade_3);
            }

            adapter2.setNewData(arrayList2);
            recyclerviewMessage.setAdapter(adapter2);

            // Each pass replaces this listener, so the one set on the last pass is in effect. A
            // tap on an enabled upgrade item empties type so the pay button falls back to money,
            // clears every selection in both grids and selects only this item; e.g. tapping yearly
            // 199 sets money to "199" and the pay label to 续费.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                SystemVersionUpgrade data = (SystemVersionUpgrade) adapter.getItem(position);
                if(data.getCan_selected().equals("0")){
                    return;
                }
                type = "";
                money = data.getMoney();
                List<SystemVersionUpgrade> data1 = adapter2.getData();
                for (int i1 = 0; i1 < data1.size(); i1++) {
                    data1.get(i1).setIs_selected("0");
                }
                for (int i1 = 0; i1 < adapter.getData().size(); i1++) {
                    SystemVersionUpgrade systemVersionUpgrade = (SystemVersionUpgrade) adapter.getData().get(i1);
                    systemVersionUpgrade.setIs_selected("0");
                }
                data.setIs_selected("1");

                TextViewUtil.fromHtml("支付金额: <font color='#EA2417'>" + data.getMoney() + "</font>元", tvMoney);
                tvGopay.setText(data.getType());
                SystemVersionUpgradeActivity.this.adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            });
            // Mirror of the upgrade tap: it clears selections in both grids, then records the
            // package as type and empties money; tapping the second package (100元) gives type "2"
            // and routes the pay button to rechargeMessage.
            adapter2.setOnItemClickListener((adapter, view, position) -> {
                SystemVersionUpgrade data = (SystemVersionUpgrade) adapter.getItem(position);
                if(data.getCan_selected().equals("0")){
                    return;
                }
                List<SystemVersionUpgrade> data1 = SystemVersionUpgradeActivity.this.adapter.getData();
                for (int i1 = 0; i1 < data1.size(); i1++) {
                    data1.get(i1).setIs_selected("0");
                }
                for (int i1 = 0; i1 < adapter.getData().size(); i1++) {
                    SystemVersionUpgrade systemVersionUpgrade = (SystemVersionUpgrade) adapter.getData().get(i1);
                    systemVersionUpgrade.setIs_selected("0");
                }
                data.setIs_selected("1");
                TextViewUtil.fromHtml("支付金额: <font color='#EA2417'>" + data.getMoney() + "</font>元", tvMoney);
                tvGopay.setText(data.getType());
                // Java evaluates left to right, so position + 1 is added as numbers before it
                // becomes text: position 0 gives "1", not "01".
                type = position + 1 + "";
                money = "";
                Log.e("print", "initData: " + type);
                SystemVersionUpgradeActivity.this.adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            });
            // type wins over money. Otherwise 199 asks for a renewal, 1680 for an upgrade to level
            // "3", 2680 for an upgrade to level "5", and 1880 calls upLevelPermanent; any other
            // amount, or an empty one, sends no request.
            tvGopay.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(type)) {
                    mPresenter.rechargeMessage(type);
                } else {
                    if (!TextUtils.isEmpty(money)) {
                        if (money.equals("199")) {
                            mPresenter.getRecharge(money);
                        } else if (money.equals("1680")) {
                            mPresenter.upgradeLevel("3", money, "1");
                        } else if (money.equals("2680")) {
                            mPresenter.upgradeLevel("5", money, "1");
                        } else if (money.equals("1880")) {
                            mPresenter.upLevelPermanent();
                        }
                    }
                }
            });


        }
    }


    /**
     * Asks for an activation code and passes the entered text to codeUpgrade; the outcome arrives
     * in showCodeUpgrade.
     */
    @OnClick(R.id.nav_right_text2)
    public void onViewClicked() {
        DialogUtil.showCommonStringEdit(this, "请输入激活码", "", new DialogUtil.listenerData() {
            @Override
            public void ok(String data) {
                mPresenter.codeUpgrade(data);
            }
        });
    }

    @Override
    public void showLoading() {

        // The dialog is created once and reused. Every call also schedules runnableLoading 20
        // seconds later, so a dialog that hideLoading never closes is dismissed by the timeout. An
        // exception, for example while loading the GIF, is printed and no dialog appears.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                // The user may dismiss the dialog; a pending timeout then finds it not showing and
                // does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {

        try {
            // removeCallbacks drops every pending post of runnableLoading, but only runs while the
            // dialog is showing; otherwise the queued timeout stays and later finds nothing to
            // close.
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
        // Removing the timeout first keeps it from running once the activity is gone, and the
        // dialog is dismissed so it does not outlive its window.
        mHandler.removeCallbacks(runnableLoading);
        super.onDestroy();
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Timeout posted by showLoading; it closes the dialog through closeDialog.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading, reached from the timeout.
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

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the argument; no message is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    /**
     * 登录成功 进入主界面 页面结束
     *
     * @param loginEntity
     */
    @Override
    public void gotoMain(LoginEntity loginEntity) {
        // A response carrying a token is saved as the current user, AppUtils.exit is called, and
        // the tablet or phone main tab screen starts before this one finishes. Without a token, a
        // non-empty errorCode that does not start with "8" only closes this screen; any other
        // response leaves it open.
        if (loginEntity != null && loginEntity.loginUser != null
                && !TextUtils.isEmpty(loginEntity.loginUser.token)) {
            UserManage.getInstance().saveUser(loginEntity.loginUser);
            AppUtils.exit(this);
            if (AppUtils.isPad(this)) {
                UiUtils.startActivity(com.calmeno.clb.mvp.ui.tablet.TabMainActivity.class);
            } else {
                UiUtils.startActivity(TabMainActivity.class);
            }
            killMyself();
        } else if (loginEntity != null && !TextUtils.isEmpty(loginEntity.errorCode) && !loginEntity.errorCode.startsWith("8")) {
            finish();
        }

    }

    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {
        // expiretime must be a numeric timestamp string, since Long.parseLong throws on anything
        // else; an empty value leaves tvTime as it is, and level "0" shops hide the expiry line.
        if (!TextUtils.isEmpty(checkrecharge.getExpiretime())) {
            if (UserManage.getInstance().getUser().shop_level.equals("0")) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText("系统到期时间为 " + TimeUtils.getTimeStrDate3(Long.parseLong(checkrecharge.getExpiretime())));
            }
        }
    }

    @Override
    public void showRechargeData(Recharge recharge) {
        // The order callbacks here share one rule: null means the order failed and raises an
        // alert; otherwise the order string goes to gotoPay and the Alipay SDK version is logged.
        if (recharge == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(recharge.getOrderres());
            LogUtils.d("version=" + new PayTask(this).getVersion());
        }
    }

    /**
     * Same handling as showRechargeData, for the message-package order.
     */
    @Override
    public void showRechargeMessage(Recharge recharge) {
        if (recharge == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(recharge.getOrderres());
            LogUtils.d("version=" + new PayTask(this).getVersion());
        }
    }

    /**
     * Same handling as showRechargeData, for the level-upgrade order.
     */
    @Override
    public void showUpgradeLevel(Recharge recharge) {
        if (recharge == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(recharge.getOrderres());
            LogUtils.d("version=" + new PayTask(this).getVersion());
        }
    }

    @Override
    public void showCodeUpgrade(Boolean success) {
        // After an accepted code, the stored phone and password log in again with this device's
        // UUID, and gotoMain stores the refreshed user and restarts the main screen; a false
        // result does nothing.
        if (success) {
            LoginUser user = UserManage.getInstance().getUser();
            mPresenter1.login(user.phone, user.password, new DeviceUuidFactory(this).getDeviceUuid().toString(), "");
        }
    }

    /**
     * Same handling as showRechargeData, for the upLevelPermanent order.
     */
    @Override
    public void showUpLevelPermanent(Recharge recharge) {
        if (recharge == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(recharge.getOrderres());
            LogUtils.d("version=" + new PayTask(this).getVersion());
        }
    }


    /**
     * Home and Register callbacks with empty bodies: results of these kinds are ignored on this
     * screen.
     */
    @Override
    public void renderRemind(Remind remind) {

    }

    @Override
    public void showHomeBannerData(ArrayList<HomeBanner> homeBanners) {

    }

    @Override
    public void showNotrechargeData(Notrecharge notrecharge) {

    }

    @Override
    public void indexStatResult(IndexStat indexStat) {

    }

    @Override
    public void showAppNotice(AppNotice appNotice) {

    }

    @Override
    public void logoutResult(Boolean aBoolean) {

    }

    @Override
    public void getTongJiResult(JinRiTongJi jinRiTongJi) {

    }

    @Override
    public void RenderCodeResult(String data, String errorCode) {

    }

    @Override
    public void RenderRegisterResult(ReceiveData.BaseResponse data) {

    }

    @Override
    public void RenderVistorRegisterResult(ReceiveData.BaseResponse data) {

    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper
     * and payment results posted from the pay thread can update views. Only SDK_PAY_FLAG messages
     * are handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2; PayResult reads the result text and
                    // status out of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功后刷新到期信息并重新登录
                        mPresenter2.getCheckrecharge();
                        if (money.equals("199")) {
                        } else if (money.equals("1680")) {
                        } else if (money.equals("2680")) {
                        } else if (TextUtils.isEmpty(type)) {
                        } else if (money.equals("1880")) {
                        }
                        // Credentials come from the stored user and the UUID from
                        // DeviceUuidFactory, the same call showCodeUpgrade makes; the response
                        // reaches gotoMain.
                        LoginUser user = UserManage.getInstance().getUser();
                        mPresenter1.login(user.phone, user.password, new DeviceUuidFactory(SystemVersionUpgradeActivity.this).getDeviceUuid().toString(), "");

                    } else {
                        // 其他值均视为支付失败
                        UiUtils.alertShowCommon(SystemVersionUpgradeActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void gotoPay(String payInfo) {
        // Does nothing for an empty or null order string. Otherwise a new thread makes the
        // blocking payV2 call with the order and hands the result map to mHandler as an
        // SDK_PAY_FLAG message, so the outcome is handled on the main thread.
        if (!TextUtils.isEmpty(payInfo)) {
            final String orderInfo = payInfo;   // 订单信息
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(SystemVersionUpgradeActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    protected void setScreenBgLight() {

    }


}
