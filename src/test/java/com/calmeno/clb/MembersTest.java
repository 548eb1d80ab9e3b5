/*
 * Tests the member list and provides helpers, reused by other tests, that open the list and add a
 * member through the add screen. Each added member is read back from the fake server's store under
 * the shop's remember collection, which is found through the logged-in account's shop id. The
 * tests check that an added member is stored, shown, found by a partial name search and opened in
 * detail. They also check that editing a member keeps the same record and id.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Members added and edited from the member list, found by search, shown in detail. */
public class MembersTest extends AppTestBase {

    /**
     * Builds the member collection path from the shop id of the account with PHONE, so it assumes
     * the login used that account.
     */
    static String members() {
        return server.store().findBy("user", "phone", PHONE).get("shopid") + "/remember";
    }

    static NewMenbersListActivity openMemberList() {
        login();
        NewPhoneMainActivity home = openManagePage();
        clickRow(home, "会员管理");
        NewMenbersListActivity list = openNextStarted(NewMenbersListActivity.class);
        // the first load closes the list's refresh header 300 ms on; a refresh asked before that is dropped
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // Each poll moves the clock on by 100 ms, so the 300 ms close is passed within about three
        // polls before the list is handed back.
        waitFor(() -> {
            passTime(100);
            return refresh.getState() == RefreshState.None;
        });
        return list;
    }

    /** Adds a member through the list's + and the add screen; answers the stored record. */
    static Map<String, Object> addMember(NewMenbersListActivity list, String code, String name, String phone) {
        click(list, R.id.tv_add);
        AddNewMenbersActivity add = openNextStarted(AddNewMenbersActivity.class);
        type(add, R.id.clear_code, code);
        type(add, R.id.clear_menber_name, name);
        type(add, R.id.clear_menber_phone, phone);
        click(add, R.id.tv_print);
        // Saving closes the add screen, and waiting for that keeps the result from reaching the
        // list before the save has finished.
        waitFor(add::isFinishing);
        returnResult(list, add);
        // The record is found by name, so member names must be unique within a test.
        return server.store().findBy(members(), "name", name);
    }

    @Test
    public void memberAddedFromTheListIsListedFoundAndShownInDetail() {
        NewMenbersListActivity list = openMemberList();
        Map<String, Object> member = addMember(list, "V0001", "张小花", "13911110001");
        assertEquals("13911110001", member.get("phone"));
        assertEquals("V0001", member.get("code"));
        // Adding a member leaves a dialog naming the member, and every caller must dismiss it.
        assertTrue(dialogTexts().contains("会员名称：张小花"));
        ShadowDialog.getLatestDialog().dismiss();

        addMember(list, "V0003", "李大壮", "13911110002");
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> texts(list).contains("李大壮"));
        type(list, R.id.clear_serach, "张小");
        // The search matches the partial name 张小, so 张小花 stays listed and 李大壮 drops out.
        waitFor(() -> texts(list).contains("张小花") && !texts(list).contains("李大壮"));

        row(list, "张小花").findViewById(R.id.main).performClick();
        NewMenberDetailActivity detail = openNextStarted(NewMenberDetailActivity.class);
        waitFor(() -> texts(detail).contains("13911110001"));
        // no cards, count cards, coupons or points yet: each shown as nought, the shop named
        List<String> shown = texts(detail);
        // A new member is expected to show three 0张 counters and a 0.00 balance.
        assertEquals(3, shown.stream().filter("0张"::equals).count());
        assertTrue(shown.containsAll(List.of("0.00", "测试宠物店", "未绑定", "会员编号:V0001")));
    }

    @Test
    public void editedMemberKeepsItsIdAndShowsTheNewPhone() {
        NewMenbersListActivity list = openMemberList();
        Map<String, Object> member = addMember(list, "V0002", "王小二", "13911110003");
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> texts(list).contains("王小二"));

        row(list, "王小二").findViewById(R.id.tv_edit).performClick();
        AddNewMenbersActivity edit = openNextStarted(AddNewMenbersActivity.class);
        assertEquals("王小二", ((android.widget.TextView) edit.findViewById(R.id.clear_menber_name)).getText().toString());
        type(edit, R.id.clear_menber_phone, "13911119999");
        click(edit, R.id.tv_print);
        waitFor(edit::isFinishing);
        returnResult(list, edit);

        // The member is looked up by its original id, so the new phone there shows that the edit
        // changed that record, and the count of one rules out a duplicate.
        assertEquals("13911119999", server.store().find(members(), String.valueOf(member.get("id"))).get("phone"));
        assertEquals(1, server.store().records(members()).stream().filter(m -> "王小二".equals(m.get("name"))).count());
        waitFor(() -> texts(list).contains("13911119999"));
        // The old phone must be gone from the list, not just the new one added.
        assertFalse(texts(list).contains("13911110003"));
    }
}
