/*
 * Creates three kinds of mall activity through the marketing tiles on the phone main screen, then
 * checks each record the server stores and the running label in each list. Every test first puts
 * the shop on mall plan 3. The flash sale and the group buy also need a product that has been
 * added and published to the mall, and the stored activities must point at its spec id and mall
 * goods id. Times are set through confirmTime and sale figures through enter. A last test leaves
 * the full-reduction list right after a pull and requires that settling afterwards raises no
 * crash.
 */
package com.calmeno.clb;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.wechat.mall.act.group.EditActivity;
import com.calmeno.clb.wechat.mall.act.group.GroupActivity;
import com.calmeno.clb.wechat.mall.act.select.SelectActivity;
import com.calmeno.clb.wechat.mall.act.select.SpikeSelectActivity;
import com.calmeno.clb.wechat.mall.act.special.SpecialActivity;
import com.calmeno.clb.wechat.mall.act.special.SpecialEditActivity;
import com.calmeno.clb.wechat.mall.act.special.SpecialFragment;
import com.calmeno.clb.wechat.mall.act.spike.SpikeActivity;
import com.calmeno.clb.wechat.mall.act.spike.SpikeEditActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Mall activities made from the 营销 tiles (a flash sale and a group buy of a goods published to the mall on
 * 营销 > 商品管理, a full reduction), stored and listed as running.
 */
public class MallActivitiesTest extends AppTestBase {

    @Test
    public void aFlashSaleAndAGroupBuyOfAPublishedGoodsAreStoredAndListedAsRunning() {
        login();
        String shop = shopId();
        mallPlan("3"); // the mall on the enterprise plan, paid outside the app
        // The product's id is turned into a string so that it can be compared with the spec_id
        // values the activities store.
        String spec = String.valueOf(ShopDay.addProduct(shop, "冻干鸡肉", "59", "20").get("id")); // the goods' one spec
        MallGoodsTest.publish("冻干鸡肉");
        // Element 0 is taken as the published goods, since the shop has no other mall goods at
        // this point.
        String goodsId = String.valueOf(records(shop + "/remallsproduct.pro").get(0).get("id"));

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "限时秒杀");
        SpikeActivity spike = openNextStarted(SpikeActivity.class);
        click(spike, R.id.tvAdd);
        settle();
        SpikeEditActivity edit = openNextStarted(SpikeEditActivity.class);
        type(edit, R.id.etName, "周末秒杀");
        click(edit, R.id.tv_starttime);
        // The start is set in the current year and the end one year later, so now falls inside the
        // range and the list can label the activity 进行中.
        confirmTime(0);
        click(edit, R.id.tv_endtime);
        confirmTime(1);

        click(edit, R.id.tvGoods);
        settle();
        SpikeSelectActivity select = openNextStarted(SpikeSelectActivity.class);
        waitFor(() -> texts(select).contains("冻干鸡肉"));
        tapText(select, "冻干鸡肉");
        click(select, R.id.tvSelected);
        // The row's number and price fields open edit dialogs rather than taking typed text, which
        // is why they are filled through enter.
        View row = popup(select); // the picked goods, their sale figures set in the popup
        enter(row, R.id.tvSpikeNumber, "10");
        enter(row, R.id.tvSpikePrice, "39.9");
        click(select, R.id.tvOk);
        returnResult(edit, select);

        click(edit, R.id.tvOk);
        List<Map<String, Object>> sales = records(shop + "/remarketspike");
        waitFor(() -> sales.size() == 1);
        // The sale's figures sit in its limitlist; with one goods picked, the first entry is
        // checked against the spec id and the 10 and 39.9 entered.
        Map<?, ?> limit = (Map<?, ?>) ((List<?>) sales.get(0).get("limitlist")).get(0);
        assertEquals(spec, limit.get("spec_id"));
        assertEquals("10", limit.get("num"));
        assertEquals("39.9", limit.get("price"));
        waitFor(edit::isFinishing);
        returnResult(spike, edit);
        waitFor(() -> texts(spike).contains("周末秒杀"));
        assertTrue(texts(rowOf(spike, "周末秒杀")).contains("进行中"));

        // A new main screen is opened to reach the second tile instead of reusing the first one.
        clickRow(open(NewPhoneMainActivity.class), "拼单团购");
        GroupActivity group = openNextStarted(GroupActivity.class);
        click(group, R.id.tvAdd);
        settle();
        EditActivity groupEdit = openNextStarted(EditActivity.class);
        type(groupEdit, R.id.etName, "三人团");
        click(groupEdit, R.id.tv_starttime);
        confirmTime(0);
        click(groupEdit, R.id.tv_endtime);
        confirmTime(1);
        click(groupEdit, R.id.tvGoods);
        settle();
        SelectActivity goods = openNextStarted(SelectActivity.class);
        waitFor(() -> texts(goods).contains("冻干鸡肉"));
        tapText(goods, "冻干鸡肉");
        click(goods, R.id.tvOk);
        returnResult(groupEdit, goods);
        // The group size of 3 and the price of 49 are typed straight into fields, unlike the flash
        // sale's popup fields.
        type(groupEdit, R.id.etCount, "3");
        type(groupEdit, R.id.etPrice, "49");
        click(groupEdit, R.id.tvOk);

        List<Map<String, Object>> groups = records(shop + "/remarketgroup");
        waitFor(() -> groups.size() == 1);
        // The group buy must reference both the mall goods id and the product's spec id.
        assertEquals(goodsId, groups.get(0).get("goods_id"));
        assertEquals(spec, groups.get(0).get("spec_id"));
        waitFor(groupEdit::isFinishing);
        returnResult(group, groupEdit);
        waitFor(() -> texts(group).contains("三人团"));
        assertTrue(texts(rowOf(group, "三人团")).contains("进行中"));
    }

    @Test
    public void aFullReductionForAllGoodsIsStoredAndListedAsRunning() {
        login();
        mallPlan("3");

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "满减满送");
        SpecialActivity special = openNextStarted(SpecialActivity.class);
        click(special, R.id.tvAdd);
        settle();
        SpecialEditActivity edit = openNextStarted(SpecialEditActivity.class);
        type(edit, R.id.etName, "满100减20");
        click(edit, R.id.tv_starttime);
        confirmTime(0);
        click(edit, R.id.tv_endtime);
        confirmTime(1);
        type(edit, R.id.etFullPrice, "100");
        type(edit, R.id.etLessPrice, "20");
        click(edit, R.id.tvOk);
        // shopId() is read here because this test does not keep it in a local variable; the
        // activity is found under the full-reduction path.
        List<Map<String, Object>> acts = records(shopId() + "/remarketfullless");
        waitFor(() -> acts.size() == 1);
        assertEquals("20", acts.get(0).get("lessprice"));
        assertEquals("1", acts.get(0).get("usescope")); // all goods
        waitFor(edit::isFinishing);
        returnResult(special, edit);
        waitFor(() -> texts(special).contains("满100减20"));
        assertTrue(texts(rowOf(special, "满100减20")).contains("进行中"));
    }

    /** 满减满送: leaving the list right after pulling it down; the reload that comes back afterwards ends quietly. */
    @Test
    public void leavingTheFullReductionsRightAfterAPullEndsQuietly() throws Exception {
        login();
        mallPlan("3");
        // Built through an ActivityController so that the test itself can drive pause, stop and
        // destroy right after the pull.
        ActivityController<SpecialActivity> screen = Robolectric.buildActivity(SpecialActivity.class).setup();
        settle();
        View list = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // Only a SpecialFragment that already has a view counts, and if there are several, the
            // last one found is used.
            if (f instanceof SpecialFragment && f.getView() != null) {
                list = f.getView();
            }
        }
        pullToRefresh(list);
        screen.pause().stop().destroy();
        // Lets the reload started by the pull finish after the screen is gone; any throwables
        // caught are printed in the failure message.
        List<Throwable> crashes = settleCatchingCrashes();
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /** Confirms the time picker shown last at now, moved this many years on. */
    private static void confirmTime(int years) {
        // Relies on the last shown dialog being the time picker and on its first NumberPicker, in
        // view order, being the year column.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker year = first(dialog.getWindow().getDecorView(), NumberPicker.class);
        // Only the year column is set: years 0 keeps the current year and years 1 moves to the
        // next, while the other columns stay as shown.
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        clickText(dialog.getWindow().getDecorView(), "确定");
        settle();
    }

    /** Taps the field (of the only row) and enters the value in the edit dialog it opens. */
    private static void enter(View row, int field, String value) {
        row.findViewById(field).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.clear_edit)).setText(value);
        // The value is placed in clear_edit and confirmed with tv_confirm; settle then lets the
        // row update before the next field is tapped.
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
    }

    /**
     * Searches depth-first in child order, the root included, for the first view of this type, and
     * returns null if none matches.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
