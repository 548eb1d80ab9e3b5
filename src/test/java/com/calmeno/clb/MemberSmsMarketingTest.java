package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewGroupPostActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewSelectMembersActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 35: member SMS marketing, a group SMS to members chosen from the shop's members. */
public class MemberSmsMarketingTest extends AppTestBase {

    @Test
    public void groupSmsIsSentToTheChosenMember() {
        setShopLevel("3");
        Map<String, Object> member = new HashMap<>();
        member.put("name", "张三");
        member.put("phone", "13900000002");
        server.store().add(shopId() + "/remember", member);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "会员营销");
        NewMemberMarketActivity market = openNextStarted(NewMemberMarketActivity.class);
        clickText(market, "短信群发");
        settle();
        click(market, R.id.addTv);
        NewGroupPostActivity post = openNextStarted(NewGroupPostActivity.class);
        click(post, R.id.tv_select_members);
        NewSelectMembersActivity select = openNextStarted(NewSelectMembersActivity.class);
        rowOf(select, "13900000002").findViewById(R.id.main).performClick();
        click(select, R.id.tv_save);
        returnResult(post, select);
        click(post, R.id.saveTv);
        List<Map<String, Object>> sent = records(shopId() + "/reqcloudsms.multisms");
        waitFor(() -> !sent.isEmpty());
        assertEquals("[13900000002]", sent.get(0).get("phone"));
    }
}
