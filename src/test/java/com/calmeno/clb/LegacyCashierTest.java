package com.calmeno.clb;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.CashierSettlementActivity;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;
import com.calmeno.clb.mvp.ui.fragment.HomeFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: the legacy (v6) cashier on the v6 home (TabMainActivity), which the launcher opens after login for a
 * shop on the old system (system_version "0", an account setting).
 */
public class LegacyCashierTest extends AppTestBase {

    @Test
    public void twoOfAProductAreSoldForCashOnceTheCashCoversTheBill() {
        TabMainActivity main = v6Home("13800000106");
        LoginUser user = UserManage.getInstance().getUser();
        String shop = user.shopid;
        Map<String, Object> food = server.store().add(shop + "/reshopproduct",
                Map.of("name", "猫粮", "sell_price", "30", "inventory", "10"));
        View home = pickIntoCart(main, "猫粮");
        assertEquals(1, records(shop + "/cashier.cart").size());
        rowOf(main, "猫粮").findViewById(R.id.cashier_item_add).performClick();
        waitFor(() -> texts(home).contains("共 2 件，合计 ￥60"));

        home.findViewById(R.id.new_cashier_js).performClick();
        CashierSettlementActivity pay = openNextStarted(CashierSettlementActivity.class);
        click(pay, R.id.settlement_rb1);
        type(pay, R.id.settlement_xj, "30");
        click(pay, R.id.add_go);
        settle();
        assertTrue(dialogTexts().toString(), dialogTexts().contains("支付金额不能小于账单总额"));
        assertTrue(records(shop + "/recashier.order").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        long again = System.currentTimeMillis() + 3100; // the pay button takes one tap in 3 s
        waitFor(() -> System.currentTimeMillis() > again);
        type(pay, R.id.settlement_xj, "60");
        click(pay, R.id.add_go);
        settle();
        assertTrue(dialogTexts().toString(), dialogTexts().contains("结算成功"));
        List<Map<String, Object>> orders = records(shop + "/recashier.order");
        assertEquals(1, orders.size());
        assertEquals("60", orders.get(0).get("cash_pay"));
        assertEquals(user.id, orders.get(0).get("manager_id"));
        assertEquals("8", food.get("inventory"));
        assertTrue(records(shop + "/cashier.cart").isEmpty());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结算成功");
        assertTrue(pay.isFinishing());
        returnResult(main, pay);
        waitFor(() -> !texts(home).contains("猫粮"));
    }

    /** A shop on the old system (version "0") logged in from the launcher, on the v6 home the login opens. */
    static TabMainActivity v6Home(String phone) {
        server.addAccount(phone, PASSWORD, "老店", "0");
        LoginActivity login = openLoginFromLauncher();
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, PASSWORD);
        click(login, R.id.login_submit);
        android.content.Intent[] home = new android.content.Intent[1];
        waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && TabMainActivity.class.getName().equals(next.getComponent().getClassName())) home[0] = next;
            return home[0] != null;
        });
        return open(TabMainActivity.class, home[0]);
    }

    /** The v6 home's cashier with this product picked into its cart, as the picker hands it back. */
    static View pickIntoCart(TabMainActivity main, String product) {
        View home = home(main);
        home.findViewById(R.id.btn_find_and_new).performClick();
        NewProductSelectActivity pick = openNextStarted(NewProductSelectActivity.class);
        waitFor(() -> texts(pick).contains(product));
        clickRow(pick, product);
        click(pick, R.id.new_cashier_js);
        returnResult(main, pick);
        waitFor(() -> texts(home).contains(product));
        return home;
    }

    private static View home(TabMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no HomeFragment on the v6 home");
    }
}
