/*
 * Shows selectable options in a list. A checked item shows its check mark and a bold name, and an
 * unchecked item hides the mark and uses a normal weight.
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

public class MenberTypeAdapter extends BaseQuickAdapter<DialogSelete,BaseViewHolder> {
    public MenberTypeAdapter(List<DialogSelete> data) {
        super(R.layout.menbertype_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogSelete item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        CheckBox check = helper.getView(R.id.check);
        if (item.isCheck()) {
            check.setVisibility(View.VISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned
            // whether or not a row is checked.
            check.setVisibility(View.INVISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Both branches above set the typeface, so a recycled row never keeps the bold style of a
        // checked item it showed earlier.
        tv_name.setText(item.getName());
    }
}
