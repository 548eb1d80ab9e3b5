package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NrAddReportActivity;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.mvp.ui.activity.RsAddActivity;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 32: 管理 > 预约服务 books a service of the shop for a pet at a slot of a day; the server keeps it and the list shows it;
 * 洗护报告 records a grooming report for a pet in the same way. */
public class AppointmentTest extends AppTestBase {

    /** The shop's grooming service 小型犬洗澡 (type 洗护), as the service screens leave it. */
    private static Map<String, Object> bath(String shop) {
        Map<String, Object> type = server.store().add(shop + "/reshopservice.servicetype", Map.of("name", "洗护", "label_id", "1"));
        return server.store().add(shop + "/reshopservice",
                Map.of("name", "小型犬洗澡", "type_id", type.get("id"), "sell_price", "60", "member_price", "50", "thumb", ""));
    }

    @Test
    public void aServiceBookedForAPetIsStoredAndListed() {
        setShopLevel("3");
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> bath = bath(shop);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "预约服务");
        ReservationServiceActivity list = openNextStarted(ReservationServiceActivity.class);
        click(list, R.id.tv_add);
        RsAddActivity form = openNextStarted(RsAddActivity.class);
        click(form, R.id.tv_make_way);
        pickInWheel(form, 0);
        type(form, R.id.clear_name1, "王女士");
        type(form, R.id.clear_phone, "13900000009");
        type(form, R.id.tv_pet_name, "豆豆");
        click(form, R.id.tv_service_project);
        RsServiceManageActivity services = openNextStarted(RsServiceManageActivity.class);
        waitFor(() -> texts(services).contains("小型犬洗澡"));
        clickRow(services, "小型犬洗澡", R.id.main);
        returnResult(form, services);
        FosterListTest.pickDate(form, R.id.tv_make_date, 1);
        click(form, R.id.tv_start_time);
        pickInWheel(form, 1);
        click(form, R.id.tv_end_time);
        pickInWheel(form, 2);
        click(form, R.id.SaveBt);
        waitFor(form::isFinishing);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Map<String, Object> booking = records(shop + "/rebespeak").get(0);
        assertEquals("豆豆", booking.get("petname"));
        assertEquals("13900000009", booking.get("phone"));
        assertEquals(bath.get("id"), booking.get("priceid"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(tomorrow.getTime()), booking.get("bespeakdate"));
        assertEquals("10:00", booking.get("start_time"));
        assertEquals("11:00", booking.get("end_time"));
        assertEquals("1", booking.get("way"));
        returnResult(list, form);
        waitFor(() -> texts(list).contains("豆豆"));
        assertTrue(texts(list).toString(), texts(list).contains("洗护-小型犬洗澡"));
    }

    @Test
    public void aGroomingReportIsStoredAndListed() {
        setShopLevel("3");
        LoginUser user = login();
        String shop = user.shopid;
        Map<String, Object> bath = bath(shop);

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "洗护报告");
        NursingReportActivity list = openNextStarted(NursingReportActivity.class);
        click(list, R.id.tv_add_bills);
        NrAddReportActivity form = openNextStarted(NrAddReportActivity.class);
        type(form, R.id.clear_name, "王女士");
        type(form, R.id.clear_phone, "13900000009");
        type(form, R.id.petNameTv, "豆豆");
        type(form, R.id.kgEt, "6.5");
        type(form, R.id.mCareAndPrecautionsEt, "耳道略红，注意清洁");
        click(form, R.id.serviceItemsTv);
        RsServiceManageActivity services = openNextStarted(RsServiceManageActivity.class);
        waitFor(() -> texts(services).contains("小型犬洗澡"));
        clickRow(services, "小型犬洗澡", R.id.main);
        returnResult(form, services);
        click(form, R.id.saveTv1);
        waitFor(form::isFinishing);

        Map<String, Object> report = records(shop + "/rebespeak.wash").get(0);
        assertEquals("豆豆", report.get("pet_name"));
        assertEquals("6.5", report.get("pet_weight"));
        assertEquals(bath.get("id"), report.get("priceid"));
        assertEquals("耳道略红，注意清洁", report.get("remarks"));
        returnResult(list, form);
        waitFor(() -> texts(list).contains("豆豆"));
        assertTrue(texts(list).toString(), texts(list).contains("宠物主人:王女士(13900000009)"));
    }
}
