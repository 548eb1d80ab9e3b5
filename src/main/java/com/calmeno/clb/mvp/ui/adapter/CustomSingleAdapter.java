/*
 * Renders a single-choice popup list of DialogSelete items, marking the checked item with a
 * visible check box and a bold name.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.util.List;

public class CustomSingleAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {

    public CustomSingleAdapter(List<DialogSelete> data) {
        super(R.layout.custom_single_top_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogSelete item) {
        // tv_name is looked up through the com.calmeno.tatavet R class, while check uses this
        // module's R.
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        CheckBox checkBox = helper.getView(R.id.check);
        // Both branches set the check box and the typeface, so a recycled row never keeps an
        // earlier state. INVISIBLE, unlike GONE, keeps the check box's space in the layout.
        if (item.isCheck()) {
            checkBox.setVisibility(View.VISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            checkBox.setVisibility(View.INVISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }
        tv_name.setText(item.getName());

    }

}
