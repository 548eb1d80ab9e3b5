/*
 * Runs one long flow over three areas that share server state: a count-card template is made for a
 * product, a member with a pet is issued a card from it, and the cashier spends one use. Records
 * created early (the product map wash, the member map, the card map) are checked again later. The
 * card map is read a second time after payment to see its counts fall from 10 to 9. Each screen
 * started from another is returned to its caller with returnResult in reverse order of opening, so
 * the caller reloads before its texts are checked.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCiCardActivityActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.clb.mvp.ui.activity.ShopProManageMultiSelectActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 管理 > 次卡 adds a count-card template for a product; from a member's detail a count card is
 * opened from it for the member's pet, listed with its uses, and a use at the cashier counts it down.
 */
public class CountCardTest extends AppTestBase {

    /**
     * The steps live in the static openAndUseOnce, which other classes in the package can call as
     * well.
     */
    @Test
    public void countCardOpenedFromATemplateIsListedAndUsedAtTheCashier() {
        openAndUseOnce();
    }

    /** The job's steps: the template 洗浴十次卡 (300, 10 uses of 浴液), opened for 赵六 in cash and used once at the cashier. */
    static void openAndUseOnce() {
        NewMenbersListActivity members = MembersTest.openMemberList();
        String shop = shopId();
        // The product's "40" reappears as the -￥40.00 card deduction at payment.
        Map<String, Object> wash = ShopDay.addProduct(shop, "浴液", "40", "10");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "次卡");
        MemberCiCardTemplateActivity list = openNextStarted(MemberCiCardTemplateActivity.class);
        click(list, R.id.tv_add);
        AddMemberCiCardTemplateActivity add = openNextStarted(AddMemberCiCardTemplateActivity.class);
        type(add, R.id.clear_model_name, "洗浴十次卡");
        // The validity picker and the product picker are each confirmed on the choice they open
        // with; the saved template's type is "1" below.
        click(add, R.id.tv_valid_type);
        clickText(add, "确认");
        click(add, R.id.tv_pid);
        clickText(add, "确认");
        ShopProManageMultiSelectActivity pick = openNextStarted(ShopProManageMultiSelectActivity.class);
        // 常用 on its row marks 浴液 frequent and leaves it in the shop
        row(pick, "【皇家】浴液").findViewById(R.id.tv_changyong).performClick();
        settle();
        // wash must equal the stored record, so tapping 常用 may neither remove the product nor
        // change any of its fields.
        assertEquals(wash, server.store().find(shop + "/reshopproduct", (String) wash.get("id")));
        // Tapping the row itself, not its 常用 button, selects the product for the template.
        clickRow(pick, "【皇家】浴液");
        click(pick, R.id.tv_submit);
        // The picked product goes back to the template form before the price and count are typed.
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
        // The list shows the typed 300 with two decimals and the 10 uses as 买10送0, the 0 being the
        // gift uses left unset.
        assertTrue(texts(list).containsAll(List.of("洗浴十次卡", "¥ 300.00", "买10送0")));

        // a member with a pet, whose detail opens the member's count cards
        Map<String, Object> member = MembersTest.addMember(members, "V0401", "赵六", "13900000004");
        // The dialog addMember leaves showing is dismissed before the member's row is used.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> texts(members).contains("赵六"));
        row(members, "赵六").findViewById(R.id.main).performClick();
        NewMenberDetailActivity detail = openNextStarted(NewMenberDetailActivity.class);
        clickText(detail, "宠物信息");
        settle();
        click(detail, R.id.tv_add);
        AddMenberPetActivity pet = openNextStarted(AddMenberPetActivity.class);
        type(pet, R.id.clear_pet_name, "旺财");
        click(pet, R.id.tv_save);
        // The pet form finishes on its own after saving, so the test waits for that before
        // returning its result to the detail screen.
        waitFor(pet::isFinishing);
        returnResult(detail, pet);
        click(detail, R.id.tv_ci_card);
        NewMenBerCiCardActivityActivity cards = openNextStarted(NewMenBerCiCardActivityActivity.class);
        click(cards, R.id.tv_add);
        MemberCiCardTemplateActivity templates = openNextStarted(MemberCiCardTemplateActivity.class);
        waitFor(() -> texts(templates).contains("洗浴十次卡"));
        row(templates, "洗浴十次卡").findViewById(R.id.main).performClick();
        AddMemberCiCardTemplateActivity template = openNextStarted(AddMemberCiCardTemplateActivity.class);
        // On this template screen tv_print starts the card form for the member.
        click(template, R.id.tv_print);
        AddMemberCiCardActivity open = openNextStarted(AddMemberCiCardActivity.class);
        // The line 浴液 x10 赠送x0 carries the template's product and its ten uses into the new card.
        assertTrue(texts(open).contains("浴液 x10 赠送x0"));
        click(open, R.id.tv_pay_type);
        pick("现金");
        click(open, R.id.tv_saler_id);
        pick(null);
        click(open, R.id.tv_pet);
        pick(null);
        // A dialog left by the pickers is confirmed with 确定 before the card is issued.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(open, R.id.tv_print);
        settle();
        // The card is found by the member's id; its counts start at the template's 10, and its pet
        // is 旺财, the one pet added above.
        Map<String, Object> card = server.store().findBy(shop + "/remember.cardci", "userid", (String) member.get("id"));
        assertEquals("洗浴十次卡", card.get("name"));
        assertEquals("10", card.get("counts"));
        assertEquals("旺财", card.get("pet"));
        returnResult(template, open);
        returnResult(templates, template);
        returnResult(cards, templates);
        // cards is polled because it reloads only after the three returns above.
        waitFor(() -> texts(cards).containsAll(List.of("洗浴十次卡", "剩余x10 赠送x0", "浴液")));

        // at the cashier the member's wash is paid with one use of the card
        int orders = records(shop + "/recashier.order").size();
        NewPhoneMainActivity cashier = open(NewPhoneMainActivity.class);
        click(cashier, R.id.ss_top);
        NewMenbersSeleteListActivity choose = openNextStarted(NewMenbersSeleteListActivity.class);
        // Searching 赵 narrows the picker so 赵六's row can be found.
        type(choose, R.id.clear_serach, "赵");
        waitFor(() -> texts(choose).contains("赵六"));
        row(choose, "赵六").findViewById(R.id.main).performClick();
        returnResult(cashier, choose);
        click(cashier, R.id.tv_selete);
        NewTabCashierSeleteConsumeActivity goods = openNextStarted(NewTabCashierSeleteConsumeActivity.class);
        clickText(goods, "商品");
        settle();
        clickRow(goods, "浴液");
        // submitBar is used because the pager inside the picker holds another button with the same
        // id.
        submitBar(goods).performClick();
        settle();
        returnResult(cashier, goods);
        // The row text joins card name, remaining uses and pet; tv_item_add on it applies one use
        // to the 浴液 line.
        row(cashier, "洗浴十次卡次卡（可用10次）旺财").findViewById(R.id.tv_item_add).performClick();
        settle();
        click(cashier, R.id.tv_goto_pay);
        NewTabSettleActivity pay = openNextStarted(NewTabSettleActivity.class);
        // One use covers the 40 product in full: -￥40.00 as 次卡抵扣 leaves 0.00 to pay.
        assertTrue(texts(pay).containsAll(List.of("-￥40.00", "次卡抵扣", "应付金额", "0.00")));
        clickRow(pay, "现金");
        click(pay, R.id.tv_goto_pay);
        settle();
        assertEquals(orders + 1, records(shop + "/recashier.order").size());
        // card is the map fetched before payment and is read again here, so it must show the count
        // going from 10 to 9.
        assertEquals("9", card.get("counts"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) cards.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> texts(cards).contains("剩余x9 赠送x0"));
    }

    /** The picker's own submit button (the 套餐 page inside its pager has one with the same id). */
    private static android.view.View submitBar(NewTabCashierSeleteConsumeActivity pick) {
        // The search starts at rl_buttom's parent and scans only that parent's direct children, so
        // a same-id button nested deeper in the pager is never matched.
        android.view.ViewGroup bar = (android.view.ViewGroup) pick.findViewById(R.id.rl_buttom).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_submit) {
                return bar.getChildAt(i);
            }
        }
        // If the layout no longer has the button here, the test fails at this point instead of
        // tapping nothing.
        throw new AssertionError("no submit button");
    }
}
