/*
 * Shows each StockClassify row with its label and a single-select TagFlowLayout of its children's
 * labels, and reports selection changes. Selecting a tag calls TagItemClick with the row's data
 * index and the tag's index, and clearing it calls with -1. After building the tag adapter,
 * convert marks the tags whose child has isCheck set, so a rebound row shows the selection
 * recorded in its data.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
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
import java.util.Set;

public class StockClassifyAdapter2 extends BaseQuickAdapter<StockClassify, BaseViewHolder> {
    /**
     * Must be set through setTagItemClick before any tag is selected, because the select listener
     * calls it without a null check.
     */
    private TagItemClick tagItemClick;

    public StockClassifyAdapter2(List<StockClassify> data) {
        super(R.layout.stockclassify_item2, data);
    }

    public void setTagItemClick(TagItemClick tagItemClick) {
        this.tagItemClick = tagItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockClassify item) {
        helper.setText(R.id.tv, item.getLabelname());
        TagFlowLayout flowlayout = helper.getView(R.id.flowlayout_id);
        helper.addOnClickListener(R.id.tv);


        // Stays null for rows without children, which makes the selection restore below skip them.
        com.zhy.view.flowlayout.TagAdapter<String> adapter = null;
        if (item.getChild() != null && item.getChild().size() > 0) {
            List<String> mVals = new ArrayList<>();
            for (int i = 0; i < item.getChild().size(); i++) {
                mVals.add(item.getChild().get(i).getLabelname());
            }
            // Header rows are subtracted so the value matches the item's index in the data list.
            // It is captured when the row is bound.
            int positions = helper.getLayoutPosition() - getHeaderLayoutCount();
            flowlayout.setMaxSelectCount(1);
            adapter = new com.zhy.view.flowlayout.TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item,
                            flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            };
            flowlayout.setAdapter(adapter);

            // The listener receives the whole selected set after each change. With a maximum of
            // one, that set holds zero or one tag index.
            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Only the first element is read, which is enough because at most one tag can
                    // be selected.
                    Object[] id_list = selectPosSet.toArray();
                    int id = -1;
                    if (id_list.length > 0) {
                        Log.e("print", "选中:===> " + id_list[0]);
                        id = (Integer) id_list[0];
                        tagItemClick.onTagItemClick(positions, id);
                    } else {
                        Log.e("print", "未选 ");
                        // An empty set means the selection was cleared, and this is reported as
                        // child index -1.
                        tagItemClick.onTagItemClick(positions, -1);
                    }

                }
            });
        } else {
            // Rows without children drop the old listener and get an empty tag adapter, so a
            // recycled row shows no tags and reports no selections.
            flowlayout.setOnSelectListener(null);
            flowlayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(new ArrayList<String>()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item,
                            flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }

        //这个方法 只用于刷新adapter 的 ; 目前还没有实现多选.
        //如果实现多选要用flowlayout.getSelectedList()只遍历 选中的.
        if (item.getChild() != null) {
            // Restores selection from the data: every child whose isCheck is true has its index
            // marked on the adapter.
            for (int i = 0; i < item.getChild().size(); i++) {
                if (item.getChild().get(i).isCheck()) {
                    Log.e("print", "选中: " + i + item.getChild().get(i).getLabelname());
                    if (adapter != null) {
                        // notifyDataChanged makes the TagFlowLayout redraw its tags so that the
                        // marked one appears selected.
                        adapter.setSelectedList(i);
                        adapter.notifyDataChanged();
                    }
                }
            }
        }


    }

    public interface TagItemClick {
        void onTagItemClick(int groupPosition, int childPosition);
    }
}
