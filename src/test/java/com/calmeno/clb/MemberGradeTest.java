/*
 * Logs into the v6 home, adds a member grade with product, service and consumer discounts, and
 * checks that it reaches the server and the list. It then edits the product discount and checks
 * that the same record changes. The group map is fetched once after adding and read again after
 * editing, so the later checks expect it to carry the update.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.MembershipGradeActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeAddEditActivity;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Member levels and their discount rates (会员级别设置), reached from the v6 home's member tab
 * (TabMainActivity, which the launcher opens after login for a shop on the old system, version "0").
 */
public class MemberGradeTest extends AppTestBase {

    @Test
    public void gradeAddedWithItsDiscountsIsListedAndEditedInPlace() {
        TabMainActivity main = LegacyCashierTest.v6Home("13800000114");
        clickText(main, "会员");
        settle();
        clickText(main, "会员等级");
        MembershipGradeActivity list = openNextStarted(MembershipGradeActivity.class);
        click(list, R.id.nav_right_text2);
        MembershipGradeAddEditActivity add = openNextStarted(MembershipGradeAddEditActivity.class);
        type(add, R.id.grade_name, "金卡会员");
        type(add, R.id.grade_product_discount, "90");
        type(add, R.id.grade_service_discount, "85");
        type(add, R.id.grade_consumer, "95");
        type(add, R.id.grade_sort, "1");
        click(add, R.id.grade_go);
        waitFor(() -> dialogTexts().contains("新增成功!"));
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        // A successful save closes the add screen once the success dialog is dismissed.
        assertTrue(add.isFinishing());

        String groups = com.calmeno.clb.manage.UserManage.getInstance().getUser().shopid + "/membergroup";
        Map<String, Object> group = server.store().findBy(groups, "name", "金卡会员");
        assertEquals("90", group.get("product_cheap_ratio"));
        assertEquals("85", group.get("service_cheap_ratio"));
        returnResult(list, add);
        waitFor(() -> texts(list).contains("金卡会员"));
        // Each ratio is listed as a percentage, so 90, 85 and 95 appear as 90%, 85% and 95%.
        assertTrue(texts(list).containsAll(List.of("90%", "85%", "95%")));

        clickRow(list, "金卡会员", R.id.edit);
        MembershipGradeAddEditActivity edit = openNextStarted(MembershipGradeAddEditActivity.class);
        // The edit screen fills its fields from the stored grade, and waiting for the stored 90
        // keeps that fill from replacing the 88 typed next.
        waitFor(() -> "90".equals(((android.widget.TextView) edit.findViewById(R.id.grade_product_discount)).getText().toString()));
        type(edit, R.id.grade_product_discount, "88");
        click(edit, R.id.grade_go);
        waitFor(() -> dialogTexts().contains("编辑成功!"));
        ShadowDialog.getLatestDialog().dismiss();
        settle();

        // A single record in the shop's groups shows that the edit changed the grade in place and
        // did not add a second one.
        assertEquals(1, records(groups).size());
        assertEquals("金卡会员", group.get("name"));
        assertEquals("88", group.get("product_cheap_ratio"));
        returnResult(list, edit);
        waitFor(() -> texts(list).contains("88%"));
    }
}
