package com.calmeno.clb;

import android.app.Dialog;
import android.widget.EditText;

import com.calmeno.clb.mvp.ui.activity.ElemeClassifyActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeGoodManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 67: on a shop bound to Eleme, a shop category added from 营销>饿了么>商品管理 is kept and listed. */
public class ElemeTest extends AppTestBase {

    @Test
    public void aCategoryIsAddedAndListed() {
        login();
        // the binding is made on Eleme's side: the server then holds the shop's Eleme shop id
        server.store().add(shopId() + "/reeleme.shop", Collections.singletonMap("elm_id", "500123"));
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main.findViewById(R.id.recyclerview_elm), "商品管理");
        ElemeGoodManageActivity goods = openNextStarted(ElemeGoodManageActivity.class);
        click(goods, R.id.nav_right);
        ElemeClassifyActivity screen = openNextStarted(ElemeClassifyActivity.class);
        click(screen, R.id.ll_add);
        waitFor(() -> dialogTexts().contains("新增分类"));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.clear_edit)).setText("猫砂");
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(screen).contains("猫砂"));
        List<Map<String, Object>> cats = records(shopId() + "/reeleme.category");
        assertEquals(1, cats.size());
        assertEquals("1", cats.get(0).get("rank"));
    }
}
