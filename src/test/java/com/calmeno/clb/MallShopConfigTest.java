package com.calmeno.clb;

import android.widget.EditText;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.shop.ShopActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 62: the mall's general settings (营销>商城配置), loaded from the shop and saved back. */
public class MallShopConfigTest extends AppTestBase {

    @Test
    public void theMallsNameAndPhoneAreEditedAndSaved() {
        login();
        String shopname = String.valueOf(server.store().find("shop", shopId()).get("shopname"));
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // the tile hands the mall's plan (a free shop's competence "0") to the screen
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "商城配置");
        ShopActivity shop = openNextStarted(ShopActivity.class);
        waitFor(() -> ((EditText) shop.findViewById(R.id.shopname)).getText().toString().equals(shopname));
        assertFalse(toastTexts().contains("未知错误"));

        type(shop, R.id.shopname, "萌宠微商城");
        type(shop, R.id.telephone, "02188886666");
        click(shop, R.id.tvOk);
        Map<String, Object> config = records(shopId() + "/remalls.config").get(0);
        waitFor(() -> "萌宠微商城".equals(config.get("shopname")));
        assertEquals("02188886666", config.get("telephone"));
        assertEquals("0", config.get("competence"));
    }
}
