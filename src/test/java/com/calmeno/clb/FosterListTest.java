package com.calmeno.clb;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewFosterListFragment;
import com.calmeno.tatavet.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 29: a pet is checked in for boarding (list mode) and shows in the boarding list. */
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

    /** The shop's clerk (its owner) with a name to pick as salesperson. */
    static void nameClerk(LoginUser user) {
        records(user.shopid + "/remanager").get(0).put("truename", "李店长");
    }

    @Test
    public void aCheckedInPetIsListedAsBoarding() {
        LoginUser user = login();
        nameClerk(user);
        NewFosterManageActivity manage = open(NewFosterManageActivity.class);
        StockInOutTest.fragment(manage, NewFosterListFragment.class).getView().findViewById(R.id.tv_add).performClick();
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
        click(form, R.id.tv_print);
        waitFor(form::isFinishing);

        Map<String, Object> stay = records(user.shopid + "/refoster").get(0);
        assertEquals("豆豆", stay.get("petname"));
        assertEquals("200", stay.get("deposit"));
        assertEquals(3 * 86400, Long.parseLong((String) stay.get("endtime")) - Long.parseLong((String) stay.get("startime")));
        NewFosterManageActivity again = open(NewFosterManageActivity.class);
        View boarding = StockInOutTest.fragment(again, NewFosterListFragment.class).getView();
        waitFor(() -> texts(boarding).contains("豆豆"));
        assertTrue(texts(boarding).contains("宠物主人：王女士-13900000009"));
    }
}
