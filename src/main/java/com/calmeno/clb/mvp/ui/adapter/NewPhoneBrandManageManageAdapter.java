/*
 * Shows a phone brand name in a swipeable row. The delete, edit and main views are registered so
 * that taps on them reach the adapter's child-click listener, where the screen distinguishes them
 * by id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;

import java.util.List;

public class NewPhoneBrandManageManageAdapter extends BaseQuickAdapter<NewPhoneBrandManage, BaseViewHolder> {

    public NewPhoneBrandManageManageAdapter(List<NewPhoneBrandManage> data) {
        super(R.layout.newphonebrandmanageadapter_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneBrandManage item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        EasySwipeMenuLayout es = helper.getView(R.id.es);
        // Registration runs on every bind, so any recycled holder ends up with the same three
        // clickable ids whichever brand it shows.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        tv_name.setText(item.getName());
    }
}
