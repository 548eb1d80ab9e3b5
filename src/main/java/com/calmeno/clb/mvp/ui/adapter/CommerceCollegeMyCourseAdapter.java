/*
 * Binds the user's own courses, with each row showing title, author, thumbnail, chapter progress
 * as learned over total, and learned time. A label tells whether the user bought the course or a
 * friend gave it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourse;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 *
 * 我的课程
 * */
public class CommerceCollegeMyCourseAdapter extends BaseQuickAdapter<CommerceCollegeMyCourse, BaseViewHolder> {
    public CommerceCollegeMyCourseAdapter(@Nullable List<CommerceCollegeMyCourse> data) {
        super(R.layout.commercecollegemycourse_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeMyCourse item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        TextView tv_zhangjie = helper.getView(R.id.tv_zhangjie);
        TextView tv_zigou = helper.getView(R.id.tv_zigou);
        TextView tv_yixue = helper.getView(R.id.tv_yixue);
        ImageView iv = helper.getView(R.id.iv);
        // Type "0" shows self-purchased and "1" shows a friend's gift. Any other type leaves the
        // label of the recycled row.
        if (item.getType().equals("0")){
            tv_zigou.setText("自购");
        }
        if (item.getType().equals("1")){
            tv_zigou.setText("好友赠送");
        }
        tv_zhangjie.setText("课程章节 "+item.getLearn_total()+"/"+item.getTotal());
        // learn_duration must be integer text, since Integer.parseInt throws on anything else,
        // including an empty value.
        tv_yixue.setText("已学习"+ TimeUtils.format(Integer.parseInt(item.getLearn_duration())));
        tv_title.setText(item.getTitle());
        tv_title2.setText(item.getAuthor());
        ImageUrl.setImageURL(mContext,iv,item.getThumb(),0);
    }
}
