package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.XiaoYeUpDateActivity;
import com.calmeno.tatavet.R;
import com.shizhefei.view.viewpager.SViewPager;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 54: the founder taps 我的白条 on the mall's mine page; a shop without a XiaoYe credit line is offered registration. */
public class XiaoYeCreditTest extends AppTestBase {

    @Test
    public void shopWithoutCreditLineIsOfferedToRegister() {
        login();
        server.store().add("agent", java.util.Map.of("agentname", "华东宠物供应链", "contact_number", "02100000000")); // the agents are global (stubs/server/Purchase.java)
        com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity main = open(com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity.class);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bnve_icon_selector))
                .setSelectedItemId(R.id.i_jhsc);
        settle();
        click(main, R.id.iv_jinru);
        CostStoreActivity mall = openNextStarted(CostStoreActivity.class);
        ((SViewPager) mall.findViewById(R.id.tabmain_viewPager)).setCurrentItem(3, false);
        settle();
        click(mall, R.id.rl_baitiao);
        waitFor(() -> dialogTexts().contains("宠财宝尚未开通，是否去注册？"));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "马上注册");
        XiaoYeUpDateActivity form = openNextStarted(XiaoYeUpDateActivity.class);
        assertTrue(!form.isFinishing());
    }
}
