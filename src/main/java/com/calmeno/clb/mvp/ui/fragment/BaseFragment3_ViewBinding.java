/*
 * ButterKnife binding that looks up the three annotated views of BaseFragment3 in the inflated
 * layout, failing if any is missing or of the wrong type, and clears those fields again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class BaseFragment3_ViewBinding implements Unbinder {
    private BaseFragment3 target;

    public BaseFragment3_ViewBinding(BaseFragment3 target, View source) {
        this.target = target;

        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaseFragment3 target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.llTop = null;
        target.layoutAccess = null;
    }
}
