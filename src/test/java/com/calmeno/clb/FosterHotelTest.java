/*
 * Sets up a hotel room type with one room and checks a pet in to that room. The stay is then
 * checked on today's board and on the room-change list. Each board check opens a fresh
 * NewFosterHotelTypeActivity from the manage tab, so the board is loaded after the data changed.
 * Fragments of the board are reached through StockInOutTest.fragment. The stay's id, read from the
 * store, opens the room-change screen directly. The test runs on the tall screen that @Config
 * sets.
 */
package com.calmeno.clb;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterHotelActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddRoomActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterChangeSelectRoomActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterHotelTypeActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterChangeSelectRoomAdapter;
import com.calmeno.clb.mvp.ui.fragment.NewFosterRoomListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterTodayFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From 管理 > 酒店寄养 (a new shop boards in hotel mode), a room type with its rooms is set up, and a pet checked in to a free room fills it on today's board. */
@Config(qualifiers = "w360dp-h2000dp")
public class FosterHotelTest extends AppTestBase {

    @Test
    public void aPetCheckedInToAFreeRoomOccupiesItOnTodaysBoard() {
        LoginUser user = login();
        FosterListTest.nameClerk();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "酒店寄养");
        NewFosterHotelTypeActivity hotel = openNextStarted(NewFosterHotelTypeActivity.class);
        // The room-type form is started from the room-list fragment's own tv_add button.
        StockInOutTest.fragment(hotel, NewFosterRoomListFragment.class).getView().findViewById(R.id.tv_add).performClick();
        NewFosterAddRoomActivity roomType = openNextStarted(NewFosterAddRoomActivity.class);
        type(roomType, R.id.clear_room_type, "标准间");
        type(roomType, R.id.clear_room_price, "80");
        type(roomType, R.id.clear_room_mprice, "2000");
        click(roomType, R.id.tv_room_number);
        Dialog number = ShadowDialog.getLatestDialog();
        ((TextView) number.findViewById(R.id.clear_edit)).setText("A01");
        clickText(number.getWindow().getDecorView(), "确定");
        click(roomType, R.id.tv_confirm);
        waitFor(roomType::isFinishing);
        Map<String, Object> room = records(user.shopid + "/refoster.room").get(0);
        assertEquals("A01", room.get("name"));

        clickRow(ProductTest.manageTab(main), "酒店寄养");
        NewFosterHotelTypeActivity board = openNextStarted(NewFosterHotelTypeActivity.class);
        View today = StockInOutTest.fragment(board, NewFosterTodayFragment.class).getView();
        // The board joins type and room name as 标准间-A01, and the room shows 空闲 before any stay.
        waitFor(() -> texts(today).contains("标准间-A01"));
        assertTrue(texts(today).contains("空闲"));
        // The room's main view opens the check-in form for that room.
        clickRow(board, "标准间-A01", R.id.main);
        NewAddFosterHotelActivity form = openNextStarted(NewAddFosterHotelActivity.class);
        type(form, R.id.clear_name, "王女士");
        type(form, R.id.clear_phone, "13900000009");
        type(form, R.id.clear_nickname, "豆豆");
        FosterListTest.pickDate(form, R.id.tv_start_time, 0);
        FosterListTest.pickDate(form, R.id.tv_end_time, 2);
        // the pricing-way picker opens again on the way chosen (包月), not on the first one
        click(form, R.id.tv_foster_way);
        // Index 1 is 包月; pickFirst then reopens the picker and takes the item it opens on.
        pickInWheel(form, 1);
        FosterListTest.pickFirst(form, R.id.tv_foster_way);
        assertEquals("包月", ((TextView) form.findViewById(R.id.tv_foster_way)).getText().toString());
        click(form, R.id.tv_foster_way);
        // Index 0 puts the way back before saving; the stored price is then the room type's 80.
        pickInWheel(form, 0);
        FosterListTest.pickFirst(form, R.id.tv_salesman);
        click(form, R.id.tv_print);
        waitFor(form::isFinishing);

        Map<String, Object> stay = records(user.shopid + "/refoster").get(0);
        // The stay is tied to the room through room_id.
        assertEquals(room.get("id"), stay.get("room_id"));
        assertEquals("80", stay.get("price"));
        clickRow(ProductTest.manageTab(main), "酒店寄养");
        NewFosterHotelTypeActivity after = openNextStarted(NewFosterHotelTypeActivity.class);
        View board2 = StockInOutTest.fragment(after, NewFosterTodayFragment.class).getView();
        waitFor(() -> texts(board2).contains("豆豆"));
        // With the only room taken, no 空闲 remains on the board.
        assertTrue(!texts(board2).contains("空闲"));

        // a full first page of ten rooms to move to is shown once, not again on load-more
        for (int i = 2; i <= 11; i++) server.store().add(user.shopid + "/refoster.room", Map.of("type_id", room.get("type_id"), "name", "A" + i));
        NewFosterChangeSelectRoomActivity rooms = open(NewFosterChangeSelectRoomActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), NewFosterChangeSelectRoomActivity.class).putExtra("fosterid", String.valueOf(stay.get("id"))));
        waitFor(() -> texts(rooms).contains("标准间-A11"));
        // settle lets any load-more run; the adapter must then still hold exactly 10 rooms.
        settle();
        assertEquals(10, ((NewFosterChangeSelectRoomAdapter) ((RecyclerView) rooms.findViewById(R.id.recyclerview)).getAdapter()).getData().size());
    }
}
