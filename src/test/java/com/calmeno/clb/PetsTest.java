package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 15: a pet added to a member from the member's detail, listed there, and its records opened. */
public class PetsTest extends AppTestBase {

    @Test
    public void petAddedFromTheMemberDetailIsStoredForTheMemberAndListed() {
        NewMenbersListActivity list = MembersTest.openMemberList();
        // the first load closes the list's refresh header 300 ms on; a refresh asked before that is dropped
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        waitFor(() -> {
            passTime(100);
            return refresh.getState() == RefreshState.None;
        });
        Map<String, Object> member = MembersTest.addMember(list, "V0101", "宠主甲", "13911112001");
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
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);

        String pets = MembersTest.members() + ".pet";
        Map<String, Object> pet = server.store().findBy(pets, "name", "豆豆");
        assertEquals(member.get("id"), pet.get("userid"));
        assertEquals("白色", pet.get("color"));
        returnResult(detail, add);
        waitFor(() -> texts(detail).contains("豆豆"));

        row(detail, "豆豆").findViewById(R.id.main).performClick();
        MenberPetRecordActivity records = openNextStarted(MenberPetRecordActivity.class);
        assertEquals(pet.get("id"), records.getIntent().getStringExtra("pet_id"));
        assertTrue(texts(records).size() > 0);
    }
}
