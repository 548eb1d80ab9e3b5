/*
 * Drives the mall settings screens against the shared test server and checks what each save writes
 * into the server's records. On the phone, the name and phone are saved into the shop's
 * remalls.config record. The minimum order amount is saved there only after the plan is raised to
 * "3", and the plan is put back to "0" afterwards. On the pad, a freight template with one
 * province is added, kept in remallsexpress and opened again, and its province dialog leaves no
 * observer on the screen's view model once closed. A config load that failed on a removed token is
 * retried on the next visit after logging in again.
 */
package com.calmeno.clb;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.shop.ShopActivity;
import com.calmeno.clb.wechat.mall.shop.freight.FreightAddActivity;
import com.calmeno.clb.wechat.mall.shop.freight.dialog.p.AreaOfProvinceDialog;
import com.calmeno.clb.wechat.mall.shop.freight.dialog.p.CustomerVewModel;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The mall's general settings (营销>商城配置), loaded from the shop and saved back; on the pad (微信商城>商城配置)
 * a freight template with its area is added on the freight tab, kept by the server and listed again.
 */
public class MallShopConfigTest extends AppTestBase {

    @Test
    public void theMallsNameAndPhoneAreEditedAndSaved() {
        login();
        // The expected name comes from the shop record, so the wait on the field shows that the
        // screen loaded the shop's own settings.
        String shopname = String.valueOf(server.store().find("shop", shopId()).get("shopname"));
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // the tile hands the mall's plan (a free shop's competence "0") to the screen
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "商城配置");
        ShopActivity shop = openNextStarted(ShopActivity.class);
        waitFor(() -> ((EditText) shop.findViewById(R.id.shopname)).getText().toString().equals(shopname));
        // A failed load would show 未知错误 as a toast, and this is checked only after the fields have
        // filled.
        assertFalse(toastTexts().contains("未知错误"));

        type(shop, R.id.shopname, "萌宠微商城");
        type(shop, R.id.telephone, "02188886666");
        click(shop, R.id.tvOk);
        // The config record is fetched once and then polled, so the wait relies on the server
        // updating this same map.
        Map<String, Object> config = records(shopId() + "/remalls.config").get(0);
        waitFor(() -> "萌宠微商城".equals(config.get("shopname")));
        assertEquals("02188886666", config.get("telephone"));
        // Saving the name and phone leaves the plan as it was.
        assertEquals("0", config.get("competence"));
    }

    @Test
    public void theMinimumOrderAmountIsSavedOnAPaidPlan() {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // mallPlan is called only once the shop's config record is present.
        waitFor(() -> !records(shopId() + "/remalls.config").isEmpty());
        mallPlan("3");
        // The finally block puts the plan back to "0" even when a wait fails, because the first
        // test here expects competence "0" on the shared server.
        try {
            clickRow(main.findViewById(R.id.recyclerview_Wmall), "商城配置");
            ShopActivity shop = openNextStarted(ShopActivity.class);
            // The minimum amount row is shown on the paid plan, and waiting for it also shows that
            // the screen has read the plan.
            waitFor(() -> shop.findViewById(R.id.cl_mini_amount).getVisibility() == View.VISIBLE);

            type(shop, R.id.et_mini_amount, "39");
            click(shop, R.id.tvOk);
            Map<String, Object> config = records(shopId() + "/remalls.config").get(0);
            waitFor(() -> "39".equals(config.get("mini_amount")));
        } finally {
            mallPlan("0");
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void aFreightTemplateWithItsAreaIsAddedOnThePad() {
        login();
        NewPadMainActivity main = open(NewPadMainActivity.class);
        click(main, R.id.rb_wechat);
        settle();
        tapText(main, "商城配置");
        waitFor(() -> texts(main).contains("运费")); // the free mall's tabs
        tapText(main, "运费");
        tapText(main, "新增运费模板");
        FreightAddActivity add = openNextStarted(FreightAddActivity.class);
        type(add, R.id.etName, "同城配送");
        click(add, R.id.tvSpecAdd);
        waitFor(() -> texts(popup(add)).contains("上海市"));
        clickRow(popup(add), "上海市");
        // 确定 closes the area picker and hands the chosen province to the template form.
        clickText(popup(add), "确定");
        waitFor(() -> texts(add).contains("上海市"));
        click(add, R.id.tvOk);
        List<Map<String, Object>> kept = records(shopId() + "/remallsexpress");
        waitFor(() -> kept.size() == 1);
        assertEquals("同城配送", kept.get(0).get("name"));
        // The region is kept as a JSON string, so the check looks for the picked area's id list
        // under cascIds as text rather than parsing it.
        assertTrue(String.valueOf(kept.get(0).get("region")).contains("\"cascIds\":[\"310000\"]"));

        waitFor(add::isFinishing);
        // The finished add screen's result goes back to the pad's main screen, whose freight list
        // is then waited on for the new name.
        returnResult(main, add);
        waitFor(() -> texts(main).contains("同城配送"));
        tapText(main, "同城配送"); // opened again, the template shows its area
        FreightAddActivity edit = openNextStarted(FreightAddActivity.class);
        waitFor(() -> texts(edit).contains("上海市"));
    }

    /** A province's area dialog, opened from the new template's area row and closed with 确定, stops following the screen's area pages. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void aClosedProvinceDialogNoLongerFollowsTheAreaPages() {
        login();
        NewPadMainActivity main = open(NewPadMainActivity.class);
        click(main, R.id.rb_wechat);
        settle();
        tapText(main, "商城配置");
        waitFor(() -> texts(main).contains("运费"));
        tapText(main, "运费");
        tapText(main, "新增运费模板");
        FreightAddActivity add = openNextStarted(FreightAddActivity.class);
        click(add, R.id.tvSpecAdd);
        waitFor(() -> texts(popup(add)).contains("上海市"));
        clickRow(popup(add), "上海市");
        clickText(popup(add), "确定");
        waitFor(() -> texts(add).contains("上海市"));

        tapText(add, "上海市");
        waitFor(() -> popup(add) instanceof AreaOfProvinceDialog);
        clickText(popup(add), "确定");
        assertFalse(popup(add) instanceof AreaOfProvinceDialog);
        // ViewModelProvider with the activity yields the screen's own CustomerVewModel, so this
        // checks that no observer is left on its page data after the dialog closed.
        assertFalse(new ViewModelProvider(add).get(CustomerVewModel.class).getPageLiveData().hasObservers());
    }

    /** On the pad, 商城配置 whose config request failed (the session had expired on the server) builds its tabs when the user, logged in again, comes back to it. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theSettingsTabsAreBuiltOnTheNextVisitAfterAFailedLoad() {
        LoginUser user = login();
        NewPadMainActivity main = open(NewPadMainActivity.class);
        click(main, R.id.rb_wechat);
        settle();
        // The store's lock is held while the user's token records are removed, because the running
        // server works on the same store.
        synchronized (server.store()) {
            server.store().records("token").removeIf(t -> user.token.equals(t.get("token")));
        }
        tapText(main, "商城配置");
        settle();
        assertFalse(texts(main).contains("运费")); // no tabs

        login();
        // Another item is opened first, so tapping 商城配置 again is a new visit rather than a tap on
        // the page already shown.
        tapText(main, "一件代发");
        tapText(main, "商城配置");
        waitFor(() -> texts(main).contains("运费")); // the free mall's tabs
    }
}
