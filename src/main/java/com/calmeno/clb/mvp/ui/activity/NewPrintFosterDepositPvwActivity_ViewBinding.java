/*
 * Binds and clears the six views of the preview activity. Both constructors look each view up as a
 * required view of a given class; the one-argument form searches the window's decor view. unbind
 * throws if it runs a second time, then nulls every bound field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class NewPrintFosterDepositPvwActivity_ViewBinding implements Unbinder {
    private NewPrintFosterDepositPvwActivity target;

    public NewPrintFosterDepositPvwActivity_ViewBinding(NewPrintFosterDepositPvwActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewPrintFosterDepositPvwActivity_ViewBinding(NewPrintFosterDepositPvwActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
        // The RecyclerView id is taken from the tatavet R class, while the logo and QR code ids
        // come from the clb R class.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
    }

    @Override
    public void unbind() {
        NewPrintFosterDepositPvwActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first is what makes a repeated unbind fail at the null check above.
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.ivLogo = null;
        target.recyclerview = null;
        target.ivQrCode = null;
    }
}
