/*
 * Binds a MenbersNewFragment's view fields and click handlers to a layout root through
 * ButterKnife, then undoes that binding. The constructor finds each required view under source,
 * casts it, assigns it to the fragment, and wires three navigation views to the fragment's
 * onViewClicked. It keeps its own references to those three views so unbind can later detach their
 * listeners. Call unbind once, when the views are no longer needed, because a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class MenbersNewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private MenbersNewFragment target;

    /**
     * Kept only so unbind can remove the listener on each clickable view.
     */
    private View navLeftView;
    private View navRightView;
    private View navRightText2View;

    public MenbersNewFragment_ViewBinding(final MenbersNewFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is missing or the view has
        // another type, so layout mismatches fail at bind time.
        target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
        // One lookup serves both the tvLeft field and its click listener, and the description
        // names both for the error message.
        View view = Utils.findRequiredView(source, R.id.nav_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.nav_left, "field 'tvLeft'", TextView.class);
        navLeftView = view;
        // The debouncing listener drops a click that follows another too quickly, then forwards
        // the rest to the fragment.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        // These ids come from the com.calmeno.tatavet R class, not com.calmeno.clb.R, so the layout must
        // define them under that package.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.nav_right_text1, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view1, R.id.nav_right_text1, "field 'tvRight'", TextView.class);
        navRightView = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        // All three listeners call the same onViewClicked, so that method must tell these views
        // apart by clickedView.
        View view2 = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'tvRight2' and method 'onViewClicked'");
        target.tvRight2 = Utils.castView(view2, com.calmeno.tatavet.R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
        navRightText2View = view2;
        view2.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        MenbersNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first leaves the binder marked cleared even if a later step fails.
        this.target = null;

        target.searchEtInput = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.tvRight = null;
        target.tvRight2 = null;
        target.layoutAccess = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Each listener captured target, so leaving it attached would keep the fragment reachable
        // from its views.
        navLeftView.setOnClickListener(null);
        navLeftView = null;
        navRightView.setOnClickListener(null);
        navRightView = null;
        navRightText2View.setOnClickListener(null);
        navRightText2View = null;
    }
}
