/*
 * Builds settings rows from SystemItem entries. Each row in the system_setting_item layout has two
 * lines of title and an icon.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SystemItem;

import java.util.List;

public class SystemSetAdapter extends BaseQuickAdapter<SystemItem, BaseViewHolder> {

    public SystemSetAdapter(List<SystemItem> list) {
        super(R.layout.system_setting_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemItem systemItem) {
        helper.setText(R.id.tv_title1, systemItem.getTitle());
        helper.setText(R.id.tv_title2, systemItem.getTitle2());
        ImageView imageView =helper.getView(R.id.image);
        // getRes_id is used as a drawable resource id, so the icon is set directly on every bind
        // and nothing is loaded in the background.
        imageView.setImageResource(systemItem.getRes_id());

    }

}
