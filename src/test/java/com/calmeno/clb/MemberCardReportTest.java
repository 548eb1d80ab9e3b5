package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCardOpenActivity;
import com.calmeno.clb.mvp.ui.activity.StatCardOpenDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.UserDataActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Job 43: the member/card report (用户报表) lists the card openings and top-ups of the period. */
public class MemberCardReportTest extends AppTestBase {

    @Test
    public void cardOpeningsAreListedWithTheirTotal() {
        Map<String, Object> opened = new HashMap<>();
        opened.put("id", "7");
        opened.put("model_name", "金卡");
        opened.put("name", "张三");
        opened.put("phone", "13900000002");
        opened.put("isnew", "1");
        opened.put("amount", "1000");
        opened.put("pay_amount", "1000");
        opened.put("gift_amount", "100");
        opened.put("manager_name", "店长");
        opened.put("inputtime", String.valueOf(System.currentTimeMillis() / 1000));
        List<Object> lists = new ArrayList<>();
        lists.add(opened);
        Map<String, Object> stat = new HashMap<>();
        stat.put("lists", lists);
        stat.put("total", "1000");
        stat.put("member_count", "1");
        server.store().add(shopId() + "/reuserstat.cardrecharge", stat);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "用户报表");
        UserDataActivity menu = openNextStarted(UserDataActivity.class);
        clickRow(menu, "充值/开卡");
        NewTabStatMenberCardOpenActivity report = openNextStarted(NewTabStatMenberCardOpenActivity.class);
        waitFor(() -> texts(report).contains("金卡(张三)"));
        assertTrue(texts(report).contains("开卡"));
        assertTrue(texts(report).contains("1000"));
        rowOf(report, "金卡(张三)").findViewById(R.id.main).performClick();
        StatCardOpenDetailsActivity detail = openNextStarted(StatCardOpenDetailsActivity.class);
        assertTrue(texts(detail).contains("13900000002"));
    }
}
