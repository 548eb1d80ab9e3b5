package com.calmeno.clb;

import android.content.Intent;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCardActivity;
import com.calmeno.clb.mvp.ui.activity.ReturnMemberCardActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: a member's stored-value card is opened from a template, topped up and refunded. */
public class MemberCardTest extends AppTestBase {

    @Test
    public void cardIsOpenedFromATemplateAndToppedUp() {
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> member = server.store().add(shop + "/remember", Map.of("truename", "张三", "phone", "13900000002"));
        server.store().add(shop + "/remember.cardmodel", Map.of("name", "金卡", "price", "500", "valid_type", "1",
                "recharge_type", "1", "use_type", "0", "product_type", "1", "service_type", "1", "gift_price", "50"));

        NewMenBerCardActivity cards = open(NewMenBerCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewMenBerCardActivity.class).putExtra("userid", (String) member.get("id")));
        click(cards, R.id.tv_add);
        MemberCardTemplateActivity templates = openNextStarted(MemberCardTemplateActivity.class);
        clickRow(templates, "金卡");
        AddMemberCardTemplateActivity template = openNextStarted(AddMemberCardTemplateActivity.class);
        click(template, R.id.tv_print);
        AddMemberCardActivity open = openNextStarted(AddMemberCardActivity.class);
        click(open, R.id.tv_pay_type);
        pick("现金");
        click(open, R.id.tv_saler_id);
        pickFirst();
        click(open, R.id.tv_print);
        settle();
        Map<String, Object> card = server.store().findBy(shop + "/remember.card", "userid", (String) member.get("id"));
        assertEquals("金卡", card.get("name"));
        assertEquals("500", card.get("amount"));
        assertEquals("50", card.get("gift_amount"));
        assertEquals("550", member.get("balance"));
        returnResult(template, open);
        returnResult(templates, template);
        returnResult(cards, templates);
        assertTrue(texts(cards).containsAll(List.of("金卡", "¥ 550.00")));

        clickRow(cards, "金卡");
        MemberCardDetailsActivity details = openNextStarted(MemberCardDetailsActivity.class);
        click(details, R.id.tv_print);
        AddMemberCardActivity topUp = openNextStarted(AddMemberCardActivity.class);
        type(topUp, R.id.clear_amount, "200");
        type(topUp, R.id.clear_gift_amount, "");
        click(topUp, R.id.tv_pay_type);
        pick("现金");
        click(topUp, R.id.tv_saler_id);
        pickFirst();
        click(topUp, R.id.tv_print);
        settle();
        assertEquals("700", card.get("amount"));
        assertEquals("750", member.get("balance"));
        returnResult(details, topUp);
        returnResult(cards, details);
        assertTrue(texts(cards).contains("¥ 750.00"));
    }

    @Test
    public void refundEmptiesTheCard() {
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> member = server.store().add(shop + "/remember", Map.of("truename", "李四", "balance", "300"));
        Map<String, Object> card = server.store().add(shop + "/remember.card", Map.of("name", "银卡", "userid", member.get("id"),
                "valid_type", "1", "amount", "300", "gift_amount", "0", "card_state", "正常", "pid", "0", "recharge_type", "1"));
        NewMenBerCardActivity cards = open(NewMenBerCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewMenBerCardActivity.class).putExtra("userid", (String) member.get("id")));
        clickRow(cards, "银卡");
        MemberCardDetailsActivity details = openNextStarted(MemberCardDetailsActivity.class);
        click(details, R.id.tv_return_card);
        ReturnMemberCardActivity refund = openNextStarted(ReturnMemberCardActivity.class);
        type(refund, R.id.clear_amount, "300");
        click(refund, R.id.tv_pay_type);
        clickText(refund, "确认");
        click(refund, R.id.tv_saler_id);
        clickText(refund, "确认");
        click(refund, R.id.tv_print);
        settle();
        assertEquals("已退卡", card.get("card_state"));
        assertEquals("0", card.get("amount"));
        assertEquals("0", member.get("balance"));
        assertEquals("300", server.store().findBy(shop + "/remember.cardrefund", "cardid", (String) card.get("id")).get("refund_amount"));
    }

    /** Taps the item of the latest dialog's list that shows this text. */
    private static void pick(String item) {
        android.widget.ListView list = listOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (item.contentEquals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static void pickFirst() {
        android.widget.ListView list = listOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
    }

    private static android.widget.ListView listOf(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.ListView l = listOf(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
