/*
 * Signs a shop-less visitor in from the launcher, taps a manage tile that asks for certification,
 * and submits the certification form twice: first without a shop name, which is refused and leaves
 * the server's user with shopid "0", then with a name. The second submit must create a shop
 * holding the entered name and address, give the server's user and the local user the same new
 * shop id, and lead to the login screen. The helper waits until the user manager holds the typed
 * phone and a non-empty token before taking the main screen.
 */
package com.calmeno.clb;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.StoreRZActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A visitor (no shop) is sent from the main screen to certify a shop, which needs a name and then is the account's own. */
public class ShopCertificationTest extends AppTestBase {

    /**
     * Signs in through the launcher's login screen and returns the main screen it starts.
     */
    private NewPhoneMainActivity logInFromLauncher(String phone, String password) {
        LoginActivity login = openLoginFromLauncher();
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, password);
        click(login, R.id.login_submit);
        // The sign-in answers asynchronously; the main screen is taken only once the local user
        // has this phone and a token.
        waitFor(() -> phone.equals(UserManage.getInstance().getUser().phone)
                && !UserManage.getInstance().getUser().token.isEmpty());
        settle();
        return openNextStarted(NewPhoneMainActivity.class);
    }

    @Test
    public void visitorCertifiesAShopFromAManageTileAndLogsInToIt() {
        // A visitor account has no shop, so the manage tiles ask to certify one.
        server.addVisitor("13900000031", "visit123");
        NewPhoneMainActivity main = logInFromLauncher("13900000031", "visit123");
        ((BottomNavigationView) main.findViewById(R.id.bnve_icon_selector)).setSelectedItemId(R.id.i_admin);
        settle();
        clickRow(main, "会员管理");
        assertTrue(dialogTexts().contains("去认证"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        StoreRZActivity rz = openNextStarted(StoreRZActivity.class);
        type(rz, R.id.shop_address, "认证路8号");
        click(rz, R.id.tv_submit);
        // Without a name the form is refused with a toast.
        assertTrue(toastTexts().contains("请输入店铺名称"));
        settle();
        // The refusal leaves the server's user without a shop.
        assertEquals("0", server.store().findBy("user", "phone", "13900000031").get("shopid"));

        type(rz, R.id.shop_name, "认证宠物店");
        try {
            Thread.sleep(3100); // the button takes one press in three seconds (real time)
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(rz, R.id.tv_submit);
        // The local user's shop id changes only after the server has made the shop.
        waitFor(() -> !"0".equals(UserManage.getInstance().getUser().shopid));

        Map<String, Object> user = server.store().findBy("user", "phone", "13900000031");
        Map<String, Object> shop = server.store().find("shop", String.valueOf(user.get("shopid")));
        assertEquals("认证宠物店", shop.get("shopname"));
        assertEquals("认证路8号", shop.get("address"));
        // A certified shop starts at shop_level "0".
        assertEquals("0", shop.get("shop_level"));
        assertEquals(user.get("shopid"), UserManage.getInstance().getUser().shopid);
        // After certifying, the next screen started must be the login screen.
        openNextStarted(LoginActivity.class);
    }
}
