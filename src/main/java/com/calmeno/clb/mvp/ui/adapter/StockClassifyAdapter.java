/*
 * Shows each StockClassify row with its label and a TagFlowLayout of its children's labels. A tag
 * tap is reported to the TagItemClick callback as the row's data index and the tag's index.
 * convert rebuilds the tag adapter and click listener on each bind, so the tags always match the
 * item being bound.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StockClassify;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class StockClassifyAdapter extends BaseQuickAdapter<StockClassify, BaseViewHolder> {
    /**
     * Must be set through setTagItemClick before any tag is tapped, because the tag click handler
     * calls it without a null check.
     */
    private TagItemClick tagItemClick;

    public StockClassifyAdapter(List<StockClassify> data) {
        super(R.layout.stockclassify_item, data);
    }

    public void setTagItemClick(TagItemClick tagItemClick) {
        this.tagItemClick = tagItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockClassify item) {
        helper.setText(R.id.tv, item.getLabelname());
        TagFlowLayout flowlayout = helper.getView(R.id.flowlayout_id);
        helper.addOnClickListener(R.id.tv);

        // Rows without children clear the flow layout, so a recycled row does not show the
        // previous row's tags.
        if (item.getChild() != null && item.getChild().size() > 0) {
            List<String> mVals = new ArrayList<>();
            for (int i = 0; i < item.getChild().size(); i++) {
                mVals.add(item.getChild().get(i).getLabelname());
            }
            // Header rows are subtracted, so with one header the data row at layout position 1
            // reports 0. The value is captured at bind time.
            int positions = helper.getLayoutPosition() - getHeaderLayoutCount();
            // Only one tag can be selected at a time.
            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is inflated from flowlayout_item8 against the flow layout without
                    // attaching, so its layout parameters apply and TagFlowLayout adds the view
                    // itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item8,
                            flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    tagItemClick.onTagItemClick(positions, position);
                    return true;
                }
            });
        } else {
            flowlayout.removeAllViews();
            flowlayout.setOnTagClickListener(null);
        }
    }

    public interface TagItemClick {
        void onTagItemClick(int groupPosition, int childPosition);
    }
}
