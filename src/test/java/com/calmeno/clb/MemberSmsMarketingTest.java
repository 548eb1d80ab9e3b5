/*
 * Walks through sending a group SMS from 会员营销. Saving with no member chosen, and then with a
 * member but no template or time, must each show a refusal and send nothing. Only after a member,
 * a server-side template and a send time are all chosen does one send request reach the server.
 * The sent list is taken once before any save and checked again later, so it is expected to grow
 * as the server records sends.
 */
package com.calmeno.clb;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.NewGroupPostActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewSelectMembersActivity;
import com.calmeno.clb.mvp.ui.activity.NewSelectSmsTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewSmsTemplateDetailsActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Member SMS marketing, a group SMS to members chosen from the shop's members; none chosen, none sent. */
public class MemberSmsMarketingTest extends AppTestBase {

    @Test
    public void groupSmsIsSentOnlyToAChosenMember() {
        login();
        setShopLevel("3");
        NewMenbersListActivity members = MembersTest.openMemberList();
        MembersTest.addMember(members, "V0035", "张三", "13900000002");
        // Dismisses the confirmation that adding the member leaves up.
        ShadowDialog.getLatestDialog().dismiss();

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "会员营销");
        NewMemberMarketActivity market = openNextStarted(NewMemberMarketActivity.class);
        clickText(market, "短信群发");
        settle();
        click(market, R.id.addTv);
        NewGroupPostActivity post = openNextStarted(NewGroupPostActivity.class);
        List<Map<String, Object>> sent = records(shopId() + "/reqcloudsms.multisms");
        click(post, R.id.saveTv);
        // With no member chosen the save is refused with 请选择会员, the post screen stays open and
        // nothing is recorded.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请选择会员"));
        settle();
        assertTrue(sent.isEmpty());
        assertFalse(post.isFinishing());

        click(post, R.id.tv_select_members);
        NewSelectMembersActivity select = openNextStarted(NewSelectMembersActivity.class);
        // A member is chosen by tapping the row that shows their phone, and the selection is then
        // saved back to the post screen.
        rowOf(select, "13900000002").findViewById(R.id.main).performClick();
        click(select, R.id.tv_save);
        returnResult(post, select);
        // no template (nor time) chosen: refused
        click(post, R.id.saveTv);
        // The refusal text is read from the template field's hint, so this check follows whatever
        // that hint says.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(((TextView) post.findViewById(R.id.tv_sms_template)).getHint().toString()));
        settle();
        assertTrue(sent.isEmpty());

        // SMS templates are the platform's, from outside the app
        server.store().add(shopId() + "/reqcloudsms",
                Map.of("title", "新品到店", "model", "新品到店，欢迎光临。", "extra", List.of()));
        click(post, R.id.tv_sms_template);
        NewSelectSmsTemplateActivity templates = openNextStarted(NewSelectSmsTemplateActivity.class);
        waitFor(() -> texts(templates).contains("新品到店"));
        rowOf(templates, "新品到店").findViewById(R.id.main).performClick();
        NewSmsTemplateDetailsActivity details = openNextStarted(NewSmsTemplateDetailsActivity.class);
        // Saving the template details hands it back to the template list and then to the post
        // screen, in that order.
        click(details, R.id.saveTv);
        returnResult(templates, details);
        returnResult(post, templates);
        click(post, R.id.tv_time);
        // The date picker is set first, and the time dialog that follows is accepted as shown.
        pickDate(2026, 12, 25);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(post, R.id.saveTv);
        waitFor(() -> !sent.isEmpty());
        // The phone field holds the chosen numbers as a bracketed list, so one chosen member gives
        // a one-element list, and the date begins with the picked day.
        assertEquals("[13900000002]", sent.get(0).get("phone"));
        assertTrue(String.valueOf(sent.get(0).get("date")).startsWith("2026-12-25"));
    }
}
