/*
 * Hosts four tab pages in one container: each page is created on its first selection and later
 * hidden or shown, never replaced, so it keeps its state. Drawer actions go to the injected
 * presenter, whose answers come back through the View callbacks, which update UserManage and the
 * bind label. A second presenter, built by hand, fetches today's orders, and its showData prints
 * them. The customer display link is opened in initData. On each connect it shows the welcome
 * view, and every display update goes through sendToDisplay, which does nothing while the link is
 * null.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.module.TabMainModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OrderManagementContract;
import com.calmeno.clb.mvp.contract.TabMainContract;
import com.calmeno.clb.mvp.model.OrderManagementModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.presenter.OrderManagementPresenter;
import com.calmeno.clb.mvp.presenter.TabMainPresenter;
import com.calmeno.clb.mvp.ui.activity.ChangePasswordActivity;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTabMainComponent;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TabCheckstandFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbManageFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbMemmerFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbProductFragment;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PrintUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sunmi.ds.DSKernel;
import sunmi.ds.callback.IConnectionCallback;

/**
 * Main screen of the pad in the "0" system: a menu column (shop logo, 收银 / 商品 / 会员 / 管理)
 * switching TabCheckstandFragment, TbProductFragment, TbMemmerFragment and TbManageFragment, and a
 * drawer with the account (WeChat binding, change password, log out). It also feeds the Sunmi
 * customer display: the cashier fragment pushes its cart (showCashier) or the welcome view
 * (initGuestShow). The checkout and product pages ask it to print today's takings (printToDay) and
 * to open the drawer (openDrawerTab).
 */
public class TabMainActivity extends BaseActivity<TabMainPresenter> implements TabMainContract.View {
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * The menu; its checked id is the only input to showTab.
     */
    @BindView(R.id.menu_group)
    RadioGroup radioGroup;
    /**
     * Shows the shop logo; tapping it opens the drawer.
     */
    @BindView(R.id.menu_photo)
    CircleImageView imgShop;

    /** The confirm dialog of the WeChat unbinding; WxUnbindClickListener closes it. */
    Dialog dialogWx;
    /** The WeChat uid being bound, kept by WxBindAuthListener until the server answers. */
    String uid;

    private DrawerLayout drawer;
    private TextView tvGobind;
    /**
     * The page now visible; null until the first showTab, and compared by identity so picking the
     * same tab again does nothing.
     */
    private Fragment currentFragment;
    /**
     * Page cache by tab index: 0 checkstand, 1 product, 2 member, 3 manage; slots are filled on
     * first use and kept for the activity's life.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Customer display link; null before initData and after onDestroy, and sendToDisplay checks
     * for that.
     */
    private DSKernel mDSKernel;
    /**
     * Used only by printToDay; built here instead of being injected, so onDestroy tears it down.
     */
    private OrderManagementPresenter todayPresenter;
    /**
     * Kept in a field so the confirm lambda can dismiss the very dialog it belongs to.
     */
    private Dialog exitDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter, with TabMainModule binding this activity as the view.
        DaggerTabMainComponent
                .builder()
                .appComponent(appComponent)
                .tabMainModule(new TabMainModule(this))
                .build()
                .inject(this);
        // The anonymous view implements showData only; the fetched OrderManageBean goes straight
        // to PrintUtils.printToday with a new CardRW.
        todayPresenter = new OrderManagementPresenter(
                new OrderManagementModel(appComponent.repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                new OrderManagementContract.View() {
                    @Override
                    public void showData(OrderManageBean data) {
                        PrintUtils.printToday(TabMainActivity.this, data, new CardRW());
                    }
                },
                appComponent.rxErrorHandler(), BaseApplication.GetAppContext(), appComponent.imageLoader(), appComponent.appManager());
    }

    /**
     * An empty override, so the base class's screen background step is not run.
     */
    @Override
    protected void setScreenBgLight() {
        // The main screen fills the pad; it is not shown as a side panel.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must hold drawer_layout, tv_gobind, tab_content and every menu id used
        // below.
        return R.layout.activity_tab_main_tablet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once for the drawer labels and logo; the click handlers read UserManage again,
        // since binding and unbinding change the stored user later.
        LoginUser user = UserManage.getInstance().getUser();
        drawer = findViewById(R.id.drawer_layout);
        tvGobind = findViewById(R.id.tv_gobind);
        ((TextView) findViewById(R.id.tv_drawer_shop)).setText(user.shopname);
        ((TextView) findViewById(R.id.tv_drawer_name)).setText(user.truename);
        ImageUrl.setImageURL(this, imgShop, user.logo, 0);
        imgShop.setOnClickListener(v -> openDrawerTab());
        // Sets the bind label from the stored uid before any click can change it.
        setUidState();
        tvGobind.setOnClickListener(v -> {
            // An empty or null uid starts WeChat authorization; otherwise the user is asked to
            // confirm the unbinding.
            if (TextUtils.isEmpty(UserManage.getInstance().getUser().uid)) {
                AppUtils.authPlatformInfo(this, SHARE_MEDIA.WEIXIN, new WxBindAuthListener(this));
            } else {
                dialogWx = DialogUtil.showNewCommonConfirm(this, "提示",
                        "确定要解除绑定吗？解除后将不能通过微信直接登录宠老板。", new WxUnbindClickListener(this), "确认解绑", "取消");
                dialogWx.show();
            }
        });
        findViewById(R.id.tv_pwd).setOnClickListener(v -> {
            // The password screen opens only when Permission.checkAccess passes for code "7"
            // against the user's auth list; otherwise this click starts nothing.
            if (Permission.checkAccess(this, UserManage.getInstance().getAuthList(), "7")) {
                startActivity(new Intent(this, ChangePasswordActivity.class));
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(v -> {
            exitDialog = DialogUtil.showNewCommonConfirm(this, "退出登录", "确定要退出登录吗？", view -> {
                // The dialog closes first; the server's answer arrives later in logoutResult.
                exitDialog.dismiss();
                mPresenter.logout(UserManage.getInstance().getUser().getToken());
            }, "退出", "取消");
            exitDialog.show();
        });

        // Maps radio ids to page indexes; any other id is ignored.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_menu_checkstand) {
                showTab(0);
            } else if (checkedId == R.id.rb_menu_product) {
                showTab(1);
            } else if (checkedId == R.id.rb_menu_member) {
                showTab(2);
            } else if (checkedId == R.id.rb_menu_manage) {
                showTab(3);
            }
        });
        // The listener is registered first so this check can route through showTab(0) and put up
        // the cashier page at start.
        radioGroup.check(R.id.rb_menu_checkstand);

        // Disconnects are only logged; the welcome view is pushed on connect.
        mDSKernel = DSKernel.newInstance();
        mDSKernel.init(this, new IConnectionCallback() {
            @Override
            public void onDisConnect() {
                Log.e("print", "副屏未连接");
            }

            @Override
            public void onConnected(ConnState state) {
                // Runs on every connect, so a reconnected display starts again at the welcome
                // view.
                initGuestShow();
            }
        });
    }

    /**
     * Index must be 0 to 3, or the array access throws; 3 reaches the default branch.
     */
    private void showTab(int index) {
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    fragments[index] = TabCheckstandFragment.newInstance();
                    break;
                case 1:
                    fragments[index] = TbProductFragment.newInstance();
                    break;
                case 2:
                    fragments[index] = TbMemmerFragment.newInstance();
                    break;
                default:
                    fragments[index] = TbManageFragment.newInstance();
                    break;
            }
        }
        Fragment target = fragments[index];
        // Reselecting the visible page skips the transaction entirely.
        if (target == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hide, not remove, so the old page keeps its views and state.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Each page is added to tab_content once, then only shown. Example: tabs 0, 1, 0 give add
        // 0; hide 0 and add 1; hide 1 and show 0.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.tab_content, target);
        }
        // Commits even after the state has been saved, at the cost that the change may be lost if
        // the activity is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = target;
    }

    private void setUidState() {
        // TextUtils.isEmpty treats null as empty, so a missing uid reads as not bound.
        tvGobind.setText(TextUtils.isEmpty(UserManage.getInstance().getUser().uid) ? "微信绑定：去绑定" : "微信绑定：已绑定");
    }

    /** Opens the account drawer. */
    public void openDrawerTab() {
        // Needs drawer, which is set in initData.
        drawer.openDrawer(Gravity.START);
    }

    /** Prints today's takings (all payment channels) on the receipt printer. */
    public void printToDay() {
        // Start and end are both today's date, so the query covers a single day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The answer comes back through the showData set up in setupActivityComponent, which
        // prints it.
        todayPresenter.getProductData(today, today, 1, 10);
    }

    /** Shows the cart on the customer display: each line with its quantity and amount, and the total. */
    public void showCashier(ConsumePackage consumePackage) {
        // consumePackage must not be null. The JSON carries a title, a head of three column
        // labels, one row per cart line and a KVPList with the total. Example: a line whose name
        // is A, numbers 2 and amount 30 becomes the row param1 A, param2 2, param3 30.
        try {
            JSONObject json = new JSONObject();
            json.put("title", UserManage.getInstance().getUser().shopname);
            JSONObject head = new JSONObject();
            head.put("param1", "消费项目");
            head.put("param2", "数量");
            head.put("param3", "小计");
            json.put("head", head);
            JSONArray list = new JSONArray();
            // A null list still sends an empty list array along with the total.
            if (consumePackage.lists != null) {
                for (CurrentConsume line : consumePackage.lists) {
                    JSONObject row = new JSONObject();
                    row.put("param1", line.name);
                    row.put("param2", line.numbers);
                    row.put("param3", line.amount);
                    list.put(row);
                }
            }
            json.put("list", list);
            JSONObject total = new JSONObject();
            total.put("param1", "合计");
            total.put("param2", consumePackage.total_bill);
            // KVPList is an array holding one pair, the label and total_bill.
            json.put("KVPList", new JSONArray().put(total));
            sendToDisplay(json.toString());
        } catch (JSONException e) {
            Log.e("print", "showCashier: " + e.getMessage());
        }
    }

    /** Shows the welcome view (the shop's name) on the customer display. */
    public void initGuestShow() {
        try {
            JSONObject json = new JSONObject();
            // Sent on each display connect and whenever the cashier page asks for it.
            json.put("title", UserManage.getInstance().getUser().shopname);
            json.put("content", "欢迎光临");
            sendToDisplay(json.toString());
        } catch (JSONException e) {
            Log.e("print", "initGuestShow: " + e.getMessage());
        }
    }

    /**
     * Wraps twice: content becomes the string field data of an inner object with dataModel TEXT,
     * and that inner object, serialized again, becomes the string data of the outer packet with
     * dataType DATA.
     */
    private void sendToDisplay(String content) throws JSONException {
        // Silently skips before init and after onDestroy.
        if (mDSKernel == null) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("data", content);
        data.put("dataModel", "TEXT");
        JSONObject packet = new JSONObject();
        packet.put("data", data.toString());
        packet.put("dataType", "DATA");
        mDSKernel.TEST(packet.toString());
    }

    @Override
    public void onBackPressed() {
        // A first back press closes an open drawer; only the next one leaves the screen. drawer is
        // null before initData, hence the check.
        if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Released and cleared here, so later display calls become no-ops instead of using a dead
        // link.
        if (mDSKernel != null) {
            mDSKernel.onDestroy();
            mDSKernel = null;
        }
        // torn down before super.onDestroy, since it was never handed to the base class.
        if (todayPresenter != null) {
            todayPresenter.onDestroy();
            todayPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void logoutResult(Boolean result) {
        // A null result counts as failure, as in every Boolean callback below.
        if (Boolean.TRUE.equals(result)) {
            // Only phone and password are kept, so the login screen can fill them in.
            UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "",
                    UserManage.getInstance().getUser().phone, UserManage.getInstance().getUser().password,
                    "", "", null, "", ""));
            AppUtils.exit(this);
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void showBindToWx(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            // uid is saved only after the server confirms; the label is then refreshed from the
            // store.
            UserManage.getInstance().saveWxUid(uid);
            setUidState();
        }
    }

    @Override
    public void showUnBindToWx(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            // The stored WeChat state is cleared first, so setUidState reads the unbound value.
            UserManage.getInstance().clearWxState();
            setUidState();
        }
    }

    /**
     * This screen ignores this result and the ones down to showAdreaDMark; their bodies are empty.
     */
    @Override
    public void getCashOrderNumResult(Sales result) {
    }

    @Override
    public void showKPData(String anyObject) {
    }

    @Override
    public void showSysNotice(String anyObject) {
    }

    @Override
    public void showLiveingVideo(String anyObject) {
    }

    @Override
    public void showUpdateManagerImg(Boolean result) {
    }

    @Override
    public void showInvitationTask(String anyObject) {
    }

    @Override
    public void showInvitationTaskRead(String anyObject) {
    }

    @Override
    public void autoRemindResult(boolean result) {
    }

    @Override
    public void showgetInfoByToken(String anyObject) {
    }

    @Override
    public void showUpdateNotice(Boolean result) {
    }

    @Override
    public void showAdlistImg(String result) {
    }

    @Override
    public void showAdreaDMark(Boolean result) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
