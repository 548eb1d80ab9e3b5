/*
 * Adds a stored-value card template through the 会员卡 screens, then checks both the server's
 * remember.cardmodel entry and the refreshed list. addTemplate is shared, so other tests can make
 * a template of a given name and price the same way.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 管理 > 会员卡 adds a stored-value card template that the server keeps and the list then shows. */
public class CardTemplateTest extends AppTestBase {

    @Test
    public void newTemplateIsSavedAndListed() {
        LoginUser user = login();
        MemberCardTemplateActivity list = addTemplate("金卡", "500");

        // Exactly one model, the template this test made.
        List<Map<String, Object>> models = records(user.shopid + "/remember.cardmodel");
        assertEquals(1, models.size());
        assertEquals("金卡", models.get(0).get("name"));
        assertEquals("500", models.get(0).get("price"));
        // valid_type 1 comes from confirming the validity picker's preset choice, and the list
        // shows it as 永久有效.
        assertEquals("1", models.get(0).get("valid_type"));
        assertTrue(texts(list).containsAll(List.of("金卡", "¥ 500.00", "永久有效")));
    }

    /** The job's steps: 管理 > 会员卡 > 新增 a template of this name and price. Answers the template list after. */
    static MemberCardTemplateActivity addTemplate(String name, String price) {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "会员卡");
        MemberCardTemplateActivity list = openNextStarted(MemberCardTemplateActivity.class);
        click(list, R.id.tv_add);
        AddMemberCardTemplateActivity add = openNextStarted(AddMemberCardTemplateActivity.class);
        type(add, R.id.clear_name, name);
        type(add, R.id.clear_price, price);
        click(add, R.id.tv_valid_type);
        // Each 確认 accepts the picker just opened with its preset choice.
        clickText(add, "确认");
        click(add, R.id.tv_use_type);
        clickText(add, "确认");
        click(add, R.id.tv_recharge_type);
        clickText(add, "确认");
        click(add, R.id.tv_print);
        // The add screen is not waited on to finish; settle lets the save complete before its
        // result goes back to the list.
        settle();
        returnResult(list, add);
        return list;
    }
}
