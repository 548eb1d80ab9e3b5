/*
 * Seeds one agent's promotion data into the fake server's store, opens its mall and taps each
 * banner or tile, then checks the screen reached and, for the seckill reminder and the coupon, the
 * record the server stored under the shop. The server store is shared state: goods, ads, sessions
 * and coupons are written straight into it before the screens load, and the screens' requests read
 * them back. The second test reuses the agents of the first when they are already in the store.
 * mallOf is the path into a mall when more than one agent exists: it drains started activities
 * until the agent list appears, picks the agent by name and builds the mall from the next started
 * intent.
 */
package com.calmeno.clb;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.GroupAreaProductDetailActivity;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;
import com.calmeno.clb.mvp.ui.activity.GroupDetailActivity;
import com.calmeno.clb.mvp.ui.activity.JDFastAreaActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;
import com.calmeno.clb.mvp.ui.activity.SelectStoreActivity;
import com.calmeno.clb.mvp.ui.activity.StoreCouponAreaActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.tatavet.R;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall's promotion areas. The shop's supplier (agent) publishes banners to its seckill, special-sale
 * and newcomer areas, an upcoming seckill session and goods with a special and a newcomer price; none exist
 * for a new shop, so the test puts them in the server's store. The founder taps each banner on the mall's home
 * page: asks to be reminded of the session's product and sees the goods of the other two areas. A second agent,
 * whose mall has the new home page, shows its coupon, group-buy, JD fast and one-key drop-ship areas as tiles: the
 * founder collects its coupon into the shop's coupons and sees the agent's goods in the other three.
 */
public class SeckillAreaTest extends AppTestBase {

    /**
     * Seeds the first agent's data, walks its three header banners, then adds agent 36 with tiles
     * and goods and walks those four areas.
     */
    @Test
    public void founderOpensSeckillFromBannerAndSetsReminder() {
        login();
        // The shop id prefixes the server collections that hold what the founder does, such as
        // shop + "/newmall.seckillremind".
        String shop = shopId();
        // Seconds, not milliseconds, one day ahead, so the session has not begun and its screen
        // offers a reminder: at 1,700,000,000 s now, the session runs from 1,700,086,400 to
        // 1,700,090,000.
        long start = System.currentTimeMillis() / 1000 + 86400;
        // No id is given, so the store assigns one; it is read back from the returned record and
        // turned into a string to serve as agentid below.
        String agent = String.valueOf(server.store().add("agent", Map.of("agentname", "华东宠物供应链",
                "contact_number", "02100000000", "sendprice", "0")).get("id"));
        // The three header ads are tapped below by their page positions 0, 1 and 2, which follow
        // this order of adding: seckill, special sale, newcomer.
        server.store().add("agent.ad", Map.of("agentid", agent, "position", "header", "type", "10", "name", "限时秒杀", "thumb", ""));
        server.store().add("agent.ad", Map.of("agentid", agent, "position", "header", "type", "9", "name", "特卖专区", "thumb", ""));
        server.store().add("agent.ad", Map.of("agentid", agent, "position", "header", "type", "7", "name", "新人专区", "thumb", ""));
        // The special price and the category name 零食 are both asserted on the special-sale screen.
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", agent, "name", "冻干鸡肉粒", "thumb", "", "price", "30", "sellprice", "45",
                "marketprice", "50", "special_price", "19.9", "scatid", "5", "catname", "零食", "type", "1", "inventory", "30"));
        // newcomer_price 9.9 and marketprice 20 make the line "新人价 ¥9.9    市场价 ¥20" that the
        // newcomer screen must show, with its exact spacing.
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", agent, "name", "狗狗磨牙棒", "thumb", "", "price", "12", "sellprice", "18",
                "marketprice", "20", "newcomer_price", "9.9", "type", "1", "inventory", "30"));
        // The returned record carries the id the store gave the session; it links the session's
        // goods and is compared with the reminder record the server stores.
        Map<String, Object> session = server.store().add("agent.seckill", Map.of("agentid", agent, "date", "明日",
                "starttime", String.valueOf(start), "endtime", String.valueOf(start + 3600), "state", "0", "content", "每店限购2件"));
        server.store().add("agent.seckillgoods", Map.of("seckill_id", String.valueOf(session.get("id")),
                "goodsname", "幼猫全价粮2kg", "price", "59", "marketprice", "99", "sellprice", "89", "all_nums", "10", "costnums", "0"));

        CostStoreActivity mall = StockPurchaseTest.openMall().get(); // from the main screen's 进货 tab
        // The banner view's first child is the pager of banner pages; it is cast to a ViewPager
        // further down to turn the page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.banner1)).getChildAt(0);
        // The pager has no children until the mall's ad request has answered, so tapping earlier
        // would find nothing.
        waitFor(() -> pager.getChildCount() > 0);
        // Page 0 is the seckill banner.
        pager.getChildAt(0).performClick();

        StoreSeckillActivity seckill = openNextStarted(StoreSeckillActivity.class);
        // The session's goods appear only once the screen has loaded them from the server.
        waitFor(() -> texts(seckill).contains("幼猫全价粮2kg"));
        TextView remind = seckill.findViewById(R.id.tv_remind);
        // The upcoming session offers 设置提醒; the button text is checked before it is pressed.
        assertEquals("设置提醒", remind.getText().toString());
        click(seckill, R.id.tv_remind);
        // Pressing the button posts a reminder that the server keeps under the shop; exactly one
        // record must appear.
        waitFor(() -> records(shop + "/newmall.seckillremind").size() == 1);
        assertEquals(String.valueOf(session.get("id")), records(shop + "/newmall.seckillremind").get(0).get("seckill_id"));
        // The button flips to 取消提醒 only after the server has answered.
        waitFor(() -> "取消提醒".contentEquals(remind.getText()));
        seckill.finish();

        // Page 1, the special-sale banner, sits beside the current page and so is already a child
        // of the pager.
        pager.getChildAt(1).performClick();
        StoreSpecialSaleActivity sale = openNextStarted(StoreSpecialSaleActivity.class);
        waitFor(() -> texts(sale).contains("冻干鸡肉粒"));
        assertTrue(texts(sale).contains("零食"));
        sale.finish();

        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(1, false);
        // A ViewPager by default keeps only one page on each side of the current one, so the third
        // banner's view becomes child 2 only after moving to page 1 and laying out.
        settle();
        pager.getChildAt(2).performClick();
        NewcomerAreaActivity newcomer = openNextStarted(NewcomerAreaActivity.class);
        waitFor(() -> texts(newcomer).contains("狗狗磨牙棒"));
        assertTrue(texts(newcomer).contains("新人价 ¥9.9    市场价 ¥20"));
        newcomer.finish();
        // The first mall is closed before a second agent is added, so mallOf opens a fresh one
        // that shows the agent list.
        mall.finish();

        // a second agent, whose mall has the new home page (agents 7 and 36), puts the other areas on its tiles
        server.store().add("agent", StockPurchaseTest.rec("id", "36", "agentname", "京仓宠物直供", "contact_number", "02100000036", "sendprice", "0"));
        // Each pair is an ad type and its tile name; the tiles are tapped by name, so their order
        // does not matter.
        String[][] tiles = {{"13", "领券中心"}, {"15", "集采拼团"}, {"17", "京东极速达"}, {"16", "一件代发"}};
        for (String[] t : tiles) {
            server.store().add("agent.ad", Map.of("agentid", "36", "position", "rec_region", "type", t[0], "name", t[1], "thumb", ""));
        }
        // A goods with a group-buy entry starting tomorrow, shown in the group-buy area.
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", "36", "name", "宠物湿粮罐头", "thumb", "", "price", "200", "type", "1",
                "pintuan", StockPurchaseTest.rec("state", "0", "starttime", String.valueOf(start), "endtime", String.valueOf(start + 86400),
                        "limitpercent", "85", "singleamount", "20", "placepercent", "30", "status", "0")));
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", "36", "name", "京东猫砂10L", "thumb", "", "price", "39", "type", "2",
                "spec", "10L", "unit", "袋", "inventory", "50", "marketprice", "49"));
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", "36", "name", "代发猫抓板", "thumb", "", "price", "25", "type", "1",
                "replace_price", "35"));
        // shop_limit 1 lets each shop collect this coupon once, which is why the button reads 已达上限
        // after one collection.
        Map<String, Object> coupon = server.store().add("agent.coupon", StockPurchaseTest.rec("agentid", "36", "discribe", "满100减10",
                "couptype", "0", "discounttype", "1", "edu", "10", "usecondition", "100", "expiretype", "2", "days", "30",
                "isjoin", "1", "number", "100", "disb_number", "0", "shop_limit", "1"));
        // With two agents in the store the mall is reached through the agent list.
        CostStoreActivity newMall = mallOf("京仓宠物直供");

        tapText(newMall, "领券中心");
        StoreCouponAreaActivity coupons = openNextStarted(StoreCouponAreaActivity.class);
        waitFor(() -> texts(coupons).contains("满100减10"));
        clickText(coupons, "立即领取");
        // The collected coupon is stored under the shop and must point at the agent's coupon id.
        waitFor(() -> records(shop + "/newmall.coupon").size() == 1);
        assertEquals(String.valueOf(coupon.get("id")), records(shop + "/newmall.coupon").get(0).get("coupon_id"));
        waitFor(() -> texts(coupons).contains("已达上限"));
        coupons.finish();
        // The 我的 tab of the mall leads to the shop's own coupons.
        clickText(newMall, "我的");
        click(newMall, R.id.rl_youhuiquan);
        StoreDiscountActivity mine = openNextStarted(StoreDiscountActivity.class);
        waitFor(() -> texts(mine).contains("满100减10"));
        // A collected coupon offers 去使用.
        assertTrue(texts(mine).contains("去使用"));
        mine.finish();
        // Back on the 首页 tab so the remaining tiles can be tapped.
        clickText(newMall, "首页");

        tapText(newMall, "集采拼团");
        GroupBookAreaActivity group = openNextStarted(GroupBookAreaActivity.class);
        waitFor(() -> texts(group).contains("宠物湿粮罐头"));
        // 查看精品 is the group-buy area's link into a group's goods.
        assertTrue(texts(group).contains("查看精品"));
        group.finish();

        tapText(newMall, "京东极速达");
        JDFastAreaActivity jd = openNextStarted(JDFastAreaActivity.class);
        waitFor(() -> texts(jd).contains("京东猫砂10L"));
        jd.finish();

        // The last tile; its goods carry a replace_price and must appear in this area.
        tapText(newMall, "一件代发");
        OneKeyBehalfActivity behalf = openNextStarted(OneKeyBehalfActivity.class);
        waitFor(() -> texts(behalf).contains("代发猫抓板"));
    }

    /** A group-buy goods' spec sheet shows the group price (85%) of the size the founder picks, not its full price. */
    @Test
    public void groupBuySpecShowsGroupPriceOfPickedSize() {
        // Both tests may run against the same store, so the agents are added only when missing.
        login();
        // Tomorrow in seconds, the group-buy's start.
        long start = System.currentTimeMillis() / 1000 + 86400;
        if (server.store().find("agent", "36") == null) { // unless the agents of the case above are there
            // A second agent is added as well, so the 进货 tab shows the agent list that mallOf
            // expects.
            server.store().add("agent", StockPurchaseTest.rec("id", "36", "agentname", "京仓宠物直供", "contact_number", "02100000036", "sendprice", "0"));
            server.store().add("agent", Map.of("agentname", "华东宠物供应链", "contact_number", "02100000000", "sendprice", "0"));
            server.store().add("agent.ad", Map.of("agentid", "36", "position", "rec_region", "type", "15", "name", "集采拼团", "thumb", ""));
        }
        // One flavour (81) with two sizes: 小罐 at 10 and 大罐 at 20; the group price is 85% of the
        // picked size's price.
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", "36", "name", "鸡肉湿粮罐头", "thumb", "", "price", "10", "type", "1",
                "property", new ArrayList<Object>(Arrays.asList(StockPurchaseTest.rec("id", "81", "property_name", "鸡肉味", "spec", "鸡肉味",
                        "price", "10", "img", "", "child", new ArrayList<Object>(Arrays.asList(
                                StockPurchaseTest.rec("id", "811", "spec", "小罐", "price", "10", "img", ""),
                                StockPurchaseTest.rec("id", "812", "spec", "大罐", "price", "20", "img", "")))))),
                "pintuan", StockPurchaseTest.rec("state", "0", "starttime", String.valueOf(start), "endtime", String.valueOf(start + 86400),
                        "limitpercent", "85", "singleamount", "20", "placepercent", "30", "status", "0")));
        CostStoreActivity mall = mallOf("京仓宠物直供");
        tapText(mall, "集采拼团");
        GroupBookAreaActivity area = openNextStarted(GroupBookAreaActivity.class);
        RecyclerView regions = area.findViewById(R.id.recyclerview);
        // The area's list must be loaded before it can be scrolled.
        waitFor(() -> texts(area).contains("查看精品"));
        regions.scrollToPosition(regions.getAdapter().getItemCount() - 1); // the goods added last
        settle();
        // The row's child with id main is the part that takes the tap.
        clickRow(area, "鸡肉湿粮罐头", R.id.main);
        GroupDetailActivity group = openNextStarted(GroupDetailActivity.class);
        // Only the group's goods list is searched, so the name matched is a row there.
        waitFor(() -> texts(group.findViewById(R.id.recyclerview)).contains("鸡肉湿粮罐头"));
        clickRow(group, "鸡肉湿粮罐头", R.id.main);
        GroupAreaProductDetailActivity detail = openNextStarted(GroupAreaProductDetailActivity.class);
        waitFor(() -> texts(detail).contains("鸡肉湿粮罐头"));
        // Opens the spec sheet as a popup over the detail screen.
        click(detail, R.id.tl_guige);
        settle();
        View sheet = popup(detail);
        tapText(sheet, "大罐");
        // 大罐 costs 20 and the group pays 85%: 20 × 0.85 = 17, shown with two decimals as "¥
        // 17.00".
        assertEquals("¥ 17.00", ((TextView) sheet.findViewById(R.id.tv_window_price)).getText().toString());
    }

    /** The 进货 tab, now with two agents: the founder picks this one in the agent list, which opens its mall. */
    private static CostStoreActivity mallOf(String agentName) {
        // A fresh main screen, so the 进货 tab is selected anew.
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnve_icon_selector)).setSelectedItemId(R.id.i_jhsc);
        // Selecting the tab may start the agent list by itself once its request answers.
        settle();
        Intent next;
        // Started intents are taken off the queue one by one until the agent list's intent is
        // found; every other intent before it is discarded, and null means none was started.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !SelectStoreActivity.class.getName().equals(next.getComponent().getClassName())) {
            continue;
        }
        // The tab started no agent list, so the button on the tab is pressed to start it.
        if (next == null) {
            click(main, R.id.iv_jinru);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The agent list is built from the very intent that started it, keeping its extras.
        SelectStoreActivity agents = open(SelectStoreActivity.class, next);
        waitFor(() -> texts(agents).contains(agentName));
        tapText(agents, agentName);
        // Tapping an agent starts the mall; it is built from that next started intent and taken
        // through create to resume.
        CostStoreActivity mall = Robolectric.buildActivity(CostStoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Lets the mall's first requests answer before the caller reads its views.
        settle();
        return mall;
    }
}
