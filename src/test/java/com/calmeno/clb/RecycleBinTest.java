package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 51: a member deleted from the member list waits in 管理 > 回收站 and comes back when restored there. */
public class RecycleBinTest extends AppTestBase {

    @Test
    public void deletedMemberIsRestoredFromTheRecycleBin() {
        login();
        setShopLevel("3");
        login();
        Map<String, Object> member = server.store().add(MembersTest.members(), Map.of("name", "赵六", "phone", "13900000066"));
        String id = String.valueOf(member.get("id"));
        NewMenbersListActivity list = MembersTest.openMemberList();
        waitFor(() -> texts(list).contains("赵六"));
        row(list, "赵六").findViewById(R.id.tv_delete).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> server.store().find(MembersTest.members(), id) == null);

        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "回收站");
        NewRecycledActivity bin = openNextStarted(NewRecycledActivity.class);
        waitFor(() -> texts(bin).contains("赵六"));
        row(bin, "赵六").findViewById(R.id.tv_recover).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> server.store().find(MembersTest.members(), id) != null);
        assertEquals("13900000066", server.store().find(MembersTest.members(), id).get("phone"));
        assertNull(server.store().find(MembersTest.members(), id).get("delete_time"));
    }

    @Test
    public void freePlanKeepsTheRecycleBinClosed() {
        login();
        setShopLevel("0");
        login();
        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "回收站");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
