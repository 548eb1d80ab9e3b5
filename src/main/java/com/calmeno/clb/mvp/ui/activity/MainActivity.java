/*
 * Runs the startup screen. On phones it shows a rotating full-screen ad, and on first use it
 * enforces the agreement popup before routing to login or to one of the main screens. On phones,
 * onCreate asks the presenter for ad data; showKPData picks an ad, and setAD shows it with a
 * four-second countdown. The countdown's end or the skip label calls navto, which either shows the
 * agreement popup or goes to isFirst for the final routing. Tapping the ad runs StipTp, whose jump
 * types either open screens directly or request agent, brand or region data whose callbacks finish
 * the routing from the shared kpData and isNewVersion. Deep links with a token are parsed by
 * H5JumpInTo into the mChannel, mFrom, mAgentid and mId fields that showAgentList also reads,
 * while the launch count, the last ad list and its index persist between runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lxj.xpopup.XPopup;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.NewPhoneMainModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.InitEvent;
import com.calmeno.clb.mvp.model.entity.KPData;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.NewPhoneMainPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.MainAgreementPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动广告主板块
 */
public class MainActivity extends BaseActivity implements NewPhoneMainContract.View {

    // NewPhoneMainActivity 新的主页面

    NewPhoneMainPresenter mPresenter2;

    /**
     * tvCode and imageView_avg are bound only in setAD on phones; they stay null on tablets and
     * before an ad is chosen, which is why the timer callbacks check tvCode for null.
     */
    TextView tvCode;
    ImageView imageView_avg;


    /**
     * Current ad countdown; null when no ad is showing, after it finished, or after StipTp dropped
     * it for the login jump, which lets onPause and onResume skip it.
     */
    CountDownTimer countDownTimer;

    /**
     * Ad last tapped, set in StipTp and read later by showAgentList, showBrandList and
     * showgetGoodsRegionData once their network replies arrive.
     */
    KPData kpData;

    /**
     * Sticky, so an InitEvent posted before this activity registered is still delivered on
     * registration; it is removed at once so a later instance does not get it again. Only events
     * with isToActivity set mark the agreement step as done and continue to isFirst.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(InitEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isToActivity) {
            SharedPreferencesUtils.saveData("open_app_is_first", false);
            isFirst();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();

        String title = "在线客服";
        String url = "custom information string";
        // sourceUrl is an instance field declared further down, but field initializers run at
        // construction, so it already holds its value here.
        ConsultSource source = new ConsultSource(sourceUrl, title, url);

        // A launch carrying this extra opens the customer-service screen over this one, and the
        // intent is replaced with an empty one so a later getIntent() no longer sees the extra.
        // The local intent still refers to the launch intent, so action below is read from it.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            Unicorn.openServiceActivity(this, "在线客服", source);
            setIntent(new Intent());
        }

        ConstUtils.fullScreen(this);

        action = intent.getAction();
        Log.e("print", "-------onResume:6666 ==" + action);

        // For a launch that is not a deep link, an activity that is not the root of its task
        // closes at once instead of running the startup flow again; deep links may open on top of
        // an existing task.
        if (!Intent.ACTION_VIEW.equals(action)) {
            Log.e("print", "onResume:6666 " + isTaskRoot());
            if (!isTaskRoot()) {
                finish();
                return;
            }
        }

        // Tablets skip the ad request and go straight to navto; phones wait for showKPData, which
        // either shows an ad or calls navto itself.
        if (AppUtils.isPad(this)) {
            navto();
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "full_screen_list");
            mPresenter2.getKPData(params);
        }
    }

    /**
     * Last step of the startup flow, reached from onCreate on tablets, from showKPData when no ad
     * is shown, and from the skip label or the countdown's end.
     */
    private void navto() {

        // A deep link with a token stops here without routing, because initData hands that case to
        // H5JumpInTo.
        if (Intent.ACTION_VIEW.equals(action) &&
                !TextUtils.isEmpty(UserManage.getInstance().getUser().getToken())) {
            return;
        }

        // Tablets never see the agreement popup; on phones the open_app_is_first flag, true until
        // onEvent clears it, decides whether to show it.
        if (AppUtils.isPad(this)) {
            isFirst();
        } else {
            boolean isfirst = (boolean) SharedPreferencesUtils.getData("open_app_is_first", true);
            if (!isfirst) {
                isFirst();
            } else {
                // The popup cannot be dismissed by touching outside or by Back, so startup
                // continues only through its listener.
                new XPopup.Builder(this).
                        dismissOnTouchOutside(false).
                        dismissOnBackPressed(false).
                        asCustom(new MainAgreementPopup(this, new MainAgreementPopup.OnClickListener() {
                            @Override
                            public void onClick(boolean isCheck, boolean isNochet) {
                                // A checked box posts an InitEvent; an unchecked answer closes
                                // this screen only when isNochet is true, otherwise nothing
                                // happens here.
                                if (isCheck) {
                                    EventBus.getDefault().post(new InitEvent(false));
                                } else {
                                    if (isNochet) {
                                        finish();
                                    }
                                }
                            }

                            @Override
                            public void onClickYhxy() {
                                // Opens the user agreement in WebActivity2 at a fixed page
                                // address; the privacy-policy handler below does the same, with
                                // the app name put before its title.
                                Intent intent = new Intent(MainActivity.this, WebActivity2.class);
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("url", "http://api.app.example/Public/Uploads/app/ttyonghuxieyi.html");
                                startActivity(intent);
                            }

                            @Override
                            public void onClickYsxy() {
                                Intent intent = new Intent(MainActivity.this, WebActivity2.class);
                                intent.putExtra("title", getResources().getString(R.string.app_name_words) + "隐私政策");
                                intent.putExtra("url", "http://api.app.example/Public/Uploads/app/ttyingsixieyi.html");
                                startActivity(intent);
                            }
                        }))
                        .show();
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.e("print", "onPause: 0000");

        // Cancelling keeps the countdown from reaching onFinish and calling navto while the screen
        // is in the background.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // CountDownTimer.start() restarts from the full duration, so returning to this screen
        // gives the ad a fresh four seconds instead of the time that was left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * Final routing for startup: it picks the target from the saved token, the device type and the
     * user's system_version, and logs an analytics event for logged-in users. It then counts the
     * launch and closes this screen.
     */
    private void isFirst() {
        Intent intent = null;
        // open_app_timer counts completed startups; it is incremented below, so from the second
        // launch on showKPData shows ads.
        int open_app_timer = (int) SharedPreferencesUtils.getData("open_app_timer", 0);

        String token = UserManage.getInstance().getUser().getToken();
        Log.e("print", "isFirst:登陆的token为： " + token);

        // No token always means login, whatever the device.
        if (TextUtils.isEmpty(token)) {
            intent = new Intent(this, LoginActivity.class);
        } else {

            // On tablets system_version "1" leads to NewPadMainActivity and "0" to the tablet
            // package's TabMainActivity, a different class from the phone TabMainActivity used
            // below; any other value falls back to login. The analytics map carries shopname,
            // truename, a fixed device label and the current time.
            if (AppUtils.isPad(this)) {
                Map<String, String> map = new HashMap<>();
                map.put("shopname", UserManage.getInstance().getUser().shopname);
                map.put("truename", UserManage.getInstance().getUser().truename);
                map.put("type", "使用平板或商米登录");
                map.put("time", TimeUtils.getCurrentDateAll());
                MobclickAgent.onEvent(this, "login_tab", map);
                if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
                    intent = new Intent(this, NewPadMainActivity.class);
                } else if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
                    intent = new Intent(this, com.calmeno.clb.mvp.ui.tablet.TabMainActivity.class);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
            } else {
                // Same routing on phones, to NewPhoneMainActivity for "1" and TabMainActivity for
                // "0", under its own analytics event name.
                Map<String, String> map = new HashMap<>();
                map.put("shopname", UserManage.getInstance().getUser().shopname);
                map.put("truename", UserManage.getInstance().getUser().truename);
                map.put("type", "使用手机端登录");
                map.put("time", TimeUtils.getCurrentDateAll());
                MobclickAgent.onEvent(this, "login_phone", map);
                if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
                    intent = new Intent(this, NewPhoneMainActivity.class);
                } else if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
                    intent = new Intent(this, TabMainActivity.class);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
            }

        }

        // Pre-increment stores the new count, so the first run saves 1 and later runs see a value
        // above zero.
        SharedPreferencesUtils.saveData("open_app_timer", ++open_app_timer);
        startActivity(intent);
        finish();
    }

    /**
     * Contract callbacks from here to showCheckrechargeData that this screen does not act on are
     * left empty.
     */
    @Override
    public void showPushState(Boolean pushEnabled) {

    }

    @Override
    public void showgetInfoByToken(String data) {

    }

    @Override
    public void showCashierPrinterInfo(String data) {

    }

    @Override
    public void showFosterProtocolPrinter(String data) {

    }

    @Override
    public void showFosterDepositPrinter(String data) {

    }

    @Override
    public void showFosterConsumePrinter(String data) {

    }

    @Override
    public void showRechargePrintInfo(String data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUpdateNotice(Boolean jsonStr) {

    }

    @Override
    public void showJpushInfo(String jsonStr) {

    }

    @Override
    public void showSysNotice(String jsonStr) {

    }

    @Override
    public void showInvitationTask(String jsonStr) {

    }

    @Override
    public void showInvitationTaskRead(String jsonStr) {

    }

    @Override
    public void logoutResult(Boolean inviStr) {

    }

    @Override
    public void showAdlistImg(String jsonStr) {
    }

    @Override
    public void PermissionsTreeResult(ArrayList<Tree> treeBeans) {

    }

    @Override
    public void showAdreaDMark(Boolean jsonStr) {
    }

    @Override
    public void showTicketsInfo(String data) {
    }

    @Override
    public void getOrderDetailResult(MeituanOrderDetail data) {
    }

    @Override
    public void showCheckrechargeData(Checkrecharge bean) {
    }


    @Override
    public void showKPData(String rows) {
        // Presenter callback with the raw JSON array of ad items; an empty reply or an empty
        // parsed list goes straight to navto.
        if (TextUtils.isEmpty(rows)) {
            navto();
            return;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds KPData objects and not
        // plain maps.
        ArrayList<KPData> datumArrayList = (ArrayList<KPData>) gson.fromJson(rows, new TypeToken<ArrayList<KPData>>() {
        }.getType());
        if (datumArrayList != null && datumArrayList.size() > 0) {

            // The first startup (count 0) shows no ad and calls navto, though the list is still
            // saved below for the next launch.
            int open_app_timer = (int) SharedPreferencesUtils.getData("open_app_timer", 0);

            if (open_app_timer > 0) {
                //第二次打开 or 更多...

                int index = UserManage.getInstance().getFirstADIndex();
                Log.e("print", "当前广告下标===: " + index);

                try {
                    // Without a stored list from an earlier launch there is nothing to rotate
                    // through, so no ad is shown.
                    if (UserManage.getInstance().getFirstAD() != null) {
                        // The stored index is the ad shown last time and the stored list is the
                        // previous launch's rows; the index advances by one and wraps to 0 once it
                        // is above the stored list's size. With a stored list of 3 and a saved
                        // index of 1, this run shows item 2 and saves 2. The next run gets index
                        // 3, which is not above 3, so get(3) is tried on the new list and, if it
                        // also has 3 items, throws into the catch below.
                        index += 1;
                        Log.e("print", "当前广告下标===++: " + index);
                        if (index > UserManage.getInstance().getFirstAD().size()) {
                            setAD(datumArrayList.get(0));
                            UserManage.getInstance().saveFirstADIndex(0);
                        } else {
                            setAD(datumArrayList.get(index));
                            UserManage.getInstance().saveFirstADIndex(index);
                        }
                    } else {
                        navto();
                    }

                } catch (Exception e) {

                    // Any exception in the rotation, such as an index past the end of the new
                    // list, restarts from the first ad of the stored list and saves index 0; if
                    // even that fails, startup goes on without an ad.
                    try {
                        if (UserManage.getInstance().getFirstAD() != null) {
                            //打开过启动页，又获取不了第一页
                            Log.e("print", "initData: 从第一张开始");
                            setAD(UserManage.getInstance().getFirstAD().get(0));
                            UserManage.getInstance().saveFirstADIndex(0);
                        } else {
                            navto();
                        }
                    } catch (Exception e1) {
                        navto();
                    }

                }

            } else {
                navto();
            }

            // Saved after the choice, so the rotation always compares against the previous
            // launch's list and the new one takes effect next time.
            UserManage.getInstance().saveFirstAD(rows);
        } else {
            navto();
        }
    }

    /**
     * Handles a tap on the ad image. jump_type picks the target: "1" needs the agent list, "2" may
     * open a course detail, "4" opens a main-screen tab or the poster home, and "3" opens the ad's
     * web page. Direct targets are started as a stack with a main screen first, and this screen
     * finishes.
     */
    private void StipTp(KPData kp) {
        this.kpData = kp;

        Log.e("print", "StipTp:====> " + kp.toString());

        // Guest accounts (shopid "0" with a token) and logged-out users may only follow web-page
        // ads of type "3"; any other type stops here with a message.
        if (UserManage.getInstance().getUser().shopid.equals("0") &&
                !TextUtils.isEmpty(UserManage.getInstance().getUser().token)
                && !kp.getJump_type().equals("3")) {
            DialogUtil.showFail("当前为游客身份");
            return;
        }

        if ((TextUtils.isEmpty(UserManage.getInstance().getUser().token)
                && !kp.getJump_type().equals("3"))) {
            // Logged-out users go to login and the countdown is dropped, not just cancelled, so
            // onResume does not restart it and navigate away when they come back.
            startActivity(new Intent(this, LoginActivity.class));

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            DialogUtil.showFail("未登录");
            return;
        }

        // Only "1" and "0" change isNewVersion; any other system_version keeps the previous value,
        // true by default, which picks the new phone main screen.
        if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
            isNewVersion = true;
        }
        if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
            isNewVersion = false;
        }

        // Routing for type "1" continues in showAgentList, which matches kpData's agent id against
        // the returned list.
        if (kp.getJump_type().equals("1")) {
            mPresenter2.getAgentList();
        }

        if (kp.getJump_type().equals("2")) {
            // intents[1] stays null unless jump_to is "7"; otherwise only the main screen is
            // started, the array cut down to its first entry.
            Intent[] intents = new Intent[2];

            if (isNewVersion) {
                intents[0] = new Intent(this, NewPhoneMainActivity.class);
            } else {
                intents[0] = new Intent(this, TabMainActivity.class);
            }

            if (kp.getJump_to().equals("7")) {
                Intent intent = new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
                intent.putExtra("id", kp.getDetail());
                intents[1] = intent;
            }

            startActivities(intents[1] != null ? intents : new Intent[]{intents[0]});
            finish();
        }

        // jump_to "11" stacks the poster home over the main screen, "10" opens the main screen
        // with pagerIndex "4", and "9" opens it with pagerIndex "1" on the new version only. Any
        // other jump_to opens the plain main screen.
        if (kp.getJump_type().equals("4")) {
            Intent[] intents = null;

            if (kp.getJump_to().equals("11")) {
                intents = new Intent[2];

                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
                intents[1] = new Intent(this,PosterHomeActivity.class);

            }

            if (kp.getJump_to().equals("10")) {
                intents = new Intent[1];

                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class)
                            .putExtra("pagerIndex", "4");
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class)
                            .putExtra("pagerIndex", "4");
                }
            }

            if (kp.getJump_to().equals("9")) {
                intents = new Intent[1];

                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class)
                            .putExtra("pagerIndex", "1");
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
            }

            if (intents == null) {
                intents = new Intent[1];
                intents[0] = isNewVersion ? new Intent(this, NewPhoneMainActivity.class) :
                        new Intent(this, TabMainActivity.class);
            }

            startActivities(intents);
            finish();
        }

        // Type "3" is allowed without login, so login is the base of the stack when there is no
        // token; the web page takes the ad's title and uses its detail as the address.
        if (kp.getJump_type().equals("3")) {
            Intent[] intents = new Intent[2];

            if (!TextUtils.isEmpty(UserManage.getInstance().getUser().token)) {
                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
            } else {
                intents[0] = new Intent(this, LoginActivity.class);
            }

            Intent intent = new Intent(this, WebActivity2.class);
            intent.putExtra("title", kp.getTitle());
            intent.putExtra("url", kp.getDetail());
            intents[1] = intent;

            startActivities(intents);
            finish();
        }

    }

    /**
     * Receives the agent list requested by a deep link (mChannel "1") or by a type "1" ad, stores
     * it, and searches it for the requested agent id. The first match picks the target screen,
     * saves that agent id as current and usually finishes this screen.
     */
    @Override
    public void showAgentList(ArrayList<Agent> data) {
        // Stored agent data is cleared before saving, so an empty reply leaves nothing stored.
        UserManage.getInstance().clearAgentData();

        if (data != null && data.size() > 0) {
            UserManage.getInstance().saveAgentList(data);

            if (UserManage.getInstance().getAgentList() != null) {

                // 记录匹配到的代理商下标，未匹配时为 -1
                int is = -1;

                // Each agent is checked first against the deep-link fields and then against
                // kpData. A match sets is to i; if neither branch started a screen or a follow-up
                // request, the is == i check at the end of the body falls back to goToMainPage.
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {

                    if (mChannel.equals("1") && UserManage.getInstance()
                            .getAgentList().get(i).getId().equals(mAgentid)) {

                        is = i;

                        // Cleared at the first match so the deep-link branch cannot fire again for
                        // a later item or a later agent-list reply.
                        mChannel = "";

                        Log.i("---------h5跳转过来2", "---------h5  mFrom=" + mFrom + "     " + isTaskRoot());

                        // mFrom picks the target. "1" opens a product detail; "2" the newcomer
                        // area or a product detail; "3" the special-sale list or detail; "4"
                        // StoreSeckillActivity or its product detail; "5" the new-product zone or
                        // a product detail; and "0" the cost store. mId "0" picks the list screen
                        // and not a detail. With other activities below, only the target starts;
                        // as task root a main screen goes beneath it so Back lands there.
                        if (mFrom.equals("1")) {
                            UserManage.getInstance().saveAgentId(mAgentid);
                            if (!isTaskRoot()) {
                                Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                                intent.putExtra("id", mId);
                                intent.putExtra("mAgentid", mAgentid);
                                startActivity(intent);
                            } else {
                                Intent[] intents = new Intent[2];

                                if (isNewVersion) {
                                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                                } else {
                                    intents[0] = new Intent(this, TabMainActivity.class);
                                }

                                Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                                intent.putExtra("id", mId);
                                intent.putExtra("mAgentid", mAgentid);
                                intents[1] = intent;

                                startActivities(intents);
                            }
                            finish();
                            break;
                        } else if (mFrom.equals("2")) {
                            UserManage.getInstance().saveAgentId(mAgentid);

                            if (!isTaskRoot()) {

                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, NewcomerAreaActivity.class);
                                } else {
                                    intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                startActivity(intent);
                            } else {
                                Intent[] intents = new Intent[2];

                                if (isNewVersion) {
                                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                                } else {
                                    intents[0] = new Intent(this, TabMainActivity.class);
                                }

                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, NewcomerAreaActivity.class);
                                } else {
                                    intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                Log.e("print", "showAgentList:新人推荐专区 ");
                                intents[1] = intent;
                                startActivities(intents);
                            }
                            finish();
                            break;
                        } else if (mFrom.equals("3")) {//特卖专区
                            UserManage.getInstance().saveAgentId(mAgentid);
                            if (!isTaskRoot()) {
                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, StoreSpecialSaleActivity.class);
                                } else {
                                    intent = new Intent(this, StoreSpecialSaleDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                startActivity(intent);
                            } else {
                                Intent[] intents = new Intent[2];
                                if (isNewVersion) {
                                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                                } else {
                                    intents[0] = new Intent(this, TabMainActivity.class);
                                }
                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, StoreSpecialSaleActivity.class);
                                } else {
                                    intent = new Intent(this, StoreSpecialSaleDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                Log.e("print", "showAgentList:特卖专区 ");
                                intents[1] = intent;
                                startActivities(intents);
                            }
                            finish();
                            break;
                        } else if (mFrom.equals("4")) {//秒杀专区
                            UserManage.getInstance().saveAgentId(mAgentid);
                            if (!isTaskRoot()) {
                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, StoreSeckillActivity.class);
                                } else {
                                    intent = new Intent(this, NewStoreSeckillProDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                startActivity(intent);
                            } else {
                                Intent[] intents = new Intent[2];
                                if (isNewVersion) {
                                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                                } else {
                                    intents[0] = new Intent(this, TabMainActivity.class);
                                }
                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, StoreSeckillActivity.class);
                                } else {
                                    intent = new Intent(this, NewStoreSeckillProDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                Log.e("print", "showAgentList:秒杀专区 ");
                                intents[1] = intent;
                                startActivities(intents);
                            }
                            finish();
                            break;
                        } else if (mFrom.equals("5")) {
                            UserManage.getInstance().saveAgentId(mAgentid);
                            Log.i("-------------mAgentid=", mAgentid + "");
                            if (!isTaskRoot()) {
                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, NewStoreNewProductZoneActivity.class);
                                } else {
                                    intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                startActivity(intent);
                            } else {
                                Intent[] intents = new Intent[2];
                                if (isNewVersion) {
                                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                                } else {
                                    intents[0] = new Intent(this, TabMainActivity.class);
                                }
                                Intent intent;
                                if (mId.equals("0")) {
                                    intent = new Intent(this, NewStoreNewProductZoneActivity.class);
                                } else {
                                    intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                                    intent.putExtra("id", mId);
                                }
                                intent.putExtra("mAgentid", mAgentid);
                                Log.e("print", "showAgentList:新品推荐专区 ");
                                intents[1] = intent;
                                startActivities(intents);
                            }
                            finish();
                            break;
                        } else if (mFrom.equals("0")) {
                            UserManage.getInstance().saveAgentId(mAgentid);
                            Log.i("-------------mAgentid=", mAgentid + "");
                            if (!isTaskRoot()) {

                                Intent intent = new Intent(this, CostStoreActivity.class);

                                startActivity(intent);
                            } else {
                                Intent[] intents = new Intent[2];
                                if (isNewVersion) {
                                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                                } else {
                                    intents[0] = new Intent(this, TabMainActivity.class);
                                }
                                Intent intent;

                                intent = new Intent(this, CostStoreActivity.class);

                                intents[1] = intent;
                                startActivities(intents);
                            }
                            finish();
                            break;
                        }
                    }


                    // Ad route for jump_type "1": the agent whose id equals kpData's agent_id is
                    // saved as current, then jump_to picks the target. "1" opens a product detail
                    // with the ad's detail as id, "3" DanpinPromotionActivity, "5" the cost store
                    // and "6" the newcomer area. "2" and "4" request brands or goods regions and
                    // leave routing to showBrandList and showgetGoodsRegionData.
                    if (kpData != null && UserManage.getInstance()
                            .getAgentList().get(i).getId().equals(kpData.getAgent_id())) {

                        is = i;

                        if (kpData.getJump_to().equals("1")) {
                            UserManage.getInstance().saveAgentId(kpData.getAgent_id());

                            Intent[] intents = new Intent[2];

                            if (isNewVersion) {
                                intents[0] = new Intent(this, NewPhoneMainActivity.class);
                            } else {
                                intents[0] = new Intent(this, TabMainActivity.class);
                            }
                            Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                            intent.putExtra("id", kpData.getDetail());
                            intents[1] = intent;
                            startActivities(intents);
                            finish();
                            break;
                        } else if (kpData.getJump_to().equals("2")) {
                            UserManage.getInstance().saveAgentId(kpData.getAgent_id());
                            // Breaks without finishing or falling back to the main page, so this
                            // screen stays until showBrandList decides.
                            mPresenter2.getBrandList(UserManage.getInstance().getUser().token);
                            break;
                        } else if (kpData.getJump_to().equals("3")) {

                            UserManage.getInstance().saveAgentId(kpData.getAgent_id());

                            Intent[] intents = new Intent[2];

                            if (isNewVersion) {
                                intents[0] = new Intent(this, NewPhoneMainActivity.class);
                            } else {
                                intents[0] = new Intent(this, TabMainActivity.class);
                            }

                            Intent intent = new Intent(this, DanpinPromotionActivity.class);
                            intents[1] = intent;

                            startActivities(intents);
                            finish();
                            break;
                        } else if (kpData.getJump_to().equals("4")) {
                            UserManage.getInstance().saveAgentId(kpData.getAgent_id());
                            // Routing continues in showgetGoodsRegionData, so the loop stops here.
                            mPresenter2.getGoodsRegionData();
                            break;
                        }

                        if (kpData.getJump_to().equals("5")) {
                            UserManage.getInstance().saveAgentId(kpData.getAgent_id());
                            Intent[] intents = new Intent[2];

                            if (isNewVersion) {
                                intents[0] = new Intent(this, NewPhoneMainActivity.class);
                            } else {
                                intents[0] = new Intent(this, TabMainActivity.class);
                            }

                            Intent intent = new Intent(this, CostStoreActivity.class);
                            Log.e("print", "showAgentList:新人专区 ");

                            intents[1] = intent;
                            startActivities(intents);

                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }

                            finish();
                            break;
                        }
                        if (kpData.getJump_to().equals("6")) {
                            UserManage.getInstance().saveAgentId(kpData.getAgent_id());
                            Intent[] intents = new Intent[2];
                            if (isNewVersion) {
                                intents[0] = new Intent(this, NewPhoneMainActivity.class);
                            } else {
                                intents[0] = new Intent(this, TabMainActivity.class);
                            }

                            Intent intent = new Intent(this, NewcomerAreaActivity.class);
                            Log.e("print", "showAgentList:新品推荐专区 ");
                            intents[1] = intent;
                            startActivities(intents);
                            finish();
                            break;
                        }
                    }

                    // Reached only when a match did not leave the loop, for example on an unknown
                    // mFrom or jump_to value; the user then goes to the main screen.
                    if (is == i) {
                        goToMainPage();
                        break;
                    }
                }

                // No agent matched: a toast is shown, any failure to show it is ignored, and this
                // screen stays open.
                if (is == -1) {
                    try {
                        Toast.makeText(this, "无此代理商", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                    return;
                }
            } else {
                // getAgentList gave null right after saving, so the failure is reported and the
                // user is sent to the main screen.
                DialogUtil.showFail("无此代理商");
                goToMainPage();
            }
        } else {
            // An empty or null reply only shows a message; no screen is opened.
            DialogUtil.showFail("无代理商");
        }
    }


    /**
     * Follow-up for an ad with jump_to "2": it finds the brand whose id equals the ad's detail and
     * opens the search results for that brand above a main screen. A missing brand or an empty
     * list only shows a message and keeps this screen open.
     */
    @Override
    public void showBrandList(ArrayList<Brand1> data) {
        if (data.size() > 0) {

            int is = -1;
            for (int i = 0; i < data.size(); i++) {
                if (kpData.getDetail().equals(data.get(i).getId())) {
                    is = i;
                    break;
                }
            }

            if (is != -1) {
                Intent[] intents = new Intent[2];

                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }

                Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
                intent.putExtra("brandid", data.get(is).getId());
                intent.putExtra("brandName", data.get(is).getName());
                intents[1] = intent;
                startActivities(intents);

                finish();
            } else {
                DialogUtil.showFail("暂无此品牌");
            }

        } else {
            DialogUtil.showFail("暂无此品牌");
        }
    }

    /**
     * Follow-up for an ad with jump_to "4": it searches each activity group for an inner activity
     * whose id equals the ad's detail, then opens PromotionActivity for the first group that has
     * one.
     */
    @Override
    public void showgetGoodsRegionData(StockStore storeIndex) {
        if (storeIndex != null) {

            boolean is = true;
            int isBign = -1;

            // The outer loop also tests is, which a match clears before the inner break, so the
            // search stops at the first matching group; isBign keeps that group's index.
            for (int i = 0; is && storeIndex.getActivity_list() != null && i < storeIndex.getActivity_list().size(); i++) {

                if (storeIndex.getActivity_list().get(i).getActivity_list() != null &&
                        storeIndex.getActivity_list().get(i).getActivity_list().size() > 0) {
                    for (int i1 = 0; i1 < storeIndex.getActivity_list().get(i).getActivity_list().size(); i1++) {

                        if (storeIndex.getActivity_list().get(i).getActivity_list().get(i1).getId().equals(kpData.getDetail())) {
                            is = false;
                            isBign = i;
                            break;
                        }
                    }
                }
            }

            if (isBign == -1) {
                DialogUtil.showFail("暂无此活动");
            } else {
                Intent[] intents = new Intent[2];

                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }

                Intent intent = new Intent(this, PromotionActivity.class);
                // The extras come from the group and from its first inner activity, not
                // necessarily the one that matched; a null inner list sends empty strings.
                StockStore.ActivityListBeanX bean = storeIndex.getActivity_list().get(isBign);
                intent.putExtra("brandid", bean.getBrandid());
                intent.putExtra("name", bean.getName());

                if (bean.getActivity_list() != null) {
                    StockStore.ActivityListBeanX.ActivityListBean bean1 = bean.getActivity_list().get(0);

                    intent.putExtra("buy", bean1.getBuy());
                    intent.putExtra("derate", bean1.getDerate());
                    intent.putExtra("type", bean1.getType());
                    intent.putExtra("endTime", bean1.getEndtime());
                } else {
                    intent.putExtra("buy", "");
                    intent.putExtra("derate", "");
                    intent.putExtra("type", "");
                    intent.putExtra("endTime", "");
                }

                intents[1] = intent;

                startActivities(intents);
                finish();
            }


        } else {
            DialogUtil.showFail("暂无此活动");
        }
    }

    String sourceUrl = "https://kefu.example/login";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Builds the presenter by hand from the application component's repository manager, error
        // handler, image loader and app manager; the null check keeps a single presenter if this
        // runs again.
        if (mPresenter2 == null) {
            mPresenter2 = new NewPhoneMainPresenter(new NewPhoneMainModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id is given here; on phones the content view is set in setAD once an ad is
        // chosen.
        return 0;
    }

    /**
     * Leaves for the main screen: with other activities below, finishing reveals them; as task
     * root, the main screen that isNewVersion picks is started, and this screen is not finished.
     */
    public void goToMainPage() {
        if (!isTaskRoot()) {
            finish();
        } else {
            startActivity(isNewVersion ? new Intent(this, NewPhoneMainActivity.class) :
                    new Intent(this, TabMainActivity.class));
        }
    }

    /**
     * Intent action read in onCreate and again in initData; ACTION_VIEW marks a deep-link launch.
     */
    String action = "";

    /**
     * Picks between NewPhoneMainActivity (true) and TabMainActivity (false) in every stacked
     * route; StipTp and H5JumpInTo update it from system_version.
     */
    boolean isNewVersion = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        action = getIntent().getAction();
        // Repeats onCreate's rule, so a copy that is not a deep link and not the task root does
        // nothing here either.
        if (!Intent.ACTION_VIEW.equals(action) && !isTaskRoot()) {

            finish();
            return;
        }

        // Without a network connection, a dialog offers only an exit button that finishes the
        // screen, and no deep link is handled.
        if (!DeviceUtils.netIsConnected(this)) {
            DialogUtil.showNewSingConfirm(MainActivity.this,"连接错误", "网络连接失败，请检查网络", (v) -> {
                finish();
            },"退出");
            return;
        }

        // Phones get the translucent full-screen status bar, and any failure there is ignored so
        // deep-link handling still runs. Deep links are handled only when a token exists, the same
        // case in which navto returns early.
        if (!AppUtils.isPad(this)) {
            try {
                sin();
            } catch (Exception e) {

            }

            if (!TextUtils.isEmpty(UserManage.getInstance().getUser().getToken())) {
                H5JumpInTo(getIntent(), action);
            }
        }
    }

    private void sin() {
        Eyes.translucentStatusBar(this, true);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#00ffffff"));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows one ad on phones and starts the countdown; tapping the image runs StipTp for that ad,
     * and tapping the countdown label skips to navto.
     */
    private void setAD(KPData item) {
        if (!AppUtils.isPad(this)) {
            setContentView(R.layout.activity_main);
            tvCode = (TextView) findViewById(R.id.tv_code);
            imageView_avg = (ImageView) findViewById(R.id.load_bg);

            imageView_avg.setOnClickListener(v -> {
                StipTp(item);
            });

            tvCode.setOnClickListener(v -> {
                navto();
            });
        }

        // showKPData calls this only when the count is above zero, so the else branch is a
        // fallback to navto.
        int open_app_timer = (int) SharedPreferencesUtils.getData("open_app_timer", 0);

        if (open_app_timer > 0) {
            ImageUrl.setImageURL2(this, imageView_avg, item.getThumb(), 0);

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Four seconds with one-second ticks; integer division shows whole seconds left, so
            // 2600 ms remaining reads as 2.
            countDownTimer = new CountDownTimer(1000 * 4, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvCode != null) {
                        tvCode.setText(millisUntilFinished / 1000 + "  |  跳过");
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared first so onResume cannot restart a finished timer; navto runs only
                    // when the ad layout was bound.
                    countDownTimer = null;
                    if (tvCode != null) {
                        navto();
                    }
                }
            };

            if (countDownTimer != null) {
                countDownTimer.start();
            }
        } else {
            navto();
        }
    }

    /**
     * Deep-link parameters set by H5JumpInTo and read by showAgentList; mId "0" means no specific
     * item, which picks a list screen and not a detail.
     */
    String mChannel = "";
    String mFrom = "";
    String mAgentid = "";
    String mId = "0";

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registration in onCreate, so a destroyed instance no longer gets InitEvent
        // deliveries.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        mChannel = "";
        mFrom = "";
        mId = "0";
        mAgentid = "";
    }

    /**
     * Handles a deep link by reading channel, from, agentid and id from the URI into the fields.
     * Channel "1" then requests the agent list for showAgentList, and channel "2" opens
     * TopUpServiceActivity directly. For example ?channel=1&from=2&agentid=5&id=9 gives mChannel
     * "1", mFrom "2", mAgentid "5" and mId "9", so showAgentList, on finding agent 5, opens
     * StockStoreCommodityDetailActivity with id 9.
     */
    public void H5JumpInTo(Intent intent, String action) {

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            Log.i("---------h5跳转=", String.valueOf(uri));

            if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
                isNewVersion = true;
            }
            if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
                isNewVersion = false;
            }

            if (uri != null) {
                try {
                    // getQueryParameter returns null for a missing parameter; with no channel,
                    // mChannel is null, so the equals call in the else branch throws and the catch
                    // reports a bad link and goes to the main page.
                    String channel = uri.getQueryParameter("channel");

                    mChannel = channel;
                    mFrom = uri.getQueryParameter("from");
                    mAgentid = uri.getQueryParameter("agentid");

                    // id is read only when the URI text contains "&id=", so an id given as the
                    // first query parameter is ignored and mId keeps its value.
                    if (uri.toString().contains("&id=")) {
                        mId = uri.getQueryParameter("id");
                    }

                    Log.i("---------mId=", mId);

                    // A missing or empty id falls back to "0", which picks list screens in
                    // showAgentList.
                    if (TextUtils.isEmpty(mId)) {
                        mId = "0";
                    }

                    // A missing agentid becomes "", so showAgentList compares against a non-null
                    // value and matches no agent with a non-empty id.
                    if (TextUtils.isEmpty(mAgentid)) {
                        mAgentid = "";
                    }

                    if ("1".equals(mChannel)) {
                        mPresenter2.getAgentList();
                    } else {
                        // A launch that is the task root stacks a main screen under the top-up
                        // screen; otherwise the top-up screen opens over what is already there.
                        // Any other channel value does nothing.
                        if (mChannel.equals("2")) {
                            if (!isTaskRoot()) {
                                Intent intent2 = new Intent(this, TopUpServiceActivity.class);
                                startActivity(intent2);
                            } else {
                                Intent[] intents = new Intent[2];
                                if (isNewVersion) {
                                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                                } else {
                                    intents[0] = new Intent(this, TabMainActivity.class);
                                }
                                Intent intent2 = new Intent(this, TopUpServiceActivity.class);
                                intents[1] = intent2;
                                startActivities(intents);
                            }
                            finish();
                        }
                    }
                } catch (Exception e) {
                    DialogUtil.showFail("链接有误");
                    goToMainPage();
                    Log.i("---------错误", uri.toString());
                }
            }
        }
    }

}
