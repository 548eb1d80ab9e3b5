package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.InvitePresentActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Invite shops (邀请有礼). The shop's agent (one of those whose mall has the new home page) publishes a
 * 邀请有礼 tile on its mall's home and runs one invitation activity (none exist for a new shop, so the test puts
 * them in the server's store); the founder opens the mall from the main screen's 进货 tab, taps the tile and
 * takes the activity's task.
 */
public class InviteShopsTest extends AppTestBase {

    @Test
    public void shopTakesAnInvitationTask() {
        Map<String, Object> task = new HashMap<>();
        task.put("id", "31");
        task.put("prize", "1");
        task.put("task", "邀请1家门店进货");
        task.put("people", "1");
        task.put("goodsname", "豆腐猫砂");
        task.put("inventory", "10");
        task.put("price", "39");
        task.put("thumb", "");
        task.put("state", 0);
        task.put("end", System.currentTimeMillis() / 1000 + 7 * 86400);
        List<Object> detail = new ArrayList<>();
        detail.add(task);
        Map<String, Object> activity = new HashMap<>();
        activity.put("name", "邀请好友进货");
        activity.put("showtitle", "一起来进货");
        activity.put("showcontent", "新店首单立减");
        activity.put("showthumb", "");
        activity.put("detail", detail);
        server.store().add(shopId() + "/invitation", activity);
        server.store().add("agent", Map.of("id", "36", "agentname", "西南宠物供应链", "contact_number", "02800000000", "sendprice", "0"));
        server.store().add("agent.ad", Map.of("agentid", "36", "position", "rec_region", "type", "18", "name", "邀请有礼", "thumb", ""));
        login();
        CostStoreActivity mall = StockPurchaseTest.openMall().get(); // from the main screen's 进货 tab
        waitFor(() -> texts(mall).contains("邀请有礼"));
        tapText(mall, "邀请有礼");
        InvitePresentActivity invite = openNextStarted(InvitePresentActivity.class);
        waitFor(() -> texts(invite).contains("豆腐猫砂"));
        assertTrue(texts(invite).contains("免费领"));
        rowOf(invite, "豆腐猫砂").findViewById(R.id.btn_invite).performClick();
        popup(invite).findViewById(R.id.btn_ok).performClick();
        waitFor(() -> texts(invite).contains("去邀请"));
        assertEquals(1, task.get("state"));
    }
}
