/*
 * Drives the official account screens, reached from the phone's tile or from the pad's 微信商城 tab,
 * on a shop given the paid plan "3". setAccountAndMenus runs the same flow on either host. It
 * clears the shared server's account collections, saves the basic settings, adds two menus through
 * addMenu, renames one, deletes the other and publishes. It then reopens the screen through the
 * same opener to see the settings again. Other tests cover a refresh answered after its screen is
 * destroyed, the storage permission asked before the album opens, and a push record shown and
 * deleted after a free mall is first turned away.
 */
package com.calmeno.clb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.wechat.WechatActivity;
import com.calmeno.clb.wechat.mall.wechat.WechatBase;
import com.calmeno.clb.wechat.mall.wechat.WechatMenuAddActivity;
import com.calmeno.tatavet.R;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The official account (营销>公众号 on the phone, 微信商城>公众号 on the pad, a paid mall plan's): its push
 * records, listed and deleted; its basic settings, saved and shown again, and its custom menus, added, edited, deleted
 * and published with the toolbar's button, on the phone and on the pad.
 */
public class MallWechatTest extends AppTestBase {

    @Test
    public void theAccountIsSetAndItsMenusPublishedOnThePhone() {
        login();
        // mallPlan("3") gives the shop the paid plan. aPushRecordIsListedAndDeleted shows that a
        // free mall gets the plans dialog instead of this screen.
        mallPlan("3");
        setAccountAndMenus(() -> {
            NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
            clickRow(main.findViewById(R.id.recyclerview_Wmall), "公众号");
            return openNextStarted(WechatActivity.class);
        });
    }

    /** 基本设置: leaving it right after pulling it down; the answer that comes back afterwards ends quietly. */
    @Test
    public void leavingTheBasicSettingsRightAfterAPullEndsQuietly() throws Exception {
        login();
        mallPlan("3");
        // The activity is built directly, not through the main screen, so the test holds its
        // controller and can drive it down the lifecycle.
        ActivityController<WechatActivity> screen = Robolectric.buildActivity(WechatActivity.class).setup();
        settle();
        View base = null;
        // The WechatBase fragment's view is the basic-settings page the pull acts on, and if there
        // are several, the last one found wins.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof WechatBase) base = f.getView();
        }
        pullToRefresh(base);
        // Pausing, stopping and destroying right after the pull means the refresh's answer can
        // only arrive after the screen is gone.
        screen.pause().stop().destroy();
        // The crashes raised while the pending work runs are collected, and the assertion message
        // lists them if there are any.
        List<Throwable> crashes = settleCatchingCrashes();
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /** 卡包管理: the logo taken from the album while storage is not yet granted asks for it, and once granted the album opens. */
    @Test
    public void theCardLogoFromTheAlbumAsksForStorageThenOpensTheAlbum() {
        login();
        mallPlan("3");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "公众号");
        WechatActivity wechat = openNextStarted(WechatActivity.class);
        tapText(wechat, "卡包管理");
        click(wechat, R.id.logo_url);
        waitFor(() -> texts(popup(wechat)).contains("从手机相册选择"));
        clickRow(popup(wechat), "从手机相册选择");
        // Choosing the album must first ask for permissions rather than start the picker, and the
        // request is read from the Robolectric shadow.
        ShadowActivity.PermissionsRequest asked = shadowOf(wechat).getLastRequestedPermission();
        assertNotNull(asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        // Robolectric records a permission request but does not answer it, so the test grants the
        // permissions in the shadow application and calls onRequestPermissionsResult itself with
        // every result granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        wechat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        settle();
        // The album picker is expected as the next started activity only after the granted result.
        Intent album = shadowOf(wechat).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), album.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theAccountIsSetAndItsMenusPublishedOnThePad() {
        login();
        mallPlan("3");
        setAccountAndMenus(() -> {
            NewPadMainActivity main = open(NewPadMainActivity.class);
            click(main, R.id.rb_wechat);
            settle();
            tapText(main, "公众号");
            // On the pad the 公众号 page is shown inside the main screen, so the host is the main
            // activity itself.
            return main;
        });
    }

    /** On the 公众号 screen the opener reaches: the basic settings, two menus (the second under the first), one edited, one deleted, published. */
    private static void setAccountAndMenus(Supplier<Activity> opener) {
        for (String c : new String[]{"/reweixin", "/reweixin.info", "/reweixin.published"}) records(shopId() + c).clear(); // the tests share the server
        Activity host = opener.get();
        // The basic settings count as loaded once the server holds a reweixin.info record, and
        // settle then lets the form fill.
        waitFor(() -> !records(shopId() + "/reweixin.info").isEmpty());
        settle();
        // There are nine template fields, and each is typed with TPL followed by its own resource
        // id, so every field gets a distinct value.
        int[] templates = {R.id.template_id, R.id.service_template_id, R.id.manager_template_id, R.id.refund_template_id,
                R.id.cancel_template_id, R.id.groupsuc_template_id, R.id.grouperr_template_id, R.id.spike_template_id, R.id.card_template_id};
        type(host, R.id.appid, "wx8a1b2c3d");
        type(host, R.id.appsecret, "5f0e9d8c7b6a");
        type(host, R.id.appname, "萌宠之家");
        // After this loop, the save button is looked up from the parent of appid, which keeps the
        // search inside the settings form in case the host holds another view with the tvOk id.
        for (int id : templates) type(host, id, "TPL" + id);
        ((View) host.findViewById(R.id.appid).getParent()).findViewById(R.id.tvOk).performClick();
        waitFor(() -> "wx8a1b2c3d".equals(records(shopId() + "/reweixin.info").get(0).get("appid")));

        // 发布菜单 is not shown before the 菜单设置 page is opened.
        assertFalse(texts(host).contains("发布菜单"));
        tapText(host, "菜单设置");
        addMenu(host, "萌宠商城", null);
        // The second menu is placed under the first through the parent picker in addMenu.
        addMenu(host, "洗护预约", "萌宠商城");
        tapText(host, "萌宠商城");
        WechatMenuAddActivity edit = openNextStarted(WechatMenuAddActivity.class);
        // The edit screen is waited on until it shows the menu's current name before the new one
        // is typed.
        waitFor(() -> "萌宠商城".equals(((TextView) edit.findViewById(R.id.etName)).getText().toString()));
        type(edit, R.id.etName, "宠物商城");
        click(edit, R.id.tvOk);
        waitFor(edit::isFinishing);
        returnResult(host, edit);
        // the entry under it names it as renamed
        waitFor(() -> texts(rowOf(host, "洗护预约")).contains("宠物商城 / 跳转网页 / https://m.example.com/洗护预约"));

        // The child menu is deleted, which leaves only the renamed top menu.
        tapText(rowOf(host, "洗护预约"), "删除");
        waitFor(() -> dialogTexts().contains("是否删除该菜单？"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Both the server's record count and the list are waited on, so the publish below sends a
        // single menu.
        waitFor(() -> records(shopId() + "/reweixin").size() == 1 && !texts(host).contains("洗护预约"));
        tapText(host, "发布菜单");
        List<Map<String, Object>> published = records(shopId() + "/reweixin.published");
        waitFor(() -> published.size() == 1);
        // The published button has the top menu's new name, type view and an empty sub_button
        // list. Its url still ends in the old name, because the edit changed only the name field.
        assertEquals("[{name=宠物商城, type=view, url=https://m.example.com/萌宠商城, sub_button=[]}]", published.get(0).get("button").toString());

        Activity again = opener.get(); // the saved settings, shown again
        waitFor(() -> "wx8a1b2c3d".equals(((TextView) again.findViewById(R.id.appid)).getText().toString()));
    }

    /** Adds a menu with the 添加菜单 button (a top menu when parent is null), a web link. */
    private static void addMenu(Activity host, String name, String parent) {
        tapText(host, "添加菜单");
        WechatMenuAddActivity add = openNextStarted(WechatMenuAddActivity.class);
        // 一级菜单 appearing on the screen is the sign that the form is ready before its fields are
        // typed.
        waitFor(() -> texts(add).contains("一级菜单"));
        type(add, R.id.etName, name);
        // The url is built from the name, so each menu's link ends in the name it was added with.
        type(add, R.id.etUrl, "https://m.example.com/" + name);
        // With a null parent the parent picker is left alone and the menu stays a top menu.
        if (parent != null) {
            click(add, R.id.tvParent);
            waitFor(() -> texts(popup(add)).contains(parent));
            clickRow(popup(add), parent);
        }
        click(add, R.id.tv_type);
        waitFor(() -> texts(popup(add)).contains("跳转网页"));
        clickRow(popup(add), "跳转网页");
        click(add, R.id.tvOk);
        waitFor(add::isFinishing);
        returnResult(host, add);
        // The host's list must show the new name before the caller goes on.
        waitFor(() -> texts(host).contains(name));
    }

    @Test
    public void aPushRecordIsListedAndDeleted() {
        login();
        // a WeChat push the server sent to a member
        Map<String, Object> push = new LinkedHashMap<>();
        // With this errcode the record's row is expected to read 失败, which is checked below.
        push.put("errcode", "40003");
        push.put("remark", "消费提醒");
        push.put("truename", "张三");
        push.put("typename", "会员");
        push.put("datetime", "2024-05-01 10:00");
        push.put("state", "用户未关注公众号");
        server.store().add(shopId() + "/reweixin.log", push);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // a free mall is sent to the plans; the tile opens nothing
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "公众号");
        // On the free plan the tile only raises this dialog, and 取消 leaves without starting any
        // screen, which the null next activity confirms.
        waitFor(() -> dialogTexts().contains("该功能需开通小程序企业版才可使用，请前往【充值服务】了解更多，是否前往？"));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the shop paid for the enterprise mall plan (outside the app): the server now holds it
        mallPlan("3");
        // The main screen is opened again so that the tile reads the new plan.
        main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "公众号");
        WechatActivity wechat = openNextStarted(WechatActivity.class);
        assertFalse(toastTexts().contains("未知错误"));
        tapText(wechat, "推送记录");
        waitFor(() -> texts(wechat).contains("消费提醒"));
        assertTrue(texts(rowOf(wechat, "消费提醒")).contains("失败"));

        clickRow(wechat, "消费提醒", R.id.tvDelete);
        waitFor(() -> dialogTexts().contains("是否删除该推送记录？"));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Deleting removes the record from the server's reweixin.log as well as from the list on
        // screen.
        waitFor(() -> records(shopId() + "/reweixin.log").isEmpty());
        waitFor(() -> !texts(wechat).contains("消费提醒"));
    }
}
