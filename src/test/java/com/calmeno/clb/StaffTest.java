package com.calmeno.clb;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPointSettingActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabManagerActivity;
import com.calmeno.clb.mvp.ui.fragment.NewManagerCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 管理 > 店员管理: the owner adds a role (职位管理) and sets its commission on products (提成设置), then
 * a clerk of the shop in that role; the server keeps the rate on the role and the clerk with the role's id, the
 * list shows the clerk with the role and the role counts one person.
 */
public class StaffTest extends AppTestBase {

    @Test
    public void newRoleAndAClerkInItAreSavedAndListed() {
        LoginUser user = login();
        String shop = user.shopid;
        NewTabManagerActivity list = addClerk("收银员", "10", "小王", "13900000002");
        Map<String, Object> role = server.store().findBy(shop + "/remanager.managergroup", "name", "收银员");
        assertEquals("10", role.get("pro_com"));
        Map<String, Object> clerk = server.store().findBy(shop + "/remanager", "phone", "13900000002");
        assertEquals("小王", clerk.get("truename"));
        assertEquals(String.valueOf(role.get("id")), clerk.get("groupid"));
        assertEquals(shop, clerk.get("shopid"));
        assertEquals("收银员", ((TextView) rowOf(list, "小王").findViewById(R.id.tv_juese)).getText().toString());

        click(list, R.id.nav_right);
        NewTabGroupManagerActivity again = openNextStarted(NewTabGroupManagerActivity.class);
        waitFor(() -> texts(again).contains("1人"));
    }

    /** On the pad's 管理 > 店员管理, pulling the list down shows a clerk added since it was first listed. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void onThePadPullingTheStaffListDownShowsAClerkAddedMeanwhile() {
        LoginUser user = login();
        NewPadMainActivity main = open(NewPadMainActivity.class);
        click(main, R.id.rb_center);
        settle();
        tapText(main, "店员管理");
        settle();
        SmartRefreshLayout refresh = null;
        for (Fragment center : main.getSupportFragmentManager().getFragments()) {
            if (center instanceof NewManagerCenterTabFragment) {
                for (Fragment f : center.getChildFragmentManager().getFragments()) {
                    if (f instanceof NewTabManagerFragment) {
                        refresh = f.getView().findViewById(R.id.refreshLayout);
                    }
                }
            }
        }
        SmartRefreshLayout list = refresh;
        waitFor(() -> {
            passTime(100);
            return list.getState() == RefreshState.None;
        });
        // a clerk added meanwhile on another device
        server.store().add(user.shopid + "/remanager", Map.of("truename", "小李", "phone", "13900000003", "is_lock", "0"));
        list.autoRefresh();
        waitFor(() -> texts(main).contains("小李"));
    }

    /**
     * The job's steps: on 店员管理 > 职位管理 a role with this commission (%) on products, then a clerk of the
     * shop in it (password pass22). Answers the staff list, which has the clerk back.
     */
    static NewTabManagerActivity addClerk(String roleName, String rate, String name, String phone) {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "店员管理");
        NewTabManagerActivity list = openNextStarted(NewTabManagerActivity.class);
        click(list, R.id.nav_right);
        NewTabGroupManagerActivity roles = openNextStarted(NewTabGroupManagerActivity.class);
        click(roles, R.id.tv_add);
        Dialog named = ShadowDialog.getLatestDialog();
        ((TextView) named.findViewById(R.id.clear_edit)).setText(roleName);
        named.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(roles).contains(roleName));
        rowOf(roles, roleName).findViewById(R.id.item_points_set).performClick();
        NewPointSettingActivity rates = openNextStarted(NewPointSettingActivity.class);
        type(rates, R.id.set_product, rate);
        click(rates, R.id.tv_submit);
        waitFor(rates::isFinishing);
        returnResult(roles, rates);
        roles.finish();

        click(list, R.id.tv_add);
        NewTabAddManagerActivity add = openNextStarted(NewTabAddManagerActivity.class);
        type(add, R.id.clear_product_name, name);
        type(add, R.id.clear_phone, phone);
        type(add, R.id.clear_password, "pass22");
        click(add, R.id.tv_dianpu);
        pickInWheel(add, 0);
        click(add, R.id.tv_juese);
        settle();
        pickInWheel(add, 0);
        assertEquals(roleName, ((TextView) add.findViewById(R.id.tv_juese)).getText().toString());
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        returnResult(list, add);
        return list;
    }
}
