/*
 * Drives the 优惠满赠 screens of the marketing tab for a shop set to level "5". One test fills the add
 * form, waits for the promotion record on the server, and sees it listed as running. The other
 * opens the gift picker for a product and checks that a count typed in the row's dialog replaces
 * that row's count and that later taps count on from it. Each test opens one screen after another
 * with openNextStarted, so the steps must run in this order.
 */
package com.calmeno.clb;

import android.app.Dialog;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.AddNewActivityGiftActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityGiftListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewSeleteGiftProOrSerActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Gift (满赠), trade-up (换购) and package (套餐) promotions of the marketing tab. */
public class StorePromotionTest extends AppTestBase {

    @Test
    public void giftPromotionIsSavedAndListedAsRunning() {
        setShopLevel("5");
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "优惠满赠");
        NewActivityGiftListActivity gifts = openNextStarted(NewActivityGiftListActivity.class);
        click(gifts, R.id.tv_add);
        AddNewActivityGiftActivity add = openNextStarted(AddNewActivityGiftActivity.class);
        type(add, R.id.clear_name, "满200送猫砂");
        click(add, R.id.tv_persion);
        pickInWheel(add, 1);                      // 会员
        click(add, R.id.tv_use_type);
        pickInWheel(add, 0);                      // 不限范围
        type(add, R.id.clear_menkan, "200");
        Calendar today = Calendar.getInstance();
        click(add, R.id.tv_begin);
        // Calendar.MONTH counts from 0, while pickDate takes months 1 to 12 (the end date below
        // passes 1 with day 31), so one is added: in March MONTH is 2 and 3 is passed.
        pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        click(add, R.id.tv_end);
        // January 31 of next year always falls after today, so the range is valid on any day the
        // test runs.
        pickDate(today.get(Calendar.YEAR) + 1, 1, 31);
        click(add, R.id.tv_submit);
        List<Map<String, Object>> saved = records(shopId() + "/recashieractive.active");
        // saved is fetched once before the wait, so the wait only ends if that same list gains the
        // record.
        waitFor(() -> !saved.isEmpty());
        // The wheel picks are stored as codes rather than labels: index 1 of the person wheel and
        // index 0 of the scope wheel both come back as "1".
        assertEquals("1", saved.get(0).get("persion_limit"));
        assertEquals("1", saved.get(0).get("active_limit"));
        assertEquals("200", saved.get(0).get("min_money"));
        // The form's result is handed to the list only after the form is finishing, that is, after
        // the save went through.
        waitFor(add::isFinishing);
        returnResult(gifts, add);
        waitFor(() -> texts(gifts).contains("满200送猫砂"));
        // The list builds its threshold text from the stored min_money, so 200 shows as 满¥200可赠.
        assertTrue(texts(gifts).contains("满¥200可赠"));
        // 进行中 is expected because the begin date picked above is today.
        assertTrue(texts(gifts).contains("进行中"));
    }

    @Test
    public void giftCountTypedInThePickerStaysOnItsRow() {
        setShopLevel("5");
        login();
        ShopDay.addProduct(shopId(), "猫砂", "30", "10");
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "优惠满赠");
        NewActivityGiftListActivity gifts = openNextStarted(NewActivityGiftListActivity.class);
        click(gifts, R.id.tv_add);
        AddNewActivityGiftActivity add = openNextStarted(AddNewActivityGiftActivity.class);
        click(add, R.id.tv_gift);
        NewSeleteGiftProOrSerActivity pick = openNextStarted(NewSeleteGiftProOrSerActivity.class);
        // The picker shows the product with a 【…】 prefix before its name, so rows are found by
        // that full text and not by "猫砂" alone.
        waitFor(() -> texts(pick).contains("【皇家】猫砂"));
        row(pick, "【皇家】猫砂").findViewById(R.id.tv_item_add).performClick();
        settle();
        row(pick, "【皇家】猫砂").findViewById(R.id.tv_number).performClick();
        settle();
        // The count dialog must be the newest dialog shown, because the tap on tv_number just
        // before is the only thing that opens one.
        Dialog count = ShadowDialog.getLatestDialog();
        ((TextView) count.findViewById(R.id.clear_edit)).setText("5");
        clickText(count.getWindow().getDecorView(), "确定");
        settle();
        assertEquals("5", ((TextView) row(pick, "【皇家】猫砂").findViewById(R.id.tv_number)).getText().toString());
        row(pick, "【皇家】猫砂").findViewById(R.id.tv_item_add).performClick();
        settle();
        // 6 proves the next add counts on from the typed 5; had the row kept its first count of 1,
        // it would read 2.
        assertEquals("6", ((TextView) row(pick, "【皇家】猫砂").findViewById(R.id.tv_number)).getText().toString());
    }
}
