/*
 * Binds the commission screen's views to the activity and routes its clicks. The constructor looks
 * up the tab layout, view pager, title and two right-hand text views in the given root view and
 * stores them in the activity's fields. It sends clicks on the second right-hand text and on the
 * back button to the activity's OnClick. unbind() reverses this and may be called only once per
 * binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.tatavet.R;

public class CommissionActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled in; it is nulled by unbind() so that a second unbind
     * can be detected.
     */
    private CommissionActivity target;
    /**
     * Clickable views are kept here so unbind() can remove their listeners after the activity's
     * fields are cleared.
     */
    private View mRight2View;
    private View mBackView;


    /**
     * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
     * activity's content.
     */
    public CommissionActivity_ViewBinding(CommissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
        target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
        // The same view serves as the mRight2 field and as a click source, so it is looked up once
        // and then cast.
        mRight2View = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
        target.mRight2 = Utils.castView(mRight2View, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
        // The debouncing listener drops clicks that arrive in quick succession, so OnClick does
        // not run twice for a double tap.
        mRight2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        mBackView = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
        mBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CommissionActivity target = this.target;
        // A second unbind() call fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTitle = null;
        target.mRight1 = null;
        target.mRight2 = null;

        // Clearing the listeners removes the anonymous classes' reference to the activity.
        mRight2View.setOnClickListener(null);
        mRight2View = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
    }
}
