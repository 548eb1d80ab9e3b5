/*
 * Binds the hot course strip, where each course shows its hot cover image, its title, its teacher
 * name and a tag. The tag appears only for courses put on sale within the last 30 days.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class CommerceCollegeIsHotAdater extends BaseQuickAdapter<CommerceCollegeList, BaseViewHolder> {
    public CommerceCollegeIsHotAdater(@Nullable List<CommerceCollegeList> data) {
        super(R.layout.item_commercecollegeishot, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeList item) {
        ImageView iv = helper.getView(R.id.img);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        tv_title.setText(item.getTitle());
        tv_name.setText("本期老师： "+item.getAuthor_name());
        // inputtime is read as seconds and subtracted from the current time in seconds. The
        // difference goes to TimeUtils.getDay, and a result above 30 hides the tag, so a course
        // added moments ago (difference near 0) keeps it. A non-numeric inputtime throws
        // NumberFormatException; an empty one hides the tag.
        if (!TextUtils.isEmpty(item.getInputtime())){
            long currentTime = System.currentTimeMillis()/1000;//手机当前时间
            Log.e("print", "手机系统当前时间: "+System.currentTimeMillis() );
            long inputtime = Long.parseLong(item.getInputtime());//课程上架时间
            Log.e("print", "课程上架时间: "+Long.parseLong(item.getInputtime()));
            long time = (currentTime - inputtime);
            Log.e("print", "对比过后的时间 "+time);
            int day = TimeUtils.getDay(time);//对比差值
            Log.e("print", "上新时间为: "+day);
            if (day > 30) {
                tv_tag.setVisibility(View.GONE);
            } else {
                tv_tag.setVisibility(View.VISIBLE);
            }
        } else {
            tv_tag.setVisibility(View.GONE);
        }

        ImageUrl.setImageURL2(mContext,iv,item.getHot_cover(),0);
    }
}
