package com.calmeno.clb;

import android.content.Intent;
import android.widget.EditText;

import com.calmeno.clb.wechat.mall.shop.ShopActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 62: the mall's general settings, loaded from the shop and saved back. */
public class MallShopConfigTest extends AppTestBase {

    @Test
    public void theMallsNameAndPhoneAreEditedAndSaved() {
        login();
        String shopname = String.valueOf(server.store().find("shop", shopId()).get("shopname"));
        // a free shop's mall config has competence "0", which the 营销 tile passes on
        ShopActivity shop = open(ShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra("VersionLimit", "0"));
        waitFor(() -> ((EditText) shop.findViewById(R.id.shopname)).getText().toString().equals(shopname));

        type(shop, R.id.shopname, "萌宠微商城");
        type(shop, R.id.telephone, "02188886666");
        click(shop, R.id.tvOk);
        Map<String, Object> config = records(shopId() + "/remalls.config").get(0);
        waitFor(() -> "萌宠微商城".equals(config.get("shopname")));
        assertEquals("02188886666", config.get("telephone"));
        assertEquals("0", config.get("competence"));
    }
}
