package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.ShopProManageMultiSelectActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 18: 管理 > 次卡 adds a count-card template for a product. */
public class CountCardTest extends AppTestBase {

    @Test
    public void templateForAProductIsSavedAndListed() {
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> wash = server.store().add(shop + "/reshopproduct", Map.of("name", "浴液", "brand_name", "宠爱", "sell_price", "40"));
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "次卡");
        MemberCiCardTemplateActivity list = openNextStarted(MemberCiCardTemplateActivity.class);
        click(list, R.id.tv_add);
        AddMemberCiCardTemplateActivity add = openNextStarted(AddMemberCiCardTemplateActivity.class);
        type(add, R.id.clear_model_name, "洗浴十次卡");
        click(add, R.id.tv_valid_type);
        clickText(add, "确认");
        click(add, R.id.tv_pid);
        clickText(add, "确认");
        ShopProManageMultiSelectActivity pick = openNextStarted(ShopProManageMultiSelectActivity.class);
        clickRow(pick, "【宠爱】浴液");
        click(pick, R.id.tv_submit);
        returnResult(add, pick);
        type(add, R.id.clear_price, "300");
        type(add, R.id.clear_number, "10");
        click(add, R.id.tv_print);
        settle();
        List<Map<String, Object>> models = records(shop + "/remember.cardcimodel");
        assertEquals(1, models.size());
        assertEquals("洗浴十次卡", models.get(0).get("name"));
        assertEquals(wash.get("id"), models.get(0).get("pid"));
        assertEquals("1", models.get(0).get("type"));
        assertEquals("10", models.get(0).get("numbers"));
        returnResult(list, add);
        assertTrue(texts(list).containsAll(List.of("洗浴十次卡", "¥ 300.00", "买10送0")));
    }
}
