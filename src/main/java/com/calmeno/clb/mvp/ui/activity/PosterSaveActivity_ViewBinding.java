/*
 * Butter Knife binding for PosterSaveActivity. The constructor looks up seven views by resource id
 * under a root view and stores each in the matching activity field. unbind later nulls those
 * fields and may run only once. The lookups happen at construction, so the activity's layout must
 * already be inflated when this object is built.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PosterSaveActivity_ViewBinding implements Unbinder {
    private PosterSaveActivity target;

    public PosterSaveActivity_ViewBinding(PosterSaveActivity target) {
        // With no explicit root, the lookups search the window's decor view, so the content view
        // has to be set first or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PosterSaveActivity_ViewBinding(PosterSaveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
        // These two ids come from the com.calmeno.clb R class rather than com.calmeno.tatavet, so the
        // inflated layout must carry views with those ids.
        target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
        target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PosterSaveActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.navRightText2 = null;
        target.navRightText1 = null;
        target.rlGroup = null;
    }
}
