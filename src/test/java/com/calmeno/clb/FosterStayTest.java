/*
 * Takes one boarding stay through its detail screen. The test logs in, gives the owner a clerk
 * name, switches on list-mode boarding and adds a service, using helpers from the other tests,
 * then checks a pet in and opens the stay's detail. Each detail tab's add button opens a form;
 * once the form finishes, returnResult hands its result back so the tab reloads. The stay's map is
 * read once, right after check-in, and later assertions expect it to show the server's updates to
 * deposit and consume_list.
 */
package com.calmeno.clb;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumePreviewActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDepositActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddManageRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageRecordDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.fragment.NewFosterConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterDepositListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterManageRecordFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** During a stay checked in from 管理 > 列表寄养, its detail tabs take a deposit, book a service used and keep a care log. */
@Config(qualifiers = "w360dp-h2000dp")
public class FosterStayTest extends AppTestBase {

    @Test
    public void aStayTakesADepositAServiceUsedAndACareNote() {
        LoginUser user = login();
        // nameClerk runs before any form, so the first entry in the staff pickers that pickFirst
        // confirms carries the clerk name the care record is later checked for.
        FosterListTest.nameClerk();
        FosterListTest.listMode();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // The service is added before check-in so that the service picker lists it; its id is then
        // matched against the stay's consumed item.
        Map<String, Object> bath = ServicesTest.addService(main, user.shopid);
        clickRow(ProductTest.manageTab(main), "列表寄养");
        NewFosterManageActivity list = openNextStarted(NewFosterManageActivity.class);
        FosterListTest.checkIn(list);
        // The check-in above wrote the only stay record, so index 0 is this pet's stay.
        Map<String, Object> stay = records(user.shopid + "/refoster").get(0);
        clickRow(list, "豆豆", R.id.main);
        NewFosterDetailsActivity detail = openNextStarted(NewFosterDetailsActivity.class);

        // a deposit of 300 more
        View deposits = StockInOutTest.fragment(detail, NewFosterDepositListFragment.class).getView();
        deposits.findViewById(R.id.tv_add).performClick();
        NewFosterAddDepositActivity deposit = openNextStarted(NewFosterAddDepositActivity.class);
        type(deposit, R.id.clear_money, "300");
        FosterListTest.pickFirst(deposit, R.id.tv_payment);
        FosterListTest.pickFirst(deposit, R.id.tv_manage);
        click(deposit, R.id.tv_add);
        waitFor(deposit::isFinishing);
        // 500 is the 200 deposit taken at check-in plus the 300 entered here, so the server adds
        // to the stay's deposit rather than replacing it.
        assertEquals("500", stay.get("deposit"));
        returnResult(detail, deposit);
        // The new deposit row shows its amount with two decimals, so 300 appears as ¥300.00.
        waitFor(() -> texts(deposits).contains("¥300.00"));

        // a bath given during the stay
        StockInOutTest.fragment(detail, NewFosterConsumeFragment.class).getView().findViewById(R.id.tv_add).performClick();
        // The consume tab's add button opens a popup; its service entry leads to the service
        // picker.
        FosterListTest.clickInPopup(detail, R.id.tv_service);
        NewFosterAddConsumeServiceActivity pick = openNextStarted(NewFosterAddConsumeServiceActivity.class);
        waitFor(() -> texts(pick).contains("小型犬洗澡"));
        // The row's add button selects the service, and tv_next takes the selection on to the
        // preview, where a salesperson is picked before saving.
        clickRow(pick, "小型犬洗澡", R.id.tv_item_add);
        click(pick, R.id.tv_next);
        NewFosterAddConsumePreviewActivity preview = openNextStarted(NewFosterAddConsumePreviewActivity.class);
        FosterListTest.pickFirst(preview, R.id.tv_salesman);
        click(preview, R.id.tv_add);
        waitFor(preview::isFinishing);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> used = (List<Map<String, Object>>) stay.get("consume_list");
        // Exactly one consumed item is expected, because only one service was selected.
        assertEquals(1, used.size());
        assertEquals(bath.get("id"), used.get(0).get("item_id"));
        assertEquals("60", used.get(0).get("price"));

        // a care note, shown again from the log
        View log = StockInOutTest.fragment(detail, NewFosterManageRecordFragment.class).getView();
        log.findViewById(R.id.tv_add).performClick();
        NewFosterAddManageRecordActivity note = openNextStarted(NewFosterAddManageRecordActivity.class);
        FosterListTest.pickDate(note, R.id.tv_date, 0);
        FosterListTest.pickFirst(note, R.id.tv_state);
        FosterListTest.pickFirst(note, R.id.tv_manager);
        type(note, R.id.clear_note, "精神好，吃完一碗粮");
        click(note, R.id.tv_add);
        waitFor(note::isFinishing);
        // The record's charger is the first choice of the manager picker, which holds the name
        // nameClerk entered.
        assertEquals("李店长", records(user.shopid + "/refoster.record").get(0).get("charger_name"));
        returnResult(detail, note);
        // The log reloads once the note form's result comes back, and its row shows the state that
        // was picked.
        waitFor(() -> texts(log).contains("正常"));
        ((RecyclerView) log.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.main).performClick();
        NewFosterManageRecordDetailActivity shown = openNextStarted(NewFosterManageRecordDetailActivity.class);
        assertEquals("精神好，吃完一碗粮", ((TextView) shown.findViewById(R.id.clear_note)).getText().toString());
    }
}
