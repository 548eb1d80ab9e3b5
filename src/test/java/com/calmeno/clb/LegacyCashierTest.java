/*
 * Covers the legacy cashier on the v6 home: an old-system shop logs in, adds a product through 管理
 * > 更多 > 商品管理, picks it into the cart and settles or edits the line. The helpers are meant to be
 * called in a chain: v6Home returns the home activity, addProduct returns the product's server
 * record, and pickIntoCart returns the cashier fragment's view that the assertions read. The
 * product and cart maps are live server records, so a later assertion such as inventory dropping
 * from 10 to 8 sees the sale.
 */
package com.calmeno.clb;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.CashierSettlementActivity;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.ManageApplicationActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.activity.ProductAddEditActivity;
import com.calmeno.clb.mvp.ui.activity.SupplierAddEditActivity;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;
import com.calmeno.clb.mvp.ui.fragment.HomeFragment;
import com.calmeno.clb.mvp.ui.fragment.ManageFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The legacy (v6) cashier on the v6 home (TabMainActivity), which the launcher opens after login for a
 * shop on the old system (system_version "0", an account setting).
 */
public class LegacyCashierTest extends AppTestBase {

    @Test
    public void twoOfAProductAreSoldForCashOnceTheCashCoversTheBill() {
        // Each test registers its own phone number through v6Home.
        TabMainActivity main = v6Home("13800000106");
        LoginUser user = UserManage.getInstance().getUser();
        String shop = user.shopid;
        Map<String, Object> food = addProduct(main, "猫粮", "20", "30", "10");
        // The supplier record made through the form's 前往 link must be the one the product links to
        // by supplierid.
        Map<String, Object> supplier = server.store().findBy(shop + "/reshopproduct.supplier", "companyname", "华东供应");
        assertEquals(supplier.get("id"), food.get("supplierid"));
        assertEquals("袋", food.get("unit"));
        assertEquals("12", food.get("scatid"));
        assertEquals("30", food.get("sell_price"));
        assertEquals("10", food.get("inventory"));
        View home = pickIntoCart(main, "猫粮");
        // Picking the product into the cart writes one cart line on the server.
        assertEquals(1, records(shop + "/cashier.cart").size());
        // The row's add button raises that same line to two, so the total is 2 × 30 = 60.
        rowOf(main, "猫粮").findViewById(R.id.cashier_item_add).performClick();
        waitFor(() -> texts(home).contains("共 2 件，合计 ￥60"));

        home.findViewById(R.id.new_cashier_js).performClick();
        CashierSettlementActivity pay = openNextStarted(CashierSettlementActivity.class);
        click(pay, R.id.settlement_rb1);
        // Paying 30 cash against the 60 bill is refused with a dialog, and no order is written.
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
        // The accepted payment records 60 cash against the logged-in user, takes 2 off the stock
        // of 10 and empties the cart.
        assertEquals("60", orders.get(0).get("cash_pay"));
        assertEquals(user.id, orders.get(0).get("manager_id"));
        assertEquals("8", food.get("inventory"));
        assertTrue(records(shop + "/cashier.cart").isEmpty());
        // Tapping the success dialog's text closes the settlement screen; returnResult then lets
        // the home clear the sold line.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结算成功");
        assertTrue(pay.isFinishing());
        returnResult(main, pay);
        waitFor(() -> !texts(home).contains("猫粮"));
    }

    @Test
    public void aQuantityThatIsNoNumberLeavesTheCartLineAsItWas() {
        TabMainActivity main = v6Home("13800000107");
        String shop = UserManage.getInstance().getUser().shopid;
        addProduct(main, "狗粮", "20", "30", "10");
        View home = pickIntoCart(main, "狗粮");
        // The line's quantity view opens an edit dialog; a lone "." isn't a number, so the line
        // keeps quantity 1.
        rowOf(main, "狗粮").findViewById(R.id.item_number).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_dialog_text)).setText(".");
        edit.findViewById(R.id.dialog_ok).performClick();
        settle();
        List<Map<String, Object>> cart = records(shop + "/cashier.cart");
        assertEquals(1, cart.size());
        assertEquals("1", cart.get(0).get("numbers"));
        assertTrue(texts(home).contains("狗粮"));
    }

    /** A shop on the old system (version "0") logged in from the launcher, on the v6 home the login opens. */
    static TabMainActivity v6Home(String phone) {
        // The "0" registers the account as a shop on the old system, which makes the login open
        // the v6 home.
        server.addAccount(phone, PASSWORD, "老店", "0");
        LoginActivity login = openLoginFromLauncher();
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, PASSWORD);
        click(login, R.id.login_submit);
        // A one-slot array lets the lambda keep the intent it finds. Each getNextStartedActivity
        // call takes one intent off the queue, so intents for other screens are dropped until the
        // v6 home's intent turns up.
        android.content.Intent[] home = new android.content.Intent[1];
        waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && TabMainActivity.class.getName().equals(next.getComponent().getClassName())) home[0] = next;
            return home[0] != null;
        });
        // The v6 home is built from the intent the login started, so any extras the login set are
        // kept.
        return open(TabMainActivity.class, home[0]);
    }

    /**
     * 管理 > 更多 > 商品管理 on the v6 home: the add-product form, its supplier made through its 前往 link first,
     * its unit, category (主粮 > 猫粮) and pet kind picked, with this purchase and sale price and opening stock.
     * Answers the product as the server keeps it, which the v6 product list the form opens then shows.
     */
    static Map<String, Object> addProduct(TabMainActivity main, String name, String cost, String price, String stock) {
        clickText(main, "管理");
        settle();
        // 管理's 更多 button opens the screen of application icons, where 商品管理 starts the add-product
        // form.
        manage(main).findViewById(R.id.tv_more).performClick();
        ManageApplicationActivity icons = openNextStarted(ManageApplicationActivity.class);
        waitFor(() -> texts(icons).contains("商品管理"));
        clickRow(icons, "商品管理", R.id.rl_group);
        ProductAddEditActivity add = openNextStarted(ProductAddEditActivity.class);
        // The supplier is created first, because the form's supplier picker only lists suppliers
        // that already exist.
        click(add, R.id.add_edit_gys_go);
        SupplierAddEditActivity supplier = openNextStarted(SupplierAddEditActivity.class);
        type(supplier, R.id.supplier_name, "华东供应");
        click(supplier, R.id.supplier_go);
        waitFor(() -> dialogTexts().contains("新增成功!"));
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(supplier::isFinishing);
        // The new supplier's result is handed back to the form before its supplier picker is
        // opened.
        returnResult(add, supplier);
        click(add, R.id.add_edit_gys);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "华东供应");
        type(add, R.id.add_edit_name, name);
        click(add, R.id.add_edit_dw);
        waitFor(() -> dialogTexts().contains("袋"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "袋");
        click(add, R.id.add_edit_big_type);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "主粮");
        click(add, R.id.add_edit_small_type);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "猫粮");
        click(add, R.id.add_edit_pat);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "猫用");
        type(add, R.id.add_edit_price, cost);
        type(add, R.id.add_edit_sj, price);
        type(add, R.id.add_edit_qckc, stock);
        click(add, R.id.add_go);
        // After saving, the form shows a success dialog and then starts the v6 product list, which
        // must show the new name.
        waitFor(() -> dialogTexts().contains("新增成功!"));
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        NewProductActivity list = openNextStarted(NewProductActivity.class);
        waitFor(() -> texts(list).contains(name));
        // back on the v6 home's 收银 tab, 管理's icon screen hands its result back as it closes
        list.finish();
        add.finish();
        icons.finish();
        // returnResult passes the closed icon screen's result back to the v6 home.
        returnResult(main, icons);
        // Switching to the 收银 tab puts the cashier page in front, where pickIntoCart looks for it.
        clickText(main.findViewById(R.id.tabmain_indicator), "收银");
        // The record is found by product name, so each test gives its product a name no other
        // product in the shop has.
        return server.store().findBy(UserManage.getInstance().getUser().shopid + "/reshopproduct", "name", name);
    }

    /** The v6 home's cashier with this product picked into its cart, as the picker hands it back. */
    static View pickIntoCart(TabMainActivity main, String product) {
        View home = home(main);
        // This button opens the product picker; its new_cashier_js button confirms the pick and
        // hands the product back.
        home.findViewById(R.id.btn_find_and_new).performClick();
        NewProductSelectActivity pick = openNextStarted(NewProductSelectActivity.class);
        waitFor(() -> texts(pick).contains(product));
        clickRow(pick, product);
        click(pick, R.id.new_cashier_js);
        returnResult(main, pick);
        waitFor(() -> texts(home).contains(product));
        return home;
    }

    /** The v6 home's 管理 page. */
    static View manage(TabMainActivity main) {
        // manage looks through the activity's attached fragments and fails the test with an
        // AssertionError when no ManageFragment is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 管理 page on the v6 home");
    }

    /**
     * home searches the attached fragments for the cashier page in the same way, and fails the
     * test when none is attached.
     */
    private static View home(TabMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no HomeFragment on the v6 home");
    }
}
