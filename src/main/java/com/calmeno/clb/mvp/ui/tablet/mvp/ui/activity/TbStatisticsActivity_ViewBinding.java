/*
 * Looks up the activity's four views by id and assigns them to its fields, then clears them again
 * on unbind. The target is held until unbind, which nulls both the view fields and this reference,
 * so a second unbind fails.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class TbStatisticsActivity_ViewBinding implements Unbinder {
    private TbStatisticsActivity target;

    public TbStatisticsActivity_ViewBinding(TbStatisticsActivity target) {
        // When no source view is given, the lookups start from the window's decor view, which
        // covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TbStatisticsActivity_ViewBinding(TbStatisticsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type; the description
        // string names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TbStatisticsActivity target = this.target;
        // A second unbind stops here with IllegalStateException, because the target was already
        // cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.navBack = null;
        target.navTitle = null;
    }
}
