/*
 * Logs out from the personal center and closes an account, checking both the app's stored user and
 * the fake server. Logout must clear the local token while keeping the phone, remove the token
 * record on the server, and start exactly one login screen. Closing the account needs the SMS code
 * and removes the user record.
 */
package com.calmeno.clb;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.LogoutAccountActivity;
import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 管理 page's header opens the personal center, which shows the account and logs it out (the server forgets the token) to one login screen. */
public class PersonalCenterTest extends AppTestBase {

    @Test
    public void logoutEndsTheSessionOnTheServerAndReturnsToLogin() {
        String token = login().token;
        NewPhoneMainActivity main = openManagePage();
        ProductTest.manageTab(main).findViewById(R.id.tv_name).performClick();
        NewPersonalCentersActivity center = openNextStarted(NewPersonalCentersActivity.class);
        assertTrue(texts(center).contains(PHONE));
        RecyclerView items = center.findViewById(R.id.recyclerview);
        // RecyclerView binds only the rows near the visible area, so the list is scrolled to its
        // last item to make the 退出登录 row exist before it is clicked.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        settle();
        clickRow(center, "退出登录");
        // The confirm dialog's 退出 button is looked up inside the dialog's own window.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        waitFor(() -> UserManage.getInstance().getUser().token.isEmpty());
        assertNull(server.store().findBy("token", "token", token));
        // The phone stays saved after logout, and only the token is cleared.
        assertEquals(PHONE, UserManage.getInstance().getUser().phone);
        openNextStarted(LoginActivity.class);
        settle();
        android.content.Intent next;
        // After the first login screen, each remaining started activity is drained, and none may
        // be another login screen.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void closingTheAccountSendsTheSmsCodeAndTheServerDeletesIt() {
        server.addAccount("13800000009", "secret9", "注销店");
        login("13800000009", "secret9");
        LogoutAccountActivity screen = open(LogoutAccountActivity.class);
        click(screen, R.id.tv_verify_phone);
        // The code sent by the verify button is typed back to confirm closing the account.
        type(screen, R.id.clear_verify_phone, smsCode("13800000009"));
        click(screen, R.id.tv_ok);
        waitFor(() -> UserManage.getInstance().getUser().token.isEmpty());
        assertNull(server.store().findBy("user", "phone", "13800000009"));
        openNextStarted(LoginActivity.class);
    }
}
