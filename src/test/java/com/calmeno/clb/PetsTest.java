/*
 * Drives a member's pet screens end to end: a member is added through MembersTest's helpers, a pet
 * is added and then edited from the member's detail, and a service record is added on the pet's
 * record screen. After each save the stored row is read back from the server's store by name, and
 * the finished screen's result is handed to the screen that opened it with returnResult before
 * that screen's list is checked. The steps must run in this order, since each later one needs the
 * id of the row the earlier one stored.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A pet added to a member from the member's detail, listed there, and its records opened. */
public class PetsTest extends AppTestBase {

    @Test
    public void petAddedFromTheMemberDetailIsStoredForTheMemberAndListed() {
        NewMenbersListActivity list = MembersTest.openMemberList();
        Map<String, Object> member = MembersTest.addMember(list, "V0101", "宠主甲", "13911112001");
        // Dismisses the dialog left showing after the member is added, so the lookups that follow
        // act on the list beneath it.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> texts(list).contains("宠主甲"));
        row(list, "宠主甲").findViewById(R.id.main).performClick();
        NewMenberDetailActivity detail = openNextStarted(NewMenberDetailActivity.class);
        clickText(detail, "宠物信息");
        settle();
        click(detail, R.id.tv_add);
        AddMenberPetActivity add = openNextStarted(AddMenberPetActivity.class);
        type(add, R.id.clear_pet_name, "豆豆");
        type(add, R.id.clear_color, "白色");
        type(add, R.id.clear_weight, "5");
        click(add, R.id.tv_jueyu);
        pickInWheel(add, 0); // 已绝育
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);

        // Pet rows live in a collection named after the members collection with a .pet suffix, and
        // records in one with .petrecord; both are found by name, since their ids are assigned
        // when the server stores them.
        String pets = MembersTest.members() + ".pet";
        Map<String, Object> pet = server.store().findBy(pets, "name", "豆豆");
        assertEquals(member.get("id"), pet.get("userid"));
        assertEquals("白色", pet.get("color"));
        // Wheel index 0 is stored as is_ligation "1"; the edit below checks that this value
        // survives a save that leaves the field untouched.
        assertEquals("1", pet.get("is_ligation"));
        // Passes the add screen's result back to the detail as a real return would; only after
        // that is the new pet expected in the detail's list.
        returnResult(detail, add);
        waitFor(() -> texts(detail).contains("豆豆"));
        // the pet edited from the member detail (only its colour changed) keeps its stored 已绝育
        clickRow(detail, "豆豆", R.id.tv_edit);
        AddMenberPetActivity edit = openNextStarted(AddMenberPetActivity.class);
        type(edit, R.id.clear_color, "黑色");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        pet = server.store().findBy(pets, "name", "豆豆");
        assertEquals("黑色", pet.get("color"));
        assertEquals("1", pet.get("is_ligation"));
        returnResult(detail, edit);
        waitFor(() -> texts(detail).contains("豆豆"));

        row(detail, "豆豆").findViewById(R.id.main).performClick();
        MenberPetRecordActivity records = openNextStarted(MenberPetRecordActivity.class);
        // The records screen is opened for this pet: its intent carries the stored pet id as
        // pet_id, which the record saved below must carry too.
        assertEquals(pet.get("id"), records.getIntent().getStringExtra("pet_id"));
        // a service record added on the pet's records, kept for the pet and listed there
        click(records, R.id.tv_add);
        AddMenberPetRecordActivity addRecord = openNextStarted(AddMenberPetRecordActivity.class);
        click(addRecord, R.id.tv_time);
        pickDate(2026, 12, 1);
        // pickDate answers the date dialog; the time dialog that opens next is confirmed with
        // whatever time it already shows, which is why only the date part of consume_time is
        // asserted.
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        type(addRecord, R.id.clear_product_name, "驱虫");
        click(addRecord, R.id.tv_print);
        waitFor(addRecord::isFinishing);
        Map<String, Object> record = server.store().findBy(MembersTest.members() + ".petrecord", "name", "驱虫");
        assertEquals(pet.get("id"), record.get("pet_id"));
        assertTrue(String.valueOf(record.get("consume_time")).startsWith("2026-12-01"));
        returnResult(records, addRecord);
        waitFor(() -> texts(records).contains("驱虫"));
        // 手动添加 is expected on the row of a record entered by hand on this screen.
        assertTrue(texts(records).contains("手动添加"));
    }
}
