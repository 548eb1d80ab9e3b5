/*
 * Finds the activity's five views by id under a root view and stores them in its fields, then
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the content view has been set. Each lookup throws if the id is
 * missing under the root or the view found has a different type. unbind works once: it nulls the
 * stored target first, so a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewMemberJILActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity's fields; it becomes null once unbind has run.
     */
    private NewMemberJILActivity target;

    @UiThread
    public NewMemberJILActivity_ViewBinding(NewMemberJILActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMemberJILActivity_ViewBinding(NewMemberJILActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // The layout ids come from com.calmeno.tatavet.R except this one, which is taken from
        // com.calmeno.clb.R; the view is looked up in whichever layout the activity inflated.
        target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMemberJILActivity target = this.target;
        // A null target here means unbind already ran, so the fields were cleared before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.viewPager = null;
        target.navTitle = null;
        target.navRight = null;
        target.magicIndicator = null;
    }
}
