/*
 * Renders selectable DialogSelete options as a check mark plus a name, showing the check and
 * bolding the name when isCheck is true.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.util.List;

public class InventoryTypeAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {
    public InventoryTypeAdapter(List<DialogSelete> data) {
        super(R.layout.inventory_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DialogSelete item) {
        // The name view is looked up through the R class of the com.calmeno.tatavet package, while the
        // check view uses this package's R.
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);

        // The unselected check uses INVISIBLE rather than GONE, so it keeps its space and the name
        // does not shift when the selection changes. Both branches set the typeface explicitly
        // because recycled rows would otherwise keep the previous item's style.
        if (item.isCheck()) {
            helper.getView(R.id.check).setVisibility(View.VISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.getView(R.id.check).setVisibility(View.INVISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_name, (item.getName()));


    }
}
