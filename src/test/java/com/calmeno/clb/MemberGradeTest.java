package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.MembershipGradeActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeAddEditActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: member levels and their discount rates (会员级别设置, reached from the v6 member tab). */
public class MemberGradeTest extends AppTestBase {

    @Test
    public void addedGradeIsKeptWithItsDiscountsAndListed() {
        login();
        MembershipGradeActivity list = open(MembershipGradeActivity.class);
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
        assertTrue(add.isFinishing());

        Map<String, Object> group = server.store().findBy(shopId() + "/membergroup", "name", "金卡会员");
        assertEquals("90", group.get("product_cheap_ratio"));
        assertEquals("85", group.get("service_cheap_ratio"));
        returnResult(list, add);
        waitFor(() -> texts(list).contains("金卡会员"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("90%", "85%", "95%")));
    }

    @Test
    public void editingAGradeLoadsItAndChangesTheSameRecord() {
        login();
        java.util.HashMap<String, Object> grade = new java.util.HashMap<>();
        grade.put("name", "银卡会员");
        grade.put("product_cheap_ratio", "95");
        grade.put("service_cheap_ratio", "90");
        grade.put("product_ratio_type", "0");
        grade.put("service_ratio_type", "0");
        String id = String.valueOf(server.store().add(shopId() + "/membergroup", grade).get("id"));
        int before = records(shopId() + "/membergroup").size();
        MembershipGradeActivity list = open(MembershipGradeActivity.class);
        waitFor(() -> texts(list).contains("银卡会员"));
        clickRow(list, "银卡会员", R.id.edit);
        MembershipGradeAddEditActivity edit = openNextStarted(MembershipGradeAddEditActivity.class);
        waitFor(() -> "95".equals(((android.widget.TextView) edit.findViewById(R.id.grade_product_discount)).getText().toString()));
        type(edit, R.id.grade_product_discount, "88");
        click(edit, R.id.grade_go);
        waitFor(() -> dialogTexts().contains("编辑成功!"));
        ShadowDialog.getLatestDialog().dismiss();
        settle();

        assertEquals(before, records(shopId() + "/membergroup").size());
        Map<String, Object> group = server.store().find(shopId() + "/membergroup", id);
        assertEquals("银卡会员", group.get("name"));
        assertEquals("88", group.get("product_cheap_ratio"));
        returnResult(list, edit);
        waitFor(() -> texts(list).contains("88%"));
    }
}
