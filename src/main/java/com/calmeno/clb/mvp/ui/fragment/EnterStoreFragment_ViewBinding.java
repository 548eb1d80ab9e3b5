/*
 * Connects EnterStoreFragment to its layout. The constructor looks up six views in the given root,
 * two of them through com.calmeno.tatavet resource ids, and stores each in the matching fragment
 * field; unbind clears them all. The fragment's null checks in setLayoutAccess2 and setBtnStart
 * rely on these fields being null after unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class EnterStoreFragment_ViewBinding implements Unbinder {
    private EnterStoreFragment target;

    public EnterStoreFragment_ViewBinding(EnterStoreFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if an id is missing from the layout or the
        // view has another type, and names the field in its message.
        target.iv_jinru = Utils.findRequiredViewAsType(source, R.id.iv_jinru, "field 'iv_jinru'", ImageView.class);
        target.layoutAccessTis = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
        target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
        target.layoutAccess2 = Utils.findRequiredViewAsType(source, R.id.layout_access2, "field 'layoutAccess2'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        EnterStoreFragment target = this.target;
        // Guards against a second unbind after the first has cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_jinru = null;
        target.layoutAccessTis = null;
        target.layoutAccess = null;
        target.tv2 = null;
        target.btnStart = null;
        target.layoutAccess2 = null;
    }
}
