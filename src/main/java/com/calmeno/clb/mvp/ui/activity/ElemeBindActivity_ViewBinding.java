/*
 * ButterKnife binding for ElemeBindActivity. It assigns the three @BindView fields and sends
 * clicks on tv_content, tv_copy and tv_relevance to onViewClick. unbind() reverses all of it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeBindActivity_ViewBinding implements Unbinder {
    private ElemeBindActivity target;

    private View tvContentView;
    private View tvCopyView;
    private View tvRelevanceView;

    public ElemeBindActivity_ViewBinding(ElemeBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElemeBindActivity_ViewBinding(final ElemeBindActivity target, View source) {
        this.target = target;

        View view;
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // tv_content is both a bound field and a click source, so the same lookup fills the field
        // and gets the listener.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_content, "field 'tv_content' and method 'onViewClick'");
        target.tv_content = Utils.castView(view, com.calmeno.clb.R.id.tv_content, "field 'tv_content'", TextView.class);
        tvContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_copy and tv_relevance have no fields; they are looked up only to attach click
        // listeners, and each view is kept so unbind can detach it.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_copy, "method 'onViewClick'");
        tvCopyView = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so a quick double tap does not open two web screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_relevance, "method 'onViewClick'");
        tvRelevanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElemeBindActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.tv_content = null;

        // Removing the listeners stops the views from calling into a finished activity.
        tvContentView.setOnClickListener(null);
        tvContentView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvRelevanceView.setOnClickListener(null);
        tvRelevanceView = null;
    }
}
