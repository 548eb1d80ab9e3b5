package com.calmeno.clb;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;
import com.calmeno.clb.mvp.ui.fragment.NewFosterInfoFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterListFragment;
import com.calmeno.tatavet.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With list-mode boarding set, 管理 > 列表寄养 checks a pet in; it is listed, its stay edited, and settled at the cashier. */
@Config(qualifiers = "w360dp-h2000dp")
public class FosterListTest extends AppTestBase {

    /** Picks a date in the date picker the view opens, days from today. */
    static void pickDate(Activity screen, int id, int days) {
        click(screen, id);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Confirms the wheel picker the view opens (its first choice). */
    static void pickFirst(Activity screen, int id) {
        click(screen, id);
        clickInPopup(screen, R.id.tv_confirm);
    }

    /** Clicks a view of the popup shown last over the screen. */
    static void clickInPopup(Activity screen, int id) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        BasePopupView popup = (BasePopupView) decor.getChildAt(decor.getChildCount() - 1);
        popup.findViewById(id).performClick();
        settle();
    }

    /** 管理 > 店员管理: the owner edits his own row (编辑) and enters his name, which the forms then offer as salesperson. */
    static void nameClerk() {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "店员管理");
        NewTabManagerActivity staff = openNextStarted(NewTabManagerActivity.class);
        waitFor(() -> texts(staff).contains(PHONE));
        clickRow(staff, PHONE, R.id.tv_edit);
        NewTabAddManagerActivity edit = openNextStarted(NewTabAddManagerActivity.class);
        type(edit, R.id.clear_product_name, "李店长");
        click(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
    }

    /** 管理 > 系统设置 puts the shop on list-mode boarding; the main screen opened anew then offers 列表寄养. */
    static void listMode() {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "系统设置");
        NewTabSysConfigEditActivity set = openNextStarted(NewTabSysConfigEditActivity.class);
        click(set, R.id.tb_jiyang1);
        click(set, R.id.tv_submit);
        settle();
    }

    /** Checks 豆豆 in from today for three days at 60 a day through the boarding list's add form. */
    static void checkIn(NewFosterManageActivity manage) {
        checkIn(manage, false);
    }

    /** The same check-in, its agreement printed (打印 ticked) when asked. */
    static void checkIn(NewFosterManageActivity manage, boolean printAgreement) {
        NewFosterListFragment boarding = StockInOutTest.fragment(manage, NewFosterListFragment.class);
        boarding.getView().findViewById(R.id.tv_add).performClick();
        NewAddFosterActivity form = openNextStarted(NewAddFosterActivity.class);
        type(form, R.id.clear_name, "王女士");
        type(form, R.id.clear_phone, "13900000009");
        type(form, R.id.clear_nickname, "豆豆");
        type(form, R.id.clear_breed, "柯基");
        pickDate(form, R.id.tv_start_time, 0);
        pickDate(form, R.id.tv_end_time, 3);
        type(form, R.id.clear_price, "60");
        type(form, R.id.clear_deposit, "200");
        pickFirst(form, R.id.tv_payment);
        pickFirst(form, R.id.tv_salesman);
        if (printAgreement) {
            ((android.widget.CompoundButton) form.findViewById(R.id.cb_print_agreement)).setChecked(true);
        }
        click(form, R.id.tv_print);
        waitFor(form::isFinishing);
        returnResult(manage, form);
        waitFor(() -> texts(boarding.getView()).contains("豆豆"));
    }

    @Test
    public void aPetCheckedInIsListedEditedAndSettledAtTheCashier() {
        LoginUser user = login();
        nameClerk();
        listMode();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "列表寄养");
        NewFosterManageActivity manage = openNextStarted(NewFosterManageActivity.class);
        checkIn(manage);
        Map<String, Object> stay = records(user.shopid + "/refoster").get(0);
        assertEquals("200", stay.get("deposit"));
        assertEquals(3 * 86400, Long.parseLong((String) stay.get("endtime")) - Long.parseLong((String) stay.get("startime")));
        assertTrue(texts(manage).contains("宠物主人：王女士-13900000009"));

        clickRow(manage, "豆豆", R.id.main);
        NewFosterDetailsActivity detail = openNextStarted(NewFosterDetailsActivity.class);
        waitFor(() -> texts(detail).contains("已寄养1天"));
        click(detail, R.id.tv_change);
        NewAddFosterActivity edit = openNextStarted(NewAddFosterActivity.class);
        type(edit, R.id.clear_price, "80");
        click(edit, R.id.tv_print);
        waitFor(edit::isFinishing);
        assertEquals("80", stay.get("price"));
        returnResult(detail, edit);

        // 结算: the stay goes to the cashier's bill, one day at 80, and is paid there in cash
        NewFosterInfoFragment info = StockInOutTest.fragment(detail, NewFosterInfoFragment.class);
        waitFor(() -> texts(info.getView()).contains("80"));
        info.getView().findViewById(R.id.tv_add).performClick();
        returnResult(manage, detail);
        returnResult(main, manage);
        waitFor(() -> texts(main).contains("豆豆"));
        click(main, R.id.tv_goto_pay);
        NewTabSettleActivity pay = openNextStarted(NewTabSettleActivity.class);
        clickRow(pay, "现金");
        click(pay, R.id.tv_goto_pay);
        settle();
        Map<String, Object> order = records(user.shopid + "/recashier.order").get(0);
        assertEquals("80.0", order.get("cash_pay"));
        assertEquals("1", stay.get("ispay"));
        clickRow(ProductTest.manageTab(main), "列表寄养");
        NewFosterManageActivity again = openNextStarted(NewFosterManageActivity.class);
        List<String> inCare = texts(StockInOutTest.fragment(again, NewFosterListFragment.class).getView());
        assertTrue(inCare.toString(), !inCare.contains("豆豆"));
    }
}
