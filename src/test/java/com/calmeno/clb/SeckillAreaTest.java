package com.calmeno.clb;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Job 56: the mall's promotion areas. The mall publishes a seckill banner and an upcoming session with
 * one product of the shop's supplier (agent); none exist for a new shop, so the test puts them in the
 * server's store. The founder taps the banner on the mall's home page, sees the session's product and
 * asks to be reminded.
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
        Map<String, Object> session = server.store().add("agent.seckill", Map.of("agentid", agent, "date", "明日",
                "starttime", String.valueOf(start), "endtime", String.valueOf(start + 3600), "state", "0", "content", "每店限购2件"));
        server.store().add("agent.seckillgoods", Map.of("seckill_id", String.valueOf(session.get("id")),
                "goodsname", "幼猫全价粮2kg", "price", "59", "marketprice", "99", "sellprice", "89", "all_nums", "10", "costnums", "0"));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bnve_icon_selector))
                .setSelectedItemId(R.id.i_jhsc);
        settle();
        click(main, R.id.iv_jinru);
        CostStoreActivity mall = openNextStarted(CostStoreActivity.class);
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
    }
}
