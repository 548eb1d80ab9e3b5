package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.wechat.WechatActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 63: the official account (营销>公众号, a paid mall plan's): its push records, listed and deleted. */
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

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // a free mall is sent to the plans; the tile opens nothing
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "公众号");
        waitFor(() -> dialogTexts().contains("该功能需开通小程序企业版才可使用，请前往【充值服务】了解更多，是否前往？"));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the shop paid for the enterprise mall plan (outside the app): the server now holds it
        mallPlan("3");
        main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_Wmall), "公众号");
        WechatActivity wechat = openNextStarted(WechatActivity.class);
        assertFalse(toastTexts().contains("未知错误"));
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
