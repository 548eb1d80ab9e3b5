/*
 * Drives a member from the member list into their card screen, creates the 金卡 template on the way,
 * opens a card from it, tops it up and refunds it, checking both the fake server's stored records
 * and what each screen shows. Each screen is reached with openNextStarted and handed back to the
 * screen that opened it with returnResult, in the reverse order of opening, so each list sees the
 * result. The card and member maps are fetched once and read again after later steps, so those
 * checks expect the maps to carry later server writes.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCardActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.ReturnMemberCardActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From a member's detail a stored-value card is opened from a template, topped up and refunded. */
public class MemberCardTest extends AppTestBase {

    @Test
    public void cardIsOpenedFromATemplateToppedUpAndRefunded() {
        NewMenbersListActivity members = MembersTest.openMemberList();
        Map<String, Object> member = MembersTest.addMember(members, "V0201", "张三", "13900000002");
        // Adding a member leaves a confirmation dialog up, and it is dismissed before the list is
        // used again.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> texts(members).contains("张三"));
        row(members, "张三").findViewById(R.id.main).performClick();
        NewMenberDetailActivity detail = openNextStarted(NewMenberDetailActivity.class);
        click(detail, R.id.tv_cart);
        NewMenBerCardActivity cards = openNextStarted(NewMenBerCardActivity.class);

        // the template, made on the way from the card list
        click(cards, R.id.tv_add);
        MemberCardTemplateActivity templates = openNextStarted(MemberCardTemplateActivity.class);
        click(templates, R.id.tv_add);
        AddMemberCardTemplateActivity newTemplate = openNextStarted(AddMemberCardTemplateActivity.class);
        type(newTemplate, R.id.clear_name, "金卡");
        type(newTemplate, R.id.clear_price, "500");
        // Each of the three type pickers is accepted as offered with 确认, so the test sets no
        // particular values for them.
        click(newTemplate, R.id.tv_valid_type);
        clickText(newTemplate, "确认");
        click(newTemplate, R.id.tv_use_type);
        clickText(newTemplate, "确认");
        click(newTemplate, R.id.tv_recharge_type);
        clickText(newTemplate, "确认");
        // Saving the template goes back to the template list, and the new 金卡 row must appear there
        // before it can be chosen.
        click(newTemplate, R.id.tv_print);
        settle();
        returnResult(templates, newTemplate);
        waitFor(() -> texts(templates).contains("金卡"));

        clickRow(templates, "金卡");
        AddMemberCardTemplateActivity template = openNextStarted(AddMemberCardTemplateActivity.class);
        // From an existing template the same bottom button leads on to opening a card instead of
        // saving a template.
        click(template, R.id.tv_print);
        AddMemberCardActivity open = openNextStarted(AddMemberCardActivity.class);
        // The price comes from the template (500), so only the gift is typed: 500 paid plus a 50
        // gift gives the 550 balance asserted below.
        type(open, R.id.clear_gift_amount, "50");
        click(open, R.id.tv_pay_type);
        pick("现金");
        click(open, R.id.tv_saler_id);
        pick(null);
        click(open, R.id.tv_print);
        settle();
        String shop = shopId();
        // The stored card is found by the member's id in the shop's card collection.
        Map<String, Object> card = server.store().findBy(shop + "/remember.card", "userid", (String) member.get("id"));
        assertEquals("金卡", card.get("name"));
        assertEquals("500", card.get("amount"));
        assertEquals("50", card.get("gift_amount"));
        assertEquals("550", member.get("balance"));
        returnResult(template, open);
        returnResult(templates, template);
        returnResult(cards, templates);
        // The card list shows the balance with the gift included and two decimals.
        assertTrue(texts(cards).containsAll(List.of("金卡", "¥ 550.00")));

        clickRow(cards, "金卡");
        MemberCardDetailsActivity details = openNextStarted(MemberCardDetailsActivity.class);
        click(details, R.id.tv_transfers); // the member's only card: nothing to move it to
        waitFor(() -> toastTexts().contains("暂无可转移的会员卡"));
        click(details, R.id.tv_print);
        AddMemberCardActivity topUp = openNextStarted(AddMemberCardActivity.class);
        type(topUp, R.id.clear_amount, "200");
        // Clearing the gift field makes this a plain top-up, so the amount becomes 500 + 200 = 700
        // and the balance becomes 550 + 200 = 750, with the earlier 50 gift kept.
        type(topUp, R.id.clear_gift_amount, "");
        click(topUp, R.id.tv_pay_type);
        pick("现金");
        click(topUp, R.id.tv_saler_id);
        pick(null);
        click(topUp, R.id.tv_print);
        settle();
        assertEquals("700", card.get("amount"));
        assertEquals("750", member.get("balance"));
        returnResult(details, topUp);
        returnResult(cards, details);
        assertTrue(texts(cards).contains("¥ 750.00"));
        // the member's detail, pulled down, counts the card and its money
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> texts(detail).contains("1张"));
        // 750.00 is the balance, 700 the amount paid in and 50 the gift.
        assertTrue(texts(detail).containsAll(List.of("750.00", "700", "50")));

        clickRow(cards, "金卡");
        MemberCardDetailsActivity again = openNextStarted(MemberCardDetailsActivity.class);
        click(again, R.id.tv_return_card);
        ReturnMemberCardActivity refund = openNextStarted(ReturnMemberCardActivity.class);
        // Refunding the 700 paid in ends the card: the balance, gift included, drops to 0, and one
        // refund record holds 700.
        type(refund, R.id.clear_amount, "700");
        click(refund, R.id.tv_pay_type);
        clickText(refund, "确认");
        click(refund, R.id.tv_saler_id);
        clickText(refund, "确认");
        click(refund, R.id.tv_print);
        settle();
        assertEquals("已退卡", card.get("card_state"));
        assertEquals("0", card.get("amount"));
        assertEquals("0", member.get("balance"));
        assertEquals("700", server.store().findBy(shop + "/remember.cardrefund", "cardid", (String) card.get("id")).get("refund_amount"));
    }
}
