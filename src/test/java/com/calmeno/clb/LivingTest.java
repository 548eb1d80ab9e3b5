/*
 * Adds a live animal through 管理 > 活体管理 and creates the animal's kind along the way, then checks
 * both the server store and the list. The screens nest: the add screen opens the kind manager, and
 * the kind manager opens the new-kind form. Each inner screen's result is handed back with
 * returnResult before its caller goes on. Records are looked up by name under the logged-in user's
 * shop id.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddLivingActivity;
import com.calmeno.clb.mvp.ui.activity.AddLivingKindActivity;
import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;
import com.calmeno.clb.mvp.ui.activity.LivingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 管理 > 活体管理 adds a live animal of a kind made on the kind picker, for sale; the server keeps it and the list shows it. */
public class LivingTest extends AppTestBase {

    @Test
    public void newLiveAnimalIsSavedWithItsKindAndListed() {
        LoginUser user = login();
        // The shop id comes from the user that login returns, and it prefixes every store path
        // read below.
        String shop = user.shopid;

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "活体管理");
        LivingRecordActivity list = openNextStarted(LivingRecordActivity.class);
        click(list, R.id.tv_add);
        AddLivingActivity add = openNextStarted(AddLivingActivity.class);
        type(add, R.id.clear_living_name, "小短腿一号");
        type(add, R.id.clear_p_price, "1500");
        type(add, R.id.clear_lingshoujia, "3000");
        click(add, R.id.tv_living_type);
        LivingKindManageActivity kinds = openNextStarted(LivingKindManageActivity.class);
        click(kinds, R.id.tv_add);
        AddLivingKindActivity newKind = openNextStarted(AddLivingKindActivity.class);
        type(newKind, R.id.clear_name, "柯基");
        click(newKind, R.id.tv_type);
        android.widget.ListView types = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the type dialog's list is picked, and the stored kind is then expected to
        // carry type 2 for it.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1); // 狗狗
        click(newKind, R.id.tv_save);
        waitFor(newKind::isFinishing);
        returnResult(kinds, newKind);
        // The kind's stored record is kept so that the animal can be checked to point at its id
        // through living_type_id.
        Map<String, Object> kind = server.store().findBy(shop + "/reliving.livingtype", "name", "柯基");
        assertEquals("2", kind.get("type"));
        clickRow(kinds, "柯基");
        returnResult(add, kinds);
        click(add, R.id.tv_state);
        // The state wheel is left at index 0, and the saved animal is then expected to hold state
        // 0.
        pickInWheel(add, 0);
        click(add, R.id.tv_print);
        settle();
        Map<String, Object> animal = server.store().findBy(shop + "/reliving", "name", "小短腿一号");
        assertEquals(kind.get("id"), animal.get("living_type_id"));
        // The 3000 typed into clear_lingshoujia is what ends up in sell_price; the 1500 typed into
        // clear_p_price is not asserted.
        assertEquals("3000", animal.get("sell_price"));
        assertEquals("0", animal.get("state"));
        returnResult(list, add);
        // returnResult hands the add screen's result to the list, and the list must then show the
        // new animal by name.
        assertTrue(texts(list).toString(), texts(list).contains("小短腿一号"));
    }
}
