/*
 * Binds the six view fields of BasePrintFosterOrderFragment to views found under a given root, and
 * clears them again in unbind. Each id must match the @BindView id on the matching fragment field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

public class BasePrintFosterOrderFragment_ViewBinding implements Unbinder
{
    private BasePrintFosterOrderFragment target;

    /**
     * Every lookup is required: findRequiredViewAsType throws an exception that names the field
     * from its description string if the id is absent from source or the view is of another class.
     */
    public BasePrintFosterOrderFragment_ViewBinding(BasePrintFosterOrderFragment target, View source)
    {
        this.target = target;

        // The plain R here is com.calmeno.tatavet.R, so unqualified ids resolve there, while
        // nav_right, iv_logo and iv_qr_code are taken from com.calmeno.clb.R.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_logo, "field 'ivLogo'", SelectableRoundedImageView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", SelectableRoundedImageView.class);
    }

    @Override
    public void unbind()
    {
        // target is nulled before the fields, so a second unbind throws. Afterwards the fragment
        // holds no references to these views.
        BasePrintFosterOrderFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.ivLogo = null;
        target.recyclerview = null;
        target.ivQrCode = null;
    }
}
