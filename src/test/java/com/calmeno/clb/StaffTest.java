package com.calmeno.clb;

import android.app.Dialog;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabManagerActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 46: 管理 > 店员管理: the owner adds a role (职位管理), then a clerk of the shop in that role; the server
 * keeps the clerk with the role's id, the list shows the clerk and the role counts one person.
 */
public class StaffTest extends AppTestBase {

    @Test
    public void newRoleAndAClerkInItAreSavedAndListed() {
        LoginUser user = login();
        String shop = user.shopid;
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "店员管理");
        NewTabManagerActivity list = openNextStarted(NewTabManagerActivity.class);
        click(list, R.id.nav_right);
        NewTabGroupManagerActivity roles = openNextStarted(NewTabGroupManagerActivity.class);
        click(roles, R.id.tv_add);
        Dialog named = ShadowDialog.getLatestDialog();
        ((TextView) named.findViewById(R.id.clear_edit)).setText("收银员");
        named.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(roles).contains("收银员"));
        String groupid = String.valueOf(server.store().findBy(shop + "/remanager.managergroup", "name", "收银员").get("id"));
        roles.finish();

        click(list, R.id.tv_add);
        NewTabAddManagerActivity add = openNextStarted(NewTabAddManagerActivity.class);
        type(add, R.id.clear_product_name, "小王");
        type(add, R.id.clear_phone, "13900000002");
        type(add, R.id.clear_password, "pass22");
        click(add, R.id.tv_dianpu);
        pickInWheel(add, 0);
        click(add, R.id.tv_juese);
        settle();
        pickInWheel(add, 0);
        assertEquals("收银员", ((TextView) add.findViewById(R.id.tv_juese)).getText().toString());
        click(add, R.id.tv_submit);
        settle();
        Map<String, Object> clerk = server.store().findBy(shop + "/remanager", "phone", "13900000002");
        assertEquals("小王", clerk.get("truename"));
        assertEquals(groupid, clerk.get("groupid"));
        assertEquals(shop, clerk.get("shopid"));
        returnResult(list, add);
        assertTrue(texts(list).toString(), texts(list).contains("小王"));

        click(list, R.id.nav_right);
        NewTabGroupManagerActivity again = openNextStarted(NewTabGroupManagerActivity.class);
        waitFor(() -> texts(again).contains("1人"));
    }
}
