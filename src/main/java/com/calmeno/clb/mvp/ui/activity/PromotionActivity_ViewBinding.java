/*
 * Assigns fourteen of PromotionActivity's view fields by looking up their ids in a root view, and
 * unbind sets them all back to null. It attaches no click listeners, so there are no views of its
 * own to release.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class PromotionActivity_ViewBinding implements Unbinder {
    private PromotionActivity target;

    public PromotionActivity_ViewBinding(PromotionActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PromotionActivity_ViewBinding(PromotionActivity target, View source) {
        this.target = target;

        // Each lookup is required: an id that is missing from the layout, or a view of the wrong
        // type, makes construction fail with an exception naming the field.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_type2, "field 'tvType2'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The field name does not match the view id; the list is found under recyclerview_remai.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_remai, "field 'mRecyclerView'", RecyclerView.class);
        // The activity's list and refresh layout are bound here along with its header and text
        // views.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time3, "field 'tvTime3'", TextView.class);
        target.rlHudong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_hudong, "field 'rlHudong'", RelativeLayout.class);
        target.ivGuowu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
        target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    }

    @Override
    public void unbind() {
        PromotionActivity target = this.target;
        // unbind can run only once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null stops the activity holding views after unbind.
        target.navBack = null;
        target.navTitle = null;
        target.tvType = null;
        target.tvType2 = null;
        target.tvEnd = null;
        target.tvTime = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTime3 = null;
        target.rlHudong = null;
        target.ivGuowu = null;
        target.tvCarNumbers = null;
    }
}
