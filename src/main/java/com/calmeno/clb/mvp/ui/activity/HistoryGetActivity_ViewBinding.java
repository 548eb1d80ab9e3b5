/*
 * Wires HistoryGetActivity's view fields to the views with matching ids under a root view, and
 * clears them again. The constructor looks up every required view, and unbind nulls those fields
 * so the activity stops holding them. A second unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class HistoryGetActivity_ViewBinding implements Unbinder {
    private HistoryGetActivity target;

    @UiThread
    public HistoryGetActivity_ViewBinding(HistoryGetActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryGetActivity_ViewBinding(HistoryGetActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, and the quoted
        // string names the field in that error.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryGetActivity target = this.target;
        // The target field doubles as a bound flag: null means unbind already ran, so a repeat
        // call fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.navTitle = null;
    }
}
