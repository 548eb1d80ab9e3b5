/*
 * Binds MallActivityListActivity's tab strip, pager and title view by id from a root view, and
 * wires the back button to the activity's click method through a debouncing listener that skips
 * rapid repeat taps. unbind undoes all of this and may run once only; a second call throws because
 * target is cleared first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.tatavet.R;

public class MallActivityListActivity_ViewBinding implements Unbinder {
    private MallActivityListActivity target;

    private View navBackView;

    /**
     * Roots every lookup at the window's decor view, so the activity's content view must already
     * be set.
     */
    @UiThread
    public MallActivityListActivity_ViewBinding(MallActivityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallActivityListActivity_ViewBinding(final MallActivityListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the id is missing or the view has another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
        // The back view is kept only so unbind can detach its listener.
        navBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MallActivityListActivity target = this.target;
        // A null target marks bindings that were already cleared, so a repeat unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.tvTitle = null;


        navBackView.setOnClickListener(null);
        navBackView = null;
    }
}
