/*
 * Checks two 管理 settings screens. On the phone, two switches are turned on and submitted, and on a
 * second opening both read as checked, an untouched switch is still off, and the setting held by
 * UserManage has negativecheck at 1. On a landscape pad configuration with shop level "3", 寄养设置
 * opens with no 未知错误 toast and an empty signature_num field.
 */
package com.calmeno.clb;

import android.widget.CompoundButton;

import com.calmeno.clb.mvp.ui.activity.FosterSetActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 管理 > 系统设置 turns shop-wide switches on; the server keeps them and the screen shows them when opened again. */
public class SystemSettingsTest extends AppTestBase {

    @Test
    public void switchedSettingsAreSavedAndShownAgain() {
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(ProductTest.manageTab(main), "系统设置");
        NewTabSysConfigEditActivity set = openNextStarted(NewTabSysConfigEditActivity.class);
        // tb_fushu starts off, so finding it checked later shows the save turned it on, not a
        // default.
        assertFalse(((CompoundButton) set.findViewById(R.id.tb_fushu)).isChecked());
        ((CompoundButton) set.findViewById(R.id.tb_fushu)).setChecked(true);
        ((CompoundButton) set.findViewById(R.id.tb_memberprice)).setChecked(true);
        click(set, R.id.tv_submit);
        // The submit must finish before the screen is opened again, or the second form could load
        // the old values.
        settle();

        // The same main activity is used again; only the settings screen is opened a second time.
        clickRow(ProductTest.manageTab(main), "系统设置");
        NewTabSysConfigEditActivity again = openNextStarted(NewTabSysConfigEditActivity.class);
        assertTrue(((CompoundButton) again.findViewById(R.id.tb_fushu)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.tb_memberprice)).isChecked());
        // The untouched switch stays off, so the submit keeps each switch's own state instead of
        // turning all of them on.
        assertFalse(((CompoundButton) again.findViewById(R.id.tb_password)).isChecked());
        assertEquals(1, UserManage.getInstance().getSetting().negativecheck);
    }

    /** On the pad's 管理 > 寄养设置, a shop that has set no agreement yet gets an empty form, not an error. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void fosterSettingsOpenEmptyBeforeAnyAreSaved() {
        setShopLevel("3");
        login();
        com.calmeno.clb.mvp.ui.tablet.TabMainActivity main = open(com.calmeno.clb.mvp.ui.tablet.TabMainActivity.class);
        click(main, R.id.rb_menu_manage);
        settle();
        clickRow(main, "寄养设置");
        FosterSetActivity set = openNextStarted(FosterSetActivity.class);
        settle();
        // An empty agreement must not end in the 未知错误 toast.
        assertFalse(toastTexts().contains("未知错误"));
        // An empty string, not a placeholder, shows that no saved value was loaded into the form.
        assertEquals("", ((android.widget.TextView) set.findViewById(R.id.signature_num)).getText().toString());
    }
}
