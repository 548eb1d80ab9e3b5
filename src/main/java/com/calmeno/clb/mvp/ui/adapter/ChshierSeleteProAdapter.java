/*
 * Shows a plain list of ChshierSeletePro entries, binding only each entry's name into the
 * chshierseletepro_item row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;

import java.util.List;

public class ChshierSeleteProAdapter extends BaseQuickAdapter<ChshierSeletePro,BaseViewHolder> {
    public ChshierSeleteProAdapter(@Nullable List<ChshierSeletePro> data) {
        super(R.layout.chshierseletepro_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChshierSeletePro item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        tv_name.setText(item.getName());
    }
}
