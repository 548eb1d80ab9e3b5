package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewTransfersDetailsActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 27: from 管理 > 调拨管理, a chain shop sends stock to a branch, which takes it in there. */
@Config(qualifiers = "w360dp-h2000dp")
public class TransferTest extends AppTestBase {

    private static final String BRANCH_PHONE = "13800000002";

    @org.junit.BeforeClass
    public static void branch() {
        server.addAccount(BRANCH_PHONE, PASSWORD, "分店");
    }

    @Test
    public void stockSentToABranchIsTakenInThere() {
        // a chain on the chain plan, its branch under it: both come from outside the app
        LoginUser branch = login(BRANCH_PHONE, PASSWORD);
        LoginUser user = login();
        server.store().find("shop", user.shopid).put("shop_level", "5");
        server.store().find("shop", branch.shopid).put("shop_level", "5");
        server.store().find("shop", branch.shopid).put("parentid", user.shopid);
        login();
        Map<String, Object> food = StockInOutTest.addProduct("猫砂", 3, "6", "15", "30", "28");

        NewTransfersActivity transfers = StockInOutTest.fromManagePage("调拨管理", NewTransfersActivity.class).get();
        click(transfers, R.id.tv_add);
        NewAddTransfersActivity form = openNextStarted(NewAddTransfersActivity.class);
        waitFor(() -> texts(form).contains("猫砂"));
        clickRow(form, "猫砂", R.id.tv_item_add);
        clickRow(form, "猫砂", R.id.tv_item_add);
        click(form, R.id.tv_type);
        tapText(form, "分店");
        click(form, R.id.tv_confirm);
        StockInOutTest.confirmDialog("确定");
        waitFor(form::isFinishing);
        assertEquals("4", food.get("inventory"));

        login(BRANCH_PHONE, PASSWORD);
        NewTransfersActivity received = StockInOutTest.fromManagePage("调拨管理", NewTransfersActivity.class).get();
        passTime(1000);
        click(received, R.id.tv_in);
        waitFor(() -> texts(received).contains("测试宠物店"));
        clickRow(received, "测试宠物店", R.id.main);
        NewTransfersDetailsActivity detail = openNextStarted(NewTransfersDetailsActivity.class);
        assertTrue(texts(detail).contains("待确认"));
        click(detail, R.id.tv_add);
        StockInOutTest.confirmDialog("确定");
        waitFor(detail::isFinishing);
        Map<String, Object> there = server.store().findBy(branch.shopid + "/reshopproduct", "name", "猫砂");
        assertEquals("2", there.get("inventory"));
        assertEquals("1", records("reinventory.transfer").get(0).get("state"));
    }
}
