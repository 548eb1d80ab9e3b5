/*
 * Both tests go manage tab > 小票设置 > 收银台小票, change some fields, press save, then open the
 * cashier-receipt screen again from the same settings screen and check that the new instance shows
 * the saved values. The first covers the title, the footer text and two checkboxes. The second
 * turns off two goods columns.
 */
package com.calmeno.clb;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPrintSettingActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 管理 > 小票设置 > 收银台小票 saves the cashier receipt's title, footer and fields; opened again it shows them. */
public class ReceiptTemplateTest extends AppTestBase {

    @Test
    public void cashierReceiptTemplateIsSavedAndShownAgain() {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        // manageTab returns the manage tab's view of the main screen, where the 小票设置 row lives.
        clickRow(ProductTest.manageTab(main), "小票设置");
        NewPrintSettingActivity settings = openNextStarted(NewPrintSettingActivity.class);
        click(settings, R.id.rl_cashier);
        NewPrintCeshierActivity cashier = openNextStarted(NewPrintCeshierActivity.class);
        type(cashier, R.id.clear_title, "汪汪小店");
        type(cashier, R.id.clear_custom_text, "欢迎再来");
        ((CompoundButton) cashier.findViewById(R.id.cb_qrcode)).setChecked(false);
        ((CompoundButton) cashier.findViewById(R.id.cb_user_phone)).setChecked(true);
        // Saving finishes before the screen is opened again, so the second instance loads what was
        // stored.
        click(cashier, R.id.tv_save);
        settle();

        // A fresh screen is opened from the settings screen, so its fields cannot carry over from
        // the edited instance.
        click(settings, R.id.rl_cashier);
        NewPrintCeshierActivity again = openNextStarted(NewPrintCeshierActivity.class);
        assertEquals("汪汪小店", ((TextView) again.findViewById(R.id.clear_title)).getText().toString());
        assertEquals("欢迎再来", ((TextView) again.findViewById(R.id.clear_custom_text)).getText().toString());
        // The QR-code box was turned off and the phone box on; both must come back that way.
        assertFalse(((CompoundButton) again.findViewById(R.id.cb_qrcode)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.cb_user_phone)).isChecked());
    }

    @Test
    public void cashierReceiptGoodsColumnsAreSavedAndShownAgain() {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "小票设置");
        NewPrintSettingActivity settings = openNextStarted(NewPrintSettingActivity.class);
        click(settings, R.id.rl_cashier);
        NewPrintCeshierActivity cashier = openNextStarted(NewPrintCeshierActivity.class);
        ((CompoundButton) cashier.findViewById(R.id.cb_price)).setChecked(false);
        ((CompoundButton) cashier.findViewById(R.id.cb_integral)).setChecked(false);
        // The same save-and-settle order as above, so the reopened screen reads the new column
        // choices.
        click(cashier, R.id.tv_save);
        settle();

        click(settings, R.id.rl_cashier);
        NewPrintCeshierActivity again = openNextStarted(NewPrintCeshierActivity.class);
        // The price and points columns were turned off and must stay off.
        assertFalse(((CompoundButton) again.findViewById(R.id.cb_price)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.cb_integral)).isChecked());
        // cb_name was not touched and must still be on after the save.
        assertTrue(((CompoundButton) again.findViewById(R.id.cb_name)).isChecked());
    }
}
