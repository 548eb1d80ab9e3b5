/*
 * Lists the gifts bundled in a card model, one row per gift with its quantity and name.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;

import java.util.List;

public class NewMenBerCardSeleteLookAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean,BaseViewHolder> {
    public NewMenBerCardSeleteLookAdapter(List<CardModelInfo.ModelGiftBean> data) {
        super(R.layout.newmenbercard_selete_look_item,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, CardModelInfo.ModelGiftBean item) {
       TextView tv_num= holder.getView(com.calmeno.tatavet.R.id.tv_num);
       TextView tv_name=holder.getView(com.calmeno.tatavet.R.id.tv_name);

        // A quantity of 3 renders as "x 3". getInfo must return non-null for the name line below.
        tv_num.setText("x "+item.getNumbers()+"");
        tv_name.setText(item.getInfo().getName());

    }
}
