/*
 * ButterKnife binding that fills the two view fields of NewManagerCenterTabFragment from an
 * inflated layout and clears them again on unbind. The constructor must run after inflation, and
 * unbind may be called only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewManagerCenterTabFragment_ViewBinding implements Unbinder {
    private NewManagerCenterTabFragment target;

    @UiThread
    public NewManagerCenterTabFragment_ViewBinding(NewManagerCenterTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the expected class.
        // The quoted field name is used in that error message.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is read, then the stored reference is cleared before the fields are cleared.
        // A second unbind therefore finds null and throws, rather than clearing the fields twice.
        NewManagerCenterTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
