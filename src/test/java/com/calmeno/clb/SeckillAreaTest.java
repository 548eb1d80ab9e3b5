package com.calmeno.clb;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 56: the mall's promotion areas. The shop's supplier (agent) publishes banners to its seckill, special-sale
 * and newcomer areas, an upcoming seckill session and goods with a special and a newcomer price; none exist
 * for a new shop, so the test puts them in the server's store. The founder taps each banner on the mall's home
 * page: asks to be reminded of the session's product and sees the goods of the other two areas.
 */
public class SeckillAreaTest extends AppTestBase {

    @Test
    public void founderOpensSeckillFromBannerAndSetsReminder() {
        login();
        String shop = shopId();
        long start = System.currentTimeMillis() / 1000 + 86400;
        String agent = String.valueOf(server.store().add("agent", Map.of("agentname", "华东宠物供应链",
                "contact_number", "02100000000", "sendprice", "0")).get("id"));
        server.store().add("agent.ad", Map.of("agentid", agent, "position", "header", "type", "10", "name", "限时秒杀", "thumb", ""));
        server.store().add("agent.ad", Map.of("agentid", agent, "position", "header", "type", "9", "name", "特卖专区", "thumb", ""));
        server.store().add("agent.ad", Map.of("agentid", agent, "position", "header", "type", "7", "name", "新人专区", "thumb", ""));
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", agent, "name", "冻干鸡肉粒", "thumb", "", "price", "30", "sellprice", "45",
                "marketprice", "50", "special_price", "19.9", "scatid", "5", "catname", "零食", "type", "1", "inventory", "30"));
        server.store().add("agent.goods", StockPurchaseTest.rec("agentid", agent, "name", "狗狗磨牙棒", "thumb", "", "price", "12", "sellprice", "18",
                "marketprice", "20", "newcomer_price", "9.9", "type", "1", "inventory", "30"));
        Map<String, Object> session = server.store().add("agent.seckill", Map.of("agentid", agent, "date", "明日",
                "starttime", String.valueOf(start), "endtime", String.valueOf(start + 3600), "state", "0", "content", "每店限购2件"));
        server.store().add("agent.seckillgoods", Map.of("seckill_id", String.valueOf(session.get("id")),
                "goodsname", "幼猫全价粮2kg", "price", "59", "marketprice", "99", "sellprice", "89", "all_nums", "10", "costnums", "0"));

        CostStoreActivity mall = StockPurchaseTest.openMall().get(); // from the main screen's 进货 tab
        ViewGroup pager = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.banner1)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();

        StoreSeckillActivity seckill = openNextStarted(StoreSeckillActivity.class);
        waitFor(() -> texts(seckill).contains("幼猫全价粮2kg"));
        TextView remind = seckill.findViewById(R.id.tv_remind);
        assertEquals("设置提醒", remind.getText().toString());
        click(seckill, R.id.tv_remind);
        waitFor(() -> records(shop + "/newmall.seckillremind").size() == 1);
        assertEquals(String.valueOf(session.get("id")), records(shop + "/newmall.seckillremind").get(0).get("seckill_id"));
        waitFor(() -> "取消提醒".contentEquals(remind.getText()));
        seckill.finish();

        pager.getChildAt(1).performClick();
        StoreSpecialSaleActivity sale = openNextStarted(StoreSpecialSaleActivity.class);
        waitFor(() -> texts(sale).contains("冻干鸡肉粒"));
        assertTrue(texts(sale).contains("零食"));
        sale.finish();

        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(1, false);
        settle();
        pager.getChildAt(2).performClick();
        NewcomerAreaActivity newcomer = openNextStarted(NewcomerAreaActivity.class);
        waitFor(() -> texts(newcomer).contains("狗狗磨牙棒"));
        assertTrue(texts(newcomer).contains("新人价 ¥9.9    市场价 ¥20"));
    }
}
