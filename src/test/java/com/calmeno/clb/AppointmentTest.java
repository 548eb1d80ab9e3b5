/*
 * Drives the booking and grooming report screens end to end against the test server and checks
 * what its store keeps. The private book helper fills the add form: booking way, customer and pet,
 * a service from the service picker, tomorrow's date, two time wheels and an optional cash
 * deposit. It then waits until the pet's name is listed, and openBooking opens that row and waits
 * for 待服务. The phone tests log in with shop_level 3, add a service through ServicesTest and reach
 * 预约服务 from the 管理 tab. The pad test instead seeds bookings straight into the store and cancels
 * them from a popup.
 */
package com.calmeno.clb;

import android.widget.CompoundButton;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NrAddReportActivity;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceDetailActivity;
import com.calmeno.clb.mvp.ui.activity.RsAddActivity;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBusinessTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabReservationServiceFragment;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 管理 > 预约服务 books a service of the shop for a pet at a slot of a day; the booking is listed, its detail
 * edited, completed, or cancelled with its deposit paid back; 洗护报告 records a grooming report for a pet. */
public class AppointmentTest extends AppTestBase {

    /** Books 小型犬洗澡 for the pet by phone tomorrow 10:00-11:00, with a deposit paid in cash when one is given. */
    private static void book(ReservationServiceActivity list, String pet, String deposit) {
        // Each screen a click opens is taken with openNextStarted, and returnResult hands its
        // result back to the screen that opened it: the service picker into the form, the form
        // into the list.
        click(list, R.id.tv_add);
        RsAddActivity form = openNextStarted(RsAddActivity.class);
        click(form, R.id.tv_make_way);
        // Index 0 on the booking-way wheel is what the first test later expects as way 1; the
        // other test picks index 2 on the detail and expects way 3.
        pickInWheel(form, 0);
        type(form, R.id.clear_name1, "王女士");
        type(form, R.id.clear_phone, "13900000009");
        type(form, R.id.tv_pet_name, pet);
        click(form, R.id.tv_service_project);
        RsServiceManageActivity services = openNextStarted(RsServiceManageActivity.class);
        // The service list is not waited on by openNextStarted, so the row is clicked only once
        // its name shows.
        waitFor(() -> texts(services).contains("小型犬洗澡"));
        clickRow(services, "小型犬洗澡", R.id.main);
        returnResult(form, services);
        // Offset 1 picks tomorrow, which the first test recomputes to check bespeakdate.
        FosterListTest.pickDate(form, R.id.tv_make_date, 1);
        click(form, R.id.tv_start_time);
        // Start index 1 and end index 2 give the 10:00-11:00 slot that the detail later shows.
        pickInWheel(form, 1);
        click(form, R.id.tv_end_time);
        pickInWheel(form, 2);
        // A null deposit leaves the toggle off, so neither amount nor pay way is set; 球球 and 团团
        // are booked this way.
        if (deposit != null) {
            ((CompoundButton) form.findViewById(R.id.togbtn_deposit)).setChecked(true);
            type(form, R.id.tv_deposit, deposit);
            click(form, R.id.tv_pay_way);
            pickInWheel(form, 2);
        }
        click(form, R.id.SaveBt);
        // The list gets the form's result only once the form is finishing, and the helper returns
        // only when the pet's name is listed, so callers can click that row at once.
        waitFor(form::isFinishing);
        returnResult(list, form);
        waitFor(() -> texts(list).contains(pet));
    }

    /**
     * Clicks the row holding this pet's name and returns the detail once it shows 待服务, the state
     * both tests expect of a fresh booking.
     */
    private static ReservationServiceDetailActivity openBooking(ReservationServiceActivity list, String pet) {
        clickRow(list, pet, R.id.main);
        ReservationServiceDetailActivity detail = openNextStarted(ReservationServiceDetailActivity.class);
        waitFor(() -> texts(detail).contains("待服务"));
        return detail;
    }

    @Test
    public void aBookedServiceIsEditedCompletedOrCancelledAndAGroomingReportIsKept() {
        // The level is set before login; the other tests write the same shop_level straight into
        // the store.
        setShopLevel("3");
        LoginUser user = login();
        String shop = user.shopid;
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // The added service's id is matched later against priceid on both the booking and the
        // grooming report.
        Map<String, Object> bath = ServicesTest.addService(main, shop);

        clickRow(ProductTest.manageTab(main), "预约服务");
        ReservationServiceActivity list = openNextStarted(ReservationServiceActivity.class);
        book(list, "豆豆", "50");
        // Tomorrow as yyyy-MM-dd is what bespeakdate must equal for a date offset of 1.
        // Calendar.add carries across month and year ends, and Locale.ROOT keeps the format
        // independent of the device locale.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(tomorrow.getTime());
        // get(0) is this booking, since the shop has no earlier one. The same map is read again
        // after later saves (start_time, state, refund_price), so those asserts pass only if
        // records hands back the store's own entry.
        Map<String, Object> booking = records(shop + "/rebespeak").get(0);
        assertEquals("豆豆", booking.get("petname"));
        assertEquals(bath.get("id"), booking.get("priceid"));
        assertEquals(day, booking.get("bespeakdate"));
        assertEquals("1", booking.get("way"));
        // The row shows the service with a 洗护- prefix.
        assertTrue(texts(list).toString(), texts(list).contains("洗护-小型犬洗澡"));

        // the detail shows the booking; moved an hour later and saved
        ReservationServiceDetailActivity detail = openBooking(list, "豆豆");
        assertTrue(texts(detail).toString(), texts(detail).contains(day + " 10:00-11:00"));
        click(detail, R.id.tv_end_time);
        // End index 3 moves the whole slot: the asserts expect start 11:00 and end 12:00, an hour
        // after the booked 10:00-11:00, not just a later end.
        pickInWheel(detail, 3);
        click(detail, R.id.leftSave);
        // leftSave keeps the detail open, as the cancel below uses it, so settle lets the save
        // reach the store before it is read.
        settle();
        assertEquals("11:00", booking.get("start_time"));
        assertEquals("12:00", booking.get("end_time"));
        // cancelled, its deposit of 50 paid back
        click(detail, R.id.nav_right_text);
        // returnTv in the confirm dialog pays the deposit back: the test expects refund_price 50,
        // the deposit given at booking, and state 4.
        ShadowDialog.getLatestDialog().findViewById(R.id.returnTv).performClick();
        waitFor(detail::isFinishing);
        assertEquals("4", booking.get("state"));
        assertEquals("50", booking.get("refund_price"));
        returnResult(list, detail);

        // another booking served: completed, it waits for checkout
        book(list, "球球", null);
        ReservationServiceDetailActivity served = openBooking(list, "球球");
        // leftBt completes a fresh booking. The store then holds state 3, read by pet name with
        // findBy because this booking's map was not kept, and the list shows 待结账.
        click(served, R.id.leftBt);
        waitFor(served::isFinishing);
        assertEquals("3", server.store().findBy(shop + "/rebespeak", "petname", "球球").get("state"));
        returnResult(list, served);
        waitFor(() -> texts(list).toString().contains("待结账"));

        // 洗护报告: a report for a pet with the service done
        clickRow(ProductTest.manageTab(main), "洗护报告");
        NursingReportActivity reports = openNextStarted(NursingReportActivity.class);
        click(reports, R.id.tv_add_bills);
        NrAddReportActivity report = openNextStarted(NrAddReportActivity.class);
        type(report, R.id.clear_name, "王女士");
        type(report, R.id.clear_phone, "13900000009");
        // Owner, phone and pet are typed rather than picked; the report list later shows owner and
        // phone together as 宠物主人:王女士(13900000009).
        type(report, R.id.petNameTv, "豆豆");
        type(report, R.id.kgEt, "6.5");
        type(report, R.id.mCareAndPrecautionsEt, "耳道略红，注意清洁");
        click(report, R.id.serviceItemsTv);
        // The same service picker used for bookings fills the report's service item, so the saved
        // report's priceid must equal the added service's id.
        RsServiceManageActivity services = openNextStarted(RsServiceManageActivity.class);
        waitFor(() -> texts(services).contains("小型犬洗澡"));
        clickRow(services, "小型犬洗澡", R.id.main);
        returnResult(report, services);
        click(report, R.id.saveTv1);
        waitFor(report::isFinishing);

        // Reports are kept in their own collection, rebespeak.wash, and this report is its first
        // entry.
        Map<String, Object> wash = records(shop + "/rebespeak.wash").get(0);
        assertEquals("豆豆", wash.get("pet_name"));
        assertEquals("6.5", wash.get("pet_weight"));
        assertEquals(bath.get("id"), wash.get("priceid"));
        assertEquals("耳道略红，注意清洁", wash.get("remarks"));
        returnResult(reports, report);
        waitFor(() -> texts(reports).contains("豆豆"));
        assertTrue(texts(reports).toString(), texts(reports).contains("宠物主人:王女士(13900000009)"));
    }

    /** The booking way picked on a booking's detail (到店预约) is the one its save keeps. */
    @Test
    public void theBookingWayPickedOnTheDetailIsSaved() {
        // A separate account gives this test a shop of its own, and its shop_level is set to 3 in
        // the store before login.
        server.store().find("shop", String.valueOf(server.addAccount("13900000032", PASSWORD, "预约店").get("shopid"))).put("shop_level", "3");
        LoginUser user = login("13900000032", PASSWORD);
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        ServicesTest.addService(main, user.shopid);
        clickRow(ProductTest.manageTab(main), "预约服务");
        ReservationServiceActivity list = openNextStarted(ReservationServiceActivity.class);
        book(list, "团团", null);
        ReservationServiceDetailActivity detail = openBooking(list, "团团");
        click(detail, R.id.mMakeWayTv);
        // Index 2 picks 到店预约, which is kept as way 3, while the booking itself was made with index
        // 0 (way 1).
        pickInWheel(detail, 2);
        click(detail, R.id.leftSave);
        // The detail stays open after leftSave, so settle lets the save land before the store is
        // read by pet name.
        settle();
        assertEquals("3", server.store().findBy(user.shopid + "/rebespeak", "petname", "团团").get("way"));
    }

    /** On the pad's 预约服务 tab, the cancel popup opened for one booking and closed, then opened for a later
     * booking, cancels that later booking. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void onThePadTheCancelPopupCancelsTheBookingItWasOpenedFor() {
        // Another account and shop of its own, at shop_level 3 like the other tests.
        server.store().find("shop", String.valueOf(server.addAccount("13900000033", PASSWORD, "平板预约店").get("shopid"))).put("shop_level", "3");
        LoginUser user = login("13900000033", PASSWORD);
        // bookings made by customers in the WeChat mall, waiting for the shop to accept them
        Map<String, Object> first = server.store().add(user.shopid + "/rebespeak", Map.of("petname", "花花",
                "name", "李女士", "phone", "13900000010", "state", "0", "deposit", "0", "order_type", "0"));
        // The pad screen opens after 花花 is in the store, so its first load lists it; 毛毛, added
        // later, needs the refresh below.
        NewPadMainActivity main = open(NewPadMainActivity.class);
        click(main, R.id.rb_business);
        settle();
        Fragment business = null;
        // The last NewStoreBusinessTabFragment found is kept; if none is attached, business stays
        // null and the tapText below fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewStoreBusinessTabFragment) {
                business = f;
            }
        }
        tapText(business.getView(), "预约服务");
        waitFor(() -> texts(main).contains("花花"));
        clickRow(main, "花花", R.id.writeReportTv); // 取消预约, then closed without a choice
        // Closing the popup with no choice must leave 花花 untouched, which the last assert checks
        // as state 0.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        Map<String, Object> second = server.store().add(user.shopid + "/rebespeak", Map.of("petname", "毛毛",
                "name", "赵先生", "phone", "13900000011", "state", "0", "deposit", "0", "order_type", "0"));
        SmartRefreshLayout refresh = null;
        // The reservation tab is a child of the business fragment, so its refresh layout is looked
        // up through the child fragment manager.
        for (Fragment f : business.getChildFragmentManager().getFragments()) {
            if (f instanceof NewTabReservationServiceFragment) {
                refresh = f.getView().findViewById(R.id.refreshLayout);
            }
        }
        // refresh is reassigned in the loop and so cannot be captured by the lambdas below; this
        // local copy can.
        SmartRefreshLayout list = refresh;
        // Advances time by 100 ms on each check until the layout reports no refresh in progress,
        // so autoRefresh starts a new load, one that includes 毛毛.
        waitFor(() -> {
            passTime(100);
            return list.getState() == RefreshState.None;
        });
        list.autoRefresh();
        waitFor(() -> texts(main).contains("毛毛"));
        clickRow(main, "毛毛", R.id.writeReportTv);
        // noReturnTv cancels the booking the popup was opened for. second must reach state 4 while
        // first stays 0, which shows the popup acts on its latest booking and not on 花花.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.noReturnTv).performClick();
        // second is the map store.add returned, watched directly for the state change.
        waitFor(() -> "4".equals(second.get("state")));
        assertEquals("0", first.get("state"));
    }
}
