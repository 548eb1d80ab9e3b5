package com.calmeno.clb;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;

import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyFirstActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplySecondActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyStateActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyThirdActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 管理 > 宠付宝 starts the application of a shop that never applied; its three steps (the merchant,
 * seven photos, the bank account) submit it, and the tile then shows that it waits for review; once
 * approved it opens the shop's bills.
 */
public class PetFuBaoTest extends AppTestBase {

    @Test
    public void shopAppliesInThreeStepsAndSeesItsReviewState() throws Exception {
        login();
        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "宠付宝");
        settle();
        NewPetFuBaoApplyFirstActivity first = openNextStarted(NewPetFuBaoApplyFirstActivity.class);
        type(first, R.id.clear_account, "13900000003");
        click(first, R.id.tv_license_type);
        pickInWheel(first, 0);
        type(first, R.id.clear_name, "上海爱宠宠物用品店");
        type(first, R.id.clear_shanghu_name, "爱宠宠物店");
        type(first, R.id.clear_faren_name, "王芳");
        type(first, R.id.clear_faren_phone, "13900000004");
        click(first, R.id.tv_area);
        pickArea("北京市", "北京市", "朝阳区");
        type(first, R.id.clear_address, "建国路88号");
        type(first, R.id.clear_phone, "01088888888");
        click(first, R.id.tv_next);

        NewPetFuBaoApplySecondActivity second = openNextStarted(NewPetFuBaoApplySecondActivity.class);
        for (int slot : new int[]{R.id.image_2_ren, R.id.image_2_guohui, R.id.image_2_zhizhao, R.id.image_2_mentou,
                R.id.image_2_faren_mentou, R.id.image_2_shangpin, R.id.image_2_inroom}) {
            pickPhoto(second, slot);
        }
        click(second, R.id.tv_next);

        NewPetFuBaoApplyThirdActivity third = openNextStarted(NewPetFuBaoApplyThirdActivity.class);
        type(third, R.id.clear_cardnum, "6222020200112233445");
        type(third, R.id.clear_bank, "中国工商银行");
        type(third, R.id.clear_sub_branch, "朝阳支行");
        click(third, R.id.tv_opencard_area);
        pickArea("北京市", "北京市", "东城区");
        pickPhoto(third, R.id.image_2_bank_card);
        ((CheckBox) third.findViewById(R.id.cb_notice)).setChecked(true);
        click(third, R.id.tv_next);

        List<Map<String, Object>> applied = records(shopId() + "/reshouqianba");
        waitFor(third::isFinishing);
        assertEquals(1, applied.size());
        Map<String, Object> a = applied.get(0);
        assertEquals("爱宠宠物店", a.get("business_name"));
        assertEquals("北京市", a.get("store_province"));
        assertEquals("朝阳支行", a.get("branch_name"));
        assertTrue(String.valueOf(a.get("product_photo")).contains("/files/"));
        assertTrue(String.valueOf(a.get("bank_card_front")).contains("/files/"));
        assertTrue(first.isFinishing() && second.isFinishing());

        clickRow(main, "宠付宝");
        settle();
        NewPetFuBaoApplyStateActivity state = openNextStarted(NewPetFuBaoApplyStateActivity.class);
        assertTrue(texts(state).contains("当前状态：未审核；可联系运营商查看进度"));

        // the operator approves it: the tile opens the shop's bills, also as the system brings them back
        // after ending the app in the background
        applied.get(0).put("state", "1");
        clickRow(main, "宠付宝");
        settle();
        NewPetFuBaoActivity bills = RemindTest.openNextStartedRestored(NewPetFuBaoActivity.class);
        waitFor(() -> texts(bills).contains("暂无数据"));
    }

    /** Picks these regions, one a step, in the address picker the screen shows last. */
    private static void pickArea(String... names) {
        for (String name : names) {
            ListView list = listOf(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            waitFor(() -> position(list, name) >= 0);
            int i = position(list, name);
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            settle();
        }
    }

    /** Taps the photo slot, 相册 in its sheet, and answers the picker with one picture, as the gallery would. */
    private static void pickPhoto(Activity screen, int slot) throws Exception {
        click(screen, slot);
        popup(screen).findViewById(R.id.phone).performClick();
        settle();
        choosePhoto(screen);
    }
}
