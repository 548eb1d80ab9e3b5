/*
 * Copies views from an inflated layout into the fields of NewPrintFosterDepositActivity and later
 * clears them. The one-argument constructor searches under the window's decor view, and the
 * two-argument one under any root the caller gives. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field name when the id is absent or
 * the view has another class. unbind may run once per binding: it drops the stored target first,
 * then nulls every field it set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewPrintFosterDepositActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings are already cleared.
     */
    private NewPrintFosterDepositActivity target;

    public NewPrintFosterDepositActivity_ViewBinding(NewPrintFosterDepositActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public NewPrintFosterDepositActivity_ViewBinding(NewPrintFosterDepositActivity target, View source) {
        this.target = target;

        // The quoted field name only feeds the error message when the view is missing or of the
        // wrong class.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R; moving a layout id
        // between them means changing the lookup here.
        target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
        target.clearTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_title, "field 'clearTitle'", NewClearEditText.class);
        target.cbLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_logo, "field 'cbLogo'", CheckBox.class);
        target.cbDate = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_date, "field 'cbDate'", CheckBox.class);
        target.cbSaler = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_saler, "field 'cbSaler'", CheckBox.class);
        target.cbUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_name, "field 'cbUserName'", CheckBox.class);
        target.cbUserPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_user_phone, "field 'cbUserPhone'", CheckBox.class);
        target.cbPet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_pet, "field 'cbPet'", CheckBox.class);
        target.cbAmount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_amount, "field 'cbAmount'", CheckBox.class);
        target.cbPaytype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_paytype, "field 'cbPaytype'", CheckBox.class);
        target.cbQrcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_qrcode, "field 'cbQrcode'", CheckBox.class);
        target.clearCustomText = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_custom_text, "field 'clearCustomText'", NewClearEditText.class);
        // tvSave goes back to the tatavet R class, like navBack and navTitle.
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        NewPrintFosterDepositActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes any later call hit the check
        // above.
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.clearTitle = null;
        target.cbLogo = null;
        target.cbDate = null;
        target.cbSaler = null;
        target.cbUserName = null;
        target.cbUserPhone = null;
        target.cbPet = null;
        target.cbAmount = null;
        target.cbPaytype = null;
        target.cbQrcode = null;
        target.clearCustomText = null;
        target.tvSave = null;
    }
}
