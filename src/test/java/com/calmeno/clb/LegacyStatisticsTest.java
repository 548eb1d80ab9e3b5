package com.calmeno.clb;

import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.mvp.ui.activity.CashierSettlementActivity;
import com.calmeno.clb.mvp.ui.activity.ManageApplicationActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.activity.NewDataStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;
import com.calmeno.clb.mvp.ui.fragment.MemberRechargeFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The legacy (v6) statistics, for a shop on the old system (version "0"): what its v6 cashier sold shows
 * in 管理 > 更多 > 数据统计 > 销售统计, by kind.
 */
public class LegacyStatisticsTest extends AppTestBase {

    @Test
    public void salesStatisticsCountWhatTheV6CashierSold() {
        TabMainActivity main = LegacyCashierTest.v6Home("13800000107");
        LegacyCashierTest.addProduct(main, "猫粮", "20", "30", "10");
        View home = LegacyCashierTest.pickIntoCart(main, "猫粮");
        rowOf(main, "猫粮").findViewById(R.id.cashier_item_add).performClick();
        waitFor(() -> texts(home).contains("共 2 件，合计 ￥60"));
        home.findViewById(R.id.new_cashier_js).performClick();
        CashierSettlementActivity pay = openNextStarted(CashierSettlementActivity.class);
        click(pay, R.id.settlement_rb1);
        click(pay, R.id.add_go);
        settle();

        clickText(main, "管理");
        settle();
        LegacyCashierTest.manage(main).findViewById(R.id.tv_more).performClick();
        ManageApplicationActivity icons = openNextStarted(ManageApplicationActivity.class);
        waitFor(() -> texts(icons).contains("数据统计"));
        clickRow(icons, "数据统计", R.id.rl_group);
        NewDataStatisticsActivity menu = openNextStarted(NewDataStatisticsActivity.class);
        GridView tiles = menu.findViewById(R.id.home_grid_view);
        tiles.performItemClick(tiles.getChildAt(1), 1, 1);
        PhoneNewSalesStatisticsActivity sales = openNextStarted(PhoneNewSalesStatisticsActivity.class);
        waitFor(() -> texts(sales).contains("销售数量"));
        List<String> shown = texts(sales);
        // sold: two 猫粮 (products) at full price; nothing given away or discounted
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, Arrays.asList("商品", "2", "服务", "0", "活体", "0", "寄养", "0",
                "商品", "0", "服务", "0", "活体", "0", "寄养", "0", "总计", "0")) >= 0);
        assertTrue(Collections.indexOfSubList(shown, Arrays.asList("商品", "0", "服务", "0", "活体", "0", "寄养", "0", "总计", "0.0")) >= 0);
        // the top ten: the product added on the v6 product screen, all of what was sold
        assertTrue(Collections.indexOfSubList(shown, Arrays.asList("猫粮", "2", "100.00%")) >= 0);
    }

    /** 会员卡券: leaving the top-ups list right after pulling it down; the reload the pull asked for does not follow. */
    @Test
    public void leavingTheTopUpsRightAfterAPullEndsQuietly() throws Exception {
        login();
        ActivityController<MembershipCardsActivity> screen = Robolectric.buildActivity(MembershipCardsActivity.class).setup();
        settle();
        View topUps = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberRechargeFragment) {
                topUps = f.getView();
            }
        }
        pullToRefresh(topUps);
        screen.pause().stop().destroy();
        passTime(1300); // the reload waits 1200 ms
    }
}
