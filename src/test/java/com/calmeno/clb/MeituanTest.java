package com.calmeno.clb;

import android.app.Dialog;
import android.widget.EditText;

import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanfenleiActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 66: on a shop bound to Meituan, a store category added from 营销>美团>商品管理 is kept and listed. */
public class MeituanTest extends AppTestBase {

    @Test
    public void aCategoryIsAddedAndListed() {
        login();
        // the binding is made on Meituan's side: the server then holds the shop's Meituan store
        server.store().add(shopId() + "/remeituan.store", Collections.singletonMap("name", "萌宠美团店"));
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_meituan), "商品管理");
        MeituanGoodManagerActivity goods = openNextStarted(MeituanGoodManagerActivity.class);
        click(goods, R.id.nav_right);
        MeituanfenleiActivity screen = openNextStarted(MeituanfenleiActivity.class);
        click(screen, R.id.ll_add);
        waitFor(() -> dialogTexts().contains("新增分类"));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.clear_edit)).setText("冻干");
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(screen).contains("冻干"));
        assertNotNull(server.store().findBy(shopId() + "/remeituan.category", "name", "冻干"));
    }

    /** 上移 swaps the sequences of a category and the one above it (two cat_update calls), and the list follows. */
    @Test
    public void movingACategoryUpSwapsItWithTheOneAbove() {
        login();
        String coll = shopId() + "/remeituan.category";
        for (String[] c : new String[][]{{"狗粮", "3"}, {"猫粮", "5"}}) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", c[0]);
            r.put("code", "c" + c[1]);
            r.put("sequence", c[1]);
            server.store().add(coll, r);
        }
        MeituanfenleiActivity screen = open(MeituanfenleiActivity.class);
        waitFor(() -> texts(screen).contains("猫粮"));
        rowOf(screen, "猫粮").findViewById(R.id.iv_sort).performClick();
        waitFor(() -> texts(screen).indexOf("猫粮") >= 0 && texts(screen).indexOf("猫粮") < texts(screen).indexOf("狗粮"));
        assertEquals("3", server.store().findBy(coll, "name", "猫粮").get("sequence"));
        assertEquals("5", server.store().findBy(coll, "name", "狗粮").get("sequence"));
    }
}
