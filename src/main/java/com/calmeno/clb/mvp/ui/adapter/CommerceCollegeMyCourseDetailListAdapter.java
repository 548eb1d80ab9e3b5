/*
 * Shows a course's chapters as foldable groups, each holding a nested vertical list of its
 * lessons. Tapping a chapter's checkbox folds or unfolds its lessons, and foldedItems remembers
 * the folded chapters so the state survives row recycling. A lesson click is forwarded through the
 * onItemCourseDetailList callback with chapter and lesson positions. The inner adapter formats
 * each lesson's duration, watched share and playing state.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourseDetail;
import com.calmeno.clb.utils.TimeUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class CommerceCollegeMyCourseDetailListAdapter extends BaseQuickAdapter<CommerceCollegeMyCourseDetail.DetailBean, BaseViewHolder> {
    /**
     * Must be set before any lesson is clicked, since the click handler calls it without a null
     * check.
     */
    private onItemCourseDetailList onItemCourseDetailList;
    /**
     * Keyed by object identity, so a chapter stays folded only while the same DetailBean instance
     * is in the list. Replacing the data with new objects unfolds every chapter.
     */
    private final Set<CommerceCollegeMyCourseDetail.DetailBean> foldedItems = Collections.newSetFromMap(new IdentityHashMap<>());
    public void setOnItemCourseDetailList(CommerceCollegeMyCourseDetailListAdapter.onItemCourseDetailList onItemCourseDetailList) {
        this.onItemCourseDetailList = onItemCourseDetailList;
    }
    public CommerceCollegeMyCourseDetailListAdapter(@Nullable List<CommerceCollegeMyCourseDetail.DetailBean> data) {
        super(R.layout.commercecollegemycoursedetaillist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeMyCourseDetail.DetailBean item) {
        CheckBox cb = helper.getView(R.id.check_car);
        RecyclerView recyclerview = helper.getView(com.calmeno.tatavet.R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,1));
        // Index of the chapter within the data, with header rows subtracted. It is captured at
        // bind time and passed to the lesson click callback.
        final int parentPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Visibility follows the fold state stored per chapter, restored onto the recycled checkbox.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(foldedItems.contains(item));
        if (cb.isChecked()) {
            recyclerview.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
        }
        cb.setText(item.getName());
        // Checked means folded, and the listener updates foldedItems and hides or shows the
        // lessons at once, without a rebind.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    foldedItems.add(item);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    foldedItems.remove(item);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        });

        // getLists must not be null. With an empty list the adapter is cleared, so the recycled
        // view shows no lessons.
        if (item.getLists().size() > 0) {
            CommerceCollegeMyCourseDetailListChildAdapter commercecollegemycoursedetailadapter = new CommerceCollegeMyCourseDetailListChildAdapter(item.getLists());
            recyclerview.setAdapter(commercecollegemycoursedetailadapter);
            // A fresh child adapter and click listener are made on every bind. The callback
            // receives the child adapter, the nested RecyclerView, the chapter index and the
            // lesson index.
            commercecollegemycoursedetailadapter.setOnItemClickListener((adapter, view, position) -> {
                onItemCourseDetailList.onItemCourseDetailListListener(adapter,recyclerview,parentPosition,position);
            });
        } else {
            recyclerview.setAdapter(null);
        }
    }

    // 添加一个对外公开的接口
    public interface onItemCourseDetailList {
        void onItemCourseDetailListListener(BaseQuickAdapter adapter, RecyclerView recyclerview, int parentPosition, int position);
    }

    /**
     * Binds one lesson: its title, its duration passed as an integer to TimeUtils.format, and a
     * status line showing progress or a playing marker.
     */
    private class CommerceCollegeMyCourseDetailListChildAdapter extends BaseQuickAdapter<CommerceCollegeMyCourseDetail.DetailBean.ListsBean, BaseViewHolder> {

        public CommerceCollegeMyCourseDetailListChildAdapter(@Nullable List<CommerceCollegeMyCourseDetail.DetailBean.ListsBean> data) {
            super(R.layout.commercecollegemycoursedetaillistchild_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommerceCollegeMyCourseDetail.DetailBean.ListsBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_player = helper.getView(R.id.tv_player);
            TextView tv_percent = helper.getView(R.id.tv_percent);
            ImageView iv = helper.getView(R.id.iv);
            tv_title.setText(item.getTitle());
            helper.setText(com.calmeno.tatavet.R.id.tv_time, TimeUtils.format(Integer.parseInt(item.getDuration())));
            tv_percent.setVisibility(View.GONE);
            // Progress is my_duration over duration, so 45 of 180 gives 0.25 and shows 25%, while
            // anything above 1 shows 100%. A share that rounds to 0, such as 1 of 300, shows
            // nothing. A duration of "0" with a nonzero my_duration divides to Infinity and so
            // shows 100%.
            float my_duration = item.getMy_duration();
            if (my_duration == 0) {
                tv_player.setText("");
            } else {
                float v = Float.parseFloat(item.getDuration());
                float percent = my_duration / v;
                Log.e("print", "convert: "+percent);
                if (percent > 1){
                    tv_player.setText("100%");
                } else {
                    String percent1 = String.format("%.0f", percent * 100);
                    tv_player.setText(percent1 + "%");
                    if (percent1.equals("0")){
                        tv_player.setText("");
                    }
                }
            }
            // A playing lesson replaces the progress text with the playing label in orange;
            // otherwise the progress text stays, in grey.
            if (item.isPlay()){
                tv_player.setText("播放中");
                tv_player.setVisibility(View.VISIBLE);
                tv_player.setTextColor(Color.parseColor("#FF962F"));
            } else {
                tv_player.setVisibility(View.VISIBLE);
                tv_player.setTextColor(Color.parseColor("#ABABAB"));
            }
        }
    }
}
