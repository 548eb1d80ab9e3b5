/*
 * Covers the points feature. The first test shows that the 积分 tile opens nothing on a free plan,
 * then raises the level, names the clerk, adds a product and a member, credits points from the
 * member's ledger, sets the product up as a gift with a points price and a count, redeems two, and
 * checks the member's points, the gift's count, the exchange row and the exchange record screen.
 * The second test uses an account of its own and checks that a gift product picked, hidden by a
 * search and then removed from the picked list leaves the picked count at zero. Most checks read
 * rows straight from the server's store, which the app's requests update.
 */
package com.calmeno.clb;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.ChooseGiftActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity;
import com.calmeno.clb.mvp.ui.activity.NewGiftSetUpActivity;
import com.calmeno.clb.mvp.ui.activity.NewIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPointsExchangeRecordActivity;
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 管理 > 积分 stays closed on a free plan; on a paid one a member's points are added on the member's
 * detail (the log naming who added them), a gift is set up from a product, and the member redeems it for points.
 */
public class PointsTest extends AppTestBase {

    @Test
    public void pointsAddedToAMemberAreSpentOnAGiftSetUpFromAProduct() {
        login();
        NewPhoneMainActivity free = open(NewPhoneMainActivity.class);
        clickRow(free, "积分");
        // On a free plan tapping 积分 starts no screen, so no next started activity is recorded.
        assertNull(shadowOf(free).getNextStartedActivity());

        String shop = shopId();
        // The paid plan the rest of the test needs, set before any of the later screens are
        // opened.
        setShopLevel("5");
        // Gives the owner the clerk name that the ledger row and the exchange record are expected
        // to show.
        FosterListTest.nameClerk();
        ShopDay.addProduct(shop, "狗玩具", "20", "10");
        NewMenbersListActivity members = MembersTest.openMemberList();
        Map<String, Object> member = MembersTest.addMember(members, "V0301", "王五", "13900000003");
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> texts(members).contains("王五"));
        row(members, "王五").findViewById(R.id.main).performClick();
        NewMenberDetailActivity detail = openNextStarted(NewMenberDetailActivity.class);
        click(detail, R.id.ll_jifen);
        NewMemberIntegralActivity ledger = openNextStarted(NewMemberIntegralActivity.class);
        click(ledger, R.id.tv_add);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.clear_jifen)).setText("500");
        ((EditText) add.findViewById(R.id.clear_shuoming)).setText("开卡赠送");
        add.findViewById(R.id.tv_submit).performClick();
        settle();
        // member is the stored row, so the credited 500 is read from it as soon as the request has
        // settled.
        assertEquals("500", member.get("integral"));
        // the log's row names who added the points: the owner, by the name on 店员管理
        waitFor(() -> texts(ledger).contains("开卡赠送"));
        String when = ((TextView) rowOf(ledger, "开卡赠送").findViewById(R.id.tv_time)).getText().toString();
        // tv_time holds the time followed by "|" and the clerk name, hence the endsWith check
        // rather than an equality.
        assertTrue(when, when.endsWith("|李店长"));

        // A main screen opened again after the level change, whose 积分 tile now starts the points
        // screen.
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "积分");
        NewIntegralActivity points = openNextStarted(NewIntegralActivity.class);
        waitFor(() -> texts(points).contains("剩余积分：500积分"));

        // the gift: a product with the points and how many there are
        click(points, R.id.nav_right_text2);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(menu.getContentView(), "礼品设置");
        NewGiftSetUpActivity gifts = openNextStarted(NewGiftSetUpActivity.class);
        click(gifts, R.id.addTv);
        NewAddGiftActivity pick = openNextStarted(NewAddGiftActivity.class);
        waitFor(() -> texts(pick).contains("【皇家】狗玩具"));
        row(pick, "【皇家】狗玩具").findViewById(R.id.main).performClick();
        // Picking a product opens a dialog for the points per gift and how many are on offer; its
        // confirm adds the product to the picks, and the picker's own confirm then saves them.
        Dialog terms = ShadowDialog.getLatestDialog();
        ((EditText) terms.findViewById(R.id.et_need_integral)).setText("100");
        ((EditText) terms.findViewById(R.id.et_surplus_num)).setText("5");
        terms.findViewById(R.id.tv_confirm).performClick();
        click(pick, R.id.tv_confirm);
        settle();
        // regift holds the shop's gifts; exactly one row means the confirm saved the gift once.
        List<Map<String, Object>> kept = records(shop + "/regift");
        assertEquals(1, kept.size());
        Map<String, Object> gift = kept.get(0);
        assertEquals("狗玩具", gift.get("name"));
        assertEquals("100", gift.get("integral"));
        assertEquals("5", gift.get("numbers"));
        returnResult(gifts, pick);
        // The setup list shows the product's price of 20 beside the points and the count.
        waitFor(() -> texts(gifts).containsAll(List.of("狗玩具", "￥20", "100", "5")));

        // redeemed: two for 200 points
        clickRow(points, "兑换礼品");
        ChooseGiftActivity choose = openNextStarted(ChooseGiftActivity.class);
        waitFor(() -> texts(choose).contains("狗玩具"));
        clickRow(choose, "狗玩具");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // a quantity too long for a number is refused as too large
        ((EditText) dialog.findViewById(R.id.et_num)).setText("12345678901");
        settle();
        assertTrue(toastTexts().contains("填写数量过大"));
        ((EditText) dialog.findViewById(R.id.et_num)).setText("2");
        // A count of 2 at 100 points each shows a total of 200 in the dialog before it is
        // confirmed.
        assertTrue(texts(dialog).contains("200积分"));
        clickText(dialog, "确认");
        settle();
        // 500 − 2 × 100 = 300 points left on the member, and the gift's count falls from 5 to 3.
        assertEquals("300", member.get("integral"));
        assertEquals("3", gift.get("numbers"));
        // The exchange row under regift.giftexchange is found by the member's id and carries the
        // points spent.
        assertEquals("200", server.store().findBy(shop + "/regift.giftexchange", "userid", (String) member.get("id")).get("point"));

        // 兑换记录: the row names the member with the phone, the points and the clerk
        click(points, R.id.nav_right_text2);
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "兑换记录");
        NewPointsExchangeRecordActivity record = openNextStarted(NewPointsExchangeRecordActivity.class);
        waitFor(() -> texts(record).containsAll(List.of("狗玩具", "x2", "王五(13900000003)", "200分", "李店长")));
    }

    @Test
    public void aGiftProductPickedThenRemovedAfterASearchLeavesTheGiftPickerWorking() {
        // a shop of its own on a paid plan, so the other job's free shop stays as it is
        String shop = String.valueOf(server.addAccount("13900000019", PASSWORD, "礼品店").get("shopid"));
        // The new account's shop is given the paid level on the store before logging in, so 积分
        // opens for it.
        server.store().find("shop", shop).put("shop_level", "5");
        login("13900000019", PASSWORD);
        ShopDay.addProduct(shop, "狗玩具", "20", "10");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "积分");
        NewIntegralActivity points = openNextStarted(NewIntegralActivity.class);
        click(points, R.id.nav_right_text2);
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "礼品设置");
        NewGiftSetUpActivity gifts = openNextStarted(NewGiftSetUpActivity.class);
        click(gifts, R.id.addTv);
        NewAddGiftActivity pick = openNextStarted(NewAddGiftActivity.class);
        waitFor(() -> texts(pick).contains("【皇家】狗玩具"));

        // the product is picked, then a search that finds nothing empties the list
        row(pick, "【皇家】狗玩具").findViewById(R.id.main).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        ((EditText) terms.findViewById(R.id.et_need_integral)).setText("100");
        ((EditText) terms.findViewById(R.id.et_surplus_num)).setText("5");
        terms.findViewById(R.id.tv_confirm).performClick();
        assertTrue(texts(pick).contains("已选(1)"));
        View goods = null;
        // The search box belongs to the NewGiftGoodsListFragment page, found by walking the
        // picker's fragments; goods stays null if no such fragment is attached.
        for (androidx.fragment.app.Fragment page : pick.getSupportFragmentManager().getFragments()) {
            if (page instanceof NewGiftGoodsListFragment) {
                goods = page.getView();
            }
        }
        // Copied to an effectively final local so the lambda below can capture it.
        View list = goods;
        ((EditText) list.findViewById(R.id.clear_serach)).setText("猫抓板");
        // Waits until the search result no longer lists the picked product, so the removal below
        // happens while its row is off the list.
        waitFor(() -> !texts(list).contains("【皇家】狗玩具"));

        // the pick is taken back in the list of picked gifts
        click(pick, R.id.tv_selected);
        // The delete icon in the picked-gifts popup takes the one pick back, and the count label
        // is expected to fall from 1 to 0.
        popup(pick).findViewById(R.id.ivDelete).performClick();
        settle();
        assertTrue(texts(pick).contains("已选(0)"));
    }
}
