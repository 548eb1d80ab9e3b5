package com.calmeno.clb;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumePreviewActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDepositActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddManageRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageRecordDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewFosterConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterDepositListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterManageRecordFragment;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 31: during a stay the shop takes deposits, books goods used and keeps a care log, from the stay's detail tabs. */
@Config(qualifiers = "w360dp-h2000dp")
public class FosterStayTest extends AppTestBase {

    private LoginUser user;
    private Map<String, Object> stay;

    /** A pet boarding since today, as a check-in leaves it, and its detail screen opened from the boarding list. */
    private NewFosterDetailsActivity openStay() {
        user = login();
        FosterListTest.nameClerk(user);
        long now = System.currentTimeMillis() / 1000 - 60;
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("petname", "团子");
        f.put("truename", "赵先生");
        f.put("phone", "13700000007");
        f.put("breed_small_id", "布偶");
        f.put("breed_name", "布偶");
        f.put("sex", "1");
        f.put("startime", String.valueOf(now));
        f.put("endtime", String.valueOf(now + 2 * 86400));
        f.put("price", "50");
        f.put("deposit", "0");
        f.put("ispay", "0");
        f.put("userid", "");
        f.put("thumb", "");
        f.put("foster_way", "");
        f.put("consume_list", new ArrayList<Object>());
        stay = server.store().add(user.shopid + "/refoster", f);
        NewFosterManageActivity list = open(NewFosterManageActivity.class);
        waitFor(() -> texts(list).contains("团子"));
        clickRow(list, "团子", R.id.main);
        return openNextStarted(NewFosterDetailsActivity.class);
    }

    @Test
    public void aDepositTakenIsListedAndAddsToTheStay() {
        NewFosterDetailsActivity detail = openStay();
        StockInOutTest.fragment(detail, NewFosterDepositListFragment.class).getView().findViewById(R.id.tv_add).performClick();
        NewFosterAddDepositActivity form = openNextStarted(NewFosterAddDepositActivity.class);
        type(form, R.id.clear_money, "300");
        FosterListTest.pickFirst(form, R.id.tv_payment);
        FosterListTest.pickFirst(form, R.id.tv_manage);
        click(form, R.id.tv_add);
        waitFor(form::isFinishing);
        assertEquals("300", stay.get("deposit"));
        NewFosterDetailsActivity again = openStay2();
        View deposits = StockInOutTest.fragment(again, NewFosterDepositListFragment.class).getView();
        waitFor(() -> texts(deposits).contains("¥300.00"));
    }

    @Test
    public void goodsUsedDuringTheStayAreBookedToIt() {
        NewFosterDetailsActivity detail = openStay();
        Map<String, Object> p = StockInOutTest.product(user, "冻干零食", "9", "10");
        p.put("sell_price", "25");
        View consume = StockInOutTest.fragment(detail, NewFosterConsumeFragment.class).getView();
        consume.findViewById(R.id.tv_add).performClick();
        FosterListTest.clickInPopup(detail, R.id.tv_product);
        NewFosterAddConsumeActivity pick = openNextStarted(NewFosterAddConsumeActivity.class);
        waitFor(() -> texts(pick).contains("冻干零食"));
        clickRow(pick, "冻干零食", R.id.tv_item_add);
        click(pick, R.id.tv_next);
        NewFosterAddConsumePreviewActivity preview = openNextStarted(NewFosterAddConsumePreviewActivity.class);
        FosterListTest.pickFirst(preview, R.id.tv_salesman);
        click(preview, R.id.tv_add);
        waitFor(preview::isFinishing);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> used = (List<Map<String, Object>>) stay.get("consume_list");
        assertEquals(1, used.size());
        assertEquals("冻干零食", used.get(0).get("name"));
        assertEquals("25", used.get(0).get("price"));
    }

    @Test
    public void aCareNoteIsLoggedForTheStay() {
        NewFosterDetailsActivity detail = openStay();
        StockInOutTest.fragment(detail, NewFosterManageRecordFragment.class).getView().findViewById(R.id.tv_add).performClick();
        NewFosterAddManageRecordActivity form = openNextStarted(NewFosterAddManageRecordActivity.class);
        FosterListTest.pickDate(form, R.id.tv_date, 0);
        FosterListTest.pickFirst(form, R.id.tv_state);
        FosterListTest.pickFirst(form, R.id.tv_manager);
        type(form, R.id.clear_note, "精神好，吃完一碗粮");
        click(form, R.id.tv_add);
        waitFor(form::isFinishing);
        Map<String, Object> note = records(user.shopid + "/refoster.record").get(0);
        assertEquals("精神好，吃完一碗粮", note.get("note"));
        assertEquals("李店长", note.get("charger_name"));
        NewFosterDetailsActivity again = openStay2();
        View log = StockInOutTest.fragment(again, NewFosterManageRecordFragment.class).getView();
        waitFor(() -> texts(log).contains("正常"));
        ((RecyclerView) log.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.main).performClick();
        NewFosterManageRecordDetailActivity shown = openNextStarted(NewFosterManageRecordDetailActivity.class);
        assertEquals("精神好，吃完一碗粮", ((TextView) shown.findViewById(R.id.clear_note)).getText().toString());
    }

    private NewFosterDetailsActivity openStay2() {
        NewFosterManageActivity list = open(NewFosterManageActivity.class);
        waitFor(() -> texts(list).contains("团子"));
        clickRow(list, "团子", R.id.main);
        return openNextStarted(NewFosterDetailsActivity.class);
    }
}
