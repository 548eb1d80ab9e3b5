/*
 * Binds the local-goods picker popup's search box, list and refresh layout to its fields, using a
 * source view as the lookup root, and clears those fields again on unbind. The one-argument
 * constructor uses the popup itself as that root.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanSynManagerActivity$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
    private MeituanSynManagerActivity.DialogSeleteLocalGoods target;

    public MeituanSynManagerActivity$DialogSeleteLocalGoods_ViewBinding(MeituanSynManagerActivity.DialogSeleteLocalGoods target) {
        this(target, target);
    }

    public MeituanSynManagerActivity$DialogSeleteLocalGoods_ViewBinding(MeituanSynManagerActivity.DialogSeleteLocalGoods target,
            View source) {
        this.target = target;
        // Each lookup is required: ButterKnife throws if the id is missing from the source or the
        // view is not of the given class, so the popup layout must hold all three ids.
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'",
                NewClearEditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MeituanSynManagerActivity.DialogSeleteLocalGoods target = this.target;
        if (target == null) {
            // A second unbind fails, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.clearSerach = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
