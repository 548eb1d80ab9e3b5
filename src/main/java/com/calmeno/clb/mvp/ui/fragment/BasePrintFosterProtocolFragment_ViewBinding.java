/*
 * Binds the six view fields of BasePrintFosterProtocolFragment to views under a given root, and
 * unbind clears them. The ids must stay in step with the fragment's @BindView annotations, which
 * mix com.calmeno.tatavet.R and com.calmeno.clb.R.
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

public class BasePrintFosterProtocolFragment_ViewBinding implements Unbinder
{
    private BasePrintFosterProtocolFragment target;

    /**
     * Each lookup is required: findRequiredViewAsType throws an exception that names the field
     * from its description string if the id is missing from source or the view is not of the given
     * class.
     */
    public BasePrintFosterProtocolFragment_ViewBinding(BasePrintFosterProtocolFragment target, View source)
    {
        this.target = target;

        // The plain R here is com.calmeno.tatavet.R, and the ids qualified with com.calmeno.clb.R are
        // looked up there instead.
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
        // target is nulled first, so a second unbind throws. The fragment's view fields end up
        // null, so it keeps no views after unbinding.
        BasePrintFosterProtocolFragment target = this.target;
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
