package com.calmeno.clb;

import com.calmeno.clb.wechat.mall.wechat.WechatActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Job 63: the official account's push records, listed and deleted. */
public class MallWechatTest extends AppTestBase {

    @Test
    public void aPushRecordIsListedAndDeleted() {
        login();
        // a WeChat push the server sent to a member
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("errcode", "40003");
        push.put("remark", "消费提醒");
        push.put("truename", "张三");
        push.put("typename", "会员");
        push.put("datetime", "2024-05-01 10:00");
        push.put("state", "用户未关注公众号");
        server.store().add(shopId() + "/reweixin.log", push);

        WechatActivity wechat = open(WechatActivity.class);
        tapText(wechat, "推送记录");
        waitFor(() -> texts(wechat).contains("消费提醒"));
        assertTrue(texts(rowOf(wechat, "消费提醒")).contains("失败"));

        clickRow(wechat, "消费提醒", R.id.tvDelete);
        waitFor(() -> dialogTexts().contains("是否删除该推送记录？"));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> records(shopId() + "/reweixin.log").isEmpty());
        waitFor(() -> !texts(wechat).contains("消费提醒"));
    }
}
