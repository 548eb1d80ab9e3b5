package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyFirstActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyStateActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Job 53: 管理 > 宠付宝 goes by the shop's merchant account state on the server: a shop that never applied
 * starts the application, one whose application waits for review sees that state.
 */
public class PetFuBaoTest extends AppTestBase {

    @Test
    public void payTileOpensTheApplicationOrItsReviewState() {
        LoginUser user = login();
        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "宠付宝");
        settle();
        openNextStarted(NewPetFuBaoApplyFirstActivity.class);

        server.store().add(user.shopid + "/reshouqianba", Map.of("state", "0", "merchant_name", "测试宠物店"));
        clickRow(main, "宠付宝");
        settle();
        NewPetFuBaoApplyStateActivity state = openNextStarted(NewPetFuBaoApplyStateActivity.class);
        assertTrue(texts(state).contains("当前状态：未审核；可联系运营商查看进度"));
    }
}
