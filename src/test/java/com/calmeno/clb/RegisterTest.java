/*
 * Registers accounts from the login screen against the test server. openRegister walks the form up
 * to the shop details: phone, SMS code, a password typed twice and the agreement box. Each test
 * then fills in or changes what it covers and presses register. On success, startCertification
 * presses 开始认证 on the follow-up popup and waits for a login token. The tests check the stored user
 * and shop and the screen that opens next. A wrong code and a password mismatch must leave no user
 * stored.
 */
package com.calmeno.clb;

import android.widget.CheckBox;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.RegisterActivity;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;
import com.calmeno.clb.mvp.ui.activity.StoreRZActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A new shop, or a visitor account, registered from the login screen with an SMS code. */
public class RegisterTest extends AppTestBase {

    /**
     * Leaves the shop fields and the register button to the caller, so each test can pick the
     * account type or break one field.
     */
    private RegisterActivity openRegister(String phone) {
        LoginActivity login = openLoginFromLauncher();
        click(login, R.id.login_registered);
        RegisterActivity register = openNextStarted(RegisterActivity.class);
        type(register, R.id.register_phone, phone);
        click(register, R.id.register_get_code);
        // The code is read from the server for this phone after it was requested.
        type(register, R.id.register_code, smsCode(phone));
        // The success dialog shows the code request has been answered before the rest of the form
        // is filled.
        waitFor(() -> dialogTexts().contains("发送成功，请留意短信！")); // the app has the answer to its request
        type(register, R.id.register_psw, "pass123");
        type(register, R.id.register_psw_confirm, "pass123");
        ((CheckBox) register.findViewById(R.id.register_agree)).setChecked(true);
        return register;
    }

    /** Presses 开始认证 on the popup that follows a registration: the new account logs in. */
    private void startCertification(RegisterActivity register) {
        // The popup is null until a registration succeeds.
        waitFor(() -> register.getPopupWindow_authentication() != null);
        register.getPopupWindow_authentication().getContentView().findViewById(R.id.btn_start).performClick();
        // A non-empty token is the sign that the new account has logged in.
        waitFor(() -> UserManage.getInstance().getUser().token != null && !UserManage.getInstance().getUser().token.isEmpty());
        settle();
    }

    @Test
    public void newShopIsRegisteredAndItsOwnerGoesOnToCertifyIt() {
        RegisterActivity register = openRegister("13900000011");
        type(register, R.id.register_shop_name, "新开宠物店");
        type(register, R.id.register_shop_address, "幸福路1号");
        click(register, R.id.register_go);
        startCertification(register);

        Map<String, Object> user = server.store().findBy("user", "phone", "13900000011");
        Map<String, Object> shop = server.store().find("shop", String.valueOf(user.get("shopid")));
        assertEquals("pass123", user.get("password"));
        assertEquals("新开宠物店", shop.get("shopname"));
        assertEquals("幸福路1号", shop.get("address"));
        // A newly registered shop starts at level 0.
        assertEquals("0", shop.get("shop_level"));
        ReviewActivity review = openNextStarted(ReviewActivity.class);
        assertTrue(texts(review).contains("新开宠物店"));
    }

    @Test
    public void visitorAccountHasNoShopAndIsSentToShopCertification() {
        RegisterActivity register = openRegister("13900000012");
        // Switches to the visitor account type, so no shop name or address is typed.
        click(register, R.id.register_gr_cb2);
        click(register, R.id.register_go);
        startCertification(register);

        // shopid "0" stands for no shop, both on the server and in the logged-in user.
        assertEquals("0", server.store().findBy("user", "phone", "13900000012").get("shopid"));
        assertEquals("0", UserManage.getInstance().getUser().shopid);
        openNextStarted(StoreRZActivity.class);
    }

    @Test
    public void wrongSmsCodeRegistersNothing() {
        RegisterActivity register = openRegister("13900000013");
        // Picks a code that is sure to differ from the real one, whichever it is.
        type(register, R.id.register_code, "000000".equals(smsCode("13900000013")) ? "111111" : "000000");
        type(register, R.id.register_shop_name, "错码店");
        type(register, R.id.register_shop_address, "某路");
        click(register, R.id.register_go);
        waitFor(() -> dialogTexts().contains("验证码错误"));
        assertNull(server.store().findBy("user", "phone", "13900000013"));
        // No certification popup appears after a refused registration.
        assertNull(register.getPopupWindow_authentication());
    }

    @Test
    public void mismatchedPasswordsAreRefusedBeforeAnythingIsSent() {
        RegisterActivity register = openRegister("13900000014");
        type(register, R.id.register_psw_confirm, "other99");
        click(register, R.id.register_go);
        // Checked at once, without waiting, because the mismatch is caught on the device.
        assertTrue(dialogTexts().contains("两次输入密码不一致，请重新输入"));
        settle();
        // Settling first gives any request the chance to land; the store must still have no user
        // for this phone.
        assertNull(server.store().findBy("user", "phone", "13900000014"));
    }
}
